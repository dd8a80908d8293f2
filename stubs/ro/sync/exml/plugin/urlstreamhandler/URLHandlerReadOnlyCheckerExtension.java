// Stand-in for the host editor's API.
package ro.sync.exml.plugin.urlstreamhandler;

import java.net.URL;

public interface URLHandlerReadOnlyCheckerExtension {
	boolean isReadOnly(URL url);

	boolean canCheckReadOnly(String protocol);
}
