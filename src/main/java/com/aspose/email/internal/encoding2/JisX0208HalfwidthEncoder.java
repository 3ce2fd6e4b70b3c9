/*
 * Converts one halfwidth Katakana character from U+FF61..U+FF9F into a two-byte JIS X 0208 code,
 * and reports JIS_X_0208 as the mode of this Iso2022JpEncoder subclass. It accepts the same 63
 * input characters as JisX0201KatakanaEncoder but returns byte pairs instead of single bytes. No
 * formula links input to output, so the switch is a plain lookup table. It keeps no state, so
 * calls can come in any order, and any character outside the range raises
 * ArgumentOutOfRangeException.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

// Encodes halfwidth Katakana into JIS X 0208 two-byte codes.
class JisX0208HalfwidthEncoder extends Iso2022JpEncoder
{
		/**
         * Gets encoder operation mode of this instance.
         * @return the JIS X 0208 mode
         */
        @Override
        protected Iso2022Mode getCharMode()
        {
            // The mode is constant for every instance and pairs with the two-byte arrays returned
            // below. The JIS X 0201 encoder in this package reports JIS_X_0201 and returns
            // one-byte results instead.
            return Iso2022Mode.JIS_X_0208;
        }
        


        // Encodes halfwidth Katakana to its JIS X 0208 two-byte code.
        // @param c  Halfwidth Katakana.
        // @return Two-byte JIS X 0208 code.
        // @throws ArgumentOutOfRangeException if c is not halfwidth Katakana.
 
 @Override
 protected byte[] encodeHalfWidthKana(char c)
        {
            // Exactly one case sets this; the default throws, so no initial value is needed.
            byte[] buffer;

            // Both bytes of every pair lie between 0x21 and 0x73. The first byte is 0x21 for eight
            // inputs (U+FF61..U+FF65, U+FF70, U+FF9E and U+FF9F) and 0x25 for the other 55. Second
            // bytes do not rise in step with the input: U+FF66 gives 0x25 0x72, while the next
            // character, U+FF67, gives 0x25 0x21. Entries therefore can't be derived by an offset
            // and must be checked one by one when edited.
            switch (c)
                {
                    // This is the lowest accepted input; everything below U+FF61 reaches the
                    // default.
                    case 0xFF61:
                        // Each case creates a new two-element array holding the first byte and
                        // then the second, so callers may keep or change it freely.
                        buffer = new byte[]{0x21, 0x23};
                        break;
                    case 0xFF62:
                        buffer = new byte[]{0x21, 0x56};
                        break;
                    case 0xFF63:
                        buffer = new byte[]{0x21, 0x57};
                        break;
                    case 0xFF64:
                        buffer = new byte[]{0x21, 0x22};
                        break;
                    case 0xFF65:
                        buffer = new byte[]{0x21, 0x26};
                        break;
                    case 0xFF66:
                        // This entry is out of sequence: its second byte, 0x72, is larger than the
                        // second byte of every other input up to U+FF9C, which is one reason the
                        // table is not monotonic.
                        buffer = new byte[]{0x25, 0x72};
                        break;
                    case 0xFF67:
                        buffer = new byte[]{0x25, 0x21};
                        break;
                    case 0xFF68:
                        buffer = new byte[]{0x25, 0x23};
                        break;
                    case 0xFF69:
                        buffer = new byte[]{0x25, 0x25};
                        break;
                    case 0xFF6A:
                        buffer = new byte[]{0x25, 0x27};
                        break;
                    case 0xFF6B:
                        buffer = new byte[]{0x25, 0x29};
                        break;
                    case 0xFF6C:
                        buffer = new byte[]{0x25, 0x63};
                        break;
                    case 0xFF6D:
                        buffer = new byte[]{0x25, 0x65};
                        break;
                    case 0xFF6E:
                        buffer = new byte[]{0x25, 0x67};
                        break;
                    case 0xFF6F:
                        // U+FF6F gives 0x25 0x43. That places it between the pairs for U+FF81
                        // (0x25 0x41) and U+FF82 (0x25 0x44), another entry out of input order.
                        buffer = new byte[]{0x25, 0x43};
                        break;
                    case 0xFF70:
                        // U+FF70 leaves the 0x25 run and goes back to first byte 0x21.
                        buffer = new byte[]{0x21, 0x3c};
                        break;
                    case 0xFF71:
                        buffer = new byte[]{0x25, 0x22};
                        break;
                    case 0xFF72:
                        buffer = new byte[]{0x25, 0x24};
                        break;
                    case 0xFF73:
                        buffer = new byte[]{0x25, 0x26};
                        break;
                    case 0xFF74:
                        buffer = new byte[]{0x25, 0x28};
                        break;
                    case 0xFF75:
                        buffer = new byte[]{0x25, 0x2a};
                        break;
                    // From here through U+FF81 the second byte climbs by exactly 2 per input
                    // (0x2b, 0x2d, ... 0x3f, 0x41). The step changes to 3 at U+FF82 and to 1 at
                    // U+FF86, so no single stride fits the table.
                    case 0xFF76:
                        buffer = new byte[]{0x25, 0x2b};
                        break;
                    case 0xFF77:
                        buffer = new byte[]{0x25, 0x2d};
                        break;
                    case 0xFF78:
                        buffer = new byte[]{0x25, 0x2f};
                        break;
                    case 0xFF79:
                        buffer = new byte[]{0x25, 0x31};
                        break;
                    case 0xFF7A:
                        buffer = new byte[]{0x25, 0x33};
                        break;
                    case 0xFF7B:
                        buffer = new byte[]{0x25, 0x35};
                        break;
                    case 0xFF7C:
                        buffer = new byte[]{0x25, 0x37};
                        break;
                    case 0xFF7D:
                        buffer = new byte[]{0x25, 0x39};
                        break;
                    case 0xFF7E:
                        buffer = new byte[]{0x25, 0x3b};
                        break;
                    case 0xFF7F:
                        buffer = new byte[]{0x25, 0x3d};
                        break;
                    case 0xFF80:
                        buffer = new byte[]{0x25, 0x3f};
                        break;
                    case 0xFF81:
                        buffer = new byte[]{0x25, 0x41};
                        break;
                    case 0xFF82:
                        buffer = new byte[]{0x25, 0x44};
                        break;
                    case 0xFF83:
                        buffer = new byte[]{0x25, 0x46};
                        break;
                    case 0xFF84:
                        buffer = new byte[]{0x25, 0x48};
                        break;
                    case 0xFF85:
                        buffer = new byte[]{0x25, 0x4a};
                        break;
                    case 0xFF86:
                        buffer = new byte[]{0x25, 0x4b};
                        break;
                    case 0xFF87:
                        buffer = new byte[]{0x25, 0x4c};
                        break;
                    case 0xFF88:
                        buffer = new byte[]{0x25, 0x4d};
                        break;
                    case 0xFF89:
                        buffer = new byte[]{0x25, 0x4e};
                        break;
                    // From U+FF8A through U+FF8F the second byte steps by 3 each time, from 0x4f
                    // up to 0x5e.
                    case 0xFF8A:
                        buffer = new byte[]{0x25, 0x4f};
                        break;
                    case 0xFF8B:
                        buffer = new byte[]{0x25, 0x52};
                        break;
                    case 0xFF8C:
                        buffer = new byte[]{0x25, 0x55};
                        break;
                    case 0xFF8D:
                        buffer = new byte[]{0x25, 0x58};
                        break;
                    case 0xFF8E:
                        buffer = new byte[]{0x25, 0x5b};
                        break;
                    case 0xFF8F:
                        buffer = new byte[]{0x25, 0x5e};
                        break;
                    case 0xFF90:
                        buffer = new byte[]{0x25, 0x5f};
                        break;
                    case 0xFF91:
                        buffer = new byte[]{0x25, 0x60};
                        break;
                    case 0xFF92:
                        buffer = new byte[]{0x25, 0x61};
                        break;
                    case 0xFF93:
                        buffer = new byte[]{0x25, 0x62};
                        break;
                    case 0xFF94:
                        buffer = new byte[]{0x25, 0x64};
                        break;
                    case 0xFF95:
                        buffer = new byte[]{0x25, 0x66};
                        break;
                    case 0xFF96:
                        buffer = new byte[]{0x25, 0x68};
                        break;
                    case 0xFF97:
                        buffer = new byte[]{0x25, 0x69};
                        break;
                    case 0xFF98:
                        buffer = new byte[]{0x25, 0x6a};
                        break;
                    case 0xFF99:
                        buffer = new byte[]{0x25, 0x6b};
                        break;
                    case 0xFF9A:
                        buffer = new byte[]{0x25, 0x6c};
                        break;
                    case 0xFF9B:
                        buffer = new byte[]{0x25, 0x6d};
                        break;
                    case 0xFF9C:
                        buffer = new byte[]{0x25, 0x6f};
                        break;
                    case 0xFF9D:
                        buffer = new byte[]{0x25, 0x73};
                        break;
                    case 0xFF9E:
                        // The last two inputs return to first byte 0x21, with second bytes 0x2b
                        // and 0x2c.
                        buffer = new byte[]{0x21, 0x2b};
                        break;
                    case 0xFF9F:
                        buffer = new byte[]{0x21, 0x2c};
                        break;
                    // Every other char lands here, including ASCII and U+FFA0 upward. There is no
                    // substitution pair, so an out-of-range input ends the call with the
                    // exception.
                    default:
                        throw new ArgumentOutOfRangeException("ch");
                }
            // When reached, the array always has length 2, twice the length
            // JisX0201KatakanaEncoder returns for the same character.
            return buffer;
        }
}
