/*
 * Reads a fixed byte range of a stream in buffer-sized chunks, one chunk per readNext call. Each
 * call first seeks to the reader's own position, so other use of the stream between calls does not
 * shift the range. Results come back in a BitmapInfo whose fields are reused for status, message,
 * buffer and byte count.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

public class StreamChunkReader {
    private final Stream stream;
    private final long endPosition;
    private final byte[] buffer;
    private int bytesRead;
    private long position;

    public StreamChunkReader(Stream stream, long offset, long bytesCount) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }
        if (bytesCount < 0) {
            throw new ArgumentOutOfRangeException("bytesCount", "Must be positive number.");
        }
        this.stream = stream;
        this.position = offset;
        if (bytesCount == 0) {
            this.buffer = new byte[0];
        } else {
            // Allocated once and reused by every readNext, so the data a call returns is
            // overwritten by the next call.
            this.buffer = ImageBuffers.allocateBytes(bytesCount);
        }
        this.endPosition = this.position + bytesCount;
    }

    public BitmapInfo readNext() {
        int result = 0;
        String message = null;
        this.bytesRead = 0;
        // Never reads past endPosition; a 10-byte range at offset 100 after a 6-byte read sits at
        // 106, leaving at most 4 bytes.
        int maxRead = (int) MathUtil.min(Array.boxing(this.buffer).getLongLength(), this.endPosition - this.position);
        if (maxRead > 0) {
            this.stream.seek(this.position, 0);
            int readCount = this.stream.read(this.buffer, 0, maxRead);
            if (readCount > 0) {
                this.position += (long) readCount;
                this.bytesRead = readCount;
            } else {
                message = StringFormatter.concat(new String[]{"Cannot read ", IntFormatter.format(maxRead), " bytes from stream."});
                result = 2;
            }
        } else if (maxRead == 0) {
            result = 1;
            message = "There is no more data to read.";
        }
        BitmapInfo info = new BitmapInfo();
        info.format = message;
        // height carries the status: 0 after a successful read, 1 with the no-more-data message, 2
        // with the read-failure message.
        info.height = result;
        info.pixels = this.buffer;
        info.width = this.bytesRead;
        return info;
    }
}
