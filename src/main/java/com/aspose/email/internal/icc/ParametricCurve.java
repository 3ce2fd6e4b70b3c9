/*
 * Reads a parametric curve tag and evaluates it as one of five formulas chosen by function type,
 * each with its own parameter count. isValid depends on ColorUtils.isUnit of the exponent for type
 * 0, returns false for types 1 to 4, and returns true for any other type.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;

class ParametricCurve extends ToneCurve {
   private int reserved; // padding
   private int functionType;
   
   /**
    Reads Tag from stream
    @param reader Reader
   */
   @Override
   public void read(IccDataReader reader) {
      // Header order: signature, a reserved 32-bit word, a 16-bit function type and 16 reserved
      // bits, then the parameters; the signature is checked before anything else is read.
      signature = TypeCast.toInt(Long.valueOf(reader.readUInt32()), 10);
      validateSignature();
      typeReserved = reader.readUInt32();

      functionType = reader.readUInt16();
      reserved = reader.readUInt16();
      
      // Types 0 to 4 take 1, 3, 4, 5 and 7 s15Fixed16 parameters; any other type reads none and
      // leaves table as it was.
      int ParametersCount = 0;
      switch (functionType) {
         case 0:
            ParametersCount = 1;
            break;
         case 1:
            ParametersCount = 3;
            break;
         case 2:
            ParametersCount = 4;
            break;
         case 3:
            ParametersCount = 5;
            break;
         case 4:
            ParametersCount = 7;
            break;
      }

      if (TypeCast.toUnsignedShort(Integer.valueOf(ParametersCount), 8) != 0) {
         table = reader.readS15Fixed16Array(TypeCast.toInt(Integer.valueOf(ParametersCount), 8));
      }
   }
   
   /**
    Validates tag signature
   */
   @Override
   protected void validateSignature() {
      if (signature != 1885434465) {
         throw new IccFormatException();
      }
   }
   
   /**
    Indicates that curve is valid (can be evaluated with static formula)
    @return Is curve valid
   */
   @Override
   public boolean isValid() {
      switch (functionType) {
         case 0: {
            return ColorUtils.isUnit(table[0]);
         }
         case 1:
            case 2:
               case 3:
                  case 4:
                     return false; // only gamma function now
      }

      return true;
   }
   
   /**
    Calculates output value for specified input value without using lookup table.
    @param x Input value
    @return Output value for the specified input value.
   */
   @Override
   public float evaluate(float x) {
      // Input is clamped to [0,1] before evaluation.
      if (x < 0) {
         x = 0;
      }

      if (x > 1) {
         x = 1;
      }

      switch (functionType) {
         case 0: {
            return (float)MathUtil.power(x, table[0]);
         }
         case 1: {
            // Type 1 is (a*x+b)^g with g=table[0], a=table[1], b=table[2], and 0 below x = -b/a;
            // with g=2.2, a=1, b=0, x=0.5 gives about 0.2176.
            if (x >= (-table[2] / table[1])) {
               return (float)MathUtil.power((table[1] * x + table[2]), table[0]);
            }
            else {
               return 0;
            }
         }
         case 2: {
            // Type 2 adds c=table[3] above the same threshold and returns c below it.
            if (x >= (-table[2] / table[1])) {
               return (float)MathUtil.power((double)table[1] * (double)x + (double)table[2], table[0]) + table[3];
            }
            else {
               return table[3];
            }
         }
         case 3: {
            // Type 3 switches at d=table[4], using c*x below it.
            if (x >= table[4]) {
               return (float)MathUtil.power((double)table[1] * (double)x + (double)table[2], table[0]);
            }
            else {
               return (table[3] * x);
            }
         }
         case 4: {
            // Type 4 adds e=table[5] above d and uses c*x+f with f=table[6] below it.
            if (x >= table[4]) {
               return (float)MathUtil.power((double)table[1] * (double)x + (double)table[2], table[0]) + table[5];
            }
            else {
               return (table[3] * x + table[6]);
            }
         }
      }

      // Any unknown type returns the clamped input unchanged.
      return x;
   }
}
