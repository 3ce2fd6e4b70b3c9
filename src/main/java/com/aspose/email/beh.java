package com.aspose.email;

/**
 * Short name under which part of the library looks up its hidden strings; the lookup itself is
 * {@link StringDecoder#decode(byte[])}.
 */
final class beh
{
    private beh()
    {
    }

    static String a(byte[] bytes)
    {
        return StringDecoder.decode(bytes);
    }
}
