package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Replacement for the time picker popup (scrambled name): a DatePicker, a TimePicker and a "确定" button
 * that hands the picked time (seconds at 0) to the listener and closes the popup.
 */
public class g extends PopupWindow implements View.OnClickListener {

	private final DatePicker datePicker;
	private final TimePicker timePicker;
	private h listener;

	/**
	 * The type is ignored: date and time pickers always both show, whereas in the library the type
	 * chooses which wheels appear.
	 */
	public g(Context context, i type) {
		super(context);

		datePicker = new DatePicker(context);
		timePicker = new TimePicker(context);
		timePicker.setIs24HourView(true);
		Button okButton = new Button(context);
		okButton.setText("确定");
		okButton.setOnClickListener(this);

		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);
		content.addView(datePicker);
		content.addView(timePicker);
		content.addView(okButton);

		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
	}

	public void a(h listener) {
		this.listener = listener;
	}

	public void a(View parent, int gravity, int x, int y, Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onClick(View v) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
				timePicker.getCurrentHour(), timePicker.getCurrentMinute());
		if (listener != null)
			listener.a(calendar.getTime());
		dismiss();
	}
}
