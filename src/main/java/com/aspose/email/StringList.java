/*
 * List of strings that is built from, or rendered to, one comma-separated line through CsvFormat.
 * The string constructor splits on commas and passes each piece through escapeValue. toString
 * passes each item through stripSeparators before joining the items with commas. Strings given to
 * add are therefore stored as given and transformed only on output.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class StringList
{
    private final List items;
    
    List getItems()
    {
        return items;
    }
    
    public StringList()
    {
        items = new List();
    }
    
    public StringList(final String s)
    {
        Arguments.requireNonNull(s, StringDecoder.decode(new byte[] {}));
        items = new List();
        final String[] array = StringFormatter.split(s, ',');
        for (int i = 0; i < array.length; ++i)
        {
            items.addItem(CsvFormat.escapeValue(array[i]));
        }
        
    }
    
    @Override
    public String toString()
    {
        final MutableText utfMutableText = new MutableText();
        final Iterator iterator = items.iterator();
        while (iterator.hasNext())
        {
            final String stripSeparators = CsvFormat.stripSeparators((String) iterator.next());
            utfMutableText.append(stripSeparators).appendChar(',');
        }
        // Drops the comma appended after the last item, so items a and b give "a,b," then "a,b";
        // with no items the empty buffer is returned unchanged.
        if (utfMutableText.getLength() > 0)
        {
            return utfMutableText.substring(0, utfMutableText.getLength() - 1);
        }
        return utfMutableText.toString();
    }
    
    public final boolean add(final String item)
    {
        items.addItem(item);
        return true;
    }
}
