package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsMaintainActivity;

import java.io.Serializable;

/**
 * Opens the maintenance detail screen for the in-progress row that was tapped.
 */
class MaintainProcessingItemClickListener implements View.OnClickListener {
    /**
     * The position is fixed at bind time, and getView makes a fresh listener per bind.
     */
    private final int position;
    final MaintainProcessingAdapter adapter;

    MaintainProcessingItemClickListener(MaintainProcessingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailsMaintainActivity.class);
        Bundle bundle = new Bundle();
        // The cast fails with ClassCastException unless the item is Serializable.
        Serializable item = (Serializable) adapter.getItem(position);
        bundle.putSerializable("maintain", item);
        // The receiver must read the Bundle extra "maintain" and then the "maintain" entry inside
        // it.
        intent.putExtra("maintain", bundle);
        adapter.fragment.startActivity(intent);
    }
}
