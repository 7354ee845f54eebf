// Stand-in for the root-shell library: a phone without root, so isRootAvailable() and
// isAccessGiven() are false and getShell(true) is refused. It never runs a command; a test may
// make it a rooted phone and read the commands its shell was given.
package com.stericson.RootShell;

import com.stericson.RootShell.exceptions.RootDeniedException;
import com.stericson.RootShell.execution.Shell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class RootShell {
	public static boolean rooted;
	public static final List<String> given = new ArrayList<>();

	public static boolean isRootAvailable() {
		return rooted;
	}

	public static boolean isAccessGiven() {
		return rooted;
	}

	/**
	 * Without root this throws even for a plain shell, unlike RootShell, which opens one.
	 */
	public static Shell getShell(boolean root) throws IOException, TimeoutException, RootDeniedException {
		if (!rooted)
			throw new RootDeniedException();
		return new Shell();
	}
}
