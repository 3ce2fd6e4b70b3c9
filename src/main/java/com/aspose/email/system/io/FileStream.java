package com.aspose.email.system.io;

import com.aspose.email.internal.io.BufferedRandomAccessFile;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Enum;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.io.File;

/**
 * Exposes a Stream around a file, supporting both synchronous and asynchronous read and write operations.
 */
public class FileStream extends Stream {

    /**
     * Set only in dispose. Every operation that touches the handle checks it first and throws
     * ObjectDisposedException.
     */
    private boolean closed = false;
    private boolean readable;
    private boolean writable;
    private boolean seekable;
    private BufferedRandomAccessFile handle;

    private final String fileName;

    /**
     * When writable and append are both true, an existing file is deleted first, so the stream
     * starts empty rather than appending. When both are false, a missing file fails early. With
     * writable false and append true, opening read-only gets no existence check here.
     */
    public FileStream(String fileName, boolean writable, boolean append) {
        this.fileName = fileName;
        if (writable && append) {
            File file;
            if ((file = new File(fileName)).exists()) {
                file.delete();
            }
        } else if (!writable && !append && !(new File(fileName)).exists()) {
            throw new FileNotFoundException("Can't find read-only file: " + fileName);
        }
        // Mode "r" never creates a file. Mode "rw" creates the file if it is missing.
        handle = new BufferedRandomAccessFile(fileName, writable ? "rw" : "r");
        this.writable = writable;
        readable = true;
        seekable = true;
    }

    /**
     * Append defaults to write-only access because the delegated constructor rejects Append with
     * ReadWrite. Every other mode defaults to ReadWrite.
     */
    public FileStream(String path, int mode) {
        this(path, mode, (mode == com.aspose.email.system.io.FileMode.Append ? com.aspose.email.system.io.FileAccess.Write
                : com.aspose.email.system.io.FileAccess.ReadWrite));
    }

