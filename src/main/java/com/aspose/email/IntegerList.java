/*
 * A list of Integer values that can be filled from a comma-delimited string and printed back in
 * the same comma-separated form.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class IntegerList extends List<Integer> {
    public IntegerList() {
    }

    public IntegerList(String commaDelimitedString) {
        // Each comma-separated token is parsed and appended in order, e.g. "1,2,3" adds 1, 2 and
        // 3.
        StringTokenizer parser = new StringTokenizer(commaDelimitedString, ",");
        while (parser.hasMoreTokens()) {
            addItem(com.aspose.email.internal.contracts.IntFormatter.parse(parser.nextToken()));
        }
    }

    @Override
    public String toString() {
        com.aspose.email.internal.encoding.MutableText p = new com.aspose.email.internal.encoding.MutableText();
        Iterator iterator = this.iterator();
        while(iterator.hasNext()) {
            int x = (Integer)iterator.next();
            p.appendInt(x).appendChar(',');
        }

        // The trailing comma is cut off: [1,2] builds "1,2," and returns "1,2"; an empty list
        // returns an empty string.
        if (p.getLength() > 0) {
            return p.substring(0, p.getLength() - 1);
        }
        else
        {
            return p.toString();
        }
    }
}
