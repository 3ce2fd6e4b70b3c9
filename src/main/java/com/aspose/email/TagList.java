/*
 * Holds a list of DayOfWeekFlag values, built from a comma-separated string and written back in
 * the same comma-joined form.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class TagList extends List {
    public TagList() {
    }

    // parses a comma-separated list of flags, ignoring spaces
    public TagList(String labelChain) {
        StringTokenizer labelTokens = new StringTokenizer(labelChain, ",");
        while (labelTokens.hasMoreTokens()) {
            // Spaces are stripped before parsing, so "-1 XY" becomes "-1XY", giving level -1 and
            // tag "XY".
            String label = StringFormatter.replace(labelTokens.nextToken(), " ", "");
            addItem(new DayOfWeekFlag(label));
        }
    }

    /// <summary>
    /// Returns the flags joined with commas.
    /// </summary>
    @Override
    public String toString() {
        MutableText sb = new MutableText();
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            sb.append((DayOfWeekFlag) iterator.next()).appendChar(',');
        }

        // Drops the trailing comma added after the last flag; an empty list returns an empty
        // string.
        if (sb.getLength() > 0) {
            return sb.substring(0, sb.getLength() - 1);
        } else {
            return sb.toString();
        }
    }
}
