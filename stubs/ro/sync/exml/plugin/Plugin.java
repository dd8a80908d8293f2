// Stand-in for the host editor's API.
package ro.sync.exml.plugin;

public abstract class Plugin {
	private final PluginDescriptor descriptor;

	public Plugin(PluginDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public PluginDescriptor getDescriptor() {
		return descriptor;
	}
}
