package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link UnstructuredHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenW.
 */
class UnstructuredHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link UnstructuredHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public UnstructuredHeader(String text)
	{
		super(HeaderParameter.tokenW);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
