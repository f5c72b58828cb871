/*
 * Holds the shared frame logic. A frame is a 0x7E flag, a two-byte message ID, a two-byte
 * properties word, a six-byte BCD phone number, a two-byte serial, an optional four-byte package
 * item, the body, an XOR check byte and a closing 0x7E. To encode, a subclass fills the header
 * through the first constructor, passes its body to setM_InfoBuf, then calls makeM_DataBuf, which
 * lays out the bytes, writes the check byte and escapes the frame. Parsing runs the other way in
 * the second constructor: copy, unescape, verify the check byte, read the header and copy out the
 * body for the subclass to decode.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameHead;
import com.example.jtt808.argument.Packag;

public class FrameBase
{
   private FrameHead 		m_FrameHead;
   /**
    * Length of the bytes in m_DataBuf: the escaped length after makeM_DataBuf, the unescaped
    * length after parsing.
    */
   private int               m_dataLen = 0;
   protected  byte[]         m_InfoBuf;
   protected  int            m_infoLen = 0;
   /**
    * Stays null after the encoding constructor until makeM_DataBuf runs.
    */
   private byte[]            m_DataBuf;
   
   final static int   DATA_MAX_LEN = 1024;

   
   /**
    * Only records header fields; no frame bytes exist until a subclass calls setM_InfoBuf and then
    * makeM_DataBuf.
    */
   public FrameBase( int ID, String strTel, int FrameId, boolean iEncry, boolean iPackage )
   {
	   m_FrameHead = new FrameHead();
	   m_FrameHead.setID( ID );
       m_FrameHead.setStrTel( strTel );
       m_FrameHead.setFrameNum( FrameId );
       m_FrameHead.setbPackage( iPackage );
       m_FrameHead.setbEncry( iEncry );
   }
   
   public FrameBase( byte[] frameData,int dataLen )
   {
	   m_DataBuf = new byte[DATA_MAX_LEN];
	   m_FrameHead = new FrameHead();
	   m_InfoBuf = new byte[DATA_MAX_LEN];
	   // Clamps the count to the input array and to DATA_MAX_LEN, so a longer frame is cut to 1024
	   // bytes and a negative count becomes 0.
	   dataLen = Math.max( 0, Math.min( dataLen, Math.min( frameData.length, DATA_MAX_LEN ) ) );
	   int i;
	   for( i = 0; i < dataLen; i++)
	   {
		   m_DataBuf[i] = frameData[i];
	   }
	   int iHeadLen = 0;
	   m_dataLen = dataLen;
	   // Unescaping comes before any check because the check byte and every header offset refer to
	   // unescaped bytes.
	   decodeData();
	   
	   // The check byte sits just before the closing flag, at m_dataLen - 2.
	   if( m_dataLen < 2 || !checkSum() )
	   {
		   throw new IllegalArgumentException( "frame too short or check code wrong" );
	   }
	   m_FrameHead.setID( bytes2Int(m_DataBuf[1]) * 256 + bytes2Int(m_DataBuf[2])  );
	   byte b = m_DataBuf[3];
	   // Bit 5 of byte 3 is bit 13 of the properties word, the package flag that makeM_DataBuf
	   // writes as 0x2000.
	   int  t   =   b   >>>   5;//将B无符号右移5位
	   i   =   t   &   1;
	   if( i == 1 )
	   {
		   m_FrameHead.setbPackage( true );
		   // Flag, ID, properties, 6-byte phone and serial take 13 bytes; the package item adds 4
		   // more.
		   iHeadLen = 17;
		   //消息包封装项：包总数、包序号
		   Packag packag = new Packag();
		   packag.setPackagNum( bytes2Int(m_DataBuf[13])*256 + bytes2Int(m_DataBuf[14]) );
		   packag.setPackagIndex( bytes2Int(m_DataBuf[15])*256 + bytes2Int(m_DataBuf[16]) );
		   m_FrameHead.setPackag( packag );
	   }
	   if( i == 0 )
	   {
		   m_FrameHead.setbPackage( false );
		   iHeadLen = 13;
	   }
	   
	   t   =   b   >>>   2;//将B无符号右移2位
	   // Bits 10..12 of the properties word; any nonzero value counts as encrypted, while
	   // makeM_DataBuf only sets 0x0400.
	   i   =   t   &   7;
	   if( i == 0 )
	   {
		   m_FrameHead.setbEncry( false );
	   }
	   else
	   {
		   m_FrameHead.setbEncry( true );
	   }
	   
	   i = (bytes2Int(m_DataBuf[3]) << 8) +  bytes2Int(m_DataBuf[4]);
	   // The low 10 bits are the body length, e.g. bytes 0x20,0x05 give 5 with the package flag
	   // set.
	   m_FrameHead.setInfoLen( i&0x3FF );
	   
	   byte[] by = new byte[6];
	   
	   for( i = 0; i < 6; i++ )
	   {
		   by[i] = m_DataBuf[i+5];
	   }
	   
	   m_FrameHead.setStrTel( bcd2Str(by) );
	   
	   m_FrameHead.setFrameNum( bytes2Int(m_DataBuf[11])*256+bytes2Int(m_DataBuf[12]) );
	   
	   // The header alone plus check byte and flag needs 15 bytes, so any shorter frame is
	   // rejected here; e.g. an unpackaged 5-byte body needs m_dataLen of at least 20.
	   if( iHeadLen + m_FrameHead.getInfoLen() > m_dataLen - 2 )
	   {
		   throw new IllegalArgumentException( "body shorter than its length" );
	   }
	   
	   byte[] infoBuf = new byte[m_FrameHead.getInfoLen()];
	   
	   for( i = 0; i < m_FrameHead.getInfoLen(); i++)
	   {
		   infoBuf[i] = m_DataBuf[iHeadLen+i];
	   }
	   
	   setM_InfoBuf( infoBuf, m_FrameHead.getInfoLen() );
   }
   
   /**
    * Copies InfoBufLen bytes into a fresh DATA_MAX_LEN buffer; with a length of 0 the source is
    * never read, so null is accepted then.
    */
   public void setM_InfoBuf( byte[] InfoBuf, int InfoBufLen )
   {       
	   m_InfoBuf = new byte[DATA_MAX_LEN];
	   int i;
	   for( i = 0; i <	InfoBufLen; i++)
	   {
		   m_InfoBuf[i] = InfoBuf[i];
	   }
	   m_infoLen = InfoBufLen;
   }
   
   protected void makeM_DataBuf()
   {
	   m_DataBuf = new byte[DATA_MAX_LEN];	   
	   int index = 0;//索引
       m_DataBuf[index++] = 0x7E;
       //设置消息ID
       m_DataBuf[index++] = (byte)(m_FrameHead.getID() / 256);
       m_DataBuf[index++] = (byte)(m_FrameHead.getID() % 256);
       //设置消息头
       int messageProperty = m_infoLen;
       //设置消息体长度
       if (m_FrameHead.isbPackage())
       {
           // 有分包
           messageProperty += 0X2000;//分包标志位
       }
       if (m_FrameHead.isbEncry())// 如果消息体加密
       {
           messageProperty += 0X0400;//加密标志位
       }
       
       //添加消息属性
       m_DataBuf[index++] = (byte)(messageProperty >>> 8);
       // High then low byte of the properties word, which is the body length plus 0x2000 when
       // packaged and 0x0400 when encrypted, e.g. a 5-byte packaged body gives 0x2005.
       m_DataBuf[index++] = (byte)messageProperty;
       //添加手机号
       byte[] by = String_To_BCD( m_FrameHead.getStrTel() );
       int i;
       for( i = 0; i < by.length; i++ )
       {
    	   m_DataBuf[index++] = by[i];
       }

       //添加流水号
       m_DataBuf[index++] = (byte)(m_FrameHead.getFrameNum() / 256);//第一个字节
       m_DataBuf[index++] = (byte)(m_FrameHead.getFrameNum() % 256);//第二个字节
       if (m_FrameHead.isbPackage())// 有分包：包总数、包序号，未设置时为0
       {
           Packag packag = m_FrameHead.getPackag();
           int iNum = (packag == null) ? 0 : packag.getPackagNum();
           int iIndex = (packag == null) ? 0 : packag.getPackagIndex();
           m_DataBuf[index++] = (byte)(iNum / 256);
           m_DataBuf[index++] = (byte)(iNum % 256);
           m_DataBuf[index++] = (byte)(iIndex / 256);
           m_DataBuf[index++] = (byte)(iIndex % 256);
       }
       
       //添加消息体
       for( i = 0; i < m_infoLen; i++ )
       {
    	   m_DataBuf[index++] = m_InfoBuf[i];
       }
       
       //添加校验码
       m_DataBuf[index++] = 0;
       //添加包尾标志
       m_DataBuf[index++] = 0x7E;
       
       // The check slot was written as 0; once the length is known, the XOR can cover every byte
       // between the opening flag and that slot.
       m_dataLen = index;
       
       // Computed on the unescaped bytes so the receiver can verify it after unescaping.
       m_DataBuf[m_dataLen-2] = getCheckSum();
       
       // Escaping comes last and can lengthen the frame, including the check byte itself if it
       // equals 0x7E or 0x7D.
       encodeData();
   }
   
   public FrameHead getm_FrameHead() {
		return m_FrameHead;
	}

   public byte[] getM_DataBuf() {
		return m_DataBuf;
	}

   public int getM_dataLen() {
		return m_dataLen;
	}
   
	/**
	 * Uses the same XOR range as getCheckSum and compares the result with the received check byte.
	 */
	private boolean checkSum()
	{
		int i;
		byte checksum = 0;
		for( i = 1; i < m_dataLen - 2; i++ )
		{
			checksum = (byte) (checksum^m_DataBuf[i]);
		}
		
		if( checksum == m_DataBuf[m_dataLen - 2] )
		{
			return true;
		}
		
		return false;
	}
	
	private byte getCheckSum()
	{
		int i;
		byte checksum = 0;
		for( i = 1; i < m_dataLen - 2; i++ )
		{
			checksum = (byte) (checksum^m_DataBuf[i]);
		}
		
		return checksum;
	}
	
	/**
	 * Escapes every byte between the two flags, 0x7E becoming 0x7D 0x02 and 0x7D becoming 0x7D
	 * 0x01, so 0x7E appears only at both ends. The copy is needed because the output grows in
	 * place over m_DataBuf.
	 */
	private void encodeData()
	{
		int i;
		byte[] encodeTmp = new byte[DATA_MAX_LEN];
		int encodeLen = 1;
		
		for( i = 0; i < m_dataLen; i++ )
		{
			encodeTmp[i] = m_DataBuf[i];
		}
		
		for( i = 1; i < m_dataLen - 1; i++ )
		{
			if( encodeTmp[i] == 0x7E )
			{
				m_DataBuf[encodeLen++] = 0x7D;
				m_DataBuf[encodeLen++] = 0x02;
			}
			else if ( encodeTmp[i] == 0x7D )
			{
				m_DataBuf[encodeLen++] = 0x7D;
				m_DataBuf[encodeLen++] = 0x01;
			}
			else
			{
				m_DataBuf[encodeLen++] = encodeTmp[i];
			}
		}
		m_DataBuf[encodeLen++] = 0x7E;
		
		m_dataLen = encodeLen;
	}
	
	/**
	 * Reverses encodeData over the whole buffer; the i + 1 guard keeps a trailing 0x7D as it is.
	 * E.g. 7E 7D 02 7E becomes 7E 7E 7E.
	 */
	private void decodeData()
	{
		int i;
		byte[] decodeTmp = new byte[DATA_MAX_LEN];
		int decodeLen = 0;
		
		for( i = 0; i < m_dataLen; i++ )
		{
			if( i + 1 < m_dataLen && m_DataBuf[i] == 0x7D && m_DataBuf[i+1] == 0x02 )
			{
				decodeTmp[decodeLen++] = 0x7E;
				i++;
			}
			else if( i + 1 < m_dataLen && m_DataBuf[i] == 0x7D && m_DataBuf[i+1] == 0x01 )
			{
				decodeTmp[decodeLen++] = 0x7D;
				i++;
			}
				else
				{
					decodeTmp[decodeLen++] = m_DataBuf[i];
				}
		}
		
		m_DataBuf = new byte[DATA_MAX_LEN];
		for( i = 0; i < decodeLen; i++  )
		{
			m_DataBuf[i]=decodeTmp[i];
		}
		
		m_dataLen = decodeLen;
	}
	
	//字符转BCD码
    private static byte asc_to_bcd(byte asc) {   
        // Maps '0'-'9' and hex letters of either case to their 4-bit value; any other character
        // falls through to asc - 48.
        byte bcd;   
        if ((asc >= '0') && (asc <= '9'))   
            bcd = (byte) (asc - '0');   
        else if ((asc >= 'A') && (asc <= 'F'))   
            bcd = (byte) (asc - 'A' + 10);   
        else if ((asc >= 'a') && (asc <= 'f'))   
            bcd = (byte) (asc - 'a' + 10);   
        else  
            bcd = (byte) (asc - 48);   
        return bcd;   
    }  
    /**
     * E.g. "013912345678" becomes 01 39 12 34 56 78; shorter numbers first get leading spaces.
     */
    private static byte[] String_To_BCD( String str ) {   
    	str = addZeroForNum( str, 12 );
    	byte[] bStr = str.getBytes();
    	return ASCII_To_BCD( bStr, 12);
    }
    //ASCII码转BCD码   
    private static byte[] ASCII_To_BCD(byte[] ascii, int asc_len) {   
        byte[] bcd = new byte[asc_len / 2];   
        int i;   
        int j = 0;   
        for (i = 0; i < (asc_len + 1) / 2; i++) {   
            bcd[i] = asc_to_bcd(ascii[j++]);   
            // The second character goes into the low nibble and the first into the high one; with
            // an odd length the last low nibble is 0.
            bcd[i] = (byte) (((j >= asc_len) ? 0x00 : asc_to_bcd(ascii[j++])) + (bcd[i] << 4));   
        }   
        return bcd;   
    }  
    
	/**
	 * Writes each byte as two characters, high nibble first, using 'A'-'F' above 9, so 6 phone
	 * bytes yield 12 characters.
	 */
	public static String bcd2Str(byte[] bytes) {
		char temp[] = new char[bytes.length * 2], val;
		for (int i = 0; i < bytes.length; i++) {
			val = (char) (((bytes[i] & 0xf0) >> 4) & 0x0f);
			temp[i * 2] = (char) (val > 9 ? val + 'A' - 10 : val + '0');
			val = (char) (bytes[i] & 0x0f);
			temp[i * 2 + 1] = (char) (val > 9 ? val + 'A' - 10 : val + '0');
		}
		return new String(temp);
	}
	
	/**
	 * Little-endian: b[0] holds the lowest 8 bits.
	 */
	public static byte[] longToByte(long l){
        byte[] b = new byte[8];
        for(int i = 0;i < b.length;i++){
            b[i] = (byte) l;// 将最低位保存在最低位
            l = l >> 8;// 向右移8位
        }
        return b;
    }
	
	/**
	 * Left-pads with spaces to strLength and keeps only the first strLength characters of longer
	 * input, e.g. ("123", 5) gives "  123".
	 */
	public  static String addZeroForNum(String str, int strLength) {
		int strLen = str.length();
		while (strLen < strLength) {
			str = " " + str;// 左补空格
			strLen = str.length();
		}
		if (strLen > strLength){
			str = str.substring(0, strLength);
		}
		
		return str;
	}
	
	/**
	 * Returns the byte as an unsigned value 0..255, because %x formats a negative byte as its
	 * two's-complement hex, e.g. (byte)0xF4 gives 244.
	 */
	public static int bytes2Int( byte bytes )
	{
		return Integer.decode("0x" + String.format("%x", bytes)).intValue();
	}
}
