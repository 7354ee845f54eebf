// Stand-in for the shrunk root-shell library's command: an id and the command lines to run.
package b.e.a.b;

public class c_2 {
	public final int id;
	public final String[] commands;

	public c_2(int id, String... commands) {
		this.id = id;
		this.commands = commands;
	}
}
