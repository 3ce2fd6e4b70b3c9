/*
 * Runs TLS over an inner Stream with an SSLEngine that a subclass supplies through createEngine.
 * ensureHandshake creates the engine and its three buffers on first use and drives the handshake;
 * write encrypts through wrap, and read decrypts through unwrapOnce, which refills netIn from the
 * inner stream. netIn and appIn stay in write mode between calls, holding bytes not yet consumed.
 * No field access is synchronized, and the begin/end pairs run synchronously on the caller's
 * thread.
 */
package com.aspose.email.internal.tls;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.threading.WaitHandle;

import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

/**
 * TLS over a stream with the JDK's SSLEngine: the handshake runs on the first read or write, then
 * writes are encrypted to the inner stream and reads decrypted from it. The begin/end calls run
 * the operation at once and hand back a completed result.
 */
public abstract class SslStreamEngine implements IDisposable {
	private final Stream inner;
	private final boolean ownsStream;
	private SSLEngine engine;
	/**
	 * Encrypted bytes read from the inner stream but not yet unwrapped; kept in write mode.
	 */
	private ByteBuffer netIn;
	private ByteBuffer netOut;
	/**
	 * Decrypted bytes not yet returned by read; kept in write mode, so position() is the count
	 * waiting.
	 */
	private ByteBuffer appIn;
	private boolean handshakeDone;
	private boolean closed;
	/**
	 * Scratch buffer for inner reads; one read takes at most 16 KiB or netIn's free space,
	 * whichever is smaller.
	 */
	private final byte[] chunk = new byte[16 * 1024];

	/** A finished operation: its value or its failure. */
	private static final class CompletedResult implements IAsyncResult {
		private final Object state;
		private final int value;
		private final RuntimeException error;
		/**
		 * Created already set, so waiting on a completed result returns at once.
		 */
		private final ManualResetEvent done = new ManualResetEvent(true);

		CompletedResult(Object state, int value, RuntimeException error) {
			this.state = state;
			this.value = value;
			this.error = error;
		}

		public Object getAsyncState() {
			return state;
		}

		public WaitHandle getAsyncWaitHandle() {
			return done;
		}

		public boolean getCompletedSynchronously() {
			return true;
		}

		public boolean isCompleted() {
			return true;
		}
	}

	protected SslStreamEngine(Stream inner, boolean ownsStream) {
		if (inner == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("stream");
		}
		this.inner = inner;
		this.ownsStream = ownsStream;
	}

	/** The engine for this connection, in the right (client or server) mode. */
	protected abstract SSLEngine createEngine();

	protected Stream getInnerStream() {
		return inner;
	}

	public boolean isHandshakeComplete() {
		return handshakeDone;
	}

	private void ensureHandshake() {
		// After dispose every read and write throws ObjectDisposedException.
		if (closed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException("SslStream");
		}
		if (handshakeDone) {
			return;
		}
		// Buffers are sized from the new session's packet and application sizes; unwrapOnce grows
		// them when a record does not fit.
		engine = createEngine();
		int packet = engine.getSession().getPacketBufferSize();
		netIn = ByteBuffer.allocate(packet);
		netOut = ByteBuffer.allocate(packet);
		appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
		try {
			engine.beginHandshake();
			runHandshake();
		} catch (SSLException e) {
			throw new IOException("The authentication or decryption has failed: " + e.getMessage(), e);
		}
		// Set only after success, so a failed handshake leaves it false and the next read or write
		// creates a fresh engine and tries again.
		handshakeDone = true;
	}

	private void runHandshake() throws SSLException {
		ByteBuffer empty = ByteBuffer.allocate(0);
		while (true) {
			// Loops until the engine reports a status other than wrap, unwrap or task, such as
			// NOT_HANDSHAKING or FINISHED; delegated tasks run on this thread.
			SSLEngineResult.HandshakeStatus hs = engine.getHandshakeStatus();
			switch (hs) {
				case NEED_WRAP:
					// An empty source lets the engine emit its own handshake messages.
					wrap(empty);
					break;
				case NEED_UNWRAP:
				case NEED_UNWRAP_AGAIN:
					if (!unwrapOnce()) {
						// End of stream in mid-handshake becomes an SSLException and so the same
						// IOException as other handshake failures.
						throw new SSLException("The connection was closed during the handshake.");
					}
					break;
				case NEED_TASK:
					Runnable task;
					while ((task = engine.getDelegatedTask()) != null) {
						task.run();
					}
					break;
				default:
					return;
			}
		}
	}

	/** Encrypts src and sends the records. */
	private void wrap(ByteBuffer src) throws SSLException {
		do {
			// Each pass encrypts at most one record into a cleared netOut, hence the loop until
			// src is drained.
			netOut.clear();
			SSLEngineResult r = engine.wrap(src, netOut);
			if (r.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
				// On overflow netOut is doubled and control goes to the loop test.
				netOut = ByteBuffer.allocate(netOut.capacity() * 2);
				continue;
			}
			netOut.flip();
			if (netOut.hasRemaining()) {
				// netOut was cleared and then flipped, so its data runs from index 0 to its limit.
				inner.write(netOut.array(), 0, netOut.limit());
				inner.flush();
			}
			// After closeOutbound the engine reports CLOSED once close_notify is produced, and
			// nothing more is sent.
			if (r.getStatus() == SSLEngineResult.Status.CLOSED) {
				return;
			}
			if (r.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
				Runnable task;
				while ((task = engine.getDelegatedTask()) != null) {
					task.run();
				}
			}
		} while (src.hasRemaining());
	}

