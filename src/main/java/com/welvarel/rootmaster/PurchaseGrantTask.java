/*
 * Runnable posted by MovieScreen.scheduleGrant that picks work from the static MovieScreen.sku,
 * read at run time. For the speed, battery and stability ids it calls HeapConfigurator.applyTweak,
 * saves a mode through ModeStore, then runs PostApplyStep. Any other sku applies and saves the
 * stock mode without PostApplyStep.
 */
package com.welvarel.rootmaster;

import android.content.Context;

class PurchaseGrantTask implements Runnable{

	final MovieScreen screen;
					final Context context;
					
					PurchaseGrantTask(MovieScreen screen, Context context){
						this.screen=screen;
						this.context=context;
					}
					
					 @Override
					 public void run(){
						// sku is read when run executes, 300 ms after posting, so it holds what
						// onCreate last assigned.
						if(MovieScreen.sku.equals("com.welvarel.rootmaster.speed")){
							  
							HeapConfigurator.applyTweak(context, "com.welvarel.rootmaster.speed");
							
							ModeStore.save(context, "com.welvarel.rootmaster.speed");
							PostApplyStep.run(context);
						} else if(MovieScreen.sku.equals("com.welvarel.rootmaster.battery")){
							HeapConfigurator.applyTweak(context, "com.welvarel.rootmaster.battery");
							
							ModeStore.save(context, "com.welvarel.rootmaster.battery");
							PostApplyStep.run(context);
						} else if(MovieScreen.sku.equals("com.welvarel.rootmaster.stability")){
							HeapConfigurator.applyTweak(context, "com.welvarel.rootmaster.stability");
							ModeStore.save(context, "com.welvarel.rootmaster.stock");
							PostApplyStep.run(context);
						} else {
							HeapConfigurator.applyTweak(context, "com.welvarel.rootmaster.stock");
							ModeStore.save(context, "com.welvarel.rootmaster.stock");
						}
					 }  
}
