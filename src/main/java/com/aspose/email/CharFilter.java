package com.aspose.email;

/**
 * The characters an output writer must not write as they are (in an HTML attribute, say) and how they are
 * written instead.
 */
interface CharFilter
{
    /**
     * Writes a character in place of one the filter marks.
     * @param ch The character.
     * @param buffer The output characters.
     * @param position The position in the buffer, advanced by what is written.
     * @param limit The end of the room in the buffer.
     * @return Whether the character was written (false when there was no room).
     */
    boolean encodeChar(char ch, char[] buffer, int[] position, int limit);

    /**
     * The table of flags by character (for characters below its length) and, in buffer[0], the mask of the
     * flag bits that mark a character to replace; null when no character below 128 is marked.
     */
    byte[] encodeBytes(byte[] buffer);

    /**
     * Whether characters outside ASCII are to be checked with {@link #isEntityChar(char)}.
     */
    boolean isAsciiOnly();

    /**
     * Whether a character outside ASCII is to be replaced.
     */
    boolean isEntityChar(char value);
}
