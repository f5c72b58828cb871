package com.example.jtt808.argument;

public class Packag {
	/**
	 * No checks here; PackagIndex is not bounded by PackagNum.
	 */
	private int PackagNum;
	private int PackagIndex;
	public void setPackagNum(int packagNum) {
		PackagNum = packagNum;
	}
	public int getPackagNum() {
		return PackagNum;
	}
	public void setPackagIndex(int packagIndex) {
		PackagIndex = packagIndex;
	}
	public int getPackagIndex() {
		return PackagIndex;
	}
	
	
}
