/*
 * Classifies UTF-16 characters into a numeric category scheme (0–29) derived from
 * Character.getType, and builds letter, digit, number, case and whitespace predicates as checks on
 * those numbers. The string-indexed methods first validate the string and index through
 * checkIndex. getCategoryAt combines a surrogate pair into one code point, while the char-based
 * methods see each half alone. Case conversion either uses Character directly or delegates to a
 * KeyComparerProvider's text info.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class CharacterUtils {

    public static boolean isSameChar(char ch1, char ch2) {
        return ch1 == ch2;
    }

    public static int getCharCategory(char ch) {
        return mapCategory(Character.getType(ch));
    }

    // Maps a Java character type to the library's own category numbering.
    private static int mapCategory(int ch) {
        // The numbering groups types into ranges that callers test: letters 0–4, marks 5–7,
        // numbers 8–10, separators 11–13. Reordering the cases would break isLetter (<=4),
        // isNumber (8..10) and isWhiteSpace (11..13). Any type not listed, such as
        // Character.UNASSIGNED, falls to 29.
        switch (ch) {
            case Character.UPPERCASE_LETTER:
                return 0;
            case Character.LOWERCASE_LETTER:
                return 1;
            case Character.TITLECASE_LETTER:
                return 2;
            case Character.MODIFIER_LETTER:
                return 3;
            case Character.OTHER_LETTER:
                return 4;
            case Character.NON_SPACING_MARK:
                return 5;
            case Character.COMBINING_SPACING_MARK:
                return 6;
            case Character.ENCLOSING_MARK:
                return 7;
            case Character.DECIMAL_DIGIT_NUMBER:
                return 8;
            case Character.LETTER_NUMBER:
                return 9;
            case Character.OTHER_NUMBER:
                return 10;
            case Character.SPACE_SEPARATOR:
                return 11;
            case Character.LINE_SEPARATOR:
                return 12;
            case Character.PARAGRAPH_SEPARATOR:
                return 13;
            case Character.CONTROL:
                return 14;
            case Character.FORMAT:
                return 15;
            case Character.SURROGATE:
                return 16;
            case Character.PRIVATE_USE:
                return 17;
            case Character.CONNECTOR_PUNCTUATION:
                return 18;
            case Character.DASH_PUNCTUATION:
                return 19;
            case Character.START_PUNCTUATION:
                return 20;
            case Character.END_PUNCTUATION:
                return 21;
            case Character.INITIAL_QUOTE_PUNCTUATION:
                return 22;
            case Character.FINAL_QUOTE_PUNCTUATION:
                return 23;
            case Character.OTHER_PUNCTUATION:
                return 24;
            case Character.MATH_SYMBOL:
                return 25;
            case Character.CURRENCY_SYMBOL:
                return 26;
            case Character.MODIFIER_SYMBOL:
                return 27;
            case Character.OTHER_SYMBOL:
                return 28;
            default:
                return 29;
        }
    }

    public static int getCategoryAt(String st, int index) {
        // Validation comes first so a null string or bad index throws before charAt can fail with
        // a JDK exception.
        checkIndex(st, index);

        int ch;
        if (isLatin1(st.charAt(index))) {
            ch = getCharCategory(st.charAt(index));
        } else {
            ch = Character.codePointAt(st, index);
            ch = mapCategory(Character.getType(ch));
        }

        return ch;
    }

    public static boolean isControl(char ch) {
        return getCharCategory(ch) == 14;
    }

    public static boolean isDigit(char ch) {
        return getCharCategory(ch) == 8;
    }

    public static boolean isDigitAt(String st, int index) {
        return getCategoryAt(st, index) == 8;
    }

    public static boolean isHighSurrogate(char ch) {
        return ch >= 0xD800 && ch <= 0xDBFF;
    }

    private static boolean isLatin1(char ch) {
        return ch <= 0xFF;
    }

    public static boolean isLetter(char ch) {
        // Categories are never negative, so <=4 selects exactly the five letter types.
        return getCharCategory(ch) <= 4;
    }

    public static boolean isLetterOrDigit(char ch) {
        int cat = getCharCategory(ch);
        return cat <= 4 || cat == 8;
    }

    public static boolean isLowerCase(char ch) {
        return getCharCategory(ch) == 1;
    }

    public static boolean isLowSurrogate(char ch) {
        return ch >= 0xDC00 && ch <= 0xDFFF;
    }

    public static boolean isNumber(char ch) {
        int cat = getCharCategory(ch);
        // Spans decimal digits, letter numbers and other numbers. For example, U+2160 is a letter
        // number (9), so isNumber is true and isDigit is false.
        return cat >= 8 && cat <= 10;
    }

    public static boolean isSurrogate(char ch) {
        return ch >= 0xD800 && ch <= 0xDFFF;
    }

    public static boolean isSurrogatePair(char ch1, char ch2) {
        // Order matters: the high surrogate must be ch1, so a reversed pair returns false.
        if (ch1 >= 0xD800 && ch1 <= 0xDBFF) {
            if (ch2 >= 0xDC00 && ch2 <= 0xDFFF) {
                return true;
            }

            return false;
        }

        return false;
    }

    public static boolean isUpperCase(char ch) {
        return (getCharCategory(ch) == 0);
    }

    public static boolean isWhiteSpace(char ch) {
        // Below U+1680 the answer comes from a fixed list only: 0x20, 0x09–0x0D, 0x85 and 0xA0.
        // From U+1680 up, the separator categories 11–13 count, with 0x200B excluded.
        if (ch < 0x1680) {
            if (ch == 0x20 || (ch >= 0x09 && ch <= 0x0D) || (ch == 0x85) || (ch == 0xA0)) {
                return true;
            }
            return false;
        }

        int cat = getCharCategory(ch);
        return cat > 10 && cat <= 13 && ch != 0x200B;
    }

    public static boolean isWhiteSpaceAt(String st, int index) {
        // Unlike getCategoryAt, this looks only at the single char at index and never joins a
        // surrogate pair.
        checkIndex(st, index);

        return isWhiteSpace(st.charAt(index));
    }

    public static char toLowerCulture(char ch, KeyComparerProvider culture) {
        // A null culture is rejected with ArgumentNullException. The result then depends on that
        // culture's text info, whereas toLowerChar ignores culture.
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        return culture.getTextInfo().toLowerChar(ch);
    }

    public static char toLowerChar(char ch) {
        return Character.toLowerCase(ch);
    }

    public static String charToString(char ch) {
        // Builds a one-character string by repeating ch once.
        return StringFormatter.repeat(ch, 1);
    }

    public static char toUpperCurrentCulture(char ch) {
        // The result follows whatever KeyComparerProvider reports as the current culture at call
        // time.
        return toUpperCulture(ch, KeyComparerProvider.getCurrentCulture());
    }

    public static char toUpperCulture(char ch, KeyComparerProvider culture) {
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }

        return culture.getTextInfo().toUpperChar(ch);
    }

    public static char toUpperChar(char ch) {
        return Character.toUpperCase(ch);
    }

    /**
     * Valid indexes are 0 to length−1, so an empty string always throws. The null case reports the
     * parameter name "s".
     */
    private static void checkIndex(String st, int index) {
        if (st == null) {
            throw new ArgumentNullException("s");
        }

        if (index < 0 || index >= st.length()) {
            throw new ArgumentOutOfRangeException("The value of index is less than zero, or greater than or equal to the length of s.");
        }
    }

    /** The lower-case form of a character (culture-independent). */
    public static char toLowerCase(char c) {
        return Character.toLowerCase(c);
    }
}
