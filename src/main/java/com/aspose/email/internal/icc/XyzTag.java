/*
 * Reads one XYZ triple from an XyzType tag, turning each raw 32-bit value into a float by dividing
 * it by 65536.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;

class XyzTag extends LutBase {
   private XyzValue xyz = new XyzValue();
   
   /**
    Reads tag from stream
    @param reader Stream reader
   */
   @Override
   public void read(IccDataReader reader) {
      signature = TypeCast.toInt(Long.valueOf(reader.readUInt32()), 10);
      validateSignature();
      typeReserved = reader.readUInt32();

      // For example, a raw 98304 gives 1.5 and 32768 gives 0.5.
      xyz.x = (float)TypeCast.ulongToInt(reader.readUInt32(), 10) / 65536f;
      xyz.y = (float)TypeCast.ulongToInt(reader.readUInt32(), 10) / 65536f;
      xyz.z = (float)TypeCast.ulongToInt(reader.readUInt32(), 10) / 65536f;
   }
   
   /**
    Validates tag signature
   */
   @Override
   protected void validateSignature() {
      if (signature != 1482250784) {
         throw new IccFormatException();
      }
   }

   /**
    * This returns the stored object itself, so changes made through it alter the tag's value.
    */
   public XyzValue getXyz() {
      return xyz;
   }
}
