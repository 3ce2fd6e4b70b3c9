package com.aspose.email.internal.net;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The response of an HTTP server to an {@link HttpWebRequest}: status, headers and body.
 */
public class HttpWebResponse extends WebResponseBase {
	private final HttpURLConnection connection;
	private final ByteSequence responseUri;
	private final int statusCode;
	private final String statusDescription;
	private final WebHeaderCollection headers = new WebHeaderCollection();
	private Stream body;

	HttpWebResponse(HttpURLConnection connection) throws IOException {
		this.connection = connection;
		this.statusCode = connection.getResponseCode();
		String message = connection.getResponseMessage();
		this.statusDescription = message == null ? "" : message;
		this.responseUri = new ByteSequence(connection.getURL().toString());
		for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
			if (e.getKey() == null) {
				continue; // the status line
			}
			for (String v : e.getValue()) {
				headers.add(e.getKey(), v);
			}
		}
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	@Override
	public WebHeaderCollection getHeaders() {
		return headers;
	}

	public String getContentType() {
		String value = headers.get("Content-Type");
		return value == null ? "" : value;
	}

	public long getContentLength() {
		String value = headers.get("Content-Length");
		if (value == null) {
			return -1;
		}
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** The Location header (where a redirect points), or null. */
	public String getLocation() {
		return headers.get("Location");
	}

	/** The Content-Encoding header (gzip, deflate, ...); empty when the body is not encoded. */
	public String getContentEncoding() {
		String value = headers.get("Content-Encoding");
		return value == null ? "" : value;
	}

	public String getCharacterSet() {
		String type = getContentType();
		int i = type.toLowerCase(java.util.Locale.ROOT).indexOf("charset=");
		if (i < 0) {
			return "";
		}
		String cs = type.substring(i + 8);
		int end = cs.indexOf(';');
		return (end < 0 ? cs : cs.substring(0, end)).trim().replace("\"", "");
	}

	public ByteSequence getResponseUri() {
		return responseUri;
	}

	/**
	 * The cookies the response sets (its Set-Cookie headers); a cookie without a domain or path
	 * belongs to the host of the response address and to all of its paths.
	 */
	public List<HttpCookie> getCookies() {
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		String[] values = headers.getValues("Set-Cookie");
		if (values == null) {
			return cookies;
		}
		String host = connection.getURL().getHost();
		for (String value : values) {
			List<HttpCookie> parsed;
			try {
				parsed = HttpCookie.parse(value);
			} catch (IllegalArgumentException e) {
				// a malformed header sets no cookie
				continue;
			}
			for (HttpCookie cookie : parsed) {
				if (cookie.getDomain() == null) {
					cookie.setDomain(host);
				}
				if (cookie.getPath() == null) {
					cookie.setPath("/");
				}
				cookies.add(cookie);
			}
		}
		return cookies;
	}

	/** The body: the error body for an error status. */
	@Override
	public Stream getResponseStream() {
		if (body == null) {
			InputStream in;
			try {
				in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
			} catch (IOException e) {
				in = connection.getErrorStream();
			}
			if (in == null) {
				in = new java.io.ByteArrayInputStream(new byte[0]);
			}
			body = Stream.fromJava(in);
		}
		return body;
	}

	@Override
	public void close() {
		if (body != null) {
			body.close();
		}
		connection.disconnect();
	}
}
