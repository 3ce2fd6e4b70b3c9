package com.aspose.email;

class FlagOption extends HeaderParameter
{
    /** The name of the parameter. */
    static final String FLAG_BASE = StringDecoder.decode(new byte[] {});

    public static final FlagOption ENABLED = new FlagOption(StringDecoder.decode(new byte[]{}));
    public static final FlagOption DISABLED = new FlagOption(StringDecoder.decode(new byte[]{}));

	private final boolean enabled;

    /**
     * Initializes a new instance of the FlagOption class.
     *
     * @param value A value.
     */
	public FlagOption(String value)
    {
        super(FLAG_BASE);
		this.enabled = StringMatchUtils.containsText(value, StringDecoder.decode(new byte[]{}));
	}

	private boolean needsQuoting()
    {
		return enabled;
	}
    

    /**
     * Get value string.
     */
	@Override
	protected String getValue()
    {
		return com.aspose.email.internal.contracts.StringFormatter.toUpper(com.aspose.email.internal.contracts.BooleanUtil.formatBoolean(needsQuoting()));
	}
}
