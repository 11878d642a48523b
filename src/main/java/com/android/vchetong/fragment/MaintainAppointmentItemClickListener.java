package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsMaintainActivity;

import java.io.Serializable;

class MaintainAppointmentItemClickListener implements View.OnClickListener {
    private final int position;
    final MaintainAppointmentAdapter adapter;

    MaintainAppointmentItemClickListener(MaintainAppointmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is found by the position fixed when the adapter bound it. The adapter makes a
        // new listener on every bind, so a recycled row always points at its current item.
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailsMaintainActivity.class);
        Bundle bundle = new Bundle();
        // Items must implement Serializable, or this cast throws ClassCastException.
        Serializable item = (Serializable) adapter.getItem(position);
        bundle.putSerializable("maintain", item);
        // The extra "maintain" holds a Bundle whose own "maintain" key holds the item, so the
        // detail screen must unwrap both levels.
        intent.putExtra("maintain", bundle);
        adapter.fragment.startActivity(intent);
    }
}
