/*
 * load reads 24 bytes of floats through ByteReader.readTransform, then a 32-bit int straight after
 * them. render passes both values to setTransform(transform, flags) when the target's isVisible
 * returns false.
 */
package com.aspose.email.internal.transform;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

/*
 * Record holding a transform followed by a mode value, both passed to the render target.
 */
public final class TransformRecord extends com.aspose.email.internal.records2.Record
{
	java.awt.geom.AffineTransform transform;
	int flags;

	@Override
	public void load(byte[] buffer, int offset, int size)
	{
		transform = ByteReader.readTransform(buffer, offset);
		// This skips the six 4-byte floats, so a record loaded at offset 8 reads flags at offset
		// 32.
		offset += 6 * 4;
		flags = ByteReader.readInt(buffer, offset);
	}

		public int getSize()
	{
		// The total is 36 bytes: 12 plus 24 for the transform floats.
		return 12 + 6 * 4;
	}

	@Override
	protected void render(GdiRenderTarget target, RenderContext context, int version)
	{
		if (!target.isVisible())
		{
			target.setTransform(transform, flags);
		}
	}

	/**
	 * EMR_MODIFYWORLDTRANSFORM.
	 */
	@Override
	public int getRecordType()
	{
		return 36;
	}
}
