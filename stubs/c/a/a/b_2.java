// Stand-in for the shrunk dialog library's builder: a framework AlertDialog whose buttons run their
// listener and leave the dialog open until a() dismisses it.
package c.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class b_2 {
	private final AlertDialog.Builder builder;
	private View.OnClickListener positive, negative;
	private AlertDialog dialog;

	public b_2(Context context) {
		builder = new AlertDialog.Builder(context);
	}

	public void b(String title) {
		builder.setTitle(title);
	}

	public void a(String message) {
		builder.setMessage(message);
	}

	public void b(String text, View.OnClickListener listener) {
		builder.setPositiveButton(text, null);
		positive = listener;
	}

	public void a(String text, View.OnClickListener listener) {
		builder.setNegativeButton(text, null);
		negative = listener;
	}

	public void b() {
		dialog = builder.show();
		if (positive != null)
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(positive);
		if (negative != null)
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(negative);
	}

	public void a() {
		dialog.dismiss();
	}
}
