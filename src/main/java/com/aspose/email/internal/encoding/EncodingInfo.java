package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Public information about one supported code page (the counterpart of .NET's EncodingInfo):
 * its number and names, and the Encoding that serves it.
 */
public class EncodingInfo extends EncodingData {

    /**
     * The information of a code page; an unknown code page throws ArgumentException.
     */
    public EncodingInfo(int codePage) {
        super(dataOf(codePage));
    }

    private static EncodingData dataOf(int codePage) {
        EncodingData data = EncodingData.getByCodePage(codePage);
        if (data == null) {
            throw new ArgumentException(codePage + " is not a supported code page.", "codepage");
        }
        return data;
    }

    /** The information of a code page. */
    public static EncodingInfo getByCodePage(int codePage) {
        return new EncodingInfo(codePage);
    }

    /** The Encoding for this code page. */
    public Encoding getEncoding() {
        return Encoding.getEncodingByCodePage(getCodePage());
    }
}
