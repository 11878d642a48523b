/*
 * Opens the details screen for one list row. On click it fetches the order at the stored position
 * from the adapter and puts it into a Bundle under "insurance". That bundle goes into the Intent
 * under the same key, so the receiving activity must read the bundle first and then the order from
 * it. The order must be Serializable, or the cast fails.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.DetailsInsuranceActivity;

import java.io.Serializable;

class InsuranceAppointItemClickListener implements android.view.View.OnClickListener {

    final InsuranceAppointAdapter adapter;
    private final int position;

    InsuranceAppointItemClickListener(InsuranceAppointAdapter insuranceAppointAdapter, int position)
    {
        adapter = insuranceAppointAdapter;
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
