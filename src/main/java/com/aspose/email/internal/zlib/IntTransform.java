package com.aspose.email.internal.zlib;

/**
 * Maps an index to a value (used to read one column of code lengths from a {@link HuffmanTable}).
 */
interface IntTransform
{
     int transform(int i);
}
