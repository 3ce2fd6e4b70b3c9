/*
 * Base for proxy connections. It holds the proxy host, port and credentials and opens a socket to
 * the proxy, then lets a subclass run the proxy handshake for the target host and port on that
 * stream. At most one socket is held, and each getStream call or dispose closes the previous one.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

public abstract class Proxy implements IDisposable {
	private com.aspose.email.internal.sockets.NetworkSocket streamHelper;
	private String address;
	private int port;
	private String username;
	private String password;

	public final String getAddress() {
		return address;
	}

	public final void setAddress(String value) {
		if (StringFormatter.isNullOrEmpty(value)) {
			throw new AsposeException(StringFormatter.format(
					"Invalid host name or IP address '{0}'",
					new Object[] { value }));
		}

		this.address = value;
	}

	public final int getPort() {
		return port;
	}

	public final void setPort(int value) {
		if (value <= 0) {
			throw new AsposeException(StringFormatter.format(
					"Invalid port number '{0}'",
					new Object[] { TypeCast.boxInt(value) }));
		}

		this.port = value;
	}

	public final String getUsername() {
		return username;
	}

	public final void setUsername(String value) {
		this.username = value;
	}

	public final String getPassword() {
		return password;
	}

	public final void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Construction goes through the setters, so a null or empty address, or a port of zero or
	 * less, is rejected at construction.
	 */
	Proxy(String address, int port, String username, String password) {
		setAddress(address);
		setPort(port);
		setUsername(username);
		setPassword(password);
	}

	/**
	 * The port parameter is the target's port and is passed to setUpStream. The connection itself
	 * goes to the proxy's own address and this.port.
	 */
	public Stream getStream(String host, int port) {
		closeStream();

		streamHelper = new com.aspose.email.internal.sockets.NetworkSocket();
		streamHelper.connect(address, this.port);

		com.aspose.email.internal.sockets.NetworkStream stream = streamHelper
				.getStream();

		setUpStream(stream, host, port);
		return stream;
	}

	abstract void setUpStream(Stream stream, String host, int port);

	/**
	 * The field is cleared after close, so a repeated call, such as a second dispose, does nothing
	 * further.
	 */
	private void closeStream() {
		if (streamHelper != null) {
			streamHelper.close();
		}

		streamHelper = null;

	}

	public void dispose() {
		closeStream();
	}

}
