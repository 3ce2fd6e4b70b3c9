package com.aspose.email;

/**
 * The calendar field that holds the busy status that an event gives its attendee's time (free,
 * tentative, busy or out of office).
 */
class BusyStatusValue extends HeaderField
{
	public static final BusyStatusValue FREE = new BusyStatusValue(StringDecoder.decode(new byte[]{}));
	public static final BusyStatusValue TENTATIVE = new BusyStatusValue(StringDecoder.decode(new byte[]{}));
	public static final BusyStatusValue BUSY = new BusyStatusValue(StringDecoder.decode(new byte[]{}));
	public static final BusyStatusValue OUT_OF_OFFICE = new BusyStatusValue(StringDecoder.decode(new byte[]{}));

	private String status;

	public BusyStatusValue()
	{
		super(BUSY_STATUS);
	}

	public BusyStatusValue(String status)
	{
		super(BUSY_STATUS);
		this.status = status;
	}

	@Override
	protected void setValue(String value)
	{
		this.status = value;
	}

	@Override
	protected String getValue()
	{
		return this.status;
	}
}
