/*
 * Handles a tap on the left half of a task row. It compares the bound item's type text with the
 * four task type names and starts the matching rescue, reserve, maintain or insurance activity
 * from the adapter's fragment.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.android.vchetong.model.TaskItem;
import com.android.vchetong.activity.InsuranceActivity;
import com.android.vchetong.activity.MaintainActivity;
import com.android.vchetong.activity.RescueActivity;
import com.android.vchetong.activity.ReserveActivity;

/**
 * 点击任务项，按任务类型跳转到对应页面
 */
class TaskLeftClickListener implements OnClickListener {
	
	final TaskAdapter adapter;
	
	private final TaskItem item;

	TaskLeftClickListener(TaskAdapter adapter, TaskItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		
		// Each branch starts its own activity. A type that matches none of the four starts
		// nothing, so a new task type needs a branch here and in TaskRightClickListener.
		Intent intent = null;
		if(item.getType().equals("救援")){
			intent = new Intent(adapter.fragment.getActivity(), RescueActivity.class);
			adapter.fragment.startActivity(intent);
		}else if(item.getType().equals("预约")){
			intent = new Intent(adapter.fragment.getActivity(), ReserveActivity.class);
			adapter.fragment.startActivity(intent);
		}else if(item.getType().equals("养修")){
			intent = new Intent(adapter.fragment.getActivity(), MaintainActivity.class);
			adapter.fragment.startActivity(intent);
		}else if(item.getType().equals("保险")){
			intent = new Intent(adapter.fragment.getActivity(), InsuranceActivity.class);
			adapter.fragment.startActivity(intent);
		}
		
	}
}
