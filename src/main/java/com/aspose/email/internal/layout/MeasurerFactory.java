/*
 * Builds java.awt text measurers and layouts for one string, giving every character the main font,
 * except characters it cannot display, which get the fallback font when one is given. The
 * constructor fixes the fonts and render context, and each create call builds a fresh attributed
 * string from them.
 */
package com.aspose.email.internal.layout;

import com.aspose.email.internal.drawing2.FontInstance;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.text.AttributedString;

/**
 * Builds the java.awt text measurers for a layout's text: the characters the font cannot show
 * take the fallback font.
 */
public class MeasurerFactory
{
	private final String text;
	private final Font font;
	private final Font fallback;
	private final FontRenderContext renderContext;

	public MeasurerFactory(String text, FontInstance font, FontInstance fallbackFont, FontRenderContext renderContext)
	{
		this.text = text;
		this.font = font.getAwtFont();
		this.fallback = fallbackFont != null ? fallbackFont.getAwtFont() : null;
		// Without a given context, an untransformed one with antialiasing and fractional metrics
		// is used.
		this.renderContext = renderContext != null ? renderContext : new FontRenderContext(null, true, true);
	}

	private AttributedString buildText()
	{
		AttributedString attributed = new AttributedString(text);
		// An empty string gets no font attribute, because AttributedString rejects attributes on a
		// zero-length range.
		if (text.length() == 0)
			return attributed;
		attributed.addAttribute(TextAttribute.FONT, font);
		if (fallback != null)
		{
			for (int i = 0; i < text.length(); i++)
			{
				if (!font.canDisplay(text.charAt(i)))
					attributed.addAttribute(TextAttribute.FONT, fallback, i, i + 1);
			}
		}
		return attributed;
	}

	public TextMeasurer createTextMeasurer()
	{
		return new TextMeasurer(buildText().getIterator(), renderContext);
	}

	public TextLayout createLayout()
	{
		return new TextLayout(buildText().getIterator(), renderContext);
	}
}
