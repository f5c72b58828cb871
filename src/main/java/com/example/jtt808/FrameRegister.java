/*
 * Encodes and decodes the body of a terminal registration message, typed MSG_ZDZC. To send one,
 * call the first constructor, then setInfo; setInfo stores the seven fields, and makeInfoData lays
 * them out as bytes and passes them to the base class, which builds the frame. To read one, the
 * second constructor passes the frame to the base class, then deCodePos reads the fields from
 * m_InfoBuf at fixed offsets. The layout is two 2-byte numbers, then text fields of 5, 8 and 7
 * bytes, one color byte at offset 24, and the plate text from offset 25 to the end.
 */
package com.example.jtt808;

import java.io.UnsupportedEncodingException;

import com.example.jtt808.argument.FrameType;

//=================终端注册包解析、制作
public class FrameRegister extends FrameBase{
	
	private int m_iSYId;
	private int m_iSXId;
	private String m_strZZSId;
	private String m_strZDXH;
	private String m_strZDId;
	private byte m_bColor;
	private String m_strCarNo;
	static final int SETINFO_MAX_LEN  = 256;
    
    
    public FrameRegister(String strTel, int FrameId, boolean iEncry, boolean iPackage){
    	super(FrameType.MSG_ZDZC,strTel,FrameId,iEncry,iPackage);
    }
    
    public FrameRegister(byte[]frameData,int dataLen){
        super(frameData,dataLen);
        deCodePos();
    }
    
    private void deCodePos(){
    	// Clamps the stated body length to the real buffer length so no read runs past its end; a
    	// null buffer counts as length 0.
    	int infoLen = (m_InfoBuf == null) ? 0 : Math.min(m_infoLen, m_InfoBuf.length);
    	// The fixed part is 2+2+5+8+7+1 = 25 bytes; a shorter body returns here and leaves every
    	// field at its default.
    	if (infoLen < 25)
    	{
    		return;
    	}
    	// High byte first: bytes 0x01 and 0x2C give 1*256 + 44 = 300.
    	m_iSYId = bytes2Int(m_InfoBuf[0]) * 256 + bytes2Int(m_InfoBuf[1]);
    	m_iSXId = bytes2Int(m_InfoBuf[2]) * 256 + bytes2Int(m_InfoBuf[3]);
    	
    	byte [] zzs = new byte[5];
    	for(int i = 0; i < 5; i++)
    	{
    		zzs[i] = m_InfoBuf[i+4];
    	}
    	// Decoded with the platform default charset, while the 8-byte field below is decoded as
    	// UTF-8.
    	m_strZZSId = new String(zzs);
    	
    	byte [] xh = new byte[8];
    	for(int i = 0; i < 8; i++)
    	{
    		xh[i] = m_InfoBuf[i+9];
    	}
    	try {
    		m_strZDXH = new String(xh,"UTF-8");
		} catch (UnsupportedEncodingException e) 
		{
			// If this catch runs, m_strZDXH keeps its earlier value; UTF-8 is a charset every Java
			// platform must support.
			e.printStackTrace();
		}    	
    	
    	byte [] id = new byte[7];
    	for(int i = 0; i < 7; i++)
    	{
    		id[i] = m_InfoBuf[i+17];
    	}
    	m_strZDId = new String(id);
    	
    	m_bColor = m_InfoBuf[24];
    	
    	// The plate takes every byte after the fixed part, so a body of exactly 25 bytes gives an
    	// empty string.
    	byte [] carId = new byte[infoLen - 25];
    	for(int i = 0; i<carId.length; i++)
    	{
    		carId[i] = m_InfoBuf[i+25];
    	}
    	m_strCarNo = new String(carId);
    }

    
    public void setInfo(int iSYId, int iSXId, String strZZSId, 
    					String strZDXH, String strZDId, byte bColor, String strCarNo)
    				
    {
    	m_iSYId = iSYId;
    	m_iSXId = iSXId;
    	m_strZZSId = strZZSId;
    	m_strZDXH = strZDXH;
    	m_strZDId = strZDId;
    	m_bColor = bColor;
    	m_strCarNo = strCarNo;
    	makeInfoData();
    }
    
    private void makeInfoData(){
    	byte[] bInfo = new byte[SETINFO_MAX_LEN];
    	int iLen = 0;
    	// Written high byte then low byte, the reverse of deCodePos: 300 becomes 1 and 44.
    	bInfo[iLen++] = (byte)(m_iSYId / 256);
    	bInfo[iLen++] = (byte)(m_iSYId % 256);
    	bInfo[iLen++] = (byte)(m_iSXId / 256);
    	bInfo[iLen++] = (byte)(m_iSXId % 256);
    	byte [] by;
    
        // The value returned by addZeroForNum is written back into the field, so getters called
        // after setInfo return that value, not the caller's string.
        m_strZZSId = addZeroForNum(m_strZZSId,5);
        by = m_strZZSId.getBytes();
        for(int i = 0; i<by.length; i++)
        {
        	bInfo[iLen++] = by[i];
        }
    	
        m_strZDXH = addZeroForNum(m_strZDXH,8);
    	by = m_strZDXH.getBytes();
    	for(int i = 0; i<by.length; i++)
        {
        	bInfo[iLen++] = by[i];
        }
    	
    	m_strZDId = addZeroForNum(m_strZDId,7);
    	by = m_strZDId.getBytes();
    	for(int i = 0; i<by.length; i++)
        {
        	bInfo[iLen++] = by[i];
        }
    	
        bInfo[iLen++] = m_bColor;
        
        by = m_strCarNo.getBytes(); 
     
        for(int i = 0; i<by.length; i++)
        {
        	bInfo[iLen++] = by[i];
        }
      
    	// Only the first iLen bytes of bInfo are used; the info buffer must be set before
    	// makeM_DataBuf builds the frame from it.
    	super.setM_InfoBuf(bInfo, iLen);
    	super.makeM_DataBuf();
    }

	public int getM_iSYId() 
	{
		return m_iSYId;
	}

	public int getM_iSXId() 
	{
		return m_iSXId;
	}

	public String getM_strZZSId() 
	{
		return m_strZZSId;
	}

	public String getM_strZDXH() 
	{
		return m_strZDXH;
	}

	public String getM_strZDId() 
	{
		return m_strZDId;
	}

	public byte getM_bColor() 
	{
		return m_bColor;
	}

	public String getM_strCarNo() 
	{
		return m_strCarNo;
	}

	
	
}
