/*
 * Queues bytes in a linked list of BufferChunk objects. A writer calls reserve to get an array and
 * offset, fills it, then calls commitWrite so the bytes count. Readers drain from the head with
 * read, skip or peek. Chunks that reading or clear empties move onto a free pool and are reused
 * before any new chunk is allocated. count holds the committed bytes not yet consumed.
 */
package com.aspose.email;

class ChunkedBuffer {
    private BufferChunk head;

    private BufferChunk tail;
    /**
     * Free list of emptied chunks, linked through their next field.
     */
    private BufferChunk pool;

    private int count;

    private void appendChunk(int minSize) {
        BufferChunk chunk;
        if ((chunk = pool) != null) {
            pool = pool.getNext();
            chunk.setNext(null);
        } else {
            chunk = new BufferChunk(minSize);
        }

        if (tail != null) {
            tail.setNext(chunk);
        } else {
            head = chunk;
        }

        tail = chunk;
    }

    public final void commitWrite(int count) {
        tail.commit(count);
        this.count += count;
    }

    public final void reserve(int count, byte[][] buffer, int[] offset) {
        if (tail == null || !tail.reserve(count, buffer, offset)) {
            appendChunk(count);
            // The result is not checked because the new tail is always empty, and
            // BufferChunk.reserve grows an empty chunk whose array is smaller than count.
            tail.reserve(count, buffer, offset);
        }
    }

    public final void peek(byte[][] buffer, int[] offset, int[] count) {
        head.peek(buffer, offset, count);
    }

    /**
     * Reads across chunks: if the head holds 10 bytes and the next chunk 5, a 12-byte read takes
     * 10, recycles the head, then takes 2 and returns 12.
     */
    public final int read(byte[] buffer, int offset, int count) {
        int read = 0;
        while (count != 0) {
            int nRead = head.read(buffer, offset, count);
            offset += nRead;
            count -= nRead;
            read += nRead;
            this.count -= nRead;

            if (head.getSize() == 0) {
                BufferChunk chunk = head;
                head = head.getNext();
                if (head == null) {
                    tail = null;
                }

                chunk.setNext(pool);
                pool = chunk;
            }

            if (count != 0) {
                if (head == null) {
                    break;
                }
            }
        }

        return read;
    }

    /**
     * Skips only within the head chunk, so count must not exceed its size.
     */
    public final void skip(int count) {
        head.skip(count);
        this.count -= count;
        if (head.getSize() == 0) {
            BufferChunk chunk = head;
            head = head.getNext();
            if (head == null) {
                tail = null;
            }

            chunk.setNext(pool);
            pool = chunk;
        }
    }

    public final void clear() {
        while (head != null) {
            head.clear();
            BufferChunk chunk = head;
            head = head.getNext();
            if (head == null) {
                tail = null;
            }

            chunk.setNext(pool);
            pool = chunk;
        }

        this.count = 0;
    }

    public final int getCount() {
        return count;
    }
}
