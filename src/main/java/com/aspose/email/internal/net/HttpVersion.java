package com.aspose.email.internal.net;

import com.aspose.email.internal.contracts.Version;

/**
 * The HTTP protocol versions a request can ask for.
 */
public final class HttpVersion {
	private HttpVersion() {
	}

	public static final Version VERSION_10 = new Version(1, 0);

	public static final Version VERSION_11 = new Version(1, 1);
}
