package com.welvarel.rootmaster;

class StartupRunnable implements Runnable
{
	final MainActivity activity;

	StartupRunnable(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// The drawer is closed if it is currently open, then opened, so it always ends up open.
		if (MainActivity.drawerLayout.d(3))
			MainActivity.drawerLayout.a(3);
		MainActivity.drawerLayout.f(3);

	}
}
