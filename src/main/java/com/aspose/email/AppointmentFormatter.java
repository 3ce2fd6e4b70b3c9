/*
 * Serializes an Appointment to text on top of JsonWriter. format creates a MutableText and calls
 * writeAppointment. AppointmentWriteAction then fills the top-level object by calling back into
 * writeAddress, writeDate, writeAddresses and the static access methods. Each write method opens a
 * block with writeNestedObjectBlock and passes an Action, whose invoke takes an Integer that the
 * action uses as the indent of the body. A null or empty name gives a bare opening bracket;
 * otherwise the name is formatted into the opening text. The access methods reach the superclass
 * string writers through the private super$ helpers.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;

class AppointmentFormatter extends JsonWriter {
    /**
     * Shorthand that always passes newLine true.
     */
    public final void writeAddress(MutableText builder, int indent, String name, MailAddress address) {
        writeAddress(builder, indent, true, name, address);
    }

    /**
     * The closing "}" matches the bare "{" used when name is null or empty. AddressWriteAction
     * writes the fields inside the block.
     */
    public final void writeAddress(MutableText builder, int indent, boolean newLine, String name, MailAddress address) {
        writeNestedObjectBlock(builder, indent, newLine, StringFormatter.isNullOrEmpty(name) ? "{" : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}),
                "}", new AddressWriteAction(this, address, builder));
    }

    public final void writeDate(MutableText builder, int indent, String name, DateTime date, boolean readable, String timeZone) {
        // Shorthand that passes newLine true and hands on date.Clone(), which the overload below
        // may overwrite in place through CloneTo.
        writeDate(builder, indent, true, name, date.Clone(), readable, timeZone);
    }

    public final void writeDate(MutableText builder, int indent, boolean newLine, String name, DateTime date, boolean readable, String timeZone) {
        // A null or empty zone falls back to the name of RuleCache.getDefault(), so
        // DateWriteAction always receives a zone value from one of the two sources.
        if (StringFormatter.isNullOrEmpty(timeZone)) {
            timeZone = RuleCache.getDefault().getName();
        }

        // UTC dates are written in local time
        if (date.getKind() == 1L) {
            // CloneTo writes the converted value into the date parameter itself, and that is the
            // object DateWriteAction receives below.
            date.toLocalTime().CloneTo(date);
        }

        writeNestedObjectBlock(builder, indent, newLine, StringFormatter.isNullOrEmpty(name) ? "{" : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}),
                "}", new DateWriteAction(this, readable, builder, date, timeZone));
    }

    /**
     * Shorthand that always passes newLine true.
     */
    public final void writeAddresses(MutableText builder, int indent, String name, MailAddressCollection addresses) {
        writeAddresses(builder, indent, true, name, addresses);
    }

    public final void writeAddresses(MutableText builder, int indent, boolean newLine, String name, MailAddressCollection addresses) {
        // Uses square brackets because the body is a sequence of address objects rather than named
        // fields. The current indent is fixed into the action when it is built.
        writeNestedObjectBlock(builder, indent, newLine, StringFormatter.isNullOrEmpty(name) ? "[" : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}),
                "]", new AddressListWriteAction(this, addresses, builder, indent));
    }

    public final void writeAppointment(MutableText builder, int indent, boolean newLine, String name, Appointment appointment) {
        // Bit 1 of the flags selects the readable date format. For example, flags 3 gives 3 & 1 =
        // 1, so readable is true, and flags 2 gives false. The one-element array is shared with
        // the action.
        final boolean[] readable = new boolean[]{((appointment.getFlags() & 1) == 1)};
        // The block is opened with newLine false regardless of the newLine argument.
        writeNestedObjectBlock(builder, indent, false, StringFormatter.isNullOrEmpty(name) ? "{" : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}),
                "}", new AppointmentWriteAction(this, builder, appointment, readable));
    }

    /**
     * Starts a fresh builder at indent 0 with no name, so the result begins with a bare "{" block
     * for the whole appointment.
     */
    public final String format(Appointment appointment) {
        MutableText builder = new MutableText();

        writeAppointment(builder, 0, false, null, appointment);

        return builder.toString();
    }

    /**
     * The string access methods come in two groups. 1200, 1300, 1400, 1500 and 1700 forward to
     * writeStringFieldValue with a newLine flag. 1600 and 1800 to 2200 forward to
     * writeStringField, which takes none. They are called from the write actions on the owner
     * instance.
     */
    static void access$1200(AppointmentFormatter owner, MutableText builder, int indent, boolean newLine, String name, String value) {
        owner.super$writeStringFieldValue(builder, indent, newLine, name, value);
    }

    static void access$1300(AppointmentFormatter owner, MutableText builder, int indent, boolean newLine, String name, String value) {
        owner.super$writeStringFieldValue(builder, indent, newLine, name, value);
    }

    static void access$1400(AppointmentFormatter owner, MutableText builder, int indent, boolean newLine, String name, String value) {
        owner.super$writeStringFieldValue(builder, indent, newLine, name, value);
    }

    static void access$1500(AppointmentFormatter owner, MutableText builder, int indent, boolean newLine, String name, String value) {
        owner.super$writeStringFieldValue(builder, indent, newLine, name, value);
    }

    static void access$1600(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    static void access$1700(AppointmentFormatter owner, MutableText builder, int indent, boolean newLine, String name, String value) {
        owner.super$writeStringFieldValue(builder, indent, newLine, name, value);
    }

    static void access$1800(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    static void access$1900(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    static void access$2000(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    static void access$2100(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    static void access$2200(AppointmentFormatter owner, MutableText builder, int indent, String name, String value) {
        owner.super$writeStringField(builder, indent, name, value);
    }

    /**
     * Calls the JsonWriter version through super so that the static access methods can invoke the
     * inherited writer on a given owner.
     */
    private void super$writeStringFieldValue(MutableText builder, int indent, boolean newLine, String name, String value) {
        super.writeStringFieldValue(builder, indent, newLine, name, value);
    }

    private void super$writeStringField(MutableText builder, int indent, String name, String value) {
        super.writeStringField(builder, indent, name, value);
    }
}
