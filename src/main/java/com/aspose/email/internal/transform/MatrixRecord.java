/*
 * load decodes the six little-endian floats at the offset into an AffineTransform, and render
 * passes that transform to the target's setTransform when isVisible returns false.
 */
package com.aspose.email.internal.transform;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class MatrixRecord extends com.aspose.email.internal.records2.Record
{
	java.awt.geom.AffineTransform transform;

	@Override
	public void load(byte[] buffer, int offset, int size)
	{
		transform = ByteReader.readTransform(buffer, offset);
	}

		public int getSize()
	{
		// The total is 35 bytes: 11 plus 24 for the six 4-byte floats.
		return 11 + 6 * 4;
	}

	@Override
	protected void render(GdiRenderTarget target, RenderContext context, int version)
	{
		if (!target.isVisible())
		{
			target.setTransform(transform);
		}
	}

	/**
	 * EMR_SETWORLDTRANSFORM.
	 */
	@Override
	public int getRecordType()
	{
		return 35;
	}
}
