/*
 * Header parameter that passes tokenP to its base and stores its text unquoted. The three shared
 * constants are built the same way.
 */
package com.aspose.email;

class CodedToken extends HeaderParameter
{
    public static final CodedToken firstCode = new CodedToken(StringDecoder.decode(new byte[] {}));
    public static final CodedToken secondCode = new CodedToken(StringDecoder.decode(new byte[] {}));
    public static final CodedToken thirdCode = new CodedToken(StringDecoder.decode(new byte[] {}));

	private final String codeValue;

	public CodedToken(String rawValue)
	{
		super(tokenP);

		// Unquoting happens once, here, so getValue returns the stored text as is.
		this.codeValue = HeaderText.unquote(rawValue);
	}

	@Override
	protected String getValue()
	{
		return this.codeValue;
	}

}
