/*
 * Converts calendar data between the EWS CalendarItemType and the library's Appointment,
 * MapiCalendar, MessageItem and MapiMessage forms. The constructors pick the direction by setting
 * the inherited mode: 0 for an Appointment, 1 for a CalendarItemType, 2 for a MapiCalendar. In
 * mode 1 the getters decode the item's Base64 MIME content and load it, then lay the item's own
 * UID, extended properties, all-day flag and item id over the result. In the other modes they use
 * AppointmentConverter. getCalendarItem goes the other way: it builds a CalendarItemType with UTC
 * start and end, attendees, recurrence and time zone data whose form depends on the event index.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteDateTransitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTransitionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EndDateRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NoEndRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NumberedRecurrenceRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PeriodType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurrenceType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurringDayTransitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionTargetKindType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionTargetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;

import java.util.List;

/**
 * Adds the CalendarItemType source (mode 1) to AppointmentConverter and overrides its getters so
 * that mode 1 reads from the item's MIME content instead of the inherited sources.
 */
class CalendarItemConverter extends AppointmentConverter
{
    /**
     * The source item in mode 1; the other constructors leave it null, and only mode 1 paths read
     * it.
     */
    private CalendarItemType calendarItem;
    /**
     * Chooses the time zone form. Values 0 and 1 write a MeetingTimeZone with a base offset and,
     * on load, apply the local zone; any other value writes StartTimeZone and EndTimeZone
     * definitions. It stays 1 when the MapiCalendar-only constructor is used.
     */
    private int eventIndex = 1;

    final int getEventIndex()
    {
        return eventIndex;
    }

    final void setEventIndex(int value)
    {
        eventIndex = value;
    }

    /**
     * Reads str as Base64 and turns the bytes into a UID through bytesToString; when the decoder
     * throws a RuntimeException, str comes back unchanged.
     */
    static String decodeString(String str)
    {
        byte[] buff;
        try
        {
            buff = Base64Encoder.fromBase64(str);
            return bytesToString(buff);
        }
        catch (RuntimeException ex)
        {
            return str;
        }
    }

    /**
     * Prefers the UID form from Check.bytesToUid; the bytes are read as UTF-8 text only when that
     * call throws a RuntimeException.
     */
    static String bytesToString(byte[] buff)
    {
        String str;
        try
        {
            str = Check.bytesToUid(buff);
            if (StringFormatter.startsWith(str, "") && StringFormatter.endsWith(str, ""))
            {
                // remove takes index length-1 and count 1, so exactly one trailing character is
                // dropped before the replacement runs on the rest.
                str = StringFormatter.replace(StringFormatter.remove(str, str.length() - 1, 1), "", "");
            }
            return str;
        }
        catch (RuntimeException e)
        {
        }
        return Encoding.getUtf8().getString(buff);
    }

    /**
     * A UID in the hex form of its global object id (the form a calendar item's UID has when it is
     * not a GUID) turned into the UID the id holds; any other UID stays as it is.
     */
    static String normalizeUid(String uid)
    {
        // Null or empty input, or an odd length that cannot be whole hex bytes, is returned as it
        // is.
        if (StringFormatter.isNullOrEmpty(uid) || (uid.length() & 1) != 0)
        {
            return uid;
        }

        // Characters 2i and 2i+1 make byte i, high digit first; for example a 4-character uid
        // gives 2 bytes.
        byte[] bytes = new byte[uid.length() / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            int high = Character.digit(uid.charAt(i << 1), 16);
            int low = Character.digit(uid.charAt((i << 1) + 1), 16);
            // Character.digit returns -1 for a character that is not a hex digit, so any such
            // character stops decoding and the input is returned.
            if (high < 0 || low < 0)
            {
                return uid;
            }
            // Example: "4F" gives high 4 and low 15, so (4 << 4) | 15 = 79.
            bytes[i] = (byte) ((high << 4) | low);
        }

        String decoded = Check.bytesToUid(bytes);
        // A null or empty result from Check.bytesToUid means the bytes held no UID, so the hex
        // text is kept.
        return StringFormatter.isNullOrEmpty(decoded) ? uid : decoded;
    }

    /**
     * Builds global object id bytes from the formatted string, with DateTime.MinValue as the time
     * part; any RuntimeException yields null.
     */
    static byte[] toBytes(String str)
    {
        try
        {
            return Check.createGlobalObjectId(DateTime.MinValue.Clone(), StringFormatter.format("", str));
        }
        catch (RuntimeException e)
        {
        }
        return null;
    }

    /**
     * Returns null whenever building or encoding throws a RuntimeException.
     */
    static String toBase64(String str)
    {
        try
        {
            return Base64Encoder.toBase64(toBytes(str));
        }
        catch (RuntimeException e)
        {
        }
        return null;
    }

    /**
     * Mode 0: getCalendarItem builds a new item from this appointment and may write a generated
     * UID back into it.
     */
    public CalendarItemConverter(Appointment appointment, int eventIndex)
    {
        super();
        mode = 0;
        this.appointment = appointment;
        setEventIndex(eventIndex);
    }

    /**
     * Mode 1: the item is the source; the getters parse its MIME content and getCalendarItem hands
     * back this same item.
     */
    public CalendarItemConverter(CalendarItemType calendarItem, int eventIndex)
    {
        super();
        mode = 1;
        this.calendarItem = calendarItem;
        setEventIndex(eventIndex);
    }

    /**
     * Mode 2 with the default event index of 1, so an item built from this calendar gets a
     * MeetingTimeZone.
     */
    public CalendarItemConverter(MapiCalendar calendar)
    {
        super();
        mode = 2;
        this.calendar = calendar;
    }

