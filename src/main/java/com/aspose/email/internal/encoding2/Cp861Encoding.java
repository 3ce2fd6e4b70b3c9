package com.aspose.email.internal.encoding2;

/**
 * Code page 861, Icelandic (DOS), converted by the Java charset IBM861.
 */
public class Cp861Encoding extends CharsetBackedEncoding {
    public Cp861Encoding() {
        super(861);
    }
}
