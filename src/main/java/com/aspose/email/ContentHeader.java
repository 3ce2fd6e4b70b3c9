package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link ContentHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenF.
 */
class ContentHeader extends HeaderParameter
{
	private final String value;

	/**
	 * Initializes a new instance of the {@link ContentHeader} class.
	 *
	 * @param value The parameter text.
	 */
	ContentHeader(String value)
	{
		super(HeaderParameter.tokenF);
		this.value = CsvFormat.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
