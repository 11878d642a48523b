/*
 * Serializable record of one customer's details. The constructor builds it fully and getters only
 * read it. Every value, including the id and creation time, is a String.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: ClientInfo
 * @Description: 客户资料
 */
public class ClientInfo implements Serializable {

	/**
	 * An explicit serial id keeps serialized instances readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String token;
	private String name;
	private String tel;
	private String email;
	private String company;
	private String remark;
	/** 客户编号 */
	private String customerNo;
	/** 所属员工工号 */
	private String employeeNo;
	private String createTime;

	/**
	 * Ten String arguments are assigned in the order listed, without checks. Neighbouring
	 * arguments share a type, so swapped arguments compile silently.
	 */
	public ClientInfo(String id, String token, String name, String tel,
			String email, String company, String remark, String customerNo,
			String employeeNo, String createTime) {
		this.id = id;
		this.token = token;
		this.name = name;
		this.tel = tel;
		this.email = email;
		this.company = company;
		this.remark = remark;
		this.customerNo = customerNo;
		this.employeeNo = employeeNo;
		this.createTime = createTime;
	}

	public String getName() {
		return name;
	}

	public String getTel() {
		return tel;
	}

	public String getEmail() {
		return email;
	}

	public String getCompany() {
		return company;
	}

	public String getRemark() {
		return remark;
	}

	public String getCustomerNo() {
		return customerNo;
	}
}
