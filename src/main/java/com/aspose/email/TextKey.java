package com.aspose.email;

/** 
 Represents text key
*/
class TextKey extends HeaderParameter
{
	/** 
	 Initializes a new instance of the <see cref="TextKey" /> class.
	 
	 @param text The text.
	*/
	public TextKey(String text)
	{
		super(StringDecoder.decode(new byte[]{

		}));

		this.text = CsvFormat.unquote(text);
	}

	private final String text;

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
