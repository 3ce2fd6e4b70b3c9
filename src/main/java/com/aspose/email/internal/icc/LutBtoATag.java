/*
 * Parses an ICC tag made of a header, two channel counts, a grid size and five offsets. Each
 * present element is then read from its offset into the curve, matrix and CLUT slots that the
 * inherited load methods supply. An offset of zero means the element is absent, and its slot is
 * not loaded.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotSupportedException;

class LutBtoATag extends LutBase {
   private int gridPoints;
   
   /**
    Reads Lut tag from stream
    @param reader Reader
   */
   @Override
   public void read(IccDataReader reader) {
      // Offsets in the tag are relative to its first byte, so this start position is added for
      // every seek below; for example, start 200 with offsets[1] = 32 puts the matrix at 232.
      long start = reader.getPosition();
      signature = TypeCast.toInt(Long.valueOf(reader.readUInt32()), 10);
      validateSignature();
      typeReserved = reader.readUInt32();

      inputChannels = reader.readByte();
      outputChannels = reader.readByte();
      gridPoints = reader.readUInt16();

      // The offsets come in the order B curves, matrix, M curves, CLUT, A curves. Each element is
      // reached by seeking, so their order in the data does not matter.
      long[] offsets = reader.readUInt32Array(5);

      if (TypeCast.toLong(Long.valueOf(offsets[0]), 10) != 0L) // B curves
      {
         reader.setPosition(start + TypeCast.toSignedLong(Long.valueOf(offsets[0]), 10));
         readCurves(loadThirdCurves(), reader);
      }

      if (TypeCast.toLong(Long.valueOf(offsets[1]), 10) != 0L) // matrix
      {
         reader.setPosition(start + TypeCast.toSignedLong(Long.valueOf(offsets[1]), 10));
         // Twelve s15Fixed16 values are read and handed to loadMatrix.
         loadMatrix(reader.readS15Fixed16Array(12));
      }

      if (TypeCast.toLong(Long.valueOf(offsets[2]), 10) != 0L) // M curves
      {
         reader.setPosition(start + TypeCast.toSignedLong(Long.valueOf(offsets[2]), 10));
         readCurves(loadSecondCurves(), reader);
      }

      if (TypeCast.toLong(Long.valueOf(offsets[3]), 10) != 0L) // CLUT
      {
         reader.setPosition(start + TypeCast.toSignedLong(Long.valueOf(offsets[3]), 10));
         // Only the CLUT header is read here, and loadClut is given 0 for both channel arguments.
         ClutTransform clut = loadClut((byte)0, (byte)0);
         clut.readHeader(reader);
      }

      if (TypeCast.toLong(Long.valueOf(offsets[4]), 10) != 0L) // A curves
      {
         reader.setPosition(start + TypeCast.toSignedLong(Long.valueOf(offsets[4]), 10));
         readCurves(loadFirstCurves(), reader);
      }
   }
   
   /**
    Validates tag signature
   */
   @Override
   protected void validateSignature() {
      // 1833058592 is the LutBtoAType signature listed in ColorUtils.tagTypeName.
      if (signature != 1833058592) {
         throw new IccFormatException();
      }
   }
   
   /**
    * Curves are read back to back, each starting where the previous read left the reader. The
    * array length, fixed by the load call, sets how many are read.
    */
   private static void readCurves(ToneCurve[] curves, IccDataReader reader) {
      for (byte i = 0; TypeCast.toInt(Byte.valueOf(i), 6) < curves.length; i++) {
         long tagStart = reader.getPosition();
         // The signature is peeked and the position restored, because each curve's own read starts
         // by reading and checking that signature.
         int sig = TypeCast.toInt(Long.valueOf(reader.readUInt32()), 10); // load tag signature
         reader.setPosition(tagStart);

         // 1885434465 is ParametricCurveType and 1668641398 is CurveType, per
         // ColorUtils.tagTypeName; any other type aborts the whole tag.
         if (sig != 1885434465 && sig != 1668641398) {
            throw new NotSupportedException("Only CurveType and ParametricCurveType tags can be here");
         }

         curves[TypeCast.toInt(Byte.valueOf(i), 6)] = (ToneCurve)Tag.create(sig); // every tag has separate signature
         curves[TypeCast.toInt(Byte.valueOf(i), 6)].read(reader);
      }
   }
}