    public CalendarItemConverter(MapiCalendar calendar, int eventIndex)
    {
        super();
        mode = 2;
        this.calendar = calendar;
        setEventIndex(eventIndex);
    }

    /**
     * Only mode 1 needs its own parsing; the other modes use the inherited conversion.
     */
    @Override
    Appointment getAppointment()
    {
        if (mode == 1)
        {
            return parseMimeAppointment();
        }
        else
        {
            return super.getAppointment();
        }
    }

    /**
     * Loads the Base64 MIME content into a MessageItem, converts it with AppointmentConverter,
     * then copies onto the result the extended properties, UID, all-day flag and item id taken
     * from the calendar item itself.
     */
    private Appointment parseMimeAppointment()
    {
        // Without MIME content there is nothing to parse, so this fails with ExchangeException
        // instead of returning an empty appointment.
        if ((calendarItem.getMimeContent()) == null || StringFormatter.isNullOrEmpty(calendarItem.getMimeContent().getValue()))
        {
            throw new ExchangeException("Object(s) retrieving failed.");
        }

        byte[] mime = Base64Encoder.fromBase64(calendarItem.getMimeContent().getValue());

        MemoryStream mmStream = new MemoryStream(mime);
        try
        {
            AppointmentLoadOptions options = new AppointmentLoadOptions();
            // Event index 0 or 1 loads the times in the local time zone; other values keep the
            // load options' default.
            switch (getEventIndex())
            {
                case 0:
                case 1:
                    options.setApplyLocalTZ(true);
                    break;
            }
            // Only the encoding detection flag goes to MessageItem.load; the full options go to
            // the converter.
            MessageItem component = MessageItem.load(mmStream, options.getDetectEncoding());
            Appointment appointment = (new AppointmentConverter(component, options)).getAppointment();

            if (calendarItem.getExtendedProperty() != null && calendarItem.getExtendedProperty().size() > 0)
            {
                for (ExtendedPropertyType property : calendarItem.getExtendedProperty())
                {
                    ExtendedPropertyType _property = property;
                    // Each property's field URI becomes a descriptor, and the raw value is decoded
                    // for that descriptor before it is added to the appointment.
                    PropertyDescriptor descriptor = EWSClientImpl.toPropertyDescriptor(_property.getExtendedFieldURI());
                    Object value = ExchangeMessageStore.decodeValue(descriptor, _property.getItem(), null);
                    appointment.getExtendedProperties().addItem(descriptor, value);
                }
            }

            if (!StringFormatter.isNullOrEmpty(calendarItem.getUID()))
            {
                String uid;
                // A UID with five dash-separated parts is used as it is; any other UID is read as
                // hex.
                if (isUuidFormat(calendarItem.getUID()))
                {
                    uid = calendarItem.getUID();
                }
                else
                {
                    // the UID is hex-encoded, two digits per byte
                    byte[] bytes = new byte[calendarItem.getUID().length() / 2];
                    // The count rounds down, so an odd final character is ignored; for example a
                    // 7-character UID gives 3 bytes.
                    for (int i = 0; i < ((calendarItem.getUID().length() / 2)); i++)
                    {
                        int charCode = HexFormatter.parse(StringFormatter.substring(calendarItem.getUID(), i << 1, 2), 512);
                        bytes[i] = (byte) charCode;
                    }
                    uid = Check.bytesToUid(bytes);
                }
                appointment.setUniqueId(uid);
            }
            // The all-day flag is written only when the item marks it as specified. When written,
            // flags become exactly 1 or 0, replacing any other bits the loaded appointment had.
            if (calendarItem.isAllDayEventSpecified())
            {
                appointment.setFlags(calendarItem.isIsAllDayEvent().booleanValue() ? 1 : 0);
            }
            // The appointment keeps the item id in the formatted string form produced by
            // ExchangeMessageStore.formatItemId.
            appointment.getUniqueIdentifier().setEWSId(ExchangeMessageStore.formatItemId(calendarItem.getItemId()));
            return appointment;
        }
        finally
        {
            // The stream is disposed even when loading or conversion throws.
            mmStream.dispose();
        }
    }

    /**
     * Counts only the parts between dashes and does not check hex digits or part lengths, so any
     * string with four inner dashes passes. String.split drops trailing empty parts, so a string
     * ending in a dash counts fewer parts.
     */
    private boolean isUuidFormat(String str)
    {
        if ((str.split("-")).length == 5)
        {
            return true;
        }
        return false;
    }


