/*
 * When run, sets the activity's backPressedOnce flag back to false.
 */
package com.welvarel.rootmaster;

class ClearFlagRunnable implements Runnable
{

	final MainActivity activity;

	ClearFlagRunnable(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.backPressedOnce = false;
	}
}
