/*
 * Returns the tapped contact to whoever started SelectedPerson2. The adapter item at the stored
 * position goes into a Bundle under "contect", that Bundle goes into the result Intent under the
 * same key, and the screen finishes with result code 273.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class ContactClickListener implements View.OnClickListener{

	final PersonAdapter adapter;
	
	private final int position;
	
	ContactClickListener(PersonAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
	    Bundle b=new Bundle();
	    // The cast needs the item to be Serializable, or it throws ClassCastException.
	    b.putSerializable("contect", (Serializable) adapter.getItem(position));
	    intent.putExtra("contect", b);
	    adapter.person.setResult(273, intent);
	    adapter.person.finish();
	}

}
