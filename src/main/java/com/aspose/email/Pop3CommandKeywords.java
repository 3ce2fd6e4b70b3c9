/*
 * Holds two decoded keyword strings as shared static constants.
 */
package com.aspose.email;

class Pop3CommandKeywords extends ConstantTable {
    public static final String primaryKeyword = StringDecoder.decode(new byte[]{});
    public static final String secondaryKeyword = StringDecoder.decode(new byte[]{});
}
