/*
 * Holds one vCard content line as a name, its leftover parameter segments, the raw value text, an
 * encodingType code, a character Encoding and a valueLocation code. parse splits a line at its
 * first colon and moves the recognised parameters into fields; toString writes the fields back in
 * the same name-parameters-colon-value order. The decoded and binary accessors pick a codec from
 * MimeCodecFactory by encodingType, and they use the Encoding to convert between text and bytes.
 * setDecodedValue may also change the Encoding, so it must run before anything that reads
 * getEncoding for the new value.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.AsciiEncoding;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.RegexHelper;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * VCard property.
 */
class VCardProperty {
    /**
     * Set through setName by parse, which rejects null or empty, but copy assigns it directly, so
     * a copy of a fresh instance keeps null.
     */
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        if (StringFormatter.isNullOrEmpty(value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        this.name = value;
    }

    private String value;

    public final String getValue() {
        return this.value;
    }

    /** Gets the value (the same as getValue). */
    public final String getText() {
        return getValue();
    }

    /**
     * Stores the text as already encoded; unlike setDecodedValue it neither runs the codec nor
     * updates encoding.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Stays -1 until set; parse only ever assigns 0, 1 or 3, and toString writes an encoding
     * parameter only for those three codes.
     */
    private int encodingType = -1;

    public final int getEncodingType() {
        return this.encodingType;
    }

    /**
     * No validation is done: any int is stored and later handed to MimeCodecFactory.
     */
    public final void setEncodingType(int value) {
        this.encodingType = value;
    }

    private Encoding encoding;

    /**
     * Never returns null: an unset encoding reads as UTF-8, so toString then writes UTF-8's web
     * name as a parameter.
     */
    public final Encoding getEncoding() {
        return encoding != null ? encoding : Encoding.getUtf8();
    }

    /**
     * Passing null restores the UTF-8 default here, and it also lets updateEncoding choose ASCII
     * or UTF-8 on the next setDecodedValue.
     */
    public final void setEncoding(Encoding value) {
        this.encoding = value;
    }

    private String[] values;

    public final String[] getValues() {
        return this.values;
    }

    /**
     * The array reference is kept as given; toString skips null or empty entries.
     */
    public final void setValues(String[] value) {
        this.values = value;
    }

    /**
     * Decodes the value first, then replaces one fixed token with the platform line separator and
     * another with a comma.
     */
    public final String getValuesAsString() {
        return StringFormatter.replace(StringFormatter.replace(getDecodedValue(), StringDecoder.decode(new byte[]{}),
                Environment.newLine()), StringDecoder.decode(new byte[]{}), ",");
    }

    public final String getDecodedValue() {
        return decodeValue();
    }

    /**
     * Runs the codec in reverse through setEncodedValue, which may also switch encoding to ASCII
     * or UTF-8.
     */
    public final void setDecodedValue(String value) {
        setEncodedValue(value);
    }

    /**
     * Defaults to 0, which toString treats as "no location" and does not write.
     */
    private int valueLocation;

    public final int getValueLocation() {
        return this.valueLocation;
    }

    public final void setValueLocation(int value) {
        // Only values defined by VCardValueLocation are accepted; anything else throws
        // ArgumentException before the field changes.
        if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardValueLocation.class), value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.valueLocation = value;
    }

    /**
     * Shallow copy: the values array is shared, so changing an element through one instance is
     * visible through the other; a null source gives null.
     */
    public static VCardProperty copy(VCardProperty source) {
        if (source == null) {
            return null;
        }
        VCardProperty result = new VCardProperty();
        result.encoding = source.encoding;
        result.value = source.value;
        result.encodingType = source.encodingType;
        result.name = source.name;
        result.values = source.values;
        result.valueLocation = source.valueLocation;
        return result;
    }

