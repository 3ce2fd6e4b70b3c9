/*
 * Strip decoder that decompresses each strip with a BufferedLzwDecoder created over the strip's
 * segment reader. k is passed only when initDecoder creates the decoder, so setK must come before
 * it; otherwise k is 0. decodeBlock forwards the buffer and count and returns the decoder's entry
 * state.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.compression.BufferedLzwDecoder;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.EntryState;

public class MmrDecoder extends CodecStripDecoder
{
    public MmrDecoder(TiffDirectory drectory, int width, int height, DecodeParams decodeParams)
    {
        super(drectory, width, height, decodeParams);
    }

    private int k;
    private BufferedLzwDecoder decoder;

    public void setK(int k)
    {
        this.k = k;
    }

    @Override
    protected void initDecoder(SegmentReader reader)
    {
        decoder = new BufferedLzwDecoder(reader, k);
        decoder.reset();
    }

    @Override
    protected EntryState decodeBlock(byte[] data, int count)
    {
        return decoder.decode(data, count);
    }
}
