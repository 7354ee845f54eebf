/*
 * Shows a dialog for one drawer entry chosen by the mode extra. The title is that entry's name;
 * the positive button launches MovieScreen and the negative closes the activity. mode comes from
 * the intent on first creation and from saved state after recreation.
 */
package com.welvarel.rootmaster;

import android.app.Activity;
import android.os.Bundle;

import me.drakeet.materialdialog.MaterialDialog;

public class TransparentActivity extends Activity {

    private String[] drawerTitles; 
    MaterialDialog dialog;
	private void showActivateDialog(Integer position){
		// position indexes navigation_drawer_items_array directly, so it must be within that
		// array.
		drawerTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
		 MaterialDialog builder=new MaterialDialog(this); 
		 
		 builder.setTitle(drawerTitles[position]);
		 builder.setMessage(getResources().getString(R.string.setting));
		
		 builder.setPositiveButton(getResources().getString(R.string.activate), new LaunchMovieClickListener(this, position));
		 builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener(this));
		 
		 dialog=builder; 
		 
		 dialog.show(); 
	}
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	       
	        String mode= null;
				 if(savedInstanceState==null){
			 
			             Bundle extras = getIntent().getExtras();
			 
			                         if(extras == null) {
			                                 mode= null;
			                         } else {
			                                 mode= extras.getString("mode");
			                         }
	 
			         } else {
			                 mode= (String) savedInstanceState.getSerializable("mode");
	 
			         }
			 
			
	     
	        // mode must hold a decimal number; Integer.parseInt throws NumberFormatException on
	        // null or other text, for example when there are no extras.
	        showActivateDialog(Integer.parseInt(mode));
	        
	                
	    }

	 @Override
	 protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        // Saves the intent's mode, so a recreated activity shows the same entry.
	        outState.putSerializable("mode", getIntent().getStringExtra("mode"));
	    }
}
