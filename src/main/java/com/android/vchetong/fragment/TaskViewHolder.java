/*
 * Caches every view of one task row when TaskAdapter inflates it, and stores itself as the view's
 * tag so later binds skip the lookups. In the field names, the first digit is the half and the
 * second is the cell, from 1 to 4.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

/**
 * Views of one task row, which has two mirrored halves. ll_right holds the fields numbered 1x and
 * ll_left those numbered 2x. TaskAdapter fills both with the same TaskItem and shows only one,
 * chosen by the item's type.
 */
class TaskViewHolder {
	
	final TaskFragment2 fragment;
	
	LinearLayout rightLayout; // ll_right
	ImageView item1Image; // 任务类型
	TextView item1Text;
	
	/**
	 * Set by TaskAdapter for each type: the rescue or maintenance background for this half.
	 */
	ImageView bg1Image; // 背景图片
	/**
	 * Cells 1 to 3 always get a title and value from the item; cell 4 gets them only when the item
	 * has a fourth title.
	 */
	LinearLayout layout11; // 4个布局
	TextView title11; // 单个布局的标题
	TextView value11; // 新增的值
	
	LinearLayout layout12; 
	TextView title12; 
	TextView value12;
	
	LinearLayout layout13; 
	TextView title13; 
	TextView value13;
	
	/**
	 * The insurance item leaves this cell unwritten because its fourth title is null.
	 */
	LinearLayout layout14; 
	TextView title14; 
	TextView value14;
	
	/**
	 * Mirror of the right half: each 2x field gets the same text as its 1x counterpart.
	 */
	LinearLayout leftLayout; // ll_left
	ImageView item2Image; // 任务类型
	TextView item2Text;
	
	/**
	 * Gets the reservation or insurance background.
	 */
	ImageView bg2Image; // 背景图片
	LinearLayout layout21; // 4个布局
	TextView title21; // 单个布局的标题
	TextView value21; // 新增的值
	
	LinearLayout layout22; 
	TextView title22; 
	TextView value22;
	
	LinearLayout layout23; 
	TextView title23; 
	TextView value23;
	
	LinearLayout layout24; 
	TextView title24; 
	TextView value24;
	
	/**
	 * Every id must exist in item_task, since each view found here is cast and later written
	 * without a null check.
	 */
	public TaskViewHolder(TaskFragment2 fragment, View convertView) {
		this.fragment = fragment;
		
		this.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right); // 右部布局
		this.item1Image = (ImageView) convertView.findViewById(R.id.iv_item1); // 图标
		this.item1Text = (TextView) convertView.findViewById(R.id.tv_item1); // 文字
		
		// 右部布局的背景图片和4个布局
		this.bg1Image = (ImageView) convertView.findViewById(R.id.iv_bg1);
		// 布局1
		this.layout11 = (LinearLayout) convertView.findViewById(R.id.ll_1_1);
		this.title11 = (TextView) convertView.findViewById(R.id.tv_title1_1); // 单个布局下的标题
		this.value11 = (TextView) convertView.findViewById(R.id.tv_1_1);
		//布局2
		this.layout12 = (LinearLayout) convertView.findViewById(R.id.ll_1_2);
		this.title12 = (TextView) convertView.findViewById(R.id.tv_title1_2);
		this.value12 = (TextView) convertView.findViewById(R.id.tv_1_2);
		//布局3
		this.layout13 = (LinearLayout) convertView.findViewById(R.id.ll_1_3);
		this.title13 = (TextView) convertView.findViewById(R.id.tv_title1_3);
		this.value13 = (TextView) convertView.findViewById(R.id.tv_1_3);
		//布局4
		this.layout14 =  (LinearLayout) convertView.findViewById(R.id.ll_1_4);
		this.title14 = (TextView) convertView.findViewById(R.id.tv_title1_4);
		this.value14 = (TextView) convertView.findViewById(R.id.tv_1_4);
		
		// 左边
		this.leftLayout = (LinearLayout) convertView.findViewById(R.id.ll_left); // 左部布局
		this.item2Image = (ImageView) convertView.findViewById(R.id.iv_item2); // 图标
		this.item2Text = (TextView) convertView.findViewById(R.id.tv_item2); // 文字
		// 背景图片
		this.bg2Image = (ImageView) convertView.findViewById(R.id.iv_bg2);
		// 布局1
		this.layout21 = (LinearLayout) convertView.findViewById(R.id.ll_2_1);
		this.title21 = (TextView) convertView.findViewById(R.id.tv_title2_1);// 标题
		this.value21  = (TextView) convertView.findViewById(R.id.tv_2_1); // 文字
		//布局2
		this.layout22 = (LinearLayout) convertView.findViewById(R.id.ll_2_2);
		this.title22 = (TextView) convertView.findViewById(R.id.tv_title2_2);
		this.value22 = (TextView) convertView.findViewById(R.id.tv_2_2);
		//布局3
		this.layout23 = (LinearLayout) convertView.findViewById(R.id.ll_2_3);
		this.title23 = (TextView) convertView.findViewById(R.id.tv_title2_3);
		this.value23 = (TextView) convertView.findViewById(R.id.tv_2_3);
		//布局4
		this.layout24 =  (LinearLayout) convertView.findViewById(R.id.ll_2_4);
		this.title24 = (TextView) convertView.findViewById(R.id.tv_title2_4);
		this.value24 = (TextView) convertView.findViewById(R.id.tv_2_4);
		// Set last, after every lookup, so the adapter's getTag yields a complete holder.
		convertView.setTag(this);
	}

}
