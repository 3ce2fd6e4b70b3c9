package com.aspose.email.internal.encoding2;

/**
 * Code page 936, Chinese Simplified (GB2312), converted by the Java charset x-mswin-936.
 */
public class Cp936Encoding extends CharsetBackedEncoding {
    public Cp936Encoding() {
        super(936);
    }
}
