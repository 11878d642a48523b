/*
 * Serializable reservation order set once by a ten-argument constructor and read back through
 * getters. Times and status are kept as strings.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: ReserveItem
 * @Description: 预约单，时间均为秒
 */
public class ReserveItem implements Serializable {

	/**
	 * An explicit serial id keeps serialized reservations readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String token;
	/** 预约时间 */
	private String reserveTime;
	/** 下单时间 */
	private String bookTime;
	/** 预约状态 */
	private String status;
	/** 预约人电话 */
	private String tel;
	/** 预约单号 */
	private String orderNo;
	/** 销售工号 */
	private String employeeNo;
	/** 销售姓名 */
	private String employeeName;
	/** 选中标记（列表中均为 false） */
	private boolean selected;

	/**
	 * Arguments are stored in order. selected is the only non-String parameter; it is a primitive
	 * boolean and can never be null.
	 */
	public ReserveItem(String id, String token, String reserveTime,
			String bookTime, String status, String tel, String orderNo,
			String employeeNo, String employeeName, boolean selected) {
		this.id = id;
		this.token = token;
		this.reserveTime = reserveTime;
		this.bookTime = bookTime;
		this.status = status;
		this.tel = tel;
		this.orderNo = orderNo;
		this.employeeNo = employeeNo;
		this.employeeName = employeeName;
		this.selected = selected;
	}

	/**
	 * Seconds as text. Parse it to a number before formatting it as a date.
	 */
	public String getReserveTime() {
		return reserveTime;
	}

	public String getStatus() {
		return status;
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
