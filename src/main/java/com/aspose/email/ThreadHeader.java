package com.aspose.email;

/**
 * A header parameter whose value is kept as its unquoted text; made by {@link ThreadHeaderFactory}
 * for the parameter that {@link HeaderFactory} registers under HeaderParameter.tokenK.
 */
class ThreadHeader extends HeaderParameter
{
	/**
	 * Initializes a new instance of the {@link ThreadHeader} class.
	 *
	 * @param text The parameter text.
	 */
	public ThreadHeader(String text)
	{
		super(HeaderParameter.tokenK);

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
