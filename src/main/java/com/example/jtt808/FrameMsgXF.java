/*
 * Builds and parses a text message frame whose body is one flag byte followed by the message
 * bytes. The flag bits 0x01, 0x04, 0x08 and 0x10 map to the four boolean fields in order; bit 0x02
 * is neither set nor read. setInfo stores the fields and builds the frame through the base class,
 * and the parsing constructor decodes the same layout.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameMsgXF extends FrameBase
{
	private boolean					m_isUrgent;
	private boolean					m_isTFShow;
	private boolean					m_isTTSRead;
	private boolean					m_isGGPShow;
	private String					m_strMsg;
	
	/**
	 * One more than the base buffer: room for the flag byte plus a full-size message.
	 */
	private static int SETINFO_MAX_LEN = FrameBase.DATA_MAX_LEN + 1;
	
	public FrameMsgXF( String strTel, int FrameId, boolean iEncry, boolean iPackage )
	{
		super( FrameType.MSG_WBXXXF, strTel, FrameId, iEncry, iPackage );
	}
	
	public  FrameMsgXF( byte[] frameData,int dataLen)
	{
		super(frameData,dataLen);
		deCodePos();
	}

	private void deCodePos()
	{
		byte bSign = m_InfoBuf[0];
		
		// Each pair of checks sets the field one way or the other, so every flag is overwritten on
		// decode.
		if( (bSign & 0x01 ) == 0x01 )
		{
			m_isUrgent = true;
		}
		if( (bSign & 0x01 ) == 0x00 )
		{
			m_isUrgent = false;
		}
		// The byte is sign-extended before the shift, but masking with 0x01 after a shift of 2 to
		// 4 still picks the intended bit of the original byte.
		if( (bSign>>>2 & 0x01 ) == 0x01 )
		{
			m_isTFShow = true;
		}
		if( (bSign>>>2 & 0x01 ) == 0x00 )
		{
			m_isTFShow = false;
		}
		if( (bSign>>>3 & 0x01 ) == 0x01 )
		{
			m_isTTSRead = true;
		}
		if( (bSign>>>3 & 0x01 ) == 0x00 )
		{
			m_isTTSRead = false;
		}
		if( (bSign>>>4 & 0x01 ) == 0x01 )
		{
			m_isGGPShow = true;
		}
		if( (bSign>>>4 & 0x01 ) == 0x00 )
		{
			m_isGGPShow = false;
		}
		
		// An empty body gives an empty message rather than a negative array size.
		byte[] bMSG = new byte[Math.max( 0, m_infoLen - 1 )];
		for( int i = 0; i < bMSG.length; i++ )
		{
			bMSG[i] = m_InfoBuf[i+1];
		}
		m_strMsg = new String(bMSG);
	}
	
	public void setInfo( boolean isUrgent, boolean isTFShow, boolean isTTSRead, 
	                     boolean isGGPShow, String strMsg )
    {
	    m_isUrgent = isUrgent;
	    m_isTFShow = isTFShow;
	    m_isTTSRead = isTTSRead;
	    m_isGGPShow = isGGPShow;
	    m_strMsg = strMsg;
	    
		makeInfoData();
	}
	
	private void makeInfoData()
	{
		byte[]  bInfo = new  byte[SETINFO_MAX_LEN];
		int index = 0;
		int temp = 0;
		
		// E.g. urgent plus the 0x08 flag gives 0x09.
		if( m_isUrgent )
        {
			temp += 0x01;
        }
        if( m_isTFShow )
        {
        	temp += 0x04;
        }
        if( m_isTTSRead )
        {
        	temp += 0x08;
        }
        if( m_isGGPShow )
        {
        	temp += 0x10;
        }
        bInfo[index++] = (byte)temp;

	    byte[] by = m_strMsg.getBytes();
		for( int i = 0; i < by.length; i++ )
		{
			bInfo[index++] = by[i];
		}

		super.setM_InfoBuf( bInfo, index );
		super.makeM_DataBuf();
	}

	public boolean isM_isUrgent() {
		return m_isUrgent;
	}

	public boolean isM_isTFShow() {
		return m_isTFShow;
	}

	public boolean isM_isTTSRead() {
		return m_isTTSRead;
	}

	public boolean isM_isGGPShow() {
		return m_isGGPShow;
	}

	public String getM_strMsg() {
		return m_strMsg;
	}

}
