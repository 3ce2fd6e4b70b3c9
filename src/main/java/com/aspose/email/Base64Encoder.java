package com.aspose.email;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Base64Encoder
{
    /**
     *  The Base64 alphabet table.
     */
    protected static final byte[] ALPHABET = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
        'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
        'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', '+', '/'};

    /**
     * Byte used to pad output.
     */
    private static final byte PAD = (byte)'=';

    /**
     * Mapping table from Base64 characters to 6-bit nibbles.
     */
    protected static final byte[] DECODE_TABLE = new byte[256];

    static
    {
        for (int i = 0; i < DECODE_TABLE.length; i++)
        {
            DECODE_TABLE[i] = -1;
        }
        for (byte i = 0; i < ALPHABET.length; i++)
        {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
        DECODE_TABLE[' '] = -2;
        DECODE_TABLE['\n'] = -2;
        DECODE_TABLE['\r'] = -2;
        DECODE_TABLE['\t'] = -2;
        DECODE_TABLE['\f'] = -2; // formfeed
        DECODE_TABLE[PAD] = -3;
    }

    /**
     * Encodes the bytes read from the input stream into the specified output stream.
     *
     * @param in
     *            the input stream to read the bytes from
     * @param out
     *            the output stream to receive the encoded bytes
     * @param chunked
     *            a flag indicating whether a line feed is added after each 76 characters
     *
     * @throws IOException
     *             if an I/O error occurs
     */
    public static void encodeStream(InputStream in, OutputStream out, boolean chunked) throws IOException
    {
    	int[] buf = new int[3];

        // Read three bytes at a time and write their encoded form to the output stream
        int bytesInBuffer = 0;

        // Position in the current line.
        int currentLinePos = 0;
        boolean lastPadded = false; // Indicates if the last bytes are padded or not
        while (! lastPadded)
        {
            bytesInBuffer = in.read();
            if (bytesInBuffer == -1)
            {
                break;
            }

            buf[0] = bytesInBuffer;
            bytesInBuffer = in.read();
            buf[1] = bytesInBuffer;
            bytesInBuffer = in.read();
            buf[2] = bytesInBuffer;
            // 00000011|11112222|22333333

            out.write(ALPHABET[(buf[0] >> 2)]);
            if (buf[1] != -1)
            {
                out.write(ALPHABET[((buf[0] << 4 & 0x30) | (buf[1] >> 4))]);

                if (buf[2] != -1)
                {
                    out.write(ALPHABET[((buf[1] << 2 & 0x3c) | (buf[2] >> 6))]);
                    out.write(ALPHABET[(buf[2] & 0x3F)]);
                }
                else
                {
                    out.write(ALPHABET[((buf[1] << 2 & 0x3c) | (0 >> 6))]);
                    out.write(PAD);
                    lastPadded = true;
                }
            }
            else
            {
                out.write(ALPHABET[((buf[0] << 4 & 0x30) | (0 >> 4))]);
                out.write(PAD);
                out.write(PAD);
                lastPadded = true;
            }
            currentLinePos += 4;
            if (chunked && currentLinePos >= 76) /* #printable chars per line */
            {
                out.write((byte)'\n');
                currentLinePos = 0;
            }
        }

        if (chunked && currentLinePos > 0)
        { // Add a last line separator.
            out.write((byte)'\n');
        }
        out.flush();
    }

	public static byte[] encode(byte[] data)
	{
		return encodeChunked(data, false);
	}
	
	public static byte[] encodeChunked(byte[] data, boolean chunked)
	{
		ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
		
		int dataLengthMod3 = data.length % 3;
		int dataLength = data.length;
        
		if (dataLengthMod3 != 0)
        {
			dataLength += 3 - dataLengthMod3;
        }

        int capacity = (dataLength << 2) / 3;
        
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(capacity);
        try
        {
        	encodeStream(inputStream, outputStream, chunked);
        }
        catch (IOException e)
        {
        	throw new RuntimeException(e);
        }
        return outputStream.toByteArray();
	}
}
