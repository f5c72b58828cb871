/*
 * Defines the protocol's message IDs as int constants, one per message kind, each with a comment
 * giving its meaning. By those comments, IDs with bit 0x8000 set come from the platform or server,
 * and the rest come from the terminal. Several pairs differ only in that bit: register 0x0100 and
 * its answer 0x8100, and query parameters 0x8104 and its answer 0x0104. The frame classes pass
 * these values to the base constructor as the message type.
 */
package com.example.jtt808.argument;

/**
 * Each value fits in 16 bits, and an int keeps 0x8001 positive; split with /256 and %256, it gives
 * the bytes 0x80 and 0x01.
 */
public class FrameType {
	
	//===========消息报文类型===============
	public final static int MSG_ZDTYYD		= 0x0001;			//终端通用应答
	/**
	 * Used as the message type of FrameServerAnswer frames.
	 */
	public final static int MSG_PTTYYD      = 0x8001;			//服务器通用应答
	public final static int MSG_ZDXT		= 0x0002;			//终端心跳
	/**
	 * Used as the message type of FrameRegister frames.
	 */
	public final static int MSG_ZDZC		= 0x0100;			//终端注册
	public final static int MSG_ZDZCYD		= 0x8100;			//终端注册应答
	public final static int MSG_ZDZX		= 0x0101;			//终端注销
	public final static int MSG_ZDJQ		= 0x0102;			//终端鉴权
	public final static int MSG_SZZDCS		= 0x8103;			//设置终端参数
	public final static int MSG_CXZDCS		= 0x8104;			//查询终端参数
	public final static int MSG_CXZDCSYD	= 0x0104;			//查询终端参数应答
	public final static int MSG_ZDKZ		= 0x8105;			//终端控制
	public final static int MSG_WZXXHB		= 0x0200;			//位置信息汇报
	public final static int MSG_WZXXCX		= 0x8201;			//位置信息查询
	public final static int MSG_WZXXCXYD	= 0x0201;			//位置信息查询应答
	public final static int MSG_LSWZGZKZ	= 0x8202;			//临时位置跟踪控制
	public final static int MSG_WBXXXF		= 0x8300;			//文本信息下发
	public final static int MSG_SJSZ		= 0x8301;			//事件设置
	public final static int MSG_SJBG		= 0x0301;			//事件报告
	public final static int MSG_TWXF		= 0x8302;			//提问下发
	public final static int MSG_TWYD		= 0x0302;			//提问应答
	public final static int MSG_XXDBCDSZ	= 0x8303;			//信息点播菜单设置
	public final static int MSG_XXDBQX		= 0x0303;			//信息点播/取消
	public final static int MSG_XXFW		= 0x8304;			//信息服务
	public final static int MSG_DHHB		= 0x0304;			//电话回拨
	public final static int MSG_SZDHB		= 0x8401;			//设置电话本
	public final static int MSG_CLKZ		= 0x8500;			//车辆控制
	public final static int MSG_CLKZYD		= 0x0500;			//车辆控制应答
	public final static int MSG_SZYXQY		= 0x8600;			//设置圆形区域
	public final static int MSG_SCYXQY		= 0x8601;			//删除圆形区域
	public final static int MSG_SZJXQY		= 0x8602;			//设置矩形区域
	public final static int MSG_SCJXQY		= 0x8603;			//删除矩形区域
	public final static int MSG_SZDBXQY		= 0x8604;			//设置多边形区域
	public final static int MSG_SCDBXQY		= 0x8605;			//删除多边形区域
	public final static int MSG_SZLX		= 0x8606;			//设置路线
	public final static int MSG_SCLX		= 0x8607;			//删除路线
	public final static int MSG_SJCJML		= 0x8700;			//数据采集命令
	public final static int MSG_SJSC		= 0x0700;			//数据上传
	public final static int MSG_CSXCML		= 0x8701;			//车辆行驶记录仪参数下传命令
	public final static int MSG_DZYDSB		= 0x0701;			//电子运单上报
	public final static int MSG_JSYSFCJ		= 0x8702;			//驾驶员身份采集
	public final static int MSG_DMTXXSC		= 0x0800;			//多媒体信息上传
	public final static int MSG_DMTSJSC		= 0x0801;			//多媒体信息数据上传
	public final static int MSG_DMTSJYD		= 0x8800;			//多媒体数据命令应答
	public final static int MSG_SXTPS		= 0x8801;			//摄像头拍摄
	public final static int MSG_CCDMTJS		= 0x8802;			//存储多媒体检索
	public final static int MSG_CCDMTYD		= 0x0802;			//存储多媒体检索应答
	public final static int MSG_CCDMTSC		= 0x8803;			//存储多媒体上传
	public final static int MSG_LYKS		= 0x8804;			//录音开始
	public final static int MSG_SJXX		= 0x8900;			//数据下行透传
	public final static int MSG_SJSX		= 0x0900;			//数据上行透传
	public final static int MSG_SJYSSB		= 0x0901;			//数据压缩上报
	/**
	 * Lowercase hex is the same value as 0x8A00.
	 */
	public final static int MSG_PTRSA		= 0x8a00;			//平台RSA公钥
	public final static int MSG_ZDRSA		= 0x0a00;			//终端RSA公钥
}
