/*
 * Holds a list of periods, parsed from comma-separated text and written back in the same form.
 * Every item added is adjusted first: a strict list marks it UTC, and any other list gives it the
 * list's default time zone.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class MediaTypeList extends List {
    private CalendarTimeZone defaultOption;
    private boolean strict;
	
    public boolean isStrict() {
        return strict;
    }
    
    public MediaTypeList() {
        this(true);
    }

    public MediaTypeList(boolean strict) {
        this.strict = strict;
    }

    public MediaTypeList(String value) {
        this();

        StringTokenizer tokenizer = new StringTokenizer(value, ","); 
        while (tokenizer.hasMoreTokens()) {
            this.addMediaType(new MediaType(tokenizer.nextToken()));
        }
    }

    @Override
    public String toString() {
        MutableText builder = new MutableText();

        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // Example: items a/b and c/d build a/b,c/d, and the trailing comma is cut below; an
            // empty list gives an empty string.
            builder.append(((MediaType) iterator.next()).toString()).appendChar(',');
        }

        // Drop the trailing comma.
        if (builder.getLength() > 0) {
            return builder.substring(0, builder.getLength() - 1);
        }

        return builder.toString();
    }

    public final boolean addMediaType(MediaType mediaType) {
        if (this.isStrict()) {
            mediaType.setEnabled(true);
        } else {
            mediaType.setOption(defaultOption);
        }

        super.addItem(mediaType);
        return true;
    }

    @Override
    public boolean add(Object obj) {
        // Sends plain add through addMediaType so that no item skips the adjustment; an argument
        // that is not a MediaType fails the cast.
        return this.addMediaType((MediaType) obj);
    }
}
