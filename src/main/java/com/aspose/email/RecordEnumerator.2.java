package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

/// <summary>
/// Provides implementation for RecordTable enumerator
/// </summary>
class RecordEnumerator implements IGenericEnumerator {
    private final RecordTable owner;

    private IGenericList pendingBlocks = new List();
    private int nextBlockIndex;
    private int indexInBuffer;
    private int recordSize;
    private int returnedCount;
    private int limit;
    private int offset;

    private IGenericList filter;

    private RecordRow current;

    public final RecordRow getCurrent() {
        return this.current;
    }

    public RecordEnumerator(RecordTable owner, int skipCount, int limit, IGenericList filter) {
        this.owner = owner;

        if (this.owner.rowCount == 0) {
            return;
        }

        this.limit = (limit == -1) ? this.owner.rowCount : limit;
        this.recordSize = this.owner.getSection().getWords()[3];

        this.nextBlockIndex = 0;
        this.returnedCount = 0;
        this.indexInBuffer = 0;
        this.filter = filter;

        if (this.owner.getSection().getExtent().getDay() == 0) {
            long fp = this.owner.getSection().getExtent().getPacked();
            this.buffer = this.owner.stream.readAt(fp);
            nextBlockIndex += 1;
        } else {

            this.pendingBlocks = this.owner.blockReader.getBlockList(this.owner.firstBlockIndex,
                    this.owner.getSection().getExtent().toTimeValue());

            this.loadNextBlock();
        }

        if (skipCount != 0) {
            this.skip(skipCount);
        }
    }


    private byte[] buffer;

    private boolean advanceBuffer() {
        this.offset = (this.recordSize & 0xFFFF) * this.indexInBuffer;

        if (this.buffer.length - this.offset < (this.recordSize & 0xFFFF)) {
            if (false == this.loadNextBlock()) {
                return false;
            }
            this.indexInBuffer = 0;
            this.offset = (this.recordSize & 0xFFFF) * this.indexInBuffer;
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        if (this.returnedCount == this.limit) {
            return false;
        }

        byte[] rowData = new byte[(int) this.recordSize];

        if (null == this.filter) {
            if (false == this.advanceBuffer()) {
                return false;
            }

            ArrayCopier.copy(Array.boxing(this.buffer), this.offset, Array.boxing(rowData), 0, (int) (this.recordSize & 0xFFFF));
            this.indexInBuffer += 1;
        } else {
            int typeTag;
            do {
                if (false == this.advanceBuffer()) {
                    return false;
                }

                ArrayCopier.copy(Array.boxing(this.buffer), this.offset, Array.boxing(rowData), 0, (int) (this.recordSize & 0xFFFF));
                this.indexInBuffer += 1;

                typeTag = (int) new PropertyTag(BitConverter.toUInt32(rowData, 0)).getType();
            } while (!(this.filter.containsItem(typeTag)));
        }
        this.current = new RecordRow(rowData, owner);
        returnedCount += 1;
        return true;
    }

    /// <summary>
    /// This method is not implemented.
    /// </summary>
    @Override
    public final void reset() {
        throw new NotImplementedException();
    }

    /// <summary>
    /// This method is not implemented.
    /// </summary>
    @Override
    public final void dispose() {
        throw new NotImplementedException();
    }

    private boolean loadNextBlock() {
        if (nextBlockIndex >= pendingBlocks.size()) {
            return false;
        }
        buffer = this.owner.blockReader.readBlock((FilePosition) pendingBlocks.get_Item(nextBlockIndex));
        nextBlockIndex += 1;
        return true;
    }

    private void skip(int count) {
        int recordsPerBuffer = this.buffer.length / (this.recordSize & 0xFFFF);
        this.indexInBuffer = count;
        while (this.indexInBuffer + 1 > recordsPerBuffer) {
            this.indexInBuffer -= recordsPerBuffer;
            this.loadNextBlock();
        }
        this.returnedCount = count;
        this.limit += count;
    }

    @Override
    public void remove() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.getCurrent();
    }
}
