package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;

/**
 * Abstract writer that combines ByteImageWriter's two-byte widening with PackedWriterAdapter as
 * its row callback, which reorders four samples and writes each as two bytes.
 */
public abstract class PackedImageWriter extends ByteImageWriter
{
	protected PackedImageWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new PackedWriterAdapter(this);
	}
}
