/*
 * Serializable insurance order, set entirely by a twenty-argument constructor and read through
 * getters. The coverage fields from jqxian to bjxian each hold a flag string, and dszxianPrice
 * carries an amount next to dszxian. bookTime is seconds held as text, so callers parse it before
 * they format it.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: InsuranceOrder
 * @Description: 保险单，险种字段"1"为已选
 */
public class InsuranceOrder implements Serializable {

	/**
	 * An explicit serial id keeps orders passed between screens readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	/** 保险单号 */
	private String orderNo;
	/** 客户姓名 */
	private String reName;
	private String tel;
	/** 下单时间（秒） */
	private String bookTime;
	/** 0预约 1处理中 2已完工 */
	private String status;
	private String remarks;
	/** 车牌号 */
	private String reLicensePlate;
	/**
	 * Coverage flags. Test each one with "1".equals(value), so that null and any other text count
	 * as not chosen instead of throwing.
	 */
	private String jqxian;
	private String dszxian;
	private String chyxian;
	private String chsxian;
	private String dqxian;
	private String blxian;
	private String bjxian;
	private String commentsStatus;
	/** 第三者责任险赔偿额（万） */
	private String dszxianPrice;
	private String reserveEmployeeNo;
	private String employeeName;
	private String response;

	/**
	 * Arguments are stored in the order given, with no validation. All twenty are Strings, so a
	 * shifted argument still compiles; keep the positions aligned with the field list.
	 */
	public InsuranceOrder(String token, String orderNo, String reName,
			String tel, String bookTime, String status, String remarks,
			String reLicensePlate, String jqxian, String dszxian,
			String chyxian, String chsxian, String dqxian, String blxian,
			String bjxian, String commentsStatus, String dszxianPrice,
			String reserveEmployeeNo, String employeeName, String response) {
		this.token = token;
		this.orderNo = orderNo;
		this.reName = reName;
		this.tel = tel;
		this.bookTime = bookTime;
		this.status = status;
		this.remarks = remarks;
		this.reLicensePlate = reLicensePlate;
		this.jqxian = jqxian;
		this.dszxian = dszxian;
		this.chyxian = chyxian;
		this.chsxian = chsxian;
		this.dqxian = dqxian;
		this.blxian = blxian;
		this.bjxian = bjxian;
		this.commentsStatus = commentsStatus;
		this.dszxianPrice = dszxianPrice;
		this.reserveEmployeeNo = reserveEmployeeNo;
		this.employeeName = employeeName;
		this.response = response;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getReName() {
		return reName;
	}

	public String getTel() {
		return tel;
	}

	public String getBookTime() {
		return bookTime;
	}

	public String getStatus() {
		return status;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getReLicensePlate() {
		return reLicensePlate;
	}

	public String getJqxian() {
		return jqxian;
	}

	public String getDszxian() {
		return dszxian;
	}

	public String getChyxian() {
		return chyxian;
	}

	public String getChsxian() {
		return chsxian;
	}

	public String getDqxian() {
		return dqxian;
	}

	public String getBlxian() {
		return blxian;
	}

	public String getBjxian() {
		return bjxian;
	}

	/**
	 * Amount in units of ten thousand, as text, e.g. "50" means 500000 once parsed and multiplied.
	 */
	public String getDszxianPrice() {
		return dszxianPrice;
	}

	public String getEmployeeName() {
		return employeeName;
	}
}
