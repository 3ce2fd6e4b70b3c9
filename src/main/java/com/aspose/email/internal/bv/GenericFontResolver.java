/*
 * Maps a generic font family code to a FontFamily. resolve chooses one of three lookup chains by
 * the OS platform value, or the default chain when platform detection is disabled. Each chain
 * tries its sources in turn, stops at the first non-null family and ends with a Java logical font
 * name. If every source fails, resolve throws an ArgumentException naming the requested family.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentException;

public class GenericFontResolver
{
	public static FontFamily resolve(int genericFontFamily)
	{
		FontFamily font;
		if (!Environment.platformDetectionDisabled)
		{
			// Platform 4 starts with GenericFontFamilies, 6 and 7 skip the DefaultFontFamilies
			// step, and any other value uses the full default chain.
			if (Environment.getOSVersion().getPlatform() == 4)
			{
				font = resolveGeneric(genericFontFamily);
			}
			else if ((Environment.getOSVersion().getPlatform() == 6) || (Environment.getOSVersion().getPlatform() == 7))
			{
				font = resolveAlternate(genericFontFamily);
			}
			else
			{
				font = resolveDefault(genericFontFamily);
			}
		}
		else
		{
			font = resolveDefault(genericFontFamily);
		}

		if (font == null)
		{
			throw new ArgumentException(new StringBuilder("Unable to find any font for: GenericFontFamilies.").append(EnumExtensions.toString(com.aspose.email.internal.fonts.GenericFontFamilies.class, genericFontFamily)).toString());
		}

		return font;
	}

	private static FontFamily resolveDefault(int genericFontFamily)
	{
		FontFamily font = com.aspose.email.internal.fontfamily.DefaultFontFamilies.getDefaultFont(genericFontFamily);
		if (font == null)
		{
			font = FallbackFontCandidates.getFont(genericFontFamily);
		}

		if (font == null)
		{
			font = com.aspose.email.internal.fontfamily.SystemFontSelector.getSystemFont(genericFontFamily);
		}

		if (font == null)
		{
			font = fallbackFamilyByName(genericFontFamily);
		}

		return font;
	}

	/**
	 * Same as resolveDefault, without the DefaultFontFamilies lookup.
	 */
	private static FontFamily resolveAlternate(int genericFontFamily)
	{
		FontFamily font = FallbackFontCandidates.getFont(genericFontFamily);
		if (font == null)
		{
			font = com.aspose.email.internal.fontfamily.SystemFontSelector.getSystemFont(genericFontFamily);
		}

		if (font == null)
		{
			font = fallbackFamilyByName(genericFontFamily);
		}

		return font;
	}

	private static FontFamily resolveGeneric(int genericFontFamily)
	{
		FontFamily font = com.aspose.email.internal.fontfamily.GenericFontFamilies.getGenericFamily(genericFontFamily);
		if (font == null)
		{
			font = FallbackFontCandidates.getFont(genericFontFamily);
		}

		if (font == null)
		{
			font = com.aspose.email.internal.fontfamily.SystemFontSelector.getSystemFont(genericFontFamily);
		}

		if (font == null)
		{
			font = fallbackFamilyByName(genericFontFamily);
		}

		return font;
	}

	private static FontFamily fallbackFamilyByName(int genericFontFamily)
	{
		String name;
		// 0 maps to Serif and 1 to SansSerif; every other value, including out-of-range codes,
		// maps to Monospaced.
		switch (genericFontFamily)
		{
		case 0:
			name = "Serif";
			break;
		case 1:
			name = "SansSerif";
			break;
		default:
			name = "Monospaced";
			break;
		}
		// Null when the logical font cannot be loaded, which makes resolve throw.
		return FontMetricsHelper.loadFamilyOrNull(name);
	}

}
