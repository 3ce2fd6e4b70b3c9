/*
 * Holds the settings used to format dates and times: AM/PM designators, separators, date and time
 * patterns, day, month and era names, first day of week, two-digit-year limit and a calendar. New
 * instances start from fixed English defaults. Most setters first check readOnly and then validate
 * their input. The array setters demand exactly 7 or 13 non-null entries and swap in a new array.
 * Copies are made by memberwiseClone, which refills a fresh writable instance through the same
 * setters; deepClone adds the calendar, and getReadOnlyCopy marks the result read-only only after
 * it is filled.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.ArrayUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.globalization.CultureInfoLoader;

import java.util.HashMap;

/**
 * Acts as its own format provider: getFormat answers with this instance, so passing an instance to
 * getInstance returns that same object.
 */
public final class DateTimeFormatInfo implements com.aspose.email.internal.contracts.DeepCloneable, com.aspose.email.system.IFormatProvider, Cloneable {
    /**
     * Message for the InvalidOperationException thrown by every setter that checks readOnly.
     */
    private static String readOnlyMessage = "This instance is read only";
    /**
     * Default tables that new instances share by reference. Day tables have 7 entries, where index
     * 0 is Sunday. Month tables have 13 entries, so month 13 is a legal argument to getMonthName.
     * Because the arrays are shared, the getters return copies and the setters replace the
     * reference instead of writing into the array.
     */
    private static String[] abbreviatedDayNames = new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static String[] dayNames = new String[] {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static String[] abbreviatedMonthNames = new String[] {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec", ""};
    private static String[] monthNames = new String[] {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December", ""};
    /**
     * Package-visible 7-entry table that the constructor uses as the starting value of
     * optionalPatternsValue.
     */
    static String[] shortestDayNames = new String[] {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};
    /**
     * Built on the first getInvariantInstance call and reused on later calls.
     */
    private static DateTimeFormatInfo invariantInstance;
    /**
     * Once true, every setter that calls isReadOnly or the check helpers throws. Only
     * getReadOnlyCopy sets it, after the copy has been filled.
     */
    private boolean readOnly;
    private String amDesignator;
    private String pmDesignator;
    private String dateSeparator;
    private String timeSeparator;
    private String shortDatePattern;
    private String longDatePattern;
    private String shortTimePattern;
    private String longTimePattern;
    private String monthDayPattern;
    private String yearMonthPattern;
    private String fullDateTimePattern;
    private String rfc1123Pattern;
    private String sortableDateTimePattern;
    private String universalSortableDateTimePattern;
    private int firstDayOfWeek;
    /**
     * Stays null until getCalendar builds one from calendarType, or until setCalendar stores one.
     */
    private Calendar calendar = null;
    /**
     * Starts at 0. setTwoDigitYearMax applies no range check.
     */
    private int twoDigitYearMax;
    /**
     * The name tables in use. The constructor points them at the static defaults, and the array
     * setters replace them with validated copies.
     */
    private String[] abbreviatedDayNamesValue;
    private String[] dayNamesValue;
    private String[] monthNamesValue;
    private String[] abbreviatedMonthNamesValue;
    private String[] shortDatePatterns;
    private String[] longDatePatterns;
    private String[] shortTimePatterns;
    private String[] longTimePatterns;
    private String[] monthDayPatterns;
    private String[] yearMonthPatterns;
    /**
     * Starts as the 7-entry shortestDayNames table. getOptionalPatterns reads it and setEraNames
     * writes it, and setEraNames requires 7 entries.
     */
    private String[] optionalPatternsValue;
    private int reserved;
    private boolean isDefault;
    private boolean isInvariant;
    /**
     * Chooses which calendar CultureInfoLoader builds while calendar is still null. It is 0 unless
     * setCalendarType changes it.
     */
    private int calendarType;
    private boolean isUserOverride;
    private String name;
    private String nativeName;
    private String[] eraNames;
    private String[] abbreviatedEraNames;
    private String[] monthGenitiveNames;
    private String[] dayOfWeekNames;
    private int[] digitOffsets;
    private String[] yearNames;
    /**
     * Starts as the 13 month names. getYearMonthPatterns reads it and setMonthDayPatterns writes
     * it after a 13-entry check.
     */
    private String[] yearMonthPatternsValue;
    /**
     * Starts as the 13 abbreviated month names. getShortestDayNames reads it and
     * setYearMonthPatterns writes it after a 13-entry check.
     */
    private String[] shortestDayNamesValue;
    private String[] eraNameArray;
    private String cachedKey;
    /**
     * Kept apart from optionalPatternsValue. It is null until setOptionalPatterns stores an array,
     * and getOptionalPatternsValue returns either a copy of it or null.
     */
    String[] optionalPatterns;
    /**
     * getFormatPatterns looks keys up as boxed Character values and casts each value to String[].
     */
    HashMap formatPatternMap;

    /**
     * Fills every default directly, without the setters. The public constructor and
     * memberwiseClone both pass false, which lets their setter calls succeed.
     */
    DateTimeFormatInfo(boolean readOnly) {
        this.readOnly = readOnly;
        this.amDesignator = "AM";
        this.pmDesignator = "PM";
        this.dateSeparator = "/";
        this.timeSeparator = ":";
        this.shortDatePattern = "MM/dd/yyyy";
        this.longDatePattern = "dddd, dd MMMM yyyy";
        this.shortTimePattern = "HH:mm";
        this.longTimePattern = "HH:mm:ss z";
        this.monthDayPattern = "MMMM dd";
        this.yearMonthPattern = "MMMM, yyyy";
        this.fullDateTimePattern = "dddd, dd MMMM yyyy HH:mm:ss zzz";
        this.rfc1123Pattern = "ddd, dd MMM yyyy HH\':\'mm\':\'ss \'GMT\'";
        this.sortableDateTimePattern = "yyyy\'-\'MM\'-\'dd\'T\'HH\':\'mm\':\'ss";
        this.universalSortableDateTimePattern = "yyyy\'-\'MM\'-\'dd HH\':\'mm\':\'ss\'Z\'";
        this.firstDayOfWeek = 0;
        this.abbreviatedDayNamesValue = abbreviatedDayNames;
        this.dayNamesValue = dayNames;
        this.monthNamesValue = monthNames;
        this.abbreviatedMonthNamesValue = abbreviatedMonthNames;
        // These three assignments give each field the length its setter later checks.
        // yearMonthPatternsValue and shortestDayNamesValue get 13-entry tables;
        // optionalPatternsValue gets a 7-entry table. The copies made by memberwiseClone depend on
        // these lengths.
        this.yearMonthPatternsValue = monthNames;
        this.shortestDayNamesValue = abbreviatedMonthNames;
        this.optionalPatternsValue = shortestDayNames;
    }

    public DateTimeFormatInfo() {
        this(false);
    }


    /**
     * Asks the provider for a DateTimeFormatInfo. A null provider, or a provider that answers
     * null, falls back to getDefaultInstance. The cast expects the provider to answer with this
     * type or with null.
     */
    public static DateTimeFormatInfo getInstance(com.aspose.email.system.IFormatProvider provider) {
        DateTimeFormatInfo format;

        if (provider != null) {
            // When the provider is itself a DateTimeFormatInfo, getFormat returns the provider, so
            // that object is returned unchanged.
            format = (DateTimeFormatInfo) provider.getFormat(com.aspose.email.internal.types.TypeCast.typeOf(DateTimeFormatInfo.class));
            if (format != null) {
                return format;
            }
        }
        return getDefaultInstance();
    }


    public final boolean isReadOnly() {
        return this.readOnly;
    }


    /**
     * The info argument must be non-null. readOnly is set last because deepClone fills the copy
     * through setters that would throw once the copy is read-only.
     */
    public static DateTimeFormatInfo getReadOnlyCopy(DateTimeFormatInfo info) {
        DateTimeFormatInfo copy;
        copy = (DateTimeFormatInfo) info.deepClone();

        copy.readOnly = true;
        return copy;
    }


    @Override
    public final Object deepClone() {
        DateTimeFormatInfo copy;
        // memberwiseClone copies everything except the calendar object.
        copy = (DateTimeFormatInfo) memberwiseClone();
        // getCalendar may first build the source's calendar, and afterwards both objects hold the
        // same Calendar. This call has to come before any readOnly change, because setCalendar
        // checks that flag.
        copy.setCalendar(getCalendar());
        // A copy made here is writable even when the source was read-only.
        copy.readOnly = false;
        return copy;
    }


    @Override
    public final Object getFormat(com.aspose.email.internal.contracts.SystemType type) {
        // For any other requested type the answer is null, which makes getInstance fall back to
        // the default instance.
        if (!type.isSameClass(com.aspose.email.internal.types.TypeCast.typeOf(DateTimeFormatInfo.class))) {
            return null;
        }
        return this;
    }

    public final String getMonthName(int month) {
        // Accepts months 1 to 13 and reads entry month - 1. For example, 3 reads index 2, which is
        // March in the defaults. 0 and 14 both throw.
        if (month > 0 && month <= 13) {
            return monthNamesValue[month - 1];

        }
        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();

    }


    /**
     * era is a value from the calendar's getFields, not an index. Its position in that array picks
     * the entry of eraNames. With GregorianCalendar the fields are {1}, so era 1 reads
     * eraNames[0].
     */
    public final String getEraName(int era) {
        // getCalendar builds the calendar on demand, so this works even while calendar is still
        // null.
        int[] eras = getCalendar().getFields();
        int found = 0;
        int index;
        for (index = 0; index < eras.length; index++) {
            if (era == eras[index]) {
                found = 1;
                break;
            }
        }
        // found stays 0 only when no entry matched. The exception then carries the era value that
        // was passed in.
        if (found == 0) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("era", Integer.toString(era));
        }
        // index still holds the position where the loop broke, so it pairs each era value with a
        // name by position.
        return this.eraNames[index];
    }


    public final String getAbbreviatedMonthName(int month) {
        // Same 1 to 13 range as getMonthName, read from the abbreviated table.
        if (month > 0 && month <= 13) {
            return abbreviatedMonthNamesValue[month - 1];
        }
        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
    }

    /**
     * Returns a copy so callers cannot change the shared default tables.
     */
    public final String[] getAbbreviatedDayNames() {
        return cloneArray(getAbbreviatedDayNamesValue());
    }


    /**
     * Passes the array to setAbbreviatedDayNames, which requires 7 non-null entries on a writable
     * instance and stores a copy.
     */
    public final void setAbbreviatedDayNamesPublic(String[] names) {
        setAbbreviatedDayNames(names);
    }


    public final String[] getAbbreviatedDayNamesValue() {
        return this.abbreviatedDayNamesValue;

    }


    final void setAbbreviatedDayNames(String[] names) {
        checkDayNames(names);
        this.abbreviatedDayNamesValue = cloneArray(names);
    }


    /**
     * Returns a copy of monthNamesValue.
     */
    public final String[] getMonthNames() {
        return cloneArray(getMonthNamesValue());
    }


    /**
     * Passes the array to setMonthNames, so it needs 13 non-null entries and replaces
     * monthNamesValue. memberwiseClone pairs this call with getMonthNames.
     */
    public final void setDayNames(String[] names) {
        setMonthNames(names);
    }


    public final String[] getMonthNamesValue() {
        return this.monthNamesValue;

    }

    final void setMonthNames(String[] names) {
        checkMonthNames(names);
        this.monthNamesValue = cloneArray(names);
    }

    public final String[] getDayNames() {
        return cloneArray(getDayNamesValue());
    }


    /**
     * Passes the array to setAbbreviatedMonthNamesValue, which checks for 7 entries and replaces
     * dayNamesValue. memberwiseClone pairs this call with getDayNames.
     */
    public final void setAbbreviatedDayNamesValue(String[] names) {
        setAbbreviatedMonthNamesValue(names);
    }


    public final String[] getDayNamesValue() {
        return this.dayNamesValue;

    }

    final void setAbbreviatedMonthNamesValue(String[] names) {
        checkDayNames(names);
        this.dayNamesValue = cloneArray(names);
    }


    public final String[] getAbbreviatedMonthNames() {

        return cloneArray(getAbbreviatedMonthNamesValue());
    }


    /**
     * Passes the array to setAbbreviatedMonthNames, which checks for 13 entries and replaces
     * abbreviatedMonthNamesValue.
     */
    public final void setShortestDayNames(String[] names) {
        setAbbreviatedMonthNames(names);
    }

    public final String[] getAbbreviatedMonthNamesValue() {
        return this.abbreviatedMonthNamesValue;

    }


    final void setAbbreviatedMonthNames(String[] names) {
        checkMonthNames(names);
        this.abbreviatedMonthNamesValue = cloneArray(names);
    }


    public final String[] getShortestDayNames() {
        return cloneArray(this.shortestDayNamesValue);
    }


    /**
     * After the 13-entry check this stores the caller's array itself, not a copy, so later changes
     * the caller makes to that array appear in shortestDayNamesValue.
     */
    public final void setYearMonthPatterns(String[] patterns) {
        checkMonthNames(patterns);
        this.shortestDayNamesValue = patterns;
    }


    public final String[] getYearMonthPatterns() {
        return cloneArray(this.yearMonthPatternsValue);
    }


    /**
     * Checks for 13 entries and stores the caller's array as yearMonthPatternsValue, without
     * copying it.
     */
    public final void setMonthDayPatterns(String[] patterns) {
        checkMonthNames(patterns);
        this.yearMonthPatternsValue = patterns;
    }


    public final String[] getOptionalPatterns() {
        return cloneArray(this.optionalPatternsValue);
    }


    /**
     * Checks for 7 entries and stores the caller's array as optionalPatternsValue, without copying
     * it.
     */
    public final void setEraNames(String[] names) {
        checkDayNames(names);
        this.optionalPatternsValue = names;
    }


    public final String getAmDesignator() {
        return this.amDesignator;
    }


    public final void setAmDesignator(String value) {

        // The read-only check runs before the null check. On a read-only instance, even a null
        // value causes InvalidOperationException. The other checked setters follow the same order.
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        this.amDesignator = value;
    }


    public final String getPmDesignator() {
        return pmDesignator;
    }


    public final void setPmDesignator(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        this.pmDesignator = value;
    }


    public final String getDateSeparator() {
        return dateSeparator;
    }


    public final void setDateSeparator(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        dateSeparator = value;
    }


    public final String getTimeSeparator() {
        return timeSeparator;
    }


    public final void setTimeSeparator(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        timeSeparator = value;
    }

    public final String getLongDatePattern() {
        return longDatePattern;
    }


    public final void setLongDatePattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        longDatePattern = value;
    }

    public final String getShortDatePattern() {
        return shortDatePattern;
    }


    public final void setShortDatePattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        shortDatePattern = value;
    }

