/*
 * Wraps a stream so that every byte written, synchronously or asynchronously, must be seven-bit (0
 * to 127). Each write first checks its arguments, then checkSevenBit scans the whole range and
 * throws FormatException before any byte is passed to the parent stream. isSevenBitStream is a
 * separate check on an existing stream: it scans from the start and then puts the caller's
 * position back.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.Stream;

class Base64Stream extends StreamWrapper
{

    Base64Stream(Stream parent)
    {
        super(parent);
    }

    @Override
    public IAsyncResult beginWrite(byte [] buffer, int offset, int count, AsyncCallback asyncCallback, Object asyncState)
    {
        if (buffer == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        if (offset < 0 || offset >= buffer.length)
        {
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
        }
        if (offset + count > buffer.length)
        {
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
        }

        checkSevenBit(buffer, offset, count);

        return super.beginWrite(buffer, offset, count, asyncCallback, asyncState);
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        // Unlike beginWrite, offset equal to buffer.length passes here, so a zero-count write at
        // the end of the buffer is accepted.
        if (offset < 0 || offset > buffer.length)
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

        if (offset + count > buffer.length)
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

        checkSevenBit(buffer, offset, count);

        super.write(buffer, offset, count);
    }

    private static void checkSevenBit(byte [] buffer, int offset, int count)
    {
        for (int i = offset; i < offset + count; ++i)
        {
            // The & 0xFF mask turns the signed Java byte into 0..255, so byte -128 becomes 128 and
            // is rejected; without it every negative byte would pass the test.
            if ((buffer[i] & 0xFF) > 127)
            {
                throw new FormatException("An invalid character was found in the 7-bit stream.");
            }
        }
    }

    static boolean isSevenBitStream(Stream s)
    {
        long position = s.getPosition();
        try
        {
            // Rewinds so the whole stream is scanned, whatever position the caller left it at.
            s.setPosition(0);

            int b;
            // A negative readByte result ends the loop, so an empty stream counts as seven-bit.
            while ((b = s.readByte()) >= 0)
            {
                if (b > 127)
                {
                    return false;
                }
            }

            return true;
        }
        finally
        {
            // Runs on every exit, including an early false and an exception, so the caller's
            // position is always restored.
            s.setPosition(position);
        }
    }
}
