/*
 * Serializable announcement with title, body, author number, notice id and publish time. All
 * values are strings, set once in the constructor.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: Notice
 * @Description: 公告
 */
public class Notice implements Serializable {

	/**
	 * An explicit serial id keeps serialized notices readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String token;
	private String title;
	private String content;
	/** 发布人工号 */
	private String authorNo;
	/** 公告编号，修改公告时提交 */
	private String noticeId;
	/** 发布时间（秒） */
	private String time;
	/** 发布人姓名（列表接口未返回） */
	private String authorName;

	/**
	 * Stores id and noticeId separately. Editing a notice relies on the value returned by
	 * getNoticeId.
	 */
	public Notice(String id, String token, String title, String content,
			String authorNo, String noticeId, String time, String authorName) {
		this.id = id;
		this.token = token;
		this.title = title;
		this.content = content;
		this.authorNo = authorNo;
		this.noticeId = noticeId;
		this.time = time;
		this.authorName = authorName;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getAuthorNo() {
		return authorNo;
	}

	public String getNoticeId() {
		return noticeId;
	}

	/**
	 * Seconds as text. Parse it and multiply by 1000 before passing it to date APIs that count in
	 * milliseconds, e.g. "60" gives 60000.
	 */
	public String getTime() {
		return time;
	}
}
