/*
 * Turns an address into a request object: a string is first wrapped as a ByteSequence, and its
 * scheme then picks the concrete type, with http or https giving an HttpWebRequest and any other
 * scheme refused.
 */
package com.aspose.email.internal.net;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Makes the request object for an address; http and https addresses give an {@link HttpWebRequest}.
 */
public abstract class WebRequest {
	protected WebRequest() {
	}

	public static WebRequest create(String requestUriString) {
		if (requestUriString == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("requestUriString");
		}
		return create(new ByteSequence(requestUriString));
	}

	public static WebRequest create(ByteSequence requestUri) {
		if (requestUri == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("requestUri");
		}
		String scheme = requestUri.getScheme();
		// Letter case is ignored, so HTTPS also matches; a null scheme matches neither test and
		// ends in the exception.
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			return new HttpWebRequest(requestUri);
		}
		throw new NotSupportedException("The URI prefix is not recognized.");
	}

	public abstract WebResponseBase getResponse();
}
