// Stand-in for the shrunk root-shell library: a phone without root, so b() and c() are false and
// b(true) is refused. It never runs a command; a test may make it a rooted phone and read the
// commands its shell was given.
package b.e.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class a_2 {
	public static boolean rooted;
	public static final List<String> given = new ArrayList<>();

	public static boolean b() {
		return rooted;
	}

	public static boolean c() {
		return rooted;
	}

	public static Shell b(boolean root) throws IOException, TimeoutException, b.e.a.a.a_2 {
		if (!rooted)
			throw new b.e.a.a.a_2();
		return new Shell();
	}

	public static final class Shell {
		public void a(b.e.a.b.c_2 command) {
			for (String line : command.commands)
				given.add(line);
		}
	}
}
