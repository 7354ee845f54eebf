/*
 * Hosts the navigation drawer and swaps the content fragment by drawer position. The chosen entry
 * is kept in the static selectedItem and activeItem, which MovieScreen and the button listeners
 * read. onCreate loads prefs, creates the billing object, builds twelve drawer entries and selects
 * entry 2. The class also owns the interstitial ad and the press-back-twice exit. Its billing
 * callbacks write purchase flags into prefs and refresh the widget.
 */
package com.welvarel.rootmaster;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends Activity implements b.b.a.a.a.d.a_2 {
	 /**
	  * Last drawer position picked. MovieScreen uses it as its fallback mode and overwrites it
	  * with a parsed mode.
	  */
	 public static int selectedItem; 
	 /**
	  * Position saved under the prefs key active. It starts at 2 and is reloaded in onCreate.
	  */
	 public static int activeItem=2; 
	 public static DrawerLayout drawerLayout; 
	 /**
	  * True after a first back press, so the next press calls super; ClearFlagRunnable is posted
	  * 2000 ms after the first press.
	  */
	 boolean backPressedOnce=false;
	 /**
	  * Set in onCreate; the button listeners post their close task only when it is non-null.
	  */
	 public static Context instance;
	 private ListView drawerList;
	 private ActionBarDrawerToggle drawerToggle;
	 CharSequence title; 
	 private String[] drawerTitles; 
	 MenuItem2[] drawerItems; 
	 Menu optionsMenu;
	 private InterstitialAd interstitialAd;
	 SharedPreferences prefs; 
	 static b.b.a.a.a.d billing; 
	 boolean removeAdsPurchased=false;
	 	 
	 @Override
	 public void onDestroy(){
		 
		 if(interstitialAd!=null)
			 interstitialAd.destroy();
		 if(billing!=null)
			   billing.c();
		 super.onDestroy();
	 }
	 
	 @Override
	 public void onBackPressed(){
		 if(backPressedOnce)
			 super.onBackPressed();
			else{
				backPressedOnce=true;
				Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new ClearFlagRunnable(this), 2000);			
			}
	 }
	 
	 private Runnable createOpenMenuTask(final Boolean openItem){
	    	
	    	return new StartupRunnable(this);
	    }
	 
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
           
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
        
        if(!removeAdsPurchased){
        	interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad));
			interstitialAd.loadAd();
        	
        }
          
        setContentView(R.layout.activity_main);
        instance=this;
        new MainActivityInit(this);
        title=getTitle();
        drawerTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
        // Same file name and mode that MovieScreen opens, so the active key and purchase flags are
        // shared.
        prefs=getSharedPreferences("prefs",0); 
        removeAdsPurchased=prefs.getBoolean("removeads", false);
    	
    	billing=new b.b.a.a.a.d(this, "YOUR_LICENSE_KEY",this);
    	PrefsSetup.init(this, prefs);
    	
        // Falls back to position 2 when active has never been stored.
        selectedItem=activeItem=prefs.getInt("active",2);
        drawerList=(ListView)findViewById(R.id.left_drawer);
        MainFragment.list=drawerList;
        // Entry i pairs an icon with drawerTitles[i], so the string array needs at least 12 items;
        // entry 9 gets icon 0.
        drawerItems=new MenuItem2[12];
        drawerItems[0]=new MenuItem2(R.drawable.ic_launcher, drawerTitles[0]);
        drawerItems[1]=new MenuItem2(R.drawable.ic_launcher, drawerTitles[1]);
        drawerItems[2]=new MenuItem2(R.drawable.speed, drawerTitles[2]);
        drawerItems[3]=new MenuItem2(R.drawable.triangle, drawerTitles[3]);
        drawerItems[4]=new MenuItem2(R.drawable.stability, drawerTitles[4]);
        drawerItems[5]=new MenuItem2(R.drawable.ic_launcher, drawerTitles[5]);
        drawerItems[6]=new MenuItem2(R.drawable.speed, drawerTitles[6]);
        drawerItems[7]=new MenuItem2(R.drawable.triangle, drawerTitles[7]);
        drawerItems[8]=new MenuItem2(R.drawable.stability, drawerTitles[8]);
        drawerItems[9]=new MenuItem2(0, drawerTitles[9]);
        drawerItems[10]=new MenuItem2(R.drawable.bulb, drawerTitles[10]);
        drawerItems[11]=new MenuItem2(R.drawable.star, drawerTitles[11]);
        
       MenuAdapter adapter=new MenuAdapter(this,R.layout.drawner_list_item, drawerItems);
       drawerList.setAdapter(adapter);
       drawerList.setOnItemClickListener(new DrawerItemClickListener());
        
       drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
       drawerToggle=new DrawerToggle(this, this,drawerLayout,R.drawable.ic_drawer,R.string.drawer_open,R.string.drawer_close);
       drawerLayout.setDrawerListener(drawerToggle);
       getActionBar().setDisplayHomeAsUpEnabled(true);
       
       // Always opens on position 2, whatever active holds.
       selectItem(2);

      }
    
 @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.menu, menu);
    	optionsMenu=menu;
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
    	// Makes the remove item visible while removeAdsPurchased is false. The billing callbacks
    	// call invalidateOptionsMenu so this check runs again.
    	if(!removeAdsPurchased){
    		menu.findItem(R.id.remove).setVisible(true);
    	}
    	
    	return super.onPrepareOptionsMenu(menu);
    }

    
    private class DrawerItemClickListener implements ListView.OnItemClickListener{
    	
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        	selectedItem=position;
        	// When ads are not removed, position 10 first goes through showInterstitial.
        	// selectedItem was just set to 10, so the inner check passes and 10 is selected
        	// anyway.
        	if(position!=10){
        		selectItem(position);
        	} else {
        		
        		if(!removeAdsPurchased){
        			showInterstitial();
        			if(selectedItem==10){
        				selectItem(position);
        			}
        		} else 
        			selectItem(position);
        	}
        	
          
        }
    }
    
    private void selectItem(int position){
    	// Positions 0, 1, 5 and 9 change nothing. For example, tapping 5 leaves the current
    	// fragment, title and check as they were.
    	if(position!=0&&position!=1&&position!=5&&position!=9){
	    	selectedItem=position;
        	Fragment fragment;
        	// Position 10 gives BulbFragment, 11 gives StarFragment, and every other accepted
        	// position gives MainFragment.
        	if(position==10){
        		fragment=new BulbFragment();
        	}else if(selectedItem==11){
        		fragment=new StarFragment();
        	}
        	else{
        		fragment =new MainFragment();
        	}
        	
        	FragmentTransaction transaction=getFragmentManager().beginTransaction();
          transaction.replace(R.id.content_frame, fragment);
         transaction.commit();
        
          drawerList.setItemChecked(position, true);
          drawerList.setSelection(position);
          setTitle(drawerTitles[position]);
          
          // The icon comes from the same entry; for example, position 2 uses R.drawable.speed.
          getActionBar().setIcon(drawerItems[position].icon);
       
          drawerLayout.closeDrawer(drawerList);
    	}
    }
    
    @Override
    public void setTitle(CharSequence title){
    	this.title=title;
    	getActionBar().setTitle(this.title);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	
    	// Posts StartupRunnable 1 ms later on the main thread, then lets the superclass handle the
    	// item.
    	if(item.getItemId()==R.id.open_menu){
    		new Handler().postDelayed(createOpenMenuTask(false), 1);
    		return super.onOptionsItemSelected(item);
    	} else if(item.getItemId()==R.id.remove){
    		// billing's a is called with the removeads id only when billing's d returns true. The
    		// item counts as handled either way.
    		if(billing.d())
    			billing.a(this, "com.welvarel.rootmaster.removeads");
    		return true;
    	}
    	    
    	 // Remaining items go to the drawer toggle; a true result means it handled the tap.
    	 if (drawerToggle.onOptionsItemSelected(item)) {
             return true;
         }
    	return super.onOptionsItemSelected(item);
    }
    
    private void showInterstitial() {
        // Nothing happens unless the ad exists and has loaded. An invalidated ad is reloaded
        // rather than shown, so that tap shows nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
       
        	if(interstitialAd.isAdInvalidated()){
        		interstitialAd.loadAd(); 
        	} else{
        		interstitialAd.show();
        	}
        }
       }
    

	@Override
	public void a(int arg0, Throwable arg1) {
	
	}

	@Override
	public void a(String id, b.b.a.a.a.i info) {
		// Each known id sets a boolean under that same id. removeads also sets the removeads key,
		// flips the field and rebuilds the menu. Unknown ids change nothing, but the commit still
		// runs.
		SharedPreferences.Editor editor=prefs.edit();
		if(id.equals("com.welvarel.rootmaster.speed"))
			editor.putBoolean("com.welvarel.rootmaster.speed", true);
		if(id.equals("com.welvarel.rootmaster.battery"))
			editor.putBoolean("com.welvarel.rootmaster.battery", true);
		if(id.equals("com.welvarel.rootmaster.stability"))
			editor.putBoolean("com.welvarel.rootmaster.stability", true);
		if(id.equals("com.welvarel.rootmaster.removeads")){
			removeAdsPurchased=true;
			editor.putBoolean("removeads", true);
			invalidateOptionsMenu();
		}
		editor.commit();  
		// MainFragment's static button is checked for null before its text is reset.
		Button btn=MainFragment.activateButton;
		if(btn!=null)
			btn.setText(getResources().getString(R.string.activate));
		MovieScreen.sendWidgetUpdate(this);
	}

	@Override
	public void a() {
		System.out.println("onPurchaseHistoryRestored");
		
		SharedPreferences.Editor editor=prefs.edit();
		// Checks all four product ids through billing's c and writes the same flags as the
		// single-id callback above.
		if(billing.c("com.welvarel.rootmaster.speed")){
			editor.putBoolean("com.welvarel.rootmaster.speed", true);
		}
		if(billing.c("com.welvarel.rootmaster.battery")){
			editor.putBoolean("com.welvarel.rootmaster.battery", true);
		}
		if(billing.c("com.welvarel.rootmaster.stability")){
			editor.putBoolean("com.welvarel.rootmaster.stability", true);
		}
		
		if(billing.c("com.welvarel.rootmaster.removeads")){
			removeAdsPurchased=true;
			editor.putBoolean("removeads", true);
			invalidateOptionsMenu();
		}
		
		editor.commit();  
		MovieScreen.sendWidgetUpdate(this);
	
	}

	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	     // Results that billing's a returns false for go on to the superclass.
	     if (!billing.a(requestCode, resultCode, data)) {
	         super.onActivityResult(requestCode, resultCode, data);
	     }
	    
	 }

	@Override
	public void c() {
		
	}
}
