// Stand-in for the old support library's DrawerLayout: a FrameLayout whose child with a
// horizontal layout_gravity is the drawer, kept laid out but hidden while it is closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

	/**
	 * Only two callbacks here; the support library's listener also declares onDrawerSlide and
	 * onDrawerStateChanged.
	 */
	public interface DrawerListener {
		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);
	}

	private DrawerListener listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++)
			if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY)
				getChildAt(i).setVisibility(INVISIBLE);
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	private View drawer(int gravity) {
		for (int i = 0; i < getChildCount(); i++)
			if ((((LayoutParams) getChildAt(i).getLayoutParams()).gravity & 7) == (gravity & 7))
				return getChildAt(i);
		return null;
	}

	public void openDrawer(int gravity) {
		View drawer = drawer(gravity);
		if (drawer.getVisibility() != VISIBLE) {
			drawer.setVisibility(VISIBLE);
			if (listener != null)
				listener.onDrawerOpened(drawer);
		}
	}

	public void closeDrawer(int gravity) {
		closeDrawer(drawer(gravity));
	}

	public void closeDrawer(View drawer) {
		if (drawer.getVisibility() == VISIBLE) {
			drawer.setVisibility(INVISIBLE);
			if (listener != null)
				listener.onDrawerClosed(drawer);
		}
	}

	/**
	 * Throws when no drawer has that gravity; the support library's version returns false.
	 */
	public boolean isDrawerOpen(int gravity) {
		return drawer(gravity).getVisibility() == VISIBLE;
	}
}
