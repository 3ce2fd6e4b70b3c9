/*
 * Registers the five brush fill kinds for BrushType, numbered 0 to 4 one apart: solid colour,
 * hatch, texture, path gradient and linear gradient.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

final class BrushTypeDefinition extends Enum.SimpleEnum
{
	BrushTypeDefinition(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		super.addConstant("BrushTypeSolidColor", 0x0);
		super.addConstant("BrushTypeHatchFill", 0x00000001);
		super.addConstant("BrushTypeTextureFill", 0x00000002);
		super.addConstant("BrushTypePathGradient", 0x00000003);
		super.addConstant("BrushTypeLinearGradient", 0x00000004);
	}
}