    /**
     * A bufferSize of -2 means "use the default buffer size". Any other value of zero or less is
     * rejected. The buffer size is checked before the path, so a bad size is reported even when
     * the path is null.
     */
    private FileStream(int bufferSize, String path, int mode, int access) {
        if ((bufferSize != -2) && (bufferSize <= 0)) {
            throw new ArgumentOutOfRangeException("bufferSize", "Positive number required.");
        }
        boolean hasBufferSize = (bufferSize > 0);

        // fileName is final, so it is assigned before any throw. The null check still follows.
        fileName = path;

        if (path == null) {
            throw new ArgumentNullException("path", "Path cannot be null.");
        }

        if (StringExtensions.trim(path).length() == 0) {
            throw new ArgumentException("Empty path name is not legal.");
        }

        // The range 1 through 6 matches the FileMode constants. The range 1 through 3 below
        // matches the FileAccess constants.
        if ((mode <= 0) || (mode > 6)) {
            throw new ArgumentOutOfRangeException("mode", "Enum value was out of legal range.");
        }

        if ((access <= 0) || (access > 3)) {
            throw new ArgumentOutOfRangeException("access", "Enum value was out of legal range.");
        }

        String openMode;

        if (access == 1) {
            writable = false;
            readable = true;
            openMode = "r";
        } else if (access == 2) {
            writable = true;
            // Write-only still opens with "rw", because RandomAccessFile has no write-only mode.
            // Reads are blocked by the readable flag instead.
            readable = false;
            openMode = "rw";
        } else {
            writable = true;
            readable = true;
            openMode = "rw";
        }

        File file = new File(path);

        //invalid access mode for the mode
        if (mode == com.aspose.email.system.io.FileMode.Append) {
            if (access == com.aspose.email.system.io.FileAccess.ReadWrite) {
                throw new ArgumentException(
                        "Append access can be requested only in write-only mode.");
            } else if (access == com.aspose.email.system.io.FileAccess.Read) {
                throw new ArgumentException(StringExtensions.format(
                        "Combining FileMode: {0} with FileAccess: {1} is invalid.",
                        new Object[]{Enum.getName(FileMode.class, mode), Enum.getName(FileAccess.class, access)}));
            }
        }

        //invalid access mode for the mode
        if (((mode == com.aspose.email.system.io.FileMode.Create) || (mode == com.aspose.email.system.io.FileMode.CreateNew)
                || (mode == com.aspose.email.system.io.FileMode.Truncate)) && (access == com.aspose.email.system.io.FileAccess.Read)) {
            throw new ArgumentException(StringExtensions.format(
                    "Combining FileMode: {0} with FileAccess: {1} is invalid.",
                    new Object[]{Enum.getName(FileMode.class, mode), Enum.getName(FileAccess.class, access)}));
        }

        if (file.exists()) {
            //file already exist mode == CreateNew
            if (mode == com.aspose.email.system.io.FileMode.CreateNew) {
                throw new IOException(new StringBuilder().append("Can't create new file. File '").append(path)
                        .append("' already exist.").toString());
            }
            //delete file if mode == Create or mode == truncate
            if ((mode == com.aspose.email.system.io.FileMode.Create) || (mode == com.aspose.email.system.io.FileMode.Truncate)) {
                // The existing file is deleted before it is reopened, so the new handle starts at
                // length 0. This is how truncation is achieved.
                file.delete();
            }
            if (hasBufferSize) {
                handle = new BufferedRandomAccessFile(file, openMode, bufferSize);
            } else {
                handle = new BufferedRandomAccessFile(file, openMode);
            }
            //seek to end of file when mode == Append
            if (mode == com.aspose.email.system.io.FileMode.Append) {
                // Append starts writing after the existing data. This only applies when the file
                // already exists, because a new file is already at position 0.
                handle.seek(handle.getLength());
            }
        } else {
            // file doesn't exist
            if ((mode != com.aspose.email.system.io.FileMode.Open) && (mode != com.aspose.email.system.io.FileMode.Truncate)) {
                // Only the default-buffer path applies the OpenOrCreate read-only workaround
                // below. With an explicit buffer size and read access, the file is opened with "r"
                // and is not created.
                if (hasBufferSize) {
                    handle = new BufferedRandomAccessFile(file, openMode, bufferSize);
                } else {
                    if (openMode.equals("r") && (mode == com.aspose.email.system.io.FileMode.OpenOrCreate)) {
                        // Mode "r" cannot create a missing file. The file is opened read-write to
                        // create it, then the handle is switched to read-only.
                        handle = new BufferedRandomAccessFile(file, "rw"); // Have to be "rw" in order to create file
                        handle.setReadOnly(true); // then go back to "r"
                    } else {
                        handle = new BufferedRandomAccessFile(file, openMode);
                    }
                }
            } else {
                throw new com.aspose.email.system.exceptions.FileNotFoundException(
                        new StringBuilder().append("Can't find file: ").append(path).append(".").toString(), path);
            }
        }

        // readable and writable were already set from access. Only seekable remains to be set.
        seekable = true;
    }

    public FileStream(String path, int mode, int access) {
        this(-2, path, mode, access);
    }

    /**
     * The share argument is accepted and ignored.
     */
    public FileStream(String path, int mode, int access, int share) {
        this(path, mode, access);
    }

    public FileStream(String path, int mode, int access, int share, int bufferSize) {
        this(bufferSize, path, mode, access);
    }

    /**
     * Gets a value indicating whether the current stream supports reading.
     */
    @Override
    public boolean canRead() {
        return readable;
    }

    /**
     * Gets a value indicating whether the current stream supports seeking.
     */
    @Override
    public boolean canSeek() {
        return seekable;
    }

    /**
     * Gets a value indicating whether the current stream supports writing.
     */
    @Override
    public boolean canWrite() {
        return writable;
    }

    /**
     * Gets the length in bytes of the stream.
     */
    @Override
    public long getLength() {
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (!canSeek()) {
            throw new NotSupportedException("Stream does not support seeking.");
        }
        return handle.getLength();
    }

