package com.aspose.email;

class NamedConstant extends HeaderParameter
{
	static final String PARAMETER_KIND = StringDecoder.decode(new byte[] {});

	public static final NamedConstant Kind0 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind1 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind2 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind3 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind4 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind5 = new NamedConstant(StringDecoder.decode(new byte[] {}));

	public static final NamedConstant Kind6 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind7 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind8 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind9 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind10 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind11 = new NamedConstant(StringDecoder.decode(new byte[] {}));

	public static final NamedConstant Kind12 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	public static final NamedConstant Kind13 = new NamedConstant(StringDecoder.decode(new byte[] {}));
	/** The binary value type (the same as Kind0). */
	public static final NamedConstant binaryValue = Kind0;
	/** The value type of attached content: binary (the same as Kind0). */
	public static final NamedConstant attachmentValue = Kind0;
	/** The date value type (the same as Kind3). */
	public static final NamedConstant DateKind = Kind3;
	/** The text value type (the same as Kind10). */
	public static final NamedConstant TextKind = Kind10;

	private final String text;

	/** Returns true when the other constant has the same name and value (the same as isSameAs). */
	public final boolean matches(NamedConstant other)
	{
		return isSameAs(other);
	}

	/** Returns true when the parameter has the same name and value (the same as isSameAs). */
	public final boolean matchesParameter(HeaderParameter other)
	{
		return isSameAs(other);
	}

	public NamedConstant(String value)
	{
		super(PARAMETER_KIND);
		text = HeaderText.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return text;
	}
}
