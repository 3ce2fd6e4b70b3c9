package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link MimeVersionHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenI.
 */
class MimeVersionHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link MimeVersionHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public MimeVersionHeader(String text)
	{
		super(HeaderParameter.tokenI);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
