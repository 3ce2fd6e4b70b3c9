package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link ReceivedHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenE.
 */
class ReceivedHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link ReceivedHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public ReceivedHeader(String text)
	{
		super(HeaderParameter.tokenE);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
