// Stand-in for the host editor's API.
package ro.sync.exml.workspace.api.standalone;

import javax.swing.JComponent;

public class ViewInfo {
	private final String viewID;
	private JComponent component;

	public ViewInfo(String viewID) {
		this.viewID = viewID;
	}

	public String getViewID() {
		return viewID;
	}

	public JComponent getComponent() {
		return component;
	}

	public void setComponent(JComponent component) {
		this.component = component;
	}
}
