package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.AffineMatrix;

/**
 * The optional data of a texture brush: its transform (or null) and its image.
 * {@link ElementData} is the one the brush reader builds.
 */
public interface TextureOptionalData
{
	AffineMatrix getTransform();

	ImageObject getImage();
}
