// Stand-in for the expandable-list library's listener: told after a row was opened or closed.
package b.d.a.a;

public interface d {
	void a(int position);
}
