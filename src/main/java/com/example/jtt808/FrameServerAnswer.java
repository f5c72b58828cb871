/*
 * Encodes and decodes the 5-byte body of the platform general answer, typed MSG_PTTYYD. The body
 * holds the serial number of the frame being answered, the ID of that message and a one-byte
 * result flag. Outgoing frames are built by the first constructor followed by setInfo; received
 * frames are decoded by the second constructor through deCodePos.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameServerAnswer extends FrameBase 
{
	private int m_iFrameID;
	private int m_iMSGID;
	private int m_iFlag;
	
	static final int   ANSWERINFO_MAX_LEN = 128;
	  
    public FrameServerAnswer(String strTel, int FrameId, boolean iEncry, boolean iPackage){    
        super(FrameType.MSG_PTTYYD, strTel, FrameId, iEncry, iPackage);
        // The same FrameId is both this frame's serial in the header and the answered serial
        // written into the body.
        m_iFrameID = FrameId;
    }
	   

    public void setInfo(int iMSGID, int iFlag){
    	m_iMSGID = iMSGID;
    	m_iFlag = iFlag;
    	
    	makeInfoData();
    }

    private void makeInfoData()
    {
    	byte[] bInfo = new byte[ANSWERINFO_MAX_LEN];
    	// 应答流水
    	int iIndex = 0;
    	bInfo[iIndex++] = (byte)(m_iFrameID / 256);
    	bInfo[iIndex++] = (byte)(m_iFrameID % 256);
    	// 应答ID
    	bInfo[iIndex++] = (byte)(m_iMSGID / 256);
    	bInfo[iIndex++] = (byte)(m_iMSGID % 256);
    	
    	// The cast keeps only the low 8 bits, so a flag of 256 is sent as 0.
    	bInfo[iIndex++] = (byte)m_iFlag;
    	
    	super.setM_InfoBuf(bInfo, iIndex);
        super.makeM_DataBuf();
    }


	public int getM_iFrameID()
	{
		return m_iFrameID;
	}


	public int getM_iMSGID()
	{
		return m_iMSGID;
	}


	public int getM_iFlag()
	{
		return m_iFlag;
	}
	
    //==========================平台通用应答包解析============================
	public FrameServerAnswer(byte[]frameData,int dataLen)
	{
        super(frameData,dataLen);
        deCodePos();
    }
    
    private void deCodePos()
    {
    	int infoLen = (m_InfoBuf == null) ? 0 : Math.min(m_infoLen, m_InfoBuf.length);
    	// A body shorter than 5 bytes leaves all three fields at 0.
    	if (infoLen < 5)
    	{
    		return;
    	}
    	// Serial and message ID are read high byte first, matching how makeInfoData writes them.
    	m_iFrameID = bytes2Int(m_InfoBuf[0]) * 256 + bytes2Int(m_InfoBuf[1]);
    	m_iMSGID = bytes2Int(m_InfoBuf[2]) * 256 + bytes2Int(m_InfoBuf[3]);
    	m_iFlag = bytes2Int(m_InfoBuf[4]);
    }
}
