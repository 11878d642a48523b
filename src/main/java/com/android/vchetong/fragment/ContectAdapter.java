/*
 * Builds each row of the contact list from a ContactInfo. Views are inflated once and reused
 * through the ContectViewHolder tag, the text fields are filled from the contact, and a colour
 * strip is chosen by position. The call icon gets a ContectCallClickListener bound to that row's
 * contact, and the details area gets a listener that takes no action.
 */
package com.android.vchetong.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.model.ContactInfo;

class ContectAdapter extends ListDataAdapter {
    final ContectFragment contectFragment;

    public ContectAdapter(ContectFragment contectFragment) {
        super(contectFragment.getActivity());
        this.contectFragment = contectFragment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContectViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(this.contectFragment.getActivity(), R.layout.item_contect, null);
            holder = new ContectViewHolder(this.contectFragment, convertView);
        } else {
            holder = (ContectViewHolder) convertView.getTag();
        }

        final ContactInfo contact = (ContactInfo) getItem(position);
        holder.idView.setText(contact.getEmployeeNo());
        holder.nameView.setText(contact.getName());
        holder.departmentView.setText(contact.getDepartment());
        holder.telView.setText(contact.getTel());
        holder.emailView.setText(contact.getEmail());

        // The strip colour repeats every five rows because position % 5 selects one of five fixed
        // colours; positions 0 and 5 share a colour, as do 1 and 6. A position is never negative,
        // so one branch always matches.
        if (position % 5 == 1) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#1F9C83"));
        } else if (position % 5 == 2) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#EB5F3C"));
        } else if (position % 5 == 3) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#DADF00"));
        } else if (position % 5 == 4) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#B9DA9B"));
        } else if (position % 5 == 0) {
            holder.dividerView.setBackgroundColor(Color.parseColor("#75B68B"));
        }

        // Listeners are replaced on every bind so a recycled row never dials the contact it showed
        // earlier.
        holder.callImageView.setOnClickListener(new ContectCallClickListener(this, contact));

        holder.detailsLayout.setOnClickListener(new ContectNoopClickListener(this));

        return convertView;
    }
}
