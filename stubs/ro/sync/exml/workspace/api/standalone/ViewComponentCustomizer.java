// Stand-in for the host editor's API.
package ro.sync.exml.workspace.api.standalone;

public interface ViewComponentCustomizer {
	void customizeView(ViewInfo viewInfo);
}
