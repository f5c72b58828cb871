/*
 * Carries a single string as the whole body. setInfo stores it and builds the frame. The parsing
 * constructor turns all m_infoLen body bytes back into the string with the platform default
 * charset, so the encoding and decoding sides must share that charset.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameLogin extends FrameBase
{
	private String			         m_strRegCode;
	
	final static int   LOGININFO_MAX_LEN = 256;

	public FrameLogin( String strTel, int FrameId, boolean iEncry, boolean iPackage )
	{
		super( FrameType.MSG_ZDJQ, strTel, FrameId, iEncry, iPackage );
	}
	
	public  FrameLogin( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
		deCodePos();
	}
	
	private void deCodePos()
	{
		// An empty body yields an empty string.
		byte[] strRegCode = new byte[this.m_infoLen];
		int i;
		for( i = 0; i < strRegCode.length; i++ )
		{
			strRegCode[i] = super.m_InfoBuf[i];
		}
		m_strRegCode = new String(strRegCode);
	}
	
	public void setInfo( String strRegCode )
	{
		m_strRegCode = strRegCode;
		makeInfoData();
	}
	
	private void makeInfoData()
	{
		byte[]  bInfo = new  byte[LOGININFO_MAX_LEN];
		
		byte[] by = m_strRegCode.getBytes();
		int i;
		for( i = 0; i < by.length; i++ )
		{
			bInfo[i] = by[i];
		}

		super.setM_InfoBuf( bInfo, by.length );
		super.makeM_DataBuf();
	}
	
	public String getM_strRegCode() {
			return m_strRegCode;
		}

}
