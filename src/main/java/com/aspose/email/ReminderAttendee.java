package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

/// <summary>
/// Represents attendee of the calendar event this reminder relates to.
/// </summary>
public class ReminderAttendee {
    /// <summary>
    /// Creates a new instance of the <see cref="ReminderAttendee"/> class.
    /// </summary>
    private ReminderAttendee() {
    }

    /**
     The address.
     */
    private String address;

    /**
     Creates a new instance of the <see cref="ReminderAttendee"/> class.
     *
     * @param value The e-mail address value.
     */
    public ReminderAttendee(String value) {
        setAddress(value);
    }

    /**
     * <c>getAddress</c> property.
     *
     * @return The e-mail address value
     */
    public final String getAddress() {
        return address;
    }

    /**
     * <c>setAddress</c> property.
     *
     * @param value The e-mail address value
     */
    public final void setAddress(String value) {
        if (!Check.matchesPatternOne(value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        address = value;
    }

    /**
     Return value as formatted reminder attendee text.
     *
     * @return New ParsedText, containing the formatted attendee.
     */
    final ParsedText toFormattedAttendee() {
        String recipient = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{address});

        return new ParsedText(recipient);
    }
}
