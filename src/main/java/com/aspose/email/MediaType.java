/*
 * Holds a period made of a start time and either an end time or a span, parsed from start/end or
 * start/span text. Whichever form was stored, getRaw and getSubtype work out the other when asked.
 * compareWith orders periods by start, then end, then span. setEnabled and setOption set the UTC
 * flag and the time zone on the stored times.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

class MediaType implements Comparable {
    private final ZonedDateTime type;
    /**
     * The constructor sets exactly one of subtype and rawValue: subtype when the text after '/'
     * parses as a time, and rawValue when it does not.
     */
    private ZonedDateTime subtype;
    private Duration rawValue;

    public Duration getRaw() {
        if (subtype != null) {
            // When no span is stored, each call builds a new one from the start and end
            // date-times.
            return new Duration(type.getDateTime().Clone(), subtype.getDateTime().Clone());
        }
        return rawValue;
    }

    public ZonedDateTime getSubtype() {
        if (subtype == null) {
            // A missing end is built anew on every call as start plus span, with the start's UTC
            // flag, so any change made to the returned object is not kept.
            ZonedDateTime zoned;

            (zoned = new ZonedDateTime(rawValue.applyTo(type.getDateTime().Clone()).Clone()))
            .setUtc(type.isUtc());
            return zoned;
        }
        return subtype;
    }

    public ZonedDateTime getType() {
        return type;
    }

    public void setEnabled(boolean enabled) {
        type.setUtc(enabled);

        // Only a stored end is updated here; an end built from the span picks up the start's flag
        // the next time it is built.
        if (subtype != null) {
            getSubtype().setUtc(enabled);
        }
    }

    public void setOption(CalendarTimeZone option) {
        type.setUtc(false);
        type.setTimeZone(option);

        if (subtype != null) {
            getSubtype().setUtc(false);
            getSubtype().setTimeZone(option);
        }
    }

    public MediaType(String value) {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));

        type = new ZonedDateTime(StringFormatter.substring(value, 0, StringFormatter.indexOf(value, '/')));

        // The part after '/' is either a second value or a raw span.
        try {
            subtype = new ZonedDateTime(StringFormatter.substringFrom(value, StringFormatter.indexOf(value, '/') + 1));
        } catch (FormatException e) {
            rawValue = new Duration(StringFormatter.substringFrom(value, StringFormatter.indexOf(value, '/') + 1));
        }
    }

    @Override
    public String toString() {
        MutableText builder;

        (builder = new MutableText())
                .append(type);
        builder.appendChar('/');

        if (subtype != null) {
            builder.append(subtype);
        } else {
            builder.append(rawValue);
        }

        return builder.toString();
    }

    public final int compareWith(MediaType other) {
        int compareTo;

        if (other == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        if ((compareTo = getType().getDateTime().compareTo(other.getType().getDateTime().Clone())) != 0) {
            return compareTo;
        }
        
        // The end is compared only when this period stores one, and the other period's end may be
        // built from its span; otherwise the spans decide.
        if (subtype != null && (compareTo = subtype.getDateTime().compareTo(other.getSubtype().getDateTime().Clone())) != 0) {
            return compareTo;
        }
        
        return getRaw().compareFields(other.getRaw());
    }

    @Override
    public int compareTo(Object obj) {
        return this.compareWith((MediaType) obj);
    }
}
