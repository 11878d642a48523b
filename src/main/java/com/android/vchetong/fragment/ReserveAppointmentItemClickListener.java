/*
 * Opens DetailsReserveActivity for the list item at the position stored when the row was bound.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsReserveActivity;

import java.io.Serializable;

class ReserveAppointmentItemClickListener implements View.OnClickListener {

	final ReserveAppointmentAdapter adapter;
	private final int position;
	
	ReserveAppointmentItemClickListener(ReserveAppointmentAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View v) {

		 
		// 添加点击每条“客户信息”调转到详情页面  
		Intent intent = new Intent(adapter.fragment.getActivity(),DetailsReserveActivity.class);
		Bundle bundle = new Bundle();
		// The item is fetched when clicked and must implement Serializable for this cast. The
		// bundle is placed in the intent under the same "reserve" key, so the receiving activity
		// reads a bundle first.
		bundle.putSerializable("reserve", (Serializable) adapter.getItem(position));
		intent.putExtra("reserve", bundle);
		adapter.fragment.startActivity(intent);
		
	}

}
