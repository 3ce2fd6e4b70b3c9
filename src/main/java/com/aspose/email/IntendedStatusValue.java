package com.aspose.email;

/**
 * The calendar field that holds the busy status the organizer intended for the attendees of a
 * meeting (free, tentative, busy or out of office).
 */
class IntendedStatusValue extends HeaderField
{
	public static final IntendedStatusValue FREE = new IntendedStatusValue(StringDecoder.decode(new byte[]{}));
	public static final IntendedStatusValue TENTATIVE = new IntendedStatusValue(StringDecoder.decode(new byte[]{}));
	public static final IntendedStatusValue BUSY = new IntendedStatusValue(StringDecoder.decode(new byte[]{}));
	public static final IntendedStatusValue OUT_OF_OFFICE = new IntendedStatusValue(StringDecoder.decode(new byte[]{}));

	private String status;

	public IntendedStatusValue()
	{
		super(INTENDED_STATUS);
	}

	public IntendedStatusValue(String status)
	{
		super(INTENDED_STATUS);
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
