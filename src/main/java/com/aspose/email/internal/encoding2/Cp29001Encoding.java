package com.aspose.email.internal.encoding2;

import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Code page 29001 (Europa). No conversion table for it is available, so creating it reports the
 * code page as unsupported, as .NET does on a system without the table.
 */
public class Cp29001Encoding extends TableByteCodec {
    public Cp29001Encoding() {
        super(29001, unsupported());
    }

    private static String unsupported() {
        throw new NotSupportedException("No data is available for encoding 29001.");
    }
}
