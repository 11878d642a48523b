/*
 * Opens DetailsRescueActivity for the list item at the position saved when the row was bound.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsRescueActivity;

import java.io.Serializable;

class RescueCompleteItemClickListener implements View.OnClickListener {

	final RescueCompleteAdapter adapter;
	private final int position;
	
	RescueCompleteItemClickListener(RescueCompleteAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View v) {

		// 添加点击每条“客户信息”调转到详情页面  
		Intent intent = new Intent(adapter.fragment.getActivity(),DetailsRescueActivity.class);
		Bundle bundle = new Bundle();
		// The item is read at click time and must implement Serializable for this cast. The bundle
		// goes into the intent under the same "rescue" key, so the receiver reads a bundle first.
		bundle.putSerializable("rescue", (Serializable) adapter.getItem(position));
		intent.putExtra("rescue", bundle);
		adapter.fragment.startActivity(intent);
		
	}

}
