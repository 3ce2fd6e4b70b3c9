/*
 * Picks one installed font family for a generic family code by trying a fixed, ordered list of
 * preferred names and remembering the outcome for each code. findFont maps the code to a list and
 * asks FontMetricsHelper.loadFamilyOrNull for each name until one loads. getFont caches that
 * result, including null.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.internal.drawing2.FontFamily;

import java.util.HashMap;

public class FallbackFontCandidates
{
	private static HashMap cache = new HashMap(3);

	private static String[] sansCandidates;
	private static String[] serifCandidates;
	private static String[] monospaceCandidates;

	static {

		sansCandidates = new String[]{"Helvetica",
		"Helv",
		"Arial",
		"MS Sans Serif",
		"Microsoft Sans Serif",
		"Pragmatica",
		"Swiss 721",
		"Nimbus Sans",
		"Nimbus Sans L",
		"CNN Sans",
		"FreeSans",
		"CG Triumvirate",
		"Liberation Sans",
		"Europa Grotesk",
		"Arial Narrow",
		"Arial Black"};

		serifCandidates = new String[]{"Times New Roman",
		"Times",
		"Georgia",
		"Nimbus Roman",
		"Times Roman"};

		monospaceCandidates = new String[]{"Courier New",
		"Courier",
		"Courier New Baltic",
		"Courier New CE",
		"Courier New Cyr",
		"Courier New Greek",
		"Courier New Tur",
		"Courier Final Draft",
		"Dark Courier",
		"Courier 10 Pitch BT",
		"Courier Prime",
		"Nimbus Mono L",
		"Nimbus Mono",
		"FreeMono",
		"Liberation Mono"};
	}

	public static FontFamily getFont(int genericFontFamily)
	{
		// The test uses containsKey instead of a null check, so a code whose list found nothing
		// stays cached as null and is not searched again.
		if (!cache.containsKey(genericFontFamily))
		{
			FontFamily font = findFont(genericFontFamily);
			cache.put(genericFontFamily, font);
		}

		return (FontFamily)cache.get(genericFontFamily);
	}

	private static FontFamily findFont(int genericFontFamily)
	{
		String[] candidates;

		// Code 0 selects the serif list and 1 the sans list; any other value, including a negative
		// one, selects the monospace list.
		switch (genericFontFamily)
		{
		case 0:
			candidates = serifCandidates;
			break;
		case 1:
			candidates = sansCandidates;
			break;
		default:
			candidates = monospaceCandidates;
			break;
		}

		for (String name : candidates) {
			FontFamily font;
			if ((font = FontMetricsHelper.loadFamilyOrNull(name)) != null) {
				return font;
			}
		}
		return null;
	}
}
