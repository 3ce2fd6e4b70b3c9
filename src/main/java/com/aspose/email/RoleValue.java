package com.aspose.email;

/**
 * The participation role parameter of a calendar attendee (RFC 5545 section 3.2.16).
 */
class RoleValue extends HeaderParameter
{
	/** The name of the parameter. */
	static final String NAME = StringDecoder.decode(new byte[] {});

	/** The chair of the meeting. */
	public static final RoleValue CHAIR = new RoleValue(StringDecoder.decode(new byte[] {}));

	/** A participant whose attendance is required. */
	public static final RoleValue REQUIRED = new RoleValue(StringDecoder.decode(new byte[] {}));

	/** A participant whose attendance is optional. */
	public static final RoleValue OPTIONAL = new RoleValue(StringDecoder.decode(new byte[] {}));

	/** A participant copied for information only. */
	public static final RoleValue NON_PARTICIPANT = new RoleValue(StringDecoder.decode(new byte[] {}));

	private final String value;

	public RoleValue(String value)
	{
		super(NAME);
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}
