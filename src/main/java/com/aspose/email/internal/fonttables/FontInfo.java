/*
 * Holds one font's metrics, style flags, names, cmap, glyph map and raw bytes, set through
 * setters. Other classes read back a few of these: FontMap keys fonts by getWeight and ORs
 * getFormat into its flags, and SystemFontSelector builds a Panose from getData. The names are
 * taken in one step from a NameTable, after which matchesName can test a requested name against
 * every family name that table lists.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.fontio.FontNames;

public class FontInfo
{
  private int format;
  private boolean bold;
  private boolean italic;
  private boolean fixedPitch;
  private CmapTable cmap;
  private String[] familyNames;
  private String familyName;
  private String subfamilyName;
  private String fullName;
  private String postScriptName;
  private CharMap glyphs;
  private int weight;
  private int ascender;
  private int descender;
  private int lineGap;
  private int capHeight;
  private int xMin;
  private int xMax;
  private int yMin;
  private int yMax;
  private int advanceWidth;
  private int stemWidth;
  private int underlinePosition;
  private int underlineThickness;
  private int strikeoutPosition;
  private int strikeoutSize;
  private int minPpem;
  private int maxPpem;
  private float scale;
  private FontEncoding encoding;
  private byte[] data;
  private short flags;
  private short style = 0;
  private short language = 0;
  
  public final String getSubfamilyName()
  {
    return this.subfamilyName;
  }
  
  public final CharMap getGlyphs()
  {
    return this.glyphs;
  }
  
  public final void setGlyphs(CharMap glyphs)
  {
    this.glyphs = glyphs;
  }
  
  /**
   * The weight is the key under which FontMap stores this font, so two fonts with equal weight
   * replace each other there.
   */
  public final int getWeight()
  {
    return this.weight;
  }
  
  public final void setWeight(int weight)
  {
    this.weight = weight;
  }
  
  /**
   * FontMap ORs this value into its own flags, so the bits of every added font's format accumulate
   * there.
   */
  public int getFormat()
  {
    return this.format;
  }
  
  public void setFormat(int format)
  {
    this.format = format;
  }
  
  public final int getAscender()
  {
    return this.ascender;
  }
  
  public final void setAscender(int ascender)
  {
    this.ascender = ascender;
  }
  
  public final int getDescender()
  {
    return this.descender;
  }
  
  public final void setDescender(int descender)
  {
    this.descender = descender;
  }
  
  public final int getLineGap()
  {
    return this.lineGap;
  }
  
  public final void setLineGap(int lineGap)
  {
    this.lineGap = lineGap;
  }
  
  public final int getCapHeight()
  {
    return this.capHeight;
  }
  
  public final void setCapHeight(int capHeight)
  {
    this.capHeight = capHeight;
  }
  
  public final void setXMin(int xMin)
  {
    this.xMin = xMin;
  }
  
  public final void setYMin(int yMin)
  {
    this.yMin = yMin;
  }
  
  public final void setYMax(int yMax)
  {
    this.yMax = yMax;
  }
  
  public final void setAdvanceWidth(int advanceWidth)
  {
    this.advanceWidth = advanceWidth;
  }
  
  public final void setStemWidth(int stemWidth)
  {
    this.stemWidth = stemWidth;
  }
  
  public final void setXMax(int xMax)
  {
    this.xMax = xMax;
  }
  
  public final void setUnderlinePosition(int underlinePosition)
  {
    this.underlinePosition = underlinePosition;
  }
  
  public final void setUnderlineThickness(int underlineThickness)
  {
    this.underlineThickness = underlineThickness;
  }
  
  public final void setStrikeoutPosition(int strikeoutPosition)
  {
    this.strikeoutPosition = strikeoutPosition;
  }
  
  public final void setStrikeoutSize(int strikeoutSize)
  {
    this.strikeoutSize = strikeoutSize;
  }
  
  public final void setMinPpem(int minPpem)
  {
    this.minPpem = minPpem;
  }
  
  public final void setMaxPpem(int maxPpem)
  {
    this.maxPpem = maxPpem;
  }
  
  public final void setScale(float scale)
  {
    this.scale = scale;
  }
  
  public final void readNameTable(NameTable nameTable)
  {
    // Family, subfamily and full names come from name entries 1, 2 and 4. The PostScript name
    // comes from entry 6 through getAsciiName, and every entry 1 variant comes from getAllNames.
    this.familyName = nameTable.getName(1);
    this.subfamilyName = nameTable.getName(2);
    this.fullName = nameTable.getName(4);
    this.postScriptName = nameTable.getAsciiName(6);
    this.familyNames = nameTable.getAllNames(1);
  }
  
  /**
   * familyNames is null until readNameTable runs, so this must be called after it. It returns true
   * as soon as FontNames.matches accepts any family name, and false for an empty list.
   */
  public final boolean matchesName(String name)
  {
    String[] names;
    int count = (names = this.familyNames).length;
    for (int i = 0; i < count; i++)
    {
      String familyNameEntry;
      if (FontNames.matches(familyNameEntry = names[i], name)) {
        return true;
      }
    }
    return false;
  }
  
  public final void setCmap(CmapTable cmap)
  {
    this.cmap = cmap;
  }
  
  public final void setFixedPitch(boolean fixedPitch)
  {
    this.fixedPitch = fixedPitch;
  }
  
  public final boolean isBold()
  {
    return this.bold;
  }
  
  public final void setBold(boolean bold)
  {
    this.bold = bold;
  }
  
  public final void setItalic(boolean italic)
  {
    this.italic = italic;
  }
  
  public final void setEncoding(FontEncoding encoding)
  {
    this.encoding = encoding;
  }
  
  /**
   * The array returned is the one passed to setData, not a copy; SystemFontSelector parses its
   * Panose fields from it.
   */
  public final byte[] getData()
  {
    return this.data;
  }
  
  public final void setData(byte[] data)
  {
    this.data = data;
  }
  
  public final void setFlags(short flags)
  {
    this.flags = flags;
  }
}
