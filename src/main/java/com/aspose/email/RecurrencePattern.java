/*
 * Holds the state every recurrence shares (occurrence count, interval, end time and week start)
 * and turns the daily, weekly, monthly and yearly pattern kinds into RecurrenceRuleProperty
 * objects. Each converter builds a ParameterList tagged with a frequency and the occurrence count,
 * adds the end time, interval, day selectors and day offset only when they hold a set value, and
 * ends by writing the week-start label. The default constructor sets the sentinel values the
 * converters treat as unset, so every other constructor chains through it before overriding
 * fields. to_RecurrencePattern parses rule text back into a pattern, and toString renders through
 * AppointmentConverter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;

import java.util.Date;

/// <summary>
/// Base class for all recurrence patterns.
/// </summary>
public abstract class RecurrencePattern {
    /// <summary>
    /// The interval.
    /// </summary>
    int interval;
    /// <summary>
    /// The occurs.
    /// </summary>
    int occurs;

    /// <summary>
    /// The end time.
    /// </summary>
    DateTime endTime = new DateTime();

    /// <summary>
    /// Initializes a new instance of the <see cref="RecurrencePattern" /> class.
    /// </summary>
    protected RecurrencePattern() {
        // An occurs value of 0 is passed straight into each converter's ParameterList; the
        // constructors do no checking of their own.
        occurs = 0;
        // DateTime.MinValue marks "no end": the yearly, monthly and weekly converters only write
        // an end time strictly greater than it, and the daily converter any value not equal to it.
        DateTime.MinValue.CloneTo(this.endTime);
        // An interval of -1 means unset, because every converter writes the interval only when it
        // is zero or more.
        interval = -1;
        // weekStart must stay within 1 to 10 for conversion to work, since weekdayFromIndex
        // returns null for other values and every converter calls getLabel on its result.
        this.weekStart = 1;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="RecurrencePattern" /> class.
    /// </summary>
    protected RecurrencePattern(Date endDate) {
        // Converts the java.util.Date once and then takes the DateTime path, so both end-date
        // constructors share the same defaults.
        this(DateTime.fromJava(endDate));
    }

    RecurrencePattern(DateTime endTime) {
        // Runs the default constructor first so interval, occurs and weekStart get their sentinel
        // values before the end time is set.
        this();

        // Writes into the endTime object created by the field initializer instead of replacing the
        // field reference.
        endTime.CloneTo(this.endTime);
    }

    protected RecurrencePattern(int occurs) {
        this();
        // Only occurs changes here; the end time stays MinValue and the interval stays -1.
        this.occurs = occurs;
    }

    protected RecurrencePattern(Date endDate, int interval) {
        this(DateTime.fromJava(endDate), interval);
    }

    RecurrencePattern(DateTime endTime, int interval) {
        // Chains through the end-time constructor, which in turn runs the defaults, so only the
        // interval is left to set.
        this(endTime.Clone());

        // Overrides the -1 sentinel, so a value of 0 or more will be written by the converters.
        this.interval = interval;
    }

    protected RecurrencePattern(int occurs, int interval) {
        this(occurs);

        // Same chain as the end-time variant: defaults, then occurs, then interval.
        this.interval = interval;
    }

    /// <summary>
    /// Gets or sets the interval.
    /// </summary>
    /// <value>The interval.</value>
    public final int getInterval() {
        return interval;
    }

    public final void setInterval(int value) {
        interval = value;
    }

    /// <summary>
    /// Gets or sets the occurs.
    /// </summary>
    /// <value>The occurs.</value>
    public final int getOccurs() {
        return occurs;
    }

    public final void setOccurs(int value) {
        occurs = value;
    }

    /// <summary>
    /// Gets or sets the end date.
    /// </summary>
    /// <value>
    /// The end date.
    /// </value>
    public final Date getEndDate() {
        // Builds a new java.util.Date from the internal DateTime on each call, so it reflects the
        // latest setEndTime.
        return DateTime.toJava(getEndTime());
    }

    /// <summary>
    /// Gets the end time.
    /// </summary>
    /// <value>
    /// The end time.
    /// </value>
    /**
     * The end date of the pattern (the same as getEndTime).
     */
    DateTime getEndDateInternal() {
        // Returns the same object as getEndTime, not a separate value.
        return getEndTime();
    }

    DateTime getEndTime() {
        return endTime;
    }

    public final void setEndDate(Date value) {
        setEndTime(DateTime.fromJava(value));
    }

    /// <summary>
    /// Sets the end time.
    /// </summary>
    /// <param name="value">The value.</param>
    void setEndTime(DateTime value) {
        // Copies the value into the held endTime through CloneTo, leaving the field reference
        // unchanged; a null value is not checked here.
        value.CloneTo(endTime);
    }

    /// <summary>
    /// The week start.
    /// </summary>
    int weekStart;

    /// <summary>
    /// Gets or sets the week start.
    /// </summary>
    /// <value>
    /// The week start.
    /// </value>
    public final int getWeekStart() {
        return weekStart;
    }

    /**
     * Gets or sets the week start.
     *
     * @param value The week start
     */
    public final void setWeekStart(int value) {
        weekStart = value;
    }

    /// <summary>
    /// To the yearly rule.
    /// </summary>
    /// <param name="pattern">The recurrence pattern.</param>
    /**
     * Converts a daily pattern to an RRULE field (the same as toDailyRule).
     */
    static RecurrenceRuleProperty toRuleProperty(DailyRecurrencePattern pattern) {
        // Overload resolution on the static pattern type picks the matching converter; the four
        // toRuleProperty methods only forward.
        return toDailyRule(pattern);
    }

    /**
     * Converts a weekly pattern to an RRULE field (the same as toWeeklyRule).
     */
    static RecurrenceRuleProperty toRuleProperty(WeeklyRecurrencePattern pattern) {
        return toWeeklyRule(pattern);
    }

    /**
     * Converts a monthly pattern to an RRULE field (the same as toMonthlyRule).
     */
    static RecurrenceRuleProperty toRuleProperty(MonthlyRecurrencePattern pattern) {
        return toMonthlyRule(pattern);
    }

    /**
     * Converts a yearly pattern to an RRULE field (the same as toYearlyRule).
     */
    static RecurrenceRuleProperty toRuleProperty(YearlyRecurrencePattern pattern) {
        return toYearlyRule(pattern);
    }

    static RecurrenceRuleProperty toYearlyRule(YearlyRecurrencePattern pattern) {
        // The frequency tag and the occurrence count are set up front; every later step only adds
        // optional parts.
        ParameterList parameters = new ParameterList(ParameterList.YEARLY, pattern.getOccurs());

        // A strictly later end time is written as a ZonedDateTime built from a clone; MinValue,
        // the default, writes nothing.
        if (DateTime.op_GreaterThan(pattern.getEndTime(), DateTime.MinValue)) {
            parameters.setValue(new ZonedDateTime(pattern.getEndTime().Clone(), true));
        }

        // Zero is a valid interval here; only the -1 sentinel or other negatives are skipped.
        if (pattern.getInterval() >= 0) {
            parameters.setLength(pattern.getInterval());
        }

        // A negative start month is skipped, so a yearly pattern with no month writes no month
        // entry.
        if (pattern.getStartMonth() >= 0) {
            parameters.getHeaders().addItem(pattern.getStartMonth());
        }

        // Day selectors are added only when the day value is non-negative; otherwise the start
        // position is ignored too.
        if (pattern.getStartDayValue() >= 0) {
            int pos = 0;

            if (pattern.getStartPosition() >= 0) {
                // Maps the position to the signed form stored with the day flag: 5 becomes -1, 0
                // to 4 pass through, and a negative position leaves 0. For example startPosition 3
                // gives pos 3 and startPosition 5 gives pos -1.
                pos = (pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition();
            }

            // Days 1 to 6 map to SECONDARY through SEPTENARY and day 7 to PRIMARY, each carrying
            // pos; any day outside 1 to 10 adds nothing.
            switch (pattern.getStartDay()) {
                case 1:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SECONDARY, pos));
                    break;
                case 2:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.TERTIARY, pos));
                    break;
                case 3:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.QUATERNARY, pos));
                    break;
                case 4:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.QUINARY, pos));
                    break;
                case 5:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SENARY, pos));
                    break;
                case 6:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SEPTENARY, pos));
                    break;
                case 7:
                    parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.PRIMARY, pos));
                    break;
                case 8:
                    // Days 8 to 10 drop every entry added so far, add one flag with position 0,
                    // and record the mapped position under getOptions instead of inside the flag.
                    parameters.getExtension().clear();
                    parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                    if (pattern.getStartPosition() >= 0) {
                        parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                    }

                    break;
                case 9:
                    parameters.getExtension().clear();
                    parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                    if (pattern.getStartPosition() >= 0) {
                        parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                    }

                    break;
                case 10:
                    parameters.getExtension().clear();
                    parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                    if (pattern.getStartPosition() >= 0) {
                        parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                    }

                    break;
            }
        }

        // Only offsets 1 to 31 are written; 0 and, for example, 32 are skipped.
        if ((pattern.getStartOffset() > 0) && (pattern.getStartOffset() <= 31)) {
            parameters.getBccList().addItem(pattern.getStartOffset());
        }

        // The week start goes through weekdayFromIndex; a value of 1 gives SECONDARY's label.
        parameters.setComment(weekdayFromIndex(pattern.getWeekStart()).getLabel());

        return new RecurrenceRuleProperty(parameters);
    }

    /// <summary>
    /// To the monthly rule.
    /// </summary>
    /// <param name="pattern">The recurrence pattern.</param>
    static RecurrenceRuleProperty toMonthlyRule(MonthlyRecurrencePattern pattern) {
        // Builds the same head as the yearly rule but writes no start month.
        ParameterList parameters = new ParameterList(ParameterList.MONTHLY, pattern.getOccurs());

        if (DateTime.op_GreaterThan(pattern.getEndTime(), DateTime.MinValue)) {
            parameters.setValue(new ZonedDateTime(pattern.getEndTime().Clone(), true));
        }

        if (pattern.getInterval() >= 0) {
            parameters.setLength(pattern.getInterval());
        }

        // Overwrites the pattern's own weekStart with 1 before it is read, so the label written
        // below always comes from index 1 and the pattern keeps 1 after the call.
        pattern.setWeekStart(1);

        if ((pattern.getStartOffset() > 0) && (pattern.getStartOffset() <= 31)) {
            parameters.getBccList().addItem(pattern.getStartOffset());
        }

        parameters.setComment(weekdayFromIndex(pattern.getWeekStart()).getLabel());

        RecurrenceRuleProperty rule;
        rule = new RecurrenceRuleProperty(parameters);

        // With a negative day value the rule is returned without any day entries, and the start
        // position is not read.
        if (pattern.startDayValue() < 0) {
            return rule;
        }

        // Position handling matches the yearly rule: 5 becomes -1, 0 to 4 pass through, a negative
        // position gives 0.
        int pos = 0;

        if (pattern.getStartPosition() >= 0) {
            pos = (pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition();
        }

        // The day entries go into parameters after the rule has already been built from that same
        // ParameterList, and the same rule object is returned at the end.
        switch (pattern.getStartDay()) {
            case 1:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SECONDARY, pos));
                break;
            case 2:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.TERTIARY, pos));
                break;
            case 3:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.QUATERNARY, pos));
                break;
            case 4:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.QUINARY, pos));
                break;
            case 5:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SENARY, pos));
                break;
            case 6:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.SEPTENARY, pos));
                break;
            case 7:
                parameters.getExtension().addItem(new DayOfWeekFlag(DayOfWeekFlag.PRIMARY, pos));
                break;
            case 8:
                // As in the yearly rule, days 8 to 10 clear the entries, add one flag with
                // position 0, and store the position under getOptions.
                parameters.getExtension().clear();
                parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                if (pattern.getStartPosition() >= 0) {
                    parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                }

                break;
            case 9:
                parameters.getExtension().clear();
                parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                if (pattern.getStartPosition() >= 0) {
                    parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                }

                break;
            case 10:
                parameters.getExtension().clear();
                parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                if (pattern.getStartPosition() >= 0) {
                    parameters.getOptions().addItem((pattern.getStartPosition() == 5) ? -1 : pattern.getStartPosition());
                }

                break;
        }

        return rule;
    }

    /// <summary>
    /// To the weekly rule.
    /// </summary>
    /// <param name="pattern">The recurrence pattern.</param>
    static RecurrenceRuleProperty toWeeklyRule(WeeklyRecurrencePattern pattern) {
        // The weekly rule carries no start position or offset, only a list of days.
        ParameterList parameters = new ParameterList(ParameterList.WEEKLY, pattern.getOccurs());

        if (DateTime.op_GreaterThan(pattern.getEndTime(), DateTime.MinValue)) {
            parameters.setValue(new ZonedDateTime(pattern.getEndTime().Clone(), true));
        }

        if (pattern.getInterval() >= 0) {
            parameters.setLength(pattern.getInterval());
        }

        // A null or empty day array writes no day entries and is not an error.
        if ((pattern.getStartDays() != null) && (pattern.getStartDays().length > 0)) {
            for (int i = 0; i < pattern.getStartDays().length; i++) {
                // Days are appended in array order as bare flags without a position. A value of 8,
                // 9 or 10 clears all earlier entries, so for days {1, 8, 3} only the
                // cleared-then-added flag and QUATERNARY remain.
                switch (pattern.getStartDays()[i]) {
                    case 1:
                        parameters.getExtension().addItem(DayOfWeekFlag.SECONDARY);
                        break;
                    case 2:
                        parameters.getExtension().addItem(DayOfWeekFlag.TERTIARY);
                        break;
                    case 3:
                        parameters.getExtension().addItem(DayOfWeekFlag.QUATERNARY);
                        break;
                    case 4:
                        parameters.getExtension().addItem(DayOfWeekFlag.QUINARY);
                        break;
                    case 5:
                        parameters.getExtension().addItem(DayOfWeekFlag.SENARY);
                        break;
                    case 6:
                        parameters.getExtension().addItem(DayOfWeekFlag.SEPTENARY);
                        break;
                    case 7:
                        parameters.getExtension().addItem(DayOfWeekFlag.PRIMARY);
                        break;
                    case 8:
                        // Only entries from earlier in the loop are lost; days later in the array
                        // are still appended after this flag.
                        parameters.getExtension().clear();

                        parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                        break;
                    case 9:
                        parameters.getExtension().clear();

                        parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                        break;
                    case 10:
                        parameters.getExtension().clear();

                        parameters.getExtension().addItem(new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0));
                        break;
                }
            }
        }

        // The week start keeps the pattern's own value here, unlike the monthly rule.
        parameters.setComment(weekdayFromIndex(pattern.getWeekStart()).getLabel());

        return new RecurrenceRuleProperty(parameters);
    }

    /// <summary>
    /// To the daily rule.
    /// </summary>
    /// <param name="pattern">The recurrence pattern.</param>
    static RecurrenceRuleProperty toDailyRule(DailyRecurrencePattern pattern) {
        ParameterList parameters;

        // The daily rule has no day selectors: it writes only the end time, interval and
        // week-start label.
        parameters = new ParameterList(ParameterList.DAILY, pattern.getOccurs());
        // Sets the name to DAILY again after the constructor.
        parameters.setName(ParameterList.DAILY);

        // Uses inequality rather than greater-than, so an end time earlier than MinValue would
        // also be written; equality with MinValue skips it.
        if (DateTime.op_Inequality(pattern.getEndTime(), DateTime.MinValue)) {
            parameters.setValue(new ZonedDateTime(pattern.getEndTime().Clone(), true));
        }

        if (pattern.getInterval() >= 0) {
            parameters.setLength(pattern.getInterval());
        }

        // A weekStart outside 1 to 10 makes weekdayFromIndex return null, and getLabel is then
        // called on that result.
        parameters.setComment(weekdayFromIndex(pattern.getWeekStart()).getLabel());

        return new RecurrenceRuleProperty(parameters);
    }

    /// <summary>
    /// Weekdays from index.
    /// </summary>
    /// <param name="index">The index.</param>
    private static DayOfWeekFlag weekdayFromIndex(int index) {
        // Uses the same numbering as the day switches in the converters: 1 to 6 give SECONDARY to
        // SEPTENARY, 7 gives PRIMARY, and 8 to 10 each build a new flag with position 0.
        switch (index) {
            case 1:
                return DayOfWeekFlag.SECONDARY;
            case 2:
                return DayOfWeekFlag.TERTIARY;
            case 3:
                return DayOfWeekFlag.QUATERNARY;
            case 4:
                return DayOfWeekFlag.QUINARY;
            case 5:
                return DayOfWeekFlag.SENARY;
            case 6:
                return DayOfWeekFlag.SEPTENARY;
            case 7:
                return DayOfWeekFlag.PRIMARY;
            case 8:
                return new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0);
            case 9:
                return new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0);
            case 10:
                return new DayOfWeekFlag(StringDecoder.decode(new byte[]{}), 0);
        }

        // Any index outside 1 to 10, including 0 and negatives, returns null.
        return null;
    }

    /// <summary>
    /// Returns a string that represents the current object.
    /// </summary>
    /// <returns>
    /// A string that represents the current object.
    /// </returns>
    @Override
    public String toString() {
        // Uses the pattern text produced by AppointmentConverter.convertRecurrence for this
        // instance.
        return AppointmentConverter.convertRecurrence(this).getPattern().toString();
    }

    /// <summary>
    /// Converts the text form of a calendar recurrence pattern to a recurrence pattern class.
    /// </summary>
    /// <param name="inputPattern">A string that specifies a recurrence pattern.</param>
    /// <returns>The recurrence pattern class equivalent of the calendar recurrence pattern, or null for a null or blank input.</returns>
    public static RecurrencePattern to_RecurrencePattern(String inputPattern) {
        // Null input and input that trims to empty return null rather than a pattern, so callers
        // must handle a null result.
        if (inputPattern == null || StringFormatter.equals2(StringFormatter.trim(inputPattern), StringFormatter.empty))
            return null;
        RecurrenceRuleProperty rule = new RecurrenceRuleProperty();

        // The raw, untrimmed text is stored in the rule, and
        // RecurrenceRuleProperty.toRecurrencePattern does the parsing and chooses the concrete
        // pattern type.
        rule.setValue(inputPattern);
        return RecurrenceRuleProperty.toRecurrencePattern(rule);
    }
}