	/** Decrypts one record into appIn, reading more from the stream when needed; false at end of stream. */
	private boolean unwrapOnce() throws SSLException {
		while (true) {
			// flip exposes the buffered bytes to unwrap, and compact returns netIn to write mode
			// with any partial record kept at the front.
			netIn.flip();
			SSLEngineResult r = engine.unwrap(netIn, appIn);
			netIn.compact();
			switch (r.getStatus()) {
				case OK:
					// OK can come from a handshake or close record that adds no application data,
					// which is why read loops on appIn.position().
					return true;
				case CLOSED:
					return false;
				case BUFFER_OVERFLOW: {
					// Grows appIn by one application buffer size, keeping the bytes already
					// decrypted, then the loop retries the unwrap.
					ByteBuffer bigger = ByteBuffer.allocate(appIn.capacity() + engine.getSession().getApplicationBufferSize());
					appIn.flip();
					bigger.put(appIn);
					appIn = bigger;
					break;
				}
				case BUFFER_UNDERFLOW: {
					// A full netIn cannot take more bytes, so it grows by one packet size before
					// reading.
					if (netIn.remaining() == 0) {
						ByteBuffer bigger = ByteBuffer.allocate(netIn.capacity() + engine.getSession().getPacketBufferSize());
						netIn.flip();
						bigger.put(netIn);
						netIn = bigger;
					}
					int n = inner.read(chunk, 0, Math.min(chunk.length, netIn.remaining()));
					if (n <= 0) {
						// End of stream or an empty read is reported as false, the same as a
						// closed connection.
						return false;
					}
					netIn.put(chunk, 0, n);
					break;
				}
				default:
					return true;
			}
		}
	}

	/** Reads decrypted data; 0 when the peer has closed the connection. */
	public int read(byte[] buffer, int offset, int count) {
		ensureHandshake();
		// A zero count returns without reading, but only after the handshake has run.
		if (count == 0) {
			return 0;
		}
		try {
			while (appIn.position() == 0) {
				if (!unwrapOnce()) {
					return 0;
				}
				// A record that restarts handshaking, such as a renegotiation, is handled before
				// reading goes on.
				if (engine.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING
						&& engine.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.FINISHED) {
					runHandshake();
				}
			}
		} catch (SSLException e) {
			throw new IOException("The authentication or decryption has failed: " + e.getMessage(), e);
		}
		appIn.flip();
		// Extra decrypted bytes stay in appIn for the next call: with 100 bytes decrypted and
		// count 30, 30 are returned and 70 kept.
		int n = Math.min(count, appIn.remaining());
		appIn.get(buffer, offset, n);
		appIn.compact();
		return n;
	}

	/** Encrypts and sends all count bytes. */
	public void write(byte[] buffer, int offset, int count) {
		ensureHandshake();
		if (count == 0) {
			return;
		}
		try {
			// ByteBuffer.wrap shares the caller's array, so encryption reads straight from it, and
			// the call returns only after every byte is sent.
			wrap(ByteBuffer.wrap(buffer, offset, count));
		} catch (SSLException e) {
			throw new IOException("The authentication or decryption has failed: " + e.getMessage(), e);
		}
	}

	public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
		CompletedResult result;
		try {
			// The read runs now on the caller's thread; a failure is held and rethrown by endRead,
			// and the callback runs before beginRead returns.
			result = new CompletedResult(state, read(buffer, offset, count), null);
		} catch (RuntimeException e) {
			result = new CompletedResult(state, 0, e);
		}
		if (callback != null) {
			callback.invoke(result);
		}
		return result;
	}

	public int endRead(IAsyncResult asyncResult) {
		// Only results from this class's beginRead or beginWrite can be passed; any other result
		// fails the cast.
		CompletedResult r = (CompletedResult) asyncResult;
		if (r.error != null) {
			throw r.error;
		}
		return r.value;
	}

	public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
		CompletedResult result;
		try {
			write(buffer, offset, count);
			// A successful write reports count as its value.
			result = new CompletedResult(state, count, null);
		} catch (RuntimeException e) {
			result = new CompletedResult(state, 0, e);
		}
		if (callback != null) {
			callback.invoke(result);
		}
		return result;
	}

	public void endWrite(IAsyncResult asyncResult) {
		CompletedResult r = (CompletedResult) asyncResult;
		if (r.error != null) {
			throw r.error;
		}
	}

	/** Sends close_notify (when the handshake was done) and closes the inner stream if owned. */
	public void dispose() {
		if (closed) {
			return;
		}
		// Marked closed first, so a second dispose does nothing and later reads or writes are
		// refused even if sending close_notify fails.
		closed = true;
		try {
			if (engine != null && handshakeDone) {
				engine.closeOutbound();
				// An empty wrap after closeOutbound sends close_notify; failures are ignored, and
				// the inner stream, if owned, is closed in finally either way.
				wrap(ByteBuffer.allocate(0));
			}
		} catch (RuntimeException | SSLException ignored) {
			// the connection may already be gone; closing goes on
		} finally {
			if (ownsStream) {
				inner.close();
			}
		}
	}
}
