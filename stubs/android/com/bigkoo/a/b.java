package com.bigkoo.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement for the AlertView dialog (scrambled name), built on android.app.AlertDialog.
 * Alert: cancel is the negative button (-1), the first other button the positive (0), a second the neutral (1).
 * ActionSheet: the buttons are the list items (0, 1, ...), cancel the negative button (-1).
 */
public class b {

	private final AlertDialog dialog;
	private final l itemListener;
	private k dismissListener;

	public b(String title, String msg, String cancel, String[] destructive, String[] others, Context context, h style,
			l listener) {
		this.itemListener = listener;

		List<String> buttons = new ArrayList<String>();
		if (destructive != null)
			buttons.addAll(Arrays.asList(destructive));
		if (others != null)
			buttons.addAll(Arrays.asList(others));

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		if (style == h.Alert) {
			builder.setMessage(msg);
			// Alert style shows at most two of these buttons; the library's alert shows them all.
			if (buttons.size() > 0)
				builder.setPositiveButton(buttons.get(0), new ButtonClick(0));
			if (buttons.size() > 1)
				builder.setNeutralButton(buttons.get(1), new ButtonClick(1));
		} else {
			builder.setItems(buttons.toArray(new String[buttons.size()]), new ItemClick());
		}
		if (cancel != null)
			builder.setNegativeButton(cancel, new ButtonClick(-1));

		dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (dismissListener != null)
					dismissListener.a(b.this);
			}
		});
	}

	public b a(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public b a(k listener) {
		this.dismissListener = listener;
		return this;
	}

	public void e() {
		dialog.show();
	}

	private void onClick(int position) {
		if (itemListener != null)
			itemListener.a(this, position);
		dialog.dismiss();
	}

	private class ButtonClick implements DialogInterface.OnClickListener {
		private final int position;

		ButtonClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(DialogInterface d, int which) {
			b.this.onClick(position);
		}
	}

	private class ItemClick implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface d, int which) {
			b.this.onClick(which);
		}
	}
}
