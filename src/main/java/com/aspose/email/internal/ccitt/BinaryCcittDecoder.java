/*
 * Strip decoder that decodes each strip with a CcittCodec built over the strip's segment reader
 * and the blackIsOne flag. initDecoder creates and starts the codec, so it must run before
 * decodeBlock. decodeBlock asks the codec to fill data from index 0 with count as the length, and
 * returns the codec's entry state.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.compression.CcittCodec;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.EntryState;

public class BinaryCcittDecoder extends CodecStripDecoder
{
    public BinaryCcittDecoder(
            TiffDirectory drectory,
            int width,
            int height,
            DecodeParams decodeParams,
            boolean blackIsOne)
    {
        super(drectory, width, height, decodeParams);
        this.blackIsOne = blackIsOne;
    }

    private final boolean blackIsOne;
    private CcittCodec codec;

    @Override
    protected void initDecoder(SegmentReader reader)
    {
        codec = new CcittCodec(reader, blackIsOne);
        codec.start();
    }

    @Override
    protected EntryState decodeBlock(
            byte[] data,
            int count)
    {
        return codec.decode(data, 0, count);
    }
}
