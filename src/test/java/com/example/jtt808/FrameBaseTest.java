/*
 * Checks the framing rules by building frames, inspecting their raw bytes and parsing them back
 * with FrameFactory. One case puts 0x7E and 0x7D in both the serial and the body. Another corrupts
 * the check code or cuts the body short. The last sets the encryption and subpackage bits, with
 * and without a packag item.
 */
package com.example.jtt808;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

import com.example.jtt808.argument.FrameHead;
import com.example.jtt808.argument.Packag;

//帧规则：转义、校验码、手机号BCD、消息属性、分包项
class FrameBaseTest
{
	@Test
	void serialAndBodyBytes7E7DSurviveEscaping()
	{
		FrameLogin out = new FrameLogin( "13800138000", 0x7E7D, false, false );
		out.setInfo( "~}" );
		byte[] data = out.getM_DataBuf();
		int len = out.getM_dataLen();
		assertEquals( 0x7E, data[0] );
		assertEquals( 0x7E, data[len-1] );
		// Only the first and last bytes may be 0x7E, because every inner 0x7E is escaped to 7D 02
		// and every 0x7D to 7D 01.
		for( int i = 1; i < len - 1; i++ )
		{
			assertNotEquals( 0x7E, data[i] );
		}
		// 流水号与消息体各为 7E 7D
		assertArrayEquals( new byte[]{ 0x7D, 0x02, 0x7D, 0x01, 0x7D, 0x02, 0x7D, 0x01 }, Arrays.copyOfRange( data, 11, 19 ) );

		FrameLogin in = (FrameLogin) FrameFactory.CreatFrame( data, len );
		assertEquals( 0x7E7D, in.getm_FrameHead().getFrameNum() );
		assertEquals( "~}", in.getM_strRegCode() );
		// 11位手机号左补一位，以BCD码0返回
		assertEquals( "013800138000", in.getm_FrameHead().getStrTel() );
	}

	@Test
	void wrongCheckCodeOrCutBodyIsRefused()
	{
		FrameLogin out = new FrameLogin( "013800138000", 1, false, false );
		out.setInfo( "AUTH" );
		byte[] data = out.getM_DataBuf().clone();
		// With serial 1 nothing is escaped, so the body starts at offset 13. Its first byte 'A'
		// becomes 'B' while the check code stays the same. The clone leaves out's own buffer
		// intact.
		data[13] = 'B';
		assertThrows( IllegalArgumentException.class, () -> FrameFactory.CreatFrame( data, out.getM_dataLen() ) );
		// 消息体长度为5，只带4个字节，校验码正确
		byte[] cut = HexFormat.of().parseHex( "7e01020005013800138000000141555448a57e" );
		assertThrows( IllegalArgumentException.class, () -> FrameFactory.CreatFrame( cut, cut.length ) );
	}

	@Test
	void encryptionAndSubpackageBitsComeBackWithPackag()
	{
		FrameAnswer out = new FrameAnswer( "013800138000", 9, true, true );
		Packag packag = new Packag();
		packag.setPackagNum( 300 );
		packag.setPackagIndex( 2 );
		out.getm_FrameHead().setPackag( packag );
		out.setInfo( 0x0102, 0 );
		FrameAnswer in = (FrameAnswer) FrameFactoryTest.parse( out );
		FrameHead head = in.getm_FrameHead();
		assertTrue( head.isbEncry() );
		assertTrue( head.isbPackage() );
		assertEquals( 5, head.getInfoLen() );
		assertEquals( 300, head.getPackag().getPackagNum() );
		assertEquals( 2, head.getPackag().getPackagIndex() );
		assertEquals( 0x0102, in.getM_iMSGID() );

		// 未设置分包项：写4个0字节
		out = new FrameAnswer( "013800138000", 9, false, true );
		out.setInfo( 0x0102, 0 );
		in = (FrameAnswer) FrameFactoryTest.parse( out );
		head = in.getm_FrameHead();
		assertFalse( head.isbEncry() );
		assertEquals( 0, head.getPackag().getPackagNum() );
		assertEquals( 0, head.getPackag().getPackagIndex() );
		assertEquals( 0x0102, in.getM_iMSGID() );
	}
}
