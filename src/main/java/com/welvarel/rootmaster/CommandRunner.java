package com.welvarel.rootmaster;

import java.io.File;
import java.io.IOException;

/** Runs a command in a folder and returns what it printed. */
class CommandRunner {

	String run(String[] command, String workingDir) throws IOException {
		// Errors are merged into the output, which is read until the process closes it.
		Process process = new ProcessBuilder(command).directory(new File(workingDir)).redirectErrorStream(true).start();
		return new String(process.getInputStream().readAllBytes());
	}
}
