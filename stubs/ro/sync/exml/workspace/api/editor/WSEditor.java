// Stand-in for the host editor's API.
package ro.sync.exml.workspace.api.editor;

import java.net.URL;

public interface WSEditor {
	void save();

	URL getEditorLocation();
}
