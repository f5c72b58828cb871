/*
 * Holds one int per alarm condition of a terminal: emergency, speeding, fatigue, GNSS faults,
 * power faults, area and route events, theft, and illegal ignition or movement. The fields are
 * public and each also has a getter and a setter, so callers may use either and both see the same
 * value. No range is enforced. A new object starts with every condition at 0 and keeps whatever
 * int a caller stores.
 */
package com.example.jtt808.argument;

/**
 * 告警标志
 */
public class WarningMark {
	//紧急报警，触动报警开关后触发
	public int urgency;
	
	//超速报警
	public int overspeed;
	
	//疲劳驾驶个
	public int tired;

	
	//危险预警
	public int earlyWarning;

	
	//GNSS模块故障个
	public int GXSSModel;

	
	//GNSS天线未接或被剪断个
	public int GXSSAntMis;
	
	//GNSS天线短路个
	public int GXSSAntCut;

	
	//终端主电源欠压个
	public int terPowUndvol;
	
	
	//终端主电源掉电个
	public int powerOff;
	
	//终端LCD或显示器故障个
	public int terminalLCD;
	
	//TTS模块故障个
	public int TTSModel;
	
	//摄像头故障个
	public int cameraBug;
	
	//驾驶超时
	public int DrivingTimeout;
	

	//超时停车
	public int OvertimeParking;
	

	//进出区域
	public int IntoTheArea;
	

	//进出路线
	public int InoutLine;
	
	//路段行驶时间不足/过长
	public int turnover;
	
	//车辆偏离路线个
	public int pathdeviation;
	
	//车辆VSS故障个
	public int VSSStoppage;
	
	//车辆油量异常个
	public int OilAbnormal;
	
	//车辆被盗个
	public int beStolen;
	
	//非法点火个
	public int IllIgn;
	
	//非法位移个
	public int IllShi;

	/**
	 * These accessors do no validation or conversion; a value stored through a setter comes back
	 * unchanged from the matching getter.
	 */
	public int getUrgency() {
		return urgency;
	}

	public void setUrgency(int urgency) {
		this.urgency = urgency;
	}

	public int getOverspeed() {
		return overspeed;
	}

	public void setOverspeed(int overspeed) {
		this.overspeed = overspeed;
	}

	public int getTired() {
		return tired;
	}

	public void setTired(int tired) {
		this.tired = tired;
	}

	public int getEarlyWarning() {
		return earlyWarning;
	}

	public void setEarlyWarning(int earlyWarning) {
		this.earlyWarning = earlyWarning;
	}

	public int getGXSSModel() {
		return GXSSModel;
	}

	/**
	 * The parameter starts with a lowercase letter, so the bare GXSSModel names the field;
	 * renaming the parameter to match the field exactly would turn this into a self-assignment.
	 */
	public void setGXSSModel(int gXSSModel) {
		GXSSModel = gXSSModel;
	}

	public int getGXSSAntMis() {
		return GXSSAntMis;
	}

	/**
	 * Same case rule: gXSSAntMis is the parameter and GXSSAntMis is the field.
	 */
	public void setGXSSAntMis(int gXSSAntMis) {
		GXSSAntMis = gXSSAntMis;
	}

	public int getGXSSAntCut() {
		return GXSSAntCut;
	}

	public void setGXSSAntCut(int gXSSAntCut) {
		GXSSAntCut = gXSSAntCut;
	}

	public int getTerPowUndvol() {
		return terPowUndvol;
	}

	public void setTerPowUndvol(int terPowUndvol) {
		this.terPowUndvol = terPowUndvol;
	}

	public int getPowerOff() {
		return powerOff;
	}

	public void setPowerOff(int powerOff) {
		this.powerOff = powerOff;
	}

	public int getTerminalLCD() {
		return terminalLCD;
	}

	public void setTerminalLCD(int terminalLCD) {
		this.terminalLCD = terminalLCD;
	}

	public int getTTSModel() {
		return TTSModel;
	}

	/**
	 * tTSModel is the parameter and TTSModel is the field, so this assignment reaches the field
	 * without this.
	 */
	public void setTTSModel(int tTSModel) {
		TTSModel = tTSModel;
	}

	public int getCameraBug() {
		return cameraBug;
	}

	public void setCameraBug(int cameraBug) {
		this.cameraBug = cameraBug;
	}

	public int getDrivingTimeout() {
		return DrivingTimeout;
	}

	/**
	 * drivingTimeout and DrivingTimeout differ only in the case of the first letter, and that
	 * difference is what lets the unqualified assignment write the field.
	 */
	public void setDrivingTimeout(int drivingTimeout) {
		DrivingTimeout = drivingTimeout;
	}

	public int getOvertimeParking() {
		return OvertimeParking;
	}

	public void setOvertimeParking(int overtimeParking) {
		OvertimeParking = overtimeParking;
	}

	public int getIntoTheArea() {
		return IntoTheArea;
	}

	public void setIntoTheArea(int intoTheArea) {
		IntoTheArea = intoTheArea;
	}

	public int getInoutLine() {
		return InoutLine;
	}

	public void setInoutLine(int inoutLine) {
		InoutLine = inoutLine;
	}

	public int getTurnover() {
		return turnover;
	}

	public void setTurnover(int turnover) {
		this.turnover = turnover;
	}

	public int getPathdeviation() {
		return pathdeviation;
	}

	public void setPathdeviation(int pathdeviation) {
		this.pathdeviation = pathdeviation;
	}

	public int getVSSStoppage() {
		return VSSStoppage;
	}

	/**
	 * Same case rule: vSSStoppage is the parameter and VSSStoppage is the field.
	 */
	public void setVSSStoppage(int vSSStoppage) {
		VSSStoppage = vSSStoppage;
	}

	public int getOilAbnormal() {
		return OilAbnormal;
	}

	public void setOilAbnormal(int oilAbnormal) {
		OilAbnormal = oilAbnormal;
	}

	public int getBeStolen() {
		return beStolen;
	}

	public void setBeStolen(int beStolen) {
		this.beStolen = beStolen;
	}

	public int getIllIgn() {
		return IllIgn;
	}

	/**
	 * illIgn and IllIgn differ only by case; keep them different or write this. before the field
	 * name.
	 */
	public void setIllIgn(int illIgn) {
		IllIgn = illIgn;
	}

	public int getIllShi() {
		return IllShi;
	}

	public void setIllShi(int illShi) {
		IllShi = illShi;
	}
	
	
	
}
