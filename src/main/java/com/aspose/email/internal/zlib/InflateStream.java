package com.aspose.email.internal.zlib;

import com.aspose.email.system.io.Stream;

/**
 * A zlib stream (RFC 1950: a two-byte header, deflate data and an Adler-32 trailer). Mode 1
 * decompresses what is read from the base stream, mode 0 compresses what is written to it.
 */
public class InflateStream extends DeflateStream
{
     public InflateStream(Stream baseStream, int mode, boolean leaveOpen)
     {
          super(baseStream, mode, 6, DeflateEngine.FLAVOR_ZLIB, leaveOpen);
     }
}
