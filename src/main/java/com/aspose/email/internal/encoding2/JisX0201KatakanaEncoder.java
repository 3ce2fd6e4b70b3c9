/*
 * Converts one halfwidth Katakana character from U+FF61..U+FF9F into a one-byte JIS X 0201 code,
 * and reports JIS_X_0201 as the mode of this Iso2022JpEncoder subclass. The two overrides are
 * independent. getCharMode returns a fixed constant. encodeHalfWidthKana is a pure lookup that
 * touches no fields and no shared state, so one instance can serve any number of calls in any
 * order. Every code it produces lies in 0x21..0x5F and follows the offset ch - 0xFF40; any other
 * character raises ArgumentOutOfRangeException rather than yielding a substitute byte.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

// Encodes halfwidth Katakana into JIS X 0201 single-byte codes.
class JisX0201KatakanaEncoder extends Iso2022JpEncoder
{

        /**
         * Gets encoder operation mode of this instance.
         * @return the JIS X 0201 mode
         */
        @Override
        protected Iso2022Mode getCharMode()
        {
            // The mode is a constant, the same for every instance and every call. Changing it
            // alters only the Iso2022Mode this encoder reports; the bytes returned by
            // encodeHalfWidthKana stay single-byte either way.
            return Iso2022Mode.JIS_X_0201;
        }

        // Encodes halfwidth Katakana to its JIS X 0201 single-byte code.
        // @param ch  Halfwidth Katakana.
        // @return Single-byte JIS X 0201 code.
        // @throws ArgumentOutOfRangeException if ch is not halfwidth Katakana.

   @Override
   protected byte[] encodeHalfWidthKana(char ch)
        {
            // Exactly one case of the switch assigns this. The default throws, so Java's
            // definite-assignment check passes without an initial value.
            byte[] buffer;

            // The 63 cases cover U+FF61 through U+FF9F with no gaps, and each maps to ch - 0xFF40.
            // For example, U+FF71 gives 0xFF71 - 0xFF40 = 0x31, and U+FF9F gives 0x5F. Widening
            // the range means adding cases here, because no arithmetic fallback exists.
            switch (ch)
                {
                    // This is the lowest accepted character. U+FF60 and everything below it, ASCII
                    // included, falls through to the default and throws.
                    case '\uFF61':
                        // Each case builds a fresh one-element array, so a caller may change the
                        // returned byte without affecting later results.
                        buffer = new byte[]{0x21};
                        break;

                    case '\uFF62':
                        buffer = new byte[]{0x22};
                        break;

                    case '\uFF63':
                        buffer = new byte[]{0x23};
                        break;

                    case '\uFF64':
                        buffer = new byte[]{0x24};
                        break;

                    case '\uFF65':
                        buffer = new byte[]{0x25};
                        break;

                    // U+FF66 gives 0x26. Codes follow character order one-for-one, so sorting the
                    // inputs also sorts their codes; the two-byte table in
                    // JisX0208HalfwidthEncoder does not keep that property.
                    case '\uFF66':
                        buffer = new byte[]{0x26};
                        break;

                    case '\uFF67':
                        buffer = new byte[]{0x27};
                        break;

                    case '\uFF68':
                        buffer = new byte[]{0x28};
                        break;

                    case '\uFF69':
                        buffer = new byte[]{0x29};
                        break;

                    case '\uFF6A':
                        buffer = new byte[]{0x2a};
                        break;

                    case '\uFF6B':
                        buffer = new byte[]{0x2b};
                        break;

                    case '\uFF6C':
                        buffer = new byte[]{0x2c};
                        break;

                    case '\uFF6D':
                        buffer = new byte[]{0x2d};
                        break;

                    case '\uFF6E':
                        buffer = new byte[]{0x2e};
                        break;

                    case '\uFF6F':
                        buffer = new byte[]{0x2f};
                        break;

                    case '\uFF70':
                        buffer = new byte[]{0x30};
                        break;

                    case '\uFF71':
                        buffer = new byte[]{0x31};
                        break;

                    case '\uFF72':
                        buffer = new byte[]{0x32};
                        break;

                    case '\uFF73':
                        buffer = new byte[]{0x33};
                        break;

                    case '\uFF74':
                        buffer = new byte[]{0x34};
                        break;

                    case '\uFF75':
                        buffer = new byte[]{0x35};
                        break;

                    case '\uFF76':
                        buffer = new byte[]{0x36};
                        break;

                    case '\uFF77':
                        buffer = new byte[]{0x37};
                        break;

                    case '\uFF78':
                        buffer = new byte[]{0x38};
                        break;

                    case '\uFF79':
                        buffer = new byte[]{0x39};
                        break;

                    case '\uFF7A':
                        buffer = new byte[]{0x3a};
                        break;

                    case '\uFF7B':
                        buffer = new byte[]{0x3b};
                        break;

                    case '\uFF7C':
                        buffer = new byte[]{0x3c};
                        break;

                    case '\uFF7D':
                        buffer = new byte[]{0x3d};
                        break;

                    case '\uFF7E':
                        buffer = new byte[]{0x3e};
                        break;

                    case '\uFF7F':
                        buffer = new byte[]{0x3f};
                        break;

                    // From U+FF80 the result passes 0x3F into 0x40. The offset stays the same
                    // across the whole run, so this boundary needs no special case.
                    case '\uFF80':
                        buffer = new byte[]{0x40};
                        break;

                    case '\uFF81':
                        buffer = new byte[]{0x41};
                        break;

                    case '\uFF82':
                        buffer = new byte[]{0x42};
                        break;

                    case '\uFF83':
                        buffer = new byte[]{0x43};
                        break;

                    case '\uFF84':
                        buffer = new byte[]{0x44};
                        break;

                    case '\uFF85':
                        buffer = new byte[]{0x45};
                        break;

                    case '\uFF86':
                        buffer = new byte[]{0x46};
                        break;

                    case '\uFF87':
                        buffer = new byte[]{0x47};
                        break;

                    case '\uFF88':
                        buffer = new byte[]{0x48};
                        break;

                    case '\uFF89':
                        buffer = new byte[]{0x49};
                        break;

                    case '\uFF8A':
                        buffer = new byte[]{0x4a};
                        break;

                    case '\uFF8B':
                        buffer = new byte[]{0x4b};
                        break;

                    case '\uFF8C':
                        buffer = new byte[]{0x4c};
                        break;

                    case '\uFF8D':
                        buffer = new byte[]{0x4d};
                        break;

                    case '\uFF8E':
                        buffer = new byte[]{0x4e};
                        break;

                    case '\uFF8F':
                        buffer = new byte[]{0x4f};
                        break;

                    case '\uFF90':
                        buffer = new byte[]{0x50};
                        break;

                    case '\uFF91':
                        buffer = new byte[]{0x51};
                        break;

                    case '\uFF92':
                        buffer = new byte[]{0x52};
                        break;

                    case '\uFF93':
                        buffer = new byte[]{0x53};
                        break;

                    case '\uFF94':
                        buffer = new byte[]{0x54};
                        break;

                    case '\uFF95':
                        buffer = new byte[]{0x55};
                        break;

                    case '\uFF96':
                        buffer = new byte[]{0x56};
                        break;

                    case '\uFF97':
                        buffer = new byte[]{0x57};
                        break;

                    case '\uFF98':
                        buffer = new byte[]{0x58};
                        break;

                    case '\uFF99':
                        buffer = new byte[]{0x59};
                        break;

                    case '\uFF9A':
                        buffer = new byte[]{0x5a};
                        break;

                    case '\uFF9B':
                        buffer = new byte[]{0x5b};
                        break;

                    case '\uFF9C':
                        buffer = new byte[]{0x5c};
                        break;

                    case '\uFF9D':
                        buffer = new byte[]{0x5d};
                        break;

                    case '\uFF9E':
                        buffer = new byte[]{0x5e};
                        break;

                    // This is the highest accepted character; U+FFA0 and above are rejected by the
                    // default.
                    case '\uFF9F':
                        buffer = new byte[]{0x5f};
                        break;

                    // Any char not listed reaches this branch, including U+0000 and surrogate
                    // halves. A char parameter can never be null, so null needs no separate check.
                    default:
                        // Every char outside U+FF61..U+FF9F fails here with no partial output,
                        // since buffer is returned only after a matching case.
                        throw new ArgumentOutOfRangeException("ch");
                }
            // The array always has length 1, unlike the two-byte results that
            // JisX0208HalfwidthEncoder returns for the same input range.
            return buffer;
        }


}
