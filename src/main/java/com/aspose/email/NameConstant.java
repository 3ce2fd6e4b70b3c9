package com.aspose.email;

/**
 * Represents the constant defining the name.
 */
class NameConstant extends HeaderParameter
{
	static final String DEFAULT_KIND = StringDecoder.decode(new byte[]{});

	/**
	 * The first name constant.
	 */
	public static final NameConstant firstValue = new NameConstant(StringDecoder.decode(new byte[]{}));

	/**
	 * The second name constant.
	 */
	public static final NameConstant secondValue = new NameConstant(StringDecoder.decode(new byte[]{}));

	/**
	 * The third name constant.
	 */
	public static final NameConstant thirdValue = new NameConstant(StringDecoder.decode(new byte[]{}));

	/**
	 * The fourth name constant.
	 */
	public static final NameConstant fourthValue = new NameConstant(StringDecoder.decode(new byte[]{}));

	/**
	 * The fifth name constant.
	 */
	public static final NameConstant fifthValue = new NameConstant(StringDecoder.decode(new byte[]{}));

	/**
	 * The constant of attached content (the same as fifthValue).
	 */
	public static final NameConstant attachmentValue = fifthValue;

	/**
	 * The name.
	 */
	private final String value;

	/**
	 * Initializes a new instance of the class.
	 * 
	 * @param name - The name.
	 */
	public NameConstant(final String name)
	{
		super(DEFAULT_KIND);
		value = HeaderText.unquote(name);
	}

	/**
	 * Gets the value of the current instance. 
	 * 
	 * @return The value.
	 */
	@Override protected String getValue()
	{
		return this.value;
	}
}
