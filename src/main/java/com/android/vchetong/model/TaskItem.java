/*
 * One card of the task summary. It holds up to four title/value pairs plus an icon resource id and
 * a type label, all fixed at construction.
 */
package com.android.vchetong.model;

/**
 * @ClassName: TaskItem
 * @Description: 任务统计的一项（救援、预约、养修、保险），最多四组标题和数值
 */
public class TaskItem {

	private String title1;
	private String title2;
	private String title3;
	/** 为 null 时不显示第四组 */
	private String title4;
	private String value1;
	private String value2;
	private String value3;
	private String value4;
	/** 图标资源 */
	private int iconRes;
	/** 救援、预约、养修、保险 */
	private String type;

	/**
	 * Titles come first and values after them, so the value for title2 is the sixth argument. Pass
	 * null as title4 to show only three pairs.
	 */
	public TaskItem(String title1, String title2, String title3, String title4,
			String value1, String value2, String value3, String value4,
			int iconRes, String type) {
		this.title1 = title1;
		this.title2 = title2;
		this.title3 = title3;
		this.title4 = title4;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.iconRes = iconRes;
		this.type = type;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getTitle3() {
		return title3;
	}

	public String getTitle4() {
		return title4;
	}

	public String getValue1() {
		return value1;
	}

	public String getValue2() {
		return value2;
	}

	public String getValue3() {
		return value3;
	}

	public String getValue4() {
		return value4;
	}

	/**
	 * An int resource id rather than a drawable, so the view that shows it must resolve it.
	 */
	public int getIconRes() {
		return iconRes;
	}

	public String getType() {
		return type;
	}
}
