/*
 * Holds four string constants, each produced by StringDecoder.decode when the class initializes.
 */
package com.aspose.email;

class JsonKeys
{
	public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{});
	public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{});
	public static final String KEY_THIRD = StringDecoder.decode(new byte[]{});
	public static final String KEY_FOURTH = StringDecoder.decode(new byte[]{});
}
