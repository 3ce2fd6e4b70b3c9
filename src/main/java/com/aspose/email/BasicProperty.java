package com.aspose.email;

/**
 * The alarm component of a calendar item: the fields that say when an alarm is triggered
 * ({@link ParsedHeaderValue}), what it does ({@link ExchangeStringEnum}), its text, repetition and
 * attachment. Named {@link ContentComponent#ALARM_COMPONENT}.
 */
class BasicProperty extends ContentComponent
{
	public BasicProperty()
	{
		super(ALARM_COMPONENT);
	}

	public BasicProperty(HeaderList parameters)
	{
		super(ALARM_COMPONENT, parameters);
	}

	/**
	 * Initializes an alarm triggered at the given span relative to the start of the item.
	 *
	 * @param trigger The span (negative before the start).
	 */
	public BasicProperty(Duration trigger)
	{
		this();
		getParameters().add(new ParsedHeaderValue(new DateText(trigger.toString())));
	}

	/**
	 * Gets the fields of the alarm.
	 *
	 * @return The list of fields.
	 */
	public final HeaderList getFields()
	{
		return getParameters();
	}

	/**
	 * Gets the trigger field of the alarm.
	 *
	 * @return The trigger, or null when none is set.
	 */
	public final ParsedHeaderValue getTrigger()
	{
		return (ParsedHeaderValue)getParameter(HeaderField.PARSED_HEADER_VALUE);
	}

	/**
	 * Gets the trigger field of the alarm (the span or the time at which it goes off).
	 *
	 * @return The trigger, or null when none is set.
	 */
	public final ParsedHeaderValue getBody()
	{
		return getTrigger();
	}

	/**
	 * Gets the action field of the alarm.
	 *
	 * @return The action, or null when none is set.
	 */
	public final ExchangeStringEnum getAction()
	{
		return (ExchangeStringEnum)getParameter(HeaderField.STRING_TYPE);
	}

	/**
	 * Gets the attachment field of the alarm.
	 *
	 * @return The attachment, or null when none is set.
	 */
	public final AttachmentContent getAttachment()
	{
		return (AttachmentContent)getParameter(HeaderField.ATTACHMENT_CONTENT);
	}

	/**
	 * Gets the attachment that an audio alarm plays.
	 *
	 * @return The attachment, or null when none is set.
	 */
	public final AttachmentContent getMessage()
	{
		return getAttachment();
	}

	/**
	 * Gets the description field of the alarm.
	 *
	 * @return The description, or null when none is set.
	 */
	public final DescriptionProperty getDescription()
	{
		return (DescriptionProperty)getParameter(DescriptionProperty.NAME);
	}

	/**
	 * Gets the summary field of the alarm.
	 *
	 * @return The summary, or null when none is set.
	 */
	public final SummaryProperty getSummary()
	{
		return (SummaryProperty)findField(SummaryProperty.class);
	}

	/**
	 * Gets the duration field of the alarm (the delay between repetitions).
	 *
	 * @return The duration, or null when none is set.
	 */
	public final DurationProperty getDuration()
	{
		return (DurationProperty)getParameter(DurationProperty.NAME);
	}

	/**
	 * Gets the repeat field of the alarm.
	 *
	 * @return The repeat count field, or null when none is set.
	 */
	public final RepeatProperty getRepeat()
	{
		return (RepeatProperty)findField(RepeatProperty.class);
	}

	/** Finds the first field of the given class among the fields of the alarm. */
	private HeaderField findField(Class<?> type)
	{
		HeaderList fields = getParameters();
		for (int i = 0; i < fields.size(); i++)
		{
			HeaderField field = fields.get(i);
			if (type.isInstance(field))
			{
				return field;
			}
		}

		return null;
	}
}
