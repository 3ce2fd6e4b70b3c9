/*
 * Holds string constants that StringDecoder.decode produces from byte arrays, plus a static decode
 * method that forwards to the same decoder for any other bytes.
 */
package com.aspose.email;

class EncodedStrings {

    /**
     * These constants are computed during static initialization, in declaration order, so the
     * first access to any field decodes all of them.
     */
    final static String encodedText1 = StringDecoder.decode(new byte[] { });

    final static String encodedText2 = StringDecoder.decode(new byte[] { });

    final static String encodedText3 = StringDecoder.decode(new byte[] { });

    final static String encodedText4 = StringDecoder.decode(new byte[] { });

    final static String encodedText5 = StringDecoder.decode(new byte[] { });

    final static String encodedText6 = StringDecoder.decode(new byte[] { });

    final static String optionOperator = StringDecoder.decode(new byte[] { });

    final static String secondOptionOperator = StringDecoder.decode(new byte[] { });

    final static String plainOperator = StringDecoder.decode(new byte[] { });

    final static String secondPlainOperator = StringDecoder.decode(new byte[] { });

    // the user-settings response's element names, and the "exists" comparison operator
    final static String settingsElement = StringDecoder.decode(new byte[] { });

    final static String outerElement = StringDecoder.decode(new byte[] { });

    final static String innerElement = StringDecoder.decode(new byte[] { });

    final static String existsOperator = StringDecoder.decode(new byte[] { });

    /**
     * Looks up a hidden string; the lookup itself is {@link StringDecoder#decode(byte[])}.
     */
    static String decode(byte[] bytes) {
        // Adds no caching of its own, so each call runs the decoder again.
        return StringDecoder.decode(bytes);
    }

}
