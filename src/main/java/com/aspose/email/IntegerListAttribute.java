/*
 * Builds the argument text of an IMAP command, either from a list of integers or from a start
 * number with an optional end, followed by an encoded folder name. After the response arrives, it
 * keeps the first regex group matched in the last response's text. Which constructor ran decides
 * the form that getArguments produces.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;

class IntegerListAttribute extends ImapArgumentCommand {
    public IntegerListAttribute(final ImapCommand command, final int startByte, final String annexName) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.rangeStart = startByte;
        label = annexName;
    }

    public IntegerListAttribute(final ImapCommand command, final Iterable values, final String annexName) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.values = values;
        label = annexName;
    }

    public IntegerListAttribute(final ImapCommand command, final int startByte, final int toByte, final String annexName) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.rangeStart = startByte;
        this.rangeEnd = toByte;
        label = annexName;
    }

    private volatile Iterable values;
    private volatile int rangeStart;
    private volatile int rangeEnd;
    private final String label;
    private String cachedValue;

    @Override
    public String getArguments() {
        final MutableText builder = new MutableText();
        // A list takes precedence over the range; its values are joined by commas, so 3, 7 and 9
        // give 3,7,9.
        if (this.values != null) {
            for (final Integer value : (Iterable<Integer>) this.values) {
                builder.append(builder.getLength() > 0 ? "," : "").appendInt(value);
            }

        } else if ((this.rangeStart > 0) && (this.rangeEnd <= 0)) {
            // A positive start with no positive end yields just the start number.
            builder.appendInt(this.rangeStart);
        } else
        // Range of start and end
        {
            // Covers every other combination, including a start of 0 or a positive end, formatting
            // both numbers through the pattern.
            builder.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Integer.valueOf(this.rangeStart), Integer.valueOf(this.rangeEnd) }));
        }

        // The folder label passes through encodeFolderName before it is appended with the format
        // pattern.
        builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { ImapStringEncoder.encodeFolderName(this.label) });
        return builder.toString();
    }

    @Override
    public void checkForErrors() {
        super.checkForErrors();
        // Runs the base checks first; cachedValue becomes group 1 of the match on the last
        // response text, or null when the pattern does not match.
        final RegexMatch match = Regex.match(this.getLastResponse().getText(), StringDecoder.decode(new byte[]{}));
        this.cachedValue = match.isSuccess() ? match.getGroups().get(1).getValue() : null;
    }

    public final String getCachedValue() {
        return this.cachedValue;
    }
}
