/*
 * Finishes SelectedPerson with the chosen driver. It shows the name in selectedText, puts the item
 * at the row's position as a Serializable into a Bundle under "employee", stores that Bundle as
 * the extra "employee" and sets result code 273.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.model.Employee;

import java.io.Serializable;

/**
 * item点击
 */
class SelectedPersonItemClickListener implements View.OnClickListener {
	final SelectedPersonAdapter adapter;
	private final Employee employee;
    private final int position;

    SelectedPersonItemClickListener(SelectedPersonAdapter adapter, Employee employee, int position) {
    	this.adapter = adapter;
    	this.employee = employee;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    	adapter.activity.selectedText.setText(employee.getName());
    	Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The returned object is looked up again by position at click time, while the label above
		// uses the employee captured when the row was bound.
		bundle.putSerializable("employee", (Serializable)adapter.getItem(position));
		intent.putExtra("employee", bundle);
		adapter.activity.setResult(273, intent);
		adapter.activity.finish();
    }
}
