/*
 * Turns a header name and its text into a typed value. The lowercased name is looked up in one
 * shared string table, and its position picks the result, such as ContentType, an address or
 * address collection, BinaryText, MailPriority, MailSensitivity, DateHeaderValue or
 * RetryAfterValue; positions with no case return the text itself. parseHeaderValue takes an
 * already decoded string. parseEncodedHeader first decodes a NamedBlob's bytes, unfolds them and
 * may rewrite the blob's data before a similar dispatch. toDisplayString renders such values back
 * to text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 
 Parses mail header values into typed objects.
 
*/
class HeaderParser
{
	/**
	 * Names and values share this table: the name switches below use positions 0 to 14 and 25,
	 * while positions 15 to 24 are value words compared for the priority and sensitivity headers;
	 * "cc" sits at position 5, and "1" and "5" at 17 and 18.
	 */
	private static final StringLookup headerTypes = new StringLookup(StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), "", "cc", 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), "1", 
		"5", StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}), 
		StringDecoder.decode(new byte[] {}));

	/**
	 * Throws on a null or empty name but returns null for a null or empty value, so callers must
	 * allow a null result.
	 */
	static Object parseHeaderValue(final String headerName, final String value)
	{
		if (StringFormatter.isNullOrEmpty(headerName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		if (StringFormatter.isNullOrEmpty(value))
		{
			return null;
		}

		// The name is lowercased before lookup, so "CC" and "cc" both land on position 5 and give
		// a MailAddressCollection.
		switch (headerTypes.indexOf(StringFormatter.toLower(headerName)))
		{
			case 0:
			{
				return new ContentType(value);
			}

			case 1:
			{
				return new ContentDisposition(value);
			}

			case 2:
			case 3:
			{
				MailAddress mailAddress = null;

				try
				{
					// The one-element int array is a position holder starting at 0; any runtime
					// failure of this parser falls through to the pattern match below.
					mailAddress = MailHeaderParser.parseMailAddress(value, new int[] {0}, false);
				}
				catch (RuntimeException mex)
				{
					// Fall back to locating the address with a pattern.
					RegexMatch match = null;

					match = Regex.match(value, StringDecoder.decode(new byte[] {}));

					if (match.isSuccess())
					{
						// The matched part is removed from the value and the angle brackets are
						// trimmed from what remains, giving the second constructor argument.
						String emailID = StringFormatter.trimChars(StringFormatter.replace(value, match.getValue(), StringFormatter.Empty), '>', '<');
						mailAddress = new MailAddress(match.getValue(), emailID);
					}
				}

				return mailAddress;
			}

			case 4:
			case 5:
			case 6:
			case 7:
			{
				MailAddressCollection addresses = null;

				addresses = new MailAddressCollection();
				addresses.parseAddresses(value, false);

				return addresses;
			}

			case 8:
			{
				return new BinaryText(value);
			}

			case 9:
			{
				// The value, not the name, is looked up in the same table; each priority header
				// has its own pair of words for High and Low, and any other word means Normal.
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					case 15:
					{
						return MailPriority.High;
					}

					case 16:
					{
						return MailPriority.Low;
					}

					default:
					{
						return MailPriority.Normal;
					}
				}
			}

			case 10:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					// With the table's literals, a value of "1" maps to High and "5" to Low.
					case 17:
					{
						return MailPriority.High;
					}

					case 18:
					{
						return MailPriority.Low;
					}

					default:
					{
						return MailPriority.Normal;
					}
				}
			}

			case 11:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					case 19:
					{
						return MailPriority.High;
					}

					case 20:
					{
						return MailPriority.Low;
					}

					default:
					{
						return MailPriority.Normal;
					}
				}
			}

			case 12:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					// An unmatched value gives None, which is distinct from Normal.
					case 21:
					{
						return MailSensitivity.CompanyConfidential;
					}

					case 22:
					{
						return MailSensitivity.Private;
					}

					case 23:
					{
						return MailSensitivity.Normal;
					}

					case 24:
					{
						return MailSensitivity.Personal;
					}

					default:
					{
						return MailSensitivity.None;
					}
				}
			}

			case 13:
			{
				return new DateHeaderValue(value);
			}

			case 14:
			{
				return new RetryAfterValue(value);
			}

			default:
			{
				return value;
			}
		}
	}

	/**
	 * Unlike parseHeaderValue, this throws on a null blob and returns an empty string, not null,
	 * for empty data or text that unfolds to nothing.
	 */
	static Object parseEncodedHeader(NamedBlob headerValueType, Encoding charset)
	{
		if (headerValueType == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (StringFormatter.isNullOrEmpty(headerValueType.getName()))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		if (headerValueType.getData() == null || headerValueType.getData().length <= 0)
		{
			return StringFormatter.Empty;
		}

		String headerValue;

		// Non-ASCII bytes are decoded with the given charset only when one is known; otherwise the
		// reader's default encoding is used.
		if (Codec.isAsciiOnly(headerValueType.getData()) || charset == null)
		{
			headerValue = MimeReader.defaultEncoding.getString(headerValueType.getData());
		}
		else
		{
			headerValue = charset.getString(headerValueType.getData());
		}

		// When a charset is known and the marker appears, it is replaced with text built from the
		// charset's header name, and the blob's bytes are re-encoded so later byte-based steps see
		// the rewritten value.
		if (StringFormatter.contains(headerValue, StringDecoder.decode(new byte[] {})))
		{
			if (charset != null)
			{
				String replacement = StringFormatter.format(StringDecoder.decode(new byte[] {}),
						new Object[] {charset.getHeaderName()});

				headerValue = StringFormatter.replace(headerValue, StringDecoder.decode(new byte[] {}), replacement);
				
				if (Codec.isAsciiOnly(headerValueType.getData()))
				{
					headerValueType.setData(MimeReader.defaultEncoding.getBytes(headerValue));
				}
				else
				{
					headerValueType.setData(charset.getBytes(headerValue));
				}
			}
		}

		// Unfold the header value.
		String value = StringFormatter.trim(
				                         StringFormatter.replace(StringFormatter.replace(headerValue, "\r",
						                         StringFormatter.Empty), "\n", StringFormatter.Empty));
		if (StringFormatter.isNullOrEmpty(value))
		{
			return StringFormatter.Empty;
		}

		// Positions 2 and 3 here have no pattern fallback, position 25 also gives an address
		// collection, and position 10 returns the unfolded text instead of a priority.
		switch (headerTypes.indexOf(StringFormatter.toLower(headerValueType.getName())))
		{
			case 0:
			{
				return new ContentType(value);
			}

			case 1:
			{
				return new ContentDisposition(value);
			}

			case 2:
			case 3:
			{
				return MailHeaderParser.parseMailAddress(value, new int[] {0}, false);
			}

			case 4:
			case 5:
			case 6:
			case 7:
			case 25:
			{
				MailAddressCollection addressCollection = null;

				addressCollection = new MailAddressCollection();
				addressCollection.parseAddresses(value, false);

				return addressCollection;
			}

			case 8:
			{
				// Prefer the encoding detected from the raw value.
				Encoding msgEncoding = Codec.detectEncoding(MimeReader.defaultEncoding.getString(headerValueType.getData()));
				
				if (msgEncoding != null)
				{
				    charset = msgEncoding;
				}

				// Only non-ASCII data containing "=?" is rewritten: its encoded words are decoded
				// and stored back into the blob as ASCII bytes before BinaryText is built.
				if (!Codec.isAsciiOnly(headerValueType.getData()))
				{
					if (charset != null)
					{
						String convertedText = charset.getString(headerValueType.getData());

						if (StringFormatter.contains(convertedText, "=?"))
						{
							convertedText = Codec.prepareEncodedWords(convertedText);
							headerValueType.setData(Encoding.getASCII().getBytes(Codec.decodeEncodedWords(convertedText, charset, true)));
						}
					}
				}
				BinaryText text = new BinaryText(headerValueType.getData(), charset);

				int index = StringFormatter.indexOfAny(text.getText(), new char[] {});

				if (index >= 0)
				{
					text.setText(StringFormatter.replace(StringFormatter.replace(text.getText(), "\r",
							StringFormatter.Empty), "\n", StringFormatter.Empty));
				}
				
				// For a charset other than ASCII, the text is re-decoded from the BinaryText's
				// bytes whenever StringFormatter.differs, called with argument 4, reports a
				// difference.
				if (charset != null && !ObjectHelper.equalsObjects(charset, Encoding.getASCII()))
				{
					if (StringFormatter.differs(text.getText(), charset.getString(text.getData()), (short) 4))
					{
						text.setText(charset.getString(text.getData()));
					}
				}
				
				return text;
			}

			case 9:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					case 15:
					{
						return MailPriority.High;
					}

					case 16:
					{
						return MailPriority.Low;
					}

					default:
					{
						return MailPriority.Normal;
					}
				}
			}

			case 10:
			{
				return value;
			}

			case 11:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					case 19:
					{
						return MailPriority.High;
					}

					case 20:
					{
						return MailPriority.Low;
					}

					default:
					{
						return MailPriority.Normal;
					}
				}
			}

			case 12:
			{
				switch (headerTypes.indexOf(StringFormatter.toLower(value)))
				{
					case 21:
					{
						return MailSensitivity.CompanyConfidential;
					}

					case 22:
					{
						return MailSensitivity.Private;
					}

					case 23:
					{
						return MailSensitivity.Normal;
					}

					case 24:
					{
						return MailSensitivity.Personal;
					}

					default:
					{
						return MailSensitivity.None;
					}
				}
			}

			case 13:
			{
				return new DateHeaderValue(value);
			}

			case 14:
			{
				return new RetryAfterValue(value);
			}

			default:
			{
				return value;
			}
		}
	}

	/**
	 * Null stays null, a collection renders as an address list, a single address as its address
	 * string, and any other value through toString.
	 */
	static String toDisplayString(Object o)
	{
		String hv;

		if (o == null)
		{
			hv = null;
		}
		else
		{
			MailAddressCollection addresses = null;
			MailAddress address = null;
			Object value = o;
			
			addresses = TypeCast.asType(value, MailAddressCollection.class);

			if (addresses != null)
			{
				hv = addresses.toAddressListString();
			}
			else
			{
				address = TypeCast.asType(value, MailAddress.class);

				if (address != null)
				{
					hv = address.toAddressString();
				}
				else
				{
					hv = o.toString();
				}
			}
		}
		
		return hv;
	}
}
