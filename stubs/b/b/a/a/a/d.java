// Stand-in for the shrunk in-app billing library. There is no store here, so it answers unpaid:
// nothing is ever owned and a purchase never completes; the handler is told so. It keeps the last
// product asked for.
package b.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class d {

	public interface a_2 {
		void a(int errorCode, Throwable error);

		void a(String productId, i details);

		void a();

		void c();
	}

	private final a_2 handler;
	public String lastPurchase;

	public d(Context context, String licenceKey, a_2 handler) {
		this.handler = handler;
	}

	public void c() {
	}

	public boolean d() {
		return true;
	}

	public void a(Activity activity, String productId) {
		lastPurchase = productId;
		handler.a(1, new IllegalStateException("No store here: " + productId + " cannot be bought"));
	}

	public boolean c(String productId) {
		return false;
	}

	public boolean a(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
