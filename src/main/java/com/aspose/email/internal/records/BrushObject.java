package com.aspose.email.internal.records;

/**
 * An EMF+ brush object as the brush converter reads it. {@link BrushRecord} is the one the object
 * reader builds.
 */
public interface BrushObject
{
	/**
	 * The brush data named after the brush type: {@link SolidBrushData}, {@link HatchBrushData},
	 * {@link TextureBrushData}, {@link PathGradientBrushData} or {@link LinearGradientBrushData}.
	 */
	BrushData getBrushData();
}
