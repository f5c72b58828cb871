/*
 * Chooses a frame class from the message ID in bytes 1 and 2 of the buffer and lets that class's
 * parsing constructor decode it. Null input, fewer than three bytes or an unknown ID return null.
 * A frame the base class rejects throws IllegalArgumentException out of the constructor.
 */
package com.example.jtt808;

import com.example.jtt808.argument.FrameType;

public class FrameFactory
{
    public static FrameBase CreatFrame( byte[] bBuff, int len )
	{
		FrameBase bFrame = null;
		if( bBuff == null || len < 3 || bBuff.length < 3 )
		{
			return bFrame;
		}
		// Unsigned high byte times 256 plus low byte, e.g. 0x01,0x02 gives 258.
		int frameID = FrameBase.bytes2Int(bBuff[1])*256+FrameBase.bytes2Int(bBuff[2]);
		switch( frameID )
		{
		case FrameType.MSG_ZDTYYD:
			bFrame = new FrameAnswer(bBuff, len);
 			break;
		case FrameType.MSG_ZDXT:
			bFrame = new FrameHeartbeat(bBuff, len);
			break;
		case FrameType.MSG_ZDZC:
			bFrame = new FrameRegister(bBuff, len);
			break;
		case FrameType.MSG_ZDJQ:
			bFrame = new FrameLogin(bBuff, len);
			break;
		case FrameType.MSG_WZXXHB:
			bFrame = new FrameLocaInfoRep(bBuff, len);
			break;
		case FrameType.MSG_PTTYYD:
			bFrame = new FrameServerAnswer(bBuff, len);
			break;
		case FrameType.MSG_ZDZCYD:
			bFrame = new FrameRegAnswer(bBuff, len);
			break;
		case FrameType.MSG_WBXXXF:
			bFrame = new FrameMsgXF(bBuff, len);
			break;
		case FrameType.MSG_JSYSFCJ:
			bFrame = new FrameDriverInfo(bBuff, len);
			break;
		default:
			break;
		}

		return bFrame;
	}
}
