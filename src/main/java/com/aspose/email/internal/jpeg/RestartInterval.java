package com.aspose.email.internal.jpeg;

/**
 * A DRI marker segment (ITU T.81 B.2.4.4): the number of MCUs between restart markers; 0 turns
 * restart markers off.
 */
public class RestartInterval
{
    private final int interval;

    public RestartInterval(int interval)
    {
        this.interval = interval;
    }

    public int getInterval()
    {
        return interval;
    }

    /**
     * Reads the segment after its marker: the length (4) and the interval, both 16-bit.
     */
    public static RestartInterval read(JpegStreamReader reader)
    {
        int[] value = { 0 };
        reader.readUInt16(value);
        int length = value[0];
        reader.readUInt16(value);
        int interval = value[0];
        if (length > 4)
        {
            reader.skipBytes(length - 4);
        }
        return new RestartInterval(interval);
    }
}
