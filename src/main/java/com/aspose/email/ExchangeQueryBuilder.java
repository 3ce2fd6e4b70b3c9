package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Provides properties for building a query for Exchange online type accounts.
 */
public final class ExchangeQueryBuilder extends MailQueryBuilder
{
	/**
	 * Initializes a new instance of the {@link com.aspose.email.ExchangeQueryBuilder} class.
	 */
	public ExchangeQueryBuilder()
	{
		taskStatus = new EnumComparisonField(TypeCast.typeOf(ExchangeTaskStatus.class), StringDecoder.decode(new byte[]{}), this);
		extendedProperties = new ExtendedPropertiesComparisonField(this);
		appointment = new AppointmentQueryBuilder(this);
	}

	private final StringComparisonField contentClass = new StringComparisonField(StringDecoder.decode(new byte[]{}), this);

	private final StringComparisonField messageId = new StringComparisonField(StringDecoder.decode(new byte[]{}), this);

	private final EnumComparisonField taskStatus;

	private final ExtendedPropertiesComparisonField extendedProperties;

	private final IntComparisonField itemSize = new IntComparisonField(StringDecoder.decode(new byte[]{}), this);

	/**
	 * Gets an object allowing to build query for Item Size field value.
	 * @return An {@link com.aspose.email.IntComparisonField} representing an object allowing to build query for Item Size field value.
	 */
	public final IntComparisonField getItemSize()
	{
		return itemSize;
	}

	/**
	 * Gets object allowing to build query for task status field value.
	 * @return An {@link com.aspose.email.EnumComparisonField} representing an object allowing to build query for task status field value.
	 */
	public final EnumComparisonField getTaskStatus()
	{
		return taskStatus;
	}

	/**
	 * Gets the object allowing to build query for message ID field value.
	 * @return An {@link com.aspose.email.StringComparisonField} representing the object allowing to build query for message ID field value.
	 */
	public final StringComparisonField getMessageId()
	{
		return messageId;
	}

	/**
	 * Gets the object allowing to build query for the Content Class header field value.
	 * @return An {@link com.aspose.email.StringComparisonField} representing the object allowing to build query for the Content Class header field value.
	 */
	public final StringComparisonField getContentClass()
	{
		return contentClass;
	}

	/**
	 * Gets the object allowing to build query for extended properties field value.
	 * @return An {@link com.aspose.email.ExtendedPropertiesComparisonField} representing the object allowing to build query for extended properties field value.
	 */
	public final ExtendedPropertiesComparisonField getExtendedProperties()
	{
		return extendedProperties;
	}

	/**
	 * Gets the Appointment object.
	 * @return An {@link com.aspose.email.AppointmentQueryBuilder} representing the Appointment object.
	 */
	public final AppointmentQueryBuilder getAppointment()
	{
		return appointment;
	}

	private final AppointmentQueryBuilder appointment;
	/**
	 * Query for a message which has flags.
	 * @param flags The flags to look for.
	 * @return A {@link MailQuery} object.
	 */
	
	public final MailQuery hasFlags(int flags)
	{
		return buildFlagQuery(flags, true);
	}

	/**
	 * Query for a message which does not have flags.
	 * @param flags The flags to look for.
	 * @return A {@link MailQuery} object.
	 */
	
	public final MailQuery hasNoFlags(int flags)
	{
		return buildFlagQuery(flags, false);
	}

	private MailQuery buildFlagQuery(int flags, boolean value)
	{
		String format = StringFormatter.empty;
		int i = 0;

		for (long flag : (Iterable<Long>) com.aspose.email.system.Enum.getValues(TypeCast.typeOf(ExchangeMessageFlag.class)))
		{
			if ((flags & flag) != 0)
			{
				String s = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.system.Enum.getName(ExchangeMessageFlag.class, flag), BooleanUtil.formatBoolean(value), "="});
				getQueries().addItem(new MailQuery(s, false));
				format = StringFormatter.concat(format, ((StringFormatter.isNullOrEmpty(format)) ? s : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{"&", s})));
				i++;
			}
		}

		if (i == 1)
		{
			return new MailQuery(format, false);
		}

		return new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{format}), false);
	}
}
