package com.aspose.email.internal.geometry;

/**
 * A pixel source that belongs to an image; the image gives encoders its metadata.
 */
public interface ImageHolder
{
	/**
	 * The image the pixels come from, or null.
	 */
	Object getImage();
}
