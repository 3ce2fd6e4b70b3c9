/*
 * Key callback for one range object. On each key it ensures a Range exists in the shared
 * one-element array, reads the key's string value, then stores it as the start time for keyword
 * position 0 or the end time for position 1.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class RangeDatePredicate extends Predicate {
    final FreebusyParser parent;

    final Range[] ranges;

    final StreamReader reader;

    RangeDatePredicate(FreebusyParser parent, Range[] ranges, StreamReader reader) {
        this.parent = parent;
        this.ranges = ranges;
        this.reader = reader;
    }

    final public boolean applyDateKey(String dateType) {
        String[] dateText = new String[]
        {
            null
        };

        // Created lazily, so an object with no keys leaves ranges[0] null for readRange.
        if (ranges[0] == null) ranges[0] = new Range();
        // The value is read before the key is matched, so it is read for every key, matched or
        // not; the key itself is looked up as given.
        parent.readString(reader, dateText);

        switch (FreebusyParser.keywords.indexOf(dateType)) {
        case 0:
            // The text is parsed with DateTime.parse and a clone of the result is stored.
            ranges[0].setStartTime(DateTime.parse(dateText[0]).Clone());
            break;
        case 1:
            ranges[0].setEndTime(DateTime.parse(dateText[0]).Clone());
            break;
        default:
            break;
        }

        return true;
    }

    @Override
    final public boolean invoke(Object dateType) {
        return applyDateKey((String) dateType);
    }
}
