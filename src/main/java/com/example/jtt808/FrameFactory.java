package com.example.jtt808;

public class FrameFactory
{
    public static FrameBase CreatFrame( byte[] bBuff, int len )
	{
		FrameBase bFrame = null;
		if( bBuff == null || len < 3 || bBuff.length < 3 )
		{
			return bFrame;
		}
		int frameID = FrameBase.bytes2Int(bBuff[1])*256+FrameBase.bytes2Int(bBuff[2]);
		switch( frameID )
		{
		case 0x0001:
			bFrame = new FrameAnswer(bBuff, len);
 			break;
		case 0x0002:
			bFrame = new FrameHeartbeat(bBuff, len);
			break;
		case 0x0100:
			bFrame = new FrameRegister(bBuff, len);
			break;
		case 0x0102:
			bFrame = new FrameLogin(bBuff, len);
			break;
		case 0x0200:
			bFrame = new FrameLocaInfoRep(bBuff, len);
			break;
		case 0x8001:
			bFrame = new FrameServerAnswer(bBuff, len);
			break;
		case 0x8100:
			bFrame = new FrameRegAnswer(bBuff, len);
			break;
		case 0x8300:
			bFrame = new FrameMsgXF(bBuff, len);
			break;
		case 0x8702:
			bFrame = new FrameDriverInfo(bBuff, len);
			break;
		default:
			break;
		}

		return bFrame;
	}
}
