/*
 * Builds one shared set of per-script tables: preferred font family names, and the AWT fonts
 * loaded for them. It also reports which code point ranges belong to each script. getInstance
 * creates the instance lazily, and its constructor fills the name table before the font table
 * because loading each script's fonts reads that script's names row. Rows in both tables are
 * indexed by FontScript ordinal, with one extra last row for default fonts that applies when no
 * script is given. When none of a script's listed fonts qualifies, that row is replaced by every
 * family in the font resource that can draw the script's sample characters.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.internal.drawing.FontUtils;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fonts.DisposableBase;
import com.aspose.email.internal.fonts.ResourceHandle;

import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontFallback
{
	/**
	 * Shared font source handed to FontUtils whenever a candidate font is created, and scanned by
	 * collectFonts for families.
	 */
	private static DisposableBase resource = new ResourceHandle();
	private static FontFallback instance = null;
	/**
	 * Size multipliers keyed by FontScript and read by getScriptScale; the constructor starts it
	 * empty.
	 */
	private Map scaleByScript = null;
	/**
	 * Row i lists the preferred family names for the script with ordinal i; the last row holds the
	 * default fonts.
	 */
	private String[][] familyNames = null;
	/**
	 * Parallel to familyNames, but a row replaced by collectFonts can be longer or shorter than
	 * its names row.
	 */
	private Font[][] fallbackFonts = null;


	/**
	 * Order matters: buildFallbackFonts indexes familyNames, so the names must exist before any
	 * fonts are loaded.
	 */
	private FontFallback(){
		scaleByScript = new HashMap();
		familyNames = buildFamilyNames();
		fallbackFonts = buildFallbackFonts();
	}


	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static FontFallback getInstance(){

		if (instance == null){
			instance = new FontFallback();
		}

		return instance;

	}

	/**
	 * Assigns familyNames as well as returning it. Rows are looked up by script.ordinal(), so
	 * their order must follow FontScript, and the default names must stay last, where a null
	 * script reads.
	 */
	private String[][] buildFamilyNames(){
		return familyNames = new String[][]{ getCjkFontNames(),
		getArabicFontNames(),
		getThaiFontNames(),
		getHindiFontNames(),
		getTamilFontNames(),
		getTeluguFontNames(),
		getTibetFontNames(),
		getMongolFontNames(),
		getEthiopicFontNames(),
		getSyriacFontNames(),
		getThaanaFontNames(),
		getArmenianFontNames(),
		getGeorgianFontNames(),
		getSuperscriptFontNames(),
		getSubscriptFontNames(),
		getLaoFontNames(),
		getKhmerFontNames(),
		getThaiExtraFontNames(),
		getHiraganaFontNames(),
		getKatakanaFontNames(),
		getYiSyllablesFontNames(),
		getCherokeeFontNames(),
		getCanadianAboriginalFontNames(),
		getHangulJamoFontNames(),
		getFullwidthFontNames(),
		getBengaliFontNames(),
		getGujaratiFontNames(),
		getKannadaFontNames(),
		getMalayalamFontNames(),
		getOriyaFontNames(),
		getSinhalaFontNames(),
		getHangulSyllablesFontNames(),
		getSurrogatesFontNames(),
		getLatinFontNames(),
		getDefaultFontNames()};
	}

	/**
	 * Loaded in the same order as buildFamilyNames, so fallbackFonts[i] pairs with familyNames[i].
	 * The null entry loads the default row, which has no ranges and so always keeps its listed
	 * fonts.
	 */
	private Font[][] buildFallbackFonts(){
		return new Font[][]{loadScriptFonts(FontScript.CJK),
		loadScriptFonts(FontScript.ARABIC),
		loadScriptFonts(FontScript.THAI),
		loadScriptFonts(FontScript.HINDI),
		loadScriptFonts(FontScript.TAMIL),
		loadScriptFonts(FontScript.TELUGU),
		loadScriptFonts(FontScript.TIBET),
		loadScriptFonts(FontScript.MONGOL),
		loadScriptFonts(FontScript.ETHIOPIC),
		loadScriptFonts(FontScript.SYRIAC),
		loadScriptFonts(FontScript.THAANA),
		loadScriptFonts(FontScript.ARMENIAN),
		loadScriptFonts(FontScript.GEORGIAN),
		loadScriptFonts(FontScript.SUPERSCRIPT),
		loadScriptFonts(FontScript.SUBSCRIPT),
		loadScriptFonts(FontScript.LAO),
		loadScriptFonts(FontScript.KHMER),
		loadScriptFonts(FontScript.THAI_EXTRA),
		loadScriptFonts(FontScript.HIRAGANA),
		loadScriptFonts(FontScript.KATAKANA),
		loadScriptFonts(FontScript.YI_SYLLABLES),
		loadScriptFonts(FontScript.CHEROKEE),
		loadScriptFonts(FontScript.CANADIAN_ABORIGINAL),
		loadScriptFonts(FontScript.HANGUL_JAMO),
		loadScriptFonts(FontScript.FULLWIDTH),
		loadScriptFonts(FontScript.BENGALI),
		loadScriptFonts(FontScript.GUJARATI),
		loadScriptFonts(FontScript.KANNADA),
		loadScriptFonts(FontScript.MALAYALAM),
		loadScriptFonts(FontScript.ORIYA),
		loadScriptFonts(FontScript.SINHALA),
		loadScriptFonts(FontScript.HANGUL_SYLLABLES),
		loadScriptFonts(FontScript.HIGH_AND_LOW_SURROGATES),
		loadScriptFonts(FontScript.LATIN),
		loadScriptFonts(null)};
	}

	/**
	 * Both getters return the internal tables themselves, so edits by callers change the shared
	 * instance.
	 */
	public String[][] getFamilyNames() {
		return familyNames;
	}

	public Font[][] getFallbackFonts(){
		return fallbackFonts;
	}
	
	/**
	 * Each name getter returns a fresh shallow copy of the ScriptFontNames array, so a caller
	 * editing its result leaves the lists seen by other callers unchanged.
	 */
	public static String[] getSymbolFontNames()
	{
		return ScriptFontNames.symbolFonts.clone();
	}

	public static String[] getCjkFontNames()
	{
		return ScriptFontNames.cjk.clone();
	}

	public static String[] getArabicFontNames()
	{
		return ScriptFontNames.arabic.clone();
	}

	public static String[] getThaiFontNames()
	{
		return ScriptFontNames.thai.clone();
	}

	public static String[] getHindiFontNames()
	{
		return ScriptFontNames.hindi.clone();
	}

	public static String[] getTamilFontNames()
	{
		return ScriptFontNames.tamil.clone();
	}

	public static String[] getTeluguFontNames()
	{
		return ScriptFontNames.telugu.clone();
	}

	public static String[] getTibetFontNames()
	{
		return ScriptFontNames.tibet.clone();
	}

	public static String[] getMongolFontNames()
	{
		return ScriptFontNames.mongol.clone();
	}

	public static String[] getEthiopicFontNames()
	{
		return ScriptFontNames.ethiopic.clone();
	}

	public static String[] getSyriacFontNames()
	{
		return ScriptFontNames.syriac.clone();
	}

	public static String[] getThaanaFontNames()
	{
		return ScriptFontNames.thaana.clone();
	}

	public static String[] getArmenianFontNames()
	{
		return ScriptFontNames.armenian.clone();
	}

	public static String[] getGeorgianFontNames()
	{
		return ScriptFontNames.georgian.clone();
	}

	public static String[] getSuperscriptFontNames()
	{
		return ScriptFontNames.superscript.clone();
	}

	public static String[] getSubscriptFontNames()
	{
		return ScriptFontNames.subscript.clone();
	}

	public static String[] getLaoFontNames()
	{
		return ScriptFontNames.lao.clone();
	}

	public static String[] getKhmerFontNames()
	{
		return ScriptFontNames.khmer.clone();
	}

	public static String[] getThaiExtraFontNames()
	{
		return ScriptFontNames.thaiExtra.clone();
	}

	public static String[] getHiraganaFontNames()
	{
		return ScriptFontNames.hiragana.clone();
	}

	public static String[] getKatakanaFontNames()
	{
		return ScriptFontNames.katakana.clone();
	}

	public static String[] getYiSyllablesFontNames()
	{
		return ScriptFontNames.yiSyllables.clone();
	}

	public static String[] getCherokeeFontNames()
	{
		return ScriptFontNames.cherokee.clone();
	}

	public static String[] getCanadianAboriginalFontNames()
	{
		return ScriptFontNames.canadianAboriginal.clone();
	}

	public static String[] getHangulJamoFontNames()
	{
		return ScriptFontNames.hangulJamo.clone();
	}

	public static String[] getFullwidthFontNames()
	{
		return ScriptFontNames.fullwidth.clone();
	}

	public static String[] getBengaliFontNames()
	{
		return ScriptFontNames.bengali.clone();
	}

	public static String[] getGujaratiFontNames()
	{
		return ScriptFontNames.gujarati.clone();
	}

	public static String[] getKannadaFontNames()
	{
		return ScriptFontNames.kannada.clone();
	}

	public static String[] getMalayalamFontNames()
	{
		return ScriptFontNames.malayalam.clone();
	}

	public static String[] getOriyaFontNames()
	{
		return ScriptFontNames.oriya.clone();
	}

	public static String[] getSinhalaFontNames()
	{
		return ScriptFontNames.sinhala.clone();
	}

	public static String[] getHangulSyllablesFontNames()
	{
		return ScriptFontNames.hangulSyllables.clone();
	}

	public static String[] getSurrogatesFontNames()
	{
		return ScriptFontNames.surrogates.clone();
	}

	public static String[] getLatinFontNames()
	{
		return ScriptFontNames.latin.clone();
	}

	public static String[] getDefaultFontNames()
	{
		return ScriptFontNames.defaultFonts.clone();
	}


	// Each row holds the first and last code point of a range and a sample code point used to test font coverage.
	public static int[][] getScriptRanges(FontScript script)
	{
		// Latin starts at '!' (0x21), so the space 0x20 is outside it; selectFallbackFont maps
		// spaces to LATIN separately.
		if (script == FontScript.LATIN)
		{
			return new int[][]
			{
				{ '!', 0X7F, '!' }
			};
		}

		if (script == FontScript.CJK)
		{
			return new int[][]
			{
				{ 0X4E00, 0X9FCF, 0X4E00 },
				{ 0XF900, 0XFAFF, 0XF900 }
			};
		}

		if (script == FontScript.ARABIC)
		{
			return new int[][]
			{
				{ 0X0600, 0X06FF, 0X0600 },
				{ 0XFB50, 0XFDFF, 0XFB50 },
				{ 0XFE70, 0XFEFF, 0XFE70 }
			};
		}

		// Thai is split around 0x0E31–0x0E4E, which THAI_EXTRA covers. For example, 0x0E35 belongs
		// to THAI_EXTRA and not to THAI, while both scripts test fonts with 0x0E01.
		if (script == FontScript.THAI)
		{
			return new int[][]
			{
				{ 0X0E00, 0X0E30, 0X0E01 },
				{ 0X0E4F, 0X0E7F, 0X0E01 }
			};
		}

		if (script == FontScript.THAI_EXTRA)
		{
			return new int[][]
			{
				{ 0X0E31, 0X0E4E, 0X0E01 }
			};
		}

		if (script == FontScript.HINDI)
		{
			return new int[][]
			{
				{ 0X0900, 0X097F, 0X0904 },
				{ 0XA8E0, 0XA8FF, 0XA8E0 }
			};
		}

		if (script == FontScript.TAMIL)
		{
			return new int[][]
			{
				{ 0X0B80, 0X0BFF, 0X0B82 }
			};
		}

		if (script == FontScript.TELUGU)
		{
			return new int[][]
			{
				{ 0X0C00, 0X0C7F, 0X0C00 }
			};
		}

		if (script == FontScript.TIBET)
		{
			return new int[][]
			{
				{ 0X0F00, 0X0FFF, 0X0F00 }
			};
		}

		if (script == FontScript.MONGOL)
		{
			return new int[][]
			{
				{ 0X1800, 0X18AF, 0X1800 }
			};
		}

		if (script == FontScript.ETHIOPIC)
		{
			return new int[][]
			{
				{ 0X1200, 0X137F, 0X1200 }
			};
		}

		if (script == FontScript.SYRIAC)
		{
			return new int[][]
			{
				{ 0X0700, 0X074F, 0X0710 }
			};
		}

		if (script == FontScript.THAANA)
		{
			return new int[][]
			{
				{ 0X0780, 0X07BF, 0X0780 }
			};
		}

		if (script == FontScript.ARMENIAN)
		{
			return new int[][]
			{
				{ 0X0530, 0X058F, 0X0531 },
				{ 0XFB13, 0XFB17, 0XFB13 }
			};
		}

		if (script == FontScript.GEORGIAN)
		{
			return new int[][]
			{
				{ 0X10A0, 0X10FF, 0X10D0 }
			};
		}

		// 0x2072 and 0x2073 fall between the two superscript ranges and belong to neither.
		if (script == FontScript.SUPERSCRIPT)
		{
			return new int[][]
			{
				{ 0X2070, 0X2071, 0X2070 },
				{ 0X2074, 0X207F, 0X2074 }
			};
		}

		if (script == FontScript.SUBSCRIPT)
		{
			return new int[][]
			{
				{ 0X2080, 0X209F, 0X2080 }
			};
		}

		if (script == FontScript.LAO)
		{
			return new int[][]
			{
				{ 0X0E80, 0X0EFF, 0X0E81 }
			};
		}

		if (script == FontScript.KHMER)
		{
			return new int[][]
			{
				{ 0X1780, 0X17FF, 0X1780 }
			};
		}

		if (script == FontScript.HIRAGANA)
		{
			return new int[][]
			{
				{ 0X3040, 0X309F, 0X3041 }
			};
		}

		if (script == FontScript.KATAKANA)
		{
			return new int[][]
			{
				{ 0X30A0, 0X30FF, 0X30A1 }
			};
		}

		if (script == FontScript.YI_SYLLABLES)
		{
			return new int[][]
			{
				{ 0XA000, 0XA48F, 0XA000 }
			};
		}

		if (script == FontScript.CHEROKEE)
		{
			return new int[][]
			{
				{ 0X13A0, 0X13FF, 0X13A0 }
			};
		}

		if (script == FontScript.CANADIAN_ABORIGINAL)
		{
			return new int[][]
			{
				{ 0X1400, 0X167F, 0X1401 }
			};
		}

		if (script == FontScript.HANGUL_JAMO)
		{
			return new int[][]
			{
				{ 0X1100, 0X11FF, 0X1100 },
				{ 0X3130, 0X318E, 0X3131 }
			};
		}

		if (script == FontScript.FULLWIDTH)
		{
			return new int[][]
			{
				{ 0XFF01, 0XFF5E, 0XFF01 },
				{ 0XFFE0, 0XFFE6, 0XFFE0 }
			};
		}

		if (script == FontScript.BENGALI)
		{
			return new int[][]
			{
				{ 0X0981, 0X09FA, 0X0985 }
			};
		}

		if (script == FontScript.GUJARATI)
		{
			return new int[][]
			{
				{ 0X0A81, 0X0AF1, 0X0A85 }
			};
		}

		if (script == FontScript.KANNADA)
		{
			return new int[][]
			{
				{ 0X0C82, 0X0CF2, 0X0C85 }
			};
		}

		if (script == FontScript.MALAYALAM)
		{
			return new int[][]
			{
				{ 0X0D00, 0X0D7F, 0X0D05 }
			};
		}

		if (script == FontScript.ORIYA)
		{
			return new int[][]
			{
				{ 0X0B00, 0X0B7F, 0X0B05 }
			};
		}

		if (script == FontScript.SINHALA)
		{
			return new int[][]
			{
				{ 0X0D80, 0X0DFF, 0X0D85 }
			};
		}

		if (script == FontScript.HANGUL_SYLLABLES)
		{
			return new int[][]
			{
				{ 0XAC00, 0XD7A3, 0XAC00 }
			};
		}

		// Ranges are compared against single UTF-16 chars, so any character beyond the BMP matches
		// here through its surrogate halves.
		if (script == FontScript.HIGH_AND_LOW_SURROGATES)
		{
			return new int[][]
			{
				{ 0XD800, 0XDFFF, 0XD800 }
			};
		}

		// A null script and any script not listed above get no ranges, which loadScriptFonts
		// treats as "skip coverage tests".
		return null;
	}

	/**
	 * Returns 1 when the map holds no entry for the script.
	 */
	public float getScriptScale(FontScript script)
	{
		if (this.scaleByScript.containsKey(script))
		{
			return ((Float)this.scaleByScript.get(script)).floatValue();
		}
		return 1;
	}

	// Falls back to every installed font covering the script when none of the listed fonts matches.
	private Font[] loadScriptFonts(FontScript script)
	{
		// A null script selects the last row, the default fonts.
		String[] names;
		if(script == null){
			names = familyNames[familyNames.length-1];
		} else {
			names = familyNames[script.ordinal()];
		}
		Font[] fonts = new Font[names.length];

		boolean found = false;
		int[][] ranges = getScriptRanges(script);
		for (int i = 0; i < fonts.length; ++i)
		{
			boolean displaySuits = true;

			Font awtFont = FontUtils.createFontForSize(names[i], 10.0F, resource);
			Font font = awtFont;
			// A font that resolved to exactly the requested name counts as found; otherwise it may
			// be a substitute, and it counts only if it can draw the sample point of every range.
			if (font.getName().equals(names[i]))
			{
				found = true;
			}
			else if (ranges != null)
			{
				for (int j = 0; j < ranges.length; ++j)
				{
					if (!font.canDisplay(ranges[j][2]))
					{
						displaySuits = false;
					}
				}

				if (displaySuits)
				{
					found = true;
				}
			}

			// Each font is stored even when it fails both tests, so on this path the row length
			// equals the number of names.
			fonts[i] = font;
		}

		// All families are scanned only when no listed font qualified and the script has ranges,
		// and an empty scan keeps the listed fonts. Example: if none of three Thai names is
		// installed and two families draw 0x0E01, the row becomes those two fonts.
		if (!found && ranges != null)
		{
			Font[] result = collectFonts(ranges, resource);
			if (result.length > 0)
			{
				return result;
			}
		}

		return fonts;
	}

	/**
	 * Tests each family from the resource at size 10 against the sample point of every range and
	 * keeps those that pass, in the resource's order; the result is empty when none pass.
	 */
	private Font[] collectFonts(int[][] ranges, DisposableBase resource)
	{
		List list = new ArrayList();
		for (FontFamily item : resource.getItems()) {
			Font font = FontUtils.createFontForSize(item.getFamilyName(), 10.0F, resource);
			boolean displaySuits = true;
			for (int j = 0; j < ranges.length; ++j) {
				if (!font.canDisplay(ranges[j][2])) {
					displaySuits = false;
				}
			}

			if (displaySuits) {
				list.add(font);
			}
		}
		return (Font[])list.toArray(new Font[0]);
	}
}
