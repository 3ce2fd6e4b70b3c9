package com.aspose.email;

/**
 * The conversion of the text of a key field of an RTF field instruction into its value: a
 * {@link KeyData} of the key functions.
 */
abstract class KeyHandler extends KeyData
{
}
