/*
 * Copies the elements of a primitive or boxed-primitive array that a byte range touches into a
 * little-endian ByteBuffer, and can copy the buffer's bytes back into those same elements. The
 * range is given in bytes, and the constructor widens it to whole elements. It then fills the
 * buffer through typed view buffers and rewinds it. A caller can get elementType and elementSize
 * from the static helpers getComponentType, toElementType and getElementSize and pass them to
 * wrap. It then works on getBuffer, where getByteOffset gives the array byte that buffer position
 * 0 maps to, and calls readArray to store any edits.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.system.exceptions.ArgumentException;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public class ArrayByteView
{
    /**
     * The wrapped array itself, kept so readArray writes back into the same object that writeArray
     * read from.
     */
    private Object array;
    private ElementType elementType;

    /**
     * Holds only the covered elements, so buffer position 0 is array byte getByteOffset(), not
     * array byte 0.
     */
    private ByteBuffer buffer;
    private int elementSize;
    /**
     * Inclusive bounds, in elements, of the part of the array the buffer covers.
     */
    private int firstIndex;
    private int lastIndex;

    private ArrayByteView(Object array, int offset, int count, ElementType elementType, int elementSize)
    {
        this.array = array;
        this.elementType = elementType;
        this.elementSize = elementSize;

        // Validate range.

        checkRange(array, offset, count, elementSize);

        // Calculate indexes.

        firstIndex = offset / elementSize;
        // Rounds the byte range out to whole elements: for an int array (size 4) with offset 6 and
        // count 5, bytes 6..10 give firstIndex 1 and lastIndex 10/4 = 2.
        lastIndex = (offset + count - 1) / elementSize;

        // Prepare buffer for view.

        buffer = ByteBuffer.allocate(getByteCount());
        // Must be set before writeArray, because each typed view takes the byte order the buffer
        // has when the view is created.
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Write array's data to buffer.

        writeArray(array, elementType);
        // The byte and boolean cases advance this buffer's position through put, while the typed
        // views keep their own positions, so the rewind leaves the buffer readable from its first
        // byte in every case.
        buffer.position(0);
    }

    public static void checkRange(Object array, int offset, int count, int elementSize)
    {
        // The last requested byte must lie inside the array: for an int[3] (12 bytes) with count
        // 5, offset 7 passes (bytes 7..11) and offset 8 throws.
        if (offset > Array.getLength(array) * elementSize - count)
        {
            throw new ArgumentException("Offset or count were out of bounds");
        }
    }

    /**
     * Copies elements firstIndex..lastIndex in order into the buffer. The cast in each case must
     * match elementType or a ClassCastException follows, and a null element in a boxed array
     * throws NullPointerException on unboxing.
     */
    private void writeArray(Object array, ElementType elementType)
    {
        switch (elementType)
        {
            case BooleanPrimitive:
                // Booleans take one byte each, written as 1 or 0, matching the size 1 that
                // getElementSize gives them.
                boolean[] arrayBooleanPrimitive = (boolean[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    buffer.put(arrayBooleanPrimitive[i] ? (byte)1 : (byte)0);
                }
                return;
            case BooleanObject:
                Boolean[] arrayBooleanObject = (Boolean[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    buffer.put(arrayBooleanObject[i].booleanValue() ? (byte)1 : (byte)0);
                }
                return;
            case BytePrimitive:
                byte[] arrayBytePrimitive = (byte[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    buffer.put(arrayBytePrimitive[i]);
                }
                return;
            case ByteObject:
                Byte[] arrayByteObject = (Byte[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    buffer.put(arrayByteObject[i].byteValue());
                }
                return;
            case ShortPrimitive:
                // The view starts at the buffer's position 0 and shares its content, so each put
                // writes one little-endian element and moves only the view's own position.
                ShortBuffer shortPrimitiveBuffer = buffer.asShortBuffer();
                short[] arrayShortPrimitive = (short[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    shortPrimitiveBuffer.put(arrayShortPrimitive[i]);
                }
                return;
            case ShortObject:
                ShortBuffer shortObjectBuffer = buffer.asShortBuffer();
                Short[] arrayShortObject = (Short[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    shortObjectBuffer.put(arrayShortObject[i].shortValue());
                }
                return;
            case CharPrimitive:
                CharBuffer charPrimitiveBuffer = buffer.asCharBuffer();
                char[] arrayCharPrimitive = (char[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    charPrimitiveBuffer.put(arrayCharPrimitive[i]);
                }
                return;
            case CharObject:
                CharBuffer charObjectBuffer = buffer.asCharBuffer();
                Character[] arrayCharObject = (Character[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    charObjectBuffer.put(arrayCharObject[i].charValue());
                }
                return;
            case IntPrimitive:
                IntBuffer intPrimitiveBuffer = buffer.asIntBuffer();
                int[] arrayIntPrimitive = (int[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    intPrimitiveBuffer.put(arrayIntPrimitive[i]);
                }
                return;
            case IntObject:
                IntBuffer intObjectBuffer = buffer.asIntBuffer();
                Integer[] arrayIntObject = (Integer[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    intObjectBuffer.put(arrayIntObject[i].intValue());
                }
                return;
            case FloatPrimitive:
                FloatBuffer floatPrimitiveBuffer = buffer.asFloatBuffer();
                float[] arrayFloatPrimitive = (float[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    floatPrimitiveBuffer.put(arrayFloatPrimitive[i]);
                }
                return;
            case FloatObject:
                FloatBuffer floatObjectBuffer = buffer.asFloatBuffer();
                Float[] arrayFloatObject = (Float[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    floatObjectBuffer.put(arrayFloatObject[i].floatValue());
                }
                return;
            case LongPrimitive:
                LongBuffer longPrimitiveBuffer = buffer.asLongBuffer();
                long[] arrayLongPrimitive = (long[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    longPrimitiveBuffer.put(arrayLongPrimitive[i]);
                }
                return;
            case LongObject:
                LongBuffer longObjectBuffer = buffer.asLongBuffer();
                Long[] arrayLongObject = (Long[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    longObjectBuffer.put(arrayLongObject[i].longValue());
                }
                return;
            case DoublePrimitive:
                DoubleBuffer doublePrimitiveBuffer = buffer.asDoubleBuffer();
                double[] arrayDoublePrimitive = (double[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    doublePrimitiveBuffer.put(arrayDoublePrimitive[i]);
                }
                return;
            case DoubleObject:
                DoubleBuffer doubleObjectBuffer = buffer.asDoubleBuffer();
                Double[] arrayDoubleObject = (Double[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    doubleObjectBuffer.put(arrayDoubleObject[i].doubleValue());
                }
                return;
            default:
                throw new ArgumentException("Object must be an array of primitive.");
        }
    }

    /**
     * Reverses writeArray: rewinds the buffer and overwrites elements firstIndex..lastIndex of the
     * wrapped array with the buffer's current contents. Whole covered elements are replaced,
     * including bytes that lie outside the caller's requested byte range.
     */
    public void readArray()
    {
        // Rewinding here makes the byte cases read from the start, and every typed view created
        // below starts at byte 0.
        buffer.position(0);
        switch (elementType)
        {
            case BooleanPrimitive:
                boolean[] arrayBooleanPrimitive = (boolean[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    // Any nonzero byte reads back as true, so a value such as 5 written into the
                    // buffer becomes true and a later writeArray would store it as 1.
                    arrayBooleanPrimitive[i] = buffer.get() != 0;
                }
                return;
            case BooleanObject:
                Boolean[] arrayBooleanObject = (Boolean[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    // The result is autoboxed, so each covered slot receives a new Boolean rather
                    // than having an existing object changed.
                    arrayBooleanObject[i] = buffer.get() != 0;
                }
                return;
            case BytePrimitive:
                byte[] arrayBytePrimitive = (byte[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayBytePrimitive[i] = buffer.get();
                }
                return;
            case ByteObject:
                Byte[] arrayByteObject = (Byte[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayByteObject[i] = buffer.get();
                }
                return;
            case ShortPrimitive:
                ShortBuffer shortPrimitiveBuffer = buffer.asShortBuffer();
                short[] arrayShortPrimitive = (short[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayShortPrimitive[i] = shortPrimitiveBuffer.get();
                }
                return;
            case ShortObject:
                ShortBuffer shortObjectBuffer = buffer.asShortBuffer();
                Short[] arrayShortObject = (Short[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayShortObject[i] = shortObjectBuffer.get();
                }
                return;
            case CharPrimitive:
                CharBuffer charPrimitiveBuffer = buffer.asCharBuffer();
                char[] arrayCharPrimitive = (char[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayCharPrimitive[i] = charPrimitiveBuffer.get();
                }
                return;
            case CharObject:
                CharBuffer charObjectBuffer = buffer.asCharBuffer();
                Character[] arrayCharObject = (Character[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayCharObject[i] = charObjectBuffer.get();
                }
                return;
            case IntPrimitive:
                IntBuffer intPrimitiveBuffer = buffer.asIntBuffer();
                int[] arrayIntPrimitive = (int[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayIntPrimitive[i] = intPrimitiveBuffer.get();
                }
                return;
            case IntObject:
                IntBuffer intObjectBuffer = buffer.asIntBuffer();
                Integer[] arrayIntObject = (Integer[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayIntObject[i] = intObjectBuffer.get();
                }
                return;
            case FloatPrimitive:
                FloatBuffer floatPrimitiveBuffer = buffer.asFloatBuffer();
                float[] arrayFloatPrimitive = (float[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayFloatPrimitive[i] = floatPrimitiveBuffer.get();
                }
                return;
            case FloatObject:
                FloatBuffer floatObjectBuffer = buffer.asFloatBuffer();
                Float[] arrayFloatObject = (Float[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayFloatObject[i] = floatObjectBuffer.get();
                }
                return;
            case LongPrimitive:
                LongBuffer longPrimitiveBuffer = buffer.asLongBuffer();
                long[] arrayLongPrimitive = (long[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayLongPrimitive[i] = longPrimitiveBuffer.get();
                }
                return;
            case LongObject:
                LongBuffer longObjectBuffer = buffer.asLongBuffer();
                Long[] arrayLongObject = (Long[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayLongObject[i] = longObjectBuffer.get();
                }
                return;
            case DoublePrimitive:
                DoubleBuffer doublePrimitiveBuffer = buffer.asDoubleBuffer();
                double[] arrayDoublePrimitive = (double[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayDoublePrimitive[i] = doublePrimitiveBuffer.get();
                }
                return;
            case DoubleObject:
                DoubleBuffer doubleObjectBuffer = buffer.asDoubleBuffer();
                Double[] arrayDoubleObject = (Double[])array;
                for(int i = firstIndex; i <= lastIndex; ++i)
                {
                    arrayDoubleObject[i] = doubleObjectBuffer.get();
                }
                return;
            default:
                throw new ArgumentException("Object must be an array of primitive.");
        }
    }

    /**
     * Entry point for callers. elementSize must agree with elementType, because the index math and
     * the buffer size depend on it while the typed views use the element type's own width.
     */
    public static ArrayByteView wrap(Object array, int offset, int count, ElementType elementType, int elementSize)
    {
        return new ArrayByteView(array, offset, count, elementType, elementSize);
    }

    public ByteBuffer getBuffer()
    {
        return buffer;
    }

    public int getByteOffset()
    {
        // Byte position in the array of the first covered element: with firstIndex 1 and size 4
        // this is 4, which may lie before the offset the caller asked for.
        return firstIndex * elementSize;
    }

    public int getByteCount()
    {
        // Buffer length in bytes: lastIndex 2, firstIndex 1 and size 4 give (2 - 1 + 1) * 4 = 8.
        return (lastIndex - firstIndex + 1) * elementSize;
    }

    /**
     * Returns the array's element class, for example int.class for an int[] and Integer.class for
     * an Integer[]. A null argument fails on getClass with NullPointerException, and a non-array
     * object throws ArgumentException.
     */
    public static Class getComponentType(Object array)
    {
        Class clazz = array.getClass();
        if (!clazz.isArray())
        {
            throw new ArgumentException("Object must be an array.");
        }
        return clazz.getComponentType();
    }

    /**
     * Maps an element class, such as one from getComponentType, to the ElementType used by wrap
     * and getElementSize.
     */
    public static ElementType toElementType(Class clazz)
    {
        return ElementType.fromJavaType(clazz);
    }

    /**
     * Byte width per element type, shared by the primitive and boxed forms. Booleans count as 1
     * because writeArray stores one byte each, and chars count as 2 because a Java char is 16
     * bits.
     */
    public static int getElementSize(ElementType elementType)
    {
        switch (elementType)
        {
            case BooleanPrimitive:
            case BooleanObject:
            case BytePrimitive:
            case ByteObject:
                return 1;

            case ShortPrimitive:
            case ShortObject:
            case CharPrimitive:
            case CharObject:
                return 2;

            case IntPrimitive:
            case IntObject:
            case FloatPrimitive:
            case FloatObject:
                return 4;

            case LongPrimitive:
            case LongObject:
            case DoublePrimitive:
            case DoubleObject:
                return 8;

            default:
                // Reached for any ElementType not listed above, which is the same set that
                // writeArray and readArray reject.
                throw new ArgumentException("Object must be an array of primitive.");
        }
    }
}
