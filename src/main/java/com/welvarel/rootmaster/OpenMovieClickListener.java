/*
 * Positive-button handler that opens MovieScreen without a transition and sets its camefromMain
 * extra to true. It then closes the owner's dialog.
 */
package com.welvarel.rootmaster;

import android.content.Intent;
import android.view.View;

class OpenMovieClickListener implements View.OnClickListener
{

	final PurchaseClickListener parent;

	OpenMovieClickListener(PurchaseClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(View v)
	{
		Intent movie = new Intent(parent.owner.getActivity(), MovieScreen.class);
		movie.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		movie.putExtra("camefromMain", true);
		parent.owner.getActivity().startActivity(movie);
		parent.owner.dialog.dismiss();

	}
}
