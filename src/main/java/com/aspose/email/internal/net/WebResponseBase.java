package com.aspose.email.internal.net;

import com.aspose.email.system.io.Stream;

/**
 * What a {@link WebRequest} receives: headers and a body stream.
 */
public abstract class WebResponseBase implements com.aspose.email.system.IDisposable {
	public abstract WebHeaderCollection getHeaders();

	public abstract Stream getResponseStream();

	public abstract void close();

	public void dispose() {
		close();
	}
}
