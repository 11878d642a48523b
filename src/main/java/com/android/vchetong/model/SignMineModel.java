/*
 * Check-in record for the current user. Unlike most records here it is not Serializable. Its
 * coordinates are boxed Doubles, while SignModel keeps them as strings.
 */
package com.android.vchetong.model;

/**
 * @ClassName: SignMineModel
 * @Description: 我的签到记录
 */
public class SignMineModel {

	private Double lat;
	private Double lng;
	private String address;
	/** 签到照片地址，"null"为无照片 */
	private String imageUrl;
	private String employeeNo;
	/** 签到时间（秒） */
	private String time;
	/** 签到人姓名（接口未返回） */
	private String name;

	/**
	 * Latitude comes before longitude. Both are boxed, so null is allowed.
	 */
	public SignMineModel(Double lat, Double lng, String address,
			String imageUrl, String employeeNo, String time, String name) {
		this.lat = lat;
		this.lng = lng;
		this.address = address;
		this.imageUrl = imageUrl;
		this.employeeNo = employeeNo;
		this.time = time;
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public String getTime() {
		return time;
	}

	/**
	 * Test for the literal text "null" before loading an image. A Java null check alone does not
	 * catch this case.
	 */
	public String getImageUrl() {
		return imageUrl;
	}
}
