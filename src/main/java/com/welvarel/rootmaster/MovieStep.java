package com.welvarel.rootmaster;

/** One step of the movie: the lines it shows, and the title's text at its start and end. */
class MovieStep {
	final String[] lines;
	final String startText;
	final String endText;

	/**
	 * The array is kept as given, not copied.
	 */
	MovieStep(String[] lines, String startText, String endText) {
		this.lines = lines;
		this.startText = startText;
		this.endText = endText;
	}
}
