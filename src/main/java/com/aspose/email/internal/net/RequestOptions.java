package com.aspose.email.internal.net;

/**
 * The transfer settings a request is sent with: time-out in milliseconds (-1 waits without
 * limit), whether redirects are followed and whether the connection is kept open. A new set holds
 * the defaults of a new web request (100 000 ms, redirects followed, keep-alive on).
 */
public class RequestOptions {
	private int timeout = 100000;
	private boolean allowAutoRedirect = true;
	private boolean keepAlive = true;

	public RequestOptions() {
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int value) {
		if (value < 0 && value != -1) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value");
		}
		timeout = value;
	}

	public boolean getAllowAutoRedirect() {
		return allowAutoRedirect;
	}

	public void setAllowAutoRedirect(boolean value) {
		allowAutoRedirect = value;
	}

	public boolean getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(boolean value) {
		keepAlive = value;
	}
}
