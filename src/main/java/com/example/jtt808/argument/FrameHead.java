/*
 * Holds the header values of a protocol frame: message ID, body length, encryption and package
 * flags, phone number, frame serial, and a Packag with package count and index. Each setter stores
 * its argument as given and each getter returns it, with no checks.
 */
package com.example.jtt808.argument;

/**
 * 协议编码格式的定义
 */
public class FrameHead {
	
	private int ID;
	private int infoLen;
	private boolean bEncry;
	private boolean bPackage;
	private String strTel;
	private int FrameNum;
	private Packag packag;
	
	public void setID(int ID) {
		this.ID = ID;
	}
	public int getID() {
		return ID;
	}
	public void setInfoLen(int infoLen) {
		this.infoLen = infoLen;
	}
	public int getInfoLen() {
		return infoLen;
	}
	public void setbEncry(boolean bEncry) {
		this.bEncry = bEncry;
	}
	public boolean isbEncry() {
		return bEncry;
	}
	public void setbPackage(boolean bPackage) {
		this.bPackage = bPackage;
	}
	public boolean isbPackage() {
		return bPackage;
	}
	public void setStrTel(String strTel) {
		this.strTel = strTel;
	}
	public String getStrTel() {
		return strTel;
	}
	public void setFrameNum(int frameNum) {
		FrameNum = frameNum;
	}
	public int getFrameNum() {
		return FrameNum;
	}
	/**
	 * Keeps the reference itself, so later changes to that Packag object show through getPackag.
	 */
	public void setPackag(Packag packag) {
		this.packag = packag;
	}
	public Packag getPackag() {
		return packag;
	}
	
}
