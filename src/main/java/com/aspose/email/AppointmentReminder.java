/*
 * Holds one appointment alarm and converts it to and from the BasicProperty form. The
 * package-private constructor copies each part present in a BasicProperty through the setters, and
 * toNative builds a new BasicProperty from the current fields. The int action is kept as a number
 * from 0 to 4. It is turned into an ExchangeStringEnum on output and recovered through the
 * actionCodes lookup on input.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** Class that represents appointment reminder.
 */

public class AppointmentReminder
{
	/**
	 * Initializes a new instance of the AppointmentReminder class.
	 */
	public AppointmentReminder()
	{
		// Both collections are created here and the fields are final, so the getters never return
		// null and toNative can iterate them without checks.
		attendees = new ReminderAttendeeCollection();
		attachments = new ReminderAttachmentCollection();
	}

	AppointmentReminder(BasicProperty basic)
	{
		// Runs the no-arg constructor first so the collections exist before an attachment is added
		// below.
		this();
		// A null basic fails here, before any field is set.
		Arguments.requireNonNull(basic, StringDecoder.decode(new byte[]{}));

		// Each part is optional; an absent one leaves its field at the default, which is 0 for
		// action and repeat and null for the rest.
		if (basic.getAttachment() != null)
			attachments.addItem(new ReminderAttachment(basic.getAttachment()));

		// fromActionType throws ArgumentException when the action's string does not map to 0 to 4.
		if (basic.getAction() != null)
			setAction(fromActionType(basic.getAction()));

		if (basic.getTrigger() != null)
			setTrigger(new ReminderTrigger(basic.getTrigger()));

		if (basic.getDescription() != null)
			setDescription(basic.getDescription().getValue());

		if (basic.getSummary() != null)
			setSummary(basic.getSummary().getValue());

		// Both the property and its inner duration must be non-null; if either is null, duration
		// stays null.
		if (basic.getDuration() != null && basic.getDuration().getDuration() != null)
			setDuration(new ReminderDuration(basic.getDuration().getDuration()));

		// Goes through setRepeat, so a negative count in the source throws
		// InvalidOperationException.
		if (basic.getRepeat() != null)
			setRepeat(basic.getRepeat().getCount());
	}

	/**
	 * Gets list of reminder attendees.
	 * 
	 * @return List of {@link ReminderAttendee}.
	 */
	public final ReminderAttendeeCollection getAttendees()
	{
		return attendees;
	}

	private final ReminderAttendeeCollection attendees;

	/**
	 * Gets a list of attachments.
	 * 
	 * @return List of {@link ReminderAttachment}.
	 */
	public final ReminderAttachmentCollection getAttachments()
	{
		return attachments;
	}

	private final ReminderAttachmentCollection attachments;

	private int action;

	/**
	 * Gets or sets reminder action.
	 * 
	 * @return Reminder action.
	 */
	public final int getAction()
	{
		return action;
	}

	/**
	 * The value is stored as given; toNative later converts it and throws ArgumentException unless
	 * it is 0 to 4.
	 */
	public final void setAction(int value)
	{
		action = value;
	}

	private ReminderTrigger trigger;

	/**
	 * Gets or sets reminder trigger.
	 * 
	 * @return Reminder {@link ReminderTrigger}.
	 */
	public final ReminderTrigger getTrigger()
	{
		return trigger;
	}

	public final void setTrigger(ReminderTrigger value)
	{
		trigger = value;
	}

	private String description;

	/**
	 * Gets or sets reminder description.
	 * 
	 * @return The description.
	 */
	public final String getDescription()
	{
		return description;
	}

	public final void setDescription(String value)
	{
		description = value;
	}

	private String summary;

	/**
	 * Gets or sets reminder summary.
	 * 
	 * @return Reminder summary.
	 */
	public final String getSummary()
	{
		return summary;
	}

	public final void setSummary(String value)
	{
		summary = value;
	}

	private ReminderDuration duration;

