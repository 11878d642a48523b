/*
 * Applies the task statistics response to TaskFragment2. When sta is "1", it reads every count
 * from msg and shows six of them in the fragment's header TextViews. It then appends one TaskItem
 * for each task type whose permission equals the exact string "1", and TaskAdapter renders those
 * items. Any other sta, or an error, leaves the screen unchanged.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.R;
import com.android.vchetong.model.TaskItem;
import com.android.vchetong.model.TaskStatModel;
import com.android.vchetong.common.ObjectCallback;

import org.json.JSONObject;

/**
 * 加载任务统计数据，并按用户权限填充任务列表
 */
class TaskFragment2Callback implements ObjectCallback {
	
	final TaskFragment2 fragment;
	
	TaskFragment2Callback(TaskFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(int statusCode) {
		
	}

	@Override
	public void onObjectLoaded(JSONObject json) {
		
		// optString returns an empty string when sta is missing, so that case is treated as a
		// failure too.
		String sta = json.optString("sta");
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
			String carCount = msg.optString("car_count");// 绑定车数量
			String sCount = msg.optString("s_count");// 粉丝数据
			String userTotal = msg.optString("userTotal"); // 客户总量
			
			
			// Only these six counts go straight to the screen; the per-type counts below feed the
			// task items.
			fragment.fansCount.setText(sCount); // 粉丝
			fragment.bindCount.setText(carCount); //绑定
			fragment.clientCount.setText(userTotal);
			fragment.saleDayCount.setText(promotionDay);
			fragment.saleAllCount.setText(promotionCount);
			fragment.allSaleCarCount.setText(cartradedCount);
			new TaskStatModel(userDay, userWeek, userMonth, reserveDay, reserveWeek, reserveMonth, reserveUntreated, 
					insuranceDay, insuranceWeek, insuranceMonth, maintainDay, maintainWeek, maintainMonth, maintainUntreated, 
					rescueDay, rescueWeek, rescueMonth, promotionDay, promotionCount, cartradedDay, cartradedCount, 
					carCount, sCount, userTotal);
			
			
			// 根据用户权限添加任务项（救援，预约，养修，保险）
			if(fragment.user.getRescuePermission().equals("1")){ // 救援
				// The rows come in the order rescue, reserve, maintain, insurance, and TaskAdapter
				// picks each row's side and background from its type. The rescue row shows "0"
				// pending and the rescue_day/week/month counts.
				fragment.adapter.addItem(new TaskItem("待办救援", "今日新增", "近周新增", "近月新增", "0", 
						rescueDay, rescueWeek, rescueMonth , R.drawable.task_rescue, "救援"));
			}if(fragment.user.getReservePermission().equals("1")){ //预约
				// The reserve row shows reserve_untreated as its pending count, followed by the
				// day, week and month counts, matching the four titles in order. Like every row
				// here, it is appended, so a second successful response adds a second set.
				fragment.adapter.addItem(new TaskItem("待办预约", "今日新增", "近周新增", "近月新增", reserveUntreated, 
						reserveDay, reserveWeek, reserveMonth , R.drawable.task_appointment, "预约"));
			}if(fragment.user.getMaintainPermission().equals("1")){ //养修
				// Same layout as the reserve row, using maintain_untreated and the maintain
				// counts.
				fragment.adapter.addItem(new TaskItem("待办养修", "今日新增", "近周新增", "近月新增", maintainUntreated, 
						maintainDay, maintainWeek, maintainMonth , R.drawable.task_repair, "养修"));
			}if(fragment.user.getInsurancePermission().equals("1")){ //保险
				// Insurance has no pending count, so its titles start at today and the day, week
				// and month counts fill the first three cells. The null fourth title and value
				// make TaskAdapter skip the fourth cells.
				fragment.adapter.addItem(new TaskItem("今日新增", "近周新增", "近月新增", null, insuranceDay, 
						insuranceWeek, insuranceMonth, null, R.drawable.task_insurance, "保险"));
			}
		}
	}
}
