/*
 * Converts family metrics given in em units into sizes for a font instance, and picks a
 * replacement font instance when the current one cannot draw some text. selectFallbackFont uses
 * the FontFallback singleton's tables and FontFallback.getScriptRanges. It also uses the ascent
 * and descent helpers so that a replacement does not render shorter than the original. The other
 * helpers adjust text for ellipsis and symbol fonts and load families by name with a fallback on
 * failure.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.fonts.DisposableBase;
import com.aspose.email.internal.unicode.CombiningMarks;

import java.awt.Font;

public class FontMetricsHelper
{
	private static DisposableBase resource = null;

	public static DisposableBase getResource() {
		return resource;
	}

	/**
	 * The count argument selects which family metrics are read; selectFallbackFont passes style
	 * flags here.
	 */
	public static float getAscentPx(FontInstance instance, int count)
	{
		FontFamily family = instance.getFamily();
		int ascentEm = family.getAscent2(count);
		return scaleMetric(family, instance, count, ascentEm);
	}

	public static float getDescentPx(FontInstance instance, int count)
	{
		FontFamily family = instance.getFamily();
		int descentEm = family.getDescent2(count);
		return scaleMetric(family, instance, count, descentEm);
	}

	public static float getLineHeightPx(FontInstance instance, int count)
	{
		FontFamily family = instance.getFamily();
		int lineHeightEm = family.getLineHeight(count);
		return scaleMetric(family, instance, count, lineHeightEm);
	}

	/**
	 * Leading is what is left of the line height after ascent and descent; it is negative when the
	 * line height is smaller than their sum.
	 */
	public static float getLeadingPx(FontInstance instance, int count)
	{
		FontFamily family = instance.getFamily();
		int leadingEm = family.getLineHeight(count) - family.getAscent2(count) - family.getDescent2(count);
		return scaleMetric(family, instance, count, leadingEm);
	}

	public static float scaleMetric(FontFamily family, FontInstance instance, int count, int emMetric)
	{
		float fontSize = instance.getAwtFont().getSize2D();
		return computeMetric(fontSize, family.getAdvance(count), emMetric);
	}

	/**
	 * Example: emMetric 1854, fontSize 12 and xAdvance 2048 give 1854 * 12 / 2048 ≈ 10.86. With an
	 * xAdvance of 0, float division yields infinity or NaN rather than throwing.
	 */
	public static float computeMetric(float fontSize, float xAdvance, int emMetric)
	{
		return emMetric * fontSize / xAdvance;
	}

	public static float convertToPixels(float value, int unitFrom, Graphics graphics)
	{
		return (float)GraphicsUtils.convertUnitsAtDpi(unitFrom, graphics == null ? 1 : graphics.getLength(), (double)value);
	}

	public static String replaceEllipsis(FontInstance instance, String text)
	{
		// Only text that contains the ellipsis character and cannot be fully drawn is changed. The
		// three-dot copy is kept only if the font can then draw all of it, so "Wait…" becomes
		// "Wait..." when the ellipsis is the only missing glyph.
		if (text.contains("…") && instance.getAwtFont().canDisplayUpTo(text) != -1)
		{
			String copy = text.replaceAll("…", "...");
			if (instance.getAwtFont().canDisplayUpTo(copy) == -1)
			{
				text = copy;
			}
		}
		return text;
	}

	public static FontInstance selectFallbackFont(FontInstance instance, String text)
	{
		return selectFallbackFont(instance, text, 0);
	}

	public static FontInstance selectFallbackFont(FontInstance instance, String text, int index)
	{
		String[] names = FontFallback.getDefaultFontNames();
		FontScript[] values = FontScript.getScripts();
		// Instances already using a default font are returned unchanged, even if they cannot draw
		// the text.
		for (String name : names) {
			if (name.equalsIgnoreCase(instance.getFontName())) {
				return instance;
			}
		}

		int unsupportedCharacterIndex = FontInstance.toAwtFont(instance).canDisplayUpTo(text);
		if (unsupportedCharacterIndex == -1)
		{
			return instance;
		}

		// supportedScripts[i] marks that a character of the script with ordinal i was seen; the
		// count stops the scan once every script is marked.
		boolean[] supportedScripts = new boolean[values.length];
		for (FontScript script : values) {
			supportedScripts[script.ordinal()] = false;
		}
		int supportedScriptsCount = 0;

		char[] chars = text.toCharArray();
		// Only chars from the first undrawable one up to position 100 are scanned. If that first
		// char lies at 100 or beyond, no script is marked and the original instance is returned.
		int maxIndex = Math.min(chars.length, 100);
		for (int index2 = unsupportedCharacterIndex; index2 < maxIndex; index2++){
			if (supportedScriptsCount >= supportedScripts.length)
			{
				break;
			}
			for (FontScript script2 : values) {
				if (!supportedScripts[script2.ordinal()])
				{
					int[][] scriptRanges = FontFallback.getScriptRanges(script2);
					if (scriptRanges != null)
					{
						for (int j = 0; j < scriptRanges.length; j++){
							if (((chars[index2] >= scriptRanges[j][0]) && (chars[index2] <= scriptRanges[j][1])) || ((chars[index2] == ' ') && (script2 == FontScript.LATIN)))
							{
								supportedScripts[script2.ordinal()] = true;
								supportedScriptsCount++;
								break;
							}
						}
					}
				}
			}
		}

		FontInstance defaultFontInstance = new FontInstance(FontFamily.defaultFamily(), 10.0F);
		int currentIndex = 0;

		Font[][] fallbackFonts = FontFallback.getInstance().getFallbackFonts();
		String[][] familyNames = FontFallback.getInstance().getFamilyNames();
		for (int l = 0; l < values.length; l++)
		{
			for (int k = 0; k < fallbackFonts[l].length; k++){
				Font fallbackFont = fallbackFonts[l][k];
				// A row longer than its name list was filled by collectFonts, so the font's own
				// family name is used there.
				String familyName = fallbackFonts[l].length > familyNames[l].length ? fallbackFont.getFamily() : familyNames[l][k];
				// Skips a candidate that resolved to the default font's name under a different
				// requested family name, which means the listed font was replaced by the default
				// one.
				if (!defaultFontInstance.getFontName().equalsIgnoreCase(fallbackFont.getName()) || defaultFontInstance.getFontName().equalsIgnoreCase(familyName))
				{
					if (fallbackFont.canDisplayUpTo(text) == -1)
					{
						if (((l < values.length) && supportedScripts[l]) || ((l >= values.length) && (supportedScriptsCount > 0)))
						{
							// Takes the candidate once index qualifying candidates have been
							// passed, or at once if it sits at the last listed name of its row.
							// Example: with index 1, the first qualifying font is skipped
							// (currentIndex 0 to 1) and the second is returned.
							if ((index <= currentIndex) || (k >= familyNames[l].length - 1))
							{
								float scale = FontFallback.getInstance().getScriptScale(values[l]);
								FontInstance newInstance = new FontInstance(familyName, instance.getSize() * scale, instance.getStyleFlags(), instance.getUnit(), instance.getStyleByte(), instance.isPreciseFlag());
								if (scale != 1)
								{
									return newInstance;
								}
								float instanceAscentAndDescent = getAscentPx(instance, instance.getStyleFlags()) + getDescentPx(instance, instance.getStyleFlags());
								float newInstanceAscentAndDescent = getAscentPx(newInstance, newInstance.getStyleFlags()) + getDescentPx(newInstance, newInstance.getStyleFlags());
								// A replacement with a smaller ascent plus descent is enlarged by
								// the ratio, capped at 1.1. For example, 12 against 10 gives 1.2,
								// which is capped to 1.1.
								if (newInstanceAscentAndDescent < instanceAscentAndDescent)
								{
									float newInstanceScale = Math.min(instanceAscentAndDescent / newInstanceAscentAndDescent, 1.1F);
									newInstance = new FontInstance(newInstance.getFamily(), newInstance.getSize() * newInstanceScale, newInstance.getStyleFlags(), newInstance.getUnit(), newInstance.getStyleByte(), newInstance.isPreciseFlag());
								}
								return newInstance;
							}
							currentIndex++;
						}
					}
				}
			}
		}
		return instance;
	}

	public static String applySymbolOffset(String name, String text)
	{
		String[] names = FontFallback.getSymbolFontNames();
		for (String symbolFontName : names) {
			if (symbolFontName.equalsIgnoreCase(name)) {
				char[] chars = text.toCharArray();
				// Each char gets its top four bits set, so 'A' (0x41) becomes 0xF041.
				for (int j = 0; j < chars.length; j++) {
					chars[j] |= 0xF000;
				}
				return new String(chars);
			}
		}

		return text;
	}

	public static boolean isSymbolFont(String name)
	{
		if (name != null)
		{
			String[] names = FontFallback.getSymbolFontNames();
			for (String symbolFontName : names) {
				if (symbolFontName.equalsIgnoreCase(name)) {
					return true;
				}
			}
		}

		return false;
	}

	public static FontFamily loadFamilyOrDefault(String name)
	{
		// Any exception during loading yields the default family instead.
		try
		{
			return new FontFamily(name, resource);
		}
		catch (Exception e)
		{
		}

		return FontFamily.defaultFamily();
	}

	public static FontFamily loadFamilyOrNull(String name)
	{
		// Returns null instead of throwing; GenericFontResolver depends on this to report the
		// failure itself.
		try
		{
			return new FontFamily(name);
		}
		catch (Exception e)
		{
		}

		return null;
	}

	public static boolean hasNoCombiningMarks(FontInstance font, String text){

		// Only the text is inspected, and the index steps one char at a time, so the low half of a
		// surrogate pair is also checked on its own; empty text returns true.
		for (int index = 0; index < text.length(); index++) {
			int codePoint = text.codePointAt(index);
			if (CombiningMarks.isCombiningMark(codePoint)){
				return false;
			}
		}

		return true;
	}
}
