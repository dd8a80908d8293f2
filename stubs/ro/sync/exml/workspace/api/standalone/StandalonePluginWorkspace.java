// Stand-in for the host editor's API.
package ro.sync.exml.workspace.api.standalone;

import java.net.URL;

import ro.sync.exml.workspace.api.editor.WSEditor;

public interface StandalonePluginWorkspace {
	int MAIN_EDITING_AREA = 0;

	WSEditor getCurrentEditorAccess(int editingArea);

	void openDiffFilesApplication(URL leftURL, URL rightURL);

	void addViewComponentCustomizer(ViewComponentCustomizer customizer);
}
