package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsRescueActivity;

import java.io.Serializable;

/**
 * Opens the rescue detail screen for the tapped row of the rescue-appointment list.
 */
class RescueAppointmentItemClickListener implements View.OnClickListener {
    /**
     * The position is captured when the adapter binds the row, and it is read from the adapter on
     * click.
     */
    private final int position;
    final RescueAppointmentAdapter adapter;

    RescueAppointmentItemClickListener(RescueAppointmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailsRescueActivity.class);
        Bundle bundle = new Bundle();
        // The item must be Serializable, or the cast throws ClassCastException.
        Serializable item = (Serializable) adapter.getItem(position);
        bundle.putSerializable("rescue", item);
        // The key "rescue" is used twice: the extra holds a Bundle whose "rescue" entry is the
        // order.
        intent.putExtra("rescue", bundle);
        adapter.fragment.startActivity(intent);
    }
}
