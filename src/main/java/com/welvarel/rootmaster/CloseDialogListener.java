/*
 * Negative button of the rating dialog. It dismisses the dialog and posts the close task after 500
 * ms when MainActivity has an instance. It then broadcasts a widget update and finishes
 * MovieScreen.
 */
package com.welvarel.rootmaster;

import android.os.Handler;
import android.view.View;

class CloseDialogListener implements View.OnClickListener{
	 final MovieScreen screen;
		
		CloseDialogListener(MovieScreen screen){
			this.screen=screen;
		}
	 
	 @Override
     public void onClick(View view){
      screen.dialog.dismiss();
  
      if(MainActivity.instance!=null)
      new Handler().postDelayed(screen.createCloseTask(), 500);
  	
      MovieScreen.sendWidgetUpdate(screen);
      
      screen.finish();
	 }
}
