/*
 * Stores a header value as an optional primary part and a secondary part. Both the constructor and
 * setValue split the text at the first ';', and getValue joins the parts again.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

class ParameterizedValue extends HeaderField
{
	public static final ParameterizedValue DEFAULT = new ParameterizedValue(new HeaderParameters(
			true), StringDecoder.decode(new byte[] {}));

	/** The empty value (the same as DEFAULT). */
	public static final ParameterizedValue Empty = DEFAULT;

	/** The empty value (the same as DEFAULT). */
	public static final ParameterizedValue EMPTY = DEFAULT;

	private String primary;

	private String secondary;

	public ParameterizedValue()
	{
		super(PARAMETERIZED_VALUE);
	}

	public ParameterizedValue(HeaderParameters parameters, String value)
	{
		super(PARAMETERIZED_VALUE, parameters);

		if (StringFormatter.indexOf(value, ';') >= 0)
		{
			// primary comes from the text before the first ';', and secondary starts at the ';'
			// itself; indexOf is evaluated afresh for each part.
			primary = StringFormatter.substring(value, 0, StringFormatter.indexOf(value, ';') - 1);

			secondary = StringFormatter.substring(value, StringFormatter.indexOf(value, ';'));
		}
		else
		{
			// Without a ';' only secondary is set, so primary stays null here.
			this.secondary = value;
		}
	}

	public final String getSecondary()
	{
		return secondary;
	}

	public final String getPrimary()
	{
		return primary;
	}

	@Override
	protected void setValue(String value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));

		if (StringFormatter.indexOf(value, ';') >= 0)
		{
			primary = StringFormatter.substring(value, 0, StringFormatter.indexOf(value, ';') - 1);

			secondary = StringFormatter.substring(value, StringFormatter.indexOf(value, ';'));
		}
		else
		{
			// Without a ';' primary keeps whatever it held before this call.
			this.secondary = value;
		}
	}

	@Override
	protected String getValue()
	{
		MutableText buffer = new MutableText();

		// Example: primary "a" and secondary "b" give "a;b"; a null part is dropped along with the
		// ';', and both null give an empty string.
		if (getPrimary() != null)
		{
			buffer.append(getPrimary());
			if (getSecondary() != null)
			{
				buffer.appendChar(';');
			}
		}

		if (getSecondary() != null)
		{
			buffer.append(getSecondary());
		}

		return buffer.toString();
	}
}
