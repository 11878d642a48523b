/*
 * Serializable employee entry for the contact list. It cannot change after construction and
 * exposes only number, name, department, phone and email. Two constructors build it. The one that
 * takes an int delegates to the sixteen-String one, so both give objects with the same content for
 * the same strings.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: ContactInfo
 * @Description: 通讯录联系人（员工）
 */
public class ContactInfo implements Serializable {

	/**
	 * An explicit serial id keeps contacts passed in an Intent readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	/** 工号 */
	private String employeeNo;
	private String name;
	private String headImgUrl;
	private String sex;
	private String birthday;
	private String tel;
	private String password;
	private String groupId;
	private String email;
	private String address;
	private String competence;
	private String groupLevel;
	private String deviceToken;
	private String sessionToken;
	/** 部门名称 */
	private String department;

	/**
	 * Main constructor. Each argument is stored exactly as given, null included, and all sixteen
	 * are Strings, so positions must match the field list.
	 */
	public ContactInfo(String token, String employeeNo, String name,
			String headImgUrl, String sex, String birthday, String tel,
			String password, String groupId, String email, String address,
			String competence, String groupLevel, String deviceToken,
			String sessionToken, String department) {
		this.token = token;
		this.employeeNo = employeeNo;
		this.name = name;
		this.headImgUrl = headImgUrl;
		this.sex = sex;
		this.birthday = birthday;
		this.tel = tel;
		this.password = password;
		this.groupId = groupId;
		this.email = email;
		this.address = address;
		this.competence = competence;
		this.groupLevel = groupLevel;
		this.deviceToken = deviceToken;
		this.sessionToken = sessionToken;
		this.department = department;
	}

	/**
	 * 从本地缓存读出的联系人，id 为缓存表的行号，不随联系人保存
	 */
	public ContactInfo(int id, String token, String employeeNo, String name,
			String headImgUrl, String sex, String birthday, String tel,
			String password, String groupId, String email, String address,
			String competence, String groupLevel, String deviceToken,
			String sessionToken, String department) {
		// Forwards every argument except id. Two cache rows with identical fields therefore give
		// objects with identical content.
		this(token, employeeNo, name, headImgUrl, sex, birthday, tel,
				password, groupId, email, address, competence, groupLevel,
				deviceToken, sessionToken, department);
	}

	public String getEmployeeNo() {
		return employeeNo;
	}

	public String getName() {
		return name;
	}

	public String getDepartment() {
		return department;
	}

	/**
	 * The raw number read by ContectCallClickListener to build the dialer URI.
	 */
	public String getTel() {
		return tel;
	}

	public String getEmail() {
		return email;
	}
}
