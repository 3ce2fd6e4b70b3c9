package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link ReferencesHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenL.
 */
class ReferencesHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link ReferencesHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public ReferencesHeader(String text)
	{
		super(HeaderParameter.tokenL);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
