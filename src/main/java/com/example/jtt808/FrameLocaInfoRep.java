/*
 * Decodes the body of a location report into alarm flags, status, position, altitude, speed,
 * direction and a BCD time. The superclass constructor runs first and must leave the body in
 * m_InfoBuf and its length in m_infoLen. deCodePos then reads them at fixed offsets: alarm 0,
 * status 4, latitude 8, longitude 12, altitude 16, speed 18, direction 20, and time 22 to 27. The
 * getters only return what that one pass stored.
 */
package com.example.jtt808;

import java.util.Arrays;

import com.example.jtt808.argument.WarningMark;

//=================位置信息汇报包解析
public class FrameLocaInfoRep extends FrameBase
{
	private WarningMark		m_WarningMark;	//报警标志
	private int				m_iStatus;		//状态
	private int				m_iLatitude;	//纬度，百万分之一度
	private int				m_iLongitude;	//经度，百万分之一度
	private int				m_iAltitude;	//高程，米
	private int				m_iSpeed;		//速度，1/10 km/h
	private int				m_iDirection;	//方向，0-359
	private String			m_strTime;		//时间，YYMMDDhhmmss

	public  FrameLocaInfoRep( byte[] frameData,int dataLen)
	{
		super( frameData,dataLen );
		deCodePos();
	}

	/**
	 * Every field keeps its default (0 or null) when the body is shorter than its 28 fixed bytes;
	 * bytes after them are not read.
	 */
	private void deCodePos()
	{
		if( m_infoLen < 28 )
		{
			return;
		}
		// 报警标志：每位一个字段，位12-17保留
		int iMark = readInt( 0, 4 );
		m_WarningMark = new WarningMark();
		m_WarningMark.setUrgency( iMark & 1 );
		m_WarningMark.setOverspeed( iMark >>> 1 & 1 );
		m_WarningMark.setTired( iMark >>> 2 & 1 );
		m_WarningMark.setEarlyWarning( iMark >>> 3 & 1 );
		m_WarningMark.setGXSSModel( iMark >>> 4 & 1 );
		m_WarningMark.setGXSSAntMis( iMark >>> 5 & 1 );
		m_WarningMark.setGXSSAntCut( iMark >>> 6 & 1 );
		m_WarningMark.setTerPowUndvol( iMark >>> 7 & 1 );
		m_WarningMark.setPowerOff( iMark >>> 8 & 1 );
		m_WarningMark.setTerminalLCD( iMark >>> 9 & 1 );
		m_WarningMark.setTTSModel( iMark >>> 10 & 1 );
		m_WarningMark.setCameraBug( iMark >>> 11 & 1 );
		m_WarningMark.setDrivingTimeout( iMark >>> 18 & 1 );
		m_WarningMark.setOvertimeParking( iMark >>> 19 & 1 );
		m_WarningMark.setIntoTheArea( iMark >>> 20 & 1 );
		m_WarningMark.setInoutLine( iMark >>> 21 & 1 );
		m_WarningMark.setTurnover( iMark >>> 22 & 1 );
		m_WarningMark.setPathdeviation( iMark >>> 23 & 1 );
		m_WarningMark.setVSSStoppage( iMark >>> 24 & 1 );
		m_WarningMark.setOilAbnormal( iMark >>> 25 & 1 );
		m_WarningMark.setBeStolen( iMark >>> 26 & 1 );
		m_WarningMark.setIllIgn( iMark >>> 27 & 1 );
		m_WarningMark.setIllShi( iMark >>> 28 & 1 );

		m_iStatus = readInt( 4, 4 );
		m_iLatitude = readInt( 8, 4 );
		m_iLongitude = readInt( 12, 4 );
		m_iAltitude = readInt( 16, 2 );
		m_iSpeed = readInt( 18, 2 );
		m_iDirection = readInt( 20, 2 );
		// The six time bytes hold two BCD digits each, so 26 12 17 09 30 00 becomes
		// "261217093000".
		m_strTime = bcd2Str( Arrays.copyOfRange( m_InfoBuf, 22, 28 ) );
	}

	//从消息体iIndex处读iLen个字节，高位在前
	private int readInt( int iIndex, int iLen )
	{
		// Reads big-endian, so bytes 02 5D give 2*256+93 = 605. Int arithmetic wraps, so a
		// four-byte read keeps the bit pattern: 80 00 00 02 comes back as the negative int
		// 0x80000002.
		int iValue = 0;
		for( int i = 0; i < iLen; i++ )
		{
			iValue = iValue * 256 + bytes2Int( m_InfoBuf[iIndex+i] );
		}
		return iValue;
	}

	public WarningMark getM_WarningMark() {
		return m_WarningMark;
	}
	public int getM_iStatus() {
		return m_iStatus;
	}
	public int getM_iLatitude() {
		return m_iLatitude;
	}
	public int getM_iLongitude() {
		return m_iLongitude;
	}
	public int getM_iAltitude() {
		return m_iAltitude;
	}
	public int getM_iSpeed() {
		return m_iSpeed;
	}
	public int getM_iDirection() {
		return m_iDirection;
	}
	public String getM_strTime() {
		return m_strTime;
	}
}
