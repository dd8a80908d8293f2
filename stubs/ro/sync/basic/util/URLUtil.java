// Stand-in for the host editor's API.
package ro.sync.basic.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class URLUtil {
	public static String uncorrect(String url) {
		return URLDecoder.decode(url.replace("+", "%2B"), StandardCharsets.UTF_8);
	}
}
