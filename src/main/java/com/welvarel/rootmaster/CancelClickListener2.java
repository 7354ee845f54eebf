/*
 * Negative-button handler that closes the dialog PurchaseClickListener stored on its fragment.
 */
package com.welvarel.rootmaster;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener
{

	final PurchaseClickListener parent;

	CancelClickListener2(PurchaseClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(View v)
	{
		parent.owner.dialog.dismiss();
	}
}
