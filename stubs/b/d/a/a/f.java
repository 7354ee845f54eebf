// Stand-in for the expandable-list library's view holder: the part whose height changes.
package b.d.a.a;

import android.widget.RelativeLayout;

public class f {
	private RelativeLayout view;

	public void a(RelativeLayout view) {
		this.view = view;
	}

	public RelativeLayout a() {
		return view;
	}
}
