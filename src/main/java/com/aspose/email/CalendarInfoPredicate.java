/*
 * Key callback for one calendar object. On each key it makes sure a FreebusyCalendarInfo exists in
 * the shared one-element array, then dispatches on the key's position in FreebusyParser.keywords.
 * Position 2 reads an array of error details and position 4 reads an array of busy ranges, each
 * through an Action that appends to that same info.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class CalendarInfoPredicate extends Predicate {
    final FreebusyParser parent;

    final FreebusyCalendarInfo[] infos;

    final StreamReader reader;

    CalendarInfoPredicate(FreebusyParser parent, FreebusyCalendarInfo[] infos, StreamReader reader) {
        this.parent = parent;
        this.infos = infos;
        this.reader = reader;
    }

    final public boolean applyCalendarKey(String calendarType) {
        // Created lazily, so an object with no keys leaves infos[0] null for readCalendarInfo's
        // caller.
        if (infos[0] == null) infos[0] = new FreebusyCalendarInfo();

        // The key is normalized with StringFormatter.normalize before the lookup; keys at any
        // other position fall to the default branch, which reads nothing here.
        switch (FreebusyParser.keywords.indexOf(StringFormatter.normalize(calendarType))) {
        case 2:
            parent.readArray(reader, new CalendarErrorAction(this));
            break;
        case 4:
            parent.readArray(reader, new CalendarRangeAction(this));
            break;
        default:
            break;
        }

        return true;
    }

    @Override
    final public boolean invoke(Object calendarType) {
        return applyCalendarKey((String) calendarType);
    }
}