    public final String getShortTimePattern() {
        return shortTimePattern;
    }


    public final void setShortTimePattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        shortTimePattern = value;
    }


    public final String getLongTimePattern() {
        return longTimePattern;
    }


    public final void setLongTimePattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        longTimePattern = value;
    }


    public final String getMonthDayPattern() {
        return monthDayPattern;
    }


    public final void setMonthDayPattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        monthDayPattern = value;
    }


    public final String getYearMonthPattern() {
        return yearMonthPattern;
    }


    public final void setYearMonthPattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        yearMonthPattern = value;
    }


    public final String getFullDateTimePattern() {
        return fullDateTimePattern;
    }


    public final void setFullDateTimePattern(String value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);

        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        fullDateTimePattern = value;
    }


    /**
     * The result comes from whatever culture KeyComparerProvider currently reports.
     */
    public static DateTimeFormatInfo getDefaultInstance() {
        return KeyComparerProvider.getCultureInfo().getDateTimeFormat();
    }


    /**
     * Built on first use: a default instance is copied as read-only, and then initOptionalPatterns
     * fills its pattern lists. That last step works on a read-only object because it assigns the
     * fields directly and never checks readOnly.
     */
    public static DateTimeFormatInfo getInvariantInstance() {
        if (invariantInstance == null) {
            invariantInstance = getReadOnlyCopy(new DateTimeFormatInfo());
            invariantInstance.initOptionalPatterns();
        }
        return invariantInstance;
    }


    public final int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }


    public final void setFirstDayOfWeek(int value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        // Accepts 0 to 6. For example, 7 or -1 throws ArgumentOutOfRangeException.
        if (value >= 0 && value <= 6) {
            firstDayOfWeek = value;
            return;
        }
        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();

    }


    public final Calendar getCalendar() {
        // created lazily from the calendar type
        if (calendar == null) {
            // The calendar built here is kept, so later calls return the same object until
            // setCalendar replaces it.
            calendar = CultureInfoLoader.getCalendar(this.calendarType);
        }
        return calendar;
    }


    /**
     * Rejects null and replaces any calendar that was built on demand.
     */
    public final void setCalendar(Calendar value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        calendar = value;
    }


    public final int getTwoDigitYearMax() {
        return twoDigitYearMax;
    }


    public final void setTwoDigitYearMax(int value) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        this.twoDigitYearMax = value;
    }


    /**
     * Unlike the designator and pattern setters above, this one checks neither readOnly nor null.
     * memberwiseClone calls it on its writable copy.
     */
    public final void setRfc1123Pattern(String value) {
        this.rfc1123Pattern = value;
    }


    public final String getRfc1123Pattern() {
        return rfc1123Pattern;
    }


    /**
     * Returns a fixed pattern that does not depend on universalSortableDateTimePattern. That field
     * is read only through getUniversalSortablePattern.
     */
    public final String getUniversalSortableDateTimePattern() {
        return "yyyy\'-\'MM\'-\'dd\'T\'HH\':\'mm\':\'ss.fffffffK";
    }


    public final void setSortableDateTimePattern(String value) {
        this.sortableDateTimePattern = value;
    }


    public final String getSortableDateTimePattern() {
        return sortableDateTimePattern;
    }


    public final void setUniversalSortablePattern(String value) {
        this.universalSortableDateTimePattern = value;
    }


    public final String getUniversalSortablePattern() {
        return universalSortableDateTimePattern;
    }


    public final String[] getOptionalPatternsValue() {
        // Returns a copy when patterns were stored, otherwise null. memberwiseClone passes either
        // result on through setOptionalPatterns.
        if (this.optionalPatterns != null) {
            return cloneArray(this.optionalPatterns);
        }
        return null;
    }


    public final void setOptionalPatterns(String[] value) {
        this.optionalPatterns = value;
    }


    public final void setFormatPatternMap(HashMap map) {
        this.formatPatternMap = map;
    }


    /**
     * formatChar is boxed to a Character, so 'd' looks up the key Character 'd'. A map with no
     * such key, or no map at all, gives null. A key of another type, such as the String "d", would
     * never match.
     */
    public final String[] getFormatPatterns(char formatChar) {
        if (this.formatPatternMap == null) {
            return null;
        }
        return (String[]) this.formatPatternMap.get(formatChar);
    }

    public final String getDayName(int day) {
        // Accepts 0 to 6, where 0 is Sunday in the defaults; 7 throws.
        if (day >= 0 && day <= 6) {
            return dayNamesValue[day];
        }
        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
    }

    public final String getAbbreviatedDayName(int day) {
        if (day >= 0 && day <= 6) {
            return abbreviatedDayNamesValue[day];
        }
        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
    }


    /**
     * Assigns the pattern-list fields directly. Only getInvariantInstance calls it.
     * memberwiseClone does not carry these lists over, but hashCode reads them.
     */
    private void initOptionalPatterns() {
        shortDatePatterns = new String[] {"MM/dd/yyyy"};
        longDatePatterns = new String[] {"dddd, dd MMMM yyyy"};
        longTimePatterns = new String[] {"HH:mm:ss"};
        shortTimePatterns = new String[] {"HH:mm", "hh:mm tt", "H:mm", "h:mm tt"};
        monthDayPatterns = new String[] {"MMMM dd"};
        yearMonthPatterns = new String[] {"yyyy MMMM"};

    }

    /**
     * The checks for 7-entry setters run in this order: read-only, null array, length, null
     * element. For example, an array with null at index 1 fails with the message Element at index
     * 1 is null.
     */
    private void checkDayNames(String[] names) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }

        if (names == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        if (names.length != 7) {
            throw new com.aspose.email.system.exceptions.ArgumentException(
                    "An array with exactly 7 elements is required");
        }
        int nullIndex;
        if ((nullIndex = ArrayUtil.indexOf(names, null, 0, names.length)) >= 0) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(StringFormatter
                    .format("Element at index {0} is null", new Object[] {Integer.valueOf(nullIndex)}));

        }
    }


    /**
     * Runs the same sequence of checks as checkDayNames, but requires 13 entries.
     */
    private void checkMonthNames(String[] names) {
        if (isReadOnly()) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException(readOnlyMessage);
        }
        if (names == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException();
        }
        if (names.length != 13) {
            throw new com.aspose.email.system.exceptions.ArgumentException(
                    "An array with exactly 13 elements is required");

        }
        int nullIndex;
        if ((nullIndex = ArrayUtil.indexOf(names, null, 0, names.length)) >= 0) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(StringFormatter
                    .format("Element at index {0} is null", new Object[] {Integer.valueOf(nullIndex)}));
        }
    }


    /**
     * Builds the copy on a fresh writable instance through the public setters, so every value is
     * validated again. Each array must still have the length its setter demands. Era arrays are
     * copied only when present; otherwise the copy keeps null.
     */
    protected final Object memberwiseClone() {
        DateTimeFormatInfo copy;
        copy = new DateTimeFormatInfo(false);
        copy.setTwoDigitYearMax(this.getTwoDigitYearMax());
        copy.setFirstDayOfWeek(this.getFirstDayOfWeek());
        if (this.eraNames != null) {
            copy.setEraNamesValue(this.eraNames);
        }
        if (this.abbreviatedEraNames != null) {
            copy.setAbbreviatedEraNames(this.abbreviatedEraNames);
        }

        // Each getter and setter pair moves one field into the same field of the copy. For
        // example, getShortestDayNames reads shortestDayNamesValue, and setYearMonthPatterns
        // writes shortestDayNamesValue.
        copy.setAbbreviatedDayNamesPublic(getAbbreviatedDayNames());
        copy.setYearMonthPatterns(getShortestDayNames());
        copy.setDayNames(getMonthNames());
        copy.setAbbreviatedDayNamesValue(getDayNames());
        copy.setMonthDayPatterns(getYearMonthPatterns());
        copy.setShortestDayNames(getAbbreviatedMonthNames());
        copy.setEraNames(getOptionalPatterns());
        copy.setAmDesignator(getAmDesignator());
        copy.setPmDesignator(getPmDesignator());
        copy.setDateSeparator(getDateSeparator());
        copy.setTimeSeparator(getTimeSeparator());
        copy.setFullDateTimePattern(getFullDateTimePattern());
        copy.setLongDatePattern(getLongDatePattern());
        copy.setLongTimePattern(getLongTimePattern());
        copy.setShortDatePattern(getShortDatePattern());
        copy.setShortTimePattern(getShortTimePattern());
        copy.setRfc1123Pattern(getRfc1123Pattern());
        copy.setUniversalSortablePattern(getUniversalSortablePattern());
        copy.setSortableDateTimePattern(getSortableDateTimePattern());
        copy.setMonthDayPattern(getMonthDayPattern());
        copy.setYearMonthPattern(getYearMonthPattern());
        copy.setOptionalPatterns(getOptionalPatternsValue());
        if (this.formatPatternMap != null) {
            // The new HashMap copies the map shallowly. Its key set is independent of the source,
            // but both maps share the same String[] values.
            copy.setFormatPatternMap(new HashMap(this.formatPatternMap));
        }

        // The calendar object is not copied here; deepClone attaches it afterwards.
        copy.setCalendarType(getCalendarType());
        return copy;
    }


    public final int getCalendarType() {
        return calendarType;
    }


    public final void setCalendarType(int value) {
        calendarType = value;
    }


    public final void setEraNamesValue(String[] names) {
        // A null or empty array is replaced by a single default era name; anything else is stored
        // as a copy. This setter does not check readOnly.
        if (names == null || names.length <= 0) {
            eraNames = new String[] {"A.D."};
            return;
        }
        eraNames = cloneArray(names);
    }


    public final void setAbbreviatedEraNames(String[] names) {
        // A null or empty array is replaced by a single default abbreviated era; anything else is
        // stored as a copy.
        if (names == null || names.length <= 0) {
            abbreviatedEraNames = new String[] {"AD"};
            return;
        }
        abbreviatedEraNames = cloneArray(names);
    }


    private String[] cloneArray(String[] names) {
        // Returns null for null. An empty array is returned as is, since it holds nothing to
        // change. Any other array gets a new array holding the same element references.
        if (names == null) {
            return null;
        }
        int length;
        if ((length = names.length) == 0) {
            return names;
        }
        String[] copy = new String[length];
        System.arraycopy(names, 0, copy, 0, length);
        return copy;

    }


    @Override
    public final boolean equals(Object obj) {
        // Compares field by field, with arrays compared element by element. Two instances with
        // separate but equal arrays are therefore equal. Only calendarType is compared, never the
        // Calendar object itself.
        if (obj != null && ((obj instanceof DateTimeFormatInfo))) {
            DateTimeFormatInfo other = (DateTimeFormatInfo) obj;
            if (this.getCalendarType() != other.getCalendarType() || this.getTwoDigitYearMax() != other.getTwoDigitYearMax()
                    || this.getFirstDayOfWeek() != other.getFirstDayOfWeek()
                    || !java.util.Arrays.equals(this.eraNames, other.eraNames)
                    || !java.util.Arrays.equals(this.abbreviatedEraNames, other.abbreviatedEraNames)
                    || !java.util.Arrays.equals(this.getAbbreviatedDayNames(), other.getAbbreviatedDayNames())
                    || !java.util.Arrays.equals(getShortestDayNames(), other.getShortestDayNames())
                    || !java.util.Arrays.equals(getMonthNames(), other.getMonthNames())
                    || !java.util.Arrays.equals(getDayNames(), other.getDayNames())
                    || !java.util.Arrays.equals(getYearMonthPatterns(), other.getYearMonthPatterns())
                    || !java.util.Arrays.equals(getAbbreviatedMonthNames(), other.getAbbreviatedMonthNames())
                    || !java.util.Arrays.equals(getOptionalPatterns(), other.getOptionalPatterns())
                    || !StringFormatter.equals2(getAmDesignator(), other.getAmDesignator())
                    || !StringFormatter.equals2(getPmDesignator(), other.getPmDesignator())
                    || !StringFormatter.equals2(getDateSeparator(), other.getDateSeparator())
                    || !StringFormatter.equals2(getTimeSeparator(), other.getTimeSeparator())
                    || !StringFormatter.equals2(getFullDateTimePattern(), other.getFullDateTimePattern())
                    || !StringFormatter.equals2(getLongDatePattern(), other.getLongDatePattern())
                    || !StringFormatter.equals2(getLongTimePattern(), other.getLongTimePattern())
                    || !StringFormatter.equals2(getShortDatePattern(), other.getShortDatePattern())
                    || !StringFormatter.equals2(getShortTimePattern(), other.getShortTimePattern())
                    || !StringFormatter.equals2(getRfc1123Pattern(), other.getRfc1123Pattern())
                    || !StringFormatter.equals2(getUniversalSortablePattern(), other.getUniversalSortablePattern())
                    || !StringFormatter
                            .equals2(getSortableDateTimePattern(), other.getSortableDateTimePattern())
                    || !StringFormatter.equals2(getMonthDayPattern(), other.getMonthDayPattern())
                    || !StringFormatter.equals2(getYearMonthPattern(), other.getYearMonthPattern())
                    || !java.util.Arrays.equals(getOptionalPatternsValue(), other.getOptionalPatternsValue())) {
                return false;
            }
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Folds each field with h = h * 31 + next. A null field adds 0, a boolean adds 1 or 0,
        // arrays are hashed by content, and int overflow wraps around silently.
        return (((((((((((((((((((((((((((((((((((((((((((((this.amDesignator != null ? this.amDesignator.hashCode() : 0) * 31
                + (this.pmDesignator != null ? this.pmDesignator.hashCode() : 0)) * 31
                + (this.dateSeparator != null ? this.dateSeparator.hashCode() : 0)) * 31
                + (this.timeSeparator != null ? this.timeSeparator.hashCode() : 0)) * 31
                + (this.shortDatePattern != null ? this.shortDatePattern.hashCode() : 0)) * 31
                + (this.longDatePattern != null ? this.longDatePattern.hashCode() : 0)) * 31
                + (this.shortTimePattern != null ? this.shortTimePattern.hashCode() : 0)) * 31
                + (this.longTimePattern != null ? this.longTimePattern.hashCode() : 0)) * 31
                + (this.monthDayPattern != null ? this.monthDayPattern.hashCode() : 0)) * 31
                + (this.yearMonthPattern != null ? this.yearMonthPattern.hashCode() : 0)) * 31
                + (this.fullDateTimePattern != null ? this.fullDateTimePattern.hashCode() : 0)) * 31
                + (this.rfc1123Pattern != null ? this.rfc1123Pattern.hashCode() : 0)) * 31
                + (this.sortableDateTimePattern != null ? this.sortableDateTimePattern.hashCode() : 0)) * 31
                + (this.universalSortableDateTimePattern != null ? this.universalSortableDateTimePattern.hashCode() : 0)) * 31
                + this.firstDayOfWeek) * 31
                + this.twoDigitYearMax) * 31
                + (this.abbreviatedDayNamesValue != null ? java.util.Arrays.hashCode(this.abbreviatedDayNamesValue) : 0)) * 31
                + (this.dayNamesValue != null ? java.util.Arrays.hashCode(this.dayNamesValue) : 0)) * 31
                + (this.abbreviatedMonthNamesValue != null ? java.util.Arrays.hashCode(this.abbreviatedMonthNamesValue) : 0)) * 31
                + (this.monthNamesValue != null ? java.util.Arrays.hashCode(this.monthNamesValue) : 0)) * 31
                + (this.shortDatePatterns != null ? java.util.Arrays.hashCode(this.shortDatePatterns) : 0)) * 31
                + (this.longDatePatterns != null ? java.util.Arrays.hashCode(this.longDatePatterns) : 0)) * 31
                + (this.shortTimePatterns != null ? java.util.Arrays.hashCode(this.shortTimePatterns) : 0)) * 31
                + (this.longTimePatterns != null ? java.util.Arrays.hashCode(this.longTimePatterns) : 0)) * 31
                + (this.monthDayPatterns != null ? java.util.Arrays.hashCode(this.monthDayPatterns) : 0)) * 31
                + (this.yearMonthPatterns != null ? java.util.Arrays.hashCode(this.yearMonthPatterns) : 0)) * 31
                + (this.optionalPatternsValue != null ? java.util.Arrays.hashCode(this.optionalPatternsValue) : 0)) * 31
                + this.reserved) * 31
                + (this.isDefault ? 1 : 0)) * 31
                + (this.isInvariant ? 1 : 0)) * 31
                + this.calendarType) * 31
                + (this.isUserOverride ? 1 : 0)) * 31
                + (this.name != null ? this.name.hashCode() : 0)) * 31
                + (this.nativeName != null ? this.nativeName.hashCode() : 0)) * 31
                + (this.eraNames != null ? java.util.Arrays.hashCode(this.eraNames) : 0)) * 31
                + (this.abbreviatedEraNames != null ? java.util.Arrays.hashCode(this.abbreviatedEraNames) : 0)) * 31
                + (this.monthGenitiveNames != null ? java.util.Arrays.hashCode(this.monthGenitiveNames) : 0)) * 31
                + (this.dayOfWeekNames != null ? java.util.Arrays.hashCode(this.dayOfWeekNames) : 0)) * 31
                + (this.digitOffsets != null ? java.util.Arrays.hashCode(this.digitOffsets) : 0)) * 31
                + (this.yearNames != null ? java.util.Arrays.hashCode(this.yearNames) : 0)) * 31
                + (this.yearMonthPatternsValue != null ? java.util.Arrays.hashCode(this.yearMonthPatternsValue) : 0)) * 31
                + (this.shortestDayNamesValue != null ? java.util.Arrays.hashCode(this.shortestDayNamesValue) : 0)) * 31
                + (this.eraNameArray != null ? java.util.Arrays.hashCode(this.eraNameArray) : 0)) * 31
                + (this.cachedKey != null ? this.cachedKey.hashCode() : 0)) * 31
                + (this.optionalPatterns != null ? java.util.Arrays.hashCode(this.optionalPatterns) : 0)) * 31
                + (this.formatPatternMap != null ? this.formatPatternMap.hashCode() : 0);

    }

}
