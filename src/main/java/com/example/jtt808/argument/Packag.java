/*
 * Holds two ints, a package count and a package index, set and read through plain accessors with
 * no range checks.
 */
package com.example.jtt808.argument;

public class Packag {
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
