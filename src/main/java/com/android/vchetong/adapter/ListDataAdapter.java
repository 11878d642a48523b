/*
 * Base list adapter that holds items for subclasses, which supply getView; addItem and setItems
 * both notify observers so attached views refresh.
 */
package com.android.vchetong.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

abstract public class ListDataAdapter extends BaseAdapter {
	/**
	 * Null until addItem or setItems runs; getCount treats null as empty, but getItem then throws,
	 * so positions must stay below getCount.
	 */
	protected List items = null;
	protected Context context = null;

	public ListDataAdapter(Context context) {
		this.context = context;
	}

	public void addItem(Object item) {
		if (this.items == null)
			this.items = new ArrayList();
		this.items.add(item);
		this.notifyDataSetChanged();
	}

	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so an item's id shifts when earlier items are added or removed.
		return position;
	}
}
