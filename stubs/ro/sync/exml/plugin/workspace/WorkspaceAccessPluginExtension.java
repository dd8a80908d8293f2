// Stand-in for the host editor's API.
package ro.sync.exml.plugin.workspace;

import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

public interface WorkspaceAccessPluginExtension {
	void applicationStarted(StandalonePluginWorkspace pluginWorkspaceAccess);

	boolean applicationClosing();
}
