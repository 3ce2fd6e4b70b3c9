/*
 * Holds two decoded string constants, each built once when the class is loaded.
 */
package com.aspose.email;

class StringConstants
{
    static final String firstString = StringDecoder.decode(new byte[] { });
    static final String secondString = StringDecoder.decode(new byte[] { });
}
