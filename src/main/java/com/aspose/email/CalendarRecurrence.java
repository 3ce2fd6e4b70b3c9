/*
 * Holds an iCalendar-style recurrence and expands it into a DateCollection of occurrences in date
 * order. The recurrence is made of a start date, inclusion and exclusion rules, added and excluded
 * dates, and replacement dates. The string constructor parses text line by line into lazily
 * created collections. fromRecurrence builds an instance from XML through RecurrenceConverter, and
 * toiCalendar writes the start date, rules and dates back out as text. Every generation method
 * ends in computeOccurrences, which expands the rules and then applies exclusions, additions and
 * replacements in a fixed order before trimming. A start date left at DateTime.MinValue counts as
 * unset and makes the public generation methods throw.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.XmlElement;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Date;

/** 
 Represents recurrence calendar.
*/
public class CalendarRecurrence {
    //region Constants

    static final DateTime defaultEndLimit = new DateTime(2004, 12, 31, 23, 59, 59);

    //endregion Constants

    //region Fields

    private DateCollection rDates;
    /**
     * Dates removed from the result after rule expansion; like rDates, it is created on first use
     * by its getter or by the string constructor.
     */
    private DateCollection exDates;
    /**
     * Replacement dates, collected only by the string constructor when a section's reference value
     * differs from its date value. No getter creates it, so it may stay null, and it takes no part
     * in equals or hashCode.
     */
    private DateCollection explicitDates;
    /**
     * Rules whose expansions form the base set of occurrences; getRRules creates the collection
     * when first asked.
     */
    private RecurrenceRuleCollection rRules;
    /**
     * Rules whose expansions are subtracted from the base set before rDates are added.
     */
    private RecurrenceRuleCollection exRules;
    /**
     * DateTime.MinValue means no start date. The setters copy into this object instead of
     * replacing it, and getStartDateTime hands out this same object, which is why callers clone
     * it.
     */
    private DateTime startDate = DateTime.MinValue.Clone();
    /**
     * Set from the end line of parsed text or through setEndDate; compared in equals and included
     * in hashCode.
     */
    private DateTime endDate = DateTime.MinValue.Clone();
    /**
     * Upper bound used when a caller gives no end: the generation methods without an end date
     * expand up to the last day of the year 9000.
     */
    private final static DateTime maxEndDate = new DateTime(9000, 12, 31);

    //endregion Fields

    //region Constructors

    /** 
     Initializes a new instance of CalendarRecurrence class.
    */
    public CalendarRecurrence() {
    }

