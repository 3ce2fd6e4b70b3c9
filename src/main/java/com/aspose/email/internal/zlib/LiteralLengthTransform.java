/*
 * Adapts a HuffmanTable to IntTransform by mapping each index to the table's literalLength value.
 */
package com.aspose.email.internal.zlib;

class LiteralLengthTransform implements IntTransform
{
     final HuffmanTable tree;

     LiteralLengthTransform(HuffmanTable tree)  
     {
          this.tree = tree;
     }

     @Override
     public int transform(int i) 
     {
          return this.tree.literalLength(i); 
     }   
}
