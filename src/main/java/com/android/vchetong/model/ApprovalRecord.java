/*
 * Serializable value object for one approval form, which is passed between screens inside a
 * Bundle. Every field, including times, amounts and codes, is held as a String. The constructor
 * sets each field once and there are no setters, so a record never changes after it is built. type
 * and status carry numeric codes as strings, so callers compare them with equals against "1", "2"
 * or "3".
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: ApprovalRecord
 * @Description: 审批单（请假、出差、报销），时间均为秒
 */
public class ApprovalRecord implements Serializable {

	/**
	 * An explicit id keeps deserialization working after compatible field changes. Change it only
	 * when the serialized form breaks.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	/** 审批单号 */
	private String orderNo;
	private String title;
	/** 申请人工号 */
	private String creater;
	/** 申请人姓名 */
	private String applicantName;
	/** 审批人工号 */
	private String approver;
	/** 审批人姓名 */
	private String approverName;
	private String content;
	/** 申请时间 */
	private String createTime;
	/**
	 * Start and end of the requested period, as text. The day count is supplied separately in
	 * lastDay and is never derived from these two.
	 */
	private String startTime;
	private String endTime;
	/** 天数 */
	private String lastDay;
	private String remark;
	/** 报销金额 */
	private String money;
	/** 出差人 */
	private String tripPerson;
	/** 1请假 2出差 3报销 */
	private String type;
	/** 1审批中 2已通过 3被驳回 */
	private String status;
	/** 审批时间 */
	private String reviewTime;

	/**
	 * Arguments go straight into the fields in order, with no checks, so any of them may be null.
	 * All eighteen are Strings, so a swapped pair still compiles; keep the positions aligned with
	 * the field list.
	 */
	public ApprovalRecord(String token, String orderNo, String title,
			String creater, String applicantName, String approver,
			String approverName, String content, String createTime,
			String startTime, String endTime, String lastDay, String remark,
			String money, String tripPerson, String type, String status,
			String reviewTime) {
		this.token = token;
		this.orderNo = orderNo;
		this.title = title;
		this.creater = creater;
		this.applicantName = applicantName;
		this.approver = approver;
		this.approverName = approverName;
		this.content = content;
		this.createTime = createTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.lastDay = lastDay;
		this.remark = remark;
		this.money = money;
		this.tripPerson = tripPerson;
		this.type = type;
		this.status = status;
		this.reviewTime = reviewTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getTitle() {
		return title;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public String getApprover() {
		return approver;
	}

	public String getApproverName() {
		return approverName;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getLastDay() {
		return lastDay;
	}

	public String getRemark() {
		return remark;
	}

	public String getMoney() {
		return money;
	}

	/**
	 * Returns the raw code string. Compare it with equals, as ApprovalWaitItemClickListener does,
	 * and never with ==.
	 */
	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getReviewTime() {
		return reviewTime;
	}
}
