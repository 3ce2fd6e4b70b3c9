/*
 * Builds and resolves font families through AWT. buildFontMap maps each family name to four Font
 * variants in a sorted map whose comparer ignores case. createFontFamilies turns the keys of such
 * a map into FontFamily objects. resolveFamilyName maps a requested name to the family AWT
 * reports, caching aliases in a static map and synchronizing on that map.
 */
package com.aspose.email.internal.fontcache;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fonts.DisposableBase;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.system.collections.generic.List;

import java.awt.Font;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class FontFamilyCatalog
{
	private static final HashMap fontFamilyCache = new HashMap();
	private static final String defaultFamilyName = (new Font("", 0, 1)).getFamily(Locale.ROOT);

	public static FontFamily[] createFontFamilies(Map fontMap, DisposableBase resource)
	{
		List p = new List();

		String[] fontFamilyNames = (String[]) fontMap.keySet().toArray(new String[fontMap.size()]);

		for (int i = 0; i < fontMap.size(); i++)
		{
			try
			{
				// A name whose FontFamily constructor throws a RuntimeException is logged and
				// skipped, so the result can be shorter than the map.
				p.add(new FontFamily(fontFamilyNames[i], resource));
			}
			catch (RuntimeException iae)
			{
				DebugLog.info(new StringBuilder("Unable to crate FontFamily for :").append(fontFamilyNames[i]).append(Environment.newLine).append(iae.getMessage()).toString());
			}

		}

		return (FontFamily[]) p.toArray(new FontFamily[0]);
	}

	public static Map buildFontMap(String[] fontFamilies)
	{
		TreeMap fonts = newSortedMap();

		for (String name : fontFamilies)
		{
			fonts.put(name, deriveFontStyles(name));
		}

		return fonts;
	}

	/**
	 * Keys that differ only by case collide, so a later put in buildFontMap replaces the earlier
	 * value.
	 */
	public static TreeMap newSortedMap()
	{
		return new TreeMap(StringComparerBase.createCultureIgnoreCase());
	}

	/**
	 * Index i serves as the AWT style value, 0 plain through 3 bold-italic, each at size 1.
	 * Example: if only fonts[1] reports the requested family, the other three slots are rebuilt
	 * from it with deriveFont(i).
	 */
	static Font[] deriveFontStyles(String fontFamilyName)
	{
		Font[] fonts = new Font[4];

		for (int i = 0; i <= 3; i++)
		{
			fonts[i] = new Font(fontFamilyName, i, 1);
		}

		Font desiredFont = null;

		// Find a font for which font family name resolves to desired name
		for (int i = 0; i <= 3; i++)
		{
			if (fontFamilyName.equals(fonts[i].getFamily(Locale.ROOT)))
			{
				desiredFont = fonts[i];
				break;
			}
		}

		if (desiredFont == null)
		{
			// No style resolves to the requested family; keep the fonts as created
			return fonts;
		}

		for (int i = 0; i <= 3; i++)
		{
			if (!fontFamilyName.equals(fonts[i].getFamily(Locale.ROOT)))
			{
				fonts[i] = desiredFont.deriveFont(i);
			}
		}

		return fonts;
	}

	public static String resolveFamilyName(String fontFamilyName)
	{
		synchronized (fontFamilyCache)
		{
			String resolvedFamilyName = (String) fontFamilyCache.get(fontFamilyName);
			if (resolvedFamilyName == null)
			{
				resolvedFamilyName = (new Font(fontFamilyName, 0, 1)).getFamily(Locale.ROOT);
			}

			// Names that resolve to themselves or to defaultFamilyName come back unchanged and are
			// not cached, so each such call builds a new Font; only real aliases are stored.
			if (resolvedFamilyName.equals(fontFamilyName) || resolvedFamilyName.equals(defaultFamilyName))
			{
				return fontFamilyName;
			}
			else
			{
				fontFamilyCache.put(fontFamilyName, resolvedFamilyName);
				return resolvedFamilyName;
			}
		}
	}

}
