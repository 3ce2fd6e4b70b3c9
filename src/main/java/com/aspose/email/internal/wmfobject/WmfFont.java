package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.fonts.FontFamilies;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.types.TypeCast;

import java.awt.font.TextAttribute;

/**
 Class represents font, defined by LOGFONT or FONTDESCRIPTOR structure
 */
public final class WmfFont implements com.aspose.email.internal.contracts.DeepCloneable
{
	String faceName;
	int weight;
	java.awt.Font font;
	java.awt.Font rotatedFont;
	float size;
	boolean underline;
	boolean strikeOut;
	boolean shadow = false;
	boolean outline = false;
	boolean emboss = false;

	static java.lang.Float toWeightAttribute(int weight) {
		if (weight < 400) {
			if (weight < 300) {
				return TextAttribute.WEIGHT_EXTRA_LIGHT;
			} else {
				return TextAttribute.WEIGHT_DEMILIGHT;
			}
		} else if (weight < 700) {
			if (weight < 500) {
				return TextAttribute.WEIGHT_REGULAR;
			} else if (weight < 600) {
				return TextAttribute.WEIGHT_MEDIUM;
			} else {
				return TextAttribute.WEIGHT_DEMIBOLD;
			}
		} else if (weight < 800) {
			return TextAttribute.WEIGHT_BOLD;
		} else if (weight < 900) {
			return TextAttribute.WEIGHT_EXTRABOLD;
		} else {
			return TextAttribute.WEIGHT_ULTRABOLD;
		}
	}
/**
 Constructor, that initializes new instance of WmfFont class from LOGFONT structure
 */
	public WmfFont(BaseRenderer renderer, LogFontEx logFont)
	{
		initialize(renderer, logFont.header, logFont);
	}
/**
 Constructor, that initializes new instance of WmfFont class from FONTDESCRIPTOR structure
 */
	public WmfFont(BaseRenderer renderer, FontDescriptor fontDescriptor)
	{
		initialize(renderer, fontDescriptor, null);
	}


	private void initialize(BaseRenderer renderer, FontDescriptor fd, LogFontEx lf)
	{
		this.size = fd.startValue / 10.0f;
		float angle = (fd.endValue - fd.startValue) / 10.0f;
		switch (fd.effect)
		{
			case 3:
				shadow = true;
				break;
			case 4:
				outline = true;
				break;
			case 5:
				emboss = true;
				break;
		}
		//Create an attribute map and insert values.
		java.util.HashMap<TextAttribute, Object > attributes = new java.util.HashMap<TextAttribute, Object>();
		int charset = TypeCast.toInt(fd.charset, 6);
		this.weight = fd.weightCode;
		this.faceName = fd.faceName;
		if (this.faceName == null)
			this.faceName = renderer.resolveFamily(charset, fd.pitch);
		if (!"".equals(this.faceName))
			attributes.put(TextAttribute.FAMILY, this.faceName);
		else
		{
			// generic family taken from the upper bits of the pitch and family byte
			String name;
			switch (fd.pitchAndFamily & 0xF0)
			{
				case 16:
					name = "serif";
					break;
				case 48:
					name = "monospaced";
					break;
				case 64:
					name = "script";
					break;
				case 80:
					name = "decorative";
					break;
				case 32:
					name = "sansserif";
					break;
				default:
					name = "";
					break;
			}
			attributes.put(TextAttribute.FAMILY, name);
			this.faceName = name;
		}
		java.lang.Float size = null;
		if (fd.height > 0)
			size = new Float(fd.height / 1.2f);
		else if (fd.height < 0)
			size = new Float(-fd.height);
		if (size != null)
			attributes.put(TextAttribute.SIZE, size);
		if (fd.weightCode != 0)
			attributes.put(TextAttribute.WEIGHT, this.toWeightAttribute(fd.weightCode));
		if (fd.italic != 0)
		{
			attributes.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
		}
		else
		{
			attributes.put(TextAttribute.POSTURE, TextAttribute.POSTURE_REGULAR);
		}
		attributes.put(TextAttribute.KERNING, TextAttribute.KERNING_ON);
		this.underline = (fd.underline != 0);
		this.strikeOut = (fd.strikeOut != 0);
		FontFamily ff = FontFamilies.find(this.faceName);
		FontInstance f = new FontInstance(ff, 16.0f);
		attributes.put(TextAttribute.FAMILY, ff.getFamilyName());
		this.font = f.getAwtFont().deriveFont(attributes);

		if ((fd.width != 0) && (size != null))
		{
			// scale the width relative to the average glyph width of the font
			java.awt.FontMetrics fm = renderer.getGraphics().getFontMetrics(this.font);
			int[] widths = fm.getWidths();
			float aw = 0;
			for (int i = 0; i < widths.length; i++)
				aw += widths[i];
			aw = aw / widths.length;
			attributes.put(TextAttribute.WIDTH, new Float(fd.width / aw));
			this.font = this.font.deriveFont(attributes);
		}

		if (Math.abs(angle) > 0.05)
		{
			this.rotatedFont = this.font.deriveFont(java.awt.geom.AffineTransform.getRotateInstance(Math.toRadians(angle)));
		}
		else
			this.rotatedFont = this.font;
	}

/**
 Constructor, that initializes new instance of WmfFont class
 */
public WmfFont(String faceName, int style, int size)
{
	this.size = 0;
	FontInstance f = FontInstance.fromName(faceName, size, style);
	this.rotatedFont = f.getAwtFont();
	this.font = this.rotatedFont;
	this.faceName= faceName;
	this.weight=1;
}

/**
 Sets the rotated font (escapement 2) or the plain font on the renderer's graphics
 */
	public final void applyFont(BaseRenderer renderer, int escapement)
	{
		java.awt.Font font = (escapement == 2) ? rotatedFont : this.font;

		java.awt.Graphics2D g = renderer.getGraphics();
		g.setFont(font);
	}
/**
 Property of type java.lang.String
 */
	public final String getFaceName()
	{
		return faceName;
	}	
/**
 Property of type int
 */
	public final int getWeight()
	{
		return weight;
	}	
/**
 Property of type java.awt.Font
 */
	public final java.awt.Font getFont()
	{
		return font;
	}
	/**
	 Property of type java.awt.Font
	 */
		public final java.awt.Font getRotatedFont()
		{
			return rotatedFont;
		}
/**
 Property of type float
 */
	public final float getSize()
	{
		return size;
	}	
/**
 Property of type boolean
 */
	public final boolean isUnderline()
	{
		return underline;
	}	
/**
 Property of type boolean
 */
	public final boolean isStrikeOut()
	{
		return strikeOut;
	}	
/**
 Property of type boolean
 */
	public final boolean isShadow()
	{
		return shadow;
	}	
/**
 Property of type boolean
 */
	public final boolean isOutline()
	{
		return outline;
	}	
/**
 Property of type boolean
 */
	public final boolean isEmboss()
	{
		return emboss;
	}

	@Override
	public final Object deepClone()
	{
		WmfFont c = new WmfFont(faceName, this.font.getStyle(), this.font.getSize());
		c.weight = this.weight;
		c.size = this.size;
		c.underline = this.underline;
		c.strikeOut = this.strikeOut;
		c.shadow = this.shadow;
		c.outline = this.outline;
		c.emboss = this.emboss;
		c.font = this.font;
		c.rotatedFont = this.rotatedFont;
		return c;
	}

}
