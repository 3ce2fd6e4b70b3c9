/*
 * Presents a journal entry as a typed view over MAPI message properties, and converts between it
 * and a MapiMessage. The wrapping constructor reads description, brief description, start, end,
 * duration, flags, document status and attachments from named properties in the LOG property set.
 * toMapiMessage writes the same ids back, so the reading and writing sides must agree on each id.
 * Duration is never set directly: it is recomputed from the end and start times whenever either
 * changes, or taken from the stored minutes when reading. Both save overloads serialize through
 * toMapiMessage.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;

/** 
 This class represents journal resource.
 Journal is used to record a set of activities and events for a contact (a subject).
*/
public final class MapiJournal extends MapiMessageItemBase
{
	/** 
	 Constant defines journal message class.
	*/
	private static final String messageClass = StringDecoder.decode(new byte[]{});
	/** 
	 Gets or sets brief description.
	*/
	private String briefDescription;
	/** 
	 Gets or sets description.
	*/
	private String description;
	/** 
	 Gets or sets start time of the journal.
	*/
	private DateTime startTime = new DateTime();
	/** 
	 Gets or sets end time of the journal.
	*/
	private DateTime endTime = new DateTime();
	/** 
	 Gets or sets journal duration.
	*/
	private TimeSpan duration = new TimeSpan();
	/** 
	 Journal document status
	*/
	private int documentStatus;
	/** 
	 Journal flags
	*/
	private int flags;
	/** 
	 Creates a new journal resource instance.
	*/
	public MapiJournal()
	{
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_FLAGS, 9L));
		// Creation and last-modification times both start at the current time; each gets its own
		// clone, so later changes to one do not touch the other.
		setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone()));
		setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow().Clone()));

		setsIMapiMessageItemMembers(messageClass, StringFormatter.EMPTY, StringFormatter.EMPTY);
	}
	
	public MapiJournal(String subject, String body, String description, String briefDescription)
	{
		// Runs the default constructor first so the base properties and message class exist before
		// the subject and body are set.
		this();

		setSubject(subject);
		setBody(body);
		this.description = description;
		this.briefDescription = briefDescription;
	}
	
	MapiJournal(MapiMessage message)
	{
		// The super call must come first, so a null message passes null properties here and is
		// only rejected by the null check on the next line.
		super((message == null) ? null : message.getProperties());
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));
		setNamedPropertyMapping(message.getNamedPropertyMapping());

		// Accepts a message class that either equals the journal class or starts with it; any
		// other class is rejected with ArgumentException.
		if (!StringFormatter.equals3(message.getMessageClass(), StringDecoder.decode(new byte[]{}), (short)5) && !StringFormatter.startsWith(message.getMessageClass(), StringDecoder.decode(new byte[]{}), (short)5))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		setDescription(message.getPropertyString(message.getTagById(34578)));
		setBriefDescription(message.getPropertyString(message.getTagById(34560)));

		// One-element arrays act as out parameters; if the value is absent, the array keeps the
		// current default, so copying it back leaves startTime unchanged.
		DateTime[] refStartTime = new DateTime[]{ startTime };
		message.tryGetDateTimeValue(message.getTagById(34566), refStartTime);
		refStartTime[0].CloneTo(startTime);

		DateTime[] refEndTime = new DateTime[]{ endTime };
		message.tryGetDateTimeValue(message.getTagById(34568), refEndTime);
		refEndTime[0].CloneTo(endTime);

		int[] tempVar = new int[]{ 0 };
		message.tryGetPropertyInt32(message.getTagById(34567), tempVar);
		int refDuration = tempVar[0];

		// stored duration is in minutes; without it the duration is derived from start and end
		if (refDuration > 0)
		{
			// A stored value of 90 gives a span of 1 hour 30 minutes.
			TimeSpan.fromMinutes(refDuration).CloneTo(duration);
		}
		else
		{
			// For example, a start of 10:00 and an end of 11:30 give 90 minutes.
			getEndDateTime().subtract(getStartDateTime().Clone()).CloneTo(duration);
		}

		int[] tempVar3 = new int[]{ 0 };
		message.tryGetPropertyInt32(message.getTagById(34572), tempVar3);

		flags = tempVar3[0];
		documentStatus = readDocumentStatus(message);

		// Only attachments with non-empty binary data are copied, keyed by their long file name;
		// entries with null or zero-length data are skipped.
		Iterator iterator = message.getAttachments().iterator();
		while (iterator.hasNext())
		{
			MapiAttachment attachment = (MapiAttachment) iterator.next();
			if (attachment.getBinaryData() == null || attachment.getBinaryData().length <= 0)
			{
				continue;
			}

			attachments.add(attachment.getLongFileName(), attachment.getBinaryData());
		}
	}
	
	/** 
	 Gets or sets brief description.
	*/
	public final String getBriefDescription()
	{
		return briefDescription;
	}

	public final void setBriefDescription(String value)
	{
		briefDescription = value;
	}

	/** 
	 Gets or sets description.
	*/
	public final String getDescription()
	{
		return description;
	}

	public final void setDescription(String value)
	{
		description = value;
	}

	/** 
	 Gets or sets start time of the journal.
	*/
	public final Date getStartTime()
	{
		return DateConverter.toDate(getStartDateTime());
	}
	final DateTime getStartDateTime()
	{
		return startTime;
	}

	public final void setStartTime(Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}
	final void setStartDateTime(DateTime value)
	{
		// The value is copied into the existing startTime instance rather than replacing the
		// reference. Unlike setEndDateTime, start is not compared with end here, so a start after
		// the end produces a negative duration.
		value.CloneTo(startTime);
			getEndDateTime().subtract(value.Clone()).CloneTo(duration);
	}

	/** 
	 Gets or sets end time of the journal.
	*/
	public final Date getEndTime()
	{
		return DateConverter.toDate(getEndDateTime());
	}
	final DateTime getEndDateTime()
	{
		return endTime;
	}

	public final void setEndTime(Date value)
	{
		setEndDateTime(DateTime.fromJava(value));
	}
	final void setEndDateTime(DateTime value)
	{
		// An end equal to the start is allowed and yields a zero duration; only a strictly earlier
		// end throws.
		if (DateTime.op_LessThan(value, startTime))
		{
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		value.CloneTo(endTime);
		// recalculate duration
		getEndDateTime().subtract(getStartDateTime().Clone()).CloneTo(duration);
	}

	/** 
	 Gets or sets journal duration in millisecond.
	*/
	public final double getDuration()
	{
		// Converts the span to milliseconds, so a 90-minute span returns 5,400,000.
		return TimeSpan.toMilliseconds(getDurationSpan());
	}
	final TimeSpan getDurationSpan()
	{
		return duration;
	}

	/** 
	 Journal document status
	*/
	public final int getDocumentStatus()
	{
		return documentStatus;
	}

	public final void setDocumentStatus(int value)
	{
		documentStatus = value;
	}

	/** 
	 Journal flags
	*/
	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	/** 
	 Saves journal item in msg format.
	 
	 @param dataDir Path where msg file will be saved.
	*/
	public final void save(String dataDir)
	{
		FileStream stream = new FileStream(dataDir, 2);
		try
		{
			// The file stream is disposed in the finally block even if writing or usage reporting
			// throws.
			writeTo(stream);
			Metered.reportStreamConsumption(stream);
		}
		finally
		{
			stream.dispose();
		}

	}

	/** 
	 Saves journal item in msg format.
	 
	 @param stream A stream where msg file will be saved.
	*/
	public final void save(OutputStream stream)
	{
		StreamUtil.resetState(new MapiJournalWriter(this, stream));
	}

	/** 
	 Writes journal item to a stream as a msg file.
	*/
	final void writeTo(Stream stream)
	{
		// Builds a full MapiMessage snapshot first, so every property set in toMapiMessage is what
		// ends up in the stream.
		MapiMessage message = toMapiMessage();
		message.saveToStream(stream);
	}

	/** 
	 Returns converted MapiMessage.
	*/
	@Override
	final MapiMessage toMapiMessage()
	{
		// Starts from the base conversion, then adds the journal-specific named properties on top.
		MapiMessage message = super.toMapiMessage();

		// Set message properties
		message.setBody(getBody());
		writeStringProperty(description, 34578, message);
		writeStringProperty(briefDescription, 34560, message);

		// An unset start or end (equal to DateTime.MinValue) is written as the fixed value built
		// here instead of MinValue.
		DateTime startTimeValue = DateTime.op_Equality(startTime, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : startTime.Clone();
		DateTime endTimeValue = DateTime.op_Equality(endTime, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : endTime.Clone();

		// Start and end are each written twice, under the LOG set id that the wrapping constructor
		// reads back and under a COMMON set id.
		message.setNamedProperty(startTimeValue.Clone(), 34566, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(startTimeValue.Clone(), 34070L, KnownPropertySets.COMMON.getGuid());

		message.setNamedProperty(endTimeValue.Clone(), 34568, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(endTimeValue.Clone(), 34071L, KnownPropertySets.COMMON.getGuid());
		// Duration is stored as whole minutes in a checked long conversion; a 90-minute span
		// writes 90.
		message.setNamedProperty(TypeCast.toLongChecked(duration.getTotalMinutes(), 14), 34567, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(flags, 34572, KnownPropertySets.LOG.getGuid());

		writeFlags(message);

		// save attachments
		Iterator iterator = attachments.iterator();
		while (iterator.hasNext())
		{
			MapiAttachment attachment = (MapiAttachment) iterator.next();
			if (attachment.getBinaryData() == null || attachment.getBinaryData().length <= 0)
			{
				continue;
			}

			message.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
		}
		return message;
	}

	/** 
	 Writes string property to MapiMessage.
	*/
	private void writeStringProperty(String value, int tag, MapiMessage message)
	{
		message.setNamedProperty(value, tag, KnownPropertySets.LOG.getGuid());
	}

	private int readDocumentStatus(MapiMessage msg)
	{
		// Builds the status bit mask from four separate boolean properties, treating a missing
		// property as false. For example, if Saved and Posted are true and the others are absent,
		// the result is 2 | 8 = 10.
		int documentStatus = 0;

		if ((Boolean) TypeCast.coalesce(msg.getPropertyBoolean(msg.getTagById(34575)), Boolean.FALSE))
		{
			documentStatus = documentStatus | MapiJournalDocumentStatus.Saved;
		}
		if ((Boolean) TypeCast.coalesce(msg.getPropertyBoolean(msg.getTagById(34576)), Boolean.FALSE))
		{
			documentStatus = documentStatus | MapiJournalDocumentStatus.Routed;
		}
		if ((Boolean) TypeCast.coalesce(msg.getPropertyBoolean(msg.getTagById(34574)), Boolean.FALSE))
		{
			documentStatus = documentStatus | MapiJournalDocumentStatus.Printed;
		}
		if ((Boolean) TypeCast.coalesce(msg.getPropertyBoolean(msg.getTagById(34577)), Boolean.FALSE))
		{
			documentStatus = documentStatus | MapiJournalDocumentStatus.Posted;
		}

		return documentStatus;
	}

	/** 
	 Writes the document status flags as separate boolean properties.
	*/
	private void writeFlags(MapiMessage message)
	{
		// Each status bit becomes its own named property holding an eight-byte 1 or 0. A status of
		// 10 writes Saved and Posted as 1 and Printed and Routed as 0, matching the ids that
		// readDocumentStatus reads.
		message.setNamedProperty(11, (documentStatus & MapiJournalDocumentStatus.Printed) == MapiJournalDocumentStatus.Printed ? BitConverter.getBytesInt64(1L) : BitConverter.getBytesInt64(0L), 34574L, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(11, (documentStatus & MapiJournalDocumentStatus.Saved) == MapiJournalDocumentStatus.Saved ? BitConverter.getBytesInt64(1L) : BitConverter.getBytesInt64(0L), 34575L, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(11, (documentStatus & MapiJournalDocumentStatus.Routed) == MapiJournalDocumentStatus.Routed ? BitConverter.getBytesInt64(1L) : BitConverter.getBytesInt64(0L), 34576L, KnownPropertySets.LOG.getGuid());
		message.setNamedProperty(11, (documentStatus & MapiJournalDocumentStatus.Posted) == MapiJournalDocumentStatus.Posted ? BitConverter.getBytesInt64(1L) : BitConverter.getBytesInt64(0L), 34577L, KnownPropertySets.LOG.getGuid());
	}
}
