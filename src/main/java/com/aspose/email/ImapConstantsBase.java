/*
 * Holds one shared default string constant, decoded once when the class loads.
 */
package com.aspose.email;

class ImapConstantsBase extends ConstantTable {
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{});
}
