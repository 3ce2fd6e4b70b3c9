package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link MessageIdHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenT.
 */
class MessageIdHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link MessageIdHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public MessageIdHeader(String text)
	{
		super(HeaderParameter.tokenT);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
