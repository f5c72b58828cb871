/*
 * Builds and parses a general-answer frame whose body is five bytes: the answered serial number
 * (two bytes, high first), the answered message ID (two bytes) and a one-byte result. The encoding
 * constructor only fills the header. setInfo must then be called to store the body and have the
 * base class produce the escaped frame. The parsing constructor lets the base class unescape and
 * validate the frame, then reads the five body bytes back.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameAnswer extends FrameBase
{
	private int		   m_iFrameID;   //应答结构
	private int		   m_iMSGID;
	private int		   m_iFlag;
	
	final static int   ANSWERINFO_MAX_LEN = 128;
	
	
    public FrameAnswer( String strTel, int FrameId, boolean iEncry, boolean iPackage)
	{
		super( FrameType.MSG_ZDTYYD, strTel, FrameId, iEncry, iPackage );
		// The answered serial written into the body is taken from the header serial, so both carry
		// the same number when encoding.
		m_iFrameID = FrameId;
	}
    
    public void setInfo( int iMSGID, int iFlag )
	{
		m_iMSGID = iMSGID;
		m_iFlag = iFlag;
		makeInfoData();
	}
	
    private void makeInfoData()
	{
	   byte[]  bInfo = new  byte[ANSWERINFO_MAX_LEN];
	   int iIndex = 0;
	   bInfo[iIndex++] = (byte)(m_iFrameID/256);
	   bInfo[iIndex++] = (byte)(m_iFrameID%256);
	   bInfo[iIndex++] = (byte)(m_iMSGID/256);
	   bInfo[iIndex++] = (byte)(m_iMSGID%256);
	   bInfo[iIndex++] = (byte)m_iFlag;
	   super.setM_InfoBuf( bInfo, iIndex );
	   super.makeM_DataBuf();
	}
	
    public int getM_iFrameID() {
		return m_iFrameID;
	}
	public int getM_iMSGID() {
		return m_iMSGID;
	}
	public int getM_iFlag() {
		return m_iFlag;
	}

    //解析基类
	public  FrameAnswer( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
		deCodePos();
	}
	
	private void deCodePos()
	{
		// Here the value comes from the body, not the header; bytes2Int makes each byte unsigned,
		// e.g. 0x01,0xF4 gives 500.
		m_iFrameID = FrameBase.bytes2Int(m_InfoBuf[0])*256+FrameBase.bytes2Int(m_InfoBuf[1]);
		m_iMSGID = FrameBase.bytes2Int(m_InfoBuf[2])*256+FrameBase.bytes2Int(m_InfoBuf[3]);
		m_iFlag = FrameBase.bytes2Int(m_InfoBuf[4]);
	}

	
}
