/*
 * Plays a three-step scripted screen. Each step shows a title, then lines of device data (CPU
 * info, memory info, running service names) in a command-prompt font. onCreate picks the
 * explanation strings and the static sku from the mode extra, builds the steps and starts step 0.
 * Step 0 also schedules PurchaseGrantTask after 300 ms. showItem and showItemDelayed post
 * StepLinesTask and NextStepTask with the step index. ActivateButtonListener reads ready and
 * prefs.
 */
package com.welvarel.rootmaster;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class MovieScreen extends Activity {
	 ArrayAdapter<String> adapter;
	 /**
	  * Set false in onCreate; ActivateButtonListener ignores taps while it stays false.
	  */
	 boolean ready;
	 Button purchaseButton;
	 TextView titleView;
	 Boolean cameFromMain=false;
	 MaterialDialog dialog=null;
	 SharedPreferences prefs;
	 ArrayList<MovieStep> items;
	 /**
	  * Static, so PurchaseGrantTask reads the id chosen in onCreate through the class when it
	  * runs.
	  */
	 static String sku="";
	 InterstitialAd interstitialAd;
	

		/**
		 * Sends ACTION_APPWIDGET_UPDATE to Widget with every id bound to it, so each placed widget
		 * is asked to redraw.
		 */
		public static void sendWidgetUpdate(Activity act){
			 Intent intent = new Intent(act, Widget.class);
			    // The intent action must be an app widget update.
			    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

			    // Include the widget IDs to be updated as an intent extra.
			    int[] ids = AppWidgetManager.getInstance(act.getApplication()).getAppWidgetIds(new ComponentName(act.getApplication(), Widget.class));
			    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

			    act.sendBroadcast(intent);
		}
		
		@Override
		public void onBackPressed(){
			
			// Swallows the back key, so the sequence can't be left that way.
			return;
		}
		
		 /**
		  * Shows the step's end text, then posts NextStepTask with index i after 3000 ms.
		  */
		 final void showItemDelayed(MovieStep item, final int i){
					titleView.setText(item.endText);
					new Handler().postDelayed(new NextStepTask(this, i), 3000);
					
			}
		 


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			
		
			setContentView(R.layout.movie_screen);
			 prefs=getSharedPreferences("prefs",0);
		       
			 getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
			 MovieScreenCustomListView lv=(MovieScreenCustomListView)findViewById(R.id.lv);
			 adapter =  new TypefaceListAdapter(this,R.layout.movie_screen_list_item, new ArrayList<String>());
			
			 purchaseButton=(Button)findViewById(R.id.button);
			 
			 ready=false;
			 titleView=(TextView)findViewById(R.id.title);
			 Typeface myTypeface = Typeface.createFromAsset(getAssets(), "windows_command_prompt.ttf");
			 titleView.setTypeface(myTypeface);
			 
			 lv.setAdapter(adapter);
			 lv.setClickable(false);
			 Bundle b=getIntent().getExtras();
			 // Fallback used when mode is missing or unparsable.
			 int mod=MainActivity.selectedItem;
			  
			 // Needs non-null extras; a missing camefromMain reads as false.
			 cameFromMain=b.getBoolean("camefromMain");
			 	 
				interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad));
				interstitialAd.loadAd();
			 if(cameFromMain){
				 AdRequest adRequest;
				     adRequest = new AdRequest.Builder()
				         .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				         .build();
			 }
	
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
			 
			// A null or non-numeric mode throws NumberFormatException, which is swallowed, leaving
			// mod and selectedItem unchanged.
			try{
			 mod=Integer.parseInt(mode);
			 MainActivity.selectedItem=mod;
			}catch(NumberFormatException e){	
			}
			 
			 String[] explanations=null;
			// For example, mode "6" picks the speed strings and sku. 3 or 7 picks battery and 8
			// picks stability. Anything else uses the stability strings with the stock sku.
			if(mod==2||mod==6){
			 explanations=getResources().getStringArray(R.array.speed_movie);
			 sku="com.welvarel.rootmaster.speed";
			} else if(mod==3||mod==7){
			 explanations=getResources().getStringArray(R.array.battery_movie);
			 sku="com.welvarel.rootmaster.battery";
			} else if(mod==8){ 
			 explanations=getResources().getStringArray(R.array.stability_movie);
			 sku="com.welvarel.rootmaster.stability";
			} else {
				 explanations=getResources().getStringArray(R.array.stability_movie);
				 sku="com.welvarel.rootmaster.stock";
			}
			 
			items=new ArrayList<MovieStep>();
			// Each step takes two explanation strings, so every array needs at least six entries;
			// output is split into lines on newline.
			items.add(new MovieStep(readCpuInfo().split("[\n]"),  explanations[0],  explanations[1]));
			items.add(new MovieStep(getSystemInfo(this).split("[\n]"),  explanations[2],  explanations[3]));
			items.add(new MovieStep(readRunningServices().split("[\n]"),  explanations[4],  explanations[5]));
			 
			 adapter.clear();
			 showItem(items.get(0),0,0,this);
			 purchaseButton.setOnClickListener(new ActivateButtonListener(this));
			
		}
		
		private static String getSystemInfo(Context context){
			StringBuffer sb=new StringBuffer();                   
	        ActivityManager am =  (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	 
	        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
	        am.getMemoryInfo(mi);
	        
	        // availMem is in bytes, so >>10 gives kilobytes and >>20 megabytes: 2147483648 gives
	        // 2097152k and 2048M.
	        sb.append("\nTotal Available Memory :")
	             .append(mi.availMem >> 10).append("k")
	         .append("\nTotal Available Memory :")
	             .append(mi.availMem >> 20).append("M")             .append("\nIn low memory situation:")
	             .append(mi.lowMemory) ;
	    
			CommandRunner com=new CommandRunner();
			String result="";
			try {
				// An IOException is logged and leaves result empty, so only the memory summary is
				// returned.
				result=com.run(new String[]{"/system/bin/cat", "/proc/meminfo"},"/system/bin/");
			} catch (IOException ex) {
				Log.i("fetch_process_info", "ex="+ex.toString());
			}
			return sb.toString()+"\n\n"+result;
		}
		
		private static String readCpuInfo(){
			CommandRunner co=new CommandRunner();
			String result="";
			try {
				
				result=co.run(new String[]{"/system/bin/cat", "/proc/cpuinfo"},"/system/bin/");
				Log.i("result", "result="+result);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return result;
		}
		
		
		/**
		 * Only a call with delay 0 and a non-null context schedules the grant. StepLinesTask
		 * follows 1 ms later with the step, index and delay.
		 */
		final void showItem(MovieStep item, int i,int delay, Context context){
		
			titleView.setText(item.startText);
			if(delay==0&&context!=null)
				scheduleGrant(context);
			new Handler().postDelayed(new StepLinesTask(this, i, item, delay), 1);
		
		}
		
		final Runnable createFinishTask(){
			return new FinishTask(this);
		}
		
		final Runnable createCloseTask(){
	    	
	    	return new CloseTask(this);
		}
		
final void showRatingDialog(Context context){
			
			MaterialDialog build=new MaterialDialog(context);
	        build.setTitle(context.getResources().getString(R.string.r_title));
	        build.setMessage(context.getResources().getString(R.string.r_text));
	       
	        build.setPositiveButton(context.getResources().getString(R.string.r_yes_dia), new RateYesClickListener(this));
	        
	       build.setNegativeButton(context.getResources().getString(R.string.r_no_dia), new CloseDialogListener(this));
	       
	        // Stored so CloseDialogListener can dismiss it.
	        dialog=build; 
	     
	        dialog.show(); 
			
		}
	

		
		@Override
		public void onDestroy(){
			if(interstitialAd!=null)
				interstitialAd.destroy();
			super.onDestroy();
		}
		
		private void scheduleGrant(Context context){
			new Handler().postDelayed(new PurchaseGrantTask(this,context),300);
		}
		
		private String readRunningServices(){
			StringBuilder builder=new StringBuilder();
			ActivityManager manager=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
			Iterator<ActivityManager.RunningServiceInfo> service=manager.getRunningServices(Integer.MAX_VALUE).iterator();
			int i=0;
			// i runs from 0 to 50 inclusive, so at most 51 service class names are read, one per
			// line.
			while(i<=50&&service.hasNext()){
				builder.append( ( ( ActivityManager.RunningServiceInfo )service.next()).service.getClassName()+"\n" );
				i++;
			}
			return builder.toString();
		}
}
