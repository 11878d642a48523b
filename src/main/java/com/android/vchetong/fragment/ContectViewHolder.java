/*
 * Holds the views of one contact row, looked up once when the row is inflated. These are the id,
 * name, department, phone and email text, the call icon, the avatar, the details layout and the
 * colour strip. ContectAdapter fills them on each bind.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.view.CircleImageView;

class ContectViewHolder {
    final ContectFragment contectFragment;
    LinearLayout detailsLayout;
    CircleImageView avatarView;
    TextView idView;
    TextView nameView;
    TextView departmentView;
    TextView telView;
    TextView emailView;
    ImageView callImageView;
    View dividerView;

    public ContectViewHolder(ContectFragment contectFragment, View view) {
        this.contectFragment = contectFragment;
        this.idView = (TextView) view.findViewById(R.id.tv_id);
        this.nameView = (TextView) view.findViewById(R.id.tv_name);
        this.departmentView = (TextView) view.findViewById(R.id.tv_department);
        this.telView = (TextView) view.findViewById(R.id.tv_tel);
        this.emailView = (TextView) view.findViewById(R.id.tv_email);
        this.callImageView = (ImageView) view.findViewById(R.id.iv_call);
        this.avatarView = (CircleImageView) view.findViewById(R.id.iv_avatar);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);
        // The colour strip is a plain View, since only its background colour is ever set.
        this.dividerView = view.findViewById(R.id.view);

        // The tag lets ContectAdapter recover this holder from a recycled row.
        view.setTag(this);
    }
}
