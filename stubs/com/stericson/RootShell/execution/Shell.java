// Stand-in for the root-shell library's shell: keeps the command lines it is given.
package com.stericson.RootShell.execution;

import com.stericson.RootShell.RootShell;

public class Shell {

	/**
	 * Only records the lines, unlike RootShell, whose shell runs the command.
	 */
	public Command add(Command command) {
		for (String line : command.commands)
			RootShell.given.add(line);
		return command;
	}
}
