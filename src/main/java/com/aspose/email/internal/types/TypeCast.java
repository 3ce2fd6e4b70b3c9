/*
 * Static helpers for casting, type testing, numeric conversion, boxing and default values over
 * plain Java objects. Casts and tests such as asType, isInstance2 and castValue treat the Array
 * wrapper and raw Java arrays as interchangeable, boxing or unboxing between them before an
 * isInstance check. The numeric conversions switch on a type code naming the boxed source's class,
 * cast the value to that wrapper, and mask or truncate it to the target width. For NaN, infinity
 * or out-of-range floating input they return 0 or a minimum value. newDefault yields zero values
 * and builds Struct instances from registered factories or public no-argument constructors, cached
 * in static collections that are each locked on themselves.
 */
package com.aspose.email.internal.types;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.UInt64;
import com.aspose.email.internal.reflection.TypeMatcher;
import com.aspose.email.internal.reflection2.TypeInfoCache;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class TypeCast
{
  /**
   * Struct classes newDefault has already tried to load, so later calls skip Class.forName; read
   * and written only while holding this set's lock.
   */
  private static final HashSet structTypes = new HashSet();
  /**
   * Maps a Struct class to its public no-argument constructor, filled lazily by newDefault; every
   * access locks this map.
   */
  private static final HashMap constructorCache = new HashMap();
  /**
   * Maps a Struct class to the Factory registered for it; newDefault consults it before any
   * reflection.
   */
  private static final HashMap factoryCache = new HashMap();


  @SuppressWarnings("unchecked")
  public static <T> T asType(Object value, Class<T> type) {
    // Every branch returns null, value itself, an Array when type is Array.class, or a raw array
    // that passed type.isInstance, so the unchecked cast to T holds.
    return (T) asTypeValue(value, type);
  }

  /**
   * A null value returns null before type is checked. The array checks run before the primitive
   * check, so int[].class is accepted even though its component type is primitive.
   */
  private static Object asTypeValue(Object value, Class<?> type) {
    if (value == null) {
      return null;
    }
    if (type == null) {
      throw new IllegalStateException("type can't be null");
    }

    if (type == Array.class) {
      return toArray(value);
    }

    if (type.isArray()) {
      return asArray(value, type);
    }
    // Primitive targets are rejected because a failed cast
    // would have to return null.
    if (type.isPrimitive()) {
      throw new IllegalStateException("reference type or nullable type required");
    }
    // Plain instance test: asType(5, Number.class) returns the Integer, while asType("x",
    // Integer.class) returns null.
    if (type.isInstance(value)) {
      return value;
    }
    return null;
  }

  /**
   * Returns an existing Array as is, boxes a raw Java array into an Array, and returns null for
   * anything else.
   */
  private static Array toArray(Object value) {
    if (Array.class.isInstance(value)) {
      return (Array)value;
    }

    if (value.getClass().isArray()) {
      return Array.boxing(value);
    }

    return null;
  }

  private static boolean isArrayLike(Object value) {
    return (Array.class.isInstance(value) || value.getClass().isArray());
  }

  /**
   * An Array wrapper is first unboxed to its backing Java array, so a wrapper can satisfy an array
   * class. The raw array is returned only when its class is assignable to type: a String[] matches
   * Object[].class, but an int[] does not.
   */
  private static Object asArray(Object value, Class<?> type) {
    if (Array.class.isInstance(value)) {
      value = Array.unboxing((Array)value);
    }

    if (value.getClass().isArray() && type.isInstance(value)) {
      return value;
    }
    return null;
  }

  /**
   * Same test as asArray, returning the outcome as a boolean instead of the array.
   */
  private static boolean isArrayOf(Object value, Class<?> type) {
    if (Array.class.isInstance(value)) {
      value = Array.unboxing((Array)value);
    }

    return (value.getClass().isArray() && type.isInstance(value));
  }

  /**
   * Unlike asType, a primitive type is allowed. It is mapped through TypeMatcher.toWrapper and the
   * value is tested against the result; null values give false.
   */
  public static boolean isInstance2(Object value, Class<?> type) {
    if (value == null) {
      return false;
    }
    if (type == null) {
      throw new IllegalStateException("type can't be null");
    }

    if (type == Array.class) {
      return isArrayLike(value);
    }

    if (type.isArray()) {
      return isArrayOf(value, type);
    }

    Class<?> clazz = (type.isPrimitive() ? TypeMatcher.toWrapper(type) : type);
    return clazz.isInstance(value);
  }

  /**
   * Only the iterator object's own class is tested; its elements are not inspected.
   */
  public static boolean isIteratorOf(Iterator<?> iterator, Class<?> type) {
    return type.isInstance(iterator);
  }

  /**
   * Never returns null for a mismatch and does no type checking. It only converts between an Array
   * wrapper and a raw Java array in the direction type asks for, otherwise returning value
   * untouched. A null value is refused when typeOf(type) reports a value type.
   */
  public static Object castValue(Object value, Class<?> type) {
    if (value == null) {
      if (typeOf(type).isValueType()) {
        throw new IllegalStateException("Value type object can't be null");
      }
      return null;
    }
    if (type == null) {
      throw new IllegalStateException("type can't be null");
    }

    // castValue(new int[3], Array.class) returns a new Array boxing the int[], and
    // castValue(arrayWrapper, int[].class) returns its backing array.
    if (type.equals(Array.class) && value.getClass().isArray()) {
      return Array.boxing(value);
    }

    if (type.isArray() && value instanceof Array) {
      return Array.unboxing((Array)value);
    }

    return value;
  }

  // The type code names the boxed source type: 4 char, 5 signed byte, 6 unsigned byte,
  // 7 short, 8 unsigned short, 9 int, 10 unsigned int, 11 long, 12 unsigned long,
  // 13 float, 14 double, 15 Decimal.
  public static byte toByte(Object value, int typeCode) {
    // value must be boxed as the class its code implies (Long for 10 to 12, Integer for 8 and 9,
    // Byte for 5 and 6), or the cast throws ClassCastException. An unlisted code falls through to
    // InvalidCastException.
    switch (typeCode) {
      case 15:
        return Decimal.toByte(((Decimal)value).copy());
      case 14:
        // NaN, infinity and doubles at or above 2^63 give 0. Other doubles are truncated to long
        // and keep their low 8 bits: 300.7 becomes 300 and then 44, and -1.5 becomes -1 and then
        // 0xFF, read as byte -1.
        if (DoubleHelper.isNaN(((Double)value).doubleValue()) ||
          DoubleHelper.isInfinity(((Double)value).doubleValue())) {
          return 0;
        }
        if (((Double)value).doubleValue() >= 9.223372036854776E18D)
          return 0;
        return (byte)(Double.valueOf(((Double)value).doubleValue()).longValue() & 0xFFL);

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return 0;
        }
        // Floats above 2.1474836E9 give 0; others keep the low 8 bits of the truncated long, so
        // 257.9f becomes 257 and then 1.
        if (((Float)value).floatValue() > 2.1474836E9F)
          return 0;
        return (byte)(((Float)value).longValue() & 0xFFL);

      case 12:
      case 11:
        // Long.byteValue keeps the low 8 bits, as does the mask on the UInt32 branch, so 511
        // (0x1FF) gives -1.
        return ((Long)value).byteValue();
      case 10:
        return (byte)(((Long)value).longValue() & 0xFFL);
      case 9:
        return ((Integer)value).byteValue();
      case 8:
        // The UInt16 is held in an Integer, and the narrowing cast keeps its low byte, so 65535
        // gives -1.
        return (byte)((Integer)value).intValue();
      case 7:
        return ((Short)value).byteValue();
      case 6:
      case 5:
        // Both byte codes return the stored bits unchanged, so an unsigned 200 held as byte -56
        // stays -56.
        return ((Byte)value).byteValue();
      case 4:
        // A char above 127 wraps, so char 233 becomes -23.
        return (byte)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }


  public static short toShort(Object value, int typeCode) {
    // Same dispatch and boxed-class rules as toByte, producing a 16-bit signed result.
    switch (typeCode) {
      case 15:
        return Decimal.toInt16(((Decimal)value).copy());
      case 14:
        if (DoubleHelper.isNaN(((Double)value).doubleValue()) ||
          DoubleHelper.isInfinity(((Double)value).doubleValue())) {
          return 0;
        }
        // Doubles above 2147483647 give 0. Double.shortValue narrows through int, so 70000.0
        // becomes 70000 and then 4464.
        if (((Double)value).doubleValue() > 2.147483647E9D)
        {
          return 0; }
        return ((Double)value).shortValue();

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return 0;
        }
        // The low 16 bits of the truncated long are kept, so 65537.5f becomes 65537 and then 1.
        if (((Float)value).floatValue() > 2.1474836E9F)
          return 0;
        return (short)(((Float)value).longValue() & 0xFFFFL);

      case 12:
      case 11:
        return ((Long)value).shortValue();
      case 10:
        // The low 16 bits of the UInt32 are read as signed, so 40000 gives -25536.
        return (short)(int)(((Long)value).longValue() & 0xFFFFL);
      case 9:
        return ((Integer)value).shortValue();
      case 8:
        return (short)((Integer)value).intValue();
      case 7:
        return ((Short)value).shortValue();
      case 6:
        // The mask reads the byte as unsigned before widening, so byte -1 gives 255 here, while
        // the signed-byte branch below gives -1.
        return (short)(((Byte)value).byteValue() & 0xFF);
      case 5:
        return ((Byte)value).shortValue();
      case 4:
        return (short)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }


  public static int toUnsignedShort(Object value, int typeCode) {
    // For codes 4 to 14 the result always lies in 0..65535, because each branch masks to 16 or 8
    // bits, returns 0, or widens a char. The Decimal branch depends on Decimal.toUInt16.
    switch (typeCode) {
      case 15:
        return Decimal.toUInt16(((Decimal)value).copy());
      case 14:
        if (DoubleHelper.isNaN(((Double)value).doubleValue()) ||
          DoubleHelper.isInfinity(((Double)value).doubleValue())) {
          return 0;
        }
        // Doubles at or above 2^63 give 0; others keep the low 16 bits of the truncation, so -1.0
        // gives 65535.
        if (((Double)value).doubleValue() >= 9.223372036854776E18D)
          return 0;
        return (int)(((Double)value).longValue() & 0xFFFFL);

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return 0;
        }
        if (((Float)value).floatValue() > 2.1474836E9F)
          return 0;
        return (int)(((Float)value).longValue() & 0xFFFFL);

      case 12:
      case 11:
        return ((Long)value).intValue() & 0xFFFF;
      case 9:
        return ((Integer)value).intValue() & 0xFFFF;
      case 10:
        return (int)(((Long)value).longValue() & 0xFFFFL);
      case 8:
        return (int)(((Integer)value).intValue() & 0xFFFFL);
      case 7:
        // short -1 gives 65535, and so does signed byte -1 under code 5. Code 6 masks to 8 bits
        // instead, giving 255.
        return ((Short)value).shortValue() & 0xFFFF;
      case 6:
        return ((Byte)value).byteValue() & 0xFF;
      case 5:
        return ((Byte)value).intValue() & 0xFFFF;
      case 4:
        return (int)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }

  /**
   * Floating sources return Integer.MIN_VALUE for NaN, infinity or a truncated value outside plus
   * or minus 2147483647.
   */
  public static int toInt(Object value, int typeCode) {
    Double truncated;
    switch (typeCode) {
      case 15:
        return Decimal.toInt32(((Decimal)value).copy());
      case 14:
        if (DoubleHelper.isInfinity(((Double)value).doubleValue()) ||
          DoubleHelper.isNaN(((Double)value).doubleValue())) {
          return Integer.MIN_VALUE;
        }
        // Rounds toward zero by flooring positive values and ceiling negative ones before the
        // range check, so 2.9 gives 2 and -2.9 gives -2.
        truncated = (((Double)value).doubleValue() > 0.0D) ? Double.valueOf(Math.floor(((Double)value).doubleValue())) : Double.valueOf(Math.ceil(((Double)value).doubleValue()));
        if (truncated.doubleValue() < -2.147483647E9D || truncated.doubleValue() > 2.147483647E9D) {
          return Integer.MIN_VALUE;
        }
        return truncated.intValue();

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return Integer.MIN_VALUE;
        }
        truncated = (((Float)value).floatValue() > 0.0F) ? Double.valueOf(Math.floor(((Float)value).floatValue())) : Double.valueOf(Math.ceil(((Float)value).floatValue()));
        if (truncated.doubleValue() < -2.147483647E9D || truncated.doubleValue() > 2.147483647E9D) {
          return Integer.MIN_VALUE;
        }
        return truncated.intValue();

      case 12:
      case 11:
        // The long is narrowed to its low 32 bits, so 4294967297 gives 1; the UInt32 branch
        // likewise maps 4294967295 to -1.
        return (int)((Long)value).longValue();
      case 9:
        return ((Integer)value).intValue();
      case 8:
        // The UInt16 is masked to 16 bits first, so an Integer holding -1 gives 65535.
        return (int)(((Integer)value).intValue() & 0xFFFFL);
      case 10:
        return (int)((Long)value).longValue();
      case 7:
        return ((Short)value).intValue();
      case 6:
        return ((Byte)value).byteValue() & 0xFF;
      case 5:
        return ((Byte)value).intValue();
      case 4:
        return (int)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }


  /**
   * Every branch masks to 32 bits or returns 0 (the char branch is at most 65535), so the long
   * result always lies in 0..4294967295. castToUInt32 and toUnsignedInt rely on this.
   */
  public static long toLong(Object value, int typeCode) {
    switch (typeCode) {
      case 15:
        // The mask keeps the Decimal's UInt32 result in 0..4294967295 whatever its signed form.
        return Decimal.toUInt32(((Decimal)value).copy()) & 0xFFFFFFFFL;
      case 14:
        if (DoubleHelper.isNaN(((Double)value).doubleValue()) ||
          DoubleHelper.isInfinity(((Double)value).doubleValue())) {
          return 0L;
        }
        if (((Double)value).doubleValue() >= 9.223372036854776E18D)
          return 0L;
        // Truncates and keeps 32 bits, so -1.0 gives 4294967295 and 4294967296.0 gives 0.
        return ((Double)value).longValue() & 0xFFFFFFFFL;

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return 0L;
        }
        // Truncates toward zero and rejects values beyond plus or minus 4294967295. A negative
        // value in range is masked, so -1.0f gives 4294967295.
        double d = (((Float)value).floatValue() > 0.0F) ? Math.floor(((Float)value).floatValue()) : Math.ceil(((Float)value).floatValue());
        if (d < -4.294967295E9D || d > 4.294967295E9D) {
          return 0L;
        }

        return (long)d & 0xFFFFFFFFL;
      case 12:
        return ((Long)value).longValue() & 0xFFFFFFFFL;
      case 11:
        return ((Long)value).longValue() & 0xFFFFFFFFL;
      case 10:
        return ((Long)value).longValue() & 0xFFFFFFFFL;
      case 9:
        return (long)((Integer)value).intValue() & 0xFFFFFFFFL;
      case 8:
        return ((Integer)value).longValue() & 0xFFFFFFFFL;
      case 7:
        return ((Short)value).longValue() & 0xFFFFFFFFL;
      case 6:
        // The unsigned byte is masked to 8 bits, so byte -1 gives 255; under code 5 it gives
        // 4294967295.
        return (long)((Byte)value).byteValue() & 0xFFL;
      case 5:
        return ((Byte)value).longValue() & 0xFFFFFFFFL;
      case 4:
        return ((Character)value).charValue();
    }
    throw new InvalidCastException();
  }

  /**
   * Full signed 64-bit conversion. Floating sources return Long.MIN_VALUE for NaN, infinity or a
   * truncated value out of range.
   */
  public static long toLongChecked(Object value, int typeCode) {
    Double truncated;
    switch (typeCode) {
      case 15:
        return Decimal.toInt64Checked(((Decimal)value).copy());
      case 14:
        if (DoubleHelper.isInfinity(((Double)value).doubleValue()) ||
          DoubleHelper.isNaN(((Double)value).doubleValue())) {
          return Long.MIN_VALUE;
        }
        // Rounds toward zero as toInt does. 9.223372036854776E18 is 2^63, so a truncated double
        // whose magnitude reaches 2^63 gives Long.MIN_VALUE.
        truncated = (((Double)value).doubleValue() > 0.0D) ? Double.valueOf(Math.floor(((Double)value).doubleValue())) : Double.valueOf(Math.ceil(((Double)value).doubleValue()));
        if (truncated.doubleValue() <= -9.223372036854776E18D || truncated.doubleValue() >= 9.223372036854776E18D) {
          return Long.MIN_VALUE;
        }
        return truncated.longValue();

      case 13:
        if (FloatHelper.isInfinity(((Float)value).floatValue()) ||
          FloatHelper.isNaN(((Float)value).floatValue())) {
          return Long.MIN_VALUE;
        }
        truncated = (((Float)value).floatValue() > 0.0F) ? Double.valueOf(Math.floor(((Float)value).floatValue())) : Double.valueOf(Math.ceil(((Float)value).floatValue()));
        // For floats the lower test is strict, so exactly -2^63 passes and converts to
        // Long.MIN_VALUE through longValue.
        if (truncated.doubleValue() < -9.223372036854776E18D || truncated.doubleValue() >= 9.223372036854776E18D) {
          return Long.MIN_VALUE;
        }
        return truncated.longValue();

      case 12:
        // Both 64-bit codes return the bits unchanged, so a UInt64 at or above 2^63 comes back
        // negative.
        return ((Long)value).longValue();
      case 11:
        return ((Long)value).longValue();
      case 10:
        // The UInt32 is masked to 32 bits, so a Long holding -1 gives 4294967295.
        return ((Long)value).longValue() & 0xFFFFFFFFL;
      case 9:
        return ((Integer)value).longValue();
      case 8:
        return (int)(((Integer)value).intValue() & 0xFFFFL);
      case 7:
        return ((Short)value).longValue();
      case 6:
        return (long)((Byte)value).byteValue() & 0xFFL;
      case 5:
        return ((Byte)value).longValue();
      case 4:
        return ((Character)value).charValue();
    }
    throw new InvalidCastException();
  }

  /**
   * Unsigned long sources go through UInt64 so values at or above 2^63 stay positive.
   */
  public static float toFloat(Object value, int typeCode) {
    // Signed sources widen directly. Unsigned codes 6, 8 and 10 are masked first so they read as
    // non-negative, so byte -1 under code 6 gives 255.0f.
    switch (typeCode) {
      case 15:
        return Decimal.toSingle(((Decimal)value).copy());
      case 14:
        return ((Double)value).floatValue();
      case 13:
        return ((Float)value).floatValue();
      case 12:
        return (new UInt64(((Long)value).longValue())).floatValue();
      case 11:
        // A long needing more than 24 significant bits can round: 16777217 becomes 16777216.0f.
        return ((Long)value).floatValue();
      case 9:
        return ((Integer)value).floatValue();
      case 8:
        return (int)(((Integer)value).intValue() & 0xFFFFL);
      case 10:
        return (float)(((Long)value).longValue() & 0xFFFFFFFFL);
      case 7:
        return ((Short)value).floatValue();
      case 6:
        return (float)(((Byte)value).byteValue() & 0xFF);
      case 5:
        return ((Byte)value).floatValue();
      case 4:
        return (float)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }

  /**
   * Same branches as toFloat, widening to double. A UInt32 of 4294967295 stays 4294967295.0
   * because it is masked into a non-negative long first.
   */
  public static double toDouble(Object value, int typeCode) {
    switch (typeCode) {
      case 15:
        return Decimal.toDouble(((Decimal)value).copy());
      case 14:
        return ((Double)value).doubleValue();
      case 13:
        return ((Float)value).doubleValue();
      case 12:
        return (new UInt64(((Long)value).longValue())).doubleValue();
      case 11:
        return ((Long)value).doubleValue();
      case 9:
        return ((Integer)value).doubleValue();
      case 8:
        return (int)(((Integer)value).intValue() & 0xFFFFL);
      case 10:
        return (double)(((Long)value).longValue() & 0xFFFFFFFFL);
      case 7:
        return ((Short)value).doubleValue();
      case 6:
        return (double)(((Byte)value).byteValue() & 0xFF);
      case 5:
        return ((Byte)value).doubleValue();
      case 4:
        return (double)((Character)value).charValue();
    }
    throw new InvalidCastException();
  }

  /**
   * Each source kind goes to its own Decimal factory. A Decimal source is passed through copy(),
   * as in the other Decimal branches.
   */
  public static Decimal toWrapper(Object value, int typeCode) {
    switch (typeCode) {
      case 15:
        return ((Decimal)value).copy();
      case 14:
        return Decimal.fromDoubleValue(((Double)value).doubleValue());
      case 13:
        return Decimal.fromSingleValue(((Float)value).floatValue());
      case 12:
        return Decimal.fromInt64Scaled20(((Long)value).longValue());
      case 11:
        return Decimal.fromInt64Scaled19(((Long)value).longValue());
      case 10:
        return Decimal.fromInt64Plain(((Long)value).longValue());
      case 9:
        return Decimal.fromInt32Value(((Integer)value).intValue());
      case 8:
        return Decimal.fromUInt16(((Integer)value).intValue());
      case 7:
        return Decimal.fromInt16(((Short)value).shortValue());
      case 6:
        return Decimal.fromByte(((Byte)value).byteValue());
      case 5:
        return Decimal.fromSignedByte(((Byte)value).byteValue());
      case 4:
        return Decimal.fromChar(((Character)value).charValue());
    }
    throw new InvalidCastException();
  }

  /**
   * Floating sources give char 0 for NaN, infinity or too-large values, and otherwise the low 16
   * bits of the truncated long.
   */
  public static char toChar(Object value, int typeCode) {
    Float floatValue;
    switch (typeCode) {
      case 15:
        return Decimal.toChar(((Decimal)value).copy());
      case 14:
        if (DoubleHelper.isNaN(((Double)value).doubleValue()) ||
          DoubleHelper.isInfinity(((Double)value).doubleValue())) {
          return Character.MIN_VALUE;
        }
        if (((Double)value).doubleValue() >= 9.223372036854776E18D)
          return Character.MIN_VALUE;
        // 65601.0 becomes 65601 and then 65, which is char 'A'.
        return (char)(Double.valueOf(((Double)value).doubleValue()).longValue() & 0xFFFFL);

      case 13:
        if (FloatHelper.isNaN(((Float)value).floatValue()) ||
          FloatHelper.isInfinity(((Float)value).floatValue())) {
          return Character.MIN_VALUE;
        }
        floatValue = ((Float)value).floatValue();
        // The float bound here is 4.2949673E9, wider than the 2.1474836E9 used by toByte and
        // toShort.
        if (floatValue.floatValue() > 4.2949673E9F)
          return Character.MIN_VALUE;
        return (char)(Float.valueOf(floatValue.floatValue()).longValue() & 0xFFFFL);

      case 12:
      case 11:
        // Narrowing to int and then to char keeps the low 16 bits, so 65601 gives 65.
        return (char)((Long)value).intValue();
      case 10:
        return (char)((Long)value).intValue();
      case 9:
        return (char)((Integer)value).intValue();
      case 8:
        return (char)((Integer)value).intValue();
      case 7:
        return (char)((Short)value).shortValue();
      case 6:
        // The unsigned byte is masked first, so byte -1 gives char 255; the signed-byte branch
        // gives char 65535.
        return (char)(((Byte)value).byteValue() & 0xFF);
      case 5:
        return (char)((Byte)value).intValue();
      case 4:
        return ((Character)value).charValue();
    }
    throw new InvalidCastException();
  }


  /**
   * A ValueType is passed through its Clone method; anything else, including boxed Java primitives
   * and null, is returned as is. A BoxedValue cannot pass through here, because its Clone throws
   * IllegalStateException.
   */
  public static Object cloneValue(Object value) {
    if (value instanceof ValueType) {
      return ((ValueType)value).Clone();
    }
    return value;
  }

  /**
   * These boxX helpers, and the box overloads below, use valueOf, so small values may come from
   * the wrapper caches and share identity.
   */
  public static Boolean boxBoolean(boolean value) {
    return Boolean.valueOf(value);
  }

  public static Character boxChar(char value) {
    return Character.valueOf(value);
  }

  public static Byte boxByte(byte value) {
    return Byte.valueOf(value);
  }

  public static Short boxShort(short value) {
    return Short.valueOf(value);
  }

  public static Integer boxInt(int value) {
    return Integer.valueOf(value);
  }

  public static Long boxLong(long value) {
    return Long.valueOf(value);
  }

  public static Float boxFloat(float value) {
    return Float.valueOf(value);
  }

  public static Double boxDouble(double value) {
    return Double.valueOf(value);
  }

  /**
   * Throws NullReferenceException for null and otherwise returns value unchanged; type is not
   * used.
   */
  public static Object checkNotNull(Object value, Class<?> type) {
    if (value == null) {
      throw new NullReferenceException();
    }
    return value;
  }

  /**
   * The SystemType descriptor comes from TypeInfoCache. castValue and newArray depend on it, as do
   * the getType, toType and of aliases.
   */
  public static SystemType typeOf(Class<?> type) {
    return TypeInfoCache.get(type);
  }

  /** Whether the value is an instance of the type (C#'s "is"); false for null. */
  public static boolean typeOf(Object value, Class<?> type) {
    return type.isInstance(value);
  }

  /**
   * One length builds an Array through Array.createInstance with the element's SystemType and
   * unboxes it to a raw Java array. Two or more lengths build a rectangular array by reflection,
   * so newArray(int.class, 2, 3) gives an int[2][3]. Empty lengths reach reflection, which rejects
   * zero dimensions with IllegalArgumentException.
   */
  public static Object newArray(Class<?> elementType, int... lengths) {
    if (lengths.length == 1) {
      return Array.unboxing(Array.createInstance(typeOf(elementType), lengths[0]));
    }
    return java.lang.reflect.Array.newInstance(elementType, lengths);
  }

  /**
   * Returns a boxed zero or false for each primitive and its wrapper, a copy of Decimal.Zero for
   * Decimal, and a new instance for Struct subclasses. Every other type gives null.
   */
  public static Object newDefault(Class<?> type) {
    if (type.equals(byte.class) || type.equals(Byte.class))
      return Byte.valueOf((byte)0);
    if (type.equals(short.class) || type.equals(Short.class))
      return Short.valueOf((short)0);
    if (type.equals(int.class) || type.equals(Integer.class))
      return Integer.valueOf(0);
    if (type.equals(long.class) || type.equals(Long.class))
      return Long.valueOf(0L);
    if (type.equals(char.class) || type.equals(Character.class))
      return Character.valueOf('\0');
    if (type.equals(boolean.class) || type.equals(Boolean.class))
      return Boolean.valueOf(false);
    if (type.equals(float.class) || type.equals(Float.class))
      return Float.valueOf(0.0F);
    if (type.equals(double.class) || type.equals(Double.class))
      return Double.valueOf(0.0D);
    if (type.equals(Decimal.class)) {
      return Decimal.Zero.copy();
    }
    if (Struct.class.isAssignableFrom(type)) {
      boolean known;
      synchronized (structTypes) {
        known = structTypes.contains(type);
      }
      // Load the struct class once so its static initializer can register a factory.
      if (!known) {
        try {
          // A load failure is ignored, and creation below still proceeds through the factory and
          // constructor lookups.
          Class.forName(type.getName());
        } catch (Exception exception) {}


        synchronized (structTypes) {
          // The type is recorded even when loading failed, so later calls skip the load.
          structTypes.add(type);
        }
      }
      try {
        Factory factory;
        Constructor<?> constructor;
        // A registered Factory wins, then a cached constructor, then getConstructor(), whose
        // result is cached. getConstructor throws NoSuchMethodException when there is no public
        // no-argument constructor.
        if ((factory = getCachedFactory(type)) != null) {
          return factory.create();
        }
        if ((constructor = getCachedConstructor(type)) == null && (
          constructor = type.getConstructor()) != null) {
          cacheConstructor(type, constructor);
        }
        if (constructor != null) return constructor.newInstance();

        return type.newInstance();
      }
      catch (Exception exception) {
        // Any failure from a factory or from reflection is rethrown as an unchecked
        // RuntimeException that carries the cause.
        throw new RuntimeException(exception);
      }
    }
    return null;
  }

  public static Object coalesce(Object value, Object fallback) {
    return (value != null) ? value : fallback;
  }

  private static Constructor<?> getCachedConstructor(Class<?> type) {
    synchronized (constructorCache) {
      return (Constructor<?>)constructorCache.get(type);
    }
  }

  private static void cacheConstructor(Class<?> type, Constructor<?> constructor) {
    synchronized (constructorCache) {
      constructorCache.put(type, constructor);
    }
  }

  private static Factory getCachedFactory(Class<?> type) {
    synchronized (factoryCache) {
      return (Factory)factoryCache.get(type);
    }
  }

  /**
   * A registration replaces any earlier factory for the same class and is used from the next
   * newDefault call; addFactoryRegistration and register forward here.
   */
  public static void registerFactory(Class<?> type, Factory factory) {
    synchronized (factoryCache) {
      factoryCache.put(type, factory);
    }
  }

  // ---- further forms of the conversions, under the names callers use. The typeCode argument is
  // the TypeCode of the source value (5 SByte, 6 Byte, 7 Int16, 8 UInt16, 9 Int32, 10 UInt32,
  // 11 Int64, 12 UInt64, 13 Single, 14 Double, 15 Decimal). ----

  /** To a 32-bit unsigned value, kept in a long (0..4294967295). */
  public static long castToUInt32(Object value, int typeCode) {
    // Delegates to toLong, whose masking already keeps the result within 32 unsigned bits.
    return toLong(value, typeCode);
  }

  /** To a 32-bit unsigned value, kept in a long (0..4294967295). */
  public static long toUnsignedInt(Object value, int typeCode) {
    return toLong(value, typeCode);
  }

  /** To a 16-bit unsigned value, kept in an int (0..65535). */
  public static int castToUInt16(Object value, int typeCode) {
    return toUnsignedShort(value, typeCode);
  }

  public static int toInt32(Object value, int typeCode) {
    return toInt(value, typeCode);
  }

  public static int castToInt32(Object value, int typeCode) {
    return toInt(value, typeCode);
  }

  public static int castToInt(Object value, int typeCode) {
    return toInt(value, typeCode);
  }

  public static int castBoxedToInt(Object value, int typeCode) {
    return toInt(value, typeCode);
  }

  /** A 64-bit unsigned value to a 32-bit int (its low 32 bits). */
  public static int ulongToInt(long value, int typeCode) {
    // typeCode is ignored, and the cast keeps the low 32 bits, so 4294967297 gives 1.
    return (int) value;
  }

  /** To a signed 64-bit value. */
  public static long castToInt64(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static long castToLong(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static long castLongToInt64(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static long castBoxedToLong(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static long toSignedLong(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static long toInt64(Object value, int typeCode) {
    return toLongChecked(value, typeCode);
  }

  public static short toInt16(Object value, int typeCode) {
    return toShort(value, typeCode);
  }

  public static byte castToByte(Object value, int typeCode) {
    return toByte(value, typeCode);
  }

  public static double castToDouble(Object value, int typeCode) {
    return toDouble(value, typeCode);
  }

  public static Decimal toDecimal(Object value, int typeCode) {
    return toWrapper(value, typeCode);
  }

  /** To a Decimal. */
  public static Decimal castTo(Object value, int typeCode) {
    return toWrapper(value, typeCode);
  }

  // ---- boxing: value types are copied, as .NET boxing copies a struct ----

  public static Object box(int value) {
    return Integer.valueOf(value);
  }

  public static Object box(long value) {
    return Long.valueOf(value);
  }

  public static Object box(byte value) {
    return Byte.valueOf(value);
  }

  public static Object box(short value) {
    return Short.valueOf(value);
  }

  public static Object box(float value) {
    return Float.valueOf(value);
  }

  public static Object box(double value) {
    return Double.valueOf(value);
  }

  public static Object box(boolean value) {
    return Boolean.valueOf(value);
  }

  public static Object box(char value) {
    return Character.valueOf(value);
  }

  public static Object box(com.aspose.email.internal.contracts.Guid value) {
    // null passes through. A non-null Guid is returned through copy(), as DateTime and Decimal
    // below are through Clone() and copy().
    return value == null ? null : value.copy();
  }

  public static Object box(com.aspose.email.system.DateTime value) {
    return value == null ? null : value.Clone();
  }

  /** An enum constant boxed: the constant itself (Java enums are already objects). */
  public static Object box(java.lang.Enum<?> value) {
    return value;
  }

  public static Object box(Decimal value) {
    return value == null ? null : value.copy();
  }

  /** The value of a boxed value type as a copy; other objects as they are. */
  public static Object unbox(Object value) {
    // Goes through cloneValue, so a ValueType comes back through its Clone and any other object
    // comes back unchanged.
    return cloneValue(value);
  }

  /** Same as unboxValue: the boxed value as a T, checked. */
  public static <T> T unbox(Object value, Class<T> type) {
    return unboxValue(value, type);
  }

  // ---- type tests and casts ----

  public static boolean isInstance(Object value, Class<?> type) {
    // Unlike isInstance2, a primitive class never matches here, because Class.isInstance on a
    // primitive class is always false.
    return type.isInstance(value);
  }

  public static boolean isInstanceOf(Object value, Class<?> type) {
    return type.isInstance(value);
  }

  public static boolean is(Object value, Class<?> type) {
    return type.isInstance(value);
  }

  /** value as a T, or null when it is not one. */
  public static <T> T as(Object value, Class<T> type) {
    // isInstance is false for null, so a null value returns null and type.cast cannot throw.
    return type.isInstance(value) ? type.cast(value) : null;
  }

  public static <T> T safeCast(Object value, Class<T> type) {
    return as(value, type);
  }

  public static <T> T yieldString(Object value, Class<T> type) {
    // Works for any T, not only String; it is the same as as.
    return as(value, type);
  }

  /** value as a T; a value of another type throws InvalidCastException. */
  public static <T> T cast(Object value, Class<T> type) {
    // null passes through as null for any type, unlike unboxValue, which throws.
    if (value != null && !type.isInstance(value)) {
      throw new InvalidCastException("Specified cast is not valid.");
    }
    return type.cast(value);
  }

  public static <T> T castTo(Object value, Class<T> type) {
    // Overloads castTo(Object, int) by its second argument: a Class selects this checked cast,
    // while an int selects the Decimal conversion.
    return cast(value, type);
  }

  public static SystemType getType(Class<?> type) {
    return typeOf(type);
  }

  public static SystemType toType(Class<?> type) {
    return typeOf(type);
  }

  public static String asString(com.aspose.email.internal.contracts.Guid value) {
    // A null Guid gives null rather than the text "null".
    return value == null ? null : value.toString();
  }

  public static void addFactoryRegistration(Class<?> type, Factory factory) {
    registerFactory(type, factory);
  }

  public static void register(Class<?> type, Factory factory) {
    registerFactory(type, factory);
  }

  public static SystemType of(Class<?> type) {
    return typeOf(type);
  }

  public static short castToShort(Object value, int typeCode) {
    return toShort(value, typeCode);
  }

  /** Same as isInstance2: true when value is of the type (a primitive type matches its wrapper). */
  public static boolean isType(Object value, Class<?> type) {
    return isInstance2(value, type);
  }

  /** Same as asType: the value as T, or null when it is not one. */
  public static <T> T tryCast(Object value, Class<T> type) {
    return asType(value, type);
  }

  /** Same as toDecimal(Object, int): the number, of the given TypeCode, as a Decimal. */
  public static Decimal castNumber(Object value, int typeCode) {
    return toDecimal(value, typeCode);
  }

  /** Same as toDecimal(Object, int). */
  public static Decimal castToDecimal(Object value, int typeCode) {
    return toDecimal(value, typeCode);
  }

  /** Same as toInt(Object, int): the number, of the given TypeCode, as an Int32. */
  public static int convert(Object value, int typeCode) {
    return toInt(value, typeCode);
  }

  /** Unboxes a value of type T; a null value throws as unboxing null does. */
  @SuppressWarnings("unchecked")
  public static <T> T unboxValue(Object value, Class<T> type) {
    // The null check runs first, then the copy through unbox, then the instance test on that copy.
    // unboxValue(5, Long.class) throws InvalidCastException because an Integer is not a Long.
    if (value == null) {
      throw new NullReferenceException();
    }
    Object result = unbox(value);
    if (!isInstance2(result, type)) {
      throw new com.aspose.email.system.exceptions.InvalidCastException("Specified cast is not valid.");
    }
    return (T) result;
  }

  /** Same as toShort(Object, int): the number, of the given TypeCode, as an Int16. */
  public static short castToInt16(Object value, int typeCode) {
    // Gives the same result as castToShort and toInt16.
    return toShort(value, typeCode);
  }

  /** The int boxed. */
  public static Object toObject(int value) {
    // Gives the same result as box(int) and boxInt, since all three use Integer.valueOf.
    return Integer.valueOf(value);
  }

  /** The long boxed. */
  public static Object toObject(long value) {
    return Long.valueOf(value);
  }
}
