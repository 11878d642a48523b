/*
 * Small serializable value for an employee who can be assigned responsibility. It is built once
 * from token, phone, number and name, and only name and number can be read back.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: Employee
 * @Description: 可指派为责任人的员工
 */
public class Employee implements Serializable {

	/**
	 * An explicit serial id keeps serialized employees readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	private String tel;
	/** 工号 */
	private String employeeNo;
	/** 姓名 */
	private String name;

	public Employee(String token, String tel, String employeeNo, String name) {
		this.token = token;
		this.tel = tel;
		this.employeeNo = employeeNo;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getEmployeeNo() {
		return employeeNo;
	}
}