    /** 
     Initializes a new instance of CalendarRecurrence class.
     
     @param rules 
    */
    public CalendarRecurrence(String rules) {
        // Chains to the empty constructor, so every collection starts null and both dates start at
        // DateTime.MinValue.
        this();

        // check rules argument
        Arguments.requireNonNull(rules, StringDecoder.decode(new byte[] {}));
        // A null argument is rejected before the text is normalised by TextUtil.cleanText.
        rules = TextUtil.cleanText(rules);

        // Parsing works on an upper-cased copy split at newlines, so the prefix checks below match
        // regardless of the input's case.
        String[] lines = StringFormatter.splitChar(StringFormatter.toUpper(rules), '\n');
        // inSection is set by one prefix and the two skip flags by two others; each is cleared by
        // a later line with its own closing prefix, checked near the end of the loop.
        boolean inSection = false;
        boolean skipSection = false;
        boolean skipOtherSection = false;
        // referenceValue and dateValue hold values read inside the current section (dateValue can
        // also come from the start line); both are reset when the section closes.
        String referenceValue = StringFormatter.empty;
        String dateValue = StringFormatter.empty;
        for (String line : lines) {
            if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
            {
                inSection = true;
            }
            else if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
            {
                skipSection = true;
            }
            else if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
            {
                skipOtherSection = true;
            }
            else
            {
                // rule and date lines are only read outside of the skipped sections
                if (!skipSection && !skipOtherSection)
                {
                    // Rule, end and date-list lines are honoured only while neither skip flag is
                    // set, and each matched line ends with continue so it is not tested again
                    // further down.
                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        this.getRRules().add(RecurrenceRule.parse(line));
                        continue;
                    }

                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        this.getExRules().add(RecurrenceRule.parse(line));
                        continue;
                    }

                    // The start line has no continue. After the start date is set from the text
                    // after its last colon, the text after the first colon is also kept in
                    // dateValue, so a later section close can compare against it.
                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        String[] temp = StringFormatter.splitChar(line, ':');
                        if (temp.length > 1)
                        {
                            String dateTimeString = temp[temp.length - 1];
                            // An empty start value throws, while an empty end value below is
                            // simply ignored.
                            if (StringFormatter.isNullOrEmpty(dateTimeString))
                            {
                                throw new AsposeException(StringDecoder.decode(new byte[] {}));
                            }

                            setStartDateTime(TextUtil.parseDateTime(dateTimeString).Clone());
                        }
                        int ind = StringFormatter.indexOf(line, ":", (short)5);
                        dateValue = StringFormatter.substring2(line, ind + 1);
                    }

                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        String[] temp = StringFormatter.splitChar(line, ':');
                        if (temp.length > 1)
                        {
                            String dateTimeString = temp[temp.length - 1];
                            if (!StringFormatter.isNullOrEmpty(dateTimeString))
                            {
                                // A skipped empty end value leaves endDate at MinValue.
                                setEndDateTime(TextUtil.parseDateTime(dateTimeString).Clone());
                            }
                        }
                        continue;
                    }

                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        // Repeated exclusion-date lines accumulate: the first creates the
                        // collection and later ones append through addRange; added-date lines
                        // below work the same way.
                        if (exDates == null)
                        {
                            exDates = parseDates(line);
                        }
                        else
                        {
                            exDates.addRange(parseDates(line));
                        }
                        continue;
                    }

                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        if (rDates == null)
                        {
                            rDates = parseDates(line);
                        }
                        else
                        {
                            rDates.addRange(parseDates(line));
                        }
                        continue;
                    }
                }

                // Inside a section, the reference and date values are read even while a skip flag
                // is set; each takes the text after the colon located by lastIndexOf3.
                if (inSection)
                {
                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        referenceValue =
                                StringFormatter.substring2(line,
                                        StringFormatter.lastIndexOf3(line, ":",
                                                (short)5) + 1);
                        continue;
                    }

                    if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                    {
                        dateValue =
                                StringFormatter.substring2(line,
                                        StringFormatter.lastIndexOf3(line, ":",
                                                (short)5) + 1);
                        continue;
                    }
                }

                // On the section-closing line, a non-empty reference value that differs from the
                // date value adds the parsed date value to explicitDates. If the two values are
                // equal, or no reference was read, nothing is added. Either way the section state
                // is reset so its values cannot leak into the next section.
                if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                {
                    if (referenceValue.length() != 0)
                    {
                        if (!StringFormatter.equals2(referenceValue, dateValue))
                        {
                            if (explicitDates == null)
                            {
                                explicitDates = new DateCollection();
                            }

                            explicitDates.addItem(TextUtil.parseDateTime(dateValue).Clone());
                        }
                    }

                    inSection = false;
                    referenceValue = StringFormatter.empty;
                    dateValue = StringFormatter.empty;
                }

                if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                {
                    skipSection = false;
                }

                if (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {})))
                {
                    skipOtherSection = false;
                }
            }
        }

        // After parsing, text with at least one inclusion or exclusion rule but no start date is
        // rejected; text without rules may leave the start unset.
        if ((getRRules().size() == 0 && getExRules().size() == 0))
            return;
        if (!DateTime.op_Equality(this.startDate, DateTime.MinValue))
            return;
        throw new AsposeException(StringDecoder.decode(new byte[] {}));
    }

    //endregion Constructors

    /** 
     Generates occurrences.
     
     @return The generated occurrences.
    */
    public final DateCollection generateOccurrences() {
        // Expands from the start date to maxEndDate through collectOccurrencesBetween, so an unset
        // start throws and the license-status clamp applies.
        DateTime pStart = getStartDateTime().Clone();
        DateTime pEnd = maxEndDate.Clone();
        return collectOccurrencesBetween(pStart.Clone(), pEnd.Clone());
    }

    final DateCollection collectOccurrences() {
        DateTime start;
        DateTime end;

        // Unlike the public overloads, this path and collectOccurrencesCount skip the
        // license-status clamp and expand fully to maxEndDate.
        if (DateTime.op_Equality(getStartDateTime(), DateTime.MinValue)) {
            throw new AsposeException(StringDecoder.decode(new byte[] {}));
        }

        start = getStartDateTime().Clone();

        end = maxEndDate.Clone();
        return computeOccurrences(start.Clone(), end.Clone(), Integer.MAX_VALUE);
    }

    /** 
     Generates occurrences.
     
     @param maxOccurrences The max occurrences.
     @return The generated occurrences.
    */
    // All occurrences (as collectOccurrences).
    final DateCollection getOccurrences() {
        return collectOccurrences();
    }

    // The occurrences up to a date (as collectOccurrencesUntil).
    final DateCollection generateOccurrencesUntil(DateTime to) {
        return collectOccurrencesUntil(to);
    }

    public final DateCollection generateOccurrences(int maxOccurrences) {
        // Uses the same start and maxEndDate bounds as the no-argument overload but caps the
        // count; a count that is not positive throws in collectOccurrencesBetweenCount.
        return collectOccurrencesBetweenCount(getStartDateTime().Clone(), maxEndDate.Clone(), maxOccurrences);
    }

    final DateCollection collectOccurrencesCount(int count) {
        // The count is checked before the start date, so a bad count is reported even when the
        // start is unset.
        if (count <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
        }

        if (DateTime.op_Equality(getStartDateTime(), DateTime.MinValue)) {
            throw new AsposeException(StringDecoder.decode(new byte[] {}));
        }

        DateTime start = getStartDateTime().Clone();
        DateTime end = maxEndDate.Clone();

        return computeOccurrences(start.Clone(), end.Clone(), count);
    }

    /** 
     Generates occurrences.
     
     @param start The start.
     @param end The end.
     @return The generated occurrences.
    */
    public final DateCollection generateOccurrences(Date start, Date end) {
        // Converts both java.util.Date bounds to DateTime and applies the same checks and clamp as
        // the no-argument overload.
        return collectOccurrencesBetween(DateTime.fromJava(start), DateTime.fromJava(end));
    }

    // returns a collection ordered chronologically
    DateCollection collectOccurrencesBetween(DateTime from, DateTime to) {
        if (DateTime.op_Equality(getStartDateTime(), DateTime.MinValue)) {
            throw new AsposeException(StringDecoder.decode(new byte[] {}));
        }

        // When the license status is zero, an end after defaultEndLimit is replaced by that limit
        // through CloneTo on to before it is cloned below. For example, an end in 2010 becomes
        // 2004-12-31 23:59:59, while the start bound is left as given.
        if (ConfigFlags.getLicenseStatus() == 0) {
            if (DateTime.op_GreaterThan(to, defaultEndLimit)) {
                defaultEndLimit.CloneTo(to);
            }
        }

        return computeOccurrences(from.Clone(), to.Clone(), Integer.MAX_VALUE);
    }

    final DateCollection collectOccurrencesUntil(DateTime to) {
        // Neither the start-date check nor the end clamp is applied here; the range runs from the
        // stored start to the given date.
        return computeOccurrences(getStartDateTime().Clone(), to.Clone(), Integer.MAX_VALUE);
    }

    /** 
     Generates occurrences.
     
     @param start The start.
     @param end The end.
     @param maxOccurrences The max occurrences.
     @return The generated occurrences.
    */
    public final DateCollection generateOccurrences(Date start, Date end, int maxOccurrences) {
        return collectOccurrencesBetweenCount(DateTime.fromJava(start), DateTime.fromJava(end), maxOccurrences);
    }

    DateCollection collectOccurrencesBetweenCount(DateTime from, DateTime to, int maxOccurrences) {
        // Checks run in the order count, start date, clamp: for example, maxOccurrences 0 throws
        // ArgumentOutOfRangeException before anything else is looked at.
        if (maxOccurrences <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
        }

        if (DateTime.op_Equality(getStartDateTime(), DateTime.MinValue)) {
            throw new AsposeException(StringDecoder.decode(new byte[] {}));
        }

        if (ConfigFlags.getLicenseStatus() == 0) {
            if (DateTime.op_GreaterThan(to, defaultEndLimit)) {
                defaultEndLimit.CloneTo(to);
            }
        }

        return computeOccurrences(from.Clone(), to.Clone(), maxOccurrences);
    }

    private DateCollection computeOccurrences(DateTime from, DateTime to, int maxOccurrences) {
        DateCollection dates;

        //All of the already calculated dates
        dates = collectRuleOccurrences(getRRules(), from.Clone(), to.Clone(), maxOccurrences);

        // When the rules produce no date in the range, the start date itself becomes the only base
        // occurrence, provided it lies between from and to inclusive. For example, a recurrence
        // with no rules and a start inside the range yields exactly that one date before
        // additions.
        if (dates.size() == 0 &&
                DateTime.op_GreaterThanOrEqual(getStartDateTime(), from)
                && DateTime.op_LessThanOrEqual(getStartDateTime(), to)) {
            dates.addItem(getStartDateTime().Clone());
        }

        // Fast path: when nothing but inclusion rules shapes the result and they already produced
        // exactly maxOccurrences dates, the sorted set is final and the exclusion and replacement
        // steps are skipped.
        if ((hasOnlyRRules()) && (dates.size() == maxOccurrences)) {
            dates.sort();
            return dates;
        }


        //Remove all of the excluded ones
        DateCollection toRemove = new DateCollection();
        //just a temp collection to reduce the number of allocations
        for (int i = 0; i < getExRules().size(); i++) {
            // Exclusion rules expand over the same start and window as the inclusion rules, and
            // each date they produce is removed from the set.
            toRemove.addRange(getExRules().get(i).calculateDates(getStartDateTime().Clone(), from.Clone(), to.Clone(), maxOccurrences));
        }

        for (int i = 0; i < toRemove.size(); i++) {
            dates.removeItem(toRemove.getItemAt(i).Clone());
        }

        // toRemove is reused for the exclusion dates, so it is emptied first.
        toRemove.clear();
        //now including all of the dates from rdate
        for (int i = 0; i < getRDates().size(); i++) {
            // An added date is appended only when absent, so one that a rule already produced is
            // not duplicated; these dates are added whether or not they fall between from and to.
            if (!dates.containsItem(getRDates().getItemAt(i).Clone())) {
                dates.addItem(getRDates().getItemAt(i).Clone());
            }
        }


        //finally removing all excluded dates
        //Remove all of the excluded ones
        for (int i = 0; i < getExDates().size(); i++) {
            // Exclusion dates are deduplicated in toRemove and applied after the additions, so an
            // exDate cancels a date that came from either a rule or rDates.
            if (!toRemove.containsItem(getExDates().getItemAt(i).Clone())) {
                toRemove.addItem(getExDates().getItemAt(i).Clone());
            }
        }

        for (int i = 0; i < toRemove.size(); i++) {
            dates.removeItem(toRemove.getItemAt(i).Clone());
        }


        //without explicitDates there is nothing to replace
        if (explicitDates == null || explicitDates.size() == 0) {
            // Without replacement dates, a result at or above the cap is sorted and trimmed here
            // at once; otherwise the flow continues to the sort and trim below.
            if (dates.size() >= maxOccurrences) {
                return limitOccurrences(dates, maxOccurrences);
            }
        }

        dates.sort();
        //chronologically 
        //now replace with any explicitDates
        if (explicitDates != null) {
            for (int i = 0; i < explicitDates.size(); i++) {
                for (int j = 0; j < dates.size(); j++) {
                    // Each replacement date overwrites the first occurrence later than itself and
                    // then stops. For example, sorted [Jan 1, Jan 8, Jan 15] with replacement Jan
                    // 5 becomes [Jan 1, Jan 5, Jan 15]. A replacement later than every occurrence
                    // is dropped.
                    if (DateTime.op_LessThan(explicitDates.getItemAt(i), dates.getItemAt(j))) {
                        dates.set_Item(j, explicitDates.getItemAt(i).Clone());
                        break;
                    }
                }
            }
        }
        // Trims the result to the first maxOccurrences dates in date order.
        return limitOccurrences(dates, maxOccurrences);
    }

    /** 
     Parses the recurrence using iCalendar format.
     
     @param strIcal 
     @return The parsed recurrence.
    */
    public static CalendarRecurrence fromiCalendar(String strIcal) {
        // Parses exactly as the string constructor does, including its exceptions.
        return new CalendarRecurrence(strIcal);
    }

    /** 
     Parses the recurrence from its XML string.
     
     @param outlookFormatString The XML string based calendar recurrence.
     @return Return the CalendarRecurrence object.
    */
    public static CalendarRecurrence fromRecurrence(String outlookFormatString) {
        // Create the doc
        Document doc = new Document();

        // Load the recurrence string in doc
        doc.loadXml(outlookFormatString);

        // Work on the root of the document
        return fromRecurrence(doc.getDocumentElement());
    }

    /** 
     Parses the recurrence from an XML element.
     
     @param rootElem The rootElem.
     @return The converted recurrence.
    */
    public static CalendarRecurrence fromRecurrence(XmlElement rootElem) {
        // Create a converter
        RecurrenceConverter converter = new RecurrenceConverter();

        // Now convert
        return converter.convert(rootElem);
    }

    /** 
     Generates the recurrence string in iCalendar format.
     
     @return The string containing iCalendar recurrence.
    */
    public final String toiCalendar() {
        // Pieces are joined in the order start date, inclusion rules, exclusion rules, added
        // dates, excluded dates. An empty collection contributes nothing, because formatRules and
        // formatDates only write when there are items.
        String str = StringFormatter.concatAll(new String[]{formatStartDate(),
                formatRules(StringDecoder.decode(new byte[] {}), this.getRRules()),
                formatRules(StringDecoder.decode(new byte[] {}), this.getExRules()),
                formatDates(StringDecoder.decode(new byte[] {}), this.getRDates()),
                formatDates(StringDecoder.decode(new byte[] {}), this.getExDates())});

        // Only one trailing newline is cut before TextUtil.stripNewlines processes the whole
        // string.
        if (StringFormatter.endsWith(str, "\n")) {
            str = StringFormatter.substring(str, 0, str.length() - 1); //remove the final newline
        }

        return TextUtil.stripNewlines(str);
    }

    /** 
     Gets the start date.
    */
    public final Date getStartDate() {
        // Converts the internal DateTime to java.util.Date, so an unset start comes back as the
        // conversion of DateTime.MinValue.
        return DateTime.toJava(getStartDateTime());
    }

    /**
     * Returns the field itself, not a copy; code in this class clones it before passing it to rule
     * expansion.
     */
    DateTime getStartDateTime() {
        return startDate;
    }

    public final void setStartDate(Date value) {
        setStartDateTime(DateTime.fromJava(value));
    }

    void setStartDateTime(DateTime value) {
        // Copies into the existing startDate object, so references obtained earlier from
        // getStartDateTime see the new value.
        value.CloneTo(this.startDate);
    }

    /** 
     Gets the end date.
    */
    public final Date getEndDate() {
        return DateTime.toJava(getEndDateTime());
    }

    DateTime getEndDateTime() {
        return endDate;
    }

    public final void setEndDate(Date value) {
        setEndDateTime(DateTime.fromJava(value));
    }

    void setEndDateTime(DateTime value) {
        // Copies into the existing endDate object, as setStartDateTime does for the start.
        value.CloneTo(this.endDate);
    }

    //region Properties

    /** 
     Gets the RRULE property.
    */
    public final RecurrenceRuleCollection getRRules() {
        // Created on first access, so this getter never returns null, and just reading it, as
        // equals and hashCode do, allocates an empty collection; the other three collection
        // getters behave the same way.
        if (this.rRules == null) {
            this.rRules = new RecurrenceRuleCollection();
        }

        return this.rRules;
    }

    /** 
     Gets the EXRULE property.
    */
    public final RecurrenceRuleCollection getExRules() {
        if (this.exRules == null) {
            this.exRules = new RecurrenceRuleCollection();
        }

        return this.exRules;
    }

    /** 
     Gets the RDATE property.
    */
    public final DateCollection getRDates() {
        if (this.rDates == null) {
            this.rDates = new DateCollection();
        }

        return this.rDates;
    }

    /** 
     Gets the EXDATE property.
    */
    public final DateCollection getExDates() {
        if (this.exDates == null) {
            this.exDates = new DateCollection();
        }

        return this.exDates;
    }

    //endregion Properties

    private DateCollection collectRuleOccurrences(RecurrenceRuleCollection rules, DateTime from, DateTime to, int maxOccurrences) {
        // Merges each rule's expansion in rule order, skipping dates already present; the merged
        // result is not sorted here.
        DateCollection finalDates = new DateCollection();

        for (int i = 0; i < rules.size(); i++) {
            RecurrenceRule rule = rules.get(i);
            DateCollection ruleDates = rule.calculateDates(getStartDateTime().Clone(), from.Clone(), to.Clone(), maxOccurrences);

            for (int j = 0; j < ruleDates.size(); j++) {
                if (!finalDates.containsItem(ruleDates.getItemAt(j).Clone())) {
                    finalDates.addItem(ruleDates.getItemAt(j).Clone());
                }

                // Stops as soon as the merged set reaches maxOccurrences, but only when nothing
                // else alters the result. Otherwise every rule's full expansion is kept, since
                // later exclusions may remove some of it.
                if ((hasOnlyRRules()) && (finalDates.size() == maxOccurrences)) {
                    return finalDates;
                }
            }
        }

        return finalDates;
    }

    private static DateCollection parseDates(String s) {
        DateCollection dc = new DateCollection();

        // An empty line yields an empty collection. Otherwise the text after the last colon is
        // split at commas and each piece is parsed, so a value holding two comma-separated
        // date-times gives two dates.
        if ("".equals(s))
            return dc;

        String strDates = StringFormatter.substring2(s, StringFormatter.lastIndexOf2(s, ":") + 1);
        String[] dates = StringFormatter.splitChar(strDates, ',');

        for (int i = 0; i < dates.length; i++) {
            DateTime dt = TextUtil.parseDateTime(dates[i]);
            dc.addItem(dt.Clone());
        }
        return dc;
    }

    private String formatRules(String keyword, RecurrenceRuleCollection rules) {
        String str = "";

        // Each rule adds one formatted piece built from the text so far, the keyword and
        // rule.toRuleString(), so the output follows collection order.
        if (rules.size() != 0) {
            for (int i = 0; i < rules.size(); i++) {
                RecurrenceRule rule = rules.get(i);

                str = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]{str, keyword, rule.toRuleString()});
            }
        }

        return str;
    }

    private String formatDates(String datesType, DateCollection dates) {
        String s = "";

        if (dates.size() > 0) {
            // The dates type and a colon open the list, and each date follows with a comma except
            // the last; three dates, for example, give two commas before a final format step wraps
            // the list.
            s = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]{datesType, ":"});

            for (int i = 0; i < dates.size(); i++) {
                s = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]
                             {
                                     s, dates.getItemAt(i).Clone(),
                                     i + 1 == dates.size() ? "" : ","
                });
            }

            s = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]{s});
        }

        return s;
    }

    private String formatStartDate() {
        // The start date is written unconditionally, whatever value it holds.
        return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]
                        {
                                this.getStartDateTime().Clone()
                        });
    }

    /**
     * True when exclusion rules, added dates, excluded dates and replacement dates are all empty;
     * only then may rule expansion stop early at the cap.
     */
    private boolean hasOnlyRRules() {
        if (
                (this.getExRules() == null || this.getExRules().size() == 0) &&
                        (this.getRDates() == null || this.getRDates().size() == 0) &&
                        (this.getExDates() == null || this.getExDates().size() == 0) &&
                        (this.explicitDates == null || this.explicitDates.size() == 0)
                )
            return true;
        return false;
    }

    private DateCollection limitOccurrences(DateCollection dates, int max) {
        // Sorts in place first, so both the untrimmed and the trimmed result are in date order.
        // For example, five dates with max 3 return a new collection holding the earliest three.
        dates.sort();
        // Nothing to trim
        if (dates.size() <= max) {
            return dates;
        }

        // Trim to max
        DateCollection newDates = new DateCollection();
        for (int i = 0; i < max; i++) {
            newDates.addItem(dates.getItemAt(i).Clone());
        }

        return newDates;
    }

    /** 
     Determines whether the current instance equals another recurrence.
     
     @param other The recurrence to compare with.
     @return true if the two are equal; otherwise, false.
    */
    public boolean equals(CalendarRecurrence other) {
        // Compares the four collections through ObjectHelper.equalsObjects, plus the start and end
        // dates; explicitDates is not part of equality.
        if (ObjectHelper.referenceEquals(null, other)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other)) {
            return true;
        }

        if (ObjectHelper.equalsObjects(other.getRDates(), this.getRDates()) &&
                ObjectHelper.equalsObjects(other.getExDates(), this.getExDates()) &&
                ObjectHelper.equalsObjects(other.getRRules(), this.getRRules()) &&
                ObjectHelper.equalsObjects(other.getExRules(), this.getExRules()) &&
                other.getStartDateTime().equals(this.getStartDateTime().Clone()) &&
                other.getEndDateTime().equals(this.getEndDateTime().Clone())) {
            return true;
        }

        return false;
    }

    /** 
     Determines whether the specified object equals the current instance.
     
     @param obj The object to compare with.
     @return true if the two are equal; otherwise, false.
    */
    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        // An exact type match is required, so an instance of a subclass never equals a
        // CalendarRecurrence through this overload.
        if (ObjectHelper.typeOf(obj) != TypeCast.typeOf(CalendarRecurrence.class)) {
            return false;
        }

        return equals((CalendarRecurrence)obj);
    }

    /** 
     Calculates a hash code value for the current instance.
     
     @return A hash code for the current instance.
    */
    @Override
    public int hashCode() {
        // Combines the same six values that equals compares, multiplying the running result by 397
        // and XOR-ing in each next hash; int overflow simply wraps.
        int result = getRDates().hashCode();
        result = (result * 397) ^ getExDates().hashCode();
        result = (result * 397) ^ getRRules().hashCode();
        result = (result * 397) ^ getExRules().hashCode();
        result = (result * 397) ^ getStartDateTime().hashCode();
        result = (result * 397) ^ getEndDateTime().hashCode();
        return result;
    }

    /** 
     Determines whether the specified CalendarRecurrence objects are equal.
     
     @param left The first recurrence.
     @param right The second recurrence.
     @return true if the two are equal; otherwise, false.
    */
    public static boolean op_Equality(CalendarRecurrence left, CalendarRecurrence right) {
        // Delegates to ObjectHelper.equalsObjects; op_Inequality below returns the negation of the
        // same call.
        return ObjectHelper.equalsObjects(left, right);
    }

    /** 
     Determines whether the specified CalendarRecurrence objects are not equal.
     
     @param left The first recurrence.
     @param right The second recurrence.
     @return true if the two are not equal; otherwise, false.
    */
    public static boolean op_Inequality(CalendarRecurrence left, CalendarRecurrence right) {
        return !ObjectHelper.equalsObjects(left, right);
    }
}
