// Stand-in for the shrunk support library's fragment transaction: the framework's one.
package a.a.a.a;

import android.app.FragmentTransaction;

public class x {
	private final FragmentTransaction transaction;

	public x(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	public void a(int containerId, k fragment) {
		transaction.replace(containerId, fragment);
	}

	public void a() {
		transaction.commit();
	}
}
