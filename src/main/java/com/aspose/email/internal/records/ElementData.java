package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.AffineMatrix;

/**
 * An element of an EMF+ brush: its image and transform.
 */
public class ElementData implements TextureOptionalData
{
	private AffineMatrix matrix;
	private ImageObjectRecord image;

	public ElementData()
	{
	}

	/**
	 * The transform of the texture (the matrix), or null.
	 */
	public final AffineMatrix getTransform()
	{
		return getMatrix();
	}

	public final AffineMatrix getMatrix()
	{
		return matrix;
	}

	public final void setMatrix(AffineMatrix value)
	{
		matrix = value;
	}

	public final ImageObjectRecord getImage()
	{
		return image;
	}

	public final void setImage(ImageObjectRecord value)
	{
		image = value;
	}
}
