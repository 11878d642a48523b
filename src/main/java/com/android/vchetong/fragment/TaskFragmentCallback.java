/*
 * Applies the task statistics response to TaskFragment. When sta is "1", it reads every count from
 * msg and writes six of them into the fragment's TextViews: fans, bound cars, total clients,
 * today's sales, total sales and traded cars. Unlike the TaskFragment2 callback, it builds no task
 * list. A failed request or any other sta changes nothing.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.model.TaskStatModel;
import com.android.vchetong.common.ObjectCallback;

import org.json.JSONObject;

class TaskFragmentCallback implements ObjectCallback{
	
	final TaskFragment fragment;
	
	TaskFragmentCallback(TaskFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(int statusCode) {
		
	}

	@Override
	public void onObjectLoaded(JSONObject json) {
		
		String sta = json.optString("sta");
		// Success needs the exact string "1"; optString turns a missing sta into an empty string,
		// which counts as failure.
		if (sta.equals("1")) {
			// 加载数据完成
			JSONObject msg = json.optJSONObject("msg");
			// 任务数据
			String userDay = msg.optString("user_day");// 今日新增客户
			String userWeek = msg.optString("user_week");// 本周新增客户
			String userMonth = msg.optString("user_month");// 本月新增客户
			String reserveDay = msg.optString("reserve_day");// 预约今日新增
			String reserveWeek = msg.optString("reserve_week");// 预约本周新增
			String reserveMonth = msg.optString("reserve_month");// 预约本月新增
			String reserveUntreated = msg.optString("reserve_untreated");// 预约待处理
			String insuranceDay = msg.optString("insurance_day");// 保险今天
			String insuranceWeek = msg.optString("insurance_week");// 保险本周
			String insuranceMonth = msg.optString("insurance_month");// 保险本月
			String maintainDay = msg.optString("maintain_day");// 养修今日新增
			String maintainWeek = msg.optString("maintain_week");// 养修本周新增
			String maintainMonth = msg.optString("maintain_month");// 养修本月新增
			String maintainUntreated = msg.optString("maintain_untreated");// 养修待处理
			String rescueDay = msg.optString("rescue_day");// 救援新增
			String rescueWeek = msg.optString("rescue_week");// 救援新增本周
			String rescueMonth = msg.optString("rescue_month");// 救援新增本月
			String promotionDay = msg.optString("promotion_day");// 今日销量新增
			String promotionCount = msg.optString("promotion_count");// 总销量
			String cartradedDay = msg.optString("cartraded_day");
			String cartradedCount = msg.optString("cartraded_count");
			// car_count, s_count and userTotal feed the bound-car, fans and client-total fields
			// below.
			String carCount = msg.optString("car_count");
			String sCount = msg.optString("s_count");
			String userTotal = msg.optString("userTotal");
			
			
			// Values are shown exactly as the server sent them, with no parsing, so an absent key
			// appears as an empty string.
			fragment.fansCount.setText(sCount); // 粉丝
			fragment.bindCount.setText(carCount);
			fragment.clientCount.setText(userTotal);
			fragment.saleDayCount.setText(promotionDay);
			fragment.saleAllCount.setText(promotionCount);
			fragment.allSaleCarCount.setText(cartradedCount);
			new TaskStatModel(userDay, userWeek, userMonth, reserveDay, reserveWeek, reserveMonth, reserveUntreated, 
					insuranceDay, insuranceWeek, insuranceMonth, maintainDay, maintainWeek, maintainMonth, maintainUntreated, 
					rescueDay, rescueWeek, rescueMonth, promotionDay, promotionCount, cartradedDay, cartradedCount, 
					carCount, sCount, userTotal);
		}
	}
}
