// Stand-in for the host editor's API: plain Swing components.
package ro.sync.exml.workspace.api.standalone.ui;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JScrollPane;

public class OxygenUIComponentsFactory {
	public static JButton createButton(Action action) {
		return new JButton(action);
	}

	public static JScrollPane createScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
		return new JScrollPane(view, vsbPolicy, hsbPolicy);
	}
}
