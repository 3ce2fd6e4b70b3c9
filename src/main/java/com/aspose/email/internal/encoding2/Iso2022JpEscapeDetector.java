package com.aspose.email.internal.encoding2;

// <para>
// ISO-2022-JP escape sequence detector.
// Valid escape sequences are:
// ESC(J  (JIS X 0201-1976 Roman scripts),
// ESC(H  (obsolete),
// ESC(B  (ASCII),
// ESC(I  (JIS X 0201 Katakana),
// ESC$@  (JIS C 6226-1978),
// ESC$B  (JIS X 0208-1983) and
// ESC$(D (JIS X 0212-1990).
// </para>
class Iso2022JpEscapeDetector extends EscapeDetector
{
    // Determines if byte matches n-th byte of escape sequence.
    // @param bytes  Bytes from previous sequence.
    // @param index  Byte position in sequence.
    // @param value  Byte to match.
    // @param cancel  <c>True</c> if escape sequence should be cancelled.
    // @param cs  Charset mode after escape sequence.
    // @return <c>True</c> if value matches sequence n-th byte.
    @Override
    protected boolean matchesEscape(byte[] bytes, int index, byte value, boolean[] cancel, EscapeCharset[] cs)
        {
            // The result comes back through single-element arrays: cancel[0] is set true only when
            // the sequence is complete, and cs[0] is written only then, otherwise keeping its
            // earlier value.
            boolean matches = false;

            cancel[0] = false;
            // by default cancel = false
            switch (index)
                {
                    // at position 0 we accept 'ESC'
                    case 0:
                        matches = value == 0x1b;
                        break;

                    // at position 1 we accept
                    // ESC$ (cancel = false)
                    // ESC( (cancel = false)
                    case 1:
                        // Only ESC$ and ESC( can continue; this detector does not accept the ESC&
                        // prefix.
                        matches = bytes[0] == 0x1b && (value == 0x24 || value == 0x28);
                        break;

                    // at position 2 we accept
                    // ESC$@ (cancel = true, cs = JIS_X_0208)
                    // ESC(B (cancel = true, cs = ASCII)
                    // ESC(H (cancel = true, cs = ASCII)
                    // ESC(I (cancel = true, cs = JIS_X_0201)
                    // ESC(J (cancel = true, cs = ASCII)
                    // ESC$B (cancel = true, cs = JIS_X_0208)
                    // ESC$( (cancel = false)
                    case 2:
                    {
                        // bytes must hold at least index earlier bytes, since positions 2 and 3
                        // read bytes[0] to bytes[index - 1].
                        if (bytes[0] == 0x1b)
                            {
                                if (bytes[1] == 0x24)
                                    {
                                        // second byte was  $ so cs = JIS_X_0208
                                        matches = value == 0x40 || value == 0x42 || value == 0x28;
                                        // if third byte is ( then cancel = false (we should check last byte)
                                        if (matches && value != 0x28)
                                            {
                                                cancel[0] = true;
                                                cs[0] = EscapeCharset.JIS_X_0208;
                                            }
                                    }
                                else
                                if (bytes[1] == 0x28)
                                    {
                                        // second byte was ( so charset = ASCII, cancel = true
                                        matches = value == 0x42 || value == 0x48 || value == 0x49 || value == 0x4a;
                                        if (matches)
                                            {
                                                cancel[0] = true;
                                                // Of the four ESC( finals, only 'I' selects
                                                // JIS_X_0201; B, H and J are all treated as ASCII.
                                                cs[0] = value == 0x49 ? EscapeCharset.JIS_X_0201 : EscapeCharset.ASCII;
                                            }
                                    }
                            }
                        break;
                    }

                    // at position 3 we accept
                    // ESC$(D (cancel = true, cs = JIS_X_0208)
                    case 3:
                        // ESC$(D is the only four-byte sequence; it reports JIS_X_0208 as its
                        // charset even though it has a separate final byte.
                        matches = bytes[0] == 0x1b && bytes[1] == 0x24 && bytes[2] == 0x28 && value == 0x44;
                        if (matches)
                            {
                                cancel[0] = true;
                                cs[0] = EscapeCharset.JIS_X_0208;
                            }
                        break;
                }
            return matches;
        }
}
