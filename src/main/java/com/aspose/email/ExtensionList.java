package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 * The days of the week of a recurrence rule (its BYDAY part, RFC 5545 3.3.10), each with its
 * optional position, written as a comma-delimited list.
 */
class ExtensionList extends List<DayOfWeekFlag> {
    public ExtensionList() {
    }

    public ExtensionList(String commaDelimitedString) {
        StringTokenizer parser = new StringTokenizer(commaDelimitedString, ",");
        while (parser.hasMoreTokens()) {
            addItem(new DayOfWeekFlag(parser.nextToken()));
        }
    }

    @Override
    public String toString() {
        com.aspose.email.internal.encoding.MutableText p = new com.aspose.email.internal.encoding.MutableText();
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            p.append(iterator.next().toString()).appendChar(',');
        }

        if (p.getLength() > 0) {
            return p.substring(0, p.getLength() - 1);
        }
        else
        {
            return p.toString();
        }
    }
}
