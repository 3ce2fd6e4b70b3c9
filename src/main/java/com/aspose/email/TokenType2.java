package com.aspose.email;

class TokenType2 extends HeaderParameter
{
    static final String KIND_TOKEN = StringDecoder.decode(new byte[] {});

    public static final TokenType2 firstToken = new TokenType2(StringDecoder.decode(new byte[] {}));
    public static final TokenType2 secondToken = new TokenType2(StringDecoder.decode(new byte[] {}));

	private final String tokenValue;

	public TokenType2(String text)
	{
		super(KIND_TOKEN);

		this.tokenValue = HeaderText.unquote(text);
	}

	@Override
	protected String getValue()
	{
		return this.tokenValue;
	}
}
