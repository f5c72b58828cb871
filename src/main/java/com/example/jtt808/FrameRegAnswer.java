/*
 * Builds and parses a register-answer frame: the answered serial (two bytes), a result byte, then
 * a code string. Encoding always writes the code, so strRegCode must be non-null. Decoding reads
 * the code only when the result byte is 0 and otherwise leaves strRegCode null.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameRegAnswer extends FrameBase
{
	private String                   strRegCode;
	private byte                     bFlag;
    private int                      iFrameID;
    
    static final int  REGANSWER_MAX_LEN = 256;

	public FrameRegAnswer( String strTel, int FrameId, boolean iEncry, boolean iPackage )
	{
		super( FrameType.MSG_ZDZCYD, strTel, FrameId, iEncry, iPackage );
	}

	public  FrameRegAnswer( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
		deCodePos();
	}

	private void deCodePos()
	{
		iFrameID = FrameBase.bytes2Int(m_InfoBuf[0])*256+FrameBase.bytes2Int(m_InfoBuf[1]);
		bFlag = m_InfoBuf[2];
		if( bFlag == 0 )
		{
			// A body of exactly 3 bytes gives an empty code; a shorter body leaves it null.
			if( this.m_infoLen < 3)
			{
				return;
			}
			
			byte[] bRegCode = new byte[this.m_infoLen-3];
			int i;
			for( i = 0; i < bRegCode.length; i++ )
			{
				bRegCode[i] = super.m_InfoBuf[i+3];
			}
			strRegCode = new String(bRegCode);
		}
		
	}
	
	public void setInfo( String strRegCode, byte bFlag, int iFrameID )
	{
		this.strRegCode = strRegCode;
		this.iFrameID = iFrameID; 
		this.bFlag = bFlag;
		makeInfoData();
	}
	
	private void makeInfoData()
	{
		byte[]  bInfo = new  byte[REGANSWER_MAX_LEN];
		int iIndex = 0;
		
		// E.g. serial 500 is written as 0x01, 0xF4.
		bInfo[iIndex++] = (byte)(iFrameID / 256);
	    bInfo[iIndex++] = (byte)(iFrameID % 256);
	    bInfo[iIndex++] = bFlag;
	    
	    byte[] by = strRegCode.getBytes();
		for( int i = 0; i < by.length; i++ )
		{
			bInfo[iIndex++] = by[i];
		}
	    
	    super.setM_InfoBuf( bInfo, iIndex );
		super.makeM_DataBuf();
	}
	
	
	public String getStrRegCode() {
		return strRegCode;
	}

	public byte getbFlag() {
		return bFlag;
	}

	public int getiFrameID() {
		return iFrameID;
	}

}
