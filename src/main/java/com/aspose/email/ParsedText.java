package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexUtil;

/// <summary>A header field whose text is parsed into a <see cref="ByteSequence"></see>; the text is kept as is when parsing fails.</summary>
class ParsedText extends HeaderField {
  private ByteSequence parsed;

  private String fallback = null;

  public ParsedText() { super(PARSED_TEXT); }

  /// <param name="data">The field text.</param>
  public ParsedText(String data) {
    super(PARSED_TEXT);
    this.setValue(data);
  }

  /// <param name="owner">The owner of the field.</param>
  /// <param name="data">The field text.</param>
  public ParsedText(Owner owner, String data) {
    super(PARSED_TEXT, owner);
    this.setValue(data);
  }

  /**
   * <summary>Gets the field value, or the raw text when the parsed value cannot be formatted.</summary>
   */
  @Override
  protected String getValue()
  {
    try{
      return parsed.toString();
    }
    catch (RuntimeException exParsed) {
      String fallbackText = this.fallback;
      if (fallbackText == null) {
        fallbackText = StringExtensions.Empty;
      }

      if ((parsed != null)) {
        return parsed.getRawText();
      }
      else {
        return fallbackText;
      }
    }
  }

  /**
   * <summary>Sets the field value from its text.</summary>
   */
  @Override
  protected void setValue(String value) {
    String unfolded = value;
    RegexMatch match;
    String data;
    if (!ByteSequence.isWellFormed(value, 0) && (match = RegexUtil.match(value, StringDecoder
            .decode(new byte[] {}), 66)).isSuccess()) {
      unfolded = match.getMatchedText();
    }

    data = StringExtensions.replace(unfolded, StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    data = StringExtensions.replace(data, StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}));

    try{
      this.parsed = new ByteSequence(StringExtensions.replace(data, "'", StringExtensions.Empty), 0);
    }
    catch (RuntimeException e) {
      this.fallback = StringExtensions.replace(data, "'", StringExtensions.Empty);
    }
  }
}
