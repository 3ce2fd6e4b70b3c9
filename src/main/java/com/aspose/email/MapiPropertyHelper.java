/*
 * Static helpers that read MAPI property values from XML. Each reader advances the XmlReader once
 * and takes the value only when the node reached has type 3; otherwise it returns false, null, 0
 * or a new DateTime. encodeAddress passes an address's three parts to ElectronicAddressEncoder,
 * and applyBitFlag sets or clears a flag within a bit set.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.system.DateTime;

class MapiPropertyHelper {
    public static byte[] encodeAddress(final MapiElectronicAddress address) {
        return ElectronicAddressEncoder.encode(address.getEmailAddress(), address.getDisplayName(), address.getAddressType());
    }

    private static final StringLookup resultTable;
    static {
        // Four strings whose index decides parseBooleanString's result: even indexes mean true and
        // odd ones false, so "1" at index 2 is true and "0" at index 3 is false.
        resultTable = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "1", "0");
    }

    public static boolean parseBooleanString(final XmlReader value) {
        boolean result = false;
        if (value.read() && (value.getNodeType() == 3)) {
            final String valueStr = value.getValue();

            // Any index other than 0 to 3 leaves result false.
            switch (resultTable.indexOf(valueStr)) {
                case 0:
                    result = true;
                    break;
                case 1:
                    result = false;
                    break;
                case 2:
                    result = true;
                    break;
                case 3:
                    result = false;
                    break;
            }

        }

        return result;
    }

    public static boolean readBoolean(final XmlReader value) {
        boolean result = false;
        if (value.read() && (value.getNodeType() == 3)) {
            // Unlike parseBooleanString, the text is parsed by readContentAsBoolean, and nothing
            // here catches a failure on unexpected text.
            result = value.readContentAsBoolean();
        }

        return result;
    }

    public static byte[] readBinary(final XmlReader value) {
        byte[] result = null;
        String content;
        // Null or empty text yields null rather than an empty array; any other text is decoded as
        // Base64.
        if (value.read() && (value.getNodeType() == 3) && !StringFormatter.isNullOrEmpty((content = value.getValue()))) {
            result = Base64Encoder.fromBase64String(content);
        }

        return result;
    }

    public static DateTime readDateTime(final XmlReader value) {
        DateTime result = new DateTime();
        if (value.read() && (value.getNodeType() == 3)) {
            // CloneTo copies the parsed value into result, so without a text node the caller gets
            // the default DateTime.
            value.readContentAsDateTime().CloneTo(result);
        }

        return result;
    }

    public static String readString(final XmlReader value) {
        String result = null;
        if (value.read() && (value.getNodeType() == 3)) {
            result = value.getValue();
        }

        return result;
    }

    public static int readInt(final XmlReader value) {
        int result = 0;
        if (value.read() && (value.getNodeType() == 3)) {
            result = value.readContentAsInt();
        }

        return result;
    }

    /**
     * When condition is true, every bit of flag ends up set. When it is false, the bits are
     * cleared only if all of them were set. Example: flags 0b0110 with flag 0b0011 gives 0b0111
     * for true and stays 0b0110 for false.
     */
    static long applyBitFlag(final boolean condition, final long flag, final long flags) {
        long resultFlags = flags;
        if (condition && ((flags & flag) != flag)) {
            // set the flag if requested and not already there
            resultFlags |= flag;
        }
        else if (!condition && ((flags & flag) == flag)) {
            // XOR clears the flag here because all of its bits are known to be set.
            resultFlags ^= flag;
        }

        return resultFlags;
    }
}
