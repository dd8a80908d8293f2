package com.valtevik.plugin.gamification.tutorial;

import java.util.List;

/**
 * An activity of a mission, with its hints.
 */
public class Activity {
	private final List<Hint> hints;

	public Activity(List<Hint> hints) {
		this.hints = hints;
	}

	public List<Hint> getHints() {
		return hints;
	}
}
