/*
 * Adapts a HuffmanTable to IntTransform by mapping each index to the table's distanceLength value.
 */
package com.aspose.email.internal.zlib;

class DistanceLengthTransform implements IntTransform
{
     final HuffmanTable tree;

     DistanceLengthTransform(HuffmanTable tree) 
     {
          this.tree = tree;
     }
     
     @Override
     public int transform(int i) 
     {
          return this.tree.distanceLength(i); 
     }   
}
