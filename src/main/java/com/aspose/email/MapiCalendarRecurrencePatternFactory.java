/*
 * Converts calendar recurrence patterns between pattern objects and a packed binary blob. The blob
 * stores dates as minute counts from 1601-01-01, so the two directions must stay in step.
 * parsePattern reads a blob field by field into a daily, weekly or yearly-and-monthly pattern,
 * chosen by the frequency code. createRecurrenceBlob goes the other way: it takes a component's
 * recurrence rule, turns it into a pattern with createPatternFromRule, adds exceptions and
 * excluded dates, and passes the result to serializePattern, which writes fields in the order
 * parsePattern reads them. fromString builds a pattern from recurrence text, and the private
 * helpers map day names, positions, weekdays and end types to the numeric codes the blob uses.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Static-only factory. Its only shared state is the read-only defaultInfo lookup, so its methods
 * can be called in any order.
 */
public class MapiCalendarRecurrencePatternFactory {
    /**
     * Lookup whose indexOf result drives two switches: positions 0 to 3 pick the pattern class in
     * createPatternFromRule, and positions 4 to 10 map to day numbers 0 to 6 in mapDayName.
     * Reordering the entries changes both mappings.
     */
    private static final StringLookup defaultInfo = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "", "", "", "", "", "", "");

    /**
     * Reads the blob strictly in sequence because its fields carry no tags, so every read,
     * including discarded ones, keeps later fields aligned. A null argument throws
     * ArgumentNullException, and a frequency code other than 8202 to 8205 throws
     * ArgumentOutOfRangeException before any more is read.
     */
    static MapiCalendarRecurrencePattern parsePattern(byte[] data) {
        if (data == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        MapiCalendarRecurrencePattern pattern;
        try {
            // The leading four bytes are skipped unchecked; serializePattern fills them with two
            // uint16 values of 12292.
            reader.readBytes(4);
            // Masking with 0xffff keeps each code in 0..65535, even if the reader returns a
            // sign-extended value.
            int frequency = reader.readUInt16() & 0xffff;
            int patternType = reader.readUInt16() & 0xffff;
            // The frequency alone chooses the subclass: 8204 and 8205 share the yearly-and-monthly
            // class, and 8205 also reads a month below.
            switch (frequency) {
                case 8202:
                    pattern = new MapiCalendarDailyRecurrencePattern();
                    break;
                case 8203:
                    pattern = new MapiCalendarWeeklyRecurrencePattern();
                    break;
                case 8204:
                case 8205:
                    pattern = new MapiCalendarYearlyAndMonthlyRecurrencePattern();
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }

            pattern.setPatternType(patternType);
            pattern.setCalendarType(reader.readUInt16() & 0xffff);
            // The first date is a minute offset from 1601-01-01 and is used only for frequency
            // 8205. For example, 44640 minutes is 31 days, which lands on 1601-02-01 and gives
            // month 2, matching how serializePattern encodes a month.
            long firstDateTime = reader.readUInt32();
            if (frequency == 8205) {
                ((MapiCalendarYearlyAndMonthlyRecurrencePattern) pattern)
                        .setMonth(new DateTime(1601, 1, 1).addMinutes(firstDateTime & 0xffffffffL).getMonth());
            }

            // For frequency 8202 the stored period is in minutes and is divided by 1440 to get
            // days, so 2880 becomes 2; other frequencies keep the raw value.
            pattern.setPeriod(frequency == 8202 ? (reader.readUInt32() & 0xffffffffL) / 1440L : reader.readUInt32() & 0xffffffffL);
            // The sliding flag takes one byte, and the three bytes skipped below make up the
            // four-byte field serializePattern writes as a uint32.
            if ((reader.readByte() & 0xff) > 0) {
                pattern.setSlidingFlag(true);
            } else {
                pattern.setSlidingFlag(false);
            }

            reader.readBytes(3);
            // The subclass reads its own type-specific fields here. This must happen before the
            // end type so the shared fields that follow line up.
            pattern.readData(reader);
            // An all-ones end type, checked as unsigned 4294967295, is normalised to 8227.
            pattern.setEndType((int) reader.readUInt32());
            if ((pattern.getEndType() & 0xffffffffL) == 4294967295L) {
                pattern.setEndType(8227);
            }

            // The occurrence count is kept only for end types 8225 and 8226. For any other end
            // type the uint32 is still read and dropped, so the stream position stays correct.
            if (pattern.getEndType() != 8226 && pattern.getEndType() != 8225) {
                reader.readUInt32();
            } else {
                pattern.setOccurrenceCount(reader.readUInt32());
            }

            pattern.setWeekStartDay((int) reader.readUInt32());
            // Every date decoded below is this base plus a signed minute count.
            DateTime baseDate = new DateTime(1601, 1, 1, 0, 0, 0, 2L);

            // 1525252319 marks an unset date
            int deletedCount = reader.readInt32();
            // Entries equal to the unset marker are skipped, so a list can end up shorter than the
            // count read. A zero or negative count adds nothing.
            for (int index = 0; index < deletedCount; index++) {
                int minutes;
                if ((minutes = reader.readInt32()) != 1525252319) {
                    pattern.getDeletedInstanceDatesList().addItem(baseDate.addMinutes(minutes).Clone());
                }
            }

            int modifiedCount = reader.readInt32();
            for (int index = 0; index < modifiedCount; index++) {
                int minutes;
                if ((minutes = reader.readInt32()) != 1525252319) {
                    pattern.getModifiedInstanceDatesList().addItem(baseDate.addMinutes(minutes).Clone());
                }
            }

            // Start and end are set only when not equal to the unset marker; otherwise the pattern
            // keeps whatever it held before.
            int startMinutes;
            if ((startMinutes = reader.readInt32()) != 1525252319) {
                pattern.setStartDateTime(baseDate.addMinutes(startMinutes).Clone());
            }

            int endMinutes;
            if ((endMinutes = reader.readInt32()) != 1525252319) {
                pattern.setEndDateTime(baseDate.addMinutes(endMinutes).Clone());
            }

            // A blob may end right after the end date. In that case the pattern is returned
            // without the start and end offsets or the exception records.
            if (reader.getBaseStream().getLength() == reader.getBaseStream().getPosition()) {
                return pattern;
            }

            // The trailing section is read only when this int32 equals 12294, the value
            // serializePattern writes after the end date.
            if (reader.readInt32() != 12294) {
                return pattern;
            }

            int writerVersion;
            // The version value must be 12297, which serializePattern writes, or 12296; any other
            // value stops parsing and keeps what has been read so far.
            if ((writerVersion = reader.readInt32()) != 12297 && writerVersion != 12296) {
                return pattern;
            }

            // These two int32 values are minute offsets within the day, added to the start and end
            // dates; for example, 540 puts the start at 09:00 on the start day.
            pattern.setStartDateTime(pattern.getStartDateTime().addMinutes(reader.readInt32()).Clone());
            pattern.setEndDateTime(pattern.getEndDateTime().addMinutes(reader.readInt32()).Clone());
            short exceptionCount;
            // Each MapiCalendarExceptionInfo consumes its own record from the shared reader, so
            // records are read back to back in stream order.
            if ((exceptionCount = reader.readInt16()) != 0) {
                for (int index = 0; index < exceptionCount; index++) {
                    pattern.getExceptions().addItem(new MapiCalendarExceptionInfo(reader));
                }
            }
        } finally {
            // The reader is disposed on both the normal path and the exception path.
            reader.dispose();
        }

        return pattern;
    }

    /**
     * A null zone leaves the time unchanged; otherwise the time is treated as UTC and converted
     * with zone.fromUtc.
     */
    private static DateTime convertToZone(DateTime time, MapiCalendarTimeZone zone) {
        return zone == null ? time : zone.fromUtc(time.Clone());
    }

    /**
     * Returns null when the component has no recurrence-rule parameter, the rule has no pattern,
     * or createPatternFromRule does not recognise the rule name; a null component fails in
     * Arguments.requireNonNull. The blob is built from the pattern plus the exception items,
     * excluded dates, the recurrence dates parsed from the component's text, and the all-day flag.
     */
    static byte[] createRecurrenceBlob(ContentComponent component, List exceptions, MapiCalendarTimeZone zone, MapiMessageItemBase base) {
        Arguments.requireNonNull(component, StringDecoder.decode(new byte[]{}));
        RecurrenceRuleProperty ruleProperty = TypeCast.asType(component.getParameter(StringDecoder.decode(new byte[]{})), RecurrenceRuleProperty.class);
        if (ruleProperty == null) {
            return null;
        }
        ParameterList rulePattern = ruleProperty.getPattern();
        if (rulePattern == null) {
            return null;
        }
        MapiCalendarRecurrencePattern pattern = createPatternFromRule(rulePattern);
        if (pattern == null) {
            return null;
        }

        // Each exception item produces one MapiCalendarExceptionInfo. Its new start is added to
        // the modified-instance list and its original start to the deleted-instance list, so both
        // lists grow in step with the exception list.
        if (exceptions != null) {
            MapiCalendar calendar = new MapiCalendar(base, false);
            Iterator iterator = exceptions.iterator();

            while (iterator.hasNext()) {
                ItemWithProperties item = (ItemWithProperties) iterator.next();
                DateTime startTime = item.getRecipients().getDate().getDateTime().Clone();
                // A time of kind 1L is converted through the zone and re-tagged as kind 2L, and
                // CloneTo writes the result back into the local. With a null zone, only the kind
                // changes.
                if (startTime.getKind() == 1L) {
                    DateTime.specifyKind(convertToZone(startTime.Clone(), zone).Clone(), 2L).CloneTo(startTime);
                }

                // The original start is read through getId().getValue2() and gets the same kind-1L
                // conversion as the start time.
                DateTime originalStartTime = item.getId().getValue2().getDateTime().Clone();
                if (originalStartTime.getKind() == 1L) {
                    DateTime.specifyKind(convertToZone(originalStartTime.Clone(), zone).Clone(), 2L).CloneTo(originalStartTime);
                }

                // The end time is read through getFlags().getValue2() and converted the same way.
                DateTime endTime = item.getFlags().getValue2().getDateTime().Clone();
                if (endTime.getKind() == 1L) {
                    DateTime.specifyKind(convertToZone(endTime.Clone(), zone).Clone(), 2L).CloneTo(endTime);
                }

                // Each exception gets a fresh attachment collection. The loop index is passed to
                // toMapiAttachment, so attachments are numbered from 0 within each exception.
                MapiAttachmentCollection attachments = new MapiAttachmentCollection(base);
                // The store's Unicode support is passed on as 1 or 0, together with the message
                // code page.
                int storeUnicode = base.isStoreUnicodeOk() ? 1 : 0;
                HeaderList attachmentList = item.getFields(StringDecoder.decode(new byte[]{}));

                for (int index = 0; index < attachmentList.size(); index++) {
                    attachments.addMapiAttachment(((AttachmentContent) attachmentList.getAt(index)).createAttachment()
                            .toMapiAttachment(storeUnicode, base.getCodePage(), index, true));
                }

                MapiCalendarExceptionInfo info = new MapiCalendarExceptionInfo();
                info.setStartDateTimeValue(startTime.Clone());
                info.setOriginalStartDateValue(originalStartTime.Clone());
                info.setEndDateTimeValue(endTime.Clone());
                // Subject, location and body each stay null when their source field is null; here
                // they come from getText, getSize and getAttachments respectively.
                info.setSubject(item.getText() != null ? item.getText().getValue() : null);
                info.setLocation(item.getSize() != null ? item.getSize().getValue() : null);
                info.setBody(item.getAttachments() != null ? item.getAttachments().getValue() : null);
                info.setAttachments(attachments);
                // The exception is saved into a MapiCalendar wrapped around base before it is
                // added to the pattern.
                info.saveToMessage(calendar, base);
                pattern.getExceptions().addItem(info);
                pattern.getModifiedInstanceDatesList().addItem(startTime.Clone());
                pattern.getDeletedInstanceDatesList().addItem(originalStartTime.Clone());
            }
        }

        // Every parameter in this list is cast to DateListProperty, so a parameter of any other
        // type throws ClassCastException. Each contained date is appended to the deleted-instance
        // list without changing its kind.
        Iterable exDateProperties = component.getParameterList(StringDecoder.decode(new byte[]{}));
        if (exDateProperties != null) {
            for (HeaderField property : (Iterable<HeaderField>) exDateProperties) {
                DateListProperty dateList = (DateListProperty) property;
                Iterator dateIterator = dateList.getValues().iterator();

                while (dateIterator.hasNext()) {
                    ZonedDateTime date = (ZonedDateTime) dateIterator.next();
                    pattern.getDeletedInstanceDatesList().addItem(date.getDateTime().Clone());
                }
            }
        }

        // The recurrence parsed from the component's text supplies the start and end dates that
        // are written to the blob.
        CalendarRecurrence recurrence = new CalendarRecurrence(component.toString());
        DateTime startDate = recurrence.getStartDateTime().Clone();
        DateTime endDate = recurrence.getEndDateTime().Clone();
        DateCollection occurrences;
        // For counted end types (8225 or 8226), the occurrence count is replaced by the number of
        // occurrences actually generated. The end date then becomes the last occurrence's day
        // combined with the recurrence end's time of day; for example, an end time of 10:30 moves
        // to 10:30 on the final occurrence's day.
        if ((pattern.getEndType() == 8226 || pattern.getEndType() == 8225) && (occurrences = recurrence.getOccurrences()) != null) {
            pattern.setOccurrenceCount(occurrences.size());
            if (occurrences.size() > 0) {
                ((DateTime) occurrences.get_Item(occurrences.size() - 1)).CloneTo(endDate);
                DateTime recurrenceEnd = recurrence.getEndDateTime().Clone();
                endDate = new DateTime(endDate.getYear(), endDate.getMonth(), endDate.getDay(), recurrenceEnd.getHour(), recurrenceEnd.getMinute(), recurrenceEnd.getSecond());
            }
        }

        MapiCalendarWeeklyRecurrencePattern weeklyPattern;
        // A weekly pattern whose day mask is still 0 gets the bit for the start date's weekday, so
        // the serialized mask is never empty.
        if ((weeklyPattern = TypeCast.asType(pattern, MapiCalendarWeeklyRecurrencePattern.class)) != null && weeklyPattern.getDayOfWeek() == 0) {
            weeklyPattern.setDayOfWeek(toDayFlag(recurrence.getStartDateTime().getDayOfWeek()));
        }

        HeaderField allDayProperty;
        boolean allDay;
        // The event counts as all day only when the ALL_DAY_EVENT parameter exists and its value
        // matches under comparison mode 5. In that case serializePattern writes a fixed end offset
        // of 1440.
        if ((allDayProperty = component.getParameter(HeaderField.ALL_DAY_EVENT)) != null && StringFormatter.areEqual(allDayProperty.getValue(), StringDecoder.decode(new byte[]{}), (short) 5)) {
            allDay = true;
        } else {
            allDay = false;
        }

        return serializePattern(pattern, startDate.Clone(), endDate.Clone(), zone, allDay);
    }

    static MapiCalendarRecurrencePattern createPatternFromRule(ParameterList rule) {
        // A value of -1 means the field is absent, giving defaults of 10 occurrences and an
        // interval of 1.
        long count = rule.getIndex() != -1 ? rule.getIndex() & 0xffffffffL : 10L;
        long interval = rule.getLength() != -1 ? rule.getLength() & 0xffffffffL : 1L;
        // The index of the rule name in defaultInfo selects the class: 0 is daily, 1 weekly, and 2
        // or 3 yearly-and-monthly. Any other name returns null.
        switch (defaultInfo.indexOf(rule.getName())) {
            case 0: {
                MapiCalendarDailyRecurrencePattern pattern = new MapiCalendarDailyRecurrencePattern();
                pattern.setEndType(getEndType(rule));
                pattern.setOccurrenceCount(count);
                pattern.setPatternType(0);
                pattern.setPeriod(interval);
                // The week start comes from getComment via mapDayName, which falls back to 1 for
                // unknown names.
                pattern.setWeekStartDay(mapDayName(rule.getComment()));
                return pattern;
            }
            case 1: {
                MapiCalendarWeeklyRecurrencePattern pattern = new MapiCalendarWeeklyRecurrencePattern();
                pattern.setEndType(getEndType(rule));
                pattern.setOccurrenceCount(count);
                pattern.setPatternType(1);
                pattern.setPeriod(interval);
                pattern.setWeekStartDay(mapDayName(rule.getComment()));
                // The weekly day mask is built from the rule's extension list.
                pattern.setDayOfWeek(buildDayMask(rule.getExtension()));
                return pattern;
            }
            case 2:
            case 3: {
                MapiCalendarYearlyAndMonthlyRecurrencePattern pattern = new MapiCalendarYearlyAndMonthlyRecurrencePattern();
                pattern.setEndType(getEndType(rule));
                pattern.setOccurrenceCount(count);
                // When the rule name equals ParameterList.MONTHLY_FREQUENCY the period is the
                // interval itself; otherwise it is counted in months, so an interval of 2 gives
                // 24.
                pattern.setPeriod((interval & 0xffffffffL) * (ParameterList.MONTHLY_FREQUENCY.equals(rule.getName()) ? 1 : 12) & 0xffffffffL & 0xffffffffL);
                // The day of month is taken only from the first getBccList entry, and only when
                // the list is not empty.
                if (rule.getBccList().size() != 0) {
                    pattern.setDay(Base64Encoder.toUInt32(rule.getBccList().get_Item(0)));
                }

                // Type 2 means no day entries and type 3 means day entries exist. serializePattern
                // writes a day of month for type 2 and a day mask plus position for type 3.
                pattern.setPatternType(rule.getExtension().size() == 0 ? 2 : 3);
                pattern.setWeekStartDay(mapDayName(rule.getComment()));
                pattern.setDayOfWeek(buildDayMask(rule.getExtension()));
                pattern.setPosition(getDayMask(rule));
                // The month comes only from the first getHeaders entry, when there is one.
                if (rule.getHeaders().size() > 0) {
                    pattern.setMonth(rule.getHeaders().get_Item(0).intValue());
                }

                return pattern;
            }
            default:
                return null;
        }
    }

    /**
     * Writes the blob in the order parsePattern reads it, then appends a second exception section
     * that parsePattern does not read. Frequency 8204 or 8205, or an end type other than 8227 and
     * 0, builds a recurrence and generates occurrences. It may also change the pattern's start
     * date, day of month and occurrence count as side effects.
     */
    static byte[] serializePattern(MapiCalendarRecurrencePattern pattern, DateTime startDate, DateTime endDate, MapiCalendarTimeZone zone, boolean allDay) {
        MemoryStream stream = new MemoryStream();

        try {
            BinaryWriter writer;
            (writer = new BinaryWriter(stream)).writeUInt16(12292);
            // The two 12292 values together fill the four bytes parsePattern skips unchecked.
            writer.writeUInt16(12292);
            writer.writeUInt16(pattern.getFrequency());
            writer.writeUInt16(pattern.getPatternType());
            writer.writeUInt16(pattern.getCalendarType());
            // dates are stored as minutes since 1601-01-01
            DateTime baseDate = new DateTime(1601, 1, 1);
            switch (pattern.getFrequency()) {
                case 8202:
                    // Writes the start day's minute count modulo the period length in minutes.
                    // With a period of 2 (2880 minutes), a start 100001 days after the base gives
                    // 144001440 % 2880 = 1440.
                    writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(startDate.getDate(), baseDate).getTotalMinutes() % ((pattern.getPeriod() & 0xffffffffL) * 1440L & 0xffffffffL)), 14));
                    break;
                case 8203: {
                    // Shifts the start by the difference between the week start day and the
                    // start's weekday; a start on day 3 with week start 1 moves back two days. The
                    // minute count is then taken modulo the period times 10080.
                    DateTime weekStart = startDate.addDays(pattern.getWeekStartDay() - startDate.getDayOfWeek()).Clone();
                    int minutes = TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(weekStart.getDate(), baseDate).getTotalMinutes()), 14);
                    writer.writeUInt32(minutes % ((pattern.getPeriod() & 0xffffffffL) * 10080L & 0xffffffffL) & 0xffffffffL & 0xffffffffL);
                    break;
                }
                case 8204:
                case 8205: {
                    // Generates the first occurrence of the pattern's own rule from startDate and
                    // stores it as the pattern start, falling back to startDate when there is
                    // none. Only that occurrence's month is written, as minutes to the first of
                    // that month in 1601: month 3 gives 59 days, or 84960 minutes.
                    ParameterList rulePattern = pattern.toRecurrenceRule();
                    RecurrenceRule rule = RecurrenceRule.parse(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{rulePattern}));
                    CalendarRecurrence recurrence;
                    (recurrence = new CalendarRecurrence()).getRRules().add(rule);
                    recurrence.setStartDateTime(startDate.Clone());
                    DateCollection occurrences = recurrence.generateOccurrences(1);
                    pattern.setStartDateTime(occurrences.size() > 0 ? (DateTime) occurrences.get_Item(0) : startDate.Clone());
                    DateTime firstMonth = new DateTime(1601, pattern.getStartDateTime().getMonth(), 1);
                    writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(firstMonth, baseDate).getTotalMinutes()), 14));
                    break;
                }
                default:
                    // Any other frequency writes 0 so the fields after it stay aligned.
                    writer.writeUInt32(0L);
                    break;
            }

            if (pattern.getFrequency() == 8202 && pattern.getPatternType() == 0) {
                // Only frequency 8202 with pattern type 0 stores its period in minutes, so 3 days
                // becomes 4320. Every other combination writes the raw period.
                writer.writeUInt32((pattern.getPeriod() & 0xffffffffL) * 1440L);
            } else {
                writer.writeUInt32(pattern.getPeriod());
            }

            // The sliding flag is written as a full uint32; parsePattern reads one byte of it and
            // skips three.
            if (pattern.getSlidingFlag()) {
                writer.writeUInt32(1L);
            } else {
                writer.writeUInt32(0L);
            }

            // Type-specific block. Type 1 with frequency 8203 or 8202 writes a one-byte day mask
            // padded to four bytes. Types 2, 4, 10 and 12 write a day of month. Types 3 and 11
            // write the padded mask plus the position. Any other type writes nothing here.
            if (pattern.getPatternType() == 1 && pattern.getFrequency() == 8203) {
                writer.writeByte((byte) ((MapiCalendarWeeklyRecurrencePattern) pattern).getDayOfWeek());
                writer.writeBytes(new byte[3]);
            } else if (pattern.getPatternType() == 1 && pattern.getFrequency() == 8202) {
                writer.writeByte((byte) ((MapiCalendarDailyRecurrencePattern) pattern).getDayOfWeek());
                writer.writeBytes(new byte[3]);
            } else if (pattern.getPatternType() != 2 && pattern.getPatternType() != 4 && pattern.getPatternType() != 10 && pattern.getPatternType() != 12) {
                if (pattern.getPatternType() == 3 || pattern.getPatternType() == 11) {
                    MapiCalendarYearlyAndMonthlyRecurrencePattern monthlyPattern = (MapiCalendarYearlyAndMonthlyRecurrencePattern) pattern;
                    writer.writeByte((byte) monthlyPattern.getDayOfWeek());
                    writer.writeBytes(new byte[3]);
                    writer.writeUInt32((long) monthlyPattern.getPosition());
                }
            } else {
                MapiCalendarYearlyAndMonthlyRecurrencePattern monthlyPattern;
                // A day of 0 is replaced by the start date's day of month and stored back on the
                // pattern before it is written.
                if (((monthlyPattern = (MapiCalendarYearlyAndMonthlyRecurrencePattern) pattern).getDay() & 0xffffffffL) == 0L) {
                    monthlyPattern.setDay(startDate.getDay() & 0xffffffffL);
                }

                writer.writeUInt32(monthlyPattern.getDay());
            }

            writer.writeUInt32((long) pattern.getEndType());
            // Keeps the unset marker unless a last date is found below.
            long endDateMinutes = 1525252319L;
            DateTime lastDate = DateTime.MinValue.Clone();
            // For end types 8225 and 8226 (any type except 8227 and 0), the pattern's rule is
            // expanded from startDate to find the last date.
            if (pattern.getEndType() != 8227 && pattern.getEndType() != 0) {
                ParameterList rulePattern = pattern.toRecurrenceRule();
                RecurrenceRule rule = RecurrenceRule.parse(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{rulePattern}));
                CalendarRecurrence recurrence;
                (recurrence = new CalendarRecurrence()).getRRules().add(rule);
                recurrence.setStartDateTime(startDate.Clone());
                DateCollection occurrences;
                // End type 8226 generates exactly the stored count of occurrences. Any other type
                // generates up to the pattern's end date, or up to endDate when the pattern's end
                // is unset.
                if (pattern.getEndType() == 8226) {
                    occurrences = recurrence.generateOccurrences((int) pattern.getOccurrenceCount());
                } else {
                    occurrences = recurrence.generateOccurrencesUntil(DateTime.op_Inequality(pattern.getEndDateTime(), DateTime.MinValue) ? pattern.getEndDateTime() : endDate.Clone());
                }

                if (occurrences != null && occurrences.size() > 0) {
                    // For end type 8225 the count is reset to the number of generated occurrences.
                    // The last date is the pattern end, or endDate when the pattern end is unset,
                    // and it moves back one day if it equals the rule's until time. Other end
                    // types use the last generated occurrence.
                    if (pattern.getEndType() == 8225) {
                        pattern.setOccurrenceCount(occurrences.size());
                        if (DateTime.op_Inequality(endDate, DateTime.MinValue)) {
                            (DateTime.op_Inequality(pattern.getEndDateTime(), DateTime.MinValue) ? pattern.getEndDateTime() : endDate).CloneTo(lastDate);
                        }

                        if (DateTime.op_Equality(lastDate, ((RecurrenceRule) recurrence.getRRules().get_Item(0)).getUntilTime())) {
                            ((RecurrenceRule) recurrence.getRRules().get_Item(0)).getUntilTime().addDays(-1.0).CloneTo(lastDate);
                        }
                    } else {
                        ((DateTime) occurrences.get_Item(occurrences.size() - 1)).CloneTo(lastDate);
                    }
                }
            }

            // End type 8227 always writes 10 as the count, whatever the pattern holds.
            writer.writeUInt32(pattern.getEndType() == 8227 ? 10L : pattern.getOccurrenceCount());
            writer.writeUInt32((long) pattern.getWeekStartDay());
            writer.writeUInt32(pattern.getDeletedInstanceDatesList().size() & 0xffffffffL);
            // Each deleted date is cut to midnight before conversion, so a date at 15:00 writes
            // the same minute count as that day's 00:00.
            for (DateTime date : (Iterable<DateTime>) pattern.getDeletedInstanceDatesList()) {
                DateTime day = new DateTime(date.getYear(), date.getMonth(), date.getDay());
                writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(day, baseDate).getTotalMinutes()), 14));
            }

            writer.writeUInt32(pattern.getModifiedInstanceDatesList().size() & 0xffffffffL);
            // Modified dates are cut to midnight in the same way.
            for (DateTime date : (Iterable<DateTime>) pattern.getModifiedInstanceDatesList()) {
                DateTime day = new DateTime(date.getYear(), date.getMonth(), date.getDay());
                writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(day, baseDate).getTotalMinutes()), 14));
            }

            // The start day is written as whole-day minutes, or as the unset marker when startDate
            // is MinValue.
            DateTime startDay = new DateTime(startDate.getYear(), startDate.getMonth(), startDate.getDay());
            if (DateTime.op_Inequality(startDate, DateTime.MinValue)) {
                writer.writeUInt32((long) DateTime.op_Subtraction(startDay, baseDate).getTotalMinutes());
            } else {
                writer.writeUInt32(1525252319L);
            }

            // The last date is cut to midnight and converted; otherwise the unset marker from
            // above is written.
            if (DateTime.op_Inequality(lastDate, DateTime.MinValue)) {
                DateTime lastDay = new DateTime(lastDate.getYear(), lastDate.getMonth(), lastDate.getDay());
                endDateMinutes = TypeCast.toLong(DateTime.op_Subtraction(lastDay, baseDate).getTotalMinutes(), 14);
            }

            writer.writeUInt32(endDateMinutes);
            // These two markers are what parsePattern checks before reading the offsets and
            // exception records.
            writer.writeInt32(12294);
            writer.writeInt32(12297);
            // The start offset is the start time's minutes after its own midnight; 09:30 gives
            // 570. A kind-1L start is converted through the zone before subtracting.
            DateTime startMidnight = new DateTime(startDate.getYear(), startDate.getMonth(), startDate.getDay());
            if (DateTime.op_Inequality(startDate, DateTime.MinValue)) {
                int startOffset;
                if (startDate.getKind() == 1L) {
                    startOffset = TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(convertToZone(startDate.Clone(), zone), startMidnight).getTotalMinutes()), 14);
                } else {
                    startOffset = TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(startDate, startMidnight).getTotalMinutes()), 14);
                }

                writer.writeInt32(startOffset);
            } else {
                writer.writeUInt32(0L);
            }

            DateTime endMidnight = new DateTime(endDate.getYear(), endDate.getMonth(), endDate.getDay());
            // An all-day event always writes an end offset of 1440. Otherwise the end time's
            // minutes after midnight are written, with the same kind-1L zone conversion as the
            // start.
            if (allDay) {
                writer.writeInt32(1440);
            } else if (DateTime.op_Inequality(endDate, DateTime.MinValue)) {
                int endOffset;
                if (endDate.getKind() == 1L) {
                    endOffset = TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(convertToZone(endDate.Clone(), zone), endMidnight).getTotalMinutes()), 14);
                } else {
                    endOffset = TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(endDate, endMidnight).getTotalMinutes()), 14);
                }

                writer.writeInt32(endOffset);
            } else {
                writer.writeUInt32(0L);
            }

            // The exception count is written as a uint16, followed by one record per exception.
            // Each record holds the start, end and original start minutes, the override flags,
            // then one field for each set flag in ascending bit order.
            writer.writeUInt16(pattern.getExceptions().size() & 0xffff);
            DateTime exceptionBaseDate = new DateTime(1601, 1, 1);
            Iterator iterator = pattern.getExceptions().iterator();

            while (iterator.hasNext()) {
                MapiCalendarExceptionInfo info = (MapiCalendarExceptionInfo) iterator.next();
                writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getStartDateTimeValue(), exceptionBaseDate).getTotalMinutes()), 14));
                writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getEndDateTimeValue(), exceptionBaseDate).getTotalMinutes()), 14));
                writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getOriginalStartDateValue(), exceptionBaseDate).getTotalMinutes()), 14));
                writer.writeUInt16(info.getOverrideFlags() & 0xffff);
                if (info.hasOverrideFlag(1)) {
                    String subject;
                    if ((subject = info.getSubject()) == null) {
                        subject = "";
                    }

                    // The subject is written as ASCII with a length-plus-one prefix, a length
                    // prefix, then the bytes; "Lunch" writes 6, 5 and five bytes. A null subject
                    // writes 1, 0 and no bytes.
                    byte[] bytes = Encoding.getASCII().getBytes(subject);
                    writer.writeUInt16(bytes.length + 1 & 0xffff);
                    writer.writeUInt16(bytes.length & 0xffff);
                    writer.writeBytes(bytes);
                }

                if (info.hasOverrideFlag(2)) {
                    writer.writeInt32(info.getMeetingType());
                }

                if (info.hasOverrideFlag(4)) {
                    writer.writeInt32(info.getReminderDelta());
                }

                if (info.hasOverrideFlag(8)) {
                    writer.writeInt32(Base64Encoder.toInt32(Boolean.valueOf(info.getReminderSet())));
                }

                if (info.hasOverrideFlag(16)) {
                    String location;
                    if ((location = info.getLocation()) == null) {
                        location = "";
                    }

                    // The location uses the same layout as the subject.
                    byte[] bytes = Encoding.getASCII().getBytes(location);
                    writer.writeUInt16(bytes.length + 1 & 0xffff);
                    writer.writeUInt16(bytes.length & 0xffff);
                    writer.writeBytes(bytes);
                }

                if (info.hasOverrideFlag(32)) {
                    writer.writeInt32(info.getBusyStatus());
                }

                // Flag 64 always writes the constant 1 rather than a value taken from the
                // exception.
                if (info.hasOverrideFlag(64)) {
                    writer.writeInt32(1);
                }

                if (info.hasOverrideFlag(128)) {
                    writer.writeInt32(info.getSubType());
                }
            }

            // Second exception section: a leading zero, then for each exception two zeros, the
            // three minute values only when its subject or location is non-empty, the Unicode
            // strings, and a closing zero.
            writer.writeUInt32(0L);
            for (MapiCalendarExceptionInfo info : (Iterable<MapiCalendarExceptionInfo>) pattern.getExceptions()) {
                writer.writeUInt32(0L);
                writer.writeUInt32(0L);
                boolean hasSubject = !StringFormatter.isNullOrEmpty(info.getSubject());
                boolean hasLocation = !StringFormatter.isNullOrEmpty(info.getLocation());

                if (hasSubject || hasLocation) {
                    writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getStartDateTimeValue(), exceptionBaseDate).getTotalMinutes()), 14));
                    writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getEndDateTimeValue(), exceptionBaseDate).getTotalMinutes()), 14));
                    writer.writeUInt32(TypeCast.toLong(Double.valueOf(DateTime.op_Subtraction(info.getOriginalStartDateValue(), exceptionBaseDate).getTotalMinutes()), 14));
                }

                if (hasSubject) {
                    // The prefix counts characters, not bytes, while getUnicode produces the
                    // string's bytes, so "Lunch" writes 5 followed by the encoded text.
                    writer.writeInt16((short) info.getSubject().length());
                    writer.writeBytes(Encoding.getUnicode().getBytes(info.getSubject()));
                }

                if (hasLocation) {
                    writer.writeInt16((short) info.getLocation().length());
                    writer.writeBytes(Encoding.getUnicode().getBytes(info.getLocation()));
                }

                writer.writeUInt32(0L);
            }

            // A final zero ends the blob, and the writer is flushed so all buffered bytes reach
            // the stream before toArray copies it.
            writer.writeUInt32(0L);
            writer.flush();
            return stream.toArray();
        } finally {
            // The stream is disposed even when writing fails; on success the byte array has
            // already been taken.
            stream.dispose();
        }
    }

    /**
     * Returns a position code: first from the first extension entry's offset, and, if that maps to
     * 0, from the first getOptions entry. It returns 0 when neither list gives a non-zero code.
     */
    private static int getDayMask(ParameterList rule) {
        int position = 0;
        ExtensionList days;
        if ((days = rule.getExtension()).size() > 0) {
            position = mapPosition(days.get_Item(0).getOffset());
        }

        IntegerList positions;
        if (position == 0 && (positions = rule.getOptions()).size() > 0) {
            position = mapPosition(positions.get_Item(0).intValue());
        }

        return position;
    }

    /**
     * Both -1 and 5 map to 5, and 1 to 4 are unchanged; every other value, such as -2 or 7, maps
     * to 0.
     */
    private static int mapPosition(int value) {
        switch (value) {
            case -1:
            case 5:
                return 5;
            case 0:
            default:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
    }

    /**
     * A count with no until gives 8226, an until with no count gives 8225, and both or neither
     * give 8227.
     */
    private static int getEndType(ParameterList rule) {
        int count = rule.getIndex();
        NowStampedProperty until = rule.getValue();
        return count != -1 && until == null ? 8226 : (count != -1 || until == null ? 8227 : 8225);
    }

    /**
     * Lookup positions 4 to 10 map to day numbers 0 to 6. An unknown or absent name, including a
     * name found at positions 0 to 3, maps to 1.
     */
    private static int mapDayName(String dayName) {
        switch (defaultInfo.indexOf(dayName)) {
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 3;
            case 8:
                return 4;
            case 9:
                return 5;
            case 10:
                return 6;
            default:
                return 1;
        }
    }

    /**
     * Weekday n from 0 to 6 becomes bit 1 << n, so 3 gives 8; any value outside that range gives
     * 2.
     */
    private static int toDayFlag(int dayOfWeek) {
        switch (dayOfWeek) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 8;
            case 4:
                return 16;
            case 5:
                return 32;
            case 6:
                return 64;
            default:
                return 2;
        }
    }

    /**
     * ORs one bit per matched entry into the mask and stops testing an entry at its first match.
     * An empty list gives 0.
     */
    private static int buildDayMask(ExtensionList days) {
        int mask = 0;
        for (DayOfWeekFlag day : (Iterable<DayOfWeekFlag>) days) {
            if ("".equals(day.getDay())) {
                mask |= 1;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 2;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 4;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 8;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 16;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 32;
                continue;
            }
            if ("".equals(day.getDay())) {
                mask |= 64;
            }
        }

        return mask;
    }

    /**
     * Returns null for null text, for text with no recurrence rules, or for a first-rule frequency
     * other than 4, 5, 6 or 7. Only the first rule is used.
     */
    public static MapiCalendarRecurrencePattern fromString(String value) {
        if (value == null) {
            return null;
        }
        MapiCalendarRecurrencePattern pattern = null;
        CalendarRecurrence recurrence;
        if ((recurrence = new CalendarRecurrence(value)).getRRules().size() > 0) {
            RecurrenceRule rule;
            switch ((rule = (RecurrenceRule) recurrence.getRRules().get_Item(0)).getFrequency()) {
                case 4:
                    (pattern = new MapiCalendarDailyRecurrencePattern()).setPatternType(0);
                    break;
                case 5:
                    (pattern = new MapiCalendarWeeklyRecurrencePattern()).setPatternType(1);
                    break;
                case 6:
                case 7:
                    (pattern = new MapiCalendarYearlyAndMonthlyRecurrencePattern()).setPatternType(2);
                    break;
                default:
                    break;
            }

            if (pattern != null) {
                // Frequency 7 multiplies the interval by 12, so an interval of 1 becomes a period
                // of 12.
                pattern.setPeriod(rule.getFrequency() == 7 ? rule.getInterval() * 12 & 0xffffffffL : rule.getInterval() & 0xffffffffL);
                pattern.setEndType(mapEndType(rule.getEndType()));
                pattern.setWeekStartDay(rule.getWeekStart());
                // A positive rule count is used as is. Otherwise the count is the number of
                // occurrences the recurrence generates, and each excluded date is appended to the
                // deleted-instance list.
                pattern.setOccurrenceCount(rule.getCount() > 0 ? rule.getCount() & 0xffffffffL : recurrence.getOccurrences().size() & 0xffffffffL);
                for (DateTime date : (Iterable<DateTime>) recurrence.getExDates()) {
                    pattern.getDeletedInstanceDatesList().addItem(date.Clone());
                }
            }
        }

        return pattern;
    }

    /**
     * 0 stays 0, 1 maps to 8225, 2 maps to 8226, and any other value maps to 8227.
     */
    private static int mapEndType(int endType) {
        switch (endType) {
            case 0:
                return 0;
            case 1:
                return 8225;
            case 2:
                return 8226;
            default:
                return 8227;
        }
    }
}
