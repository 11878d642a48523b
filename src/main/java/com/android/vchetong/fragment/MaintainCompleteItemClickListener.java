package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsMaintainActivity;

import java.io.Serializable;

/**
 * Opens the maintenance detail screen for one row of the completed list when that row's detail
 * area is tapped.
 */
class MaintainCompleteItemClickListener implements View.OnClickListener {
    /**
     * The position is captured when the row is bound, and it indexes the adapter at click time.
     */
    private final int position;
    final MaintainCompleteAdapter adapter;

    MaintainCompleteItemClickListener(MaintainCompleteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailsMaintainActivity.class);
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException for an item that is not Serializable.
        Serializable item = (Serializable) adapter.getItem(position);
        bundle.putSerializable("maintain", item);
        // The item sits inside a Bundle stored under "maintain", itself under key "maintain".
        intent.putExtra("maintain", bundle);
        adapter.fragment.startActivity(intent);
    }
}
