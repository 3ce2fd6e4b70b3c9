package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class StringListValue {
    private final List items;

    /**
     * Initializes a new instance of this class.
     */
    public StringListValue() {
        items = new List();
    }

    /**
     * Initializes a new instance of this class.
     *
     * @param value The string list value.
     */
    public StringListValue(String value) {
        items = new List();
        StringTokenizer st = new StringTokenizer(value, ",");
        while (st.hasMoreTokens())
            items.addItem(st.nextToken());

    }

    /**
     * Converts the string items to comma-seperated value string.
     *
     * @return Comma-seperated value string.
     */
    @Override
    public String toString() {
        MutableText sb = new MutableText();

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            sb.append(item).appendChar(',');
        }
        if (sb.getLength() > 0)
            return sb.substring(0, sb.getLength() - 1);

        return sb.toString();
    }
}
