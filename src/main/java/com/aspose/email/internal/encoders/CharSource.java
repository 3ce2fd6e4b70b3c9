/*
 * Bundles a char array, a moving read position, an exclusive end computed as pos plus count, and a
 * flush flag.
 */
package com.aspose.email.internal.encoders;

/**
 * Conveniently wraps up source parameters.
 */
class CharSource
{
    public char[] chars;
    public int pos;
    public int end;
    public boolean flush;

    public CharSource(char[] chars, int pos, int count, boolean flush)
    {
        this.chars = chars;
        this.pos = pos;
        this.end = pos + count;
        this.flush = flush;
    }
}
