/*
 * Copies a run of bytes between two arrays addressed by byte offsets, even when their element
 * types differ. The arguments are checked first, then both arrays are unwrapped and their element
 * type and size are looked up through ArrayByteView. When the types match and the copy is either
 * between byte arrays or falls on whole elements, the bytes map to whole elements and one
 * System.arraycopy does the work. Otherwise both arrays are wrapped as byte views, the bytes are
 * moved one at a time, and readArray is then called on the destination view.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.bytes.ArrayByteView;
import com.aspose.email.internal.bytes.ElementType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.nio.ByteBuffer;

public class ArrayCopier {
    public static void copy(Array src, int srcByteOffset,
                            Array dst, int dstByteOffset, int byteCount) {
        // Checks run in a fixed order (src, dst, the two offsets, then count), so when several
        // arguments are bad the first failing one decides which exception is thrown.
        if (src == null) {
            throw new ArgumentNullException("src");
        } else if (dst == null) {
            throw new ArgumentNullException("dst");
        } else if (srcByteOffset < 0) {
            throw new ArgumentOutOfRangeException("srcOffset", "Non-negative number required.");
        } else if (dstByteOffset < 0) {
            throw new ArgumentOutOfRangeException("dstOffset", "Non-negative number required.");
        } else if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        } else if (byteCount == 0) {
            return;
        }

        // Both Array wrappers are turned into their underlying Java arrays so that
        // reflection-based type lookups and System.arraycopy can work on them.
        final Object srcArray = Array.unboxing(src);
        final Object dstArray = Array.unboxing(dst);

        final ElementType srcType = ArrayByteView.toElementType(ArrayByteView.getComponentType(srcArray));
        final ElementType dstType = ArrayByteView.toElementType(ArrayByteView.getComponentType(dstArray));

        final int srcElementSize = ArrayByteView.getElementSize(srcType);
        final int dstElementSize = ArrayByteView.getElementSize(dstType);

        // The fast path needs matching types; for other element types it also needs both offsets
        // and the count to be whole multiples of the element size. For example, int to int with
        // offsets 4 and 8 and count 12 becomes arraycopy(src, 1, dst, 2, 3), while a source offset
        // of 2 falls through to the byte-by-byte path.
        if (!srcType.equals(dstType)) {
            // fast path is impossible
        } else if (srcType.equals(ElementType.ByteObject) || srcType.equals(ElementType.BytePrimitive)) {
            // for this case, only boundary check is required
            copyRaw(srcArray, srcByteOffset, dstArray, dstByteOffset, byteCount, srcElementSize);
            return;
        } else if (srcByteOffset % srcElementSize == 0 &&
                dstByteOffset % dstElementSize == 0 &&
                // check the byteCount is dividable as well
                byteCount % srcElementSize == 0 &&
                byteCount % dstElementSize == 0) {
            copyRaw(srcArray, srcByteOffset, dstArray, dstByteOffset, byteCount, srcElementSize);
            return;
        }
        // slow path

        final ArrayByteView srcBuf = ArrayByteView.wrap(srcArray, srcByteOffset, byteCount, srcType, srcElementSize);
        // Each view covers only the requested byte range of its array, so the loop below reads and
        // writes within those ranges.
        final ArrayByteView dstBuf = ArrayByteView.wrap(dstArray, dstByteOffset, byteCount, dstType, dstElementSize);

        ByteBuffer srcByteBuffer = srcBuf.getBuffer();
        ByteBuffer dstByteBuffer = dstBuf.getBuffer();

        // A view's buffer starts at the view's own getByteOffset, so subtracting that value turns
        // the requested absolute offset into a position inside the buffer.
        dstByteBuffer.position(dstByteOffset - dstBuf.getByteOffset());
        srcByteBuffer.position(srcByteOffset - srcBuf.getByteOffset());

        // copy
        for (int i = 0; i < byteCount; i++) {
            // Each get and put moves its buffer's position forward by one, so after byteCount
            // steps exactly the requested range has been moved.
            dstByteBuffer.put(srcByteBuffer.get());
        }

        // readArray is called on the destination view only; the source view is only read from.
        dstBuf.readArray();
    }

    /**
     * Offsets and count arrive in bytes and are divided by the element size to get element
     * indices. The division is exact because the caller only gets here when all three values are
     * multiples of that size or the arrays hold bytes.
     */
    private static void copyRaw(Object src, int srcByteOffset,
                                Object dst, int dstByteOffset,
                                int byteCount, int typeSize) {
        // Both arrays are range-checked before the copy, so a bad range fails here instead of
        // leaving dst partly written.
        ArrayByteView.checkRange(src, srcByteOffset, byteCount, typeSize);
        ArrayByteView.checkRange(dst, dstByteOffset, byteCount, typeSize);
        // raw copy, no offset transpose
        System.arraycopy(src, srcByteOffset / typeSize, dst, dstByteOffset / typeSize, byteCount / typeSize);
    }
}
