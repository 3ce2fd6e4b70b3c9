package com.aspose.email.internal.sockets;

import com.aspose.email.internal.net.NetSocket;
import com.aspose.email.internal.net.SocketFactory;
import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;

/**
 * A socket as callers use it (the counterpart of .NET's Socket) over the platform socket that
 * {@link SocketFactory} makes: failures become SocketException with the Windows Sockets error
 * number.
 */
public class SocketHandle implements IDisposable {
	/** Error number of an operation that would block on a non-blocking socket. */
	static final int WOULD_BLOCK = 10035;

	private final NetSocket handle;
	private final int addressFamily;
	private final int socketType;
	private final int protocolType;
	private boolean blocking = true;
	private boolean connected;
	private boolean disposed;
	private EndPoint localEndPoint;
	private EndPoint remoteEndPoint;
	/** The end point connect goes to instead of the one it is given (see setRemoteAddress). */
	private EndPoint mappedEndPoint;
	private int sendTimeout;
	private int receiveTimeout;

	/** A socket of AddressFamily, SocketType and ProtocolType (2, 1, 6 is TCP over IPv4). */
	public SocketHandle(int addressFamily, int socketType, int protocolType) {
		int[] error = { 0 };
		NetSocket created = SocketFactory.create(addressFamily, socketType, protocolType, error);
		if (created == null || error[0] != 0) {
			throw new SocketException(error[0] == 0 ? 10044 : error[0]);
		}
		this.handle = created;
		this.addressFamily = addressFamily;
		this.socketType = socketType;
		this.protocolType = protocolType;
	}

	private void check(int[] error) {
		if (error[0] != 0) {
			throw new SocketException(error[0]);
		}
	}

	private void checkDisposed() {
		if (disposed) {
			throw new ObjectDisposedException(getClass().getName());
		}
	}

	public int getAddressFamily() {
		return addressFamily;
	}

	public int getSocketType() {
		return socketType;
	}

	public int getProtocolType() {
		return protocolType;
	}

	public boolean isBlocking() {
		return blocking;
	}

	public void setBlocking(boolean value) {
		checkDisposed();
		int[] error = { 0 };
		handle.setBlocking(value, error);
		check(error);
		blocking = value;
	}

	public boolean isConnected() {
		return connected;
	}

	public EndPoint getLocalEndPoint() {
		return localEndPoint;
	}

	public EndPoint getRemoteEndPoint() {
		return remoteEndPoint;
	}

	public void bind(EndPoint localEP) {
		checkDisposed();
		if (localEP == null) {
			throw new ArgumentNullException("localEP");
		}
		int[] error = { 0 };
		handle.bind(localEP, error);
		check(error);
		localEndPoint = localEP;
	}

	/**
	 * True when the platform layer makes stream sockets of the address family (2 InterNetwork, 23
	 * InterNetworkV6); the trial socket is closed at once.
	 */
	private static boolean supportsFamily(int addressFamily) {
		int[] error = { 0 };
		NetSocket trial = SocketFactory.create(addressFamily, 1, 6, error);
		if (trial == null || error[0] != 0) {
			return false;
		}
		trial.close(new int[1]);
		return true;
	}

	/** Whether sockets of AddressFamily.InterNetwork can be made (Socket.OSSupportsIPv4). */
	public static boolean supportsIPv4() {
		return supportsFamily(2);
	}

	/** Whether sockets of AddressFamily.InterNetworkV6 can be made (Socket.OSSupportsIPv6). */
	public static boolean supportsIPv6() {
		return supportsFamily(23);
	}

	/** Send timeout in milliseconds; 0 or -1 means none. */
	public int getSendTimeout() {
		return sendTimeout;
	}

