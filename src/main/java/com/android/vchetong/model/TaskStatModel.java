/*
 * Summary report of counts for customers, reservations, insurance, maintenance, rescues,
 * promotions and traded cars, grouped by day, week, month or total. All twenty-four values are set
 * once by the constructor. They stay as the strings the report returns, so sums or comparisons
 * need parsing first: "3" + "4" concatenates to "34" rather than adding to 7.
 */
package com.android.vchetong.model;

/**
 * @ClassName: TaskStatModel
 * @Description: 任务汇总报表（客户、预约、保险、养修、救援的日/周/月新增及待办等）
 */
public class TaskStatModel {

	/**
	 * Day, week and month counts form a triple for each category.
	 */
	private String userDay;
	private String userWeek;
	private String userMonth;
	private String reserveDay;
	private String reserveWeek;
	private String reserveMonth;
	/**
	 * Only reserve and maintain carry an extra untreated count alongside their triple.
	 */
	private String reserveUntreated;
	private String insuranceDay;
	private String insuranceWeek;
	private String insuranceMonth;
	private String maintainDay;
	private String maintainWeek;
	private String maintainMonth;
	private String maintainUntreated;
	private String rescueDay;
	private String rescueWeek;
	private String rescueMonth;
	/**
	 * Promotion and traded-car figures come as a daily value plus a count rather than a
	 * day/week/month triple.
	 */
	private String promotionDay;
	private String promotionCount;
	private String cartradedDay;
	private String cartradedCount;
	/**
	 * The last three are single totals with no split by period.
	 */
	private String carCount;
	private String sCount;
	private String userTotal;

	/**
	 * Twenty-four String parameters are taken in field order. A swapped pair compiles and silently
	 * mislabels a count, so match the positions against the field list.
	 */
	public TaskStatModel(String userDay, String userWeek, String userMonth,
			String reserveDay, String reserveWeek, String reserveMonth,
			String reserveUntreated, String insuranceDay, String insuranceWeek,
			String insuranceMonth, String maintainDay, String maintainWeek,
			String maintainMonth, String maintainUntreated, String rescueDay,
			String rescueWeek, String rescueMonth, String promotionDay,
			String promotionCount, String cartradedDay, String cartradedCount,
			String carCount, String sCount, String userTotal) {
		this.userDay = userDay;
		this.userWeek = userWeek;
		this.userMonth = userMonth;
		this.reserveDay = reserveDay;
		this.reserveWeek = reserveWeek;
		this.reserveMonth = reserveMonth;
		this.reserveUntreated = reserveUntreated;
		this.insuranceDay = insuranceDay;
		this.insuranceWeek = insuranceWeek;
		this.insuranceMonth = insuranceMonth;
		this.maintainDay = maintainDay;
		this.maintainWeek = maintainWeek;
		this.maintainMonth = maintainMonth;
		this.maintainUntreated = maintainUntreated;
		this.rescueDay = rescueDay;
		this.rescueWeek = rescueWeek;
		this.rescueMonth = rescueMonth;
		this.promotionDay = promotionDay;
		this.promotionCount = promotionCount;
		this.cartradedDay = cartradedDay;
		this.cartradedCount = cartradedCount;
		this.carCount = carCount;
		this.sCount = sCount;
		this.userTotal = userTotal;
	}
}
