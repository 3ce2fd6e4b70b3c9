package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class TextInfo {
  private String cachedString;
  private String cachedName;
  private int cacheVersion;
  private boolean ownsCache;

  private int lcid;
  private KeyComparerProvider cultureInfo;
  /**
   * True only when the provider's lcid is 31 or 44; it follows the provider's lcid, not the lcid
   * argument.
   */
  private boolean dottedI;
  private TextInfoData data;

  TextInfo(KeyComparerProvider cultureInfo, int lcid, TextInfoData data) {
    // Both arguments are checked before any field is set, so a null throws ArgumentNullException
    // and no object is built.
    if (data == null) {
      throw new ArgumentNullException("data");
    }

    if (cultureInfo == null) {
      throw new ArgumentNullException("CultureInfo");
    }

    this.lcid = lcid;
    this.cultureInfo = cultureInfo;
    this.data = data;

    switch (this.cultureInfo.getLcid()) {
      case 31:
      case 44: {
        this.dottedI = true;
        break;
      }
    }
  }

  private TextInfo(TextInfo textInfo) {
    this.lcid = textInfo.lcid;
    this.cacheVersion = textInfo.cacheVersion;
    this.ownsCache = textInfo.ownsCache;

    // Calling the getters fills the source's caches as well, so both objects end up holding the
    // symbol and name; data and provider are shared, not copied.
    this.cachedString = textInfo.getSymbol();
    this.cachedName = textInfo.getCultureName();
    this.cultureInfo = textInfo.cultureInfo;
    this.dottedI = textInfo.dottedI;
    this.data = textInfo.data;
  }

  public int getAnsiCodePage() {
    return this.data.ansiCodePage;
  }

  public int getLcid() {
    return this.lcid;
  }

  public String getSymbol() {
    if (this.cachedString == null) {
      // Built once from the data's symbol character and reused on later calls.
      this.cachedString = Character.toString(this.data.symbol);
    }

    return this.cachedString;
  }

  public String getCultureName() {
    if (this.cachedName == null) {
      this.cachedName = this.cultureInfo.getName();
    }

    return this.cachedName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if ((o == null) || (getClass() != o.getClass())) return false;

    TextInfo textInfo = (TextInfo) o;

    if (this.lcid != textInfo.lcid) return false;
    // Equal objects always have the same lcid, which keeps this consistent with hashCode.
    if (cultureInfo != null ? !cultureInfo.equals(textInfo.cultureInfo) : textInfo.cultureInfo != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return lcid;
  }

  @Override
  public String toString() {
    return "TextInfo - " + this.lcid;
  }

  public char toLowerChar(char c) {
    char temp = c;
    // Characters below U+0040, and those from U+0061 to U+007F, are returned unchanged, since the
    // ASCII lowercase letters are already in that range.
    if (temp >= '\u0040' && ('\u0060' >= temp || temp >= '\u0080')) {
      // ASCII capitals move up by 0x20: 'G' (0x47) becomes 0x67, 'g'; 'I' is left out when dottedI
      // is set.
      if ((('\u0041' <= temp) && (temp <= '\u005A')) && (!this.dottedI || temp != 'I')) {
        return (char) (temp + (char) ('\u0061' - '\u0041'));
      } else if (cultureInfo != null && cultureInfo.getLcid() != 127) {
        switch (temp) {
          case 'I':
            if (this.dottedI) return '\u0131';
            break;

          case '\u0130':
            return '\u0069';
          case '\u01C5':
            return '\u01C6';
          case '\u01C8':
            return '\u01C9';
          case '\u01CB':
            return '\u01CC';
          case '\u01F2':
            return '\u01F3';
          case '\u03D2':
            return '\u03C5';
          case '\u03D3':
            return '\u03CD';
          case '\u03D4':
            return '\u03CB';
        }
        return CharacterUtils.toLowerChar(temp);
      } else {
        return CharacterUtils.toLowerChar(temp);
      }
    }

    return c;
  }

  public String toLowerString(String value) {

    StringBuilder output = new StringBuilder();

    // Maps each char on its own, so the result has the same length as the input; a null value
    // throws NullPointerException from toCharArray.
    for (char ch : value.toCharArray()) {
      output.append(toLowerChar(ch));
    }

    return output.toString();
  }

  public char toUpperChar(char c) {
    char temp = c;
    // Everything below U+0060, including all ASCII capitals and digits, is returned unchanged.
    if (temp < '\u0060')
      return c;

    // ASCII lowercase letters move down by 0x20: 'q' (0x71) becomes 0x51, 'Q'; 'i' is left out
    // when dottedI is set.
    if ((('\u0061' <= temp) && (temp <= '\u007A')) && (!this.dottedI || temp != 'i')) {
      return (char) (temp - (char) ('\u0061' - '\u0041'));
    } else if (cultureInfo != null && cultureInfo.getLcid() != 127) {
      switch (temp) {
        case 'i':
          // With dottedI set, small i maps to U+0130 instead of plain I.
          if (this.dottedI) return '\u0130';
          break;
        case '\u0131':
          return '\u0049';
        case '\u01C5':
          return '\u01C4';
        case '\u01C8':
          return '\u01C7';
        case '\u01CB':
          return '\u01CA';
        case '\u01F2':
          return '\u01F1';
        case '\u0390':
          return '\u03AA';
        case '\u03B0':
          return '\u03AB';
        case '\u03D0':
          return '\u0392';
        case '\u03D1':
          return '\u0398';
        case '\u03D5':
          return '\u03A6';
        case '\u03D6':
          return '\u03A0';
        case '\u03F0':
          return '\u039A';
        case '\u03F1':
          return '\u03A1';
      }

      return CharacterUtils.toUpperChar(temp);
    } else {
      return CharacterUtils.toUpperChar(temp);
    }
  }

  @Override
  public Object clone() {
    return new TextInfo(this);
  }
}
