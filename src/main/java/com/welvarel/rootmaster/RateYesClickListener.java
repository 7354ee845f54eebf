package com.welvarel.rootmaster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The rating dialog's yes: opens the app's store page, then ends as the no button does. */
class RateYesClickListener implements View.OnClickListener {
	final MovieScreen screen;

	RateYesClickListener(MovieScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		// A market: link needs a store app; without one, startActivity throws and the dialog stays
		// open.
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.getPackageName())));
		new CloseDialogListener(screen).onClick(view);
	}
}
