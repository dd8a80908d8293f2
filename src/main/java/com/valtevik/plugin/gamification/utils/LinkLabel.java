package com.valtevik.plugin.gamification.utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * A label shown as a link. A click calls performAction().
 */
public abstract class LinkLabel extends JLabel {
	private static final long serialVersionUID = 1L;

	public LinkLabel(String text) {
		super("<html><u>" + text + "</u></html>");
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				performAction();
			}
		});
	}

	/**
	 * Called when the link is clicked.
	 */
	protected abstract void performAction();
}
