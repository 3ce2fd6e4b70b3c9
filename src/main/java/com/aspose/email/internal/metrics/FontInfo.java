package com.aspose.email.internal.metrics;

import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.fonttables.CharMap;

class FontInfo
{
	final TextWidths owner;

	/**
	 * Taken from the AWT font's fractional size.
	 */
	final float fontSize;		// points   

	final float spacing;

	final CharMap glyphTable;  

	final float defaultWidth;

	public FontInfo(TextWidths owner, FontInstance FontInstance)
	{
		this.owner = owner;

		fontSize = FontInstance.getAwtFont().getSize2D();
		
		//try to get related font file info
		com.aspose.email.internal.fonttables.FontInfo fi = FontInstance.getFamily().getGlyphInfo(FontInstance.getStyleFlags()); 

		// The ascender value is passed to scaleToSize as the spacing.
		spacing = fi.getAscender();
		glyphTable = fi.getGlyphs();
		// Requires font-file info with glyphs; StringLayout only builds TextWidths when getFontInfo
		// is non-null.
		defaultWidth = owner.scaleWidth(fontSize, spacing, glyphTable.getDefaultGlyph());
	}
}
