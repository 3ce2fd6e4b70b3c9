package com.aspose.email.internal.sockets;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * The data of a connected stream socket as a {@link Stream} (the counterpart of .NET's
 * NetworkStream): reads receive, writes send, and nothing seeks.
 */
public class NetworkStream extends Stream {
	private SocketHandle socket;
	private final boolean ownsSocket;
	private final boolean readable;
	private final boolean writable;

	public NetworkStream(SocketHandle socket) {
		this(socket, 3, false);
	}

	public NetworkStream(SocketHandle socket, boolean ownsSocket) {
		this(socket, 3, ownsSocket);
	}

	/** access is a FileAccess value: 1 read, 2 write, 3 both. */
	public NetworkStream(SocketHandle socket, int access, boolean ownsSocket) {
		if (socket == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("socket");
		}
		if (!socket.isBlocking()) {
			throw new com.aspose.email.system.exceptions.IOException("The operation is not allowed on a non-blocking Socket.");
		}
		this.socket = socket;
		this.ownsSocket = ownsSocket;
		this.readable = (access & 1) != 0;
		this.writable = (access & 2) != 0;
	}

	public SocketHandle getSocket() {
		return socket;
	}

	private SocketHandle open() {
		if (socket == null) {
			throw new ObjectDisposedException(getClass().getName());
		}
		return socket;
	}

	@Override
	public boolean canRead() {
		return socket != null && readable;
	}

	@Override
	public boolean canSeek() {
		return false;
	}

	@Override
	public boolean canWrite() {
		return socket != null && writable;
	}

	@Override
	public long getLength() {
		throw new NotSupportedException("This stream does not support seek operations.");
	}

	@Override
	public long getPosition() {
		throw new NotSupportedException("This stream does not support seek operations.");
	}

	@Override
	public void setPosition(long value) {
		throw new NotSupportedException("This stream does not support seek operations.");
	}

	@Override
	public long seek(long offset, int origin) {
		throw new NotSupportedException("This stream does not support seek operations.");
	}

	@Override
	public void setLength(long value) {
		throw new NotSupportedException("This stream does not support seek operations.");
	}

	/** Reads and writes wait no longer than the socket's receive and send timeouts. */
	@Override
	public boolean canTimeout() {
		return true;
	}

	/** The socket's receive timeout in milliseconds; -1 when reads wait without limit. */
	@Override
	public int getReadTimeout() {
		int timeout = open().getReceiveTimeout();
		return timeout == 0 ? -1 : timeout;
	}

	/** Sets the socket's receive timeout: milliseconds above 0, or -1 to wait without limit. */
	@Override
	public void setReadTimeout(int value) {
		checkTimeout(value);
		open().setReceiveTimeout(value == -1 ? 0 : value);
	}

	/** The socket's send timeout in milliseconds; -1 when writes wait without limit. */
	@Override
	public int getWriteTimeout() {
		int timeout = open().getSendTimeout();
		return timeout == 0 ? -1 : timeout;
	}

	/** Sets the socket's send timeout: milliseconds above 0, or -1 to wait without limit. */
	@Override
	public void setWriteTimeout(int value) {
		checkTimeout(value);
		open().setSendTimeout(value == -1 ? 0 : value);
	}

	private static void checkTimeout(int value) {
		if (value <= 0 && value != -1) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value",
					"Timeout can be only be set to 'System.Threading.Timeout.Infinite' or a value > 0.");
		}
	}

	/** Data is sent as it is written, so there is nothing to flush. */
	@Override
	public void flush() {
		open();
	}

	/** Receives at most count bytes; 0 when the peer has closed the connection. */
	@Override
	public int read(byte[] buffer, int offset, int count) {
		SocketHandle s = open();
		if (!readable) {
			throw new NotSupportedException("The stream does not support reading.");
		}
		return s.receive(buffer, offset, count, 0);
	}

	/** Sends all count bytes. */
	@Override
	public void write(byte[] buffer, int offset, int count) {
		SocketHandle s = open();
		if (!writable) {
			throw new NotSupportedException("The stream does not support writing.");
		}
		int sent = 0;
		while (sent < count) {
			int n = s.send(buffer, offset + sent, count - sent, 0);
			if (n <= 0) {
				throw new com.aspose.email.system.exceptions.IOException("Unable to write data to the transport connection.");
			}
			sent += n;
		}
	}

	/** True when data can be read without waiting. */
	public boolean getDataAvailable() {
		return open().poll(0, 0);
	}

	@Override
	public void close() {
		if (socket != null) {
			if (ownsSocket) {
				socket.close();
			}
			socket = null;
		}
		super.close();
	}
}
