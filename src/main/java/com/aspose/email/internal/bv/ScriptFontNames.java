/*
 * Provides ordered font family lists as package-visible static arrays: one per writing script,
 * plus a symbol list and a general default list. The class holds no state of its own and cannot be
 * instantiated. Earlier entries in an array come before later ones, so reordering an array changes
 * which installed family is chosen first. The arrays are final references, but their elements can
 * still be written, so code in this package must not change them in place.
 */
package com.aspose.email.internal.bv;

/**
 * Family names tried, in order, for each writing script. Callers copy the arrays
 * (FontFallback clones them) so the shared lists stay unchanged.
 */
final class ScriptFontNames
{
	/**
	 * The class can't be instantiated; it only holds the static arrays.
	 */
	private ScriptFontNames()
	{
	}

	/**
	 * Symbol families, kept separate from the per-script lists below.
	 */
	static final String[] symbolFonts = { "Symbol", "Wingdings", "Wingdings 2", "Wingdings 3", "Webdings", "Marlett", "MT Extra" };
	/**
	 * The list ends with the Java logical family Dialog, which the platform always provides, so
	 * the last entry can always be resolved.
	 */
	static final String[] cjk = { "SimSun", "MS Mincho", "MS Gothic", "Microsoft YaHei", "MingLiU", "PMingLiU", "Batang", "Gulim", "Arial Unicode MS", "Noto Sans CJK SC", "WenQuanYi Zen Hei", "AR PL UMing CN", "Dialog" };
	static final String[] arabic = { "Arial", "Times New Roman", "Tahoma", "Traditional Arabic", "Simplified Arabic", "Andalus", "Arabic Typesetting", "Noto Sans Arabic", "DejaVu Sans" };
	static final String[] thai = { "Tahoma", "Angsana New", "Cordia New", "Browallia New", "Leelawadee", "Noto Sans Thai", "Loma" };
	/**
	 * A shorter list for the THAI_EXTRA script, which starts with different families from the main
	 * thai list.
	 */
	static final String[] thaiExtra = { "Angsana New", "Cordia New", "Tahoma", "Noto Sans Thai" };
	static final String[] hindi = { "Mangal", "Aparajita", "Kokila", "Utsaah", "Nirmala UI", "Noto Sans Devanagari", "Lohit Devanagari" };
	static final String[] tamil = { "Latha", "Vijaya", "Nirmala UI", "Noto Sans Tamil", "Lohit Tamil" };
	static final String[] telugu = { "Gautami", "Vani", "Nirmala UI", "Noto Sans Telugu", "Lohit Telugu" };
	static final String[] tibet = { "Microsoft Himalaya", "Noto Sans Tibetan", "Jomolhari" };
	static final String[] mongol = { "Mongolian Baiti", "Noto Sans Mongolian" };
	static final String[] ethiopic = { "Nyala", "Ebrima", "Noto Sans Ethiopic", "Abyssinica SIL" };
	static final String[] syriac = { "Estrangelo Edessa", "Noto Sans Syriac" };
	static final String[] thaana = { "MV Boli", "Noto Sans Thaana" };
	static final String[] armenian = { "Sylfaen", "Arial Unicode MS", "Noto Sans Armenian", "DejaVu Sans" };
	static final String[] georgian = { "Sylfaen", "Arial Unicode MS", "Noto Sans Georgian", "DejaVu Sans" };
	/**
	 * Superscript and subscript hold the same families in the same order. They are separate
	 * arrays, so either can be changed without affecting the other.
	 */
	static final String[] superscript = { "Arial Unicode MS", "Cambria Math", "Lucida Sans Unicode", "DejaVu Sans" };
	static final String[] subscript = { "Arial Unicode MS", "Cambria Math", "Lucida Sans Unicode", "DejaVu Sans" };
	static final String[] lao = { "DokChampa", "Lao UI", "Leelawadee", "Noto Sans Lao", "Phetsarath OT" };
	static final String[] khmer = { "DaunPenh", "Khmer UI", "MoolBoran", "Leelawadee UI", "Noto Sans Khmer", "Khmer OS" };
	/**
	 * Hiragana and katakana hold identical lists in separate arrays, so the two scripts can be
	 * changed independently.
	 */
	static final String[] hiragana = { "MS Mincho", "MS Gothic", "Meiryo", "Yu Gothic", "Noto Sans CJK JP", "IPAGothic" };
	static final String[] katakana = { "MS Mincho", "MS Gothic", "Meiryo", "Yu Gothic", "Noto Sans CJK JP", "IPAGothic" };
	static final String[] yiSyllables = { "Microsoft Yi Baiti", "Noto Sans Yi" };
	static final String[] cherokee = { "Plantagenet Cherokee", "Gadugi", "Noto Sans Cherokee" };
	static final String[] canadianAboriginal = { "Euphemia", "Gadugi", "Noto Sans Canadian Aboriginal" };
	/**
	 * The same families, in the same order, as hangulSyllables further down.
	 */
	static final String[] hangulJamo = { "Gulim", "Batang", "Malgun Gothic", "Dotum", "Noto Sans CJK KR", "UnDotum" };
	static final String[] fullwidth = { "MS Gothic", "MS Mincho", "SimSun", "Arial Unicode MS", "Noto Sans CJK SC" };
	static final String[] bengali = { "Vrinda", "Shonar Bangla", "Nirmala UI", "Noto Sans Bengali", "Lohit Bengali" };
	static final String[] gujarati = { "Shruti", "Nirmala UI", "Noto Sans Gujarati", "Lohit Gujarati" };
	static final String[] kannada = { "Tunga", "Nirmala UI", "Noto Sans Kannada", "Lohit Kannada" };
	static final String[] malayalam = { "Kartika", "Nirmala UI", "Noto Sans Malayalam", "Lohit Malayalam" };
	static final String[] oriya = { "Kalinga", "Nirmala UI", "Noto Sans Oriya", "Lohit Odia" };
	static final String[] sinhala = { "Iskoola Pota", "Nirmala UI", "Noto Sans Sinhala", "LKLUG" };
	static final String[] hangulSyllables = { "Gulim", "Batang", "Malgun Gothic", "Dotum", "Noto Sans CJK KR", "UnDotum" };
	/**
	 * Families for characters written as surrogate pairs, which are outside the Basic Multilingual
	 * Plane.
	 */
	static final String[] surrogates = { "Segoe UI Symbol", "Segoe UI Emoji", "SimSun-ExtB", "Noto Color Emoji", "Symbola" };
	static final String[] latin = { "Arial", "Times New Roman", "Verdana", "Tahoma", "Liberation Sans", "DejaVu Sans" };
	/**
	 * A general list that is not tied to any script. Like cjk, it ends with the Dialog logical
	 * family.
	 */
	static final String[] defaultFonts = { "Arial Unicode MS", "Microsoft Sans Serif", "Arial", "Times New Roman", "DejaVu Sans", "Dialog" };
}
