package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Read-only stream over text; each character is read as one byte.
 */
final class TextStream extends com.aspose.email.system.io.Stream
	 {
	
		/**
		 * String builder to store string data.
		 */
		private final MutableText buffer;

		/**
		 * The internal position of this stream.
		 */
		private int position;

		/**
		 * Constructor
		 */
		public TextStream()
		{
			this(16);
		}

		/**
		 * Constructor
		 * 
		 * @param capacity
		 *            The capacity of the underlying text buffer.
		 */
		public TextStream(int capacity)
		{
			if (capacity < 0)
			{
				throw new ArgumentOutOfRangeException(
						StringDecoder.decode(new byte[] {}));
			}

			buffer = new MutableText(capacity);
		}

		/**
		 * Constructor
		 * 
		 * @param builder
		 *            The text buffer to use.
		 */
		public TextStream(MutableText builder)
		{
			buffer = builder;
		}

		/**
		 * Converts the text stream to a string.
		 * 
		 * @return string values from the stream.
		 */
		@Override
		public final String toString()
		{
			return buffer.toString();
		}

		/**
		 * The readable status. Returns true if the position is less than
		 * the buffer length.
		 * 
		 * @return true if readable.
		 */
		@Override
		public final boolean canRead()
		{
			if (getPosition() >= getLength())
			{
				return false;
			}

			return true;
		}

		/**
		 * The seekable status. Always true.
		 * 
		 * @return true.
		 */
		@Override
		public final boolean canSeek()
		{
			return true;
		}

		/**
		 * The writable status. Always false since this stream is read-only.
		 * 
		 * @return false.
		 */
		@Override
		public final boolean canWrite()
		{
			return false;
		}

		/**
		 * The actual length of the stream.
		 * 
		 * @return The length of the buffer.
		 */
		@Override
		public final long getLength()
		{
			return buffer.getLength();
		}

		/**
		 * The position in the stream.
		 * 
		 * @return The internal position.
		 */
		@Override
		public final long getPosition()
		{
			return position;
		}

		/**
		 * Sets the position in the stream.
		 * 
		 * @param value
		 *            The position to set, from 0 to the buffer length.
		 */
		@Override
		public final void setPosition(long value)
		{
			if (value < 0 || value > buffer.getLength())
			{
				throw new ArgumentOutOfRangeException(
						StringDecoder.decode(new byte[] {}));
			}

			position = (int) value;
		}

		/**
		 * Truncates the buffer to the given length.
		 * 
		 * @param value
		 *            The new length, from 0 to the current buffer length.
		 */
		@Override
		public final void setLength(long value)
		{
			if (value < 0 || value > buffer.getLength())
			{
				throw new ArgumentOutOfRangeException(
						StringDecoder.decode(new byte[] {}));
			}

			buffer.setLength((int) value);
		}

		/**
		 * Does nothing since this stream is read-only.
		 */
		@Override
		public final void flush()
		{
		}

		/**
		 * Always throws <see cref="InvalidOperationException"/> since the
		 * stream is read-only.
		 */
		@Override
		public final void write(byte[] buffer, int offset, int count) {
			throw new InvalidOperationException();

		}

		/**
		 * Reads characters from the buffer as bytes.
		 * 
		 * @param buffer
		 *            The array to read data into.
		 * @param offset
		 *            The offset in the array.
		 * @param count
		 *            The number of bytes to read.
		 * @return The number of bytes read, can be 0.
		 */
		@Override
		public final int read(byte[] buffer, int offset, int count) {
			if (buffer == null)
			{
				throw new ArgumentNullException(
						StringDecoder.decode(new byte[] {}));
			}

			if (offset < 0)
			{
				throw new ArgumentOutOfRangeException(
						StringDecoder.decode(new byte[] {}));
			}

			if (count < 0)
			{
				throw new ArgumentOutOfRangeException(
						StringDecoder.decode(new byte[] {}));
			}

			if (buffer.length - offset < count)
			{
				throw new ArgumentException(
						StringDecoder.decode(new byte[] {}));
			}

			if (position >= getLength())
			{
				return 0;
			}

			int i;
			for (i = 0; i < count; i++)
			{
				if (position >= getLength())
				{
					return i;
				}

				buffer[offset + i] = (byte) this.buffer.charAt(position);
				setPosition(getPosition() + 1);
			}

			return i;
		}

		/**
		 * Sets the position within the stream relative to the beginning (0),
		 * the current position (1) or the end (2) of the stream.
		 * 
		 * @param offset
		 *            A byte offset relative to the reference point.
		 * @param withRef
		 *            The reference point used to obtain the new position.
		 * @return The new position within the stream.
		 */
		@Override
		public final long seek(long offset, int withRef)
		{
			switch (withRef)
			{
				case 0: // beginning
					setPosition(offset);
					break;
				case 1: // current position
					position += (int) offset;
					break;
				case 2: // end
					position = buffer.getLength() + (int) offset;
					break;
				default:
					break;
			}

			return getPosition();
		}

	}
