/*
 * Handles the activate button on MovieScreen. Once the screen is ready, it stores the selected
 * drawer position as the active one. It then either shows the rating dialog, when root is
 * available and granted, or refreshes the widget and closes the screen directly.
 */
package com.welvarel.rootmaster;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.stericson.RootShell.RootShell;

class ActivateButtonListener implements View.OnClickListener{
	final MovieScreen screen;
	
	ActivateButtonListener(MovieScreen screen){
		this.screen=screen;
	}
	
	@Override
	public void onClick(View v){
		
		// Taps are ignored while ready is false, and MovieScreen.onCreate starts it false.
		if(!screen.ready)return;
		MainActivity.activeItem=MainActivity.selectedItem;
		SharedPreferences.Editor editor=screen.prefs.edit();
		editor.putInt("active",MainActivity.selectedItem);
		// commit writes synchronously, so the active position is saved before either branch below
		// runs.
		editor.commit();
		
		if(RootShell.isRootAvailable()&&RootShell.isAccessGiven()){
			screen.showRatingDialog(screen);
		} else{
			if(MainActivity.instance!=null)
			new Handler().postDelayed(screen.createCloseTask(), 500);
			MovieScreen.sendWidgetUpdate(screen);
			if(screen.cameFromMain&&!screen.prefs.getBoolean("removeads", false)){
				new Handler().postDelayed(screen.createFinishTask(), 0);
			}
			screen.finish();
		}

	}
}
