// Stand-in for the expandable-list library's click handler: opens or closes the clicked row,
// tells its listener, then has the list bind the rows again.
package b.d.a.a;

import android.view.View;
import android.widget.ArrayAdapter;

public class c_2 {
	private final ArrayAdapter<? extends e> adapter;
	private final d listener;

	public c_2(ArrayAdapter<? extends e> adapter, d listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	public void a(View view, int position) {
		adapter.getItem(position).toggle();
		listener.a(position);
		adapter.notifyDataSetChanged();
	}
}
