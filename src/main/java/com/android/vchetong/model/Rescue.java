/*
 * Serializable rescue order holding location, address, phone and the responsible employee. Unlike
 * the other records, its time and coordinates are boxed numbers rather than strings.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: Rescue
 * @Description: 救援单
 */
public class Rescue implements Serializable {

	/**
	 * An explicit serial id keeps serialized rescue orders readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/** 下单时间（秒） */
	private Long bookTime;
	/** 经度 */
	private Double longitude;
	/** 纬度 */
	private Double latitude;
	private String address;
	private String rescueType;
	private String tel;
	/** 救援单号 */
	private String orderNo;
	/** 责任人工号 */
	private String employeeNo;
	/** 责任人姓名 */
	private String employeeName;

	/**
	 * Longitude comes before latitude in this parameter list. Both are boxed, so either may be
	 * null.
	 */
	public Rescue(String id, Long bookTime, Double longitude, Double latitude,
			String address, String rescueType, String tel, String orderNo,
			String employeeNo, String employeeName) {
		this.id = id;
		this.bookTime = bookTime;
		this.longitude = longitude;
		this.latitude = latitude;
		this.address = address;
		this.rescueType = rescueType;
		this.tel = tel;
		this.orderNo = orderNo;
		this.employeeNo = employeeNo;
		this.employeeName = employeeName;
	}

	/**
	 * Boxed Long. Auto-unboxing a null throws NullPointerException, so check it before any
	 * arithmetic. The value is seconds, e.g. 1000 becomes 1000000 ms.
	 */
	public Long getBookTime() {
		return bookTime;
	}

	/**
	 * Boxed Double. Unboxing a null value throws, so check it before using the value.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public String getAddress() {
		return address;
	}

	public String getTel() {
		return tel;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getEmployeeName() {
		return employeeName;
	}
}
