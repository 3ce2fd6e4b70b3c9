/*
 * Memoizes the double-precision path of the inherited transform chain in a map keyed by a
 * DoubleArrayKey built from the input array, so a repeated input copies a stored result instead of
 * running the chain again; the float path always runs the chain uncached.
 */
package com.aspose.email.internal.icc;

import java.util.HashMap;
import java.util.Map;

public class CachedTransform extends ColorTransformChain {
   
   private Map cache = new HashMap();
    
   @Override
   public void transform(float[] From, float[] To) {
      super.transform(From, To);
   }

   
   @Override
   public void transform(double[] From, double[] To) {
      DoubleArrayKey key = new DoubleArrayKey(From);
      double[] result;
      if ((result = (double[])cache.get(key)) == null) {
         super.transform(From, To);  

         // Stores a private copy rather than To itself, so later writes by the caller into To
         // cannot change the cached entry.
         result = new double[To.length];  
         System.arraycopy((To), 0, (result), 0, To.length); 

         cache.put(key, result);  
      }
      else {
         System.arraycopy((result), 0, (To), 0, result.length);  
      }
   }
}
