/*
 * Heartbeat frame with an empty body: the encoding constructor builds the complete escaped frame
 * at once, and parsing needs nothing beyond the base class's checks.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameHeartbeat extends FrameBase
{
	public FrameHeartbeat( String strTel, int FrameId, boolean iEncry, boolean iPackage )
	{
		super( FrameType.MSG_ZDXT, strTel, FrameId, iEncry, iPackage );
		makeInfoData();
	}
	
	private void makeInfoData()
	{
	   super.setM_InfoBuf( null, 0 );
	   super.makeM_DataBuf();
	}
	
	public  FrameHeartbeat( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
	}
}
