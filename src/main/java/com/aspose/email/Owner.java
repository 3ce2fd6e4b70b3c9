/*
 * Keeps an ordered list of header parameters with lookup, replacement and removal by name, parsing
 * from name=value lines and rendering as a semicolon-prefixed string. Names match when
 * StringFormatter.compare, called with true, returns 0. filterByName returns a new Owner holding
 * the same parameter objects, and setItem uses it to choose what to replace.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class Owner {
    private List items = new List();
    List getItems() {
        return items;
    }

    public Owner() {
        this(false);
    }

    Owner(boolean dummy) {
    }

    @Override
    public String toString() {
        // A semicolon goes before each parameter, so parameters rendering as a=1 and b=2 give
        // ;a=1;b=2, and an empty list appends nothing.
        MutableText buffer = new MutableText();
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            HeaderParameter item = (HeaderParameter)iterator.next();
            buffer.appendChar(';');
            buffer.append(item.toString());
        }
        return buffer.toString();
    }

    public final HeaderParameter findByName(String name) {
        if (items == null) {
            return null;
        }
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            HeaderParameter parameter = (HeaderParameter)iterator.next();
            if (StringFormatter.compare(name, parameter.getName(), true) == 0) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * Collects every match, not just the first, and leaves this list unchanged.
     */
    public final Owner filterByName(String name) {
        Owner filteredItems = new Owner();
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            HeaderParameter parameter = (HeaderParameter)iterator.next();
            if (StringFormatter.compare(parameter.getName(), name, true) == 0) {
                filteredItems.add(parameter);
            }
        }

        return filteredItems;
    }

    /** Adds the parameter (the same as add). */
    public final boolean addParameter(HeaderParameter item) {
        return add(item);
    }

    /** Sets the display name parameter, replacing one of the same name. */
    public final boolean setDisplayName(EncodedStringProperty value) {
        return setItem(value);
    }

    /** Gets the number of parameters (the same as count). */
    public final int getCount() {
        return count();
    }

    public final boolean add(HeaderParameter item) {
        items.addItem(item);
        return true;
    }

    public final boolean setItem(HeaderParameter item) {
        if (item != null) {
            // Removal walks the filtered copy, not items itself, so items is not changed while
            // being iterated; the new parameter is then appended at the end.
            Owner headers = filterByName(item.getName());
            for (Iterator iterator = headers.items.iterator(); iterator.hasNext();) {
                HeaderParameter iHeader = (HeaderParameter)iterator.next();
                remove(iHeader);
            }
            return add(item);
        }
        // A null item changes nothing.
        return false;
    }

    public final boolean remove(HeaderParameter item) {
        // Presence is checked before removal so the result tells whether anything was removed.
        boolean result = items.containsItem(item);
        items.removeItem(item);
        return result;
    }

    public final HeaderParameter removeByName(String name) {
        HeaderParameter item = null;
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            item = (HeaderParameter)items.get_Item(i);
            if (StringFormatter.compare(item.getName(), name, true) == 0) {
                // On a match the loop stops on the first matching parameter, and only that one is
                // removed.
                index = i;
                break;
            }
        }
        if (index >= 0) {
            items.removeAt(index);
        }
        return item;
    }

    public final int count() {
        return items.size();
    }


    static Owner parse(String[] lines) {        
        Arguments.requireNonNull(lines, StringDecoder.decode(new byte[0]));
        Owner parameters = new Owner();

        HeaderFactory factory = HeaderFactory.getInstance();
        for (String line : lines) {
            if (StringFormatter.isNullOrEmpty(line)) {
                continue;
            }
            int pos = StringFormatter.indexOf(line, '=');
            String name = (pos < 0) ? line : StringFormatter.substring(line, 0, pos);
            // Splits at the first equals sign: charset=utf-8 gives name charset and value utf-8,
            // and a=b=c gives name a and value b=c. A line with no sign, or ending in one such as
            // a=, gets an empty value.
            String value = ((pos >= 0) && (pos < (line.length() - 1))) ? StringFormatter.substringFrom(line, pos + 1) : StringFormatter.empty;
            if (!(StringFormatter.areEqual(StringDecoder.decode(new byte[0]), name) && StringFormatter.contains(value, StringDecoder.decode(new byte[0])))) {
                parameters.add(factory.createHeader(name, value));
            }
        }
        return parameters;
    }
}
