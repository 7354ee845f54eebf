/*
 * Negative button of TransparentActivity's dialog: it dismisses the dialog, then finishes the
 * activity.
 */
package com.welvarel.rootmaster;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
	final TransparentActivity activity;
	CancelClickListener(TransparentActivity activity){
		this.activity=activity;
	}
	
	 @Override
     public void onClick(View view){
       activity.dialog.dismiss();
       activity.finish();
   
	 }
}
