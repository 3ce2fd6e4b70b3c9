/*
 * Keeps string items split from comma-separated input and joins them back with commas.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

class CommaSeparatedList
{
    private final List<String> items = new List<String>();
    
    public CommaSeparatedList()
    {}

    public CommaSeparatedList(String startingValue)
    {
        StringTokenizer values = new StringTokenizer(startingValue, ",");
        while (values.hasMoreTokens())
        {
            // Each token returned by the tokenizer becomes one item, kept in order.
            items.addItem(values.nextToken());
        }
    }

    @Override
    public String toString()
    {
        MutableText text = new MutableText();
        for (String value : items)
        {
            // Every item is followed by a comma, and the last comma is trimmed off on return; an
            // empty list yields an empty string.
            text.append(value).appendChar(',');
        }
        // drop the trailing separator
        return text.getLength() > 0 ? text.substring(0, text.getLength() - 1) : text.toString();
    }
}
