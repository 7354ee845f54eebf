package com.welvarel.rootmaster;

/** Plays the movie's next step on a cleared list, or after the last one lets the button work. */
class NextStepTask implements Runnable {
	final MovieScreen screen;
	final int step;

	NextStepTask(MovieScreen screen, int step) {
		this.screen = screen;
		this.step = step;
	}

	@Override
	public void run() {
		// step is the step just played; the next one starts on an emptied list.
		if (step < screen.items.size() - 1) {
			screen.adapter.clear();
			screen.showItem(screen.items.get(step + 1), step + 1, 0, null);
		} else {
			screen.ready = true;
			screen.purchaseButton.setEnabled(true);
		}
	}
}
