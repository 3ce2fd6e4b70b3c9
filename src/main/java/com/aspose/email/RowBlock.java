package com.aspose.email;

import com.aspose.email.system.BitConverter;

/// <summary>
/// Represents a block of data and its key.
/// </summary>
class RowBlock {
    private final long key;
    private byte[] data;
    private boolean dataLoaded;

    public RowBlock(long key, byte[] data) {
        this.key = key;
        this.data = data;
        this.dataLoaded = false;
    }

    final boolean isOversized() {
        int blockType = (int) (getKey() & 0xFFFFL);
        if (isDataLoaded()) {
            return true;
        }
        if (blockType != MapiPropertyType.PT_BINARY && blockType != MapiPropertyType.PT_UNICODE && blockType != MapiPropertyType.PT_STRING8) {
            if (getData().length > 8) {
                return true;
            }
        } else if (getData().length <= 3580) {
            return true;
        }
        return false;
    }

    final boolean isDataLoaded() {
        return dataLoaded;
    }

    final byte[] getData() {
        return data;
    }

    final long getKey() {
        return key;
    }

    /// <summary>
    /// Sets data of the block with 32-bit unsigned integer value.
    /// </summary>
    /// <param name="value">The value.</param>
    final void setUInt32Data(long value) {
        data = BitConverter.getBytesUInt32(value);
        dataLoaded = true;
    }
}
