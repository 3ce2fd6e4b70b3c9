package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

/// <summary>
  ///   Holds a header value along with the date and time span
  ///   parsed from its last token.
  /// </summary>
  class RetryAfterValue
  {
    /// <summary>
    ///   Initializes a new instance of the
    ///   <see cref="RetryAfterValue"/> class.
    /// </summary>
    public RetryAfterValue()
    {
	super();


    }

    /// <summary>
    ///   Initializes a new instance of the
    ///   <see cref="RetryAfterValue"/> class.
    /// </summary>
    /// <param name="value">The header field value.</param>
    RetryAfterValue(String value)
    {
      text = value;

      // The date is parsed from the last token of the value.
      String [] tokens;
      if ((tokens = StringFormatter.split(value, new char[]
      {

      })).length > 0)
      {
        String last = tokens[tokens.length - 1];
        try
        {
          TimeSpan[] spans = { span };
          MailDateParser.parse(StringFormatter.trimChars(last, new char[]
      {

      }), spans).CloneTo(date);
          spans[0].CloneTo(span);
          return;
        }
        catch (FormatException e)
        {
          // leave the date and span unset
          return;
        }
      }
    }

    /// <summary>
    ///   The raw value.
    /// </summary>
    private String text;

    /// <summary>
    ///   The date value.
    /// </summary>
    private final DateTime date = new DateTime();

    /// <summary>
    ///   The time span value.
    /// </summary>
    private final TimeSpan span = new TimeSpan();

    /// <summary>
    ///   Gets the date value.
    /// </summary>
    /// <value>
    ///   <see cref="DateTime"/>:
    ///   The date/time value.</value>
    public final DateTime getDate()
    {
      return (this.date);
    }

    /// <summary>
    ///   Returns the raw value.
    /// </summary>
    /// <returns><see cref="String"/>: string containing the
    ///   raw header value.</returns>
    @Override
    public String toString()
    {
      return this.text;
    }
  }
