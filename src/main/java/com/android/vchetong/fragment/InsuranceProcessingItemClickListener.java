/*
 * Opens the details screen for one processing order. On click the order at the stored position is
 * put into a Bundle under "insurance", and the bundle into the Intent under the same key. The
 * details screen must unwrap the bundle before the order. The order must be Serializable, or the
 * cast fails.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsInsuranceActivity;

import java.io.Serializable;

class InsuranceProcessingItemClickListener implements android.view.View.OnClickListener {

    final InsuranceProcessingAdapter adapter;
    private final int position;

    InsuranceProcessingItemClickListener(InsuranceProcessingAdapter insuranceProcessingAdapter, int position)
    {
        adapter = insuranceProcessingAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.fragment.getActivity(),
        		DetailsInsuranceActivity.class);
        
        Bundle bundle = new Bundle();
        bundle.putSerializable("insurance", (Serializable) adapter
                .getItem(position));
        intent.putExtra("insurance", bundle);
        adapter.fragment.startActivity(intent);
    }
}
