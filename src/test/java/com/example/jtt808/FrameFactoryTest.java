/*
 * Round-trips each message class. A frame is built with setInfo, its buffer is parsed through
 * parse, and the result is cast to the expected class and compared field by field. Location bodies
 * are built by hand on a plain FrameBase, covering the alarm bit layout and the under-28-byte
 * case. The last test covers inputs for which the factory returns null. FrameBaseTest reuses
 * parse.
 */
package com.example.jtt808;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.example.jtt808.argument.FrameType;
import com.example.jtt808.argument.WarningMark;

//每个报文类：制作后经 FrameFactory 解析
class FrameFactoryTest
{
	/**
	 * Twelve digits fill the six BCD bytes exactly, so the phone reads back unchanged. An
	 * eleven-digit number comes back with a leading 0.
	 */
	static final String TEL = "013800138000";

	static FrameBase parse( FrameBase frame )
	{
		return FrameFactory.CreatFrame( frame.getM_DataBuf(), frame.getM_dataLen() );
	}

	@Test
	void answer()
	{
		FrameAnswer out = new FrameAnswer( TEL, 5, false, false );
		// The parsed frame ID equals the serial given to the constructor, 5, and comes back next
		// to the message ID and flag.
		out.setInfo( FrameType.MSG_PTTYYD, 1 );
		FrameAnswer in = (FrameAnswer) parse( out );
		assertEquals( 5, in.getM_iFrameID() );
		assertEquals( FrameType.MSG_PTTYYD, in.getM_iMSGID() );
		assertEquals( 1, in.getM_iFlag() );
	}

	@Test
	void heartbeat()
	{
		// Serial 300 needs both serial bytes. The heartbeat body is empty, so the body length
		// reads 0.
		FrameBase in = parse( new FrameHeartbeat( TEL, 300, false, false ) );
		assertInstanceOf( FrameHeartbeat.class, in );
		assertEquals( FrameType.MSG_ZDXT, in.getm_FrameHead().getID() );
		assertEquals( TEL, in.getm_FrameHead().getStrTel() );
		assertEquals( 300, in.getm_FrameHead().getFrameNum() );
		assertEquals( 0, in.getm_FrameHead().getInfoLen() );
	}

	@Test
	void register()
	{
		FrameRegister out = new FrameRegister( TEL, 1, false, false );
		// Text fields come back at fixed widths, left-padded with spaces. "XH" returns as eight
		// characters and "ID1" as seven, while "ZZS01" already fills its five.
		out.setInfo( 11, 4660, "ZZS01", "XH", "ID1", (byte)1, "CAR123" );
		FrameRegister in = (FrameRegister) parse( out );
		assertEquals( 11, in.getM_iSYId() );
		assertEquals( 4660, in.getM_iSXId() );
		assertEquals( "ZZS01", in.getM_strZZSId() );
		assertEquals( "      XH", in.getM_strZDXH() );
		assertEquals( "    ID1", in.getM_strZDId() );
		assertEquals( 1, in.getM_bColor() );
		assertEquals( "CAR123", in.getM_strCarNo() );
	}

	@Test
	void regAnswerCarriesTheCodeOnlyOnSuccess()
	{
		FrameRegAnswer out = new FrameRegAnswer( TEL, 2, false, false );
		// Result 0 returns the auth code along with frame ID 1. With result 1 the parsed code is
		// null.
		out.setInfo( "AUTH01", (byte)0, 1 );
		FrameRegAnswer in = (FrameRegAnswer) parse( out );
		assertEquals( FrameType.MSG_ZDZCYD, in.getm_FrameHead().getID() );
		assertEquals( 1, in.getiFrameID() );
		assertEquals( 0, in.getbFlag() );
		assertEquals( "AUTH01", in.getStrRegCode() );

		out = new FrameRegAnswer( TEL, 3, false, false );
		out.setInfo( "AUTH01", (byte)1, 1 );
		in = (FrameRegAnswer) parse( out );
		assertEquals( 1, in.getbFlag() );
		assertNull( in.getStrRegCode() );
	}

	@Test
	void login()
	{
		FrameLogin out = new FrameLogin( TEL, 3, false, false );
		out.setInfo( "AUTH01" );
		assertEquals( "AUTH01", ((FrameLogin) parse( out )).getM_strRegCode() );
	}

	static FrameBase locationFrame( byte[] body, int len )
	{
		// A plain FrameBase with the location message ID lets the test supply any body. The body
		// is set before makeM_DataBuf so that the built buffer holds it.
		FrameBase frame = new FrameBase( FrameType.MSG_WZXXHB, TEL, 4, false, false );
		frame.setM_InfoBuf( body, len );
		frame.makeM_DataBuf();
		return frame;
	}

