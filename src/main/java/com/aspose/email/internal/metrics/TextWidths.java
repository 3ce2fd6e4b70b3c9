/*
 * Measures text for fonts that have glyph tables. Per-character advance widths are summed once at
 * construction into a prefix array, so the width of any range is one subtraction and fitLength
 * scans forward from a start. Character widths come from FontInfo glyph maps, trying the fallback
 * font first, then the main font, then a default width.
 */
package com.aspose.email.internal.metrics;

import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.fontmetrics.FontMeasurements;
import com.aspose.email.internal.fonttables.CharMapEntry;

public class TextWidths implements TextMeasure
{
	private final String text;
	private final FontInfo primary;
	private final FontInfo fallback;

	private final float[] widths;                

	public TextWidths(String text, FontInstance font, FontInstance fallbackFont)
	{
		this.text = text;
		// primary and fallback must be set before the loop below, because glyphWidth reads them.
		this.primary = new FontInfo(this, font);
		this.fallback = fallbackFont != null ? new FontInfo(this, fallbackFont) : null;
		
		// widths[i] is the width of the first i characters, with widths[0] = 0; for "ab" with
		// widths 5 and 7 the array is [0, 5, 12].
		this.widths = new float[text.length() + 1];
		
		// Fill in cumulative widths.
		float sw = 0;          
        for (int i = 0; i < text.length(); i++)
        {
        	sw += glyphWidth(text.charAt(i));
        	widths[i + 1] = sw;
        }
	}
	
	@Override
	public float measureRange(int line_start, int line_end) {
		// Example with [0, 5, 12]: measureRange(0, 2) = 12 and measureRange(1, 2) = 7.
		return widths[line_end] - widths[line_start];
	}
	
	 @Override
	 public int fitLength(int start, float height)
     {
        int textSize = text.length();
        // Returns the first index whose character would push the width past the limit: with [0, 5,
        // 12], start 0 and limit 6 give 1; a limit of 12 or more gives the text length.
        for (int i = start; i < textSize; i++)
        {
           float w = widths[i + 1] - widths[start];
           if (w > height) return i;
        }
        return textSize;
     }
	 
	 private float glyphWidth(char c)
	 {
		// Tabs and identifier-ignorable characters take no width.
		if ((c == '\t') || (Character.isIdentifierIgnorable(c)))            
        	return 0;            
		
		 CharMapEntry glyph;
		     
		// The fallback font is tried before the main font.
		if (fallback != null && fallback.glyphTable != null)
		{
			 if ((glyph = fallback.glyphTable.getGlyph(c)) != null)
	            return scaleWidth(fallback.fontSize, fallback.spacing, glyph);
		}
		
        // Reached when the fallback lacks the character; a character unmapped in both fonts takes
        // the fallback's default width if a fallback exists, else the main font's.
        if (primary.glyphTable != null)
        {
            if ((glyph = primary.glyphTable.getGlyph(c)) != null)
                return scaleWidth(primary.fontSize, primary.spacing, glyph);
        }

        // Return the default font width.
        if (fallback != null)
            return fallback.defaultWidth;
        else
            return primary.defaultWidth;
	 }
	 
     final float scaleWidth(float fontSize, float spacing, CharMapEntry glyph)
     {
         return FontMeasurements.scaleToSize(fontSize, spacing, glyph.getAdvanceWidth());
     } 
	 
}
