package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.TimeZoneHelper;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.util.TimeZone;

/** 
 Represents a task as part of the appointments and task group family of voice, 
 video, data, and fax (VVDF) messages. This class represents extendable-format 
 data.
*/
public final class MapiTask extends MapiMessageItemBase
{
	private static final String messageClass = StringDecoder.decode(new byte[] {});
	private int flags;
	private int percentComplete;
	private int actualEffort;
	private int estimatedEffort;
	private DateTime dueDate = new DateTime();
	private DateTime startDate = new DateTime();
	private DateTime dateCompleted = new DateTime();
	private DateTime lastUpdate = new DateTime();
	private MapiCalendarRecurrencePattern recurrence;
	private int history;
	private MapiTaskUsers users;
	private int status;
	private int mode;
	private int state = 1;
	private int acceptanceState;
	private boolean reminderSet;
	private DateTime reminderTime = new DateTime();
	private String reminderFileParameter;

	/** 
	 Initializes a new instance of <see cref="MapiTask"/> class.
	*/
	public MapiTask()
	{
		setProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L);
		users = new MapiTaskUsers();
		super.setsIMapiMessageItemMembers(MapiTask.messageClass, StringFormatter.empty, StringFormatter.empty);
	}

	/** 
	 Creates new instance of <c>MapiTask</c> class.
	 
	 @param subject The subject of the task to be created.
	 @param body The body of the task to be created.
	 @param startDate The start date of the task to be created.
	 @param dueDate The due date of the task to be created.
	*/
	public MapiTask(String subject, String body, java.util.Date startDate, java.util.Date dueDate)
	{
		this(subject, body, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
	}

	/** 
	 Creates new instance of <c>MapiTask</c> class.
	 
	 @param subject The subject of the task to be created.
	 @param body The body of the task to be created.
	 @param startDate The start date of the task to be created.
	 @param dueDate The due date of the task to be created.
	*/
	MapiTask(String subject, String body, DateTime startDate, DateTime dueDate)
	{
		this();

		setSubject(subject);
		setBody(body);
		startDate.CloneTo(this.startDate);
		dueDate.CloneTo(this.dueDate);
	}

	/** 
	 Creates new instance of <see cref="MapiTask"/> class based on instance of <see cref="com.aspose.email.MapiMessage"/> class.
	 
	 @param message The messages to be copied in new <see cref="MapiTask"/> instance.
	*/
	MapiTask(MapiMessage message)
	{
		super(message == null ? null : message.getProperties());

		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		if (!StringFormatter.equals3(message.getMessageClass(), MapiTask.messageClass, (short) 5) && !StringFormatter.startsWith(message.getMessageClass(), MapiTask.messageClass, (short) 5))
		{
			throw new ArgumentException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {MapiTask.messageClass}), StringDecoder.decode(new byte[] {}));
		}

		setNamedPropertyMapping(message.getNamedPropertyMapping());

		byte[] data = message.tryGetPropertyData(message.getTagById(33026));
		setPercentComplete(data != null ? ((int)(BitConverter.toDouble(data, 0) * 100)) : 0);
		int[] actualEffortWrapper = new int[1];
		actualEffortWrapper[0] = actualEffort;
		message.tryGetPropertyInt32(message.getTagById(33040), actualEffortWrapper);
		actualEffort = actualEffortWrapper[0];
		int[] estimatedEffortWrapper = new int[1];
		estimatedEffortWrapper[0] = estimatedEffort;
		message.tryGetPropertyInt32(message.getTagById(33041), estimatedEffortWrapper);
		estimatedEffort = estimatedEffortWrapper[0];
		DateTime[] dateWrapper = new DateTime[1];
		dateWrapper[0] = dueDate;
		message.tryGetDateTimeValue(message.getTagById(33029), dateWrapper);
		dateWrapper[0].CloneTo(dueDate);
		DateTime[] dateWrapper1 = new DateTime[1];
		dateWrapper1[0] = startDate;
		message.tryGetDateTimeValue(message.getTagById(33028), dateWrapper1);
		dateWrapper1[0].CloneTo(startDate);
		DateTime[] dateWrapper2 = new DateTime[1];
		dateWrapper2[0] = dateCompleted;
		message.tryGetDateTimeValue(message.getTagById(33039), dateWrapper2);
		dateWrapper2[0].CloneTo(dateCompleted);
		DateTime[] dateWrapper3 = new DateTime[1];
		dateWrapper3[0] = lastUpdate;
		message.tryGetDateTimeValue(message.getTagById(33045), dateWrapper3);
		dateWrapper3[0].CloneTo(lastUpdate);
		if ((data = message.tryGetPropertyData(message.getTagById(33046))) != null)
		{
			recurrence = MapiCalendarRecurrencePatternFactory.parsePattern(data);
		}

		int[] historyWrapper = new int[1];
		historyWrapper[0] = history;
		message.tryGetPropertyInt32(message.getTagById(33050), historyWrapper);
		history = historyWrapper[0];
		users = new MapiTaskUsers(message);
		int[] statusWrapper = new int[1];
		statusWrapper[0] = this.status;
		message.tryGetPropertyInt32(message.getTagById(33025), statusWrapper);
		this.status = statusWrapper[0];
		int[] modeWrapper = new int[1];
		modeWrapper[0] = mode;
		message.tryGetPropertyInt32(message.getTagById(34072), modeWrapper);
		mode = modeWrapper[0];
		int[] stateWrapper = new int[1];
		stateWrapper[0] = state;
		message.tryGetPropertyInt32(message.getTagById(33043), stateWrapper);
		state = stateWrapper[0];
		int[] acceptanceStateWrapper = new int[1];
		acceptanceStateWrapper[0] = acceptanceState;
		message.tryGetPropertyInt32(message.getTagById(33066), acceptanceStateWrapper);
		acceptanceState = acceptanceStateWrapper[0];
		Boolean boolVal;
		reminderSet = (boolVal = message.getPropertyBoolean(message.getTagById(34051))) == null ? false : boolVal;
		DateTime[] reminderTimeWrapper = new DateTime[1];
		reminderTimeWrapper[0] = reminderTime;
		message.tryGetDateTimeValue(message.getTagById(34050), reminderTimeWrapper);
		reminderTimeWrapper[0].CloneTo(reminderTime);
		String[] reminderFileParameterWrapper = new String[1];
		reminderFileParameterWrapper[0] = reminderFileParameter;
		message.tryGetPropertyString(message.getTagById(34079), reminderFileParameterWrapper);
		reminderFileParameter = reminderFileParameterWrapper[0];

		flags = readFlags(message);

		for (java.util.Iterator iterator = message.getAttachments().iterator(); iterator.hasNext();)
		{
			MapiAttachment attach = (MapiAttachment)iterator.next();
			if (attach.getBinaryData() != null && attach.getBinaryData().length > 0)
			{
				attachments.add(attach.getLongFileName(), attach.getBinaryData());
			}
		}
	}

	/** 
	 Gets the percent complete (range: 0 to 100) of the task. The initial value is 0.
	*/
	public final int getPercentComplete()
	{
		return percentComplete;
	}
	/** 
	 Sets the percent complete (range: 0 to 100) of the task. A value of 100 also 
	 sets the status of the task to complete.
	*/
	public final void setPercentComplete(int value)
	{
		if (value < 0 || value > 100)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		if (value == 100)
		{
			setStatus(2);
		}

		percentComplete = value;
	}

	/** 
	 Gets a value that represents the total work value of the MapiTask.
	*/
	public final int getActualEffort()
	{
		return actualEffort;
	}
	/** 
	 Sets a value that represents the total work value of the MapiTask.
	*/
	public final void setActualEffort(int value)
	{
		if (value < 0 || value >= 1525252319)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		actualEffort = value;
	}

	/** 
	 Gets a value that represents the estimated total work value of the MapiTask.
	*/
	public final int getEstimatedEffort()
	{
		return estimatedEffort;
	}
	/** 
	 Sets a value that represents the estimated total work value of the MapiTask.
	*/
	public final void setEstimatedEffort(int value)
	{
		if (value < 0 || value >= 1525252319)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		estimatedEffort = value;
	}

	/** 
	 Gets a system <see cref="java.util.Date"/> value that specifies the time for the Task due date.
	*/
	public final java.util.Date getDueDate()
	{
		return DateConverter.toDate(getDueDateTime());
	}

	/** 
	 Gets a system <see cref="DateTime"/> value that specifies the time for the Task due date.
	*/
	final DateTime getDueDateTime()
	{
		return dueDate;
	}
	/** 
	 Sets a system <see cref="java.util.Date"/> value that specifies the time for the Task due date.
	*/
	public final void setDueDate(java.util.Date value)
	{
		setDueDateTime(DateTime.fromJava(value));
	}

	/** 
	 Sets a system <see cref="DateTime"/> value that specifies the time for the Task due date.
	*/
	final void setDueDateTime(DateTime value)
	{
		value.CloneTo(dueDate);
	}

	/** 
	 Gets a system <see cref="java.util.Date"/> value that specifies the time for the Task start date.
	*/
	public final java.util.Date getStartDate()
	{
		return DateConverter.toDate(getStartDateTime());
	}

	/** 
	 Gets a system <see cref="DateTime"/> value that specifies the time for the Task start date.
	*/
	final DateTime getStartDateTime()
	{
		return startDate;
	}
	/** 
	 Sets a system <see cref="java.util.Date"/> value that specifies the time for the Task start date.
	*/
	public final void setStartDate(java.util.Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}

	/** 
	 Sets a system <see cref="DateTime"/> value that specifies the time for the Task start date.
	*/
	final void setStartDateTime(DateTime value)
	{
		value.CloneTo(startDate);
	}

	/** 
	 Gets a system <see cref="java.util.Date"/> value that specifies the date and time when the task was marked complete.
	*/
	public final java.util.Date getDateCompleted()
	{
		return DateConverter.toDate(getDateCompletedTime());
	}

	/** 
	 Gets a system <see cref="DateTime"/> value that specifies the date and time when the task was marked complete.
	*/
	final DateTime getDateCompletedTime()
	{
		return dateCompleted;
	}
	/** 
	 Sets a system <see cref="java.util.Date"/> value that specifies the date and time when the task was marked complete.
	*/
	public final void setDateCompleted(java.util.Date value)
	{
		setDateCompletedTime(DateTime.fromJava(value));
	}

	/** 
	 Sets a system <see cref="DateTime"/> value that specifies the date and time when the task was marked complete.
	*/
	final void setDateCompletedTime(DateTime value)
	{
		value.CloneTo(dateCompleted);
	}

	/** 
	 Gets a system <see cref="java.util.Date"/> value that specifies the date and time of the last task modification.
	*/
	public final java.util.Date getLastUpdate()
	{
		return DateConverter.toDate(getLastUpdateTime());
	}

	/** 
	 Gets a system <see cref="DateTime"/> value that specifies the date and time of the last task modification.
	*/
	final DateTime getLastUpdateTime()
	{
		return lastUpdate;
	}
	/** 
	 Sets a system <see cref="java.util.Date"/> value that specifies the date and time of the last task modification.
	*/
	public final void setLastUpdate(java.util.Date value)
	{
		setLastUpdateTime(DateTime.fromJava(value));
	}

	/** 
	 Sets a system <see cref="DateTime"/> value that specifies the date and time of the last task modification.
	*/
	final void setLastUpdateTime(DateTime value)
	{
		value.CloneTo(lastUpdate);
	}

	/** 
	 Gets an objects describing the recurrence pattern for the specified MapiTask.
	*/
	public final MapiCalendarRecurrencePattern getRecurrence()
	{
		return recurrence;
	}
	/** 
	 Sets an objects describing the recurrence pattern for the specified MapiTask.
	*/
	public final void setRecurrence(MapiCalendarRecurrencePattern value)
	{
		recurrence = value;

		if (recurrence != null)
		{
			flags = (flags | 8);
			adjustRecurrenceDates();
		}
	}

	/** 
	 Gets an integer constant that indicates the type of update activity recorded 
	 for a MapiTask.
	*/
	public final int getHistory()
	{
		return history;
	}
	/** 
	 Sets an integer constant that indicates the type of update activity recorded 
	 for a MapiTask.
	*/
	public final void setHistory(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiTaskHistory.class), value))
		{
			history = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets a task users which can be modified by user, such as sending the task update 
	 notifications only to current task users.
	*/
	public final MapiTaskUsers getUsers()
	{
		return users;
	}
	/** 
	 Sets a task users which can be modified by user, such as sending the task update 
	 notifications only to current task users.
	*/
	public final void setUsers(MapiTaskUsers value)
	{
		if (value != null)
		{
			users = value;
		}
		else
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets an integer constant that indicates the current state of a MapiTask. The 
	 default is 0.
	*/
	public final int getStatus()
	{
		return status;
	}
	/** 
	 Sets an integer constant that indicates the current state of a MapiTask. The 
	 default is 0.
	*/
	public final void setStatus(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiTaskStatus.class), value))
		{
			status = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets an integer constant that indicates the mode of a MapiTask.
	*/
	public final int getMode()
	{
		return mode;
	}
	/** 
	 Sets an integer constant that indicates the mode of a MapiTask.
	*/
	public final void setMode(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiTaskMode.class), value))
		{
			mode = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets an integer constant that reveals the current owner of the task, whether 
	 or not the task has been accepted, and who is currently updating the task.
	*/
	public final int getState()
	{
		return state;
	}
	/** 
	 Sets an integer constant that reveals the current owner of the task, whether 
	 or not the task has been accepted, and who is currently updating the task.
	*/
	public final void setState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiTaskState.class), value))
		{
			state = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets an integer constant that represents the current state of the taskItem's 
	 acceptance by the assigner.
	*/
	public final int getAcceptanceState()
	{
		return acceptanceState;
	}
	/** 
	 Sets an integer constant that represents the current state of the taskItem's 
	 acceptance by the assigner.
	*/
	public final void setAcceptanceState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiTaskAcceptanceState.class), value))
		{
			acceptanceState = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets the value of the various flags indicating the task in this MapiTask.
	*/
	public final int getFlags()
	{
		return flags;
	}

	/** 
	 Sets the value of the various flags indicating the task in this MapiTask.
	*/
	final void setFlags(int value)
	{
		flags = value;
	}

	/** 
	 Gets a <see cref="java.util.Date"/> value that represents the date and time at which 
	 the reminder is set.
	*/
	public final java.util.Date getReminderTime()
	{
		return DateConverter.toDate(getReminderDateTime());
	}

	/** 
	 Gets a <see cref="DateTime"/> value that represents the date and time at which 
	 the reminder is set.
	*/
	final DateTime getReminderDateTime()
	{
		return reminderTime;
	}
	/** 
	 Sets a <see cref="java.util.Date"/> value that represents the date and time at which 
	 the reminder is set.
	*/
	public final void setReminderTime(java.util.Date value)
	{
		setReminderDateTime(DateTime.fromJava(value));
	}

	/** 
	 Sets a <see cref="DateTime"/> value that represents the date and time at which 
	 the reminder is set.
	*/
	final void setReminderDateTime(DateTime value)
	{
		value.CloneTo(reminderTime);
	}

	/** 
	 Gets a value indicating whether a reminder is set for this MapiTask.
	*/
	public final boolean getReminderSet()
	{
		return reminderSet;
	}
	/** 
	 Sets a value indicating whether a reminder is set for this MapiTask.
	*/
	public final void setReminderSet(boolean value)
	{
		reminderSet = value;
	}

	/** 
	 Gets the reminder file parameter indicating the sound to be played 
	 with the reminder.
	*/
	public final String getReminderFileParameter()
	{
		return reminderFileParameter;
	}
	/** 
	 Sets the reminder file parameter indicating the sound to be played 
	 with the reminder.
	*/
	public final void setReminderFileParameter(String value)
	{
		reminderFileParameter = value;
	}

	/** 
	 Saves a MapiTask to the specified stream in the specified supported format.
	 
	 @param toStream The stream where to save MapiTask.
	 @param flags The required output format. Only 0 is supported.
	*/
	public final void save(java.io.OutputStream toStream, int flags)
	{
		StreamUtil.resetState(new MapiTaskWriter(this, toStream, flags));
	}

	/** 
	 Saves a MapiTask to the specified stream in the specified supported format.
	 
	 @param stream The Stream to serialize to.
	 @param supportedMessageFormats The required output format
	*/
	final void writeToStream(Stream stream, int supportedMessageFormats)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}

		switch (supportedMessageFormats)
		{
			case 0:
				toMapiMessage().saveToStream(stream);
				break;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Saves a MapiTask to the specified file in the specified supported format.
	 
	 @param fileName The file path where to save MapiTask.
	 @param supportedMessageFormats The required output format
	*/
	public final void save(String fileName, int supportedMessageFormats)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}

		switch (supportedMessageFormats)
		{
			case 0:
				toMapiMessage().save(fileName);
				break;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Creates a MapiMessage object from this task.
	 
	 @return A MapiMessage object.
	*/
	@Override
	final MapiMessage toMapiMessage()
	{
		MapiMessage message = super.toMapiMessage();

		message.setNamedProperty(5, BitConverter.getBytesDouble(percentComplete / 100.0), 33026L, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(actualEffort, 33040, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(estimatedEffort, 33041, KnownPropertySets.TASK.getGuid());

		if (DateTime.op_Inequality(dueDate, DateTime.MinValue))
		{
			message.setNamedPropertyDateTime(dueDate.Clone(), 33029, KnownPropertySets.TASK.getGuid());
		}

		if (DateTime.op_Inequality(startDate, DateTime.MinValue))
		{
			message.setNamedPropertyDateTime(startDate.Clone(), 33028, KnownPropertySets.TASK.getGuid());
		}

		if (DateTime.op_Inequality(dateCompleted, DateTime.MinValue))
		{
			message.setNamedPropertyDateTime(dateCompleted.Clone(), 33039, KnownPropertySets.TASK.getGuid());
		}

		DateTime dt = DateTime.op_Equality(lastUpdate, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : lastUpdate.Clone();
		message.setNamedPropertyDateTime(dt, 33045, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(history, 33050, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(status, 33025, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(mode, 34072, KnownPropertySets.COMMON.getGuid());
		message.setNamedPropertyInt32(state, 33043, KnownPropertySets.TASK.getGuid());
		message.setNamedPropertyInt32(acceptanceState, 33066, KnownPropertySets.TASK.getGuid());
		message.setBooleanProperty(reminderSet, 34051, KnownPropertySets.COMMON.getGuid());

		dt = DateTime.op_Equality(reminderTime, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : reminderTime.Clone();

		message.setNamedPropertyDateTime(dt.Clone(), 34050, KnownPropertySets.COMMON.getGuid());
		message.setNamedPropertyDateTime(dt.Clone(), 34144, KnownPropertySets.COMMON.getGuid());
		message.setNamedPropertyLong(0L, 34049, KnownPropertySets.COMMON.getGuid());

		if (!StringFormatter.isNullOrEmpty(reminderFileParameter))
		{
			message.setBooleanProperty(true, 34078, KnownPropertySets.COMMON.getGuid());
			message.setBooleanProperty(true, 34076, KnownPropertySets.COMMON.getGuid());
			message.setNamedPropertyString(reminderFileParameter, 34079, KnownPropertySets.COMMON.getGuid());
		}

		if (!message.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS))
		{
			message.setProperty(MapiPropertyTag.PR_MESSAGE_FLAGS, 1L);
		}

		if (!message.getProperties().containsKey(MapiPropertyTag.PR_SEARCH_KEY))
		{
			long subjectHash = (!StringFormatter.isNullOrEmpty(getSubject()) ? HashProvider.create(0L, 0L).compute(getSubject()) : 0L) & 0xffffffffL;

			byte[] hashBytes = BitConverter.getBytesInt64(subjectHash);
			byte[] dateBytes = BitConverter.getBytesInt64(getStartDateTime().getTicks());
			byte[] combined = MapiUtils.concat(hashBytes, dateBytes);

			message.setProperty(MapiPropertyTag.PR_SEARCH_KEY, combined);
		}

		if (!message.getProperties().containsKey(MapiPropertyTag.PR_CREATION_TIME))
		{
			message.setProperty(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone());
		}

		if (!message.getProperties().containsKey(MapiPropertyTag.PR_LAST_MODIFICATION_TIME))
		{
			message.setProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow().Clone());
		}

		// set flags for task
		writeFlags(message);

		if (users != null)
		{
			users.saveTo(message);
		}

		if (recurrence != null)
		{
			DateTime start = DateTime.op_Inequality(recurrence.getStartDateTime(), DateTime.MinValue) ? recurrence.getStartDateTime() : getStartDateTime().Clone();
			DateTime end = DateTime.op_Inequality(recurrence.getEndDateTime(), DateTime.MinValue) ? recurrence.getEndDateTime() : getDueDateTime().Clone();
			byte[] recurData;

			if ((recurData = MapiCalendarRecurrencePatternFactory.serializePattern(recurrence, start.Clone(), end.Clone(), null, false)) != null)
			{
				message.setNamedPropertyBinary(recurData, 33046, KnownPropertySets.TASK.getGuid());
			}
		}
		for (java.util.Iterator iterator = attachments.iterator(); iterator.hasNext();)
		{
			MapiAttachment attachment = (MapiAttachment)iterator.next();
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
			{
				message.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}

		message.setProperty(MapiPropertyTag.PR_RTF_IN_SYNC, 1L);

		return message;
	}

	/** 
	 Reads the task flags from the specified message.
	*/
	final int readFlags(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		int flags = 0;

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33052)), Boolean.FALSE))
		{
			flags |= 1;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33032)), Boolean.FALSE))
		{
			flags |= 2;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33051)), Boolean.FALSE))
		{
			flags |= 4;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33062)), Boolean.FALSE))
		{
			flags |= 8;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33049)), Boolean.FALSE))
		{
			flags |= 16;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33033)), Boolean.FALSE))
		{
			flags |= 32;
		}

		if ((Boolean)TypeCast.coalesce(message.getPropertyBoolean(message.getTagById(33031)), Boolean.FALSE))
		{
			flags |= 64;
		}

		return flags;
	}

	/** 
	 Writes the task flags to the specified message.
	*/
	private void writeFlags(MapiMessage message)
	{
		Guid guid = new Guid(StringDecoder.decode(new byte[] {}));

		message.setBooleanProperty(((flags & 1) == 1), 33052, guid.Clone());
		message.setBooleanProperty(((flags & 2) == 2), 33032, guid.Clone());
		message.setBooleanProperty(((flags & 4) == 4), 33051, guid.Clone());
		message.setBooleanProperty(((flags & 8) == 8), 33062, guid.Clone());
		message.setBooleanProperty(((flags & 16) == 16), 33049, guid.Clone());
		message.setBooleanProperty(((flags & 32) == 32), 33033, guid.Clone());
		message.setBooleanProperty(((flags & 64) == 64), 33031, guid.Clone());
	}

	/** 
	 Moves the start date to the first date given by the recurrence and the due date 
	 with it, keeping the interval between them, unless that date is after the 
	 completion date.
	*/
	private void adjustRecurrenceDates()
	{
		MapiCalendarWeeklyRecurrencePattern iRecurrence;
		validateRecurrence();
		TimeSpan dueStartInterval = DateTime.op_Subtraction(getDueDateTime(), getStartDateTime()).Clone();
		TimeSpan zoneOffset;
		if (recurrence == null)
		{
			return;
		}

		if (DateTime.op_Inequality(recurrence.getStartDateTime(), DateTime.MinValue))
		{
			DateTime newStartDate = recurrence.getStartDateTime().Clone();
			if (!isAfterDateCompleted(newStartDate.Clone()))
			{
				setStartDateTime(newStartDate.Clone());
				setDueDateTime(getStartDateTime().add(dueStartInterval.Clone()).Clone());
			}
			return;
		}

		MapiCalendarYearlyAndMonthlyRecurrencePattern baseInstance;
		if ((baseInstance = TypeCast.asType(recurrence, MapiCalendarYearlyAndMonthlyRecurrencePattern.class)) != null)
		{
			if (baseInstance.getDay() > 0 && baseInstance.getDay() < 31)
			{
				DateTime newStartDate = new DateTime(getStartDateTime().getYear(), getStartDateTime().getMonth(), (int)baseInstance.getDay(), getStartDateTime().getHour(), getStartDateTime().getMinute(), getStartDateTime().getSecond(), 1L);
				if (!isAfterDateCompleted(newStartDate.Clone()))
				{
					setStartDateTime(newStartDate.Clone());
					setDueDateTime(getStartDateTime().add(dueStartInterval.Clone()).Clone());
				}
			}
			return;
		}

		if ((iRecurrence = TypeCast.asType(recurrence, MapiCalendarWeeklyRecurrencePattern.class)) == null)
		{
			return;
		}

		ParameterList parameterList = iRecurrence.toRecurrenceRule();
		String rule = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {parameterList});

		RecurrenceRule rrule = RecurrenceRule.parse(rule);

		CalendarRecurrence calendarRecurrence = new CalendarRecurrence();
		calendarRecurrence.getRRules().add(rrule);
		calendarRecurrence.setStartDateTime(getStartDateTime().Clone());
		DateCollection occurrences;

		switch (iRecurrence.getEndType())
		{
			case 8226:
				occurrences = calendarRecurrence.collectOccurrencesCount((int)iRecurrence.getOccurrenceCount());
				break;
			case 8225:
				occurrences = calendarRecurrence.collectOccurrencesUntil(iRecurrence.getEndDateTime().Clone());
				break;
			case 8227:
				occurrences = calendarRecurrence.collectOccurrencesCount(1);
				break;
			default:
				occurrences = calendarRecurrence.collectOccurrences();
				break;
		}

		if (occurrences == null)
		{
			return;
		}

		if (occurrences.size() > 0)
		{
			zoneOffset = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), DateTime.getNow().Clone()).Clone();
			DateTime newStartDate = (((DateTime)occurrences.get_Item(0)).add(zoneOffset.Clone())).Clone();
			if (!isAfterDateCompleted(newStartDate.Clone()))
			{
				setStartDateTime(newStartDate.Clone());
				setDueDateTime(getStartDateTime().add(dueStartInterval.Clone()).Clone());
			}
		}
	}

	private boolean isAfterDateCompleted(DateTime dtStart)
	{
		if (DateTime.op_Inequality(dateCompleted, DateTime.MinValue))
		{
			if (DateTime.op_GreaterThan(dtStart, dateCompleted))
			{
				return true;
			}
		}
		return false;
	}

	private void validateRecurrence()
	{
		if (recurrence != null)
		{
			if (recurrence.getEndType() == 8226 && recurrence.getOccurrenceCount() <= 0)
			{
				throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
			}

			if (recurrence.getEndType() == 8225 && DateTime.op_Equality(recurrence.getEndDateTime(), DateTime.MinValue))
			{
				throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
			}
		}
	}

	/** 
	 Creates a MapiTask object from a file in vTodo format.
	 <p><b>This is a static method.</b></p>
	 
	 @param fileName A string containing a file path to the file to read in vTodo format.
	 @return Return <see cref="MapiTask"/> object.
	*/
	public static MapiTask fromVTodo(String fileName)
	{
		return fromVTodo(fileName, false);
	}

	/** 
	 Creates a MapiTask object from a file in vTodo format.
	 <p><b>This is a static method.</b></p>
	 
	 @param fileName A string containing a file path to the file to read in vTodo format.
	 @param isStrict If true method processes the input format strictly.
	 @return Return <see cref="MapiTask"/> object.
	*/
	public static MapiTask fromVTodo(String fileName, boolean isStrict)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		if (!FontFileStreams.exists(fileName))
		{
			throw new FileNotFoundException(StringDecoder.decode(new byte[] {}), fileName);
		}

		FileStream fs = new FileStream(fileName, 3, 1);

		try
		{
			MapiTask result = readVTodo(fs, isStrict);

			Metered.reportStreamConsumption(fs);

			return result;
		}
		finally
		{
			fs.dispose();
		}
	}

	/** 
	 Creates a MapiTask object from a stream in vTodo format.
	 <p><b>This is a static method.</b></p>
	 
	 @param stream A stream with data to read in vTodo format.
	 @return Return <see cref="MapiTask"/> object.
	*/
	public static MapiTask fromVTodo(java.io.InputStream stream)
	{
		return readVTodo(Stream.fromJava(stream));
	}

	/** 
	 Creates a MapiTask object from a stream in vTodo format.
	 
	 @param stream A stream with data to read in vTodo format.
	 @return Return <see cref="MapiTask"/> object.
	*/
	static MapiTask readVTodo(Stream stream)
	{
		return readVTodo(stream, false);
	}

	/** 
	 Creates a MapiTask object from a stream in vTodo format.
	 <p><b>This is a static method.</b></p>
	 
	 @param stream A stream with data to read in vTodo format.
	 @param isStrict If true method processes the input format strictly.
	 @return Return <see cref="MapiTask"/> object.
	*/
	public static MapiTask fromVTodo(java.io.InputStream stream, boolean isStrict)
	{
		return readVTodo(Stream.fromJava(stream), isStrict);
	}

	/** 
	 Creates a MapiTask object from a stream in vTodo format.
	 
	 @param stream A stream with data to read in vTodo format.
	 @param isStrict If true method processes the input format strictly.
	 @return Return <see cref="MapiTask"/> object.
	*/
	static MapiTask readVTodo(Stream stream, boolean isStrict)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (!stream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}

		MessageItem msg = MessageItem.load(stream, isStrict);
		MapiTaskConverter converter = new MapiTaskConverter(msg);
		return converter.toMapiTask();
	}

	// The members below are the forms other parts of the library call existing members in.

	final DateTime getStartDateInternal()
	{
		return getStartDateTime();
	}

	final DateTime getDueDateInternal()
	{
		return getDueDateTime();
	}

	final DateTime getReminderInternal()
	{
		return getReminderDateTime();
	}

	final DateTime getCompleteDateInternal()
	{
		return getDateCompletedTime();
	}

	final MapiMessage toMessage()
	{
		return toMapiMessage();
	}
}
