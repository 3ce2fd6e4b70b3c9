package com.aspose.email.internal.pixels;

/**
 * Holder of the image-to-bytes pixel callback.
 */
public final class RowStream
{
    private RowStream()
    {
    }

    /** Reads one pixel's samples from the image and writes its bytes to the buffer. */
    public interface RowEmitter extends ScanlineFilter.Callback
    {
        void emitRow(SampleBuffer samples, ByteSink stream);

        @Override
        default void apply(SampleBuffer samples, PixelSink pixels, ByteSink data)
        {
            emitRow(samples, data);
        }
    }
}