    /**
     * Mode 1 returns the stored item itself, not a copy, so changes made to it reach this
     * converter's item. Modes 0, 2 and 3 build a new item on each call.
     */
    public final CalendarItemType getCalendarItem()
    {
        switch (mode)
        {
            case 0:
                return buildFromAppointment();
            case 1:
                return calendarItem;
            case 2:
                return buildFromMapiCalendar();
            case 3:
                return buildFromLoadedAppointment();
            default:
                // Any other mode value is rejected with an out-of-range exception.
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);
        }
    }

    /**
     * Builds a time zone definition from the rules in effect at the given time.
     */
    static TimeZoneDefinitionType buildTimeZoneDefinition(TimeZoneRules timeZone, DateTime time)
    {

        // The first rule whose span holds time; its bias is the base of the period biases below.
        ZoneRule dstRule = null;
        // A UTC time (kind 1) is compared with the UTC instants of each rule, and any other kind
        // with the local ones.
        boolean utc = time.getKind() == 1L;
        int i;
        DateTime startDate;
        DateTime endDate;

        for (i = 0; i < timeZone.getRules().size(); i++)
        {
            ZoneRule r = (ZoneRule) timeZone.getRules().get_Item(i);
            // a TransitionTime keeps one instant twice: getStartTime() is it in UTC (kind 1) and
            // getEndTime() the same instant in local time (kind 2), see its constructors
            startDate = utc
                    ? r.getStart().getStartTime()
                    : r.getStart().getEndTime().Clone();
            endDate = utc ? r.getEnd().getStartTime() : r.getEnd().getEndTime().Clone();

            // The span is half open: a time equal to a rule's end belongs to the next rule, and
            // the loop keeps the first match.
            if (DateTime.op_GreaterThanOrEqual(time, startDate) && DateTime.op_LessThan(time, endDate))
            {
                dstRule = r;
                break;
            }
        }
        // The rule lines come from RuleCache by the found rule's key. With no found rule, or no
        // lines for that key, the list is empty and the single-period branch below is taken.
        com.aspose.email.system.collections.generic.List rules = dstRule == null || !RuleCache.getZonesByName().containsKey(dstRule.getKey())
                ? new com.aspose.email.system.collections.generic.List()
                : (com.aspose.email.system.collections.generic.List) RuleCache.getZonesByName().get_Item(dstRule.getKey());

        com.aspose.email.system.collections.generic.List filteredRules = new com.aspose.email.system.collections.generic.List();
        for (ProcessInfo rule : (Iterable<ProcessInfo>) rules)
        {
            // ProcessInfo is the rule line of the zone data (RuleCache.getZonesByName() lists them by
            // rule name; TimeZoneRuleParser.parseRule fills them): getRetryCount() holds its first
            // year (FROM), getErrorCode() its last year (TO), getElapsed() the saving, getDayRule()
            // the day (operator, day of week, day) and getTimeOfDay() the time of the transition.
            // The years of a rule line run from its first to its last year, both included.
            if (time.getYear() >= rule.getRetryCount() && time.getYear() <= rule.getErrorCode())
            {
                filteredRules.addItem(rule);
            }
        }
        TimeZoneDefinitionType dType = new TimeZoneDefinitionType();
        // The definition's id is the zone id, and its name is formatted from that id.
        dType.setId(timeZone.getId());
        dType.setName(StringFormatter.format(StringDecoder.decode(new byte[]{}), timeZone.getId()));

        // Maps each kept rule line to its period id, so that each transition below points at the
        // period made for the same line.
        Dictionary<ProcessInfo, String> ruleIds = new Dictionary<ProcessInfo, String>();
        PeriodType period;
        if (filteredRules.size() > 0)
        {
            // One period is made per kept rule line, in list order.
            dType.setPeriods(new PeriodType[filteredRules.size()]);
            for (i = 0; i < filteredRules.size(); i++)
            {
                ProcessInfo rule = (ProcessInfo) filteredRules.get_Item(i);
                period = dType.getPeriods().add(new PeriodType());
                // The period name depends only on whether the line's saving is above zero, and the
                // period id is formatted from the zone id and that name.
                period.setName(TimeSpan.op_GreaterThan(rule.getElapsed(), TimeSpan.Zero)
                        ? StringDecoder.decode(new byte[]{})
                        : StringDecoder.decode(new byte[]{}));
                period.setId(StringFormatter.format(StringDecoder.decode(new byte[]{}), timeZone.getId(), period.getName()));

                // The bias is the found rule's bias plus the line's saving, before toDuration
                // formats it; for example a 60-minute bias and a 60-minute saving give 120
                // minutes.
                period.setBias(DateTimeConverter.toDuration(TimeSpan.op_Addition(dstRule.getBias(), rule.getElapsed()).Clone(), true));
                ruleIds.addItem(rule, period.getId());
            }
        }
        else
        {
            // With no rule lines for the year there is one period, and the transition group below
            // reaches it through an absolute date.
            dType.setPeriods(new PeriodType[1]);
            period = dType.getPeriods().add(new PeriodType());
            period.setName(StringDecoder.decode(new byte[]{}));
            period.setId(StringFormatter.format(StringDecoder.decode(new byte[]{}), timeZone.getId(), period.getName()));
            // When no rule of the zone holds the time (dstRule is null), the period has no bias
            period.setBias(DateTimeConverter.toDuration(dstRule == null ? TimeSpan.Zero.Clone() : dstRule.getBias().Clone(), true));
        }


        // The one transition group and the top-level transition share this id, so the definition
        // has exactly one group.
        String groupId = "0";
        if (filteredRules.size() > 0)
        {
            // Transitions by periods for daylight rules
            dType.setTransitionsGroups(new ArrayOfTransitionsType[1]);
            ArrayOfTransitionsType transitionGroup = dType.getTransitionsGroups().add(new ArrayOfTransitionsType());


            transitionGroup.setId(groupId);
            for (i = 0; i < filteredRules.size(); i++)
            {
                ProcessInfo r = (ProcessInfo) filteredRules.get_Item(i);
                RecurringDayTransitionType transition = new RecurringDayTransitionType();

                ObjectFactory factory = ObjectFactory.getInstance();
                // The transition is added before its fields are set; the wrapper holds the same
                // object, so the settings below still reach it.
                transitionGroup.getTransition().add(factory.createRecurringDayTransition(transition));

                transition.setTo(new TransitionTargetType());
                transition.getTo().setKind(TransitionTargetKindType.PERIOD);
                transition.getTo().setValue(ruleIds.get_Item(r));


                transition.setTimeOffset(DateTimeConverter.toDuration(r.getTimeOfDay().Clone(), false));
                transition.setMonth(r.getMonth());

                // Operator 1 writes the lower bound as the day of week with occurrence -1, without
                // working out a date.
                if (r.getDayRule().getOperator() == 1)
                {
                    transition.setDayOfWeek(ExchangeItemConverter.toDayOfWeekFromOrdinal(r.getDayRule().getLowerBound()));
                    transition.setOccurrence(-1);
                }
                else
                {
                    DateTime pattern;
                    // An upper bound of zero or less counts back from the end of the month: the
                    // first of the next month plus the bound. For example month 3 with bound -7
                    // gives April 1 minus 7 days, March 25.
                    if (r.getDayRule().getUpperBound() <= 0)
                    {
                        pattern = new DateTime(time.getYear(), r.getMonth(), 1).addMonths(1).addDays(r.getDayRule().getUpperBound());
                    }
                    else
                    {
                        // A positive upper bound is the day of the month itself; for example 8 in
                        // month 3 gives March 8.
                        pattern = new DateTime(time.getYear(), r.getMonth(), r.getDayRule().getUpperBound());
                    }

                    // Operators 2 and 3 move from that day to the weekday in the lower bound,
                    // forward for 2 and backward for 3. For example operator 2 from March 8 with
                    // Sunday steps to the first Sunday on or after March 8.
                    if (r.getDayRule().getOperator() == 3 || r.getDayRule().getOperator() == 2)
                    {
                        // The day of week repeats every seven days, so at most six steps are
                        // taken.
                        while (pattern.getDayOfWeek() != r.getDayRule().getLowerBound())
                        {
                            // DateTime here is a value type: addDays returns a new value, and
                            // CloneTo writes it back into pattern.
                            pattern.addDays(r.getDayRule().getOperator() == 2 ? 1 : -1).CloneTo(pattern);
                        }
                    }

                    Calendar cal = KeyComparerProvider.getCurrent().getCalendar();
                    int day = pattern.getDayOfWeek();
                    DateTime firstDayofOfMonth = new DateTime(time.getYear(), r.getMonth(), 1);
                    // The occurrence is the week of year of the found day less that of the first
                    // of the month. Both are counted with the same rule argument and with the
                    // found day's weekday as the first day of the week, and a difference of 0
                    // becomes 1.
                    int week = cal.getWeekOfYear(pattern.Clone(), 0, day) - cal.getWeekOfYear(firstDayofOfMonth.Clone(), 0, day);
                    if (week == 0)
                        week++;
                    transition.setDayOfWeek(ExchangeItemConverter.toDayOfWeekFromOrdinal(day));
                    // A count of five or more is written as -1, the same value operator 1 uses.
                    transition.setOccurrence(week < 5 ? week : -1);
                }
            }
        }
        else
        {
            // Transitions for Absolute Date for StandardRule
            dType.setTransitionsGroups(new ArrayOfTransitionsGroupsType());
            ArrayOfTransitionsType transitionGroup = new ArrayOfTransitionsType();
            dType.getTransitionsGroups().getTransitionsGroup().add(transitionGroup);

            transitionGroup.setId(groupId);
            AbsoluteDateTransitionType transition = new AbsoluteDateTransitionType();

            ObjectFactory factory = ObjectFactory.getInstance();
            transitionGroup.getTransition().add(factory.createAbsoluteDateTransition(transition));
            transition.setTo(new TransitionTargetType());
            transition.getTo().setKind(TransitionTargetKindType.PERIOD);
            transition.getTo().setValue(((PeriodType) dType.getPeriods().getPeriod().get(0)).getId());
            // The transition date is the found rule's UTC start instant, or the current time when
            // there is no found rule or it has no start.
            DateTime date = dstRule == null || dstRule.getStart() == null
                    ? DateTime.getNow()
                    : dstRule.getStart().getStartTime().Clone();
            transition.setDateTime(DateTimeConverter.toDateTimeString(date));
        }


        // Transitions Groups
        dType.setTransitions(new ArrayOfTransitionsType());
        dType.getTransitions().setId("0");
        TransitionType transition = new TransitionType();

        ObjectFactory factory = ObjectFactory.getInstance();

        dType.getTransitions().getTransition().add(factory.createTransition(transition));
        transition.setTo(new TransitionTargetType());
        // The top-level transition targets a group rather than a period, and the groupId ties it
        // to the group built above.
        transition.getTo().setKind(TransitionTargetKindType.GROUP);
        transition.getTo().setValue(groupId);

        return dType;
    }

    /**
     * Stores the pattern in the RecurrenceType slot for its concrete class. A pattern of any other
     * class, or null, leaves the recurrence without a pattern, because instanceof is false for
     * null.
     */
    private static void setPattern(RecurrenceType recurrence, RecurrencePatternBaseType pattern)
    {
        if (pattern instanceof AbsoluteMonthlyRecurrencePatternType)
        {
            recurrence.setAbsoluteMonthlyRecurrence((AbsoluteMonthlyRecurrencePatternType) pattern);
        }
        else if (pattern instanceof AbsoluteYearlyRecurrencePatternType)
        {
            recurrence.setAbsoluteYearlyRecurrence((AbsoluteYearlyRecurrencePatternType) pattern);
        }
        else if (pattern instanceof DailyRecurrencePatternType)
        {
            recurrence.setDailyRecurrence((DailyRecurrencePatternType) pattern);
        }
        else if (pattern instanceof RelativeMonthlyRecurrencePatternType)
        {
            recurrence.setRelativeMonthlyRecurrence((RelativeMonthlyRecurrencePatternType) pattern);
        }
        else if (pattern instanceof RelativeYearlyRecurrencePatternType)
        {
            recurrence.setRelativeYearlyRecurrence((RelativeYearlyRecurrencePatternType) pattern);
        }
        else if (pattern instanceof WeeklyRecurrencePatternType)
        {
            recurrence.setWeeklyRecurrence((WeeklyRecurrencePatternType) pattern);
        }
    }

    /**
     * Wraps the converted pattern and picks the range: an end date gives an end-date range,
     * otherwise a non-zero occurrence count gives a numbered range, otherwise a range with no end.
     */
    static RecurrenceType buildRecurrence(RecurrencePattern rPattern, DateTime start)
    {
        RecurrenceType recurrence = new RecurrenceType();
        RecurrencePatternBaseType pattern = ExchangeItemConverter.ToRecurrencePatternType(rPattern);
        setPattern(recurrence, pattern);

        (DateTime.op_Equality(start, DateTime.MinValue) ? DateTime.getToday() : start).CloneTo(start);

        // The end date wins over the count when both are set.
        if (DateTime.op_Inequality(rPattern.getEndDateInternal(), DateTime.MinValue))
        {
            EndDateRecurrenceRangeType range = new EndDateRecurrenceRangeType();
            range.setEndDate(DateTimeConverter.toDateString(rPattern.getEndDateInternal().Clone()));
            range.setStartDate(DateTimeConverter.toDateString(start.Clone()));
            recurrence.setEndDateRecurrence(range);
        }
        else if (rPattern.getOccurs() != 0)
        {
            NumberedRecurrenceRangeType range = new NumberedRecurrenceRangeType();
            range.setStartDate(DateTimeConverter.toDateString(start.Clone()));
            range.setNumberOfOccurrences(rPattern.getOccurs());
            recurrence.setNumberedRecurrence(range);
        }
        else if (DateTime.op_Equality(rPattern.getEndDateInternal(), DateTime.MinValue))
        {
            NoEndRecurrenceRangeType range = new NoEndRecurrenceRangeType();
            range.setStartDate(DateTimeConverter.toDateString(start.Clone()));
            recurrence.setNoEndRecurrence(range);
        }
        return recurrence;
    }

    /**
     * Mode 3 converts the appointment returned by getAppointment, which for that mode is the
     * inherited conversion.
     */
    private CalendarItemType buildFromLoadedAppointment()
    {
        return buildCalendarItem(getAppointment());
    }

    /**
     * Builds a new CalendarItemType from the MapiCalendar: UTC times from the zones named by its
     * time zone keys, the item id and UID from its properties, and its attendees, recurrence and
     * extended properties.
     */
    private CalendarItemType buildFromMapiCalendar()
    {
        // Without a time zone on the calendar the local zone is used. With one, the exact lookup
        // by key name is tried first, then the fallback lookup, then the local zone.
        TimeZoneRules startTz = RuleCache.getLocalZone();
        TimeZoneRules endTz = RuleCache.getLocalZone();
        if (calendar.getStartDateTimeZone() != null)
        {
            startTz = RuleCache.findZone(calendar.getStartDateTimeZone().getKeyName());
            if (startTz == null)
            {
                startTz = RuleCache.findZoneFallback(calendar.getStartDateTimeZone().getKeyName());
            }

            if (startTz == null)
            {
                startTz = RuleCache.getLocalZone();
            }
        }

        if (calendar.getEndDateTimeZone() != null)
        {
            endTz = RuleCache.findZone(calendar.getEndDateTimeZone().getKeyName());
            if (endTz == null)
            {
                endTz = RuleCache.findZoneFallback(calendar.getEndDateTimeZone().getKeyName());
            }

            if (endTz == null)
            {
                endTz = RuleCache.getLocalZone();
            }
        }

        // The ticks are kept and the kind is set to UTC (1) when it already is UTC and to local
        // (2) otherwise, so an unspecified kind is treated as local.
        DateTime startDate = new DateTime(calendar.getStartDateValue().getTicks(), calendar.getStartDateValue().getKind() == 1L ? 1L : 2L);
        DateTime endDate = new DateTime(calendar.getEndDateValue().getTicks(), calendar.getEndDateValue().getKind() == 1L ? 1L : 2L);

        // Start and end may use different zones, and each is converted by its own rules.
        startDate = startTz.toUtc(startDate.Clone()).Clone();
        endDate = endTz.toUtc(endDate.Clone()).Clone();

        // The difference between the original start and its UTC form is the offset at the start,
        // used as the MeetingTimeZone base offset; for example a local 10:00 that becomes 08:00
        // UTC gives two hours.
        TimeSpan timeSpan = DateTime.op_Subtraction(calendar.getStartDateValue(), startDate).Clone();

        com.aspose.email.system.collections.generic.List properties = new com.aspose.email.system.collections.generic.List();
        CalendarItemType item = new CalendarItemType();
        item.setItemClass(StringDecoder.decode(new byte[]{}));
        item.setSubject(calendar.getSubject());
        item.setBody(new BodyType());
        // Body type 1 takes the HTML body and marks it HTML; any other body type takes the plain
        // body as text.
        item.getBody().setValue(calendar.getBodyType() == 1 ? calendar.getBodyHtml() : calendar.getBody());
        item.getBody().setBodyType1(calendar.getBodyType() == 1 ? BodyTypeType.HTML : BodyTypeType.TEXT);

        item.setStart(DateTimeConverter.toDateTimeString(startDate.Clone()));
        item.setEnd(DateTimeConverter.toDateTimeString(endDate.Clone()));

        String id = null;
        // The object URI property, when present, holds the item id string that buildMapiCalendar
        // stores there, parsed back into an item id.
        MapiProperty idProperty = calendar.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag());
        if (idProperty != null)
        {
            id = (String) idProperty.getValue();
            item.setItemId(ExchangeMessageStore.parseItemId(id));
        }
        String uid;
        // The global object id is looked up among named properties first, then ordinary ones, and
        // turned into a UID. If that gives nothing, the calendar UID property is tried in the same
        // order, and a new GUID is used when neither exists.
        MapiProperty uidProperty = calendar.getNamedProperties().get_Item(KnownPropertyList.GLOBAL_OBJECT_ID);
        if (uidProperty == null)
        {
            uidProperty = calendar.getProperties().get_Item(KnownPropertyList.GLOBAL_OBJECT_ID);
        }
        uid = uidProperty == null ? null : Check.bytesToUid(TypeCast.castTo(uidProperty.getValue(), byte[].class));
        if (StringFormatter.isNullOrEmpty(uid))
        {
            uidProperty = calendar.getNamedProperties().get_Item(KnownPropertyList.CALENDAR_UID);
            if (uidProperty == null)
            {
                uidProperty = calendar.getProperties().get_Item(KnownPropertyList.CALENDAR_UID);
            }

            uid = uidProperty == null ? Guid.newGuid().toString() : uidProperty.getString();
        }

        // Event index 0 or 1 writes a MeetingTimeZone from the start zone and offset. Any other
        // index writes start and end definitions built for the UTC times.
        switch (getEventIndex())
        {
            default:
                item.setStartTimeZone(buildTimeZoneDefinition(startTz, startDate.Clone()));
                item.setEndTimeZone(buildTimeZoneDefinition(endTz, endDate.Clone()));
                break;
            case 0:
            case 1:
                item.setMeetingTimeZone(new TimeZoneType());
                item.getMeetingTimeZone().setBaseOffset(DateTimeConverter.toDuration(timeSpan, true));
                item.getMeetingTimeZone().setTimeZoneName(startTz.getId());
                properties.addItem(ExchangeMessageStore.toExtendedProperty(KnownPropertyList.GLOBAL_OBJECT_ID, Check.uidToBytes(uid)));
                break;
        }




        // The UID is set whichever of the three sources it came from.
        item.setUID(uid);
        item.setLocation(calendar.getLocation());
        item.setIsAllDayEvent(calendar.isAllDay());

        // Every attendee of the calendar goes to the required list; the array length sizes the
        // list before each attendee is added.
        item.setRequiredAttendees(new AttendeeType[calendar.getAttendees().getAppointmentRecipients().size()]);
        for (MapiRecipient address : (Iterable<MapiRecipient>) calendar.getAttendees().getAppointmentRecipients())
        {
            AttendeeType attendee = new AttendeeType();
            attendee.setMailbox(new EmailAddressType());
            String errorId;
            if (StringFormatter.isNullOrEmpty(errorId = id != null ? id : null))
            {
                attendee.getMailbox().setEmailAddress(address.getEmailAddress());
            }
            else
            {
                attendee.getMailbox().setMailboxType(MailboxTypeType.PRIVATE_DL);
                ItemIdType iType = new ItemIdType();
                iType.setId(errorId);
                attendee.getMailbox().setItemId(iType);
            }
            item.getRequiredAttendees().getAttendee().add(attendee);
        }

        // The recurrence is read back from the recurrence rule of the first event component after
        // converting the calendar to a MessageItem; without such a rule no recurrence is written.
        if (calendar.getRecurrence() != null)
        {
            MessageItem component = calendar.toMessageItem();
            FieldCollection headfields;
            if ((headfields = component.getComponents(ContentComponent.EVENT_COMPONENT)) == null)
            {
                headfields = new FieldCollection();
            }

            ItemWithProperties headerItem = (ItemWithProperties) headfields.get_Item(0);
            RecurrenceRuleProperty header;
            if ((header = TypeCast.asType(headerItem.getProperty(HeaderField.RECURRENCE_RULE), RecurrenceRuleProperty.class)) != null)
            {
                // The pattern and the original start value, not the UTC one, feed buildRecurrence,
                // which fills the range.
                item.setRecurrence(buildRecurrence(RecurrenceRuleProperty.toRecurrencePattern(header), calendar.getStartDateValue().Clone()));
            }
        }

        // The calendar's extended properties are copied onto the item last.
        ExchangeItemConverter.setExtendedProperties(calendar, item);
        return item;
    }

    private CalendarItemType buildFromAppointment()
    {
        return buildCalendarItem(appointment);
    }

    /**
     * Builds a CalendarItemType from an appointment that must have an organizer; missing start or
     * end time zone rules fall back to the local zone.
     */
    private CalendarItemType buildCalendarItem(Appointment appointment)
    {
        // An appointment without an organizer is rejected before anything is built.
        if (appointment.getOrganizer() == null)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        TimeZoneRules startTz = appointment.getStartTimeZoneRules() != null
                ? appointment.getStartTimeZoneRules()
                : RuleCache.getLocalZone();
        TimeZoneRules endTz = appointment.getEndTimeZoneRules() != null
                ? appointment.getEndTimeZoneRules()
                : RuleCache.getLocalZone();


        // As in buildFromMapiCalendar, an unspecified kind is treated as local before conversion
        // to UTC.
        DateTime startDate = new DateTime(appointment.getStartDateValue().getTicks(), appointment.getStartDateValue().getKind() == 1L ? 1L : 2L);
        DateTime endDate = new DateTime(appointment.getEndDateValue().getTicks(), appointment.getEndDateValue().getKind() == 1L ? 1L : 2L);

        startDate = startTz.toUtc(startDate.Clone()).Clone();
        endDate = endTz.toUtc(endDate.Clone()).Clone();

        // The offset at the start, used as the MeetingTimeZone base offset for event index 0 or 1.
        TimeSpan timeSpan = DateTime.op_Subtraction(appointment.getStartDateValue(), startDate).Clone();

        String uid;
        com.aspose.email.system.collections.generic.List properties = new com.aspose.email.system.collections.generic.List();
        CalendarItemType item = new CalendarItemType();
        item.setItemClass(StringDecoder.decode(new byte[]{}));
        item.setSubject(appointment.getSummary());
        item.setBody(new BodyType());
        item.getBody().setValue(appointment.getDescription());
        item.getBody().setBodyType1(appointment.isDescriptionHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
        item.getBody().setBodyType1(BodyTypeType.HTML);
        item.setStart(DateTimeConverter.toDateTimeString(startDate.Clone()));
        item.setEnd(DateTimeConverter.toDateTimeString(endDate.Clone()));

        // An empty UID is replaced by a new GUID and written back to the appointment, so later
        // calls on the same appointment reuse that UID.
        uid = StringFormatter.isNullOrEmpty(appointment.getUniqueId())
                ? Guid.newGuid().toString()
                : appointment.getUniqueId();
        appointment.setUniqueId(uid);
        item.setUID(uid);

        switch (getEventIndex())
        {
            default:
                // The definitions are built from the original start and end values, so the rule
                // lookup compares them in their own kind.
                item.setStartTimeZone(buildTimeZoneDefinition(startTz, appointment.getStartDateValue().Clone()));
                item.setEndTimeZone(buildTimeZoneDefinition(endTz, appointment.getEndDateValue().Clone()));
                break;
            case 0:
            case 1:
                item.setMeetingTimeZone(new TimeZoneType());
                item.getMeetingTimeZone().setBaseOffset(DateTimeConverter.toDuration(timeSpan, true));
                item.getMeetingTimeZone().setTimeZoneName(startTz.getId());
                break;
        }

        item.setLocation(appointment.getLocation());
        // Only bit 1 of the flags marks an all-day event; other bits do not change the result.
        if ((appointment.getFlags() & 1) == 1)
        {
            item.setIsAllDayEvent(Boolean.TRUE);
        }
        else
        {
            item.setIsAllDayEvent(Boolean.FALSE);
        }



        // The required list is set only when there are attendees, so an appointment without any
        // gets no required list.
        if (appointment.getAttendees().size() > 0)
        {
            item.setRequiredAttendees(new AttendeeType[appointment.getAttendees().size()]);
            for (MailAddress address : (Iterable<MailAddress>) (Iterable) appointment.getAttendees())
            {
                item.getRequiredAttendees().getAttendee().add(buildAttendee(address));
            }
        }

        // The optional attendee list may be null and is checked for it before its size is read.
        if (appointment.getOptionalAttendees() != null && appointment.getOptionalAttendees().size() > 0)
        {
            item.setOptionalAttendees(new AttendeeType[appointment.getOptionalAttendees().size()]);
            for (MailAddress address : (Iterable<MailAddress>) (Iterable) appointment.getOptionalAttendees())
            {
                item.getOptionalAttendees().getAttendee().add(buildAttendee(address));
            }
        }

        if (appointment.getRecurrence() != null)
        {
            item.setRecurrence(buildRecurrence(appointment.getRecurrence(), appointment.getStartDateValue().Clone()));
        }

        // Only keys that are PropertyDescriptor instances become extended properties; other keys
        // are skipped.
        for(Object c : appointment.getExtendedProperties().getKeys()) {
            if (TypeCast.isType(c, PropertyDescriptor.class)) {
                PropertyDescriptor descriptor = (PropertyDescriptor)c;
                properties.addItem(ExchangeMessageStore.toExtendedProperty(descriptor, appointment.getExtendedProperties().get_Item(descriptor)));
            }
        }

        // The extended property array is set only when at least one property was collected.
        if (properties.size() > 0)
        {
            item.setExtendedProperty((ExtendedPropertyType[]) properties.toArray(new ExtendedPropertyType[0]));
        }
        return item;
    }

    /**
     * An address with an EWS id becomes a mailbox of type PRIVATE_DL referenced by that item id;
     * without one the plain address is used.
     */
    private static AttendeeType buildAttendee(MailAddress address)
    {
        AttendeeType attendee = new AttendeeType();
        attendee.setMailbox(new EmailAddressType());

        if (StringFormatter.isNullOrEmpty(address.getId().getEWSId()))
        {
            attendee.getMailbox().setEmailAddress(address.getAddress());
        }
        else
        {
            attendee.getMailbox().setMailboxType(MailboxTypeType.PRIVATE_DL);
            ItemIdType iType = new ItemIdType();
            iType.setId(address.getId().getEWSId());
            attendee.getMailbox().setItemId(iType);
        }
        return attendee;
    }

    /**
     * Mode 1 loads the MIME content; the other modes use the inherited conversion.
     */
    @Override
    MessageItem getMessageItem()
    {
        if (mode == 1)
        {
            return parseMimeMessageItem();
        }
        else
        {
            return super.getMessageItem();
        }
    }

    /**
     * Loads the MIME content with encoding detection off; unlike parseMimeAppointment, the item's
     * own UID, extended properties and item id are not applied here.
     */
    private MessageItem parseMimeMessageItem()
    {
        if (calendarItem.getMimeContent() == null || StringFormatter.isNullOrEmpty(calendarItem.getMimeContent().getValue()))
        {
            throw new ExchangeException("Object(s) retrieving failed.");
        }

        byte[] mime = Base64Encoder.fromBase64(calendarItem.getMimeContent().getValue());

        MemoryStream mmStream = new MemoryStream(mime);
        try
        {
            return MessageItem.load(mmStream, false);
        }
        finally
        {
            mmStream.dispose();
        }
    }

    @Override
    MapiCalendar getMapiCalendar()
    {
        if (mode == 1)
        {
            return buildMapiCalendar();
        }
        else
        {
            return super.getMapiCalendar();
        }
    }

    @Override
    final MapiMessage getMapiMessage()
    {
        // Mode 1 builds the message from the item; otherwise the inherited MapiCalendar is turned
        // into a message.
        if (mode == 1)
        {
            return buildMapiMessage();
        }
        else
        {
            return super.getMapiCalendar().toMapiMessage();
        }
    }

    /**
     * Converts the item with ExchangeItemConverter, then sets sender data from the organizer, adds
     * the attendees as recipients and applies the extended properties.
     */
    private MapiMessage buildMapiMessage()
    {
        MapiMessage message = ExchangeItemConverter.toMapiMessage(calendarItem);
        if (calendarItem.getOrganizer() != null)
        {
            // The organizer's single address fills both the sent-representing and the sender
            // groups, and its email address serves as both the email and the SMTP address.
            EmailAddressType address = calendarItem.getOrganizer().getItem();
            message.setProperty(KnownPropertyList.SENT_REPRESENTING_ADDRESS_TYPE, address.getRoutingType());
            message.setProperty(KnownPropertyList.SENT_REPRESENTING_EMAIL_ADDRESS, address.getEmailAddress());
            message.setProperty(KnownPropertyList.SENT_REPRESENTING_SMTP_ADDRESS, address.getEmailAddress());
            message.setProperty(KnownPropertyList.SENT_REPRESENTING_NAME, address.getName());
            message.setProperty(KnownPropertyList.SENT_REPRESENTING_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(address));

            message.setProperty(KnownPropertyList.SENDER_ADDRESS_TYPE, address.getRoutingType());
            message.setProperty(KnownPropertyList.SENDER_EMAIL_ADDRESS, address.getEmailAddress());
            message.setProperty(KnownPropertyList.SENDER_SMTP_ADDRESS, address.getEmailAddress());
            message.setProperty(KnownPropertyList.SENDER_NAME, address.getName());
            message.setProperty(KnownPropertyList.SENDER_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(address));
        }
        if (calendarItem.getRequiredAttendees() != null)
        {
            // Required and optional attendees go through the same call, so both become recipients
            // with the same fixed arguments.
            addRecipients(calendarItem.getRequiredAttendees().getAttendee(), message);
        }
        if (calendarItem.getOptionalAttendees() != null)
        {
            addRecipients(calendarItem.getOptionalAttendees().getAttendee(), message);
        }
        if (calendarItem.getExtendedProperty() != null)
        {
            ExchangeItemConverter.applyExtendedProperties(calendarItem.getExtendedProperty(), message);
        }
        return message;
    }

    /**
     * Each attendee becomes a recipient. The fifth argument is the number of recipients already on
     * the message, so it rises by one per attendee, and optional attendees continue after required
     * ones.
     */
    private void addRecipients(Iterable attendees, MapiMessage message)
    {
        for (AttendeeType attendee : (Iterable<AttendeeType>) attendees)
        {
            AttendeeType attendeeType = attendee;
            EmailAddressType mailbox = attendeeType.getMailbox();
            MapiRecipient recipient = new MapiRecipient(mailbox.getEmailAddress(), mailbox.getRoutingType(), mailbox.getName(), -1, message.getRecipients().size(), 1, message.getCodePage());
            message.getRecipients().addMapiRecipient(recipient);
        }
    }

    /**
     * Loads the MIME content with the inherited load options' encoding detection, turns it into a
     * MapiMessage and copies the item's extended properties onto it. It then wraps the message as
     * a MapiCalendar and sets the UID when the item has one.
     */
    private MapiCalendar buildMapiCalendar()
    {
        if (calendarItem.getMimeContent() == null || StringFormatter.isNullOrEmpty(calendarItem.getMimeContent().getValue()))
        {
            throw new ExchangeException("Object(s) retrieving failed.");
        }

        byte[] mime = Base64Encoder.fromBase64(calendarItem.getMimeContent().getValue());
        MemoryStream mmStream = new MemoryStream(mime);

        try
        {
            MapiMessage message = MapiMessage.fromMessageItem(MessageItem.load(mmStream, loadOptions.getDetectEncoding()), 1, StringFormatter.empty);
            ExchangeItemConverter.readExtendedProperties(calendarItem, message);
            com.aspose.email.MapiCalendar calendar = new MapiCalendar(message);
            if (!StringFormatter.isNullOrEmpty(calendarItem.getUID()))
            {
                calendar.setUid(calendarItem.getUID());
            }
            String id = ExchangeMessageStore.formatItemId(calendarItem.getItemId());
            // The formatted item id is stored as the object URI, the property
            // buildFromMapiCalendar reads back with parseItemId.
            calendar.setProperty(KnownPropertyList.OBJECT_URI, id);
            return calendar;
        }
        finally
        {
            // The stream is disposed even when loading or wrapping throws.
            mmStream.dispose();
        }
    }
}
