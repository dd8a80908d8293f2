package com.valtevik.plugin.gamification.tutorial;

/**
 * One hint of an activity, as HTML text.
 */
public class Hint {
	private final String hint;

	public Hint(String hint) {
		this.hint = hint;
	}

	public String getHint() {
		return hint;
	}
}
