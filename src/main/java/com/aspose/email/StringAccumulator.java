package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/** 
 Buffer for text string accumulation.
*/
class StringAccumulator
{

    /// <summary>
    /// The underlying buffer.
    /// </summary>
    private CodePageScanner buffer = new CodePageScanner();

    /// <summary>
    /// Creates a new output buffer.
    /// </summary>
    public StringAccumulator()
    {
        this.buffer.initCounts();
    }

    /// <summary>
    /// Appends a character.
    /// </summary>
    /// <param name="value">The character.</param>
    public final void append(char value)
    {
        this.buffer.addChar(value);
    }

    /// <summary>
    /// Appends a string.
    /// </summary>
    /// <param name="value">The string.</param>
    public final void append(String value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] { }));
        }

        this.buffer.addString(value, 0, value.length());
    }

    /// <summary>
    /// Appends a character array.
    /// </summary>
    /// <param name="characters">The character array.</param>
    /// <param name="start">The start index.</param>
    /// <param name="count">The character count.</param>
    public final void append(char[] characters, int start, int count)
    {
        if (characters == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] { }));

        }

        if (start < 0 || start > characters.length)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }));
        }

        if (count < 0 || count > characters.length)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }));
        }

        if (characters.length - start < count)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }));
        }

        this.buffer.addChars(characters, start, count);
    }

    /// <summary>
    /// Gets the length of the buffered string.
    /// </summary>
    public final int getLength()
    {
        return this.buffer.detectCodePage(false, false);
    }

    /// <summary>
    /// Clears the buffer.
    /// </summary>
    public final void clear()
    {
        this.buffer.reset();
    }
}
