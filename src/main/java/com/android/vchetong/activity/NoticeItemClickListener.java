/*
 * Opens NoticeDetailsActivity for the notice at the row's position. The notice is put as a
 * Serializable into a Bundle under "notice", and that Bundle is stored as the intent extra
 * "notice", so the receiver must read the Bundle first and then the notice.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.model.Notice;

import java.io.Serializable;

/**
 * item点击
 */
class NoticeItemClickListener implements View.OnClickListener {
	final NoticeAdapter adapter;
    private final int position;

    NoticeItemClickListener(NoticeAdapter adapter, int position) {
    	this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Notice notice = (Notice)adapter.getItem(position);
        Intent intent = new Intent(adapter.activity.context, NoticeDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The item is looked up again at click time, so the position must still be valid in the
        // adapter's current list.
        bundle.putSerializable("notice", (Serializable) adapter.getItem(position));
        intent.putExtra("notice", bundle);
        adapter.activity.startActivity(intent);
    }
}
