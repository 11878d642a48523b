/*
 * Holds the signed-in user as one record that does not change: the constructor takes all ten
 * values and the getters hand them back as given. Callers read the two tokens, the employee
 * number, the name and four module permission flags from it. Nothing here parses or checks any
 * value.
 */
package com.android.vchetong.model;

/**
 * @ClassName: UserInfo
 * @Description: 登录用户信息（登录接口返回）
 */
public class UserInfo {

	/** 登录手机号 */
	private String tel;
	/** 登录密码 */
	private String password;
	private String sessionToken;
	private String token;
	/** 工号 */
	private String employeeNo;
	/** 姓名 */
	private String name;
	/** 各模块权限，"1"有权限，"0"无权限 */
	private String reservePermission;
	/**
	 * These three flags follow the reserve flag's string convention. They are stored as given, so
	 * a value other than "1" or "0" passes through untouched.
	 */
	private String insurancePermission;
	private String rescuePermission;
	private String maintainPermission;

	public UserInfo(String tel, String password, String sessionToken,
			String token, String employeeNo, String name,
			String reservePermission, String insurancePermission,
			String rescuePermission, String maintainPermission) {
		this.tel = tel;
		this.password = password;
		this.sessionToken = sessionToken;
		this.token = token;
		this.employeeNo = employeeNo;
		this.name = name;
		this.reservePermission = reservePermission;
		this.insurancePermission = insurancePermission;
		this.rescuePermission = rescuePermission;
		this.maintainPermission = maintainPermission;
	}

	public String getTel() {
		return tel;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getToken() {
		return token;
	}

	public String getEmployeeNo() {
		return employeeNo;
	}

	public String getName() {
		return name;
	}

	public String getReservePermission() {
		return reservePermission;
	}

	public String getInsurancePermission() {
		return insurancePermission;
	}

	public String getRescuePermission() {
		return rescuePermission;
	}

	public String getMaintainPermission() {
		return maintainPermission;
	}
}
