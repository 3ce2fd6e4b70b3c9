/*
 * Wraps an inner stream and passes every byte through a BaseDecoder transform. In mode 0 it reads
 * raw bytes from the inner stream and hands out transformed bytes; in mode 1 it transforms the
 * caller's bytes and writes the result to the inner stream. A 4096-byte buffer holds raw input
 * while reading, or transformed output while writing. Position counts transformed bytes handed out
 * when reading, and input bytes taken by the transform when writing. Seeking backward restarts
 * from offset zero of the inner stream with a reset transform. The length of a read stream is
 * found by reading a duplicate to its end.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Stream that passes data through a transform.
/// </summary>
class CodecStream extends Stream implements Duplicable, Cloneable
{
	/**
	 * The constructor treats any nonzero value as write, but canWrite accepts only 1, so any other
	 * value leaves the stream neither readable nor writable.
	 */
	private final byte mode;
	/**
	 * getLength returns this value directly in write mode.
	 */
	private long position;
	private Stream inner;
	/**
	 * Handed to PositionedStream when duplicate wraps the inner stream, then set to true.
	 */
	private boolean innerSeekable;
	private BaseDecoder transform;
	/**
	 * Long.MAX_VALUE means the decoded length is not known yet; getLength and a seek that hits the
	 * end set it.
	 */
	private long knownLength;
	/**
	 * bufferOffset and bufferLength mark the raw bytes already read from inner that the transform
	 * has not yet consumed.
	 */
	private int bufferOffset;
	private int bufferLength;
	private byte[] buffer;
	/**
	 * Set only when inner is exhausted and the transform reports completion; a backward seek
	 * clears it.
	 */
	private boolean endReached;

	/// <summary>
	/// Creates a stream that passes data through a transform.
	/// </summary>
	/// <param name="inner">Inner stream.</param>
	/// <param name="transform">Transform.</param>
	/// <param name="mode">Mode: 0 to read, otherwise write.</param>
	/// <exception cref="System.ArgumentNullException">inner or transform is <b>null</b>.</exception>
	/// <exception cref="System.NotSupportedException">The inner stream cannot read or write as the mode requires.</exception>
	public CodecStream(Stream inner, BaseDecoder transform, byte mode)
	{
		if (inner == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (transform == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (0 == mode)
		{
			if (!inner.canRead())
				throw new NotSupportedException();
		}
		else
		{
			if (!inner.canWrite())
				throw new NotSupportedException();
		}

		this.inner = inner;
		this.transform = transform;
		this.mode = mode;
		this.innerSeekable = true;
		this.knownLength = Long.MAX_VALUE;
		this.buffer = new byte[4096];
	}

	/**
	 * isOpen only tests whether inner is non-null, so after close or dispose every checked call
	 * throws ObjectDisposedException.
	 */
	private void checkNotDisposed()
	{
		if (!isOpen())
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(new byte[]{}));
	}

	@Override
	public final Stream duplicate()
	{
		checkNotDisposed();

		// Only read-mode streams can be duplicated.
		if (1 == mode)
			throw new NotSupportedException();

		Duplicable innerDuplicable;

		if ((innerDuplicable = TypeCast.as(inner, Duplicable.class)) == null)
		{
			// A seekable inner stream that is not Duplicable replaces inner with a
			// PositionedStream wrapper, and the Duplicable cast is tried again on it.
			if (inner.canSeek())
			{
				inner = new PositionedStream(inner, innerSeekable);
				innerSeekable = true;

				innerDuplicable = TypeCast.as(inner, Duplicable.class);
			}
		}

		if (innerDuplicable == null)
			throw new NotSupportedException();

		// The shallow clone copies position and the buffer window; the buffer array is then
		// cloned, and inner and transform are replaced by the results of duplicate() and copy().
		CodecStream newStream = (CodecStream) cloneObject();
		newStream.buffer = TypeCast.as(Array.boxing(buffer).deepClone(), byte[].class);
		newStream.inner = innerDuplicable.duplicate();
		newStream.transform = transform.copy();
		return newStream;
	}

	@Override
	public final void close()
	{
		// A second call does nothing because inner is already null.
		if (isOpen())
		{
			if (canWrite())
			{
				// Transform output still held back is written before inner is dropped.
				flushBuffer(true);
			}

			inner = null;
			transform.dispose();
			transform = null;

			super.close();
		}
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposing)
		{
			if (inner != null)
				inner.dispose();

			if (transform != null)
				transform.dispose();
		}

		inner = null;
		transform = null;

		super.dispose(disposing);
	}

	@Override
	public final void flush()
	{
		checkNotDisposed();

		if (!canWrite())
		{
			throw new NotSupportedException();
		}

		flushBuffer(true);
		inner.flush();
	}

	/**
	 * Calls the transform with no input so that it emits held output into buffer, and writes each
	 * chunk to inner; it repeats while a chunk was produced and the state is not enabled.
	 */
	private void flushBuffer(boolean finish)
	{
		StateHolder state = new StateHolder();

		do
		{
			transform.transform(null, 0, 0, buffer, 0, buffer.length,
					finish, state);
			inner.write(buffer, 0, state.getLimit());
		} while (0 < state.getLimit() && !state.isEnabled());
	}

	@Override
	public final int read(byte[] output, int offset, int count)
	{
		checkNotDisposed();

		if (!canRead())
		{
			throw new NotSupportedException();
		}

		if (output == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (offset + count > output.length)
			throw new ArgumentOutOfRangeException();

		if (offset < 0 || count < 0)
			throw new ArgumentOutOfRangeException(offset < 0
					? StringDecoder.decode(new byte[]{})
					: StringDecoder.decode(new byte[]{}));

		int writtenTotal = 0;

		StateHolder state;

		while (!endReached && count != 0)
		{
			state = new StateHolder();

			// Refills only once the previous chunk is fully consumed; a refill of 0 bytes means
			// inner has ended, which is passed to the transform as its final flag.
			if (bufferLength == 0)
			{
				bufferOffset = 0;
				bufferLength = inner.read(buffer, 0, 4096);
			}

			transform.transform(buffer, bufferOffset, bufferLength, output,
					offset, count, bufferLength == 0, state);

			// Reaching the end of inner alone is not enough; the loop keeps draining until the
			// transform also reports it is done.
			if (bufferLength == 0 && state.isEnabled())
			{
				endReached = true;
			}

			// getLimit is output bytes produced and getPosition is input bytes consumed; for
			// example, if 100 raw bytes yield 75 output bytes, count drops by 75 and bufferOffset
			// advances by 100.
			count -= state.getLimit();
			offset += state.getLimit();
			writtenTotal += state.getLimit();
			position += state.getLimit();
			bufferOffset += state.getPosition();
			bufferLength -= state.getPosition();
		}

		return writtenTotal;
	}

	@Override
	public final long seek(long offset, int origin)
	{
		checkNotDisposed();

		if (!canSeek())
			throw new NotSupportedException();

		// Origin 1 is relative to the current position, 2 to the end, and any other value is
		// absolute.
		if (origin == 1)
		{
			offset += position;
		}
		else if (origin == 2)
		{
			// With an unknown length, seeking to the very end targets Long.MAX_VALUE, so the
			// forward read below stops at the real end and records it instead of running a full
			// getLength scan.
			if (knownLength == Long.MAX_VALUE && offset == 0)
			{
				offset = Long.MAX_VALUE;
			}
			else
			{
				offset += getLength();
			}
		}

		if (offset < 0)
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

		// The transform cannot run backward, so a backward seek decodes again from the start of
		// inner.
		if (offset < position)
		{
			bufferOffset = 0;
			bufferLength = 0;
			endReached = false;
			transform.reset();
			inner.seek(0, 0);
			position = 0;
		}

		// Moves forward by reading and discarding chunks of at most 4096 bytes.
		if (offset > position)
		{
			long remaining = offset - position;
			byte[] seekBuffer = new byte[4096];

			while (remaining > 0)
			{
				int readCount = read(seekBuffer, 0,
						(int) MathUtil.min(remaining, 4096));

				// Hitting the end early returns the real end position instead of the requested
				// offset and caches it as the length.
				if (readCount == 0)
				{
					if (knownLength == Long.MAX_VALUE)
					{
						knownLength = position;
					}

					return position;
				}

				remaining -= readCount;
			}
		}

		return offset;
	}

	@Override
	public final void setLength(long value)
	{
		checkNotDisposed();

		throw new NotSupportedException();
	}

	@Override
	public final void write(byte[] input, int offset, int count)
	{
		checkNotDisposed();

		if (!canWrite())
		{
			throw new NotSupportedException();
		}

		if (input == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (count + offset > input.length)
			throw new ArgumentException();

		if (offset < 0 || count < 0)
			throw new ArgumentOutOfRangeException(offset < 0
					? StringDecoder.decode(new byte[]{})
					: StringDecoder.decode(new byte[]{}));

		// finish is false here, so output the transform holds back stays with it until flush or
		// close; position advances by the input bytes consumed.
		while (count != 0)
		{
			StateHolder state = new StateHolder();

			transform.transform(input, offset, count, buffer, 0, buffer.length,
					false, state);

			count -= state.getPosition();
			offset += state.getPosition();
			position += state.getPosition();

			inner.write(buffer, 0, state.getLimit());
		}
	}

	@Override
	public final boolean canRead()
	{
		return mode == 0 && isOpen();
	}

	@Override
	public final boolean canSeek()
	{
		return mode == 0 && isOpen() && inner.canSeek();
	}

	@Override
	public final boolean canWrite()
	{
		return 1 == mode && isOpen();
	}

	private boolean isOpen()
	{
		return inner != null;
	}

	@Override
	public final long getLength()
	{

		checkNotDisposed();

		// In write mode the length is the number of input bytes written so far.
		if (mode != 0)
			return position;

		if (Long.MAX_VALUE == knownLength)
		{
			// Reads a duplicate to its end so this stream's position stays unchanged; the count
			// starts at position because the duplicate continues from the same point. The result
			// is cached.
			Stream clone = duplicate();
			long counted = position;
			long readed;

			byte[] seekBuffer = new byte[4096];

			do
			{
				readed = clone.read(seekBuffer, 0, 4096);
				counted += readed;
			} while (readed > 0);

			knownLength = counted;
		}

		return knownLength;
	}

	/**
	 * return the position of current codes decoded pointer
	 */
	@Override
	public final long getPosition()
	{
		checkNotDisposed();
		return position;
	}

	/**
	 * Set the postion of decoded pointer
	 * 
	 * @param value
	 *            new position
	 */
	@Override
	public final void setPosition(long value)
	{
		checkNotDisposed();
		// Setting the position is an absolute seek, with the same rewind and read-forward cost.
		seek(value, 0);
	}

	protected Object cloneObject()
	{
		try
		{
			return this.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
