/*
 * Registers the "readonly" protocol with the host application: only for that exact name it hands
 * out a new CustomReadOnlyURLHandler, and it answers every read-only query by comparing protocol
 * names against PROTOCOL_NAME. Locking is declared unsupported, so no lock handler is offered.
 */
package com.valtevik.plugin.gamification.tutorial.status.checker.protocol;

import java.net.URL;
import java.net.URLStreamHandler;

import ro.sync.exml.plugin.lock.LockHandler;
import ro.sync.exml.plugin.urlstreamhandler.URLHandlerReadOnlyCheckerExtension;
import ro.sync.exml.plugin.urlstreamhandler.URLStreamHandlerWithLockPluginExtension;

/**
 * Implementation of protocol handler from plug-ins workspace for the readonly protocol.
 *
 */

public class CustomReadOnlyURLProtocolHandlerExtension
implements URLStreamHandlerWithLockPluginExtension, URLHandlerReadOnlyCheckerExtension{

	/**
	 * Name of the readonly protocol.
	 */
	public static final String PROTOCOL_NAME = "readonly";

	@Override
	public URLStreamHandler getURLStreamHandler(String protocol) {
		// The comparison is case-sensitive, so a name such as "READONLY" gets null like any other
		// protocol.
		if(protocol.equals(PROTOCOL_NAME)) {
			return new CustomReadOnlyURLHandler();
		}
		return null;
	}

	@Override
	public LockHandler getLockHandler() {
		return null;
	}


	@Override
	public boolean isLockingSupported(String protocol) {
		return false;
	}

	@Override
	public boolean isReadOnly(URL url) {
		// The answer depends only on the protocol, so every URL of this protocol is read-only
		// whatever its path.
		return url.getProtocol().equals(PROTOCOL_NAME);
	}

	@Override
	public boolean canCheckReadOnly(String protocol) {
		return protocol.equals(PROTOCOL_NAME);
	}
}
