package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.UriFormatException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * A URI reference (the counterpart of .NET's System.Uri): absolute ("scheme:..."), or relative
 * when created with the RelativeOrAbsolute (0) or Relative (2) kind. The kind values are those of
 * UriKind: 0 RelativeOrAbsolute, 1 Absolute, 2 Relative.
 */
public class ByteSequence {
	public static final String schemeFile = "file";
	public static final String schemeFtp = "ftp";
	public static final String schemeGopher = "gopher";
	public static final String schemeHttp = "http";
	public static final String schemeHttps = "https";
	public static final String schemeMailto = "mailto";
	public static final String schemeNetPipe = "net.pipe";
	public static final String schemeNetTcp = "net.tcp";
	public static final String schemeNews = "news";
	public static final String schemeNntp = "nntp";
	public static final String SCHEME_HTTP = schemeHttp;
	public static final String SCHEME_HTTPS = schemeHttps;

	private static final int RELATIVE_OR_ABSOLUTE = 0;
	private static final int ABSOLUTE = 1;
	private static final int RELATIVE = 2;

	private final String originalString;
	private final URI uri;

	/** An absolute URI; text that is not one throws UriFormatException. */
	public ByteSequence(String uriString) {
		this(uriString, ABSOLUTE);
	}

	/** A URI of the given kind (UriKind value). */
	public ByteSequence(String uriString, int uriKind) {
		if (uriString == null) {
			throw new ArgumentNullException("uriString");
		}
		URI parsed = parse(uriString, uriKind);
		if (parsed == null) {
			throw new UriFormatException("Invalid URI: The format of the URI could not be determined.");
		}
		this.originalString = uriString;
		this.uri = parsed;
	}

	/** An absolute URI; dontEscape is accepted for compatibility and has no effect. */
	public ByteSequence(String uriString, boolean dontEscape) {
		this(uriString, ABSOLUTE);
	}

	/** The URI made by resolving relativeUri against the absolute baseUri. */
	public ByteSequence(ByteSequence baseUri, String relativeUri) {
		if (baseUri == null) {
			throw new ArgumentNullException("baseUri");
		}
		if (!baseUri.isAbsolute()) {
			throw new InvalidOperationException("This operation is not supported for a relative URI.");
		}
		if (relativeUri == null) {
			relativeUri = "";
		}
		URI rel = parse(relativeUri, RELATIVE_OR_ABSOLUTE);
		if (rel == null) {
			throw new UriFormatException("Invalid URI: The format of the URI could not be determined.");
		}
		URI resolved = baseUri.uri.resolve(rel);
		this.uri = resolved;
		this.originalString = resolved.toString();
	}

	/** The URI made by resolving relativeUri against the absolute baseUri. */
	public ByteSequence(ByteSequence baseUri, ByteSequence relativeUri) {
		this(baseUri, relativeUri == null ? "" : relativeUri.originalString);
	}

	private ByteSequence(URI uri, String original) {
		this.uri = uri;
		this.originalString = original;
	}

	private static URI toUriLenient(String text) {
		try {
			return new URI(text);
		} catch (URISyntaxException e) {
			// escape the characters java.net.URI refuses (spaces, braces, non-ASCII ...)
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c <= 0x20 || c >= 0x7F || "\"<>\\^`{|}".indexOf(c) >= 0) {
					byte[] bytes = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
					if (Character.isHighSurrogate(c) && i + 1 < text.length()) {
						bytes = text.substring(i, i + 2).getBytes(java.nio.charset.StandardCharsets.UTF_8);
						i++;
					}
					for (byte b : bytes) {
						sb.append('%').append(String.format("%02X", b & 0xFF));
					}
				} else if (c == '%' && !(i + 2 < text.length() && isHex(text.charAt(i + 1)) && isHex(text.charAt(i + 2)))) {
					sb.append("%25");
				} else {
					sb.append(c);
				}
			}
			try {
				return new URI(sb.toString());
			} catch (URISyntaxException e2) {
				return null;
			}
		}
	}

	private static boolean isHex(char c) {
		return Character.digit(c, 16) >= 0;
	}

	private static URI parse(String text, int kind) {
		String trimmed = text.trim();
		URI parsed = toUriLenient(trimmed);
		if (parsed == null) {
			return null;
		}
		boolean absolute = parsed.isAbsolute() && parsed.getScheme().length() > 1;
		if (!absolute && parsed.isAbsolute()) {
			// a one-letter scheme is a drive letter: a Windows file path
			parsed = toUriLenient("file:///" + trimmed.replace('\\', '/'));
			absolute = parsed != null;
		}
		if (kind == ABSOLUTE && !absolute) {
			return null;
		}
		if (kind == RELATIVE && absolute) {
			return null;
		}
		return parsed;
	}

	/** Whether the text is a well-formed URI of the given kind. */
	public static boolean isWellFormed(String uriString, int uriKind) {
		if (uriString == null || uriString.length() == 0 && uriKind == ABSOLUTE) {
			return false;
		}
		try {
			new URI(uriString);
		} catch (URISyntaxException e) {
			return false;
		}
		return parse(uriString, uriKind) != null;
	}

	/** Tries to make a URI of the given kind; result[0] receives it, or null. */
	public static boolean tryCreate(String uriString, int uriKind, ByteSequence[] result) {
		result[0] = null;
		if (uriString == null) {
			return false;
		}
		URI parsed = parse(uriString, uriKind);
		if (parsed == null) {
			return false;
		}
		result[0] = new ByteSequence(parsed, uriString);
		return true;
	}

	/** The URI for a java.net.URI (null for null). */
	public static ByteSequence fromUri(URI value) {
		if (value == null) {
			return null;
		}
		return new ByteSequence(value, value.toString());
	}

	/** The java.net.URI for a URI (null for null). */
	public static URI toUri(ByteSequence value) {
		return value == null ? null : value.uri;
	}

	private void requireAbsolute() {
		if (!isAbsolute()) {
			throw new InvalidOperationException("This operation is not supported for a relative URI.");
		}
	}

	public boolean isAbsolute() {
		return uri.isAbsolute();
	}

	/** Same as isAbsolute. */
	public boolean isAbsoluteUri() {
		return isAbsolute();
	}

	/** The scheme in lower case, such as "http". */
	public String getScheme() {
		requireAbsolute();
		return uri.getScheme().toLowerCase(Locale.ROOT);
	}

	public String getHost() {
		requireAbsolute();
		String host = uri.getHost();
		if (host == null) {
			String authority = uri.getRawAuthority();
			if (authority == null) {
				return "";
			}
			int at = authority.lastIndexOf('@');
			host = at >= 0 ? authority.substring(at + 1) : authority;
			int colon = host.lastIndexOf(':');
			if (colon >= 0 && host.indexOf(']') < colon) {
				host = host.substring(0, colon);
			}
		}
		return host;
	}

	/** The port, or the scheme's default port (-1 when it has none). */
	public int getPort() {
		requireAbsolute();
		if (uri.getPort() >= 0) {
			return uri.getPort();
		}
		String scheme = getScheme();
		if (scheme.equals(schemeHttp)) {
			return 80;
		}
		if (scheme.equals(schemeHttps)) {
			return 443;
		}
		if (scheme.equals(schemeFtp)) {
			return 21;
		}
		if (scheme.equals(schemeGopher)) {
			return 70;
		}
		if (scheme.equals(schemeNntp)) {
			return 119;
		}
		if (scheme.equals(schemeMailto)) {
			return 25;
		}
		if (scheme.equals("ldap")) {
			return 389;
		}
		return -1;
	}

	public boolean isDefaultPort() {
		requireAbsolute();
		return uri.getPort() < 0;
	}

	public String getUserInfo() {
		requireAbsolute();
		String info = uri.getRawUserInfo();
		return info == null ? "" : info;
	}

	/** The escaped path ("/" for an authority without a path). */
	public String getAbsolutePath() {
		requireAbsolute();
		String path = uri.getRawPath();
		if (path == null) {
			path = uri.getRawSchemeSpecificPart();
		}
		if ((path == null || path.length() == 0) && uri.getRawAuthority() != null) {
			return "/";
		}
		return path == null ? "" : path;
	}

	/** Same as getAbsolutePath. */
	public String getPath() {
		return getAbsolutePath();
	}

	/** Whether the URI has a path beyond the root. */
	public boolean hasPath() {
		if (!isAbsolute()) {
			return originalString.length() > 0;
		}
		String path = getAbsolutePath();
		return path.length() > 1;
	}

	/** The escaped query with its leading '?', or "". */
	public String getQuery() {
		requireAbsolute();
		String query = uri.getRawQuery();
		return query == null ? "" : "?" + query;
	}

	/** The escaped fragment with its leading '#', or "". */
	public String getFragment() {
		requireAbsolute();
		String fragment = uri.getRawFragment();
		return fragment == null ? "" : "#" + fragment;
	}

	public String getPathAndQuery() {
		return getAbsolutePath() + getQuery();
	}

	/** The authority: host, and the port when it is not the default. */
	public String getAuthority() {
		requireAbsolute();
		return uri.getPort() >= 0 ? getHost() + ":" + uri.getPort() : getHost();
	}

	/** The whole absolute URI, escaped. */
	public String getAbsoluteUri() {
		requireAbsolute();
		return uri.toASCIIString();
	}

	/** Same as getAbsoluteUri. */
	public String getAbsoluteText() {
		return getAbsoluteUri();
	}

	/** The text the URI was made from. */
	public String getOriginalString() {
		return originalString;
	}

	/** Same as getOriginalString. */
	public String getOriginalText() {
		return originalString;
	}

	/** The URI as text, escaped. */
	public String getRawText() {
		return uri.toASCIIString();
	}

	/** The local file system path of a file URI; otherwise the unescaped path. */
	public String getLocalPath() {
		requireAbsolute();
		if (getScheme().equals(schemeFile)) {
			String path = uri.getPath();
			if (path != null && path.length() > 2 && path.charAt(0) == '/' && path.charAt(2) == ':') {
				return path.substring(1).replace('/', '\\');
			}
			return path;
		}
		String path = uri.getPath();
		return path == null ? "" : path;
	}

	public boolean isFile() {
		return isAbsolute() && getScheme().equals(schemeFile);
	}

	/** The unescaped form of the URI. */
	@Override
	public String toString() {
		if (!isAbsolute()) {
			return originalString;
		}
		String s = uri.toString();
		try {
			return java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof String) {
			ByteSequence[] other = new ByteSequence[1];
			return tryCreate((String) obj, RELATIVE_OR_ABSOLUTE, other) && equals(other[0]);
		}
		if (!(obj instanceof ByteSequence)) {
			return false;
		}
		ByteSequence other = (ByteSequence) obj;
		if (isAbsolute() != other.isAbsolute()) {
			return false;
		}
		if (!isAbsolute()) {
			return originalString.equals(other.originalString);
		}
		return getScheme().equals(other.getScheme()) && getHost().equalsIgnoreCase(other.getHost())
				&& getPort() == other.getPort() && getPathAndQuery().equals(other.getPathAndQuery())
				&& getUserInfo().equals(other.getUserInfo());
	}

	@Override
	public int hashCode() {
		if (!isAbsolute()) {
			return originalString.hashCode();
		}
		return getScheme().hashCode() ^ getHost().toLowerCase(Locale.ROOT).hashCode() ^ getPathAndQuery().hashCode();
	}

	/** The unescaped text of the URI (same as toString). */
	public String getText() {
		return toString();
	}

	/** The text the URI was made from. */
	public String getUriString() {
		return originalString;
	}

	/** The path split after each '/', as .NET's Segments ("/", "a/", "b.txt"). */
	public String[] getSegments() {
		String path = getAbsolutePath();
		java.util.List<String> segments = new java.util.ArrayList<String>();
		int start = 0;
		for (int i = 0; i < path.length(); i++) {
			if (path.charAt(i) == '/') {
				segments.add(path.substring(start, i + 1));
				start = i + 1;
			}
		}
		if (start < path.length()) {
			segments.add(path.substring(start));
		}
		return segments.toArray(new String[0]);
	}
}
