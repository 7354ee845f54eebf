// Stand-in for the shrunk support library's drawer toggle: ties the action bar's home button to a
// DrawerLayout's drawer at the start edge.
package a.a.a.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class b_2 implements DrawerLayout.DrawerListener {
	private final Activity activity;
	private final DrawerLayout drawer;
	private final int drawerIcon, openText, closeText;

	public b_2(Activity activity, DrawerLayout drawer, int drawerIcon, int openText, int closeText) {
		this.activity = activity;
		this.drawer = drawer;
		this.drawerIcon = drawerIcon;
		this.openText = openText;
		this.closeText = closeText;
	}

	@Override
	public void a(View drawerView) {
		activity.getActionBar().setHomeActionContentDescription(closeText);
	}

	@Override
	public void b(View drawerView) {
		activity.getActionBar().setHomeActionContentDescription(openText);
	}

	public void b() {
		activity.getActionBar().setHomeAsUpIndicator(drawerIcon);
		activity.getActionBar().setHomeActionContentDescription(drawer.d(Gravity.LEFT) ? closeText : openText);
	}

	public boolean a(MenuItem item) {
		if (item.getItemId() != android.R.id.home)
			return false;
		if (drawer.d(Gravity.LEFT))
			drawer.a(Gravity.LEFT);
		else
			drawer.f(Gravity.LEFT);
		return true;
	}
}
