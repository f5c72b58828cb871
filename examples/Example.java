/*
 * Builds a register frame and a heartbeat frame and prints each as hex. It then passes each buffer
 * back through FrameFactory.CreatFrame and prints the decoded header and body fields. Last, it
 * parses a location report from a hex literal and lists its set alarm flags by reflection.
 */
import java.lang.reflect.Field;
import java.util.HexFormat;

import com.example.jtt808.*;
import com.example.jtt808.argument.WarningMark;

// 示例：制作注册包与心跳包，经 FrameFactory 解析回来，再解析一个位置信息汇报
public class Example
{
	public static void main( String[] args ) throws Exception
	{
		FrameRegister reg = new FrameRegister( "13800138000", 1, false, false );
		reg.setInfo( 44, 100, "ZZS01", "TX-808", "ID0001", (byte)1, "A12345" );
		FrameHeartbeat beat = new FrameHeartbeat( "13800138000", 2, false, false );
		System.out.println( "register frame:  " + HexFormat.of().formatHex( reg.getM_DataBuf(), 0, reg.getM_dataLen() ) );
		System.out.println( "heartbeat frame: " + HexFormat.of().formatHex( beat.getM_DataBuf(), 0, beat.getM_dataLen() ) );

		// The cast holds because CreatFrame picks the class from the message ID in the frame. trim
		// strips the padding that the fixed-width text fields come back with.
		FrameRegister r = (FrameRegister) FrameFactory.CreatFrame( reg.getM_DataBuf(), reg.getM_dataLen() );
		System.out.println( "register: tel " + r.getm_FrameHead().getStrTel() + ", serial " + r.getm_FrameHead().getFrameNum()
			+ ", province " + r.getM_iSYId() + ", city " + r.getM_iSXId() + ", maker " + r.getM_strZZSId().trim()
			+ ", model " + r.getM_strZDXH().trim() + ", terminal " + r.getM_strZDId().trim()
			+ ", color " + r.getM_bColor() + ", car " + r.getM_strCarNo() );
		FrameBase b = FrameFactory.CreatFrame( beat.getM_DataBuf(), beat.getM_dataLen() );
		System.out.println( "heartbeat: " + b.getClass().getSimpleName() + ", tel " + b.getm_FrameHead().getStrTel()
			+ ", serial " + b.getm_FrameHead().getFrameNum() );

		byte[] data = HexFormat.of().parseHex( "7e0200001c013800138000000300000003000000020260f55406f015a50032025d010e2612170930004b7e" );
		FrameLocaInfoRep loc = (FrameLocaInfoRep) FrameFactory.CreatFrame( data, data.length );
		// Latitude and longitude are stored in millionths of a degree and speed in tenths of km/h,
		// so 39908692 prints as 39.908692 and 605 as 60.5.
		System.out.println( "location: lat " + loc.getM_iLatitude() / 1e6 + ", lon " + loc.getM_iLongitude() / 1e6
			+ ", altitude " + loc.getM_iAltitude() + " m, speed " + loc.getM_iSpeed() / 10.0 + " km/h, direction "
			+ loc.getM_iDirection() + ", time " + loc.getM_strTime() );
		// Each public int field of WarningMark that holds 1 is printed by name. getInt needs a
		// non-null mark, and the decoder sets one only for bodies of at least 28 bytes.
		for( Field f : WarningMark.class.getFields() )
		{
			if( f.getInt( loc.getM_WarningMark() ) == 1 )
			{
				System.out.println( "alarm: " + f.getName() );
			}
		}
	}
}