	/**
	 * Gets or sets reminder duration.
	 * 
	 * @return reminder duration.
	 * 
	 * @see ReminderDuration.
	 */
	public final ReminderDuration getDuration()
	{
		return duration;
	}

	public final void setDuration(ReminderDuration value)
	{
		duration = value;
	}

	private int repeat;

	/**
	 * Gets or sets reminder repeat. Repeat is count of reminder repetition.
	 * 
	 * @return reminder repeat.
	 */
	public final int getRepeat()
	{
		return repeat;
	}

	public final void setRepeat(int value)
	{
		// Zero is accepted and makes toNative write no repeat entry; for example, -1 throws and 3
		// is stored.
		if (value < 0)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
		repeat = value;
	}

	/**
	 * A code's position in this list is its action number, because fromActionType returns the
	 * index of the matching string.
	 */
	private static final StringLookup actionCodes = new StringLookup
	(
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{})
	);

	/**
	 * Builds the list in a fixed order: action, repeat, duration, description, summary, trigger,
	 * then one entry per attendee and one per attachment.
	 */
	final BasicProperty toNative()
	{
		HeaderList basicList = new HeaderList();
		// The action is always written, so an out-of-range action makes the whole conversion
		// throw.
		basicList.add(toActionType(this.getAction()));

		if (repeat > 0)
			basicList.add(new RepeatProperty(repeat));

		if (this.getDuration() != null)
			basicList.add(new DurationProperty(this.getDuration().toComponents()));

		// Null and empty strings are both skipped, here and for the summary.
		if (!StringFormatter.isNullOrEmpty(this.getDescription()))
			basicList.add(new DescriptionProperty(this.getDescription()));

		if (!StringFormatter.isNullOrEmpty(this.getSummary()))
			basicList.add(new SummaryProperty(this.getSummary()));

		if (this.getTrigger() != null)
			basicList.add(this.getTrigger().toRecord());

		for (final ReminderAttendee at : (Iterable<ReminderAttendee>) this.attendees)
			basicList.add(at.toFormattedAttendee());

		for (final ReminderAttachment atta : (Iterable<ReminderAttachment>) this.attachments)
			basicList.add(atta.toAttachmentData());

		return new BasicProperty(basicList);
	}

	/**
	 * Maps 0 to 4 onto the five enum constants in order; any other value throws ArgumentException.
	 */
	private ExchangeStringEnum toActionType(int act)
	{
		switch (act)
		{
			case 0:
				return ExchangeStringEnum.typeOne;
			case 1:
				return ExchangeStringEnum.typeTwo;
			case 2:
				return ExchangeStringEnum.typeThree;
			case 3:
				return ExchangeStringEnum.typeFour;
			case 4:
				return ExchangeStringEnum.typeFive;
			default:
				throw new ArgumentException(StringFormatter.concat(new String[]{}));
		}
	}

	private int fromActionType(ExchangeStringEnum actionType)
	{
		// The enum's string is looked up in actionCodes and its position becomes the action; a
		// position other than 0 to 4 throws.
		switch (actionCodes.indexOf(actionType.getValue()))
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			default:
				throw new ArgumentException(StringFormatter.concat(new String[]{}));
		}
	}

	/**
	 * Creates an AppointmentReminder that triggers 15 minutes before the item.
	 * 
	 * @return Default {@link AppointmentReminder}.
	 */
	public static AppointmentReminder getDefault15MinReminder()
	{
		AppointmentReminder result = new AppointmentReminder();
		result.setAction(1);
		result.setDescription(StringDecoder.decode(new byte[]{}));

		// TimeSpan(0, -15, 0) is zero hours, minus fifteen minutes and zero seconds; the negative
		// offset puts the trigger before the item.
		ReminderDuration duration = new ReminderDuration(new TimeSpan(0, -15, 0));
		result.setTrigger(new ReminderTrigger(duration, 0));
		return result;
	}
}
