// Stand-in for the host editor's API.
package ro.sync.exml.plugin.urlstreamhandler;

import java.net.URLStreamHandler;

import ro.sync.exml.plugin.lock.LockHandler;

public interface URLStreamHandlerWithLockPluginExtension {
	URLStreamHandler getURLStreamHandler(String protocol);

	LockHandler getLockHandler();

	boolean isLockingSupported(String protocol);
}
