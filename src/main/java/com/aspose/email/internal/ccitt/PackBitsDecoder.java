/*
 * Plugs PackBits decoding into StripDecoder: initDecoder wraps the segment reader in a fresh
 * PackBitsReader, and decodeBlock decodes one block into the buffer.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.imaging4.TiffDirectory;

public class PackBitsDecoder extends StripDecoder {
    private PackBitsReader reader;

    public PackBitsDecoder(TiffDirectory directory, int width, int height, DecodeParams errorOptions) {
        super(directory, width, height, errorOptions);
    }

    @Override
    protected void initDecoder(SegmentReader segmentReader) {
        this.reader = new PackBitsReader(segmentReader);
    }

    @Override
    protected EntryState decodeBlock(byte[] buffer, int maxLength) {
        // maxLength is not passed on; output is bounded only by the buffer's length.
        return this.reader.decode(buffer);
    }
}
