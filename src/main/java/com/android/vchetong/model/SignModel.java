/*
 * Check-in record for any employee. Every value, latitude and longitude included, is held as a
 * string, and the getters return name, address, time and photo.
 */
package com.android.vchetong.model;

/**
 * @ClassName: SignModel
 * @Description: 签到记录（所有人）
 */
public class SignModel {

	private String token;
	private String lat;
	private String lng;
	private String address;
	/** 签到照片地址，"null"为无照片 */
	private String imageUrl;
	private String employeeNo;
	/** 签到时间（秒） */
	private String time;
	/** 签到人姓名 */
	private String name;

	/**
	 * Parameter order puts lat before lng, the opposite of Rescue's longitude-first constructor.
	 * All eight are Strings, so a swap still compiles.
	 */
	public SignModel(String token, String lat, String lng, String address,
			String imageUrl, String employeeNo, String time, String name) {
		this.token = token;
		this.lat = lat;
		this.lng = lng;
		this.address = address;
		this.imageUrl = imageUrl;
		this.employeeNo = employeeNo;
		this.time = time;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getTime() {
		return time;
	}

	/**
	 * The literal text "null" marks a missing photo, so check for it as well as for Java null.
	 */
	public String getImageUrl() {
		return imageUrl;
	}
}
