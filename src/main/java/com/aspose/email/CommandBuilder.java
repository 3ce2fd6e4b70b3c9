package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A helper class to simplify building command strings.
 */
class CommandBuilder
{
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Appends a character representing a single byte value to the command.
     */
    final CommandBuilder writeChar(char value)
    {
        return writeByte((byte)value);
    }

    /**
     * Appends a byte value to the command.
     */
    final CommandBuilder writeByte(byte value)
    {
        buffer.write(value);
        return this;
    }

    /**
     * Appends a whole array of bytes to the command.
     */
    final CommandBuilder writeBytes(byte[] values)
    {
        return writeBytesRange(values, 0, values.length);
    }

    /**
     * Appends a range of bytes from a byte array to the command.
     */
    final CommandBuilder writeBytesRange(byte[] value, int startIndex, int length)
    {
        if (value == null)
        {
            return this;
        }

        this.buffer.write(value, startIndex, length);
        return this;
    }

    final CommandBuilder writeString(String str)
    {
        return writeStringRange(str, 0, str.length());
    }

    /**
     * Appends a formatted string to the command.
     */
    final CommandBuilder writeFormatted(String format, Object... args)
    {
        return writeString(StringFormatter.format(format, args));
    }

    /**
     * Encodes the specified portion of a UTF-16 CharSequence into bytes using UTF-8
     * encoding, and appends the resulting byte sequence to the command.
     */
    final CommandBuilder writeStringRange(String str, int charIndex, int charCount)
    {
        byte[] bytes = Encoding.getUTF8().getBytes(StringFormatter.substring(str, charIndex, charCount));

        try
        {
            this.buffer.write(bytes);
            return this;
        }
        catch(IOException exc)
        {
            throw new com.aspose.email.system.exceptions.IOException(exc.getMessage());
        }

    }

    /**
     * Converts this builder's contents to a byte array.
     */
    final byte[] toByteArray()
    {
        return buffer.toByteArray();
    }

    @Override
    public String toString()
    {
        return Encoding.getUTF8().getString(toByteArray());
    }
}
