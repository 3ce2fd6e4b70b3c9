package com.aspose.email.internal.bv;

/**
 * Writing scripts that have their own fallback font list. The ordinal order is the row order of
 * FontFallback's family-name and font tables, so constants must not be reordered.
 */
public enum FontScript
{
	CJK,
	ARABIC,
	THAI,
	HINDI,
	TAMIL,
	TELUGU,
	TIBET,
	MONGOL,
	ETHIOPIC,
	SYRIAC,
	THAANA,
	ARMENIAN,
	GEORGIAN,
	SUPERSCRIPT,
	SUBSCRIPT,
	LAO,
	KHMER,
	THAI_EXTRA,
	HIRAGANA,
	KATAKANA,
	YI_SYLLABLES,
	CHEROKEE,
	CANADIAN_ABORIGINAL,
	HANGUL_JAMO,
	FULLWIDTH,
	BENGALI,
	GUJARATI,
	KANNADA,
	MALAYALAM,
	ORIYA,
	SINHALA,
	HANGUL_SYLLABLES,
	HIGH_AND_LOW_SURROGATES,
	LATIN;

	private static final FontScript[] SCRIPTS = values();

	/** All scripts in ordinal order; a fresh copy each call. */
	public static FontScript[] getScripts()
	{
		return SCRIPTS.clone();
	}
}
