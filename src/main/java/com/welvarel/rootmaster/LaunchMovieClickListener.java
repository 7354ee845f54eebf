/*
 * Positive button of TransparentActivity's dialog. It starts MovieScreen in a new, cleared task,
 * passing the drawer position and camefromMain false, then dismisses the dialog.
 */
package com.welvarel.rootmaster;

import android.content.Intent;
import android.view.View;

class LaunchMovieClickListener implements View.OnClickListener{
	final TransparentActivity activity;
	final Integer position;
	
	LaunchMovieClickListener(TransparentActivity activity, Integer position){
		this.activity=activity;
		this.position=position;
	}
	
	
	@Override
	public void onClick(View v){
		Intent intent=new Intent();
        intent.setClassName("com.welvarel.rootmaster", "com.welvarel.rootmaster.MovieScreen");
        // MovieScreen parses this back with Integer.parseInt, so position 7 travels as "7".
        intent.putExtra("mode", position+"");
        intent.putExtra("camefromMain", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
       
        activity.dialog.dismiss();
	}

}