	@Test
	void locationReport()
	{
		// 报警位0、11、18、28及保留位12
		byte[] body = ByteBuffer.allocate( 28 ).putInt( 0x10041801 ).putInt( 0x80000002 )
			.putInt( 39908692 ).putInt( 116397477 ).putShort( (short)50 ).putShort( (short)605 )
			.putShort( (short)270 ).put( new byte[]{ 0x26, 0x12, 0x17, 0x09, 0x30, 0x00 } ).array();
		FrameLocaInfoRep in = (FrameLocaInfoRep) parse( locationFrame( body, 28 ) );
		WarningMark mark = in.getM_WarningMark();
		assertEquals( 1, mark.getUrgency() );
		assertEquals( 0, mark.getOverspeed() );
		assertEquals( 1, mark.getCameraBug() );
		assertEquals( 1, mark.getDrivingTimeout() );
		assertEquals( 0, mark.getOvertimeParking() );
		assertEquals( 0, mark.getIllIgn() );
		assertEquals( 1, mark.getIllShi() );
		assertEquals( 0x80000002, in.getM_iStatus() );
		assertEquals( 39908692, in.getM_iLatitude() );
		assertEquals( 116397477, in.getM_iLongitude() );
		assertEquals( 50, in.getM_iAltitude() );
		assertEquals( 605, in.getM_iSpeed() );
		assertEquals( 270, in.getM_iDirection() );
		assertEquals( "261217093000", in.getM_strTime() );
	}

	@Test
	void locationBodyUnder28BytesKeepsDefaults()
	{
		// The body is one byte short of the 28 the decoder needs, so no field is read even though
		// the bytes are non-zero.
		byte[] body = new byte[27];
		Arrays.fill( body, (byte)0x11 );
		FrameLocaInfoRep in = (FrameLocaInfoRep) parse( locationFrame( body, 27 ) );
		assertNull( in.getM_WarningMark() );
		assertEquals( 0, in.getM_iLatitude() );
		assertEquals( 0, in.getM_iDirection() );
		assertNull( in.getM_strTime() );
	}

	@Test
	void serverAnswer()
	{
		FrameServerAnswer out = new FrameServerAnswer( TEL, 6, false, false );
		out.setInfo( FrameType.MSG_WZXXHB, 2 );
		FrameServerAnswer in = (FrameServerAnswer) parse( out );
		assertEquals( 6, in.getM_iFrameID() );
		assertEquals( FrameType.MSG_WZXXHB, in.getM_iMSGID() );
		assertEquals( 2, in.getM_iFlag() );
	}

	@Test
	void textMessage()
	{
		FrameMsgXF out = new FrameMsgXF( TEL, 7, false, false );
		// The four booleans map in order to the urgent, TFShow, TTSRead and GGPShow getters.
		out.setInfo( true, false, true, false, "hello" );
		FrameMsgXF in = (FrameMsgXF) parse( out );
		assertEquals( FrameType.MSG_WBXXXF, in.getm_FrameHead().getID() );
		assertTrue( in.isM_isUrgent() );
		assertFalse( in.isM_isTFShow() );
		assertTrue( in.isM_isTTSRead() );
		assertFalse( in.isM_isGGPShow() );
		assertEquals( "hello", in.getM_strMsg() );
	}

	@Test
	void driverInfo()
	{
		FrameDriverInfo out = new FrameDriverInfo( TEL, 8, false, false );
		// The name length 4 matches "Wang". The 18-character ID returns left-padded to 20, the
		// CYZG value comes back padded by addZeroForNum to 40, and the FZJG length travels as the
		// string "7".
		out.setInfo( (byte)4, "Wang", "110101199001011234", "CY123", "7", "Beijing" );
		FrameDriverInfo in = (FrameDriverInfo) parse( out );
		assertEquals( 4, in.getM_bNameLen() );
		assertEquals( "Wang", in.getM_strName() );
		assertEquals( "  110101199001011234", in.getM_strSFZId() );
		assertEquals( FrameBase.addZeroForNum( "CY123", 40 ), in.getM_strCYZGId() );
		assertEquals( "7", in.getM_strFZJGLen() );
		assertEquals( "Beijing", in.getM_strFZJG() );
	}

	@Test
	void unknownIdOrShortFrameGivesNull()
	{
		// An unknown message ID and a frame too short for a header both give null instead of an
		// exception. The third call passes length 2, so only the first two bytes count.
		assertNull( FrameFactory.CreatFrame( new byte[]{ 0x7E, 0x09, 0x09, 0x00, 0x7E }, 5 ) );
		assertNull( FrameFactory.CreatFrame( new byte[]{ 0x7E, 0x00 }, 2 ) );
		assertNull( FrameFactory.CreatFrame( new byte[]{ 0x7E, 0x00, 0x02 }, 2 ) );
	}
}
