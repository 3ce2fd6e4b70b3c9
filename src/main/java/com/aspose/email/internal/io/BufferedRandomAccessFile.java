package com.aspose.email.internal.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A random access file with one buffer for reads and writes, so small reads and writes do not
 * each go to the disk. Modes are those of java.io.RandomAccessFile ("r", "rw", ...). Reads
 * return -1 at the end of the file. I/O failures are reported as the library's IOException.
 */
public class BufferedRandomAccessFile {
	private static final int DEFAULT_BUFFER_SIZE = 65536;

	private final RandomAccessFile file;
	private final byte[] buffer;
	// file offset of buffer[0]
	private long bufferStart;
	// number of valid bytes in the buffer
	private int bufferLength;
	private boolean dirty;
	private long position;
	private boolean closed;
	private boolean readOnly;

	public BufferedRandomAccessFile(String name, String mode) {
		this(new File(name), mode, DEFAULT_BUFFER_SIZE);
	}

	public BufferedRandomAccessFile(File file, String mode) {
		this(file, mode, DEFAULT_BUFFER_SIZE);
	}

	public BufferedRandomAccessFile(File file, String mode, int bufferSize) {
		try {
			this.file = new RandomAccessFile(file, mode);
		} catch (FileNotFoundException e) {
			throw new com.aspose.email.system.exceptions.FileNotFoundException(e.getMessage());
		}
		this.buffer = new byte[bufferSize > 0 ? bufferSize : DEFAULT_BUFFER_SIZE];
		this.readOnly = "r".equals(mode);
	}

	private static com.aspose.email.system.exceptions.IOException wrap(IOException e) {
		return new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
	}

	/** Marks the file as read-only; later writes are refused. */
	public void setReadOnly(boolean value) {
		this.readOnly = value;
	}

	public boolean isClosed() {
		return closed;
	}

	/** The current position. */
	public long getPosition() {
		return position;
	}

	/** Moves the current position (past the end is allowed; writing there extends the file). */
	public void seek(long pos) {
		if (pos < 0) {
			throw new com.aspose.email.system.exceptions.IOException("An attempt was made to move the position before the beginning of the stream.");
		}
		position = pos;
	}

	/** The length of the file, counting bytes written but not yet flushed. */
	public long getLength() {
		try {
			long length = file.length();
			if (dirty) {
				length = Math.max(length, bufferStart + bufferLength);
			}
			return length;
		} catch (IOException e) {
			throw wrap(e);
		}
	}

	/** Sets the length of the file, cutting or extending it. */
	public void setLength(long length) {
		flush();
		try {
			file.setLength(length);
		} catch (IOException e) {
			throw wrap(e);
		}
		bufferLength = 0;
		bufferStart = 0;
	}

	/** Writes the buffered bytes to the file. */
	public void flush() {
		if (dirty) {
			try {
				file.seek(bufferStart);
				file.write(buffer, 0, bufferLength);
			} catch (IOException e) {
				throw wrap(e);
			}
			dirty = false;
		}
	}

	private void fill() {
		flush();
		try {
			file.seek(position);
			int n = 0;
			while (n < buffer.length) {
				int r = file.read(buffer, n, buffer.length - n);
				if (r <= 0) {
					break;
				}
				n += r;
			}
			bufferStart = position;
			bufferLength = n;
		} catch (IOException e) {
			throw wrap(e);
		}
	}

	private boolean inBuffer(long pos) {
		return pos >= bufferStart && pos < bufferStart + bufferLength;
	}

	/** The next byte (0..255), or -1 at the end of the file. */
	public int readByte() {
		if (!inBuffer(position)) {
			fill();
			if (bufferLength == 0) {
				return -1;
			}
		}
		int b = buffer[(int) (position - bufferStart)] & 0xFF;
		position++;
		return b;
	}

	/** Reads up to count bytes; the number read, or -1 at the end of the file. */
	public int readBytes(byte[] array, int offset, int count) {
		if (count == 0) {
			return 0;
		}
		int total = 0;
		while (total < count) {
			if (!inBuffer(position)) {
				fill();
				if (bufferLength == 0) {
					break;
				}
			}
			int start = (int) (position - bufferStart);
			int n = Math.min(count - total, bufferLength - start);
			System.arraycopy(buffer, start, array, offset + total, n);
			total += n;
			position += n;
		}
		return total == 0 ? -1 : total;
	}

	private void checkWritable() {
		if (readOnly) {
			throw new com.aspose.email.system.exceptions.IOException("The file is open for reading only.");
		}
	}

	/** Writes one byte (the low 8 bits of value). */
	public void write(int value) {
		write(new byte[] { (byte) value }, 0, 1);
	}

	/** Writes count bytes of array from offset on. */
	public void write(byte[] array, int offset, int count) {
		checkWritable();
		if (count <= 0) {
			return;
		}
		if (count >= buffer.length) {
			flush();
			try {
				file.seek(position);
				file.write(array, offset, count);
			} catch (IOException e) {
				throw wrap(e);
			}
			if (position < bufferStart + bufferLength && position + count > bufferStart) {
				bufferLength = 0;
			}
			position += count;
			return;
		}
		boolean fits = position >= bufferStart && position <= bufferStart + bufferLength
				&& position + count <= bufferStart + buffer.length;
		if (!fits) {
			flush();
			bufferStart = position;
			bufferLength = 0;
		}
		int start = (int) (position - bufferStart);
		System.arraycopy(array, offset, buffer, start, count);
		bufferLength = Math.max(bufferLength, start + count);
		dirty = true;
		position += count;
	}

	/** Flushes and closes the file. */
	public void close() {
		if (closed) {
			return;
		}
		try {
			flush();
		} finally {
			closed = true;
			try {
				file.close();
			} catch (IOException e) {
				throw wrap(e);
			}
		}
	}
}
