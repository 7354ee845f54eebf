package com.welvarel.rootmaster;

/** Adds one line of a step to the movie's list, then the next line, or ends the step. */
class StepLinesTask implements Runnable {
	final MovieScreen screen;
	final int step;
	final MovieStep item;
	final int line;

	StepLinesTask(MovieScreen screen, int step, MovieStep item, int line) {
		this.screen = screen;
		this.step = step;
		this.item = item;
		this.line = line;
	}

	@Override
	public void run() {
		// line must index lines, so an empty step throws here; after the last line,
		// showItemDelayed takes over.
		screen.adapter.add(item.lines[line]);
		if (line < item.lines.length - 1)
			screen.showItem(item, step, line + 1, null);
		else
			screen.showItemDelayed(item, step);
	}
}
