/*
 * Static string helpers that check their arguments, throw the system exception types, and
 * otherwise work on plain java.lang.String values. Composite formatting runs from format and
 * formatWith into appendFormat. appendFormat scans the pattern, hands each brace item to
 * parseFormatItem and parseInt, and renders each argument through a provider-supplied
 * CustomFormatter, NumberFormatter, IFormattable or toString. Culture-sensitive searches and
 * comparisons go to the compare info of a KeyComparerProvider culture, chosen by a short
 * comparison code from 0 to 5, while some ordinal paths use plain String methods. The shared
 * whitespace table is the default set for trimming and for splitting when no separator is given,
 * and the later public members forward to these core methods under other names.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

public final class StringFormatter {

    /**
     * Type token passed to provider.getFormat in appendFormat to ask the provider for a
     * CustomFormatter; a non-null answer takes over rendering of every non-null argument.
     */
    private static final SystemType logger = TypeCast.typeOf(CustomFormatter.class);

    /**
     * Returned by many methods here for null or empty input; because the field is not final, any
     * reassignment changes all of those results.
     */
    public static String empty = "";

    /**
     * Default character set for trim, for trimChars when no characters are given, and for
     * splitCore when no separator is given; membership is always tested by exact char equality.
     */
    static final char[] whitespace = new char[]{
            0x9, 0xA, 0xB, 0xC, 0xD, 0x20, 0x85, 0xA0, 0x1680, 0x2000, 0x2001,
            0x2002, 0x2003, 0x2004, 0x2005, 0x2006, 0x2007, 0x2008, 0x2009,
            0x200A, 0x200B, 0x2028, 0x2029, 0x3000, 0xFEFF};


    /**
     * Returns the empty string for null. For any object the runtime class is a reference type and
     * never the primitive byte class, so the result is a new string with the same contents as
     * obj.toString().
     */
    public static String valueOf(Object obj) {
        while (obj != null) {
            if (obj.getClass() != byte.class) {
                return new java.lang.String(obj.toString());
            }
            obj = (Byte) obj;
        }
        return StringFormatter.empty;
    }

    /**
     * Check order decides which exception is reported: a negative length comes before a negative
     * startIndex, and both come before a null array. The bounds test adds in long so that a start
     * and length near Integer.MAX_VALUE cannot wrap to a small int and slip through; startIndex 2
     * with length Integer.MAX_VALUE is rejected.
     */
    public static String fromCharRange(char[] value, int startIndex, int length) {
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length");
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex");
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if ((long) startIndex + (long) length > (long) value.length) {
            throw new ArgumentOutOfRangeException("startIndex");
        }
        return new String(value, startIndex, length);
    }

    /**
     * A null array yields the shared empty string instead of throwing, unlike fromCharRange.
     */
    public static String fromCharArray(char[] value) {
        if (value == null) {
            return empty;
        }
        return new String(value);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * A zero count returns an empty literal without allocating, and a negative count throws. For
     * example ('-', 3) fills a three-char array and produces ---.
     */
    public static String repeatChar(char c, int count) {
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count");
        }
        if (count == 0) return "";
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = c;
        }

        return new String(chars);
    }

    /**
     * Everything is validated against the original string before building. startIndex > length -
     * count is the overflow-free form of startIndex + count > length. For example (hello, 1, 3)
     * deletes indices 1 to 3 and returns ho, while (hello, 3, 3) throws because 3 > 5 - 3.
     */
    public static String remove(String str, int startIndex, int count) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot be negative.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Cannot be negative.");
        }
        if (startIndex > str.length() - count) {
            throw new ArgumentOutOfRangeException("count", "startIndex + count > this.length");
        }

        return new StringBuilder(str).delete(startIndex, startIndex + count).toString();
    }

    /**
     * Removes everything from startIndex to the end by delegating with count = length -
     * startIndex. Unlike the three-argument form, startIndex equal to the length is rejected, so
     * an empty string always throws here.
     */
    public static String remove(String str, int startIndex) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "StartIndex can not be less than zero");
        }
        if (startIndex >= str.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "StartIndex must be less than the length of the string");
        }

        return remove(str, startIndex, str.length() - startIndex);
    }

    /**
     * Replaces every occurrence of oldChar. A null receiver is reported as NullReferenceException
     * before String.replace is reached.
     */
    public static String replaceChar(String str, char oldChar, char newChar) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return str.replace(oldChar, newChar);
    }

    /**
     * The argument checks run before the empty-string shortcut, so a null or empty oldValue throws
     * even when str is empty. A null newValue is treated as empty, which deletes each occurrence:
     * replacing - with null in a-b-c gives abc.
     */
    public static String replace(String str, String oldValue, String newValue) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (oldValue == null) {
            throw new ArgumentNullException("oldValue");
        }
        if (oldValue.length() == 0) {
            throw new ArgumentException("oldValue is the empty string.");
        }
        if (str.length() == 0) {
            return str;
        }

        if (newValue == null) {
            newValue = StringFormatter.empty;
        }

        return str.replace(oldValue, newValue);
    }

    /**
     * Only the null checks happen here. The null provider passed on is replaced by the invariant
     * number format info inside appendFormat.
     */
    public static String format(String fmt, Object... args) {
        if (fmt == null) {
            throw new ArgumentNullException("format");
        }
        if (args == null) {
            throw new ArgumentNullException("args");
        }

        return formatWith(null, fmt, args);
    }

    /** Composite formatting with the given culture's number formats. */
    public static String format(IFormatProvider provider, String fmt, Object... args) {
        // A null provider is allowed here and becomes the invariant info inside appendFormat.
        if (fmt == null) {
            throw new ArgumentNullException("format");
        }
        if (args == null) {
            throw new ArgumentNullException("args");
        }

        return formatWith(provider, fmt, args);
    }

    /**
     * Starts from a null builder so that appendFormat creates and sizes a fresh MutableText from
     * the arguments.
     */
    public static String formatWith(IFormatProvider provider, String fmt, Object... args) {
        MutableText sb = null;
        return (sb = appendFormat(sb, provider, fmt, args)).toString();
    }

    /**
     * Appends the expansion of fmt to sb, or to a new buffer when sb is null, and returns that
     * buffer. A null provider is replaced by the invariant number format info before the argument
     * checks run, so the provider is never null after this point.
     */
    public static MutableText appendFormat(MutableText sb, IFormatProvider provider, String fmt, Object... args) {
        if (provider == null) {
            provider = NumberFormatInfo.getInvariantInfo();
        }
        if (fmt == null) {
            throw new ArgumentNullException("format");
        }
        if (args == null) {
            throw new ArgumentNullException("args");
        }

        // Try to guess initial buffer size
        if (sb == null) {
            // Compute capacity of the result
            int capacity = 0;
            // Sums the lengths of the leading String arguments and stops at the first non-String
            // one; index reaches args.length only when every argument is a String. For args ab and
            // cde with fmt {0}-{1}, the capacity is 2 + 3 + 7 = 12.
            int index = 0;

            while (index < args.length) {
                String arg;
                Object value = args[index];
                arg = value instanceof String ? (String) value : null;
                if (arg == null) {
                    break;
                }

                capacity += arg.length();
                index += 1;
            }

            // If all arguments are strings the capacity is known,
            // otherwise we just guess it
            if (index == args.length) {
                // Capacity is valid - use it
                sb = new MutableText(capacity + fmt.length());
            } else {
                // Don't have valid capacity - automatic capacity will be used
                sb = new MutableText();
            }
        }

        // Main cycle: interchangeably process format string and arguments
        int i = 0;
        // last marks the start of literal text not yet copied, and i is the scan position, already
        // one past the char just read.
        int last = 0;

        // Literal text is not copied char by char but in runs, from last up to each brace and once
        // more after the loop.
        while (i < fmt.length()) {
            char c;

            c = fmt.charAt(i++);

            if (c == '{') {
                // Copy the literal text before the brace
                sb.append(fmt, last, i - last - 1);

                // Check "{{"
                if (fmt.charAt(i) == '{') {
                    // For a doubled opening brace the first one is dropped, and last is set to the
                    // second so that it is copied later as literal text. For a{{b, reading the
                    // first brace leaves i at 2, a is copied, last becomes 2, i skips to 3, and
                    // the final copy appends {b, giving a{b.
                    last = i++;
                    continue;
                }
                // Single-element arrays act as out-parameters so that parseFormatItem can hand
                // back the cursor, argument index, width, left-justify flag and format string
                // together.
                int[] pCursor = {i};
                int[] pArgNum = {0};
                int[] pAdmin = {0};
                boolean[] leftJustify = {false};
                String[] pArgFormat = {null};

                StringFormatter.parseFormatItem(fmt, pCursor, pArgNum, pAdmin, leftJustify, pArgFormat);
                // Resumes scanning just past the item's closing brace, which parseFormatItem has
                // consumed.
                i = pCursor[0];

                // Nonexistent args reference should cause an exception
                if (pArgNum[0] >= args.length) {
                    throw new FormatException("Index (zero based) must be greater than or equal to zero and less" +
                            " than the size of the argument list.");
                }
                // Example: the item {1,-5:X} gives argument index 1, padding 5, leftAlign true and
                // argFmt X, while an item with no colon leaves argFmt null.
                int padding = pAdmin[0];
                boolean leftAlign = leftJustify[0];
                String argFmt = pArgFormat[0];
                Object argObj = args[pArgNum[0]];
                String argStr = null;
                CustomFormatter customFormatter = null;
                if (provider != null) {
                    // A provider that offers a CustomFormatter takes precedence over every other
                    // rendering of non-null arguments, numeric ones included.
                    customFormatter = (CustomFormatter) provider.getFormat(logger);
                }
                // Rendering order: a null argument becomes empty, then the custom formatter is
                // tried, then NumberFormatter for the boxed numeric types, then IFormattable with
                // the item format and provider, and finally plain toString, which ignores argFmt.
                if (argObj == null) {
                    argStr = StringFormatter.empty;
                } else {
                    if (customFormatter != null) {

                        argStr = customFormatter.format(argFmt, argObj, provider);
                    } else if (isNumeric(argObj)) {
                        // Boxed numeric types go to NumberFormatter with the item's format
                        // string, which is null when the item had no ':' part.
                        argStr = NumberFormatter.formatObject(argObj, argFmt, provider);
                    } else {
                        if (argObj instanceof IFormattable) {
                            argStr = ((IFormattable) argObj).toString(argFmt, provider);
                        } else {
                            argStr = argObj.toString();
                        }
                    }
                }
                // A renderer that returns null is treated as empty, so the padding arithmetic
                // below always has a string to measure.
                if (argStr == null) {
                    argStr = StringFormatter.empty;
                }

                // Padding is applied only when the width exceeds the text, and longer text is
                // never truncated. Width 5 with ab gives 3 spaces: ab followed by the spaces when
                // left-aligned, the spaces followed by ab otherwise.
                if (padding > argStr.length()) {
                    int actualPad = padding - argStr.length();
                    if (leftAlign) {
                        sb.append(argStr);
                        sb.appendRepeated(' ', actualPad);
                    } else {
                        sb.appendRepeated(' ', actualPad);
                        sb.append(argStr);
                    }
                } else {
                    sb.append(argStr);
                }

                // Update current position
                last = i;
            } else {
                // Check "}}"
                if (c == '}') {
                    // A doubled closing brace works like the doubled opening one: the literal
                    // before it is copied, last moves to the second brace and i skips it, so one
                    // closing brace appears in the output. A lone closing brace, including one at
                    // the very end of fmt, raises a FormatException.
                    if (i < fmt.length() && fmt.charAt(i) == '}') {
                        // Copy the literal text before the brace
                        sb.append(fmt, last, i - last - 1);

                        last = i++;
                        continue;
                    } else {
                        throw new FormatException("Input string was not in a correct format.");
                    }
                }
            }
        }

        // Copies the trailing literal that follows the last item or escaped brace.
        if (last < fmt.length()) {
            sb.append(fmt, last, fmt.length() - last);
        }

        return sb;
    }

    /**
     * Parses one item body starting just after the opening brace, in the order index, optional
     * comma and width, optional colon and format text, then closing brace, leaving the cursor just
     * past that brace. Each number must be present and followed by more text; otherwise parseInt
     * returns -1 and a FormatException is thrown.
     */
    private static void parseFormatItem(String fmt, int[] cursor, int[] pArgNum,
            int[] pAdmin, boolean[] leftJustify, String[] pArgFmt) {
        int length = fmt.length();

        // Index
        pArgNum[0] = parseInt(fmt, cursor);
        if (pArgNum[0] < 0) {
            throw new FormatException("Input string was not in a correct format.");
        }

        // Alignment portion
        if (cursor[0] < length && fmt.charAt(cursor[0]) == ',') {
            ++cursor[0];

            // White space after the comma is skipped, so {0, 5} works. White space before the
            // comma or after the width is not skipped, so {0 ,5} and {0,5 } both fail at the
            // closing-brace check.
            while (cursor[0] < length && CharacterUtils.isWhiteSpace(fmt.charAt(cursor[0])))
                ++cursor[0];

            int pos = cursor[0];

            // Check sign of left-justified
            pArgFmt[0] = substring(fmt, pos, cursor[0] - pos);
            // pos equals the cursor at this point, so the format text starts as an empty string. A
            // minus sign right before the width selects left alignment and is consumed so that
            // parseInt sees only digits.
            leftJustify[0] = cursor[0] < length && fmt.charAt(cursor[0]) == '-';

            // Advance cursor past minus sign
            if (leftJustify[0]) {
                ++cursor[0];
            }

            pAdmin[0] = parseInt(fmt, cursor);
            if (pAdmin[0] < 0) {
                throw new FormatException("Input string was not in a correct format.");
            }

        } else {
            // Without a width the item is right-aligned with no padding, and the format text
            // starts out empty.
            pAdmin[0] = 0;
            leftJustify[0] = false;
            pArgFmt[0] = empty;
        }

        // Format portion
        if (cursor[0] < length && fmt.charAt(cursor[0]) == ':') {
            // The format text runs up to the next closing brace, so it cannot contain one; if no
            // closing brace follows, the check below fails.
            int pos = ++cursor[0];

            while (cursor[0] < length && fmt.charAt(cursor[0]) != '}')
                ++cursor[0];

            pArgFmt[0] = concat(pArgFmt[0], substring(fmt, pos, cursor[0] - pos));
        } else {
            // No colon gives a null format, which renderers then receive as argFmt, even when a
            // width was given.
            pArgFmt[0] = null;
        }

        // Closing brace
        if (cursor[0] >= length || fmt.charAt(cursor[0]++) != '}') {
            throw new FormatException("Input string was not in a correct format.");
        }
    }

    /*
    *  Parses a decimal number at the cursor and advances the cursor past it.
    *  Returns -1 if there is no number or it reaches the end of the string.
    */
    private static int parseInt(String fmt, int[] cursor) {
        char c;
        int x = 0;
        int i = cursor[0];
        int length = fmt.length();

        while (i < length
                && ('0' <= (c = fmt.charAt(i)))
                && (c <= '9')) {
            // Accumulates digits left to right: for 12 the value goes 1, then 1 * 10 + 2 = 12.
            x = x * 10 + c - '0';

            ++i;
        }

        // Check if `cursor' was moved
        if (i == cursor[0]) {
            return -1;
        }

        // Catch broken formats that end right after the number
        if (i == length) {
            return -1;
        }

        // The cursor is only advanced on success, so after a -1 it still points where parsing
        // began.
        cursor[0] = i;

        return x;
    }

    /**
     * Every check runs before copying, so a failed call leaves destination untouched, and the
     * subtractive bound tests avoid int overflow. For example, copying 3 chars from index 2 of
     * hello into a 5-slot array at index 1 writes l, l, o into slots 1 to 3.
     */
    public static void copyChars(String str, int sourceIndex, char[] destination, int destinationIndex, int count) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (destination == null) {
            throw new ArgumentNullException("destination");
        }

        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex", "Cannot be negative");
        }

        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex", "Cannot be negative.");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Cannot be negative.");
        }

        if (sourceIndex > str.length() - count) {
            throw new ArgumentOutOfRangeException("sourceIndex", "sourceIndex + count > Length");
        }

        if (destinationIndex > destination.length - count) {
            throw new ArgumentOutOfRangeException("destinationIndex", "destinationIndex + count > destination.Length");
        }

        str.getChars(sourceIndex, sourceIndex + count, destination, destinationIndex);
    }

    /**
     * startIndex may equal the length, which appends. An empty value returns the receiver itself,
     * and an empty receiver returns value itself because startIndex must then be 0. For example
     * (abc, 1, XY) gives aXYbc.
     */
    public static String insert2(String thiz, int startIndex, String value) {
        if (thiz == null) {
            throw new NullReferenceException();
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if (startIndex < 0 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot be negative and must be less than or equal to length of string.");
        }
        if (value.length() == 0) {
            return thiz;
        }

        if (thiz.length() == 0) {
            return value;
        }

        return new StringBuilder(thiz).insert(startIndex, value).toString();
    }

    /**
     * Searches the whole string, and an empty string returns -1 even when anyOf is empty.
     */
    public static int indexOfAny(String thiz, char[] anyOf) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (anyOf == null) {
            throw new ArgumentNullException();

        }
        if (thiz.length() == 0) {
            return -1;
        } else {
            return indexOfAnyFrom(thiz, anyOf, 0);
        }
    }

    /**
     * startIndex may equal the length; it then reaches indexOfAnyRange with count 0, and that
     * search returns -1 without reading any char.
     */
    public static int indexOfAnyFrom(String thiz, char[] anyOf, int startIndex) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (anyOf == null) {
            throw new ArgumentNullException();

        }

        if ((startIndex < 0) || (startIndex > thiz.length()))
            throw new ArgumentOutOfRangeException();

        // An empty receiver or an empty character set finds nothing.
        if (isNullOrEmpty(thiz) || (anyOf == null) || (anyOf.length == 0)
                || (startIndex > thiz.length())) {
            return -1;
        }

        return indexOfAnyRange(thiz, anyOf, startIndex, thiz.length() - startIndex);
    }

    /**
     * Scans positions from startIndex through startIndex + count - 1 and, at each one, tries the
     * anyOf entries in order, so the lowest matching position wins. Order within anyOf matters
     * only for surrogate pairs.
     */
    public static int indexOfAnyRange(String thiz, char[] anyOf, int startIndex, int count) {

        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (anyOf == null) {
            throw new ArgumentNullException();

        }

        if ((startIndex < 0)) {
            throw new ArgumentOutOfRangeException();

        }
        if ((startIndex > thiz.length())) {
            throw new ArgumentOutOfRangeException();

        }

        if ((count < 0) || (startIndex > thiz.length() - count)) {
            throw new ArgumentOutOfRangeException("count", "Count cannot be negative, and startIndex + count must be less than length of the string.");

        }

        // maximumValue is the last index in the range and endingLength is the last index of anyOf;
        // the surrogate pair test needs one more char after the current one in both.
        int maximumValue = startIndex + count - 1;
        int endingLength = anyOf.length - 1;

        for (int i = startIndex; i < startIndex + count; i++) {
            char currentChar = thiz.charAt(i);
            for (int j = 0; j < anyOf.length; j++) {
                if (anyOf[j] == currentChar) {
                    // A high surrogate only matches together with the following low surrogate
                    if (i < maximumValue && j < endingLength &&
                            Character.isHighSurrogate(currentChar)) {
                        // When the pair does not match, the inner loop moves on to later anyOf
                        // entries for the same position. A high surrogate that is the last char of
                        // the range or the last entry of anyOf matches on its own. With anyOf
                        // holding a high surrogate H followed by a low surrogate L, the string xHL
                        // returns 1.
                        if (anyOf[j + 1] == thiz.charAt(i + 1))
                            return i;
                    } else {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Scans from the end and returns the highest index holding any char of anyOf. There is no
     * surrogate pairing here, and an empty anyOf gives -1.
     */
    public static int lastIndexOfAny(String thiz, char[] anyOf) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (anyOf == null) {
            throw new ArgumentNullException();

        }

        if (thiz.length() == 0)
            return -1;

        for (int i = thiz.length() - 1; i >= 0; i--) {
            for (int j = 0; j < anyOf.length; j++) {
                if (thiz.charAt(i) == anyOf[j])
                    return i;
            }
        }

        return -1;
    }

    /**
     * Trims both ends against the whitespace table by passing it to trimChars.
     */
    public static String trim(String thiz) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        return trimChars(thiz, StringFormatter.whitespace);

    }

    /**
     * A null or empty set falls back to trim, which passes the non-empty whitespace table, so this
     * call path goes at most one level deep. If nothing is trimmed, the receiver itself is
     * returned.
     */
    public static String trimChars(String thiz, char... trimChars) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (trimChars == null || trimChars.length == 0) {
            return trim(thiz);
        }

        if (thiz.length() == 0) {
            return StringFormatter.empty;
        }

        int start = 0;
        int end = thiz.length();
        int count = end - start;

        // Both loops share count, so a string made only of trim characters ends with count 0 and
        // returns empty. For --a- with '-', start stops at 2 and end at 3, giving a.
        while (count > 0 && containsChar(trimChars, thiz.charAt(start)) == true) {
            ++start;
            --count;
        }

        while (count > 0 && containsChar(trimChars, thiz.charAt(end - 1)) == true) {
            --end;
            --count;
        }

        if (start <= 0 && end >= thiz.length()) {
            return thiz;
        }

        return thiz.substring(start, end);
    }

    /**
     * Passes the whitespace table explicitly, so trimStartChars uses its character-set loop rather
     * than skipWhitespace.
     */
    public static String trimStart(String thiz) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        return trimStartChars(thiz, StringFormatter.whitespace);
    }

    /**
     * With no characters given, leading white space is found by skipWhitespace rather than by the
     * table; otherwise leading chars found in trimChars are dropped. The receiver itself is
     * returned when nothing is removed.
     */
    public static String trimStartChars(String thiz, char... trimChars) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (thiz.length() == 0) {
            return StringFormatter.empty;
        }

        int start = 0;
        int length = thiz.length();
        int count = length - start;

        if (trimChars == null || trimChars.length == 0) {
            start = skipWhitespace(thiz, start, thiz.length(), 1);
        } else {
            while (count > 0 && containsChar(trimChars, thiz.charAt(start)) == true) {
                ++start;
                --count;
            }
        }

        if (start > 0)
            return thiz.substring(start);

        return thiz;
    }

    /**
     * With no characters given, skipWhitespace walks backwards from the last index toward -1, and
     * the new length is one past the last non-white char. An all-white string gives -1 + 1 = 0 and
     * an empty result. For ab followed by two spaces it returns index 1, so the length becomes 2
     * and ab is returned.
     */
    public static String trimEndChars(String thiz, char... trimChars) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (thiz.length() == 0) {
            return StringFormatter.empty;
        }

        int start = 0;
        int length = thiz.length();
        int count = length - start;

        if (trimChars == null || trimChars.length == 0)
            length = skipWhitespace(thiz, thiz.length() - 1, -1, -1) + 1;
        else {
            while (count > 0 && containsChar(trimChars, thiz.charAt(length - 1)) == true) {
                --length;
                --count;
            }
        }
        if (length < thiz.length())
            return thiz.substring(start, length);

        return thiz;
    }

    /**
     * Walks from start toward end, which is exclusive, by increment, and returns the first index
     * whose char is not white space, or end if every visited char is. Below 133, only space and
     * tab through carriage return count as white; from 133 up, a fixed list of code points and one
     * range count.
     */
    private static int skipWhitespace(String thiz, int start, int end, int increment) {

        int count = start;
        while (count != end) {
            char c;
            if ((c = thiz.charAt(count)) < 133) {
                if (c != ' ' && (c < '\t' || c > '\r')) {
                    return count;
                }
            } else if (c != 160 && c != 65279 && c != 12288 && c != 133 && c != 5760 && c != 8232 && c != 8233 && (c < 8192 || c > 8203)) {
                return count;
            }
            count += increment;
        }
        return count;
    }

    /**
     * Linear exact-match test, so an empty array never matches.
     */
    private static boolean containsChar(char[] trimChars, char c) {
        for (int i = 0; i < trimChars.length; i++) {
            if (trimChars[i] == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null separator acts as empty. Null elements add nothing but still get separators: comma
     * with a, null, b gives a,,b, and an empty array gives an empty string.
     */
    public static String join(String separator, String[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (separator == null) {
            separator = "";
        }

        boolean isFirst = true;
        StringBuilder sb = new StringBuilder();
        for (String s : value) {
            if (isFirst)
                isFirst = false;
            else
                sb.append(separator);
            if (s != null)
                sb.append(s);
        }

        return sb.toString();
    }

    /**
     * The subtractive bound test avoids overflow. startIndex equal to the length is reachable only
     * with count 0 and returns the shared empty string; count 0 elsewhere also gives empty because
     * the loop never runs. Null elements count as empty. Example: separator - over a, b, c with
     * startIndex 1 and count 2 gives b-c.
     */
    public static String joinRange(String separator, String[] value, int startIndex, int count) {

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "< 0");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "< 0");
        }

        if (startIndex > value.length - count) {
            throw new ArgumentOutOfRangeException("startIndex", "startIndex + count > value.length");
        }

        if (startIndex == value.length) {
            return empty;
        }

        if (separator == null) {
            separator = StringFormatter.empty;
        }

        String strValue = StringFormatter.empty;
        boolean firstElement = true;
        for (int i = startIndex; i < startIndex + count; i++) {
            String currentValue = value[i];
            if (currentValue == null)
                currentValue = StringFormatter.empty;
            if (firstElement) {
                firstElement = false;
                // The first element is taken as a copy, and each later one is appended after the
                // separator through concatAll.
                strValue = StringFormatter.copy(currentValue);
            } else {
                strValue = StringFormatter.concatAll(strValue, separator, currentValue);
            }
        }

        return strValue;
    }

    /**
     * Records every separator position first; the array can be sized to the string length because
     * each char is at most one separator. Each separator ends one piece, so the result has count +
     * 1 entries and empty pieces are kept: a,,b split on a comma gives a, empty, b, and an empty
     * string gives one empty entry.
     */
    public static String[] splitChar(String thiz, char separator) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        int[] separatorPositionArray = new int[thiz.length()];
        int count = 0;
        for (int i = 0; i < thiz.length(); i++) {
            if (thiz.charAt(i) == separator) {
                separatorPositionArray[count++] = i;
            }
        }

        String returnedStrings[] = new String[count + 1];

        if (count == 0) {
            returnedStrings[0] = thiz;
        } else {
            int indexStringsArray = 0;
            int stringsStartPosition = 0;

            for (int i = 0; i < count; i++) {
                int splitPosition = separatorPositionArray[i];
                returnedStrings[indexStringsArray++] = thiz.substring(stringsStartPosition, splitPosition);
                stringsStartPosition = splitPosition + 1;
            }

            returnedStrings[indexStringsArray] = thiz.substring(stringsStartPosition, thiz.length());
        }

        return returnedStrings;

    }

    /**
     * Delegates with no limit; options must be 0 or 1, where 1 drops empty entries.
     */
    public static String[] splitWithOptions(String thiz, String[] separator, int stringSplitOptions) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.splitByStrings(thiz, separator, Integer.MAX_VALUE, stringSplitOptions);
    }

    /**
     * Repeatedly finds the earliest occurrence of any non-empty separator from num, using
     * comparison code 4 (the Ordinal case elsewhere here), takes the text before it as a piece and
     * jumps past it. Null or empty separators are skipped, and a null or zero-length separator
     * array falls back to splitCore on white space.
     */
    public static String[] splitByStrings(String thiz, String[] separator, int count, int stringSplitOptions) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Count cannot be less than zero.");
        }

        // Only 0 and 1 are accepted, and bit 1 turns on removal of empty pieces.
        if (stringSplitOptions != 0/*None*/ && stringSplitOptions != 1/*RemoveEmptyEntries*/) {
            throw new ArgumentException(StringFormatter.concatObjects("Illegal enum value: ", stringSplitOptions, "."));
        }

        // A limit of 0 gives no pieces and a limit of 1 gives the whole string, before any
        // separator is looked at.
        if (count <= 1) {
            if (count == 0) {
                return new String[0];
            }
            return new String[]{thiz};
        }

        boolean removeEmptyEntries = (stringSplitOptions & 1/*RemoveEmptyEntries*/) != 0;
        if (separator == null || separator.length == 0) {
            return splitCore(thiz, null, count, removeEmptyEntries);
        }

        if (thiz.length() == 0 && removeEmptyEntries) {
            return new String[0];
        }

        List list = new List();
        int num = 0;
        int splits = 0;
        while (num < thiz.length()) {
            int index = -1;
            int min = Integer.MAX_VALUE;
            for (int i = 0; i < separator.length; i++) {
                String str;
                int found;
                if ((str = separator[i]) == null || str.length() == 0)
                    continue;

                // Ties go to the separator listed first, because only a strictly smaller position
                // replaces min. For a--b-c with separators - and --, the single dash at 1 wins
                // over the double dash also found at 1, so the pieces are a, empty, b, c.
                if ((found = StringFormatter.indexOf(thiz, str, num,
                        thiz.length() - num, (short) 4)) >= 0 && found < min) {
                    index = i;
                    min = found;
                }
            }

            if (index == -1) {
                break;
            }

            // An empty piece, where the separator starts right at num, is skipped only when
            // empties are being removed.
            if (min != num || !removeEmptyEntries) {
                // Once count - 1 pieces are collected, the loop stops without consuming the
                // separator, so the unsplit remainder becomes the last piece: a,b,c on a comma
                // with limit 2 gives a and b,c.
                if (list.size() == count - 1)
                    break;

                list.addItem(StringFormatter.substring(thiz, num, min - num));
            }

            num = min + separator[index].length();
            splits++;
        }

        // If no separator was found at all, the whole string is returned as the only piece, even
        // when it is empty.
        if (splits == 0)
            return new String[]{thiz};

        // When empties are being removed and the input held nothing but separators, nothing is
        // left to return.
        if ((removeEmptyEntries && splits != 0)
                && num == thiz.length() && list.size() == 0)
            return new String[0];

        // The tail after the last separator is added unless it is empty and empties are being
        // removed.
        if (!removeEmptyEntries || num != thiz.length())
            list.addItem(StringFormatter.substring2(thiz, num));

        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Splits on any of the given chars with no limit and with empty pieces kept; no chars means
     * the whitespace table.
     */
    public static String[] splitChars(String thiz, char... separator) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.splitCharsOptions(thiz, separator, Integer.MAX_VALUE, 0);
    }

    /**
     * Checks run in this order: count, options, empty input with removal, then the 0 and 1 limits,
     * before splitCore does the splitting.
     */
    public static String[] splitCharsOptions(String thiz, char[] separator, int count, int stringSplitOptions) {

        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Count cannot be less than zero.");
        }
        if (stringSplitOptions != 0/*None*/ && stringSplitOptions != 1/*RemoveEmptyEntries*/) {
            throw new ArgumentException(concatObjects("Illegal enum value: ", stringSplitOptions, "."));
        }

        if (thiz.length() == 0 && (stringSplitOptions & 1/*RemoveEmptyEntries*/) != 0) {
            return new String[0];
        }

        if (count <= 1) {
            if (count == 0) {
                return new String[0];
            }
            return new String[]{thiz};
        }

        return splitCore(thiz, separator, count, stringSplitOptions != 0/*None*/);

    }

    /**
     * Finds every position holding a separator char, then cuts pieces between them up to the
     * limit; without a limit, a string with k separators gives k + 1 pieces. A null or empty
     * separator set means the whitespace table.
     */
    private static String[] splitCore(String thiz, char[] separator, int count, boolean removeEmptyEntries) {
        if (separator == null || separator.length == 0) {
            separator = StringFormatter.whitespace;
        }

        int[] separatorPositionArray = new int[thiz.length()];
        int count2 = 0;
        for (int i = 0; i < thiz.length(); i++) {
            for (int j = 0; j < separator.length; j++) {
                if (thiz.charAt(i) == separator[j]) {
                    separatorPositionArray[count2++] = i;
                    break;
                }
            }
        }

        // When empties are being removed, a string made only of separators gives no pieces, and so
        // does an empty string.
        if ((count2 == thiz.length()) && removeEmptyEntries) {
            return new String[0];
        }

        // With a limit smaller than the number of separators, only that many separators are
        // considered.
        int length = count2;
        if (count != Integer.MAX_VALUE && count < count2) {
            length = count;
        }

        String returnedStrings[] = new String[length + 1];

        // With no separator at all, the whole string is the single piece.
        if (count2 == 0) {
            returnedStrings[0] = thiz;
            return returnedStrings;
        }

        int indexStringsArray = 0;
        int stringsStartPosition = 0;

        // With a limit, only count - 1 separators are cut, leaving the last slot for the
        // remainder. Skipped empty pieces leave later slots null, and the removal pass below drops
        // them.
        for (int i = 0;
             i < length && (count == Integer.MAX_VALUE || (i < (count - 1)));
             i++) {
            int splitPosition = separatorPositionArray[i];
            String subString;
            if (!(subString = thiz.substring(stringsStartPosition, splitPosition)).equals(StringFormatter.empty) || removeEmptyEntries == false) {
                returnedStrings[indexStringsArray++] = subString;
            }
            stringsStartPosition = splitPosition + 1;
        }
        // The remainder loses any leading separator chars, so a,,b split on a comma with limit 2
        // gives a and b rather than a and ,b.
        String finalString = thiz.substring(stringsStartPosition, thiz.length());
        if (!removeEmptyEntries || !finalString.equals(StringFormatter.empty)) {
            if (finalString.length() > 0) {
                finalString = trimLeadingDelimiters(finalString, separator);
            }
            returnedStrings[indexStringsArray] = finalString;
        }

        // Without removal, a limited split is cut to exactly count entries, dropping the spare
        // slot created by the sizing above.
        if (returnedStrings.length > count && removeEmptyEntries == false) {
            String[] returnedStringsFinal = new String[count];
            Array.copy(Array.boxing(returnedStrings), 0, Array.boxing(returnedStringsFinal), 0, count);
            return returnedStringsFinal;
        } else if (removeEmptyEntries == false) {
            return returnedStrings;
        }

        // Removal pass: records the positions of the non-null, non-empty entries and copies those
        // entries in order.
        int indexValidStrings = 0;
        int indexStrings = 0;
        int[] indexAllStrings = new int[returnedStrings.length];

        String validStrings[];
        for (String elementOfSplittedArray : returnedStrings) {
            if (elementOfSplittedArray != null && !elementOfSplittedArray.equals(StringFormatter.empty)) {
                indexAllStrings[indexValidStrings++] = indexStrings;
            }
            indexStrings++;
        }

        if (indexValidStrings <= 0) {
            validStrings = new String[0];
            return validStrings;
        }

        validStrings = new String[indexValidStrings];
        for (int i = 0; i < indexValidStrings; i++) {
            validStrings[i] = returnedStrings[indexAllStrings[i]];
        }

        // Done when the limit has been reached or the last kept entry holds no separator.
        if (indexValidStrings >= count || indexOfAny(validStrings[indexValidStrings - 1], separator) == -1) {
            return validStrings;
        }

        // Example: ,a,,b,c on a comma with limit 2 and removal keeps only a,,b,c after the first
        // pass, so that single entry is split again with the same limit and yields a and b,c.
        if (indexValidStrings == 1) {
            return splitCore(validStrings[indexValidStrings - 1], separator, count, removeEmptyEntries);
        }

        String newString[] = splitCore(validStrings[indexValidStrings - 1], separator, count - indexValidStrings, removeEmptyEntries);
        for (int i = 0; i < newString.length; i++) {
            validStrings[indexValidStrings - 1 + i] = newString[0];
        }
        return validStrings;
    }

    /**
     * Drops one char at a time while the first char is a separator, and stops at the first other
     * char or when the string is empty, where indexOfAny returns -1.
     */
    private static String trimLeadingDelimiters(String finalString, char[] separator) {
        while (StringFormatter.indexOfAny(finalString, separator) == 0) {
            finalString = substring2(finalString, 1);
        }
        return finalString;
    }

    /**
     * A limited split that keeps empty entries.
     */
    public static String[] splitCharsLimit(String thiz, char[] separator, int count) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return splitCharsOptions(thiz, separator, count, 0);
    }

    /**
     * An unlimited split whose options, 0 or 1, arrive as a short.
     */
    public static String[] splitCharsFlags(String thiz, char[] separator, short stringSplitOptions) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return splitCharsOptions(thiz, separator, Integer.MAX_VALUE, stringSplitOptions);

    }

    /**
     * Null operands act as empty, so two nulls give an empty string and never null.
     */
    public static String concat(String str0, String str1) {
        if (str0 == null)
            str0 = "";

        if (str1 == null)
            str1 = "";

        return str0 + str1;
    }

    /**
     * A null receiver acts as empty; the result is a new string with the char appended.
     */
    public static String appendChar(String thiz, char value) {
        if (thiz == null) {
            thiz = "";
        }

        return thiz + value;
    }

    /**
     * A null receiver acts as empty, while a null value is appended through Java string conversion
     * as the text null.
     */
    public static String appendObject(String thiz, Object value) {
        if (thiz == null) {
            thiz = "";
        }

        return thiz + value;
    }

    /**
     * Lowers case in the invariant culture, as mapped to a locale by KeyComparerProvider.
     */
    public static String toLowerInvariant(String thiz) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.toLowerCulture(thiz, KeyComparerProvider.getInvariantCulture());
    }

    /**
     * Prefix test in the current culture with flag 0, the value this class passes when case is not
     * ignored.
     */
    public static boolean startsWith(String thiz, String value) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        return KeyComparerProvider.getCurrentCulture().getCompareInfo().isPrefix(thiz, value, 0L);

    }

    /**
     * Maps comparison codes 0 to 5 to a culture and flag for isPrefix. Codes 0 and 1 use the
     * current culture and 2 and 3 the invariant culture, with flag 1 for the ignore-case forms; 4
     * and 5 pass their own flag values to the current culture. Any other code builds its message
     * through format and throws ArgumentException.
     */
    public static boolean startsWith(String thiz, String value, short StringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        switch (StringComparison) {
            case 0: /*CurrentCulture*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isPrefix(thiz, value, 0L);
            case 1: /*CurrentCultureIgnoreCase*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isPrefix(thiz, value, 1L);
            case 2: /*InvariantCulture*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().isPrefix(thiz, value, 0L);
            case 3: /*InvariantCultureIgnoreCase*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().isPrefix(thiz, value, 1L);
            case 4: /*Ordinal*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isPrefix(thiz, value, 1073741824L);
            case 5: /*OrdinalIgnoreCase*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isPrefix(thiz, value, 268435456L);
            default:
                String exceptionString = StringFormatter.format("Invalid value '{0}' for StringComparison", StringComparison);
                throw new ArgumentException(exceptionString, "comparisonType");
        }
    }

    /**
     * A null provider means the current culture, and ignoreCase selects flag 1. value goes to
     * isPrefix without a null check here.
     */
    public static boolean startsWith(String thiz, String value, boolean ignoreCase, KeyComparerProvider provider) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (provider == null) {
            provider = KeyComparerProvider.getCurrentCulture();
        }

        return provider.getCompareInfo().isPrefix(thiz, value, ignoreCase ? 1L : 0L);

    }

    /**
     * Suffix counterpart of the comparison-code startsWith, using the same culture and flag for
     * each code.
     */
    public static boolean endsWith(String thiz, String value, short StringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        switch (StringComparison) {
            case 0/*CurrentCulture*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isSuffix(thiz, value, 0L);
            case 1/*CurrentCultureIgnoreCase*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isSuffix(thiz, value, 1L);
            case 2/*InvariantCulture*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().isSuffix(thiz, value, 0L);
            case 3/*InvariantCultureIgnoreCase*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().isSuffix(thiz, value, 1L);
            case 4/*Ordinal*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isSuffix(thiz, value, 1073741824L);
            case 5/*OrdinalIgnoreCase*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().isSuffix(thiz, value, 268435456L);
            default:
                throw new ArgumentException(format("Invalid value '{0}' for StringComparison", StringComparison), "comparisonType");
        }

    }

    /**
     * A null culture falls back to the current culture, and ignoreCase selects flag 1.
     */
    public static boolean endsWith(String thiz, String value, boolean ignoreCase,
                                   KeyComparerProvider culture) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (culture == null) {
            culture = KeyComparerProvider.getCurrentCulture();

        }
        return culture.getCompareInfo().isSuffix(thiz, value, ignoreCase ? 1L : 0L);
    }


    /**
     * Suffix test in the current culture with the flag used when case is not ignored.
     */
    public static boolean endsWith(String thiz, String value) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        return KeyComparerProvider.getCurrentCulture().getCompareInfo().isSuffix(thiz, value, 0L);
    }

    /**
     * Lowers case in the current culture through toLowerCulture.
     */
    public static String toLower(String thiz) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.toLowerCulture(thiz, KeyComparerProvider.getCurrentCulture());

    }

    /**
     * Lowers case in the locale that KeyComparerProvider maps the culture to; a null culture
     * throws instead of defaulting.
     */
    public static String toLowerCulture(String thiz, KeyComparerProvider culture) {

        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        return thiz.toLowerCase(KeyComparerProvider.toLocale(culture));

    }

    /**
     * Builds a new string from a copy of the chars, so the result is a distinct object with the
     * same content.
     */
    public static String copy(String strSource) {

        if (strSource == null) {
            throw new ArgumentNullException("str");
        }

        int size = strSource.length();

        return new String(strSource.toCharArray(), 0, size);
    }

    /**
     * Searches backwards over the whole string, starting at the last index with count equal to the
     * length.
     */
    public static int lastIndexOf2(String thiz, String value) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        return lastIndexOf5(thiz, value, thiz.length() - 1, thiz.length());

    }

    /**
     * An empty receiver answers directly: 0 for an empty value and -1 otherwise. Any other
     * receiver is searched whole with the given comparison code.
     */
    public static int lastIndexOf3(String thiz, String value, short StringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (thiz.length() == 0) {
            if (value.length() == 0) {
                return 0;
            }
            return -1;
        }

        return lastIndexOf4(thiz, value, thiz.length() - 1, thiz.length(), StringComparison);

    }

    /**
     * Searches backwards from startIndex over count chars, so the window runs from startIndex -
     * count + 1 to startIndex and may not start below 0. startIndex may also equal the length, in
     * which case it is stepped back by one before the current-culture search.
     */
    public static int lastIndexOf5(String thiz, String value, int startIndex, int count) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (thiz.length() == 0) {
            if (value.length() == 0) {
                return 0;
            }
            return -1;
        }

        if (startIndex < -1 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "< 0 || > this.Length");
        }

        if (count < 0 || count > thiz.length()) {
            throw new ArgumentOutOfRangeException("count", "< 0 || > this.Length");
        }

        if (startIndex - count + 1 < 0) {
            throw new ArgumentOutOfRangeException("startIndex - count + 1 < 0");
        }

        // An empty value matches at startIndex, capped at the last index: for abc with startIndex
        // 3 it returns 2.
        if (value.length() == 0) {
            return Math.min(thiz.length() - 1, startIndex);
        }

        if (startIndex == 0 && thiz.length() == 0) {
            return -1;
        }

        if (thiz.length() == 0 && value.length() > 0) {
            return -1;
        }

        if (count == 0) {
            return -1;
        }

        if (startIndex == thiz.length()) {
            startIndex--;
        }

        return KeyComparerProvider.getCurrentCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count);
    }

    /**
     * Backward search for one char over the whole string.
     */
    public static int lastIndexOfChar(String thiz, char value) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (thiz.length() == 0) {
            return -1;
        } else {
            return lastIndexOfChar(thiz, value, thiz.length() - 1, thiz.length());
        }
    }

    /**
     * Searches from startIndex back to index 0, since count is startIndex + 1.
     */
    public static int lastIndexOfChar(String thiz, char value, int startIndex) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return lastIndexOfChar(thiz, value, startIndex, startIndex + 1);

    }

    /**
     * The window holds count chars ending at startIndex, and unlike the string forms, startIndex
     * must be below the length.
     */
    public static int lastIndexOfChar(String thiz, char value, int startIndex, int count) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (thiz.length() == 0) {
            return -1;
        }

        if (startIndex < 0 || startIndex >= thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "< 0 || >= this.Length");
        }

        if (count < 0 || count > thiz.length()) {
            throw new ArgumentOutOfRangeException("count", "< 0 || > this.Length");
        }

        if (startIndex - count + 1 < 0) {
            throw new ArgumentOutOfRangeException("startIndex - count + 1 < 0");
        }

        int startSearchIndex = startIndex - count + 1;

        // Searches a copy of the window, then shifts any hit back to the receiver's positions. For
        // abcab with a, startIndex 3 and count 3, the window is bca, the hit is at 2 there and 3
        // in the receiver; -1 is left unchanged.
        String stringForSearch = thiz.substring(startSearchIndex, startIndex + 1);

        int index = stringForSearch.lastIndexOf(value, count - 1);

        if (index >= 0) {
            index += startSearchIndex;
        }

        return index;
    }

    /**
     * Validation order is empty receiver, code range, empty value, startIndex, then count. count
     * may not exceed startIndex + 1, so the window never starts below 0. Codes 0 and 1 search in
     * the current culture and 2 to 5 in the invariant culture, each with its own flag.
     */
    public static int lastIndexOf4(String thiz, String value, int startIndex, int count, short StringComparison) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (thiz.length() == 0) {
            if (value.length() == 0) {
                return 0;
            }
            return -1;
        }

        if (StringComparison < 0 || StringComparison > 5) {
            throw new ArgumentException("comparisonType");
        }

        if (value.length() == 0) {
            return Math.min(thiz.length() - 1, startIndex);
        }

        if (startIndex < 0 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex");
        }

        if (count < 0 || startIndex < (count - 1)) {
            throw new ArgumentOutOfRangeException("count");
        }

        switch (StringComparison) {
            case 0/*CurrentCulture*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 0L);
            case 1/*CurrentCultureIgnoreCase*/:
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 1L);
            case 2/*InvariantCulture*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 0L);
            case 3/*InvariantCultureIgnoreCase*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 1L);
            case 4/*Ordinal*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 1073741824L);
            case 5/*OrdinalIgnoreCase*/:
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().lastIndexOf(thiz, value, startIndex, count, 268435456L);
            default:
                throw new ArgumentException(format("Invalid value '{0}' for StringComparison", StringComparison), "comparisonType");
        }

    }

    /**
     * Ordinal equality: the same reference, two nulls included, is equal, while a null receiver
     * with a non-null value is unequal.
     */
    public static boolean equals2(String thiz, String value) {
        return thiz == value || thiz != null && thiz.equals(value);
    }

    /**
     * Same as equals2 except that obj may be any object; only an equal String gives true.
     */
    public static boolean equals4(String thiz, Object obj) {
        return thiz == obj || thiz != null && thiz.equals(obj);
    }

    /**
     * Two nulls or the same reference are equal and one null is unequal. Otherwise equality means
     * compare returns 0 under the code, so an invalid code throws unless the references match.
     */
    public static boolean equals3(String thiz, String value, short StringComparison) {

        if (thiz == value) {
            return true;
        }

        if (thiz == null || value == null) {
            return false;
        }

        return compare(thiz, value, StringComparison) == 0;

    }

    /**
     * Current-culture comparison with flag 0; null handling is left to the compare info.
     */
    public static int compareTo2(String thiz, String strB) {
        return KeyComparerProvider.getCurrentCulture().getCompareInfo().compare(thiz, strB, 0L);
    }

    /**
     * Like compareTo2, with ignoreCase choosing flag 1.
     */
    public static int compareTo4(String thiz, String strB, boolean ignoreCase) {
        return KeyComparerProvider.getCurrentCulture().getCompareInfo().compare(thiz, strB, ignoreCase ? 1L : 0L);
    }

    /**
     * Requires an explicit culture and throws on null.
     */
    public static int compareTo3(String thiz, String strB, boolean ignoreCase, KeyComparerProvider culture) {

        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        return culture.getCompareInfo().compare(thiz, strB, ignoreCase ? 1L : 0L);

    }

    /**
     * Case-sensitive substring comparison in the current culture.
     */
    public static int compareSubstring(String strA, int indexA, String strB, int indexB, int length) {

        return compareSubstring(strA, indexA, strB, indexB, length, false, KeyComparerProvider.getCurrentCulture());

    }

    public static int compareSubstring(String strA, int indexA, String strB, int indexB, int length, boolean ignoreCase) {

        return compareSubstring(strA, indexA, strB, indexB, length, ignoreCase, KeyComparerProvider.getCurrentCulture());

    }

    /**
     * A zero length compares equal before any other check, even with null strings or bad indexes.
     * Otherwise a null string sorts before a non-null one, and then the indexes are checked; an
     * index equal to the length is allowed and gives an empty range.
     */
    public static int compareSubstring(String strA, int indexA, String strB,
                                       int indexB, int length, boolean ignoreCase,
                                       KeyComparerProvider culture) {
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        if (length == 0)
            return 0;
        else if (strA == null) {
            if (strB == null)
                return 0;
            else
                return -1;
        } else if (strB == null) {
            return 1;
        } else if (indexA > strA.length() || indexB > strB.length() || indexA < 0 ||
                indexB < 0 || length < 0)
            throw new ArgumentException();

        long flags = ignoreCase ? 1L : 0L;
        // Clamp the lengths to the characters available in each string
        int adjustedLengthA = length;
        int adjustedLengthB = length;
        // For strA abc with indexA 2 and length 5 only 1 char remains, so adjustedLengthA becomes
        // 1 while strB is clamped to its own end.
        if (length > strA.length() - indexA)
            adjustedLengthA = strA.length() - indexA;
        if (length > strB.length() - indexB)
            adjustedLengthB = strB.length() - indexB;

        return culture.getCompareInfo().compare(strA, indexA, adjustedLengthA, strB, indexB, adjustedLengthB, flags);
    }

    /**
     * Codes 0 to 3 go through compareTo3 with a culture and case flag, 4 goes to compareOrdinal
     * and 5 to compareIgnoreCase. The error message here carries the parameter name inside its
     * text.
     */
    public static int compare(String thiz, String strB, short StringComparison) {
        switch (StringComparison) {
            case 0/*CurrentCulture*/:
                return compareTo3(thiz, strB, false, KeyComparerProvider.getCurrentCulture());
            case 1/*CurrentCultureIgnoreCase*/:
                return compareTo3(thiz, strB, true, KeyComparerProvider.getCurrentCulture());
            case 2/*InvariantCulture*/:
                return compareTo3(thiz, strB, false, KeyComparerProvider.getInvariantCulture());
            case 3/*InvariantCultureIgnoreCase*/:
                return compareTo3(thiz, strB, true, KeyComparerProvider.getInvariantCulture());
            case 4/*Ordinal*/:
                return compareOrdinal(thiz, strB);
            case 5/*OrdinalIgnoreCase*/:
                return compareIgnoreCase(thiz, strB);
            default:
                throw new ArgumentException(format("Invalid value '{0}' for StringComparison",
                        StringComparison) + "\r\n" + "Parameter name: comparisonType");
        }
    }

    /**
     * Null sorts first and two nulls are equal. Otherwise String.compareTo gives the difference of
     * the first differing UTF-16 units, or of the lengths when one string is a prefix of the
     * other, so callers should rely on the sign only.
     */
    public static int compareOrdinal(String strA, String strB) {

        if ((strA == null) && (strB == null)) {
            return 0;
        } else if (strA == null) {
            return -1;
        } else if (strB == null) {
            return 1;
        } else {

            return strA.compareTo(strB);

        }
    }

    /**
     * Compares up to length chars from each index, clamped to each string's end, with
     * String.compareTo. For abcd at 1 and bcx at 0 with length 2, bc is compared with bc and the
     * result is 0.
     */
    public static int compareSubstringOrdinal(String strA, int indexA, String strB, int indexB, int length) {

        if (indexA > strA.length() || indexB > strB.length() || indexA < 0 ||
                indexB < 0 || length < 0)
            throw new ArgumentException();

        return strA.substring(indexA, Math.min(indexA + length, strA.length())).compareTo(strB.substring(indexB, Math.min(indexB + length, strB.length())));
    }

    /**
     * Uses String.compareToIgnoreCase, which folds the case of each char before comparing.
     */
    private static int compareIgnoreCase(String strA, String strB) {
        return strA.compareToIgnoreCase(strB);

    }

    /**
     * An empty value is found at 0, and an empty receiver finds nothing else. Other searches go to
     * the current culture's compare info with the flag that the switches below pass for the
     * Ordinal code.
     */
    public static int indexOf(String thiz, String value) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (value.length() == 0) {
            return 0;
        }
        if (thiz.length() == 0) {
            return -1;
        }
        return KeyComparerProvider.getCurrentCulture().getCompareInfo().indexOf(thiz, value, 0, thiz.length(), 1073741824L);
    }

    /**
     * Searches from startIndex to the end; the range checks happen in the four-argument form.
     */
    public static int indexOf(String thiz, String value, int startIndex) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return indexOf(thiz, value, startIndex, thiz.length() - startIndex);

    }

    public static int indexOf(String thiz, char value) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        return indexOf(thiz, value, 0);

    }

    /**
     * startIndex may equal the length, which returns -1 without searching.
     */
    public static int indexOf(String thiz, char value, int startIndex) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "< 0");
        }

        if (startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "startIndex > this.length");
        }

        if (startIndex == 0 && thiz.length() == 0 || startIndex == thiz.length()) {
            return -1;
        }
        return thiz.indexOf(value, startIndex);

    }

    /**
     * Runs String.indexOf from startIndex over the rest of the string and rejects a hit at or
     * after startIndex + count, so only the window counts. For abca with a, startIndex 1 and count
     * 2, the hit at 3 lies past the window and -1 is returned.
     */
    public static int indexOf(String thiz, char value, int startIndex, int count) {


        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (startIndex < 0 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot be negative and must be< 0");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "< 0");
        }

        if (startIndex > thiz.length() - count) {
            throw new ArgumentOutOfRangeException("count", "startIndex + count > this.length");
        }

        if (startIndex == 0 && thiz.length() == 0 || startIndex == thiz.length() || count == 0) {
            return -1;
        }

        int index;

        if ((index = thiz.indexOf(value, startIndex)) >= startIndex + count) {
            return -1;
        } else {
            return index;
        }
    }

    /**
     * Searches the whole string under a comparison code.
     */
    public static int indexOf(String thiz, String value, short stringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        return indexOf(thiz, value, 0, thiz.length(), stringComparison);
    }

    public static int indexOf(String thiz, String value, int startIndex, short stringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        return indexOf(thiz, value, startIndex, thiz.length() - startIndex, stringComparison);
    }

    /**
     * Passes the window straight to the compare info of the culture chosen by the code, the
     * current culture for 0 and 1 and the invariant culture for 2 to 5, each with its own flag; no
     * range or value checks are made here.
     */
    public static int indexOf(String thiz, String value, int startIndex, int count, short stringComparison) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        switch (stringComparison) {
            case 0: /*CurrentCulture*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 0L);
            case 1: /*CurrentCultureIgnoreCase*/
                return KeyComparerProvider.getCurrentCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 1L);
            case 2: /*InvariantCulture*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 0L);
            case 3: /*InvariantCultureIgnoreCase*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 1L);
            case 4: /*Ordinal*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 1073741824L);
            case 5: /*OrdinalIgnoreCase*/
                return KeyComparerProvider.getInvariantCulture().getCompareInfo().indexOf(thiz, value, startIndex, count, 268435456L);
            default:
                throw new ArgumentException(format("Invalid value '{0}' for StringComparison", stringComparison), "comparisonType");
        }
    }

    /**
     * The range checks use the subtractive form to avoid overflow. An empty value is found at
     * startIndex itself, even at the end of the string; otherwise the current culture's compare
     * info searches the window.
     */
    public static int indexOf(String thiz, String value, int startIndex, int count) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (value == null) {
            throw new ArgumentNullException("value");
        }

        if (startIndex < 0 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot be negative, and should not exceed length of string.");
        }

        if (count < 0 || startIndex > thiz.length() - count) {
            throw new ArgumentOutOfRangeException("count", "Cannot be negative, and should point to location in string.");
        }

        if (value.length() == 0) {
            return startIndex;
        }

        if (startIndex == 0 && thiz.length() == 0) {
            return -1;
        }

        if (count == 0) {
            return -1;
        }

        return KeyComparerProvider.getCurrentCulture().getCompareInfo().indexOf(thiz, value, startIndex, count);
    }

    /**
     * Converts Object[] to String[], using the empty string for null elements
     *
     * @param args Object array
     * @return Converted String array
     */
    private static String[] toStringArray(Object[] args) {
        String[] convertedArgs = new String[args.length];

        int i = 0;
        for (Object obj : args) {
            convertedArgs[i++] = obj == null ? StringFormatter.empty : obj.toString();
        }

        return convertedArgs;
    }

    /*
        Appends all non-null strings into a builder sized to fit them.
     */
    private static StringBuilder joinToBuilder(String[] strings) {

        // Summing the lengths first lets the builder start at its final size, so the appends below
        // never have to grow it.
        int preferrableSize = 0;

        for (String str : strings) {
            if (str != null) {
                preferrableSize += str.length();
            }
        }

        StringBuilder sb = new StringBuilder(preferrableSize);

        for (String str : strings) {
            if (str != null) {
                sb.append(str);
            }
        }

        return sb;
    }

    /**
     * A null array gives null and an empty one gives the empty literal. Null entries are skipped,
     * so a, null, b gives ab.
     */
    public static String concatAll(String... strings) {
        if (strings == null) {
            return null;
        }

        if (strings.length == 0) {
            return "";
        }

        return StringFormatter.joinToBuilder(strings).toString();
    }

    /**
     * Like concatAll, except that each object is first turned into its toString, with null
     * elements as empty.
     */
    public static String concatObjects(Object... objects) {
        if (objects == null) {
            return null;
        }

        if (objects.length == 0) {
            return "";
        }

        String[] strings = StringFormatter.toStringArray(objects);

        return StringFormatter.joinToBuilder(strings).toString();
    }

    /**
     * Uses the ordinal-flag indexOf(String, String), so a null value throws ArgumentNullException
     * and an empty value is always contained.
     */
    public static boolean contains(String thiz, String value) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (StringFormatter.indexOf(thiz, value) != -1) {
            return true;
        }

        return false;
    }

    /**
     * startIndex 0 returns the receiver itself without a range check, and startIndex equal to the
     * length gives an empty string.
     */
    public static String substring2(String thiz, int startIndex) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (startIndex == 0) {
            return thiz;
        }

        if (startIndex < 0 || startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex");
        }

        return thiz.substring(startIndex);
    }

    /**
     * Checks run in the order negative length, negative start, start beyond the string, then the
     * overflow-free end test. The full range returns the receiver itself.
     */
    public static String substring(String thiz, int startIndex, int length) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Cannot be negative.");
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot be negative.");
        }
        if (startIndex > thiz.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "Cannot exceed length of string.");
        }
        if (startIndex > thiz.length() - length) {
            throw new ArgumentOutOfRangeException("length", "startIndex + length cannot exceed length of string.");
        }
        if (startIndex == 0 && length == thiz.length()) {
            return thiz;
        } else {
            return thiz.substring(startIndex, startIndex + length);
        }
    }

    public static char[] toCharArray(String thiz) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.toCharArray(thiz, 0, thiz.length());

    }

    /**
     * Copies length chars starting at startIndex into a new array; the subtractive bound test
     * rejects ranges that run past the end without int overflow.
     */
    public static char[] toCharArray(String thiz, int startIndex, int length) {
        if (thiz == null) {
            throw new NullReferenceException();

        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "< 0");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "< 0");
        }
        if (startIndex > thiz.length() - length) {
            throw new ArgumentOutOfRangeException("startIndex", "Must be greater than the length of the string.");
        }

        char[] dst = new char[length];
        Array.copy(Array.boxing(thiz.toCharArray()), startIndex, Array.boxing(dst), 0, length);
        return dst;
    }

    /**
     * Raises case in the current culture through toUpperCulture.
     */
    public static String toUpper(String thiz) {

        if (thiz == null) {
            throw new NullReferenceException();

        }

        return StringFormatter.toUpperCulture(thiz, KeyComparerProvider.getCurrentCulture());

    }

    /**
     * Raises case in the locale that KeyComparerProvider maps the culture to; a null culture
     * throws instead of defaulting.
     */
    public static String toUpperCulture(String thiz, KeyComparerProvider culture) {
        if (thiz == null) {
            throw new NullReferenceException();

        }

        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        return thiz.toUpperCase(KeyComparerProvider.toLocale(culture));
    }


    /**
     * Raises case in the invariant culture as mapped by KeyComparerProvider.
     */
    public static String toUpperInvariant(String thiz) {
        if (thiz == null) {
            throw new NullReferenceException();
        }
        return StringFormatter.toUpperCulture(thiz, KeyComparerProvider.getInvariantCulture());
    }

    /**
     * Boxed types listed here are routed to NumberFormatter. Any other type goes through
     * IFormattable or toString.
     */
    private static boolean isNumeric(Object argObj) {
        boolean result = false;

        if (argObj instanceof Byte ||
                argObj instanceof Short ||
                argObj instanceof Integer ||
                argObj instanceof Long ||
                argObj instanceof Double ||
                argObj instanceof Float ||
                argObj instanceof Decimal ||
                argObj instanceof UInt64) {
            result = true;
        }

        return result;
    }

    // ---- further forms of the String members, under the names callers use ----

    /** The empty string. */
    public static final String EMPTY = "";
    /** The empty string. */
    public static final String Empty = "";
    /** The composite format that shows its one argument as it is. */
    public static final String DEFAULT_FORMAT = "{0}";

    /** Ordinal equality; two nulls are equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Forwards to equals(String, String), so two nulls are equal.
     */
    public static boolean areEqual(String a, String b) {
        return equals(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalsOrdinal(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return equals(a, b);
    }

    /** Equality under a StringComparison value; two nulls are equal. */
    public static boolean areEqual(String a, String b, short comparisonType) {
        // One null is unequal without looking at the comparison code, so an invalid code throws
        // only when both strings are non-null and are not the same reference.
        if (a == null || b == null) {
            return a == b;
        }
        return equals3(a, b, comparisonType);
    }

    public static boolean equalsWithComparison(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    public static boolean equalsIgnoreCase(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    public static boolean matches(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    /**
     * True when the strings differ under the code, and a null and a non-null string always differ.
     */
    public static boolean differs(String a, String b, short comparisonType) {
        return !areEqual(a, b, comparisonType);
    }

    /** Equality ignoring case (ordinal, per character). */
    public static boolean equalsIgnoreCase(String a, String b) {
        // Code 5 reaches compare, which routes it to String.compareToIgnoreCase.
        return areEqual(a, b, (short) 5);
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean startsWithComparison(String thiz, String value, short comparisonType) {
        return startsWith(thiz, value, comparisonType);
    }

    public static boolean startsWithPrefix(String thiz, String value, short comparisonType) {
        return startsWith(thiz, value, comparisonType);
    }

    public static boolean endsWithComparison(String thiz, String value, short comparisonType) {
        return endsWith(thiz, value, comparisonType);
    }

    /**
     * Forwards to the char search, where startIndex may equal the length and then yields -1.
     */
    public static int indexOfChar(String thiz, char value, int startIndex) {
        return indexOf(thiz, value, startIndex);
    }

    public static int indexOfFrom(String thiz, String value, int startIndex) {
        return indexOf(thiz, value, startIndex);
    }

    public static int indexOfFrom(String thiz, String value, int startIndex, short comparisonType) {
        return indexOf(thiz, value, startIndex, comparisonType);
    }

    public static int indexOfComparison(String thiz, String value, short comparisonType) {
        return indexOf(thiz, value, comparisonType);
    }

    public static int indexOfWithComparison(String thiz, String value, short comparisonType) {
        return indexOf(thiz, value, comparisonType);
    }

    /**
     * Forwards to the current-culture window search, where an empty value is found at startIndex.
     */
    public static int indexOfInRange(String thiz, String value, int startIndex, int count) {
        return indexOf(thiz, value, startIndex, count);
    }

    public static int indexOfString(String thiz, String value, int startIndex, int count, short comparisonType) {
        return indexOf(thiz, value, startIndex, count, comparisonType);
    }

    /**
     * Backward search for a char over the whole string; an empty string gives -1.
     */
    public static int lastIndexOf(String thiz, char value) {
        return lastIndexOfChar(thiz, value);
    }

    public static int lastIndexOf(String thiz, char value, int startIndex, int count) {
        return lastIndexOfChar(thiz, value, startIndex, count);
    }

    public static int lastIndexOf(String thiz, String value, short comparisonType) {
        return lastIndexOf3(thiz, value, comparisonType);
    }

    /** The rest of the string from startIndex. */
    public static String substringFrom(String thiz, int startIndex) {
        return substring2(thiz, startIndex);
    }

    public static String insert(String thiz, int startIndex, String value) {
        return insert2(thiz, startIndex, value);
    }

    /**
     * With no characters given, trailing white space is found by skipWhitespace.
     */
    public static String trimEnd(String thiz, char... trimChars) {
        return trimEndChars(thiz, trimChars);
    }

    /**
     * No separators means splitting on the whitespace table, with empty pieces kept and no limit.
     */
    public static String[] split(String thiz, char... separator) {
        return splitChars(thiz, separator);
    }

    /**
     * Options must be 0 or 1, and 1 drops empty pieces.
     */
    public static String[] split(String thiz, String[] separator, int options) {
        return splitWithOptions(thiz, separator, options);
    }

    public static String[] splitOnChars(String thiz, char[] separator, short options) {
        return splitCharsFlags(thiz, separator, options);
    }

    public static String[] splitByChars(String thiz, char[] separator, short options) {
        return splitCharsFlags(thiz, separator, options);
    }

    public static String fromChars(char[] value) {
        return fromCharArray(value);
    }

    public static String fromChars(char[] value, int startIndex, int length) {
        return fromCharRange(value, startIndex, length);
    }

    /**
     * A negative count throws and zero gives an empty string.
     */
    public static String repeat(char c, int count) {
        return repeatChar(c, count);
    }

    public static void copyTo(String thiz, int sourceIndex, char[] destination, int destinationIndex, int count) {
        copyChars(thiz, sourceIndex, destination, destinationIndex, count);
    }

    public static String toLowerCase(String thiz) {
        return toLower(thiz);
    }

    public static String toUpper(String thiz, KeyComparerProvider culture) {
        return toUpperCulture(thiz, culture);
    }

    public static String toLower(String thiz, KeyComparerProvider culture) {
        return toLowerCulture(thiz, culture);
    }

    /** The form used to look a keyword up: lower case, culture-independent. */
    public static String normalizeCase(String thiz) {
        // Uses the root locale directly rather than the culture mapping, and passes null through.
        return thiz == null ? null : thiz.toLowerCase(java.util.Locale.ROOT);
    }

    /** The form of a dictionary key: lower case in the given culture. */
    public static String normalizeKey(String key, KeyComparerProvider culture) {
        // A null key throws ArgumentNullException, and a null culture then throws from
        // toLowerCulture.
        if (key == null) {
            throw new ArgumentNullException("key");
        }
        return toLowerCulture(key, culture);
    }

    /** The canonical form of a property name: upper case, culture-independent. */
    public static String canonicalName(String name) {
        // Null passes through as null instead of throwing as toUpperInvariant would.
        return name == null ? null : toUpperInvariant(name);
    }

    /** Unicode normalization form C. */
    public static String normalize(String thiz) {
        if (thiz == null) {
            throw new NullReferenceException();
        }
        return java.text.Normalizer.normalize(thiz, java.text.Normalizer.Form.NFC);
    }

    /** Joins the strings (null ones give nothing). */
    public static String concat(String... values) {
        return concatAll(values);
    }

    public static String substring(String thiz, int startIndex) {
        return substring2(thiz, startIndex);
    }

    public static boolean areEqualWithComparison(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    /** Same as areEqual(String, String, short): equality under a StringComparison value. */
    public static boolean equals(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    /** Same as indexOfAnyFrom: the first index at or after startIndex of any of the characters. */
    public static int indexOfAny(String thiz, char[] anyOf, int startIndex) {
        return indexOfAnyFrom(thiz, anyOf, startIndex);
    }

    /**
     * Compares length characters (fewer where a string ends first) of strA from indexA with
     * strB from indexB, as compare(String, String, boolean) does; a null string sorts first.
     */
    public static int compare(String strA, int indexA, String strB, int indexB, int length, boolean ignoreCase) {
        // Unlike compareSubstring, the null ordering comes first even for a zero length, and a bad
        // index or a negative length throws ArgumentOutOfRangeException.
        if (strA == null || strB == null) {
            return strA == strB ? 0 : (strA == null ? -1 : 1);
        }
        if (length < 0 || indexA < 0 || indexB < 0 || indexA > strA.length() || indexB > strB.length()) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("length");
        }
        // Each substring is clamped to its string's end, and the pair is compared in the current
        // culture.
        String a = strA.substring(indexA, Math.min(strA.length(), indexA + length));
        String b = strB.substring(indexB, Math.min(strB.length(), indexB + length));
        return compare(a, b, ignoreCase);
    }

    public static int compare(String a, String b, boolean ignoreCase) {
        return compareTo4(a, b, ignoreCase);
    }

    public static int compare(String a, String b, boolean ignoreCase, KeyComparerProvider culture) {
        return compareTo3(a, b, ignoreCase, culture);
    }

    public static String toUpperCase(String thiz) {
        return toUpper(thiz);
    }

    public static int compareTo(String thiz, String strB) {
        return compareTo2(thiz, strB);
    }

    public static boolean equalsWithCharset(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    public static int indexOfRange(String thiz, String value, int startIndex, int count, short comparisonType) {
        return indexOf(thiz, value, startIndex, count, comparisonType);
    }

    /** Same as indexOf(String, String): the ordinal position of value, or -1. */
    public static int indexOfCaseSensitive(String thiz, String value) {
        return indexOf(thiz, value);
    }

    /** Same as areEqual(String, String, short). */
    public static boolean compareEquals(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    /** Same as areEqual(String, String, short). */
    public static boolean equalsWithMode(String a, String b, short comparisonType) {
        return areEqual(a, b, comparisonType);
    }

    /** Same as areEqual(String, String): ordinal equality, null equal to null. */
    public static boolean equalsCaseSensitive(String a, String b) {
        return areEqual(a, b);
    }

    /** Same as areEqual(String, String). */
    public static boolean stringEquals(String a, String b) {
        return areEqual(a, b);
    }

    /** Same as areEqual(String, String). */
    public static boolean textEquals(String a, String b) {
        return areEqual(a, b);
    }

    /** Same as concatObjects(Object...). */
    public static String concatValues(Object[] values) {
        return concatObjects(values);
    }

    /** Same as split(String, char...) with one separator. */
    public static String[] splitAt(String thiz, char separator) {
        // Splits through splitCore rather than splitChar, so empty pieces are kept with no limit.
        return split(thiz, separator);
    }

    /** Same as copyTo(String, int, char[], int, int). */
    public static void getChars(String thiz, int sourceIndex, char[] destination, int destinationIndex, int count) {
        copyTo(thiz, sourceIndex, destination, destinationIndex, count);
    }

    /** Same as trimChars(String, char...): removes the given characters (white space when none) at both ends. */
    public static String trim(String thiz, char[] trimChars) {
        return trimChars(thiz, trimChars);
    }

    /** Same as trimStartChars(String, char...). */
    public static String trimStart(String thiz, char... trimChars) {
        return trimStartChars(thiz, trimChars);
    }

    /** Same as concatObjects(Object...): the string forms of the values, joined. */
    public static String concat(Object[] values) {
        return concatObjects(values);
    }

    /** The parts joined with nothing between them. */
    public static String join(String[] parts) {
        // Concatenates through concatAll, so null entries are skipped and no separator is placed.
        return concat(parts);
    }
}
