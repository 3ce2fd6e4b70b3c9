/*
 * Moves an ICC colour profile between a stream and JPEG APP2 segments. writeProfile splits the
 * profile into chunks of at most 65515 bytes and writes each as a 0xFF 0xE2 segment carrying a
 * 12-byte signature, a 1-based chunk number, the chunk total and the data. readProfile consumes
 * one segment from the reader and, when its signature starts with "ICC_PROFILE", appends the data
 * after the two chunk bytes to buffer. Repeated calls therefore concatenate chunks in the order
 * the segments appear in the stream.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.errors.ImageDataException;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

public class IccProfile
{
    public MemoryStream getBuffer()
    {
        return buffer;
    }

    private final MemoryStream buffer = new MemoryStream();

    public static void writeProfile(Stream profile, Stream stream)
    {
        // Rewinds so the whole profile is copied no matter where the caller left the stream
        // position.
        profile.seek(0, 0);
        // For a 100000-byte profile this gives 2 chunks: 65515 bytes, then 34485.
        long chunkCount = IntMath.ceilDiv((int)profile.getLength(), 65515);
        for (int i = 1; i <= chunkCount; i++)
        {
            stream.writeByte((byte)0xff);
            stream.writeByte((byte)0xe2);
            MemoryStream segment = new MemoryStream();
            try
            {
                byte[] bytes = new byte[65515];
                // count, not the buffer size, decides how many bytes go into the segment, so a
                // shorter final chunk carries no padding.
                int count = profile.read(bytes, 0, 65515);
                segment.write(new byte[]{0x49, 0x43, 0x43, 0x5f, 0x50, 0x52, 0x4f, 0x46, 0x49, 0x4c, 0x45, 0x0}, 0, 12);
                segment.writeByte((byte)i);
                segment.writeByte((byte)chunkCount);
                segment.write(bytes, 0, count);
                // The extra 2 covers the length field itself; a full chunk gives 12 + 2 + 65515 +
                // 2 = 65531, which fits the 16-bit length.
                int segmentSize = (int)segment.getLength() + 2;
                // The length is written high byte first, as JPEG segment lengths are big-endian.
                stream.writeByte((byte)(segmentSize >> 8));
                stream.writeByte((byte)segmentSize);
                stream.write(segment.toArray(), 0, (int)segment.getLength());
            }
            finally
            {
                segment.dispose();
            }
        }
    }

    public void readProfile(JpegStreamReader reader)
    {
        int[] lengthHolder = {0};
        reader.readUInt16(lengthHolder);
        int segmentLength = lengthHolder[0];
        // The stored length includes its own two bytes, which have already been read.
        segmentLength -= 2;
        byte[] segmentBuffer = new byte[12];
        int remaining = segmentLength;
        MemoryStream profileStream = new MemoryStream();
        while (remaining > 0)
        {
            byte[] data = new byte[segmentLength];
            // Fails when the stream ends before the declared segment length has been read, instead
            // of looping forever.
            if (!reader.hasMoreBytes())
            {
                throw new ImageException("Cannot parse file.", new ImageDataException("Not enough data in stream."));
            }
            // Reads at most the bytes still outstanding, so a segment delivered in several partial
            // reads is assembled in order.
            int bytesRead = reader.readBytes(data, remaining);
            profileStream.write(data, 0, bytesRead);
            remaining -= bytesRead;
        }
        profileStream.seek(0, 0);
        profileStream.read(segmentBuffer, 0, 12);
        String signature = "";
        // When the signature does not match, the segment bytes are still consumed but nothing is
        // added to buffer.
        if ((signature = Encoding.getASCII().getString(segmentBuffer, 0, 12)).startsWith("ICC_PROFILE"))
        {
            // skip the chunk sequence number and the chunk count
            profileStream.readByte();
            profileStream.readByte();
            // Copies from the backing array between the current position, just past the 14 header
            // bytes, and the stream length.
            buffer.write(profileStream.getBuffer(), (int)profileStream.getPosition(), (int)(profileStream.getLength() - profileStream.getPosition()));
        }
    }
}
