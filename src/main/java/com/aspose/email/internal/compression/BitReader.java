/*
 * Reads bit fields from an OffsetStream, least significant bit first. currentByte holds the partly
 * used byte and bitPos counts the bits already taken from it. readBytes and alignToByte drop any
 * unread bits, so byte reads start on the next whole byte.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.system.exceptions.EndOfStreamException;

public class BitReader {
    /**
     * MASKS[n - 1] keeps the low n bits of a byte, for n from 1 to 8.
     */
    private static final byte[] MASKS = new byte[]
        {
            (byte) 0x01, (byte) 0x03, (byte) 0x07, (byte) 0x0f,
            (byte) 0x1f, (byte) 0x3f, (byte) 0x7f, (byte) 0xff,
        };
    
    private final OffsetStream source;

    private int currentByte;
    private int bitPos;

    public BitReader(OffsetStream source) {
		super();		
        this.source = source;
        // -1 means no byte is loaded yet, so the first readBits call fetches one.
        this.bitPos = -1;
    }

    public int readBytes(byte[] data, int start, int count) {
        this.alignToByte();
        return this.source.readRange(data, start, count);
    }

    public int readBits(int bitsCount) {
        int flag = 0;
        int step = 0;
        while (bitsCount > 0) {
            if (this.bitPos < 0 || 8 <= this.bitPos)
            {
                this.currentByte = this.source.readByte();
                this.bitPos = 0;
				
				if (this.currentByte == -1)
					throw new EndOfStreamException();
            }

            int j;
            // j is how many bits this byte still supplies. With bitPos 6 and 5 bits wanted, only 2
            // are taken here; the other 3 come from the next byte and are placed above them at
            // step 2.
            if ((j = this.bitPos + bitsCount - 8) > 0)
                j = 8 - this.bitPos;
            else
                j = bitsCount;

            bitsCount -= j;

            flag |= (this.currentByte & (MASKS[j - 1] & 0xff)) << step;
            step += j;
            this.bitPos += j;
            
            // Shifting keeps the next unread bit at position 0; once all 8 bits are used, the byte
            // is replaced on the next pass.
            if (this.bitPos < 8)
                this.currentByte = this.currentByte >> j;
        }
        return flag;
    }

    public void alignToByte() {
        this.bitPos = -1;
    }
}
