/*
 * Picks a MapiNode implementation for a storage entry name, through a single shared instance from
 * getInstance. createFromName first looks up the whole name in a fixed keyword table, where
 * positions 0 to 8 map to PropertyValueStreamReader with arguments 1 to 9. Otherwise it splits the
 * name on dots and dispatches on the third character of the first part, confirming that part by
 * comparing it with an expected prefix. For one prefix it parses the second part as a hexadecimal
 * key. Names that match nothing fall back to BinaryPropertyLoader.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;

class MapiTypeFactory
{
	private static final MapiTypeFactory instance = new MapiTypeFactory();

	public static MapiTypeFactory getInstance()
	{
		return instance;
	}

	private final char[] separators = new char[] {'.'};
	private static final StringLookup keywords = new StringLookup("",
			"", StringDecoder.decode(new byte[]{}), "",
			StringDecoder.decode(new byte[]{}), "", "",
			"", StringDecoder.decode(new byte[]{}));

	protected MapiTypeFactory()
	{

	}
	public MapiNode createFirstType()
	{
		return new MessagePropertyStreamReader();
	}

	public MapiNode createSecondType()
	{
		return new MapiRecipientHandler();
	}

	public MapiNode createThirdType()
	{
		return new AttachmentNameWriter();
	}

	public MapiNode createFourthType()
	{
		return new NamedPropertyMapping();
	}

	public MapiNode createFromName(String value)
	{
		// A null name is rejected before any lookup.
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		String[] parts = StringExtensions.splitChars(value, separators);
		// Only an exact keyword match returns here; any other lookup result goes on to the
		// dot-separated form.
		switch (keywords.indexOf(value))
		{
			case 0:
				return new PropertyValueStreamReader(1);
			case 1:
				return new PropertyValueStreamReader(2);
			case 2:
				return new PropertyValueStreamReader(3);
			case 3:
				return new PropertyValueStreamReader(4);
			case 4:
				return new PropertyValueStreamReader(5);
			case 5:
				return new PropertyValueStreamReader(6);
			case 6:
				return new PropertyValueStreamReader(7);
			case 7:
				return new PropertyValueStreamReader(8);
			case 8:
				return new PropertyValueStreamReader(9);
		}

		// A name without a dot has a single part and goes straight to the fallback.
		if (parts.length > 1)
		{
			// A first part of three characters or fewer also takes the fallback, so the check on
			// the third character never meets a part that short.
			if (parts[0] == null || parts[0].length() <= 3)
			{
				return new BinaryPropertyLoader();
			}

			switch (parts[0].charAt(2))
			{
				case 'A':
				case 'a':
					if (StringExtensions.compare(parts[0], StringDecoder.decode(new byte[]{}), (short) 5) == 0)
					{
						return createThirdType();
					}
					break;
				case 'N':
				case 'n':
					if (StringExtensions.compare(parts[0], StringDecoder.decode(new byte[]{}), (short) 5) == 0)
					{
						return createFourthType();
					}
					break;
				case 'P':
				case 'p':
					if (StringExtensions.compare(parts[0], StringDecoder.decode(new byte[]{}), (short) 5) == 0)
					{
						return createFirstType();
					}
					break;
				case 'R':
				case 'r':
					if (StringExtensions.compare(parts[0], StringDecoder.decode(new byte[]{}), (short) 5) == 0)
					{
						return createSecondType();
					}
					break;
				case 'S':
				case 's':
					if (StringExtensions.compare(parts[0], StringDecoder.decode(new byte[]{}), (short) 5) == 0)
					{
						try
						{
							// The first two characters of the second part are dropped and at most
							// eight are kept; for example, "ab12345678ff" becomes "12345678".
							String idPart = StringExtensions.substring(parts[1], 2);
							if (idPart.length() > 8)
							{
								idPart = StringExtensions.substring(idPart, 0, 8);
							}

							// parsed as a hexadecimal number
							long key = LongHelper.parseLong(idPart, 515);
							// The masked test picks the name handler for keys whose low byte is,
							// for example, 0x0D or 0x0F (0x0F & 0x1D = 13), while 0x1F gives 29
							// and goes to PropertyValueStreamReader.
							if ((key & 0x1dL) == 13L)
							{
								return new MapiNamePropertyHandler(key);
							}
							else
							{
								return new PropertyValueStreamReader(key);
							}

						}
						catch (RuntimeException e)
						{
							// A second part that is too short or not hexadecimal throws; it is
							// caught here, and the name falls through to BinaryPropertyLoader.
							break;
						}
					}
					break;
				default:
					break;
			}
		}

		return new BinaryPropertyLoader();
	}
}