    /**
     * Gets the position within the current stream.
     */
    @Override
    public long getPosition() {
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (!canSeek()) {
            throw new NotSupportedException("Stream does not support seeking.");
        }
        return handle.getPosition();
    }

    /**
     * Sets the position within the current stream.
     */
    @Override
    public void setPosition(long value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException("value", "Non-negative number required.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (!canSeek()) {
            throw new NotSupportedException("Stream does not support seeking.");
        }
        handle.seek(value);
    }

    /**
     * Clears buffers for this stream and causes any buffered data to be written to the underlying device.
     */
    @Override
    public void flush() {
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        handle.flush();
    }

    /**
     * Sets the position within the current stream to the specified value.
     *
     * @param offset The new position within the stream. This is relative to the <paramref name="origin"/> parameter,
     *               and can be positive or negative.
     */
    @Override
    public long seek(long offset, int origin) {
        // Origin values are 0 for Begin, 1 for Current and 2 for End. Validation happens before
        // the closed check, so a bad origin is reported even on a closed stream.
        if ((origin < 0) || (origin > 2)) {
            throw new ArgumentException("Invalid seek origin.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (!canSeek()) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        switch (origin) {
            case 0:
                handle.seek(offset);
                break; //SeekOrigin.Begin

            case 1:
                // The new position is relative to the current one. For example, position 10 with
                // offset -4 seeks to 6. A negative result is passed to the handle unchecked.
                handle.seek(handle.getPosition() + offset);
                break; // SeekOrigin.Current

            case 2:
                // For a 100-byte file, an offset of -1 seeks to 99, the last byte.
                handle.seek(handle.getLength() + offset);
                break; //SeekOrigin.End
        }
        // Returns the position the handle actually reports after the seek.
        return handle.getPosition();
    }

    /**
     * Releases the unmanaged resources used by the
     * FileStream and optionally releases the managed resources.
     */
    @Override
    protected void dispose(boolean disposing) {
        // The flags and closed are reset in finally, so the stream counts as disposed even if
        // closing the handle throws. The isClosed check keeps repeated disposal from closing the
        // handle twice.
        try {
            if ((handle != null) && !handle.isClosed()) {
                handle.close();
            }
        } finally {
            readable = false;
            writable = false;
            seekable = false;
            super.dispose(disposing);
            closed = true;
        }
    }

    /**
     * Sets the length of this stream to the given value.
     */
    @Override
    public void setLength(long value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        // Long.MAX_VALUE is rejected even though it is non-negative.
        if (value == Long.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("length", "file length too big");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (!canSeek()) {
            throw new NotSupportedException("Stream does not support seeking.");
        }
        if (!writable) {
            throw new NotSupportedException("Stream does not support writing.");
        }
        handle.setLength(value);
    }

    /**
     * Reads a sequence of bytes from the current stream and advances the position within the stream by the number
     * of bytes read.
     *
     * @param array  An array of bytes. When this method returns, the buffer contains the specified byte array with the
     *               values between <paramref name="offset"/> and (<paramref name="offset"/> +
     *               <paramref name="count"/> - 1) replaced by the bytes read from the current source.
     * @param offset The byte offset in <paramref name="array"/> at which to begin storing the data read from the current
     *               stream.
     * @return The total number of bytes read into the buffer. This can be less than the number of bytes requested if
     * that many bytes are not currently available, or zero (0) if the end of the stream has been reached.
     */
    @Override
    public int read(byte[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException("array", "Buffer cannot be null.");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        // Written as a subtraction so that offset + count cannot overflow. For example, length 10
        // with offset 8 allows a count of at most 2.
        if (array.length - offset < count) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (readable) {
            int bytes;
            // The handle signals end of file with -1. That is mapped to 0 here to match this
            // method's contract, unlike readByte, which passes -1 through.
            if ((bytes = handle.readBytes(array, offset, count)) == -1) {
                return 0;
            }
            return bytes;
        } else {
            throw new NotSupportedException("Stream does not support reading.");
        }
    }

    /**
     * Reads a byte from the stream and advances the position within the stream by one byte, or returns -1 if at the end of
     * the stream.
     *
     * @return The unsigned byte cast to an Int32, or -1 if at the end of the stream.
     */
    @Override
    public int readByte() {
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (readable) {
            // Returns -1 at end of stream, unchanged from the handle.
            return handle.readByte();
        } else {
            throw new NotSupportedException("Stream does not support reading.");
        }
    }

    /**
     * Writes a sequence of bytes to the current stream and advances the current position within this stream by the
     * number of bytes written.
     *
     * @param array  An array of bytes. This method copies <paramref name="count"/> bytes from
     *               <paramref name="array"/> to the current stream.
     * @param offset The byte offset in <paramref name="array"/> at which to begin copying bytes to the current stream.
     */
    @Override
    public void write(byte[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException("array", "Buffer cannot be null.");
        }
        // count is checked before offset here, while read checks offset first, so the exception
        // reported for two bad arguments differs between the two.
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (array.length - offset < count) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (writable) {
            handle.write(array, offset, count);
        } else {
            throw new NotSupportedException("Stream does not support writing.");
        }
    }

    /**
     * Writes a byte to the current position in the stream and advances the position within the stream by one byte.
     *
     * @param value The unsigned byte to write to the stream.
     */
    @Override
    public void writeByte(byte value) {
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        if (writable) {
            // The single byte is written through the handle's write method. The position advances
            // by one.
            handle.write(value);
        } else {
            throw new NotSupportedException("Stream does not support writing.");
        }
    }

    public String getName() {
        return fileName;
    }

    /**
     * Begins an asynchronous read operation.
     *
     * @param buffer   The buffer to read data into.
     * @param offset   The byte offset in <paramref name="buffer"/> at which to begin reading data from the stream.
     * @param count    The maximum number of bytes to read.
     * @param state    A user-provided object that distinguishes this particular asynchronous read request from other requests.
     * @param callback The method to be called when the asynchronous read operation is completed.
     * @return An object that references the asynchronous read.
     */
    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        // Arguments are validated here so that bad input throws synchronously instead of surfacing
        // later when the read ends.
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (count < 0) {
            // The parameter name reported is "numBytes", not "count".
            throw new ArgumentOutOfRangeException("numBytes", "Non-negative number required.");
        }
        if (buffer.length - offset < count) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }
        // Readability is not checked here. That check is left to the base implementation.
        return super.beginRead(buffer, offset, count, callback, state);
    }

    /**
     * Waits for the pending asynchronous read to complete.
     *
     * @param asyncResult The reference to the pending asynchronous request to finish.
     * @return The number of bytes read from the stream.
     * @throws ArgumentNullException if asyncResult is null
     */
    @Override
    public int endRead(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        return super.endRead(asyncResult);
    }

    /**
     * Begins an asynchronous write operation.
     *
     * @param array    The buffer to write data from.
     * @param offset   The zero-based byte offset in <paramref name="buffer"/> from which to begin copying bytes to the
     *                 stream.
     * @param count    The maximum number of bytes to write.
     * @param state    A user-provided object that distinguishes this particular asynchronous write request from other
     *                 requests.
     * @param callback The method to be called when the asynchronous write operation is completed.
     * @return An object that references the asynchronous write.
     */
    @Override
    public IAsyncResult beginWrite(byte[] array, int offset, int count, AsyncCallback callback, Object state) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("numBytes", "Non-negative number required.");
        }
        if (array.length - offset < count) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        if (closed) {
            throw new ObjectDisposedException("Cannot access a closed file.");
        }

        // Writability is not checked here. That check is left to the base implementation.
        return super.beginWrite(array, offset, count, callback, state);
    }

    /**
     * Ends an asynchronous write operation.
     *
     * @param asyncResult A reference to the outstanding asynchronous I/O request.
     */
    @Override
    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        super.endWrite(asyncResult);
    }
}
