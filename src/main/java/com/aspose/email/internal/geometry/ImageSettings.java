package com.aspose.email.internal.geometry;

/**
 * Process-wide image settings: the largest tile, in pixels, a tile loader accepts before it
 * reports the image as too large (0 for no limit).
 */
public final class ImageSettings
{
	private static volatile int maxTilePixels;

	private ImageSettings()
	{
	}

	/**
	 * The largest tile in pixels, or 0 for no limit.
	 */
	public static int getDefaultColor()
	{
		return maxTilePixels;
	}

	public static void setDefaultColor(int value)
	{
		maxTilePixels = Math.max(0, value);
	}
}
