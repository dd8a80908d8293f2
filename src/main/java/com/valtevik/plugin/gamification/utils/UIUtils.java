package com.valtevik.plugin.gamification.utils;

import javax.swing.JTextPane;

/**
 * Creates the plug-in's UI components.
 */
public class UIUtils {
	/**
	 * @return A read-only text pane that renders HTML.
	 */
	public static JTextPane createHTMLTextPanel() {
		JTextPane textPane = new JTextPane();
		textPane.setContentType("text/html");
		textPane.setEditable(false);
		return textPane;
	}
}
