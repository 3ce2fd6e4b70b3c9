/*
 * Writes a multipart MIME body to a stream: a new part begins with a boundary line, then header
 * lines folded to the line limit, a blank line, and content written through the stream openStream
 * returns. Bytes before content collect in a ByteWriter and reach the output, mirrored to the
 * logger when one is set, when content opens or the writer closes. Closing the content stream
 * reaches onStreamClosed through WriterEventHandler, which marks the next header or content as the
 * start of a new part. Headers and a new content stream are refused while a content stream is
 * open, and close writes the final boundary line.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

class MimeWriter extends MessageWriterBase
{
    private final Stream output;
    /**
     * True from openStream until the returned content stream is closed; writeHeader and openStream
     * throw meanwhile.
     */
    private boolean inContent;
    private final byte[] boundary;
    private final ByteWriter buffer;
    private byte[] lineEnd;
    private Stream activeStream;
    private Logger logger;
    /**
     * When set, the next header or content first emits a newline, the dashes, the boundary and a
     * newline.
     */
    private boolean headersPending;
    private final EventHandler closeHandler;
    private final int maxLineLength;
    /**
     * Text written once, ahead of everything else, by the first writePreamble call, then cleared.
     */
    private String pendingPrefix;
    static final byte[] dashes;
    
    MimeWriter(final Stream stream) {
        this(stream, "", null, 78);
        // No boundary line precedes the first header, so headers go out at the very start of the
        // stream.
        this.headersPending = false;
    }
    
    MimeWriter(final Stream stream, final String boundary, final Logger logger) {
        this(stream, boundary, null, 78);
        this.logger = logger;
    }
    
    MimeWriter(final Stream stream, final String boundary, final String preamble, final int maxLineLength) {
        this.buffer = new ByteWriter();
        // Defaults to CR LF; setNewLine may replace it for all later output.
        this.lineEnd = new byte[] { 13, 10 };
        this.headersPending = true;
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[0]));
        }
        if (boundary == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[0]));
        }
        // Folding needs room for a header name plus some text, so limits under 40 are rejected.
        if (maxLineLength < 40) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[0]), maxLineLength, "Maximum line length too small.");
        }
        this.output = stream;
        this.maxLineLength = maxLineLength;
        this.closeHandler = new WriterEventHandler(this);
        this.boundary = Encoding.getASCII().getBytes(boundary);
        this.pendingPrefix = preamble;
    }
    
    @Override
    void close() {
        // Emits the closing delimiter line, newline, dashes, boundary, dashes, newline, then
        // flushes and closes the output.
        this.buffer.writeBytes(this.lineEnd);
        this.buffer.writeBytes(MimeWriter.dashes);
        this.buffer.writeBytes(this.boundary);
        this.buffer.writeBytes(MimeWriter.dashes);
        this.buffer.writeBytes(this.lineEnd);
        this.flushBuffer();
        this.output.close();
    }
    
    final Stream openStream(final int representation) {
        if (this.inContent) {
            throw new InvalidOperationException("This operation cannot be performed while in content.");
        }
        this.inContent = true;
        // The preamble and any pending boundary go out before the blank line that ends the header
        // block, and the flush puts those bytes on the output before the caller writes content
        // directly to it.
        this.writePreamble();
        this.buffer.writeBytes(this.lineEnd);
        this.flushBuffer();
        Stream result = this.output;
        // Representation 2 base64-encodes and 0 wraps lines at maxLineLength, 1 uses BinaryStream
        // with the same limit; any other value, such as the 3 used by getStream, writes content
        // unencoded.
        if (representation == 2) {
            result = new Base64Stream(result);
        }
        else if (representation == 0) {
            result = new LineWrappingStream(result, this.maxLineLength);
        }
        else if (representation == 1) {
            result = new BinaryStream(result, this.maxLineLength);
        }
        // Recording activeStream lets onStreamClosed ignore close events from any other stream.
        result = (this.activeStream = new ContentCloseStream(result, this.closeHandler));
        return result;
    }
    
    @Override
    Stream getStream() {
        return this.openStream(3);
    }
    
    @Override
    void writeHeader(final String name, final String value) {
        DebugAssert.assertTrue(name != null);
        // A null value is written as an empty header body.
        final String actualValue = (value != null) ? value : "";
        if (this.inContent) {
            throw new InvalidOperationException("This operation cannot be performed while in content.");
        }
        this.writePreamble();
        this.buffer.writeAscii(name);
        this.buffer.writeAscii(": ");
        // The first-line budget starts from the name length plus the newline length; the pieces
        // stay in the buffer until the next flush.
        this.writeFolded(actualValue, name.length() + this.lineEnd.length);
        this.buffer.writeBytes(this.lineEnd);
    }
    
    @Override
    void writeHeaders(final HeaderCollection headers) {
        DebugAssert.assertTrue(headers != null);
        for (final String key : (Iterable<String>) headers) {
            this.writeHeader(key, headers.get_Item(key));
        }
    }
    
    @Override
    byte[] getNewLine() {
        return this.lineEnd;
    }
    
    @Override
    void setNewLine(final byte[] value) {
        this.lineEnd = value;
    }
    
    void onStreamClosed(final Object sender, final EventArgs args) {
        if (this.activeStream != sender) {
            return;
        }
        this.activeStream.flush();
        this.activeStream = null;
        // Marks the next header or content as the start of a new part and allows headers again.
        this.headersPending = true;
        this.inContent = false;
    }
    
    private void writePreamble() {
        if (this.pendingPrefix != null) {
            this.buffer.writeAscii(this.pendingPrefix);
            this.pendingPrefix = null;
        }
        if (this.headersPending) {
            this.buffer.writeBytes(this.lineEnd);
            this.buffer.writeBytes(MimeWriter.dashes);
            this.buffer.writeBytes(this.boundary);
            this.buffer.writeBytes(this.lineEnd);
            this.headersPending = false;
        }
    }
    
    @Override
    Logger getLogger() {
        return this.logger;
    }
    
    final void flushBuffer() {
        // An empty buffer is left alone; otherwise its bytes are logged as UTF-8 text, written to
        // the output and the buffer reset for reuse.
        if (this.buffer.getLength() > 0) {
            if (this.logger != null) {
                final String debug = Encoding.getUtf8().getString(this.buffer.getBuffer(), 0, this.buffer.getLength());
                this.logger.write(debug);
            }
            this.output.write(this.buffer.getBuffer(), 0, this.buffer.getLength());
            this.buffer.reset();
        }
    }
    
    private void writeFolded(final String value, int indent) {
        // wordStart marks the first unwritten char and spacePos the last space or tab seen. At
        // each space or tab, when the unwritten run is at least maxLineLength - indent long, the
        // text up to the previous whitespace (or up to this one if none lies past wordStart) is
        // written with a newline, and the next line begins with that whitespace. For a 7-char name
        // with CR LF, indent is 9, so with limit 78 the first fold comes at the first whitespace
        // 69 or more chars in.
        boolean asciiOnly = true;
        int pos = 0;
        int spacePos = 0;
        int wordStart = 0;
        while (true) {
            if (pos < value.length() && value.charAt(pos) > '\u007f') {
                asciiOnly = false;
            }
            if (pos == value.length()) {
                if (pos - wordStart > 0) {
                    // The remaining text is written raw when no char above 0x7F was seen,
                    // otherwise handed from wordStart to writeEncoded with the writer's context.
                    if (asciiOnly) {
                        this.buffer.writeAsciiRange(value, wordStart, pos - wordStart);
                    }
                    else {
                        this.buffer.writeEncoded(value, wordStart, this.getContext());
                    }
                }
                return;
            }
            if (value.charAt(pos) == ' ' || value.charAt(pos) == '\t') {
                if (pos - wordStart >= this.maxLineLength - indent) {
                    // indent only shortens the first line, which shares its space with the header
                    // name.
                    indent = 0;
                    int chunkEnd = spacePos;
                    if (chunkEnd == wordStart) {
                        chunkEnd = pos;
                    }
                    this.buffer.writeAsciiRange(value, wordStart, chunkEnd - wordStart);
                    this.buffer.writeBytes(this.lineEnd);
                    wordStart = chunkEnd;
                }
                spacePos = pos;
            }
            ++pos;
        }
    }
    
    static {
        // Two-byte marker written before the boundary, and after it as well on the closing line.
        dashes = new byte[] { 45, 45 };
    }
}
