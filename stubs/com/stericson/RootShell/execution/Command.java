// Stand-in for the root-shell library's command: an id and the command lines to run.
package com.stericson.RootShell.execution;

public class Command {
	public final int id;
	public final String[] commands;

	public Command(int id, String... commands) {
		this.id = id;
		this.commands = commands;
	}
}