	/**
	 * Send timeout in milliseconds (0 or -1: none). The platform socket has no send timeout, so
	 * the value is kept for callers that read it back.
	 */
	public void setSendTimeout(int value) {
		checkDisposed();
		if (value < -1) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value");
		}
		sendTimeout = value == -1 ? 0 : value;
	}

	/** Receive timeout in milliseconds; 0 or -1 means none. */
	public int getReceiveTimeout() {
		return receiveTimeout;
	}

	/** Receive timeout in milliseconds (0 or -1: none), set as SocketOptionName.ReceiveTimeout. */
	public void setReceiveTimeout(int value) {
		checkDisposed();
		if (value < -1) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value");
		}
		int timeout = value == -1 ? 0 : value;
		setSocketOption(0xFFFF, 4102, timeout);
		receiveTimeout = timeout;
	}

	/**
	 * Makes the next connect go to remoteEP, whatever end point it is given (an address mapping
	 * the connection settings ask for); null drops the mapping.
	 */
	public void setRemoteAddress(EndPoint remoteEP) {
		checkDisposed();
		mappedEndPoint = remoteEP;
	}

	/**
	 * Starts connecting on a pool thread; the callback is called with the returned request once the
	 * connect ends, and endConnect gives its outcome.
	 */
	public com.aspose.email.system.IAsyncResult beginConnect(final EndPoint remoteEP, com.aspose.email.system.AsyncCallback callback, Object state) {
		checkDisposed();
		if (remoteEP == null) {
			throw new ArgumentNullException("remoteEP");
		}
		final AsyncRequest request = new AsyncRequest(callback, state);
		com.aspose.email.internal.threading.ThreadPool.queueUserWorkItem(new com.aspose.email.internal.threading.WaitCallback() {
			public void invoke(Object ignored) {
				try {
					connect(remoteEP);
					request.complete(null, false);
				} catch (RuntimeException e) {
					request.fail(e);
				}
			}
		});
		return request;
	}

	/** Waits for a connect begun with beginConnect; throws what the connect failed with. */
	public void endConnect(com.aspose.email.system.IAsyncResult asyncResult) {
		if (asyncResult == null) {
			throw new ArgumentNullException("asyncResult");
		}
		if (!(asyncResult instanceof AsyncRequest)) {
			throw new com.aspose.email.system.exceptions.ArgumentException("The IAsyncResult object was not returned from the corresponding asynchronous method on this class.", "asyncResult");
		}
		((AsyncRequest) asyncResult).waitForResult();
	}

	/** Connects; on a non-blocking socket the connect may still be in progress (see poll). */
	public void connect(EndPoint remoteEP) {
		checkDisposed();
		if (remoteEP == null) {
			throw new ArgumentNullException("remoteEP");
		}
		if (mappedEndPoint != null) {
			remoteEP = mappedEndPoint;
		}
		int[] error = { 0 };
		handle.connect(remoteEP, error);
		if (error[0] == WOULD_BLOCK && !blocking) {
			remoteEndPoint = remoteEP;
			throw new SocketException(WOULD_BLOCK);
		}
		check(error);
		remoteEndPoint = remoteEP;
		connected = true;
	}

	/**
	 * Waits up to microSeconds (-1 without limit) for the socket to be readable (mode 0), writable
	 * (1) or in error (2).
	 */
	public boolean poll(int microSeconds, int mode) {
		checkDisposed();
		int[] error = { 0 };
		boolean result = handle.select(mode, microSeconds, this, error);
		check(error);
		if (mode == 1 && result && remoteEndPoint != null) {
			connected = true;
		}
		return result;
	}

	public int send(byte[] buffer, int offset, int size, int socketFlags) {
		checkDisposed();
		checkRange(buffer, offset, size);
		int[] error = { 0 };
		int n = handle.send(buffer, offset, size, socketFlags, error);
		check(error);
		return n;
	}

	public int send(byte[] buffer) {
		return send(buffer, 0, buffer.length, 0);
	}

	public int receive(byte[] buffer, int offset, int size, int socketFlags) {
		checkDisposed();
		checkRange(buffer, offset, size);
		int[] error = { 0 };
		int n = handle.receive(buffer, offset, size, socketFlags, error);
		check(error);
		return n;
	}

	public int receive(byte[] buffer) {
		return receive(buffer, 0, buffer.length, 0);
	}

	public int sendTo(byte[] buffer, int offset, int size, int socketFlags, EndPoint remoteEP) {
		checkDisposed();
		checkRange(buffer, offset, size);
		if (remoteEP == null) {
			throw new ArgumentNullException("remoteEP");
		}
		int[] error = { 0 };
		int n = handle.sendTo(buffer, offset, size, socketFlags, remoteEP, error);
		check(error);
		return n;
	}

	public int receiveFrom(byte[] buffer, int offset, int size, int socketFlags) {
		checkDisposed();
		checkRange(buffer, offset, size);
		int[] error = { 0 };
		int n = handle.receiveFrom(buffer, offset, size, socketFlags, new com.aspose.email.internal.network.SourceAddress[1], error);
		check(error);
		return n;
	}

	/**
	 * Receives a datagram; remoteEP[0] keeps the end point passed in, as the platform socket does
	 * not report the sender.
	 */
	public int receiveFrom(byte[] buffer, EndPoint[] remoteEP) {
		if (remoteEP == null || remoteEP[0] == null) {
			throw new ArgumentNullException("remoteEP");
		}
		return receiveFrom(buffer, 0, buffer.length, 0);
	}

	/** Sets a SocketOptionLevel / SocketOptionName option to an int value. */
	public void setSocketOption(int level, int name, int value) {
		checkDisposed();
		int[] error = { 0 };
		handle.setOption(level, name, null, null, value, error);
		check(error);
	}

	/** Sets an option whose value is an object (a LingerOption, for example). */
	public void setSocketOption(int level, int name, Object value) {
		checkDisposed();
		if (value == null) {
			throw new ArgumentNullException("optionValue");
		}
		int[] error = { 0 };
		handle.setOption(level, name, value, null, 0, error);
		check(error);
	}

	public void setSocketOption(int level, int name, boolean value) {
		setSocketOption(level, name, value ? 1 : 0);
	}

	private static void checkRange(byte[] buffer, int offset, int size) {
		if (buffer == null) {
			throw new ArgumentNullException("buffer");
		}
		if (offset < 0 || offset > buffer.length) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("offset");
		}
		if (size < 0 || size > buffer.length - offset) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("size");
		}
	}

	public void close() {
		if (disposed) {
			return;
		}
		disposed = true;
		connected = false;
		int[] error = { 0 };
		handle.close(error);
	}

	public void dispose() {
		close();
	}

	/** A unit of work a socket operation posts (a parameterless delegate). */
	public abstract static class Action {
		public abstract void invoke();
	}

	/**
	 * The steps of an asynchronous socket operation: start issues it, proceed continues it when the
	 * socket is ready, finish completes it, complete reports the result.
	 */
	public abstract static class Worker {
		public abstract void start();

		public abstract void proceed();

		public abstract void finish();

		public abstract void complete();
	}

	/**
	 * The state of an asynchronous socket operation (the counterpart of a socket IAsyncResult):
	 * completed once, then its wait handle is set and its callback called.
	 */
	public static class AsyncRequest implements com.aspose.email.system.IAsyncResult {
		private final Object asyncState;
		private final com.aspose.email.system.AsyncCallback callback;
		private final com.aspose.email.internal.threading.ManualResetEvent done =
				new com.aspose.email.internal.threading.ManualResetEvent(false);
		private volatile boolean completed;
		private volatile boolean completedSynchronously;
		private volatile Object result;
		private volatile RuntimeException error;

		public AsyncRequest(com.aspose.email.system.AsyncCallback callback, Object asyncState) {
			this.callback = callback;
			this.asyncState = asyncState;
		}

		public Object getAsyncState() {
			return asyncState;
		}

		public com.aspose.email.system.threading.WaitHandle getAsyncWaitHandle() {
			return done;
		}

		public boolean getCompletedSynchronously() {
			return completedSynchronously;
		}

		public boolean isCompleted() {
			return completed;
		}

		/** The value the operation produced (null until it completes). */
		public Object getResult() {
			return result;
		}

		/** The failure of the operation, or null. */
		public RuntimeException getError() {
			return error;
		}

		/** Marks the request complete with a value (once), sets the wait handle and calls back. */
		public void complete(Object value, boolean synchronously) {
			synchronized (this) {
				if (completed) {
					return;
				}
				result = value;
				completedSynchronously = synchronously;
				completed = true;
			}
			done.set();
			if (callback != null) {
				callback.invoke(this);
			}
		}

		/** Marks the request failed (once). */
		public void fail(RuntimeException failure) {
			error = failure;
			complete(null, false);
		}

		/** Waits for completion and returns the value, or throws the failure. */
		public Object waitForResult() {
			done.waitOne();
			if (error != null) {
				throw error;
			}
			return result;
		}

		/**
		 * Completes target with what a finished inner operation delivered: a failure fails it, any
		 * other value completes it.
		 */
		public static void handleCallback(AsyncRequest target, Object state) {
			if (state instanceof RuntimeException) {
				target.fail((RuntimeException) state);
			} else {
				target.complete(state, false);
			}
		}
	}
}
