package com.aspose.email.internal.pixels;

/**
 * Holder of the bytes-to-image pixel callback.
 */
public final class PixelPipeline
{
    private PixelPipeline()
    {
    }

    /** Reads one pixel's bytes from the buffer and writes its samples to the image. */
    public interface PixelEmitter extends ScanlineFilter.Callback
    {
        void emit(PixelSink dest, ByteSink source);

        @Override
        default void apply(SampleBuffer samples, PixelSink pixels, ByteSink data)
        {
            emit(pixels, data);
        }
    }
}
