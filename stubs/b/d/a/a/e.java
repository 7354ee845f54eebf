// Stand-in for the expandable-list library's row: its collapsed and expanded heights, its
// state and the holder of the view it is bound to.
package b.d.a.a;

public class e {
	private int collapsedHeight, expandedHeight;
	private boolean expanded;
	private f holder;

	public void a(int collapsedHeight, int expandedHeight, boolean expanded) {
		this.collapsedHeight = collapsedHeight;
		this.expandedHeight = expandedHeight;
		this.expanded = expanded;
	}

	public int b() {
		return expanded ? expandedHeight : collapsedHeight;
	}

	public boolean e() {
		return expanded;
	}

	public void a(f holder) {
		this.holder = holder;
	}

	void toggle() {
		expanded = !expanded;
		if (holder != null) {
			holder.a().getLayoutParams().height = b();
			holder.a().requestLayout();
		}
	}
}
