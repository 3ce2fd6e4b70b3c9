package com.aspose.email;

class TriggerRelationship extends HeaderParameter
{
    static final String KIND_TOKEN = StringDecoder.decode(new byte[] {});

    public static final TriggerRelationship firstToken = new TriggerRelationship(StringDecoder.decode(new byte[] {}));
    public static final TriggerRelationship secondToken = new TriggerRelationship(StringDecoder.decode(new byte[] {}));

	private final String tokenValue;

	public TriggerRelationship(String text)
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
