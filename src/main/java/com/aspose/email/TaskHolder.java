/*
 * Converts one task between an ExchangeTask model object, an EWS TaskType schema object and a
 * MapiTask, depending on which of them the holder was built from. Each constructor records its
 * source in the inherited sourceKind (1 for ExchangeTask, 2 for TaskType, 3 for MapiTask), and
 * kind 0 reads the inherited task field. The entry points readMapiMessage, convertCurrentTask,
 * toMapiTask, toMapiMessage and buildItem switch on that value and call a dedicated converter,
 * handing the kinds they do not cover to MapiTaskConverter. The inherited label is passed to the
 * time-zone and extended-property helpers, and a non-empty label changes how dates are written.
 * Recurrence patterns are translated in both directions, and task status passes through two
 * numbering schemes, one for ExchangeTask and one for MapiTask, each with a pair of lookup
 * methods.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DailyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekIndexType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EndDateRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MonthNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MonthlyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NoEndRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NumberedRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskRecurrenceType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WeeklyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.YearlyRegeneratingPatternType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Holds exactly one source object, chosen by the constructor, together with the inherited
 * sourceKind, label, mapiTask and task fields from MapiTaskConverter; converters read only the
 * field that matches the current kind.
 */
class TaskHolder extends MapiTaskConverter
{
    /**
     * Source object for sourceKind 1; only the two ExchangeTask constructors assign it.
     */
    private ExchangeTask exchangeTask;
    /**
     * Source object for sourceKind 2; each converter that reads it throws ArgumentNullException
     * when it is null, instead of failing later on a field access.
     */
    private TaskType taskType;
    private int count = 1;

    /**
     TaskHolder class constructor
    */
    public TaskHolder(ExchangeTask exchangeTask)
    {
        // Kind 1 makes readMapiMessage return this exact instance, so changes made to the returned
        // object are visible through the holder; the other dispatchers use the ExchangeTask
        // converters.
        sourceKind = 1;
        this.exchangeTask = exchangeTask;
    }

    /**
     TaskHolder class constructor
    */
    public TaskHolder(ExchangeTask exchangeTask, String label)
    {
        sourceKind = 1;
        this.exchangeTask = exchangeTask;
        // label is later handed to ExchangeMessageStore.convertToTimeZone for every date in
        // exchangeTaskToTaskType, and to buildExtendedProperty for each extended property.
        this.label = label;
    }

    /**
     * Kind 2: convertCurrentTask returns this TaskType unchanged, while readMapiMessage,
     * toMapiTask and toMapiMessage build new objects from it, using label for time-zone conversion
     * and extended-property decoding.
     */
    public TaskHolder(TaskType taskType, String label)
    {
        sourceKind = 2;
        this.taskType = taskType;
        this.label = label;
    }

    /**
     * Kind 3 stores the MapiTask in the inherited mapiTask field; this constructor does not assign
     * label, so the date handling in mapiTaskToTaskType depends on whatever value label already
     * holds.
     */
    public TaskHolder(MapiTask mapiTask)
    {
        sourceKind = 3;
        this.mapiTask = mapiTask;
    }

    /**
     * Whatever the source, produces an ExchangeTask: kind 0 copies the inherited task field into a
     * new object, kind 1 returns the stored object itself, and kinds 2 and 3 build a new object
     * from the TaskType or MapiTask. Any kind outside 0 to 4 throws
     * AsposeArgumentOutOfRangeException.
     */
    public final ExchangeTask readMapiMessage()
    {
        switch(sourceKind)
        {
            case 0:
                return cloneExchangeTask();
            case 1:
                return this.exchangeTask;
            case 2:
                return taskTypeToExchangeTask();
            case 3:
                return mapiTaskToExchangeTask();
            case 4:
                return readTaskFromItem();
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",this.sourceKind);
        }
    }

    /**
     * Translates a schema status into the ExchangeTask numbering (0 not started, 1 completed, 2
     * deferred, 3 in progress, 4 waiting on others), for example IN_PROGRESS becomes 3;
     * toTaskStatusFromMapi maps those numbers back.
     */
    static int getStatusCode(TaskStatusType taskStatus)
    {
        switch(taskStatus)
        {
            case COMPLETED:
                return 1;
            case DEFERRED:
                return 2;
            case IN_PROGRESS:
                return 3;
            case NOT_STARTED:
                return 0;
            case WAITING_ON_OTHERS:
                return 4;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",taskStatus);
        }
    }

    private ExchangeTask readTaskFromItem()
    {
        throw new NotImplementedException();
    }