    /**
     * defaultEncoding is used only when no charset-style parameter was found and the value
     * contains a character above 127.
     */
    public static VCardProperty parse(String line, Encoding defaultEncoding) {
        if (line == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        int nameDelimiterIndex;
        // Only the first colon separates name from value, so later colons stay in the value; a
        // missing colon, or one at index 0 (empty name), throws.
        if ((nameDelimiterIndex = StringFormatter.indexOf(line, ':')) <= 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        List<String> lineParts;
        // The part before the colon is split by splitBySemicolon; the first segment becomes the
        // name and the rest are parameters.
        if ((lineParts =
                new List<String>(Array.<String>toGenericList(VCardProperty
                        .splitBySemicolon(StringFormatter.substring(line, 0, nameDelimiterIndex))))).size() <= 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        VCardProperty vCardProperty = new VCardProperty();
        // Left null so the fallback after the loop can tell whether a parameter set it.
        vCardProperty.encoding = null;
        vCardProperty.setName(lineParts.get_Item(0));
        // A line ending in its colon gets an empty value rather than calling substring past the
        // end.
        vCardProperty.value =
                nameDelimiterIndex + 1 < line.length() ? StringFormatter.substring(line, nameDelimiterIndex + 1)
                        : StringFormatter.EMPTY;
        lineParts.removeAt(0);
        // Recognised segments are removed after the loop, because removing inside the for-each
        // would modify the list being iterated.
        List<String> propertiesToRemove = new List<String>();
        for (String p1 : lineParts) {
            // The text after '=' is trimmed, upper-cased and looked up in parameterTypes: indices
            // 0 or 1 give type 1, 2 or 3 give type 0, and 4 gives type 3. Any other index,
            // including -1, leaves the segment in values. With no '=', indexOf returns -1, so the
            // whole segment is looked up.
            if (StringFormatter.startsWith(p1, StringDecoder.decode(new byte[]{}), (short) 5)) {
                switch (VCardProperty.parameterTypes.indexOf(StringFormatter.toUpperInvariant(StringFormatter.trim(
                        StringFormatter.substring(p1, StringFormatter.indexOf(p1, '=') + 1))))) {
                    case 0:

                    case 1:
                        vCardProperty.setEncodingType(1);
                        propertiesToRemove.addItem(p1);
                        break;

                    case 2:

                    case 3:
                        vCardProperty.setEncodingType(0);
                        propertiesToRemove.addItem(p1);
                        break;

                    case 4:
                        vCardProperty.setEncodingType(3);
                        propertiesToRemove.addItem(p1);
                        break;
                }
            } else if (StringFormatter.startsWith(p1, StringDecoder.decode(new byte[]{}), (short) 5)) {
                // The trimmed text after '=' is resolved by CodePageProvider, and the segment is
                // always removed whatever that returns.
                vCardProperty.encoding = CodePageProvider.getEncoding(StringFormatter.trim(
                        StringFormatter.substring(p1, StringFormatter.indexOf(p1, '=') + 1)));
                propertiesToRemove.addItem(p1);
            } else if (StringFormatter.startsWith(p1, StringDecoder.decode(new byte[]{}), (short) 5)) {
                // Indices 5, 6, and 7 or 8 map to value locations 1, 3 and 2; unmatched segments
                // stay in values.
                switch (VCardProperty.parameterTypes.indexOf(StringFormatter.toUpperInvariant(StringFormatter.trim(
                        StringFormatter.substring(p1, StringFormatter.indexOf(p1, '=') + 1))))) {
                    case 5:
                        vCardProperty.setValueLocation(1);
                        propertiesToRemove.addItem(p1);
                        break;

                    case 6:
                        vCardProperty.setValueLocation(3);
                        propertiesToRemove.addItem(p1);
                        break;

                    case 7:

                    case 8:
                        vCardProperty.setValueLocation(2);
                        propertiesToRemove.addItem(p1);
                        break;
                }
            }
        }
        for (String p2 : propertiesToRemove) {
            lineParts.removeItem(p2);
        }
        // Fallback: any character above 127 selects defaultEncoding, otherwise ASCII. A null
        // defaultEncoding also ends up as ASCII through the check that follows.
        if (vCardProperty.encoding == null) {
            if (vCardProperty.value != null) {
                // Non-ASCII content falls back to the caller's encoding
                for (int ci = 0; ci < vCardProperty.value.length(); ci++) {
                    char c;
                    if ((c = vCardProperty.value.charAt(ci)) > 127) {
                        vCardProperty.encoding = defaultEncoding;
                        break;
                    }
                }
                if (vCardProperty.encoding == null) {
                    vCardProperty.setEncoding(Encoding.getASCII());
                }
            } else {
                vCardProperty.encoding = Encoding.getASCII();
            }
        }
        // Only the parameters that were not recognised remain, kept in their original order.
        vCardProperty.setValues(lineParts.<String>toArray(new String[0]));
        return vCardProperty;
    }

    @Override
    public String toString() {
        MutableText sb = new MutableText(getName());
        if (getValues() != null) {
            for (String s : getValues()) {
                if (!StringFormatter.isNullOrEmpty(s)) {
                    sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{s});
                }
            }
        }
        // Codes other than 0, 1 and 3, including the default -1, write no encoding parameter.
        switch (getEncodingType()) {
            case 0:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;

            case 1:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;

            case 3:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;
        }
        // Location 0 is defined but deliberately omitted, so only locations 1 to 3 produce a
        // parameter.
        if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardValueLocation.class), getValueLocation())
                && getValueLocation() != 0) {
            sb.appendFormat(StringDecoder.decode(new byte[]{}),
                    new Object[]{EnumExtensions.toString(VCardValueLocation.class, this.valueLocation)});
        }
        if (getEncoding() != null && !(getEncoding() instanceof AsciiEncoding)) {
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{getEncoding().getWebName()});
        }
        sb.append(":");
        sb.append(getValue());
        String tempName = getName();
        if (tempName == null) {
            tempName = "";
        }
        if (!StringFormatter.areEqual(tempName, StringDecoder.decode(new byte[]{}), (short) 5)) {
            sb.append(StringDecoder.decode(new byte[]{}));
        }
        return sb.toString();
    }

    /**
     * result is filled by whichever DateTime attempt succeeds first: a general parse, then three
     * fixed formats in order. It returns false only when all four fail.
     */
    public final boolean tryParseDateTime(DateTime[] result) {
        if (DateTime.tryParse(getDecodedValue(), result)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decode(new byte[]{}), null,
                64, result)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decode(new byte[]{}), null,
                0, result)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decode(new byte[]{}), null, 0,
                result)) {
            return true;
        }
        return false;
    }

    /**
     * Null or empty input gives an empty array. Otherwise the string is split by a regex pattern
     * and a fixed token in each piece is turned back into ';'.
     */
    static String[] splitBySemicolon(String str) {
        if (StringFormatter.isNullOrEmpty(str)) {
            return new String[0];
        }
        String[] value = RegexHelper.split(str, StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < value.length; i++) {
            value[i] = StringFormatter.replace(value[i], StringDecoder.decode(new byte[]{}), ";");
        }
        return value;
    }

    /**
     * Same as splitBySemicolon, but the token in each piece is turned back into ','.
     */
    static String[] splitByComma(String str) {
        if (StringFormatter.isNullOrEmpty(str)) {
            return new String[0];
        }
        String[] value = RegexHelper.split(str, StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < value.length; i++) {
            value[i] = StringFormatter.replace(value[i], StringDecoder.decode(new byte[]{}), ",");
        }
        return value;
    }

    /**
     * Semicolons inside items are replaced by a token before joining, and null items become empty.
     * For example, {"a", null, "b"} joins to "a;;b" before the final regex replacement removes
     * matches of one pattern. A null or empty array gives an empty string.
     */
    static String joinWithSemicolon(String[] array) {
        if (array != null && array.length > 0) {
            MutableText sb = new MutableText();
            sb.append(array[0] != null ? StringFormatter.replace(array[0], ";", StringDecoder.decode(new byte[]{}))
                    : StringFormatter.EMPTY);
            for (int i = 1; i < array.length; i++) {
                sb.append(";");
                sb.append(array[i] != null ? StringFormatter.replace(array[i], ";", StringDecoder.decode(new byte[]{}))
                        : StringFormatter.EMPTY);
            }
            return RegexHelper.replace(sb.toString(), StringDecoder.decode(new byte[]{}), "");
        }
        return StringFormatter.EMPTY;
    }

    /**
     * A null or empty value returns its ASCII bytes without a codec. Otherwise the value's ASCII
     * bytes are run through the decoder for encodingType, and the output bytes are returned.
     */
    final byte[] getBinaryValue() {
        if (StringFormatter.isNullOrEmpty(getValue())) {
            return Encoding.getASCII().getBytes(getValue());
        }
        BaseDecoder parser =
                MimeCodecFactory.getDecoder(getEncodingType());
        if (parser != null) {
            byte[] buffer;
            switch (getEncodingType()) {
                case 0:
                case 1:

                case 5:

                case 6:
                    buffer = Encoding.getASCII().getBytes(getValue());
                    break;

                default:
                    buffer = Encoding.getASCII().getBytes(getValue());
                    break;
            }
            MemoryStream bm = new MemoryStream(buffer);
            MemoryStream bo = new MemoryStream();
            parser.transform(bm, bo);
            return bo.toArray();
        } else {
            return Encoding.getASCII().getBytes(getValue());
        }
    }

    /**
     * Null input stores an empty value. Bytes are passed through the codec for encodingType and
     * then read as text, each code getting its own post-processing.
     */
    final void setBinaryValue(byte[] value) {
        if (value == null) {
            this.value = StringFormatter.EMPTY;
            return;
        }
        BaseDecoder parser = MimeCodecFactory.createDecoder(null,
                getEncodingType());
        if (parser != null) {
            MemoryStream bm = new MemoryStream(value);
            MemoryStream bo = new MemoryStream();
            parser.transform(bm, bo);
            switch (getEncodingType()) {
                // Code 0: the output is read as ASCII and then run through one regex replacement.
                case 0:

                    this.value = Encoding.getASCII().getString(bo.toArray());
                    this.value = RegexHelper.replace(getValue(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;

                case 1:

                case 5:

                // Codes 1, 5 and 6: the output is read as ASCII and one fixed substring is
                // replaced.
                case 6:
                    this.value = StringFormatter.replace(Encoding.getASCII().getString(bo.toArray()),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;

                default:
                    // Any other code reads the codec output in getEncoding, which is UTF-8 when
                    // unset.
                    this.value = getEncoding().getString(bo.toArray());
                    break;
            }
        } else {
            this.value = Encoding.getASCII().getString(value);
        }
    }

    /**
     * Null or empty values are returned untouched. For codes 0, 1, 5 and 6 the raw text is read as
     * ASCII bytes, otherwise as bytes in getEncoding. The codec output is always read back as text
     * in getEncoding.
     */
    private String decodeValue() {
        if (StringFormatter.isNullOrEmpty(getValue())) {
            return getValue();
        }
        BaseDecoder parser =
                MimeCodecFactory.getDecoder(getEncodingType());
        if (parser != null) {
            byte[] buffer;
            switch (getEncodingType()) {
                case 0:
                case 1:

                case 5:

                case 6:
                    buffer = Encoding.getASCII().getBytes(getValue());
                    break;

                default:
                    buffer = getEncoding().getBytes(getValue());
                    break;
            }
            MemoryStream bm = new MemoryStream(buffer);
            MemoryStream bo = new MemoryStream();
            parser.transform(bm, bo);
            return getEncoding().getString(bo.toArray());
        } else {
            return getValue();
        }
    }

    /**
     * Null or empty input is stored as is, and encoding is not touched. Otherwise updateEncoding
     * runs first, so that getEncoding can represent every character before the text is turned into
     * bytes.
     */
    private void setEncodedValue(String value) {
        if (StringFormatter.isNullOrEmpty(value)) {
            this.value = value;
            return;
        }
        updateEncoding(value);
        BaseDecoder parser = MimeCodecFactory.createDecoder(null,
                getEncodingType());
        if (parser != null) {
            byte[] buffer = getEncoding().getBytes(value);
            MemoryStream bm = new MemoryStream(buffer);
            MemoryStream bo = new MemoryStream();
            parser.transform(bm, bo);
            switch (getEncodingType()) {
                case 0:

                    this.value = Encoding.getASCII().getString(bo.toArray());
                    // Trailing '=', carriage-return and line-feed characters left by the codec are
                    // stripped before the regex replacement.
                    this.value =
                            StringFormatter.trimEnd(this.value, (char) 61, (char) 13, (char) 10);
                    this.value = RegexHelper.replace(getValue(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;

                case 1:

                case 5:

                case 6:
                    this.value = Encoding.getASCII().getString(bo.toArray());
                    break;

                default:
                    this.value = getEncoding().getString(bo.toArray());
                    break;
            }
        } else {
            this.value = value;
        }
    }

    /**
     * Acts only when encoding is unset or ASCII, so an explicit non-ASCII encoding from parse is
     * kept. For example, "Müller" contains 'ü' (252 > 127), which selects UTF-8, while "Muller"
     * keeps ASCII.
     */
    private void updateEncoding(String value) {
        if ((encoding == null || encoding instanceof AsciiEncoding) && value != null) {
            for (int vi = 0; vi < value.length(); vi++) {
                char c;
                if ((c = value.charAt(vi)) > 127) {
                    encoding = Encoding.getUtf8();
                    return;
                }
            }
            encoding = Encoding.getASCII();
        }
    }

    /**
     * Order matters: parse treats positions 0 to 4 as encoding types and 5 to 8 as value
     * locations, so inserting or reordering entries changes how parameters are parsed.
     */
    private static final StringLookup parameterTypes = new StringLookup(StringDecoder.decode(new byte[]{}), "",
            StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
}
