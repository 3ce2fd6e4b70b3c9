package com.aspose.email.internal.textout;

/**
 * The option flags of the metafile text output records (META_EXTTEXTOUT, EMR_EXTTEXTOUTW): the
 * ETO_ values of [MS-WMF] and [MS-EMF].
 */
public final class TextOutOptions
{
	/** ETO_OPAQUE: the background colour fills the rectangle. */
	public static final int OPAQUE = 0x0002;

	/** ETO_CLIPPED: the text is clipped to the rectangle. */
	public static final int CLIPPED = 0x0004;

	/** ETO_GLYPH_INDEX: the string holds glyph indices, not characters. */
	public static final int GLYPH_INDEX = 0x0010;

	/** ETO_RTLREADING: the text is laid out right to left. */
	public static final int RTL_READING = 0x0080;

	/** ETO_NUMERICSLOCAL: digits take the shapes of the locale. */
	public static final int NUMERICS_LOCAL = 0x0400;

	/** ETO_NUMERICSLATIN: digits take their Latin shapes. */
	public static final int NUMERICS_LATIN = 0x0800;

	/** ETO_PDY: the spacing array holds a horizontal and a vertical distance per character. */
	public static final int PDY = 0x2000;

	private TextOutOptions()
	{
	}
}
