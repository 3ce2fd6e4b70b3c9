package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.cache.TiledPixelCache;
import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * Pixel consumer that stores every region it receives into a tiled pixel cache.
 */
final class CachePixelWriter implements IntPixelConsumer
{
	private final TiledPixelCache cache;

	CachePixelWriter(TiledPixelCache cache)
	{
		this.cache = cache;
	}

	@Override
	public void process(IntRectangle area, int[] pixels, Point start, Point end)
	{
		cache.savePixels(area.copy(), pixels);
	}
}
