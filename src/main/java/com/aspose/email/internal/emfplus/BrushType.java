package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

/**
 *  Specifies the type of fill a Brush object uses to fill a shape.
 */
public final class BrushType extends Enum
{
	private BrushType()
	{
	}

	static
	{
		Enum.register(new BrushTypeDefinition(BrushType.class, Integer.class));
	}
}
