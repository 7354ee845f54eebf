// Stand-in for the shrunk support library's fragment: the framework's Fragment.
package a.a.a.a;

import android.app.Activity;
import android.app.Fragment;

public class k extends Fragment {

	public final Activity a() {
		return getActivity();
	}
}
