package com.valtevik.plugin.gamification.tutorial.status.checker.protocol;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import ro.sync.basic.util.URLUtil;

/**
 * Implementation of a stream handler for readonly protocol.
 */
public class CustomReadOnlyURLHandler extends URLStreamHandler {
	/**
	 * Private static class for readonly URLConnection
	 */
	private static class ReadOnlyURLConnection extends URLConnection {
		/**
		 * Private constructor for readonly url connection
		 * 
		 * @param url the URL to be open
		 */
		private ReadOnlyURLConnection(URL url) {
			super(url);
			// Allows output on this connection; getOutputStream below writes to the same local
			// file that getInputStream reads.
			setDoOutput(true);
		}

		@Override
		public void connect() throws IOException {
			//nothing
		}

		/**
		 * Get content from URL
		 */
		@Override
		public InputStream getInputStream() throws IOException {
			// Opens the URL's file part, after URLUtil.uncorrect, as a local path; connect() does
			// nothing because each stream opens the file itself.
			return new FileInputStream(URLUtil.uncorrect(url.getFile()));
		}

		/**
		 * Modify URL content
		 */
		@Override
		public OutputStream getOutputStream() throws IOException {
			return new FileOutputStream(URLUtil.uncorrect(url.getFile()));
		}
	}


	@Override
	protected URLConnection openConnection(URL url) throws IOException {
		return new ReadOnlyURLConnection(url);
	}
}
