/*
 * Adapts a HuffmanTable to IntTransform by mapping each index to the table's codeLength value.
 */
package com.aspose.email.internal.zlib;

class CodeLengthTransform implements IntTransform
{
     final HuffmanTable tree;

     CodeLengthTransform(HuffmanTable tree) 
     {
          this.tree = tree;
     }
     
     @Override
     public int transform(int i) 
     {
          return this.tree.codeLength(i);
     }   
}
