/*
 * Models one time zone as an ordered list of ZoneRule periods and converts date-times between kind
 * 1 and kind 2 with them. toUtc and toLocal first look in yearCache, which cacheYear fills for
 * each year from the per-key entry lists in RuleCache.getZonesByName. When no cached transition
 * lies ahead, they fall back to findRule, which picks the rule covering the value and, through
 * findMatchingRule and computeOffsetAdjustment, the entry in effect. fromZoneInfo returns a zone
 * RuleCache already knows, or builds a one-rule zone from header components and registers its
 * entries in that shared map.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

final class TimeZoneRules {
    /**
     * Periods of the zone. findRule and cacheYear scan them from the last index down, so where
     * periods overlap the later entry is tried first.
     */
    private final List rules = new List();
    /**
     * Maps a year to its transitions sorted by start time. Only cacheYear adds entries and nothing
     * removes them, so each year is computed once per instance.
     */
    private final Dictionary yearCache = new Dictionary();
    private String id;
    private String name;
    private String displayName;
    private String abbreviation;
    private int offset;
    /**
     * Maps lower-cased component names to index 0 or 1. fromZoneInfo uses it to split components
     * into two groups and takes the zone bias from group 0.
     */
    private static final StringLookup nameKindMap = new StringLookup(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    final String getId() {
        return this.id;
    }

    final void setId(String value) {
        this.id = value;
    }

    final String getName() {
        return this.name;
    }

    final void setName(String value) {
        this.name = value;
    }

    final String getDisplayName() {
        return this.displayName;
    }

    final void setDisplayName(String value) {
        this.displayName = value;
    }

    final void setAbbreviation(String value) {
        this.abbreviation = value;
    }

    final int getOffset() {
        return this.offset;
    }

    final void setOffset(int value) {
        this.offset = value;
    }

    final List getRules() {
        return rules;
    }

    final String getStandardName() {
        return StringExtensions.concat(new String[]{});
    }

    final String getDaylightName() {
        return StringExtensions.concat(new String[]{});
    }

    /**
     * The id also serves as the key and the toString text, so changing the id changes both.
     */
    final String getKey() {
        return this.getId();
    }

    /**
     * Converts a kind 1 value to kind 2. Kind 0 is rejected and a kind 2 value is returned
     * unchanged. The cached transitions are sorted by start time, so the first one that starts
     * after the value is the next upcoming transition, and its biases drive
     * TimeZoneRuleParser.convertKind. Otherwise the value is shifted by the matched rule's bias
     * plus its offset: 10:00 with bias 5h and offset -1h gives 14:00.
     */
    final DateTime toUtc(DateTime dateTime) {
        if (dateTime.getKind() == 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (dateTime.getKind() == 2) {
            return dateTime;
        }

        // Makes sure yearCache holds a list for this year, so the lookup below finds one.
        cacheYear(dateTime.getYear());

        List list = (List) yearCache.get_Item(dateTime.getYear());

        if (list.size() > 0) {

            for (TransitionTime range : (Iterable<TransitionTime>) list) {
                if ((DateTime.op_LessThan(dateTime, range.getStartTime()) && dateTime.getKind() == 1) || (DateTime.op_LessThan(dateTime, range.getEndTime()) && dateTime.getKind() == 2)) {
                    return TimeZoneRuleParser.convertKind(dateTime.Clone(), range.getEndBias().Clone(), range.getStartBias().Clone(), 2);
                }
            }
        }

        RuleMatch match;
        // findRule's result is copied before use. Callers must pass a value covered by one of the
        // rules, because otherwise match.rule stays null.
        DebugAssert.assertTrue((match = findRule(dateTime.Clone()).copy()).rule != null);
        DateTime time = dateTime.add(TimeSpan.op_Addition(match.rule.getBias().Clone(), match.offset).Clone()).Clone();
        // Rebuilding the value from its fields keeps whole seconds only and stamps kind 2, so any
        // fraction of a second is dropped.
        return new DateTime(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond(), 2);
    }

    /**
     * Mirror of toUtc. Kind 0 is rejected and kind 1 is returned unchanged. Otherwise the upcoming
     * cached transition or the matched rule converts the value to kind 1, this time subtracting
     * bias and offset, so 14:00 with bias 5h and offset -1h gives 10:00.
     */
    final DateTime toLocal(DateTime dateTime) {
        if (dateTime.getKind() == 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (dateTime.getKind() == 1) {
            return dateTime;
        }

        cacheYear(dateTime.getYear());

        List list = (List) yearCache.get_Item(dateTime.getYear());

        if (list.size() > 0) {

            for (TransitionTime range : (Iterable<TransitionTime>) list) {
                if ((dateTime.getKind() == 1 && DateTime.op_LessThan(dateTime, range.getStartTime())) || (dateTime.getKind() == 2 && DateTime.op_LessThan(dateTime, range.getEndTime()))) {
                    return TimeZoneRuleParser.convertKind(dateTime.Clone(), range.getEndBias().Clone(), range.getStartBias().Clone(), 1);
                }
            }
        }

        RuleMatch match;
        DebugAssert.assertTrue((match = findRule(dateTime.Clone()).copy()).rule != null);
        TimeSpan bias = match.rule.getBias().Clone();
        // A value at DateTime.MinValue comes back as MinValue instead of being shifted further
        // down.
        DateTime time = DateTime.op_GreaterThan(dateTime, DateTime.MinValue) ? dateTime.add(TimeSpan.op_UnaryNegation(bias).Clone()).add(TimeSpan.op_UnaryNegation(match.offset).Clone()) : DateTime.MinValue.Clone();
        return new DateTime(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond(), 1);
    }

    /**
     * Finds the rule whose window holds the value, and the offset and abbreviation in effect.
     * Windows include their start and exclude their end. Kind 1 values are tested against the
     * windows' start times, and other values against their end times. A rule whose key has no
     * entries in RuleCache.getZonesByName contributes its saving. Otherwise the closest preceding
     * entry supplies offset and abbreviation, falling back to the rule start's bias and an empty
     * abbreviation. With no matching rule, rule stays null and offset zero.
     */
    final RuleMatch findRule(DateTime localTime) {
        if (localTime.getKind() == 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        RuleMatch info = new RuleMatch();
        TimeSpan.Zero.CloneTo(info.offset);

        boolean flag = localTime.getKind() == 1;

        IndexedItem item = new IndexedItem();
        item.setIndex(localTime.getYear());
        item.setTimeOfDay(localTime.getTimeOfDay().Clone());
        // Kind 1 maps to time kind 2 and any other kind to 0, as in toRuleDate, so
        // findMatchingRule converts back to the original kind.
        item.setTimeKind(flag ? 2 : 0);
        item.setMonth(localTime.getMonth());
        // Operator 0 describes an exact calendar day. findMatchingRule and computeOffsetAdjustment
        // compare day rules by getUpperBound only when both operators are 0.
        item.setDayRule(new ValueComparison(0, localTime.getDayOfWeek(), localTime.getDay()));

        for (int i = getRules().size() - 1; i >= 0; i--) {
            ZoneRule rule = (ZoneRule) getRules().get_Item(i);
            DateTime start = flag ? rule.getStart().getStartTime() : rule.getStart().getEndTime().Clone();
            DateTime end = flag ? rule.getEnd().getStartTime() : rule.getEnd().getEndTime().Clone();
            // Offset used when the rule has entries but none of them qualifies.
            TimeSpan span = rule.getStart().getStartBias().Clone();

            if (DateTime.op_GreaterThanOrEqual(localTime, start) && DateTime.op_LessThan(localTime, end)) {
                if (!RuleCache.getZonesByName().containsKey(rule.getKey())) {
                    info.rule = rule;
                    rule.getSaving().CloneTo(info.offset);
                    break;
                }

                ProcessInfo info2;
                ProcessInfo info3 = null;

                info2 = findMatchingRule((List) RuleCache.getZonesByName().get_Item(rule.getKey()), item, rule.getStart(), rule.getBias().Clone());
                info3 = info2;
                info.rule = rule;
                TimeSpan offset = info3 == null ? span : info3.getElapsed();
                offset.CloneTo(info.offset);
                info.abbreviation = info3 == null ? StringExtensions.EMPTY : info3.getMessage();
                break;
            }
        }

        return info;
    }

    /**
     * Returns the period around dateTime bounded by two consecutive entry transitions of the
     * matched rule. The entry in effect at dateTime gives t1 in dateTime's year, and the entry in
     * effect one day before t1 gives t2. With a positive offset t1 opens the range and t2 closes
     * it; otherwise the order is swapped. match.rule must be set. If either lookup finds nothing,
     * the range is returned as DateRange() built it.
     */
    final DateRange getTransitionBounds(RuleMatch match, DateTime dateTime) {
        DateRange range = new DateRange();
        boolean flag = TimeSpan.op_GreaterThan(match.offset, TimeSpan.Zero.Clone());
        ProcessInfo info = null;
        if (RuleCache.getZonesByName().containsKey(match.rule.getKey())) {
            info = findMatchingRule((List) RuleCache.getZonesByName().get_Item(match.rule.getKey()), toRuleDate(dateTime.Clone()), match.rule.getStart(), match.rule.getBias().Clone());
        }
        if (info != null) {
            DateTime t1 = info.getTransition(dateTime.getYear()).Clone();
            ProcessInfo info2 = findMatchingRule((List) RuleCache.getZonesByName().get_Item(match.rule.getKey()), toRuleDate(t1.addDays(-1.0).Clone()), match.rule.getStart(), match.rule.getBias().Clone());
            if (info2 != null) {
                DateTime t2 = info2.getTransition(dateTime.getYear()).Clone();
                (flag ? t1 : t2).CloneTo(range.start);
                (flag ? t2 : t1).CloneTo(range.end);
            }
        }
        return range;
    }

    /**
     * Picks the entry of list whose latest transition at or before ruleDateTime is closest to it,
     * and not earlier than transitionDateTime's boundary for the query kind. getRetryCount and
     * getErrorCode act as an entry's first and last year. Each entry is tried from its latest
     * allowed year downwards, stopping at the first year isDayInCycle accepts. For 1 July 2024, a
     * March entry gives March 2024, about four months back, while a November entry steps back to
     * November 2023, about eight months back, so March wins. A null or empty list gives null.
     */
    static ProcessInfo findMatchingRule(List list, IndexedItem ruleDateTime, TransitionTime transitionDateTime, TimeSpan dst) {
        ProcessInfo info = null;
        TimeSpan minDistance = TimeSpan.MaxValue.Clone();
        // Time kind 0 means kind 2 and any other value means kind 1, inverting the mapping used to
        // build ruleDateTime.
        long kind = ruleDateTime.getTimeKind() == 0 ? 2 : 1;
        DateTime lowerBound = (kind == 2) ? transitionDateTime.getEndTime() : transitionDateTime.getStartTime().Clone();
        DateTime ruleTime = TimeZoneRuleParser.convertTransition(ruleDateTime, ruleDateTime.getIndex(), dst.Clone(), TimeSpan.Zero.Clone(), kind).Clone();
        // Year of the best transition so far. Entries ending before it are skipped, and the
        // starting value -1 lets every entry in.
        int year = -1;

        if (list != null && list.size() != 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ProcessInfo info2;
                int number;

                if ((info2 = (ProcessInfo) list.get_Item(i)).getErrorCode() < year) {
                    continue;
                }
                // A January rule of the next year may still apply to a December date
                if (info2.getRetryCount() == ruleDateTime.getIndex() + 1 && info2.getMonth() == 1 && ruleDateTime.getMonth() == 12 && info2.getTimeKind() != ruleDateTime.getTimeKind()) {
                    number = info2.getRetryCount();
                } else {
                    if (info2.getRetryCount() > ruleDateTime.getIndex()) {
                        continue;
                    }

                    // The search starts at the query year, or at the entry's last year if it ends
                    // earlier.
                    number = info2.getErrorCode() > ruleDateTime.getIndex() ? ruleDateTime.getIndex() : info2.getErrorCode();

                    // An entry that runs past the query year and has a January transition of the
                    // other time kind may belong to the next year for a December query, so its
                    // search starts one year later.
                    if (number == ruleDateTime.getIndex() && number < info2.getErrorCode() && ruleDateTime.getTimeKind() != info2.getTimeKind() && info2.getMonth() == 1 && ruleDateTime.getMonth() == 12) {
                        number++;
                    }

                    // With the same time kind, an entry whose transition falls later in the year
                    // than the query (a later month, or the same month with a larger fixed day)
                    // has not happened yet this year. Its search therefore starts a year earlier,
                    // and the entry is dropped if that would go before its first year.
                    if (number == ruleDateTime.getIndex() && info2.getTimeKind() == ruleDateTime.getTimeKind() && (info2.getMonth() > ruleDateTime.getMonth() || (info2.getMonth() == ruleDateTime.getMonth() && info2.getDayRule().getOperator() == 0 && ruleDateTime.getDayRule().getOperator() == 0 && info2.getDayRule().getUpperBound() > ruleDateTime.getDayRule().getUpperBound()))) {
                        if (number <= info2.getRetryCount()) {
                            continue;
                        }
                        number--;
                    }
                }
                for (; number >= info2.getRetryCount(); number--) {
                    if (TimeZoneRuleParser.isDayInCycle(number, info2.getPriority())) {
                        DateTime time2 = new DateTime();

                        // When the entry's time kind differs from the query's, its transition is
                        // shifted by the saving in effect before it, as found by
                        // computeOffsetAdjustment.
                        if ((info2.getTimeKind() == 0 && kind == 1) || (info2.getTimeKind() != 0 && kind == 2)) {
                            TimeSpan span = computeOffsetAdjustment(number, list, info2, transitionDateTime, dst.Clone()).Clone();
                            TimeZoneRuleParser.convertTransition(info2, number, dst.Clone(), span.Clone(), kind).CloneTo(time2);
                        } else {
                            TimeZoneRuleParser.convertTransition(info2, number, dst.Clone(), TimeSpan.Zero.Clone(), kind).CloneTo(time2);
                        }

                        DebugAssert.assertTrue(time2.getKind() == ruleTime.getKind());

                        // A transition still after the query sends the loop to an earlier cycle
                        // year. In the entry's first year it is not skipped, but the check below
                        // rejects it and the loop ends.
                        if (DateTime.op_GreaterThan(time2, ruleTime) && time2.getYear() > info2.getRetryCount()) {
                            continue;
                        }
                        // Only transitions between the lower bound and the query count. The
                        // smallest gap wins, and on a tie the entry met first, the one with the
                        // higher index, is kept.
                        if (DateTime.op_GreaterThanOrEqual(time2, lowerBound) && DateTime.op_GreaterThanOrEqual(ruleTime, time2)) {
                            TimeSpan span3 = DateTime.op_Subtraction(ruleTime, time2).Clone();

                            if (TimeSpan.op_GreaterThan(minDistance, span3)) {
                                info = info2;
                                span3.CloneTo(minDistance);
                                year = time2.getYear();
                            }
                        }
                        // Only the latest eligible cycle year of each entry is judged.
                        break;
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Returns the saving in effect just before ruleDate's transition in the given year. Among the
     * other entries, it finds the one whose transition most closely precedes that transition,
     * converting ruleDate's transition with each candidate's saving, and returns that candidate's
     * getElapsed. A candidate transition earlier than dateRange's boundary ends that candidate's
     * search. With no candidate, dateRange's start bias is returned.
     */
    private static TimeSpan computeOffsetAdjustment(int year, List list, ProcessInfo ruleDate, TransitionTime dateRange, TimeSpan dst) {
        int adjustYear = -1;
        TimeSpan minTimeSpan = TimeSpan.MaxValue.Clone();
        TimeSpan result = dateRange.getStartBias().Clone();

        for (int j = list.size() - 1; j >= 0; j--) {
            // An entry is never compared with itself; the check is by reference.
            if (list.get_Item(j) == ruleDate)
                continue;

            // Uses the same year window and best-year pruning as findMatchingRule, with adjustYear
            // holding the year of the best candidate.
            if (((ProcessInfo) list.get_Item(j)).getRetryCount() <= year && ((ProcessInfo) list.get_Item(j)).getErrorCode() >= adjustYear) {
                int number2;

                // A candidate whose transition comes later in the same year than ruleDate's is
                // searched from the previous year.
                if ((number2 = ((ProcessInfo) list.get_Item(j)).getErrorCode() > year ? year : ((ProcessInfo) list.get_Item(j)).getErrorCode()) == year && ((ProcessInfo) list.get_Item(j)).getTimeKind() == ruleDate.getTimeKind() && (((ProcessInfo) list.get_Item(j)).getMonth() > ruleDate.getMonth() || (((ProcessInfo) list.get_Item(j)).getMonth() == ruleDate.getMonth() && ((ProcessInfo) list.get_Item(j)).getDayRule().getOperator() == 0 && ruleDate.getDayRule().getOperator() == 0 && ((ProcessInfo) list.get_Item(j)).getDayRule().getUpperBound() > ruleDate.getDayRule().getUpperBound())))
                {
                    if (number2 <= ((ProcessInfo) list.get_Item(j)).getRetryCount()) {
                        continue;
                    }
                    number2--;
                }

                for (; number2 >= ((ProcessInfo) list.get_Item(j)).getRetryCount(); number2--) {
                    if (TimeZoneRuleParser.isDayInCycle(number2, ((ProcessInfo) list.get_Item(j)).getPriority())) {
                        DateTime time;
                        DateTime time2 = new DateTime();

                        if (((ProcessInfo) list.get_Item(j)).getTimeKind() == 0) {
                            TimeZoneRuleParser.convertTransition((TransitionRule) list.get_Item(j), number2, dst.Clone(), TimeSpan.Zero.Clone(), 2).CloneTo(time2);
                            // A candidate transition before the period's end boundary ends the
                            // search for that candidate.
                            if (DateTime.op_GreaterThan(dateRange.getEndTime(), time2)) {
                                break;
                            }
                            time = TimeZoneRuleParser.convertTransition(ruleDate, year, dst.Clone(), ((ProcessInfo) list.get_Item(j)).getElapsed().Clone(), 2).Clone();
                        } else {
                            TimeZoneRuleParser.convertTransition((TransitionRule) list.get_Item(j), number2, dst.Clone(), TimeSpan.Zero.Clone(), 1).CloneTo(time2);
                            if (DateTime.op_GreaterThan(dateRange.getStartTime(), time2)) {
                                break;
                            }
                            time = TimeZoneRuleParser.convertTransition(ruleDate, year, dst.Clone(), ((ProcessInfo) list.get_Item(j)).getElapsed().Clone(), 1).Clone();
                        }

                        // A candidate after ruleDate's transition is passed over in favour of an
                        // earlier cycle year.
                        if (DateTime.op_GreaterThan(time2, time)) {
                            continue;
                        }

                        TimeSpan span3 = DateTime.op_Subtraction(time, time2).Clone();
                        // A smaller gap replaces the result; an equal gap keeps the candidate
                        // found first.
                        if (TimeSpan.op_GreaterThan(minTimeSpan, span3)) {
                            ((ProcessInfo) list.get_Item(j)).getElapsed().CloneTo(result);
                            span3.CloneTo(minTimeSpan);
                            adjustYear = time2.getYear();
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the same rule date findRule builds for a DateTime, so getTransitionBounds can query
     * findMatchingRule with any date.
     */
    private IndexedItem toRuleDate(DateTime date) {
        boolean spring = date.getKind() == 1;
        IndexedItem ruleDate = new IndexedItem();
        ruleDate.setIndex(date.getYear());
        ruleDate.setTimeOfDay(date.getTimeOfDay().Clone());
        ruleDate.setTimeKind(spring ? 2 : 0);
        ruleDate.setMonth(date.getMonth());
        ruleDate.setDayRule(new ValueComparison(0, date.getDayOfWeek(), date.getDay()));
        return ruleDate;
    }

    // Collects the transitions around the given year once, sorted by start time.
    private void cacheYear(int year) {
        // The lock makes the check and the fill one step for each instance, so concurrent calls
        // for the same year build its list once.
        synchronized (yearCache) {
            if (!yearCache.containsKey(year)) {
                Dictionary ranges = new Dictionary();

                // The year's list is registered before it is filled and receives the sorted
                // transitions at the end.
                yearCache.addItem(Integer.valueOf(year), new List());

                for (int k = getRules().size() - 1; k >= 0; k--) {
                    ZoneRule rule = null;

                    // A rule takes part when the year lies within its period, by start times or by
                    // end times, and it has entries in RuleCache.getZonesByName.
                    if (((((rule = (ZoneRule) getRules().get_Item(k)).getStart().getStartTime().getYear() <= year && rule.getEnd().getStartTime().getYear() >= year) || (rule.getStart().getEndTime().getYear() <= year && rule.getEnd().getEndTime().getYear() >= year))) && RuleCache.getZonesByName().containsKey(rule.getKey())) {
                        List list = (List) RuleCache.getZonesByName().get_Item(rule.getKey());

                        for (ProcessInfo info : (Iterable<ProcessInfo>) list) {
                            // Transitions of the previous and next year are collected too, so the
                            // list also covers the changes just across each year boundary.
                            for (int i = year - 1; i <= year + 1; i++) {
                                if (info.getRetryCount() <= i && info.getErrorCode() >= i && TimeZoneRuleParser.isDayInCycle(i, info.getPriority())) {
                                    TimeSpan span2 = computeOffsetAdjustment(i, list, info, rule.getStart(), rule.getBias().Clone()).Clone();
                                    DateTime time = TimeZoneRuleParser.convertTransition(info, i, rule.getBias().Clone(), span2.Clone(), 1).Clone();
                                    DateTime time2 = TimeZoneRuleParser.convertTransition(info, i, rule.getBias().Clone(), span2.Clone(), 2).Clone();
                                    // Each transition is built from its kind 1 and kind 2
                                    // instants, the rule bias and the computed adjustment.
                                    TransitionTime range = new TransitionTime(time.Clone(), time2.Clone(), rule.getBias().Clone(), span2.Clone());

                                    if (TransitionTime.isAfter(range, rule.getStart())) {
                                        if (TransitionTime.isBeforeOrEqual(range, rule.getEnd())) {
                                            // Transitions are keyed by start time, so the first
                                            // one found for an instant wins and later duplicates
                                            // are dropped. Rules are scanned from the last index
                                            // down.
                                            if (!ranges.containsKey(range.getStartTime().Clone())) {
                                                ranges.addItem(range.getStartTime().Clone(), range);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                for (int j = getRules().size() - 1; j >= 0; j--) {
                    ZoneRule rule2 = null;

                    // Rule period ends that fall in this year are added as transitions too, unless
                    // a transition already starts at the same instant.
                    if ((((rule2 = (ZoneRule) getRules().get_Item(j)).getEnd().getStartTime().getYear() == year || rule2.getEnd().getEndTime().getYear() == year) && ranges.containsKey(rule2.getEnd().getStartTime().Clone()) == false)) {
                        ranges.addItem(rule2.getEnd().getStartTime().Clone(), rule2.getEnd());
                    }
                }

                List sortedRanges = new List();
                sortedRanges.addRange(ranges.getValues());
                // StartTimeComparer orders the list so that toUtc and toLocal can stop at the
                // first transition ahead of the value.
                sortedRanges.sort(StartTimeComparer.create());

                ((List) yearCache.get_Item(year)).addRange(sortedRanges);
            }
        }
    }

    public final String toString() {
        return this.getId();
    }

    /**
     * Resolves header components to a zone. A missing or empty display name gives null, and a name
     * RuleCache knows, directly or through findZoneFallback, returns that zone. Otherwise a new
     * zone with one rule spanning MinValue to MaxValue is built. Its entries are registered in
     * RuleCache.getZonesByName under a key made unique by a new GUID, so repeated calls for the
     * same name create separate entry lists.
     */
    public static TimeZoneRules fromZoneInfo(MailboxHeader info) {
        if ((info == null || info.getDisplayName() == null) || StringExtensions.isNullOrEmpty(info.getDisplayName().getValue())) {
            return null;
        }

        TimeZoneRules zone = RuleCache.findZone(info.getDisplayName().getValue());
        if ((zone == null)) {
            zone = RuleCache.findZoneFallback(info.getDisplayName().getValue());
        }
        TimeZoneRules zone2 = zone;

        if (zone2 != null) {
            return zone2;
        }

        zone2 = new TimeZoneRules();
        zone2.setId(info.getDisplayName().getValue());

        ZoneRule rule3 = new ZoneRule();
        zone2.getRules().addItem(rule3);
        rule3.setKey(StringExtensions.concat(new Object[]{zone2.getId(), "_", TypeCast.asString(Guid.newGuid())}));
        rule3.setStart(new TransitionTime(DateTime.MinValue.Clone().toUniversalTime(), TimeSpan.Zero.Clone(), TimeSpan.Zero.Clone()));
        rule3.setEnd(new TransitionTime(DateTime.MaxValue.Clone().toUniversalTime(), TimeSpan.Zero.Clone(), TimeSpan.Zero.Clone()));

        List list = new List();
        // The list is registered empty and filled below through the same reference.
        RuleCache.getZonesByName().addItem(rule3.getKey(), list);

        List list2 = new List(), list3 = new List(), list4 = new List();

        // Every component goes into list4. Those whose lower-cased name is found in nameKindMap
        // also go into list2 (index 0) or list3 (index 1). A null name is treated as empty.
        for (Iterator iterator = info.getHeaders().iterator(); iterator.hasNext(); ) {
            ContentComponent message = (ContentComponent) iterator.next();
            SortableMapiItem component = (SortableMapiItem) message;

            String kindName = component.getName();
            if (kindName == null) {
                kindName = StringExtensions.EMPTY;
            }

            switch (nameKindMap.indexOf(StringExtensions.toLower(kindName))) {
                case 0:
                    list2.addItem(component);
                    break;
                case 1:
                    list3.addItem(component);
                    break;
                default:
                    break;
            }
            list4.addItem(component);
        }

        SortKeyComparer sorter = new SortKeyComparer();
        list2.sort(sorter);
        list3.sort(sorter);
        list4.sort(sorter);

        // Find the standard-time component that is in effect now
        DateTime currentTime = DateTime.getNow().toUniversalTime().Clone();
        SortableMapiItem previous = null;

        // Each pair of neighbours forms a window from previous's start to current's start, and
        // previous is kept when now falls inside it. If no window holds now, previous ends as the
        // last component; with a single component, it is that one.
        for (SortableMapiItem current : (Iterable<SortableMapiItem>) list2) {
            if (previous == null) {
                previous = current;
                continue;
            }

            DateTime from, to;

            // A start that is not kind 1 is shifted by the component's offset and then marked kind
            // 1. A missing start means DateTime.MinValue, and a missing offset means zero.
            if ((from = (previous.getPrimaryKey() == null) ? DateTime.MinValue.Clone().toUniversalTime() : previous.getPrimaryKey().getDate().getDateTime().Clone()).getKind() != 1L) {
                DateTime.op_Addition(from, ((previous.getTertiaryKey() == null) ? TimeSpan.Zero.Clone() : UtcOffset.toTimeSpan(previous.getTertiaryKey().getChild()))).CloneTo(from);
                DateTime.specifyKind(from.Clone(), 1L).CloneTo(from);
            }

            if ((to = current.getPrimaryKey() == null ? DateTime.MaxValue.Clone().toUniversalTime() : current.getPrimaryKey().getDate().getDateTime().Clone()).getKind() != 1L) {
                DateTime.op_Addition(to, (current.getTertiaryKey() == null ? TimeSpan.Zero.Clone() : UtcOffset.toTimeSpan(current.getTertiaryKey().getChild()))).CloneTo(to);
                DateTime.specifyKind(to.Clone(), 1L).CloneTo(to);
            }

            if (DateTime.op_GreaterThanOrEqual(currentTime, from) && DateTime.op_LessThan(currentTime, to)) {
                break;
            }
            previous = current;
        }

        // The bias comes from the chosen component's offset, or is zero when list2 is empty or
        // that component has no offset.
        rule3.setBias(previous != null && previous.getTertiaryKey() != null ? UtcOffset.toTimeSpan(previous.getTertiaryKey().getChild()).Clone() : TimeSpan.Zero.Clone());

        for (SortableMapiItem newdate : (Iterable<SortableMapiItem>) list4) {
            ProcessInfo element = new ProcessInfo();
            list.addItem(element);

            if (newdate.getPrimaryKey() != null) {
                DateTime time = newdate.getPrimaryKey().getDate().getDateTime().Clone();
                // Only the time of day of the component's start is kept, so a start at 02:00 gives
                // 2 hours.
                element.setTimeOfDay(DateTime.op_Subtraction(time, time.getDate()).Clone());
            }

            RecurrenceRuleProperty recurrence;
            if ((recurrence = (RecurrenceRuleProperty) newdate.getParameter(HeaderField.RECURRENCE_RULE)) != null) {
                // Month, weekday and day are each taken only when the recurrence lists exactly one
                // value; otherwise month and day stay 0 and the weekday stays unset.
                int month = recurrence.getPattern().getHeaders().size() == 1 ? recurrence.getPattern().getHeaders().get_Item(0).intValue() : 0;
                DayOfWeekFlag dayOfWeekFlag = recurrence.getPattern().getExtension().size() == 1 ? recurrence.getPattern().getExtension().get_Item(0) : null;
                int day = recurrence.getPattern().getBccList().size() == 1 ? recurrence.getPattern().getBccList().get_Item(0).intValue() : 0;

                element.setMonth(month);
                // A day of month takes precedence over a weekday. The weekday form uses operator 2
                // with the ordinal, and with neither value the day rule is left as constructed.
                if (day > 0) {
                    element.setDayRule(new ValueComparison(0, 0, day));
                } else if (dayOfWeekFlag != null) {
                    element.setDayRule(new ValueComparison(2, dayOfWeekFlag.getDayOfWeek(), dayOfWeekFlag.getOrdinal()));
                }
            }
            if (newdate.getTertiaryKey() != null) {
                // The saving is stored relative to the zone bias: an offset of +2h with a bias of
                // +1h gives 1h.
                element.setElapsed(TimeSpan.op_Subtraction(UtcOffset.toTimeSpan(newdate.getTertiaryKey().getChild()).Clone(), rule3.getBias()).Clone());
            }
            if (!StringExtensions.isNullOrEmpty(newdate.getName())) {
                // The abbreviation is the lower-cased first character of the component name.
                element.setMessage(StringExtensions.toLower(CharacterUtils.charToString(newdate.getName().charAt(0))));
            }

            element.setTimeKind(0);
            element.setPriority(0);
            // The year range runs from DateTime.MinValue's year to DateTime.MaxValue's year, so
            // the year window never excludes this entry.
            element.setErrorCode(DateTime.MaxValue.Clone().getYear());
            element.setRetryCount(DateTime.MinValue.Clone().getYear());
        }

        return zone2;
    }
};
