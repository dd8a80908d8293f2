// Stand-in for the host editor's API.
package ro.sync.exml.plugin;

import java.io.File;

public class PluginDescriptor {
	private final File baseDir;

	public PluginDescriptor(File baseDir) {
		this.baseDir = baseDir;
	}

	public File getBaseDir() {
		return baseDir;
	}
}