    /**
     * Builds a new ExchangeTask field by field from the inherited mapiTask. Its status switch and
     * its ObjectURI lookup mirror those in exchangeTaskToMapi, so a task converted one way and
     * back keeps its status and unique URI.
     */
    private ExchangeTask mapiTaskToExchangeTask()
    {
        // With no MapiTask set, an empty one is converted, so the result carries MapiTask default
        // values and no exception is raised.
        MapiTask mapiTask = this.mapiTask != null ? this.mapiTask : new MapiTask();
        ExchangeTask exchangeTask;
        (exchangeTask = new ExchangeTask()).setSubject(mapiTask.getSubject());
        String str;
        // The HTML body is preferred, and the plain body is used only when getBodyHtml returns
        // null; an empty HTML string therefore still wins here, while the isBodyHtml flag set
        // further down requires non-empty HTML.
        if ((str = mapiTask.getBodyHtml()) == null)
        {
            str = mapiTask.getBody();
        }
        exchangeTask.setBody(str);
        exchangeTask.setStartDateInternal(mapiTask.getStartDateInternal().Clone());
        exchangeTask.setDueDateInternal(mapiTask.getDueDateInternal().Clone());
        exchangeTask.setPercentComplete(mapiTask.getPercentComplete());
        if (mapiTask.getUsers() != null)
        {
            if (mapiTask.getUsers().getAssigner() != null)
            {
                // The assigner, when present, becomes the organizer with both its address and its
                // display name.
                exchangeTask.setOrganizer(new MailAddress(mapiTask.getUsers().getAssigner().getEmailAddress(), mapiTask.getUsers().getAssigner().getDisplayName(), true));
            }
            // The owner is only a fallback: it is applied when no assigner set the organizer, with
            // an empty address and the owner string as display name, e.g. owner "Team Lead" gives
            // a MailAddress("", "Team Lead", true).
            if (mapiTask.getUsers().getOwner() != null && exchangeTask.getOrganizer() == null)
            {
                exchangeTask.setOrganizer(new MailAddress("", mapiTask.getUsers().getOwner(), true));
            }
            // A new attendee collection is created only when at least one attendee exists, so an
            // empty list leaves the ExchangeTask default untouched; each recipient keeps its
            // address and display name.
            if (mapiTask.getUsers().getAttendees() != null && mapiTask.getUsers().getAttendees().size() > 0)
            {
                exchangeTask.setAttendees(new MailAddressCollection());
                for (MapiRecipient recipient : mapiTask.getUsers().getAttendees())
                {
                    exchangeTask.getAttendees().addMailAddress(new MailAddress(recipient.getEmailAddress(), recipient.getDisplayName(), true));
                }
            }
        }
        if (mapiTask.getAttachments() != null && mapiTask.getAttachments().size() > 0)
        {
            exchangeTask.setAttachments(new AttachmentCollection());
            // Each MAPI attachment becomes an Attachment that reads its binary data through a
            // MemoryStream and is named after the MAPI display name.
            for (MapiAttachment attachment : mapiTask.getAttachments())
            {
                exchangeTask.getAttachments().addItem(new Attachment(new MemoryStream(attachment.getBinaryData()), attachment.getDisplayName()));
            }
        }
        exchangeTask.setActualWork(mapiTask.getActualEffort());
        exchangeTask.setTotalWork(mapiTask.getEstimatedEffort());
        exchangeTask.setReminderDueByInternal(mapiTask.getReminderInternal().Clone());
        exchangeTask.setCompleteDateInternal(mapiTask.getCompleteDateInternal().Clone());
        exchangeTask.setMileage(mapiTask.getMileage());
        // Companies are copied only from a non-empty array; a null or zero-length array leaves the
        // ExchangeTask default.
        if (mapiTask.getCompanies() != null && mapiTask.getCompanies().length > 0)
        {
            exchangeTask.setCompanies(new StringCollection());
            exchangeTask.getCompanies().addRange(mapiTask.getCompanies());
        }
        // The flag is derived from the HTML text itself, so the body counts as HTML only when the
        // MapiTask has a non-empty HTML body.
        exchangeTask.setBodyHtml(!StringFormatter.isNullOrEmpty(mapiTask.getBodyHtml()));
        // Converts the MapiTask numbering into the ExchangeTask numbering, e.g. MAPI 1 (in
        // progress) becomes 3 and MAPI 2 (completed) becomes 1; any value outside 0 to 4 leaves
        // the ExchangeTask status at its default.
        switch(mapiTask.getStatus())
        {
            case 0:
                exchangeTask.setStatus(0);
                break;
            case 1:
                exchangeTask.setStatus(3);
                break;
            case 2:
                exchangeTask.setStatus(1);
                break;
            case 3:
                exchangeTask.setStatus(4);
                break;
            case 4:
                exchangeTask.setStatus(2);
                break;
            default:
                break;
        }
        exchangeTask.setBillingInformation(mapiTask.getBilling());
        MapiProperty property;
        // The ObjectURI property, written by exchangeTaskToMapi, is looked up by tag and restored
        // as the unique URI only when present.
        if ((property = mapiTask.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag())) != null)
        {
            exchangeTask.setUniqueUri(property.getString());
        }
        return exchangeTask;
    }

    /**
     Creates an ExchangeTask copy of the base task.
    */
    private ExchangeTask cloneExchangeTask()
    {
        // Copies the inherited task field into a new ExchangeTask for kind 0. Scalar fields are
        // set directly, while attendees, attachments and extended properties go into new
        // collections on the copy.
        ExchangeTask exchangeTask;
        (exchangeTask = new ExchangeTask()).setRelatedTo(this.task.getRelatedTo());
        exchangeTask.setSubject(this.task.getSubject());
        exchangeTask.setStartDateInternal(this.task.getStartDateInternal().Clone());
        exchangeTask.setDueDateInternal(this.task.getDueDateInternal().Clone());
        exchangeTask.setPriority(this.task.getPriority());
        exchangeTask.setPercentComplete(this.task.getPercentComplete());
        exchangeTask.setBody(this.task.getBody());
        exchangeTask.setUniqueId(this.task.getUniqueId());
        exchangeTask.setSequenceId(this.task.getSequenceId());
        exchangeTask.setOrganizer(this.task.getOrganizer());
        exchangeTask.setMethod(this.task.getMethod());
        // A null attendee collection on the source leaves the copy's default; otherwise a new
        // collection receives the source attendees through addRange.
        if (this.task.getAttendees() != null)
        {
            exchangeTask.setAttendees(new MailAddressCollection());
            exchangeTask.getAttendees().addRange(this.task.getAttendees());
        }
        if (this.task.getAttachments() != null)
        {
            exchangeTask.setAttachments(new AttachmentCollection());
            // The source attachment objects are handed to addItem as they are, so the copy's
            // collection refers to the same Attachment instances.
            for (Attachment attachment : (Iterable<Attachment>) this.task.getAttachments())
            {
                exchangeTask.getAttachments().addItem(attachment);
            }
        }
        // Every key of the source extended-property map is treated as a PropertyDescriptor, and
        // each key and value pair is added to the copy under the same descriptor.
        for (final PropertyDescriptor p : (Iterable<PropertyDescriptor>)this.task.getExtendedProperties().getKeys())
        {
            Object value = this.task.getExtendedProperties().get_Item(p);
            exchangeTask.getExtendedProperties().addItem(p, value);
        }
        return exchangeTask;
    }

    /**
     Converts MS Exchange task object to task type. Creates ExchangeTask from MS Exchange task.
    */
    private ExchangeTask taskTypeToExchangeTask()
    {
        // Guards the kind-2 source before populateTask, which would throw the same exception for a
        // null taskType.
        if (taskType == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        ExchangeTask task;
        //noinspection RedundantCast
        (task = (ExchangeTask)populateTask((Task)new ExchangeTask())).setActualWork(taskType.getActualWork());
        task.setTotalWork(taskType.getTotalWork());
        task.setBillingInformation(taskType.getBillingInformation());
        // Only an HTML body sets the flag; a text body or a missing body leaves the ExchangeTask
        // default.
        if (taskType.getBody() != null && taskType.getBody().getBodyType() == BodyTypeType.HTML)
        {
            task.setBodyHtml(true);
        }
        // Company names are appended to the collection the new ExchangeTask already exposes,
        // rather than replacing it.
        if (taskType.getCompanies() != null)
        {
            task.getCompanies().addRange(taskType.getCompanies().getString().toArray(new String[0]));
        }
        // The schema marks optional values with *Specified flags; when the flag is false the date
        // is left at the ExchangeTask default instead of converting an absent value.
        if (taskType.getCompleteDateSpecified())
        {
            task.setCompleteDateInternal(DateConverter.toDateTime(taskType.getCompleteDate()).Clone());
        }
        if (taskType.getReminderDueBySpecified())
        {
            task.setReminderDueByInternal(DateConverter.toDateTime(taskType.getReminderDueBy()).Clone());
        }
        task.setMileage(taskType.getMileage());
        // A recurrence is converted only when IsRecurring is both specified and true and a
        // recurrence element exists; any other combination leaves the task without a pattern.
        if (taskType.isRecurringSpecified() && taskType.isIsRecurring() && taskType.getRecurrence() != null)
        {
            task.setRecurrencePattern(toRecurrencePattern(taskType.getRecurrence()));
        }
        if (taskType.getStatusSpecified())
        {
            // Goes through getStatusCode, so the stored number follows the ExchangeTask numbering,
            // e.g. DEFERRED becomes 2.
            task.setStatus(getStatusCode(taskType.getStatus()));
        }
        // The EWS item id is formatted into the unique URI string, which exchangeTaskToMapi later
        // stores as ObjectURI.
        task.setUniqueUri(ExchangeMessageStore.formatItemId(taskType.getItemId()));
        return task;
    }

    /**
     * Turns a schema recurrence into a RecurrencePattern by testing the pattern slots in a fixed
     * order and converting the first non-null one. The range is applied afterwards, and only to a
     * pattern that was found; with no matching slot it returns null and the range is ignored.
     */
    private RecurrencePattern toRecurrencePattern(TaskRecurrenceType recurrence)
    {
        RecurrencePattern rp = null;
        if (recurrence.getAbsoluteMonthlyRecurrence() != null)
        {
            rp = toAbsoluteMonthlyPattern(recurrence.getAbsoluteMonthlyRecurrence());
        }
        else if (recurrence.getAbsoluteYearlyRecurrence() != null)
        {
            rp = toAbsoluteYearlyPattern(recurrence.getAbsoluteYearlyRecurrence());
        }
        else if (recurrence.getDailyRecurrence() != null)
        {
            rp = toDailyPattern(recurrence.getDailyRecurrence());
        }
        else if (recurrence.getDailyRegeneration() != null)
        {
            rp = toDailyRegeneratingPattern(recurrence.getDailyRegeneration());
        }
        else if (recurrence.getMonthlyRegeneration() != null)
        {
            rp = toMonthlyRegeneratingPattern(recurrence.getMonthlyRegeneration());
        }
        else if (recurrence.getRelativeMonthlyRecurrence() != null)
        {
            rp = toRelativeMonthlyPattern(recurrence.getRelativeMonthlyRecurrence());
        }
        else if (recurrence.getRelativeYearlyRecurrence() != null)
        {
            rp = toRelativeYearlyPattern(recurrence.getRelativeYearlyRecurrence());
        }
        else if (recurrence.getWeeklyRecurrence() != null)
        {
            rp = toWeeklyPattern(recurrence.getWeeklyRecurrence());
        }
        else if (recurrence.getWeeklyRegeneration() != null)
        {
            rp = toWeeklyRegeneratingPattern(recurrence.getWeeklyRegeneration());
        }
        else if (recurrence.getYearlyRegeneration() != null)
        {
            rp = toYearlyRegeneratingPattern(recurrence.getYearlyRegeneration());
        }
        if (rp != null)
        {
            // An end-date range takes precedence over a numbered range; a no-end range or a
            // missing range leaves the pattern without an end time or occurrence count.
            if (recurrence.getEndDateRecurrence() != null)
            {
                rp.setEndTime(DateConverter.toDateTime(recurrence.getEndDateRecurrence().getEndDate()));
            }
            else if (recurrence.getNumberedRecurrence() != null)
            {
                rp.setOccurs(recurrence.getNumberedRecurrence().getNumberOfOccurrences());
            }
        }
        return rp;
    }

    private RecurrencePattern toDailyRegeneratingPattern(DailyRegeneratingPatternType pattern)
    {
        // Regenerating patterns share TaskRegeneratingPattern and differ only in the first
        // argument: 0 daily, 1 weekly, 2 monthly, 3 yearly, each paired with the schema interval.
        return new TaskRegeneratingPattern(0,pattern.getInterval());
    }

    private RecurrencePattern toWeeklyRegeneratingPattern(WeeklyRegeneratingPatternType pattern)
    {
        return new TaskRegeneratingPattern(1,pattern.getInterval());
    }

    private RecurrencePattern toMonthlyRegeneratingPattern(MonthlyRegeneratingPatternType pattern)
    {
        return new TaskRegeneratingPattern(2,pattern.getInterval());
    }

    private RecurrencePattern toYearlyRegeneratingPattern(YearlyRegeneratingPatternType pattern)
    {
        return new TaskRegeneratingPattern(3,pattern.getInterval());
    }

    private RecurrencePattern toAbsoluteMonthlyPattern(AbsoluteMonthlyRecurrencePatternType pattern)
    {
        // Absolute monthly patterns carry the fixed day of the month and the interval in months.
        return new MonthlyRecurrencePattern(pattern.getDayOfMonth(),pattern.getInterval());
    }

    private RecurrencePattern toAbsoluteYearlyPattern(AbsoluteYearlyRecurrencePatternType pattern)
    {
        // The month is made 1-based from the enum ordinal, so the first MonthNamesType constant
        // gives 1 and the third gives 3; toMapiRecurrencePattern reverses this with values()[month
        // - 1].
        return new YearlyRecurrencePattern(pattern.getDayOfMonth(),pattern.getMonth().ordinal() + 1);
    }

    private RecurrencePattern toDailyPattern(DailyRecurrencePatternType pattern)
    {
        DailyRecurrencePattern drp;
        (drp = new DailyRecurrencePattern()).setInterval(pattern.getInterval());
        return drp;
    }

    /**
     * Builds a weekly pattern from the interval, the optional first day of the week and the
     * optional list of days, each day passed through toDayOfWeekValue; e.g. a list [MONDAY,
     * FRIDAY] becomes the array {1, 5}.
     */
    private RecurrencePattern toWeeklyPattern(WeeklyRecurrencePatternType pattern)
    {
        WeeklyRecurrencePattern wrp;
        (wrp = new WeeklyRecurrencePattern()).setInterval(pattern.getInterval());
        if (pattern.getFirstDayOfWeek() != null)
        {
            wrp.setWeekStart(toDayOfWeekValue(pattern.getFirstDayOfWeek()));
        }
        if (pattern.getDaysOfWeek() != null)
        {
            // The array is sized from the list before the loop, so its order and length match the
            // schema list exactly.
            int[] arr = new int[pattern.getDaysOfWeek().size()];
            for (int i = 0;i < pattern.getDaysOfWeek().size();i++)
            {
                arr[i] = toDayOfWeekValue(pattern.getDaysOfWeek().get(i));
            }
            wrp.setStartDays(arr);
        }
        return wrp;
    }

    /**
     * Numbers days Monday 1 through Sunday 7, with the grouped values DAY 8, WEEKDAY 9 and
     * WEEKEND_DAY 10; an unlisted constant yields 0. A null argument cannot reach the default
     * branch because a switch on a null enum throws NullPointerException, so callers must pass a
     * non-null value.
     */
    private int toDayOfWeekValue(DayOfWeekType type)
    {
        switch(type)
        {
            case DAY:
                return 8;
            case FRIDAY:
                return 5;
            case MONDAY:
                return 1;
            case SATURDAY:
                return 6;
            case SUNDAY:
                return 7;
            case THURSDAY:
                return 4;
            case TUESDAY:
                return 2;
            case WEDNESDAY:
                return 3;
            case WEEKDAY:
                return 9;
            case WEEKEND_DAY:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Relative monthly patterns combine the interval, the week position and a single day value;
     * getDaysOfWeek is passed to toDayOfWeekValue without a null check, so it must be set.
     */
    private RecurrencePattern toRelativeMonthlyPattern(RelativeMonthlyRecurrencePatternType pattern)
    {
        MonthlyRecurrencePattern monthly;
        (monthly = new MonthlyRecurrencePattern()).setInterval(pattern.getInterval());
        // The index ordinal plus one gives positions 1 to 5 in declaration order (FIRST 1 through
        // LAST 5), the same numbering toDayOfWeekIndex converts back.
        monthly.setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        monthly.setStartDay(toDayOfWeekValue(pattern.getDaysOfWeek()));
        return monthly;
    }

    /**
     * Relative yearly patterns set the week position and month, and add the day only when the
     * schema supplies one.
     */
    private RecurrencePattern toRelativeYearlyPattern(RelativeYearlyRecurrencePatternType pattern)
    {
        YearlyRecurrencePattern yearly;
        (yearly = new YearlyRecurrencePattern()).setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        if (pattern.getDaysOfWeek() != null)
        {
            yearly.setStartDay(toDayOfWeekValue(pattern.getDaysOfWeek()));
        }
        // The same ordinal-plus-one rule as the absolute yearly case gives a 1-based month.
        yearly.setStartMonth(pattern.getMonth().ordinal() + 1);
        return yearly;
    }

    /**
     * Kind 1 builds the message item from the stored ExchangeTask through the inherited
     * buildGeItem; kinds other than 1 and 2 use the base class behaviour.
     */
    @Override
    MessageItem buildItem(AppointmentMethodValue methodBuilder)
    {
        switch(this.sourceKind)
        {
            case 1:
                return buildGeItem(this.exchangeTask, methodBuilder);
            case 2:
                return buildUnsupported(methodBuilder);
            default:
                return super.buildItem(methodBuilder);
        }
    }

    private MessageItem buildUnsupported(AppointmentMethodValue methodBuilder)
    {
        throw new NotImplementedException();
    }

    /**
     * Kind 1 converts the stored ExchangeTask and kind 2 the stored TaskType; kinds 0, 3 and 4 are
     * left to MapiTaskConverter.
     */
    @Override
    MapiTask toMapiTask()
    {
        switch(this.sourceKind)
        {
            case 1:
                return toMapiTaskFromExchange();
            case 2:
                return taskTypeToMapiTask();
            default:
                return super.toMapiTask();
        }
    }

    /**
     * Kind 2 goes through ExchangeItemConverter.toMapiMessage rather than through
     * taskTypeToMapiTask, so this path and toMapiTask build the MAPI data by different routes. The
     * default case calls the base toMapiTask, not this class's override.
     */
    @Override
     final MapiMessage toMapiMessage()
    {
        switch(this.sourceKind)
        {
            case 1:
                return toMapiTaskFromExchange().toMessage();
            case 2:
                return taskTypeToMapiMessage();
            default:
                return super.toMapiTask().toMessage();
        }
    }

    /**
     * Converts in two steps: the schema recurrence becomes a RecurrencePattern, then
     * AppointmentConverter turns it into a recurrence rule that the factory turns into a MAPI
     * calendar pattern. It returns null when no rule or rule pattern comes out of the second step.
     */
    final MapiCalendarRecurrencePattern toTaskRecurrence(TaskRecurrenceType recurrence)
    {
        RecurrencePattern rp = toRecurrencePattern(recurrence);
        RecurrenceRuleProperty property = AppointmentConverter.convertRecurrence(rp);
        if (property != null && property.getPattern() != null)
        {
            return MapiCalendarRecurrencePatternFactory.createPatternFromRule(property.getPattern());
        }
        return null;
    }

    /**
     * Translates a schema status into the MapiTask numbering (0 not started, 1 in progress, 2
     * completed, 3 waiting on others, 4 deferred), for example COMPLETED becomes 2;
     * toTaskStatusFromCode is its inverse.
     */
    static int getMapiStatusValue(TaskStatusType status)
    {
        switch(status)
        {
            case COMPLETED:
                return 2;
            case DEFERRED:
                return 4;
            case IN_PROGRESS:
                return 1;
            case NOT_STARTED:
                return 0;
            case WAITING_ON_OTHERS:
                return 3;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",com.aspose.email.internal.types.TypeCast.box(status));
        }
    }

    /**
     Converts to a MapiTask value.
    */
    private MapiTask toMapiTaskFromExchange()
    {
        return exchangeTaskToMapi(this.exchangeTask);
    }

    /**
     * convertTask from the base class fills the common Task fields first; the steps below add
     * recurrence and the task-specific fields on top of that result.
     */
    private MapiTask exchangeTaskToMapi(ExchangeTask value)
    {
        MapiTask task = convertTask(value);
        if (value.getRecurrencePattern() != null)
        {
            // A pattern whose conversion yields no rule is skipped silently, leaving the MapiTask
            // without recurrence rather than failing.
            RecurrenceRuleProperty property = AppointmentConverter.convertRecurrence(value.getRecurrencePattern());
            if (property != null && property.getPattern() != null)
            {
                task.setRecurrence(MapiCalendarRecurrencePatternFactory.createPatternFromRule(property.getPattern()));
            }
        }
        task.setActualEffort(value.getActualWork());
        task.setEstimatedEffort(value.getTotalWork());
        task.setReminderDateTime(value.getReminderDueByInternal().Clone());
        task.setDateCompletedTime(value.getCompleteDateInternal().Clone());
        task.setMileage(value.getMileage());
        if (value.getCompanies() != null && value.getCompanies().size() > 0)
        {
            // The array is allocated at the collection's size before copyTo fills it from index 0,
            // so the two lengths always match.
            task.setCompanies(new String[value.getCompanies().size()]);
            value.getCompanies().copyTo(task.getCompanies(),0);
        }
        if (value.getBody() != null)
        {
            // The body kind argument is 1 for HTML and 0 for plain text, chosen by the isBodyHtml
            // flag, not by inspecting the text.
            task.setBodyContent(value.getBody(),value.isBodyHtml() ? 1 : 0);
        }
        // The reverse of the switch in mapiTaskToExchangeTask, e.g. ExchangeTask 3 (in progress)
        // becomes MAPI 1 and 1 (completed) becomes MAPI 2; unknown values leave the MapiTask
        // status at its default.
        switch(value.getStatus())
        {
            case 0:
                task.setStatus(0);
                break;
            case 1:
                task.setStatus(2);
                break;
            case 2:
                task.setStatus(4);
                break;
            case 3:
                task.setStatus(1);
                break;
            case 4:
                task.setStatus(3);
                break;
            default:
                break;
        }
        task.setBilling(value.getBillingInformation());
        // ObjectURI is written only for a non-empty unique URI, which mapiTaskToExchangeTask reads
        // back.
        if (!StringFormatter.isNullOrEmpty(value.getUniqueUri()))
        {
            task.setProperty(KnownPropertyList.OBJECT_URI, value.getUniqueUri());
        }
        return task;
    }

    /**
     * Builds a MapiTask directly from the kind-2 TaskType. Each date passes through
     * convertToTimeZone with label, optional values are taken only when their *Specified flag is
     * set, and attachments and extended properties are carried over one by one.
     */
    private MapiTask taskTypeToMapiTask()
    {
        if (this.taskType == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        MapiTask task;
        (task = new MapiTask()).setSubject(this.taskType.getSubject());
        if (this.taskType.getDueDateSpecified())
        {
            task.setDueDateTime(ExchangeMessageStore.convertToTimeZone(DateConverter.toDateTime(this.taskType.getDueDate()), this.label).Clone());
        }
        if (this.taskType.getStartDateSpecified())
        {
            task.setStartDateTime(ExchangeMessageStore.convertToTimeZone(DateConverter.toDateTime(this.taskType.getStartDate()), this.label).Clone());
        }
        task.setPercentComplete(com.aspose.email.internal.types.TypeCast.toInt32(this.taskType.getPercentComplete(),14));
        // Importance is applied through MapiMessageItemBase.applyPriority; an unspecified
        // importance, or a constant other than the three listed, leaves the MapiTask priority at
        // its default.
        if (this.taskType.getImportanceSpecified())
        {
            switch(this.taskType.getImportance())
            {
                case LOW:
                    MapiMessageItemBase.applyPriority(task,MailPriority.Low);
                    break;
                case NORMAL:
                    MapiMessageItemBase.applyPriority(task,MailPriority.Normal);
                    break;
                case HIGH:
                    MapiMessageItemBase.applyPriority(task,MailPriority.High);
                    break;
                default:
                    break;
            }
        }
        task.setActualEffort(this.taskType.getActualWork());
        task.setEstimatedEffort(this.taskType.getTotalWork());
        task.setBilling(this.taskType.getBillingInformation());
        // The body is written only when both the element and its value exist, with kind 1 for HTML
        // and 0 for any other body type.
        if (this.taskType.getBody() != null && this.taskType.getBody().getValue() != null)
        {
            boolean isHtml = this.taskType.getBody().getBodyType() == BodyTypeType.HTML;
            task.setBodyContent(this.taskType.getBody().getValue(),isHtml ? 1 : 0);
        }
        if (this.taskType.getCompanies() != null)
        {
            task.setCompanies(this.taskType.getCompanies().getString().toArray(new String[0]));
        }
        if (this.taskType.getCompleteDateSpecified())
        {
            task.setDateCompletedTime(ExchangeMessageStore.convertToTimeZone(DateConverter.toDateTime(this.taskType.getCompleteDate()), this.label).Clone());
        }
        // A reminder time is copied only when ReminderIsSet is specified and true and the due-by
        // time is specified; a due-by time with the reminder off is dropped.
        if (this.taskType.getReminderIsSetSpecified() && this.taskType.isReminderIsSet() && this.taskType.getReminderDueBySpecified())
        {
            task.setReminderDateTime(ExchangeMessageStore.convertToTimeZone(DateConverter.toDateTime(this.taskType.getReminderDueBy()), this.label).Clone());
        }
        task.setMileage(this.taskType.getMileage());
        // Goes through toTaskRecurrence, which may return null, so the MapiTask recurrence can end
        // up null even for a recurring task.
        if (this.taskType.isIsRecurring() && this.taskType.isRecurringSpecified() && this.taskType.getRecurrence() != null)
        {
            task.setRecurrence(toTaskRecurrence(this.taskType.getRecurrence()));
        }
        if (this.taskType.getStatusSpecified())
        {
            task.setStatus(getMapiStatusValue(this.taskType.getStatus()));
        }
        if (this.taskType.getAttachments() != null)
        {
            // File attachments keep their content, using an empty array when none is loaded; item
            // attachments take their MIME content decoded from Base64, or an empty array when any
            // part of that chain is missing. In both cases a missing attachment id becomes an
            // empty string and an unspecified size becomes 0, and any other attachment type is
            // skipped.
            for (AttachmentType attachment : this.taskType.getAttachments().getItemAttachmentOrFileAttachment())
            {
                MapiAttachment mapiAttachment = null;
                FileAttachmentType ftAttachment;
                if ((ftAttachment = com.aspose.email.internal.types.TypeCast.as(attachment,FileAttachmentType.class))!=null)
                {
                    byte[] buffer;
                    if ((buffer = ftAttachment.getContent()) == null)
                    {
                         buffer = new byte[]{};
                    }
                    mapiAttachment = new MapiAttachment(
                            ftAttachment.getAttachmentId()!=null?ftAttachment.getAttachmentId().getId(): StringFormatter.EMPTY,
                            ftAttachment.getName(),
                            buffer,
                            ftAttachment.getContentType(),
                            ftAttachment.getSizeSpecified() ?ftAttachment.getSize().intValue(): 0);
                }
                else if (com.aspose.email.internal.types.TypeCast.is(attachment,ItemAttachmentType.class))
                {
                    ItemAttachmentType itemAttachmentType = (ItemAttachmentType)attachment;
                    byte[] message = new byte[]{};
                    if (itemAttachmentType.getItem() != null && itemAttachmentType.getItem().getMimeContent() != null && itemAttachmentType.getItem().getMimeContent().getValue() != null)
                    {
                        message = Base64Encoder.fromBase64String(itemAttachmentType.getItem().getMimeContent().getValue());
                    }
                    mapiAttachment = new MapiAttachment(
                            itemAttachmentType.getAttachmentId() !=null?itemAttachmentType.getAttachmentId().getId(): StringFormatter.EMPTY,
                            itemAttachmentType.getName(),
                            message,
                            itemAttachmentType.getContentType(),
                            itemAttachmentType.getSizeSpecified() ? itemAttachmentType.getSize().intValue(): 0);
                }
                if (mapiAttachment != null)
                {
                    task.getAttachments().addMapiAttachment(mapiAttachment);
                }
            }
        }
        if (this.taskType.getExtendedProperty() != null && this.taskType.getExtendedProperty().size() > 0)
        {
            PropertyDescriptor descriptor;
            for (ExtendedPropertyType property : this.taskType.getExtendedProperty())
            {
                // The descriptor is resolved from the extended field URI inside the decodeValue
                // call and then reused as the key, so the decoded value and the key always refer
                // to the same property.
                Object value = ExchangeMessageStore.decodeValue(descriptor = ExchangeMessageStore.toPropertyDescriptor(property.getExtendedFieldURI()), property.getItem(), this.label);
                task.setProperty(descriptor, value);
            }
        }
        return task;
    }

    /**
     * Starts from the generic EWS converter, layers the extended properties on top when present,
     * and finally stores the formatted item id as ObjectURI, the same property the other MAPI
     * paths use for the unique URI.
     */
    private MapiMessage taskTypeToMapiMessage()
    {
        MapiMessage mapiMessage = ExchangeItemConverter.toMapiMessage(this.taskType);
        if (this.taskType.getExtendedProperty() != null)
        {
            ExchangeItemConverter.applyExtendedProperties(this.taskType.getExtendedProperty(),mapiMessage);
        }
        mapiMessage.setProperty(KnownPropertyList.OBJECT_URI, ExchangeMessageStore.formatItemId(this.taskType.getItemId()));
        return mapiMessage;
    }

    /**
     * Fills the fields shared by every Task from the kind-2 TaskType and returns the same object
     * it was given, which lets taskTypeToExchangeTask chain on the result.
     */
    private Task populateTask(Task task)
    {
        if (this.taskType == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        task.setSubject(this.taskType.getSubject());
        if (this.taskType.getBody() != null)
        {
            // Only the body text is copied here; whether it is HTML is decided by the caller.
            task.setBody(this.taskType.getBody().getValue());
        }
        if (this.taskType.getDueDateSpecified())
        {
            task.setDueDateInternal(DateConverter.toDateTime(this.taskType.getDueDate()).Clone());
        }
        if (this.taskType.getStartDateSpecified())
        {
            task.setStartDateInternal(DateConverter.toDateTime(this.taskType.getStartDate()).Clone());
        }
        task.setPercentComplete(com.aspose.email.internal.types.TypeCast.castToInt32(this.taskType.getPercentComplete(),14));
        // Importance is stored as the MailPriority value; an unspecified importance leaves the
        // task priority at its default.
        if (this.taskType.getImportanceSpecified())
        {
            switch(this.taskType.getImportance())
            {
                case LOW:
                    task.setPriority(MailPriority.Low.getValue());
                    break;
                case NORMAL:
                    task.setPriority(MailPriority.Normal.getValue());
                    break;
                case HIGH:
                    task.setPriority(MailPriority.High.getValue());
                    break;
                default:
                    break;
            }
        }
        // Each extended property is decoded with label and added under the descriptor derived from
        // its field URI; a null or empty list adds nothing.
        if (this.taskType.getExtendedProperty() != null && this.taskType.getExtendedProperty().size() > 0)
        {
            PropertyDescriptor descriptor;
            for (ExtendedPropertyType property : this.taskType.getExtendedProperty())
            {
                Object value = ExchangeMessageStore.decodeValue(descriptor = ExchangeMessageStore.toPropertyDescriptor(property.getExtendedFieldURI()), property.getItem(), this.label);
                task.getExtendedProperties().addItem(descriptor, value);
            }
        }
        return task;
    }

    /**
     * Produces a schema TaskType: kind 0 from the inherited task, 1 from the stored ExchangeTask,
     * 2 returns the stored TaskType itself, and 3 from the MapiTask. Any kind outside 0 to 4
     * throws AsposeArgumentOutOfRangeException.
     */
    public final TaskType convertCurrentTask()
    {
        switch(this.sourceKind)
        {
            case 0:
                return buildTaskTypeFromBase();
            case 1:
                return getTaskTypeFromExchange();
            case 2:
                return this.taskType;
            case 3:
                return mapiTaskToTaskType();
            case 4:
                return createTaskTypeNotImplemented();
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",this.sourceKind);
        }
    }

    /**
     Converts MAPI recurrence pattern to task recurrence object.

     @param recurrencePattern MAPI recurrence pattern.
     @return Returns result TaskRecurrence object.
    */
    final TaskRecurrenceType toMapiRecurrencePattern(MapiCalendarRecurrencePattern recurrencePattern)
    {
        if (recurrencePattern == null)
        {
            return null;
        }
        TaskRecurrenceType recurrenceType = new TaskRecurrenceType();
        // End type 8225 produces an end-date range, 8226 a numbered range and 8227 a no-end range,
        // each starting at the pattern start date; 0 adds no range, and any other value throws.
        switch(recurrencePattern.getEndType())
        {
            case 0:
                break;
            case 8225:
                EndDateRecurrenceRangeType endDateRecurrenceRangeType;
                (endDateRecurrenceRangeType = new EndDateRecurrenceRangeType()).setEndDate(DateTimeConverter.toXmlCalendar(recurrencePattern.getEndDateInternal().Clone()));
                recurrenceType.setEndDateRecurrence(endDateRecurrenceRangeType);
                recurrenceType.getEndDateRecurrence().setStartDate(DateTimeConverter.toXmlCalendar(recurrencePattern.getStartDateInternal().Clone()));
                break;
            case 8226:
                NumberedRecurrenceRangeType numberedRecurrenceRangeType;
                (numberedRecurrenceRangeType = new NumberedRecurrenceRangeType()).setNumberOfOccurrences(com.aspose.email.internal.types.TypeCast.toInt64(Long.valueOf(recurrencePattern.getOccurrenceCount()),10) == 0L ? 1 : com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(recurrencePattern.getOccurrenceCount()),10));
                recurrenceType.setNumberedRecurrence(numberedRecurrenceRangeType);
                recurrenceType.getNumberedRecurrence().setStartDate(DateTimeConverter.toXmlCalendar(recurrencePattern.getStartDateInternal().Clone()));
                break;
            case 8227:
                recurrenceType.setNoEndRecurrence(new NoEndRecurrenceRangeType());
                recurrenceType.getNoEndRecurrence().setStartDate(DateTimeConverter.toXmlCalendar(recurrencePattern.getStartDateInternal().Clone()));
                break;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",com.aspose.email.internal.types.TypeCast.box(recurrencePattern.getEndType()));
        }
        MapiCalendarDailyRecurrencePattern calendarDailyRecurrencePattern;
        // The pattern kind follows the runtime class: daily, weekly, or the combined
        // yearly-and-monthly class; any other class throws AsposeException.
        if ((calendarDailyRecurrencePattern = com.aspose.email.internal.types.TypeCast.as(recurrencePattern,MapiCalendarDailyRecurrencePattern.class))!=null)
        {
            DailyRecurrencePatternType recurrencePatternType;
            (recurrencePatternType = new DailyRecurrencePatternType()).setInterval(com.aspose.email.internal.types.TypeCast.toInt64(Long.valueOf(calendarDailyRecurrencePattern.getPeriod()),10) == 0L ? 1 : com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(calendarDailyRecurrencePattern.getPeriod()),10));
            recurrenceType.setDailyRecurrence(recurrencePatternType);
        }
        else if (com.aspose.email.internal.types.TypeCast.is(recurrencePattern,MapiCalendarWeeklyRecurrencePattern.class))
        {
            MapiCalendarWeeklyRecurrencePattern calendarWeeklyRecurrencePattern = (MapiCalendarWeeklyRecurrencePattern)recurrencePattern;
            WeeklyRecurrencePatternType weeklyRecurrencePatternType;
            (weeklyRecurrencePatternType = new WeeklyRecurrencePatternType()).setInterval(com.aspose.email.internal.types.TypeCast.toInt64(Long.valueOf(calendarWeeklyRecurrencePattern.getPeriod()),10) == 0L ? 1 : com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(calendarWeeklyRecurrencePattern.getPeriod()),10));
            // Every MapiCalendarDayOfWeek value is tested against the day bitmask and added when
            // all of its bits are set, so a mask holding the Monday and Friday flags adds exactly
            // those two days, in enum order.
            Iterator iterator = com.aspose.email.system.Enum.getValues(com.aspose.email.internal.types.TypeCast.typeOf(MapiCalendarDayOfWeek.class)).iterator();
            while (iterator.hasNext())
            {
                int mapiDow = (Integer)iterator.next();
                if ((calendarWeeklyRecurrencePattern.getDayOfWeek() & mapiDow) == mapiDow)
                {
                    weeklyRecurrencePatternType.getDaysOfWeek().add(ExchangeItemConverter.toDayOfWeekFromFlags(mapiDow));
                }
            }
            // The week start comes from an ordinal rather than from a flag, so it uses
            // toDayOfWeekFromOrdinal instead of the flag conversion used for the days.
            weeklyRecurrencePatternType.setFirstDayOfWeek(ExchangeItemConverter.toDayOfWeekFromOrdinal(calendarWeeklyRecurrencePattern.getWeekStartDay()));
            recurrenceType.setWeeklyRecurrence(weeklyRecurrencePatternType);
        }
        else
        {
            if (!com.aspose.email.internal.types.TypeCast.is(recurrencePattern,MapiCalendarYearlyAndMonthlyRecurrencePattern.class))
            {
                throw new AsposeException("Unexpected value is discovered: {0}",com.aspose.email.internal.contracts.ObjectHelper.typeOf(recurrencePattern));
            }
            MapiCalendarYearlyAndMonthlyRecurrencePattern yearlyAndMonthlyRecurrencePattern;
            // Frequency 8204 builds a monthly pattern and 8205 a yearly one; within each, position
            // 0 selects the absolute form (a fixed day number) and any other position the relative
            // form. Other frequencies throw AsposeNotSupportedException.
            switch((yearlyAndMonthlyRecurrencePattern = (MapiCalendarYearlyAndMonthlyRecurrencePattern)recurrencePattern).getFrequency())
            {
                case 8204:
                    if (yearlyAndMonthlyRecurrencePattern.getPosition() == 0)
                    {
                        AbsoluteMonthlyRecurrencePatternType monthlyRecurrencePatternType;
                        (monthlyRecurrencePatternType = new AbsoluteMonthlyRecurrencePatternType()).setDayOfMonth(com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getDay()),10));
                        monthlyRecurrencePatternType.setInterval(com.aspose.email.internal.types.TypeCast.toInt64(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getPeriod()),10) == 0L ? 1 : com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getPeriod()),10));
                        recurrenceType.setAbsoluteMonthlyRecurrence(monthlyRecurrencePatternType);
                    }
                    else
                    {
                        RelativeMonthlyRecurrencePatternType monthlyRecurrencePatternType;
                        (monthlyRecurrencePatternType = new RelativeMonthlyRecurrencePatternType()).setDaysOfWeek(ExchangeItemConverter.toDayOfWeekFromOrdinal(yearlyAndMonthlyRecurrencePattern.getWeekStartDay()));
                        monthlyRecurrencePatternType.setDayOfWeekIndex(toDayOfWeekIndex(yearlyAndMonthlyRecurrencePattern.getPosition()));
                        monthlyRecurrencePatternType.setInterval(com.aspose.email.internal.types.TypeCast.toInt64(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getPeriod()),10) == 0L ? 1 : com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getPeriod()),10));
                        recurrenceType.setRelativeMonthlyRecurrence(monthlyRecurrencePatternType);
                    }
                    break;
                case 8205:
                    if (yearlyAndMonthlyRecurrencePattern.getPosition() == 0)
                    {
                        AbsoluteYearlyRecurrencePatternType yearlyRecurrencePatternType;
                        (yearlyRecurrencePatternType = new AbsoluteYearlyRecurrencePatternType()).setDayOfMonth(com.aspose.email.internal.types.TypeCast.toInt32(Long.valueOf(yearlyAndMonthlyRecurrencePattern.getDay()),10));
                        // Expects getMonthValue in 1 to 12, e.g. 3 selects values()[2]; unlike the
                        // relative branch below, there is no fallback for a value outside that
                        // range.
                        yearlyRecurrencePatternType.setMonth(MonthNamesType.values()[yearlyAndMonthlyRecurrencePattern.getMonthValue() - 1]);
                        recurrenceType.setAbsoluteYearlyRecurrence(yearlyRecurrencePatternType);
                    }
                    else
                    {
                        RelativeYearlyRecurrencePatternType yearlyRecurrencePatternType;
                        (yearlyRecurrencePatternType = new RelativeYearlyRecurrencePatternType()).setDaysOfWeek(ExchangeItemConverter.toDayOfWeekFromOrdinal(yearlyAndMonthlyRecurrencePattern.getWeekStartDay()));
                        yearlyRecurrencePatternType.setDayOfWeekIndex(toDayOfWeekIndex(yearlyAndMonthlyRecurrencePattern.getPosition()));
                        // A month value outside 1 to 12 falls back to JANUARY instead of indexing
                        // the enum array.
                        yearlyRecurrencePatternType.setMonth(yearlyAndMonthlyRecurrencePattern.getMonthValue() > 0 && yearlyAndMonthlyRecurrencePattern.getMonthValue() <= 12 ? MonthNamesType.values()[yearlyAndMonthlyRecurrencePattern.getMonthValue() - 1] : MonthNamesType.JANUARY);
                        recurrenceType.setRelativeYearlyRecurrence(yearlyRecurrencePatternType);
                    }
                    break;
                default:
                    throw new AsposeNotSupportedException("Unexpected value is discovered: {0}",yearlyAndMonthlyRecurrencePattern.getFrequency());
            }
        }
        return recurrenceType;
    }

    /**
     * Maps positions 1 to 4 to FIRST through FOURTH and 5 to LAST, the reverse of the
     * ordinal-plus-one rule used when reading relative patterns. 0 marks an absolute pattern and
     * is rejected as not supported, and every other value is out of range.
     */
    static DayOfWeekIndexType toDayOfWeekIndex(int position)
    {
        switch(position)
        {
            case 0:
                throw new AsposeNotSupportedException("Unexpected value is discovered: {0}",position);
            case 1:
                return DayOfWeekIndexType.FIRST;
            case 2:
                return DayOfWeekIndexType.SECOND;
            case 3:
                return DayOfWeekIndexType.THIRD;
            case 4:
                return DayOfWeekIndexType.FOURTH;
            case 5:
                return DayOfWeekIndexType.LAST;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",position);
        }
    }

    /**
     * Reads the MapiTask numbering back into schema status, e.g. 1 becomes IN_PROGRESS and 4
     * becomes DEFERRED, the inverse of getMapiStatusValue.
     */
    static TaskStatusType toTaskStatusFromCode(int statusCode)
    {
        switch(statusCode)
        {
            case 0:
                return TaskStatusType.NOT_STARTED;
            case 1:
                return TaskStatusType.IN_PROGRESS;
            case 2:
                return TaskStatusType.COMPLETED;
            case 3:
                return TaskStatusType.WAITING_ON_OTHERS;
            case 4:
                return TaskStatusType.DEFERRED;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",statusCode);
        }
    }

    /**
     * Builds a schema recurrence from a RecurrencePattern model, with the pattern placed by
     * setRecurrenceField and the range chosen from the pattern's end date and occurrence count.
     */
    TaskRecurrenceType toTaskRecurrenceWithRange(RecurrencePattern recurrencePattern, DateTime startDateTime)
    {
        TaskRecurrenceType taskRecurrence = new TaskRecurrenceType();
        setRecurrenceField(taskRecurrence,ExchangeItemConverter.ToRecurrencePatternType(recurrencePattern));
        // A missing or MinValue start date becomes today, so every range written below has a start
        // date.
        if (startDateTime == null || DateTime.op_Equality(startDateTime, DateTime.MinValue))
        {
            startDateTime = DateTime.getToday();
        }
        // A real end date wins over an occurrence count; e.g. end date MinValue with occurs 5
        // skips this branch and gives a numbered range of 5 starting at the start date.
        if (DateTime.op_Inequality(recurrencePattern.getEndDateInternal(), DateTime.MinValue))
        {
            EndDateRecurrenceRangeType range;
            (range = new EndDateRecurrenceRangeType()).setEndDate(DateTimeConverter.toXmlCalendar(recurrencePattern.getEndDateInternal().Clone()));
            range.setStartDate(DateTimeConverter.toXmlCalendar(startDateTime.Clone()));
            taskRecurrence.setEndDateRecurrence(range);
        }
        else if (recurrencePattern.getOccurs() != 0)
        {
            NumberedRecurrenceRangeType range;
            (range = new NumberedRecurrenceRangeType()).setStartDate(DateTimeConverter.toXmlCalendar(startDateTime.Clone()));
            range.setNumberOfOccurrences(recurrencePattern.getOccurs());
            taskRecurrence.setNumberedRecurrence(range);
        }
        else if (DateTime.op_Equality(recurrencePattern.getEndDateInternal(), DateTime.MinValue))
        {
            NoEndRecurrenceRangeType range;
            (range = new NoEndRecurrenceRangeType()).setStartDate(DateTimeConverter.toXmlCalendar(startDateTime.Clone()));
            taskRecurrence.setNoEndRecurrence(range);
        }
        return taskRecurrence;
    }

    /**
     * Puts the converted pattern into the slot matching its runtime class; a class that matches
     * none of the checks leaves the recurrence without a pattern.
     */
    private void setRecurrenceField(TaskRecurrenceType taskRr, RecurrencePatternBaseType recurrenceType)
    {
        if (recurrenceType instanceof AbsoluteMonthlyRecurrencePatternType)
        {
            taskRr.setAbsoluteMonthlyRecurrence((AbsoluteMonthlyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof AbsoluteYearlyRecurrencePatternType)
        {
            taskRr.setAbsoluteYearlyRecurrence((AbsoluteYearlyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof DailyRecurrencePatternType)
        {
            taskRr.setDailyRecurrence((DailyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof RelativeMonthlyRecurrencePatternType)
        {
            taskRr.setRelativeMonthlyRecurrence((RelativeMonthlyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof RelativeYearlyRecurrencePatternType)
        {
            taskRr.setRelativeYearlyRecurrence((RelativeYearlyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof WeeklyRecurrencePatternType)
        {
            taskRr.setWeeklyRecurrence((WeeklyRecurrencePatternType)recurrenceType);
        }
        else if (recurrenceType instanceof MonthlyRegeneratingPatternType)
        {
            taskRr.setMonthlyRegeneration((MonthlyRegeneratingPatternType)recurrenceType);
        }
        else if (recurrenceType instanceof YearlyRegeneratingPatternType)
        {
            taskRr.setYearlyRegeneration((YearlyRegeneratingPatternType)recurrenceType);
        }
        else if (recurrenceType instanceof WeeklyRegeneratingPatternType)
        {
            taskRr.setWeeklyRegeneration((WeeklyRegeneratingPatternType)recurrenceType);
        }
        else if (recurrenceType instanceof DailyRegeneratingPatternType)
        {
            taskRr.setDailyRegeneration((DailyRegeneratingPatternType)recurrenceType);
        }
    }

    /**
     * Despite its name, reads the ExchangeTask numbering used by getStatusCode, e.g. 1 becomes
     * COMPLETED and 3 becomes IN_PROGRESS; values outside 0 to 4 throw.
     */
    static TaskStatusType toTaskStatusFromMapi(int status)
    {
        switch(status)
        {
            case 0:
                return TaskStatusType.NOT_STARTED;
            case 1:
                return TaskStatusType.COMPLETED;
            case 2:
                return TaskStatusType.DEFERRED;
            case 3:
                return TaskStatusType.IN_PROGRESS;
            case 4:
                return TaskStatusType.WAITING_ON_OTHERS;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",com.aspose.email.internal.types.TypeCast.box(status));
        }
    }

    private TaskType createTaskTypeNotImplemented()
    {
        throw new NotImplementedException();
    }

    /**
     Converts to a TaskType value.
    */
    private TaskType buildTaskTypeFromBase()
    {
        if (com.aspose.email.internal.types.TypeCast.is(this.task,ExchangeTask.class))
        {
            return exchangeTaskToTaskType(com.aspose.email.internal.types.TypeCast.as(this.task,ExchangeTask.class));
        }
        TaskType taskType;
        (taskType = new TaskType()).setSubject(this.task.getSubject());
        if (!StringFormatter.isNullOrEmpty(this.task.getBody()))
        {
            taskType.setBody(new BodyType());
            taskType.getBody().setValue(this.task.getBody());
            // A plain Task carries no HTML flag, so the body is always written as text.
            taskType.getBody().setBodyType1(BodyTypeType.TEXT);
        }
        // A non-empty label makes each date get kind 0 through specifyKind before it is written;
        // without a label the date is adjusted according to its current kind.
        boolean isGmtStr = !StringFormatter.isNullOrEmpty(this.label);
        // Dates at or below MinValue count as unset and are not written.
        if (DateTime.op_GreaterThan(this.task.getDueDateInternal(), DateTime.MinValue))
        {
            if (isGmtStr)
            {
                taskType.setDueDate(DateTimeConverter.toXmlCalendar(DateTime.specifyKind(this.task.getDueDateInternal().Clone(),0L).Clone()));
            }
            else
            {
                // Kind 0 is relabelled as kind 2, kind 1 is converted with toLocalTime, and kind 2
                // is written as it is; any other kind leaves the due date unset.
                switch((int)this.task.getDueDateInternal().getKind())
                {
                    case 0:
                        taskType.setDueDate(DateTimeConverter.toXmlCalendar(DateTime.specifyKind(this.task.getDueDateInternal().Clone(),2L).Clone()));
                        break;
                    case 1:
                        taskType.setDueDate(DateTimeConverter.toXmlCalendar(this.task.getDueDateInternal().toLocalTime().Clone()));
                        break;
                    case 2:
                        taskType.setDueDate(DateTimeConverter.toXmlCalendar(this.task.getDueDateInternal().Clone()));
                        break;
                    default:
                        break;
                }
            }
        }
        if (DateTime.op_GreaterThan(this.task.getStartDateInternal(), DateTime.MinValue))
        {
            if (isGmtStr)
            {
                taskType.setStartDate(DateTimeConverter.toXmlCalendar(DateTime.specifyKind(this.task.getStartDateInternal().Clone(),0L).Clone()));
            }
            else
            {
                // Same kind handling as the due date above.
                switch((int)this.task.getStartDateInternal().getKind())
                {
                    case 0:
                        taskType.setStartDate(DateTimeConverter.toXmlCalendar(DateTime.specifyKind(this.task.getStartDateInternal().Clone(),2L).Clone()));
                        break;
                    case 1:
                        taskType.setStartDate(DateTimeConverter.toXmlCalendar(this.task.getStartDateInternal().toLocalTime().Clone()));
                        break;
                    case 2:
                        taskType.setStartDate(DateTimeConverter.toXmlCalendar(this.task.getStartDateInternal().Clone()));
                        break;
                    default:
                        break;
                }
            }
        }
        taskType.setPercentComplete((double)this.task.getPercentComplete());
        // Priority 0 becomes NORMAL, 1 LOW and 2 HIGH; any other value leaves Importance unset.
        switch(this.task.getPriority())
        {
            case 0:
                taskType.setImportance(ImportanceChoicesType.NORMAL);
                break;
            case 1:
                taskType.setImportance(ImportanceChoicesType.LOW);
                break;
            case 2:
                taskType.setImportance(ImportanceChoicesType.HIGH);
                break;
            default:
                break;
        }
        // Only keys that are PropertyDescriptors are converted, each with label; the
        // ExtendedProperty array is set only when at least one was built, so an empty map leaves
        // the field null.
        com.aspose.email.system.collections.generic.List l = new com.aspose.email.system.collections.generic.List();
        Object candidate;
        for (Object key : this.task.getExtendedProperties().getKeys())
        {
            if (com.aspose.email.internal.types.TypeCast.is(candidate = key,PropertyDescriptor.class))
            {
                PropertyDescriptor key1 = (PropertyDescriptor)candidate;
                l.addItem(ExchangeMessageStore.buildExtendedProperty(key1, this.task.getExtendedProperties().get_Item(key1), this.label));
            }
        }
        if (l.size() > 0)
        {
            taskType.setExtendedProperty((ExtendedPropertyType[])l.toArray(new ExtendedPropertyType[0]));
        }
        return taskType;
    }

    /**
     Converts Exchange task object to task type. Creates TaskType from Exchange task.

     @return Returns TaskType object.
    */
    private TaskType getTaskTypeFromExchange()
    {
        return exchangeTaskToTaskType(this.exchangeTask);
    }

    /**
     Converts Exchange task object to task type. Creates TaskType from Exchange task.

     @param exchangeTask Exchange task object.
     @return Returns TaskType object.
    */
    private TaskType exchangeTaskToTaskType(ExchangeTask exchangeTask)
    {
        TaskType task;
        (task = new TaskType()).setSubject(exchangeTask.getSubject());
        if (!StringFormatter.isNullOrEmpty(exchangeTask.getBody()))
        {
            task.setBody(new BodyType());
            task.getBody().setValue(exchangeTask.getBody());
            // The body type follows the isBodyHtml flag, and an empty or null body produces no
            // Body element at all.
            task.getBody().setBodyType1(exchangeTask.isBodyHtml()? BodyTypeType.HTML : BodyTypeType.TEXT);
        }
        task.setActualWork(exchangeTask.getActualWork());
        task.setTotalWork(exchangeTask.getTotalWork());
        task.setBillingInformation(exchangeTask.getBillingInformation());
        if (exchangeTask.getCompanies() != null && exchangeTask.getCompanies().size() > 0)
        {
            task.setCompanies(new String[exchangeTask.getCompanies().size()]);
            for (int i = 0;i < exchangeTask.getCompanies().size();i++)
            {
                task.getCompanies().add(exchangeTask.getCompanies().get_Item(i));
            }
        }
        if (DateTime.op_GreaterThan(exchangeTask.getCompleteDateInternal(), DateTime.MinValue))
        {
            task.setCompleteDate(DateTimeConverter.toXmlCalendar(ExchangeMessageStore.convertToTimeZone(exchangeTask.getCompleteDateInternal().Clone(),this.label).Clone()));
        }
        if (DateTime.op_GreaterThan(exchangeTask.getDueDateInternal(), DateTime.MinValue))
        {
            task.setDueDate(DateTimeConverter.toXmlCalendar(ExchangeMessageStore.convertToTimeZone(exchangeTask.getDueDateInternal().Clone(),this.label).Clone()));
        }
        if (DateTime.op_GreaterThan(exchangeTask.getStartDateInternal(), DateTime.MinValue))
        {
            task.setStartDate(DateTimeConverter.toXmlCalendar(ExchangeMessageStore.convertToTimeZone(exchangeTask.getStartDateInternal().Clone(),this.label).Clone()));
        }
        if (DateTime.op_GreaterThan(exchangeTask.getReminderDueByInternal(), DateTime.MinValue))
        {
            task.setReminderDueBy(DateTimeConverter.toXmlCalendar(ExchangeMessageStore.convertToTimeZone(exchangeTask.getReminderDueByInternal().Clone(),this.label).Clone()));
        }
        task.setMileage(exchangeTask.getMileage());
        task.setPercentComplete((double)exchangeTask.getPercentComplete());
        switch(exchangeTask.getPriority())
        {
            case 0:
                task.setImportance(ImportanceChoicesType.NORMAL);
                break;
            case 1:
                task.setImportance(ImportanceChoicesType.LOW);
                break;
            case 2:
                task.setImportance(ImportanceChoicesType.HIGH);
                break;
            default:
                break;
        }
        if (exchangeTask.getRecurrencePattern() != null)
        {
            // The range start is taken from the due date just written to the TaskType; when that
            // yields null or MinValue, toTaskRecurrenceWithRange starts the range today.
            task.setRecurrence(toTaskRecurrenceWithRange(exchangeTask.getRecurrencePattern(),DateConverter.toDateTime(task.getDueDate())));
        }
        // ExchangeTask status is in the ExchangeTask numbering, e.g. 4 becomes WAITING_ON_OTHERS;
        // a value outside 0 to 4 throws.
        task.setStatus(toTaskStatusFromMapi(exchangeTask.getStatus()));
        // Same extended-property handling as in buildTaskTypeFromBase: non-descriptor keys are
        // skipped, and an empty result leaves the field null.
        com.aspose.email.system.collections.generic.List l = new com.aspose.email.system.collections.generic.List();
        Object candidate;
        for (Object key : exchangeTask.getExtendedProperties().getKeys())
        {
            if (com.aspose.email.internal.types.TypeCast.is(candidate = key,PropertyDescriptor.class))
            {
                PropertyDescriptor key1 = (PropertyDescriptor)candidate;
                l.addItem(ExchangeMessageStore.buildExtendedProperty(key1, exchangeTask.getExtendedProperties().get_Item(key1), this.label));
            }
        }
        if (l.size() > 0)
        {
            task.setExtendedProperty((ExtendedPropertyType[])l.toArray(new ExtendedPropertyType[0]));
        }
        return task;
    }

    /**
     * Converts the kind-3 MapiTask into a new schema TaskType, failing fast when none is stored.
     */
    private TaskType mapiTaskToTaskType()
    {
        if (this.mapiTask == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        TaskType taskType;
        (taskType = new TaskType()).setSubject(this.mapiTask.getSubject());
        // With a non-empty label each date is written after specifyKind sets kind 0; without a
        // label the MapiTask date is passed through as it is.
        boolean isGmtStr = !StringFormatter.isNullOrEmpty(this.label);
        if (DateTime.op_GreaterThan(this.mapiTask.getDueDateInternal(), DateTime.MinValue))
        {
            taskType.setDueDate(DateTimeConverter.toXmlCalendar(isGmtStr ? DateTime.specifyKind(this.mapiTask.getDueDateInternal().Clone(),0L).Clone() : this.mapiTask.getDueDateInternal()));
        }
        if (DateTime.op_GreaterThan(this.mapiTask.getStartDateInternal(), DateTime.MinValue))
        {
            taskType.setStartDate(DateTimeConverter.toXmlCalendar(isGmtStr ? DateTime.specifyKind(this.mapiTask.getStartDateInternal().Clone(),0L).Clone() : this.mapiTask.getStartDateInternal()));
        }
        taskType.setPercentComplete((double)this.mapiTask.getPercentComplete());
        // importance defaults to normal when the property is missing
        int p = 1;
        MapiProperty importance = this.mapiTask.getProperties().get_Item(KnownPropertyList.IMPORTANCE.getTag());
        if (importance != null)
        {
            p = importance.getInt32();
        }
        // The importance numbers read here are 0 LOW, 1 NORMAL and 2 HIGH; any other value leaves
        // Importance unset.
        switch(p)
        {
            case 0:
                taskType.setImportance(ImportanceChoicesType.LOW);
                break;
            case 1:
                taskType.setImportance(ImportanceChoicesType.NORMAL);
                break;
            case 2:
                taskType.setImportance(ImportanceChoicesType.HIGH);
                break;
            default:
                break;
        }
        taskType.setActualWork(this.mapiTask.getActualEffort());
        taskType.setTotalWork(this.mapiTask.getEstimatedEffort());
        taskType.setBillingInformation(this.mapiTask.getBilling());
        // Body type 1 writes the HTML body, while 0 and 2 write the plain body; an empty text of
        // the chosen kind writes no body, and other body types are ignored.
        switch(this.mapiTask.getBodyType())
        {
            case 0:
                if (!StringFormatter.isNullOrEmpty(this.mapiTask.getBody()))
                {
                    taskType.setBody(new BodyType());
                    taskType.getBody().setBodyType1(BodyTypeType.TEXT);
                    taskType.getBody().setValue(this.mapiTask.getBody());
                }
                break;
            case 1:
                if (!StringFormatter.isNullOrEmpty(this.mapiTask.getBodyHtml()))
                {
                    taskType.setBody(new BodyType());
                    taskType.getBody().setBodyType1(BodyTypeType.HTML);
                    taskType.getBody().setValue(this.mapiTask.getBodyHtml());
                }
                break;
            case 2:
                if (!StringFormatter.isNullOrEmpty(this.mapiTask.getBody()))
                {
                    taskType.setBody(new BodyType());
                    taskType.getBody().setBodyType1(BodyTypeType.TEXT);
                    taskType.getBody().setValue(this.mapiTask.getBody());
                }
                break;
            default:
                break;
        }
        if (this.mapiTask.getCompanies() != null)
        {
            taskType.setCompanies(new String[this.mapiTask.getCompanies().length]);
            for (String i : this.mapiTask.getCompanies())
            {
                taskType.getCompanies().add(i);
            }
        }
        // Unlike the other dates, any value other than MinValue is written here, not only values
        // greater than it.
        if (DateTime.op_Inequality(this.mapiTask.getCompleteDateInternal(), DateTime.MinValue))
        {
            taskType.setCompleteDate(DateTimeConverter.toXmlCalendar(isGmtStr ? DateTime.specifyKind(this.mapiTask.getCompleteDateInternal().Clone(),0L).Clone() : this.mapiTask.getCompleteDateInternal()));
        }
        if (DateTime.op_GreaterThan(this.mapiTask.getReminderInternal(), DateTime.MinValue))
        {
            // The reminder flag is set only together with a reminder time later than MinValue;
            // otherwise neither field is written.
            taskType.setReminderIsSet(Boolean.TRUE);
            taskType.setReminderDueBy(DateTimeConverter.toXmlCalendar(isGmtStr ? DateTime.specifyKind(this.mapiTask.getReminderInternal().Clone(),0L).Clone() : this.mapiTask.getReminderInternal()));
        }
        taskType.setMileage(this.mapiTask.getMileage());
        // Status is read in the MapiTask numbering, so a value outside 0 to 4 throws
        // AsposeArgumentOutOfRangeException.
        taskType.setStatus(toTaskStatusFromCode(this.mapiTask.getStatus()));
        if (this.mapiTask.getRecurrence() != null)
        {
            // Recurrence is converted only when the MapiTask has one; toMapiRecurrencePattern
            // throws on end types and pattern classes it does not recognise.
            taskType.setRecurrence(toMapiRecurrencePattern(this.mapiTask.getRecurrence()));
        }
        // Extended properties are copied last, through ExchangeItemConverter, onto the finished
        // TaskType.
        ExchangeItemConverter.setExtendedProperties(this.mapiTask, taskType);
        return taskType;
    }
}
