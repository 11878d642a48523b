/*
 * Binds TaskItem rows from TaskFragment2's list into item_task views. Each row has two halves with
 * their own views. getView writes the same item into both halves, then shows one of them and sets
 * its background according to the item's type. It also attaches click listeners to both halves,
 * and each listener carries the item itself.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.TaskItem;
import com.android.vchetong.adapter.ListDataAdapter;

/**
 * Shows task rows alternately: rescue and maintenance use the right half, reservation and insurance
 * the left, each with the background of its type.
 */
class TaskAdapter extends ListDataAdapter {
	
	final TaskFragment2 fragment;

	public TaskAdapter(TaskFragment2 fragment) {
		super(fragment.getActivity());
		this.fragment = fragment;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A fresh view gets a TaskViewHolder that tags itself onto it; a recycled view already
		// carries that tag.
		if (convertView == null) {
			convertView = View.inflate(fragment.getActivity(), R.layout.item_task, null);
			new TaskViewHolder(fragment, convertView);
		}
		
		TaskViewHolder holder = (TaskViewHolder) convertView.getTag();
		TaskItem item = (TaskItem) getItem(position);
		// Both halves get identical data, so switching visibility by type needs no further
		// binding.
		holder.item1Image.setImageResource(item.getIconRes());
		holder.item1Text.setText(item.getType());
		holder.item2Image.setImageResource(item.getIconRes());
		holder.item2Text.setText(item.getType());
		holder.title11.setText(item.getTitle1());
		holder.title12.setText(item.getTitle2());
		holder.title13.setText(item.getTitle3());
		holder.value11.setText(item.getValue1());
		holder.value12.setText(item.getValue2());
		holder.value13.setText(item.getValue3());
		holder.title21.setText(item.getTitle1());
		holder.title22.setText(item.getTitle2());
		holder.title23.setText(item.getTitle3());
		holder.value21.setText(item.getValue1());
		holder.value22.setText(item.getValue2());
		holder.value23.setText(item.getValue3());

		// 设置背景图片
		if (item.getType().equals("救援")) {
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.leftLayout.setVisibility(View.GONE);
			holder.bg1Image.setImageResource(R.drawable.task_rescue_bg);
		} else if (item.getType().equals("预约")) {
			holder.rightLayout.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.bg2Image.setImageResource(R.drawable.task_appointment_bg);
		} else if (item.getType().equals("养修")) {
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.leftLayout.setVisibility(View.GONE);
			holder.bg1Image.setImageResource(R.drawable.task_repair_bg);
		} else if (item.getType().equals("保险")) {
			holder.rightLayout.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.bg2Image.setImageResource(R.drawable.task_insurance_bg);
		}
		
		// Only the four known types change visibility or background, so any other type leaves both
		// as the recycled view last had them. In the same way, a null fourth title leaves the
		// fourth cells unwritten, so they keep the layout's text or what an earlier item left
		// there. The insurance item from TaskFragment2Callback is built this way.
		if(item.getTitle4() != null){ // 保险项没有第4个布局的数据
			//布局4文字
			holder.title14.setText(item.getTitle4());
			holder.value14.setText(item.getValue4());
			
			holder.title24.setText(item.getTitle4());
			holder.value24.setText(item.getValue4());
		}
		
		// The listeners hold the item, not the position, so a tap routes by the type bound here.
		holder.rightLayout.setOnClickListener(new TaskRightClickListener(this, item));// 监听点击
		holder.leftLayout.setOnClickListener(new TaskLeftClickListener(this, item));
		return convertView;
	}
}
