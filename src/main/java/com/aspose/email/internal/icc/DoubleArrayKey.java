/*
 * Wraps a copy of a double array as a HashMap key compared by content, so CachedTransform can find
 * earlier results for equal inputs.
 */
package com.aspose.email.internal.icc;

import java.util.Arrays;

class DoubleArrayKey {
   public double[] values;

   DoubleArrayKey(double[] array) {
      this.values = new double[array.length];
      System.arraycopy(array, 0, values, 0, array.length);
   }

   
   @Override
   public boolean equals(Object o) {

      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      DoubleArrayKey that = (DoubleArrayKey) o;
      // Arrays.equals compares doubles by bit pattern, so NaN equals NaN while 0.0 and -0.0
      // differ.
      return Arrays.equals(values, that.values);

   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(values);
   }
}
