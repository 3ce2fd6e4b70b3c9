/*
 * Code page 50227 variant of Iso2022JpEncoding. It swaps in the Cp50227 decoder and encoder and
 * its own worst-case sizes.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Cp50227Encoding extends Iso2022JpEncoding {
    public Cp50227Encoding() {
        super(50227);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount");
        }
        return (2 + (charCount << 1));
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        return byteCount + 1;
    }

    @Override
    public Decoder getDecoder() {
        return new Cp50227Decoder();
    }

    @Override
    public Encoder getEncoder() {
        return new Cp50227Encoder();
    }
}
