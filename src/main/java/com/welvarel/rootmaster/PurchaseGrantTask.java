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
						if(MovieScreen.sku.equals("com.welvarel.rootmaster.speed")){
							  
							ModeApplier.applySpeed(context);
							
							ModeStore.save(context, "com.welvarel.rootmaster.speed");
							PostApplyStep.run(context);
						} else if(MovieScreen.sku.equals("com.welvarel.rootmaster.battery")){
							ModeApplier.applyBattery(context);
							
							ModeStore.save(context, "com.welvarel.rootmaster.battery");
							PostApplyStep.run(context);
						} else if(MovieScreen.sku.equals("com.welvarel.rootmaster.stability")){
							ModeApplier.applyStability(context);
							ModeStore.save(context, "com.welvarel.rootmaster.stock");
							PostApplyStep.run(context);
						} else {
							ModeApplier.applyStock(context);
							ModeStore.save(context, "com.welvarel.rootmaster.stock");
						}
					 }  
}
