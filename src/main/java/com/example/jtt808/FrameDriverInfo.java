/*
 * Builds and parses a frame whose body is a one-byte name length, that many name bytes, a 20-byte
 * field and a 40-byte field (both left-padded with spaces when encoding), then the raw bytes of
 * the last two strings. setInfo stores the fields and builds the frame through the base class. The
 * parsing constructor lets the base class unescape and validate, then deCodePos slices the body at
 * offsets derived from the name length.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameDriverInfo extends FrameBase
{
	private byte			    	 m_bNameLen;
	private String                     m_strName;
	private String                     m_strSFZId;
	private String                     m_strCYZGId;
	private String				         m_strFZJGLen;
	private String                     m_strFZJG;
	
	final static int  SETINFO_MAX_LEN = 256;
	
	
	public FrameDriverInfo( String strTel, int FrameId, boolean iEncry, boolean iPackage )
	{
		super( FrameType.MSG_JSYSFCJ, strTel, FrameId, iEncry, iPackage );
	}
	
	public void setInfo( byte bNameLen, String strName, String strSFZId, 
	String strCYZGId, String strFZJGLen, String strFZJG )
    {
	    m_bNameLen = bNameLen;
	    m_strName = strName;
	    m_strSFZId = strSFZId;
	    m_strCYZGId = strCYZGId;
	    m_strFZJGLen = strFZJGLen;
	    m_strFZJG = strFZJG;
		makeInfoData();
	}

	private void makeInfoData()
	{
		byte[]  bInfo = new  byte[SETINFO_MAX_LEN];
		int iLen = 0;
		byte[] by;
		
		bInfo[iLen++] = m_bNameLen;
		
		by = m_strName.getBytes();
		int i;
		// The length byte is read unsigned and alone decides how many name bytes are copied, so it
		// must not exceed the name's byte length.
		for( i = 0; i < FrameBase.bytes2Int(m_bNameLen); i++ )
		{
			bInfo[iLen++] = by[i];
		}
	    
		// Stored back in padded form, so after setInfo the getters return the 20- and 40-character
		// values.
		m_strSFZId = FrameBase.addZeroForNum(m_strSFZId, 20);
		by = m_strSFZId.getBytes();
		for( i = 0; i < by.length; i++ )
		{
			bInfo[iLen++] = by[i];
		}
		
		m_strCYZGId = FrameBase.addZeroForNum(m_strCYZGId, 40);
		by = m_strCYZGId.getBytes();
		for( i = 0; i < by.length; i++ )
		{
			bInfo[iLen++] = by[i];
		}
		
		by = m_strFZJGLen.getBytes();
		// Both trailing strings are written as raw bytes with nothing added around them.
		for( i = 0; i < by.length; i++ )
		{
			bInfo[iLen++] = by[i];
		}
		
		by = m_strFZJG.getBytes();
		for( i = 0; i < by.length; i++ )
		{
			bInfo[iLen++] = by[i];
		}

		super.setM_InfoBuf( bInfo, iLen );
		super.makeM_DataBuf();
	}
	
	public byte getM_bNameLen() {
		return m_bNameLen;
	}
	public String getM_strName() {
		return m_strName;
	}
	public String getM_strSFZId() {
		return m_strSFZId;
	}
	public String getM_strCYZGId() {
		return m_strCYZGId;
	}
	public String getM_strFZJGLen() {
		return m_strFZJGLen;
	}
	public String getM_strFZJG() {
		return m_strFZJG;
	}
	
	
	public  FrameDriverInfo( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
		deCodePos();
	}
	
	private void deCodePos()
	{
		m_bNameLen = m_InfoBuf[0];
		int i;
		int len = FrameBase.bytes2Int(m_bNameLen);
		byte[] name = new byte[len];
		for( i = 0; i < len; i++ )
		{
			name[i] = m_InfoBuf[i+1];
		}
		m_strName = new String(name);
		
		// The fixed fields follow the name: 20 bytes at len+1, then 40 at len+21, so the tail
		// starts at 61+len.
		byte[] SFZId = new byte[20];
		for( i = 0; i < 20; i++ )
		{
			SFZId[i] = m_InfoBuf[i+len+1];
		}
		// Padding spaces added when encoding stay in the decoded string.
		m_strSFZId = new String(SFZId);
		
		byte[] CYZGId = new byte[40];
		for( i = 0; i < 40; i++ )
		{
			CYZGId[i] = m_InfoBuf[i+len+21];
		}
		
		m_strCYZGId = new String(CYZGId);
		
		// L counts the bytes after the two fixed fields; e.g. len 6 and m_infoLen 78 give L 11, so
		// one prefix byte at 67 and 10 text bytes from 68.
		int L = m_infoLen - 61 - len;
		
		// Up to 257 remaining bytes the tail has a one-byte prefix, beyond that a two-byte one;
		// the prefix is kept as raw characters, not as a number.
		if( L <= 257 )
		{
			byte[] FZJGLen = new byte[1];
			
			FZJGLen[0] = m_InfoBuf[61+len];
			m_strFZJGLen = new String(FZJGLen);
			
			byte[] FZJG = new byte[Math.max( 0, m_infoLen - 62 - len )];
			for( i = 0; i < FZJG.length; i++ )
			{
				FZJG[i] = m_InfoBuf[i+len+62];
			}
			m_strFZJG = new String(FZJG);
		}
		else
		{
			byte[] FZJGLen = new byte[2];
			for( i = 0; i < 2; i++ )
			{
				FZJGLen[i] = m_InfoBuf[i+61+len];
			}
			m_strFZJGLen = new String(FZJGLen);
			
			byte[] FZJG = new byte[m_infoLen - 63 - len];
			for( i = 0; i < m_infoLen - 63 - len; i++ )
			{
				FZJG[i] = m_InfoBuf[i+len+63];
			}
			m_strFZJG = new String(FZJG);
		}	
	}
		
}
