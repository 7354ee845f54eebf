// Stand-in for the shrunk support library's action-bar activity: hands on to the framework's
// Activity, ActionBar and FragmentManager.
package a.a.b.a;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class b_2 extends Activity {

	public final Bar j() {
		return new Bar(getActionBar());
	}

	public final Fragments e() {
		return new Fragments(getFragmentManager());
	}

	public static final class Bar {
		private final ActionBar bar;

		Bar(ActionBar bar) {
			this.bar = bar;
		}

		public void a(boolean homeAsUp) {
			bar.setDisplayHomeAsUpEnabled(homeAsUp);
		}

		public void a(int icon) {
			bar.setIcon(icon);
		}

		public void a(CharSequence title) {
			bar.setTitle(title);
		}
	}

	public static final class Fragments {
		private final FragmentManager manager;

		Fragments(FragmentManager manager) {
			this.manager = manager;
		}

		public a.a.a.a.x a() {
			return new a.a.a.a.x(manager.beginTransaction());
		}
	}
}
