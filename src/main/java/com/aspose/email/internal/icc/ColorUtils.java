/*
 * Static helpers for the ICC code: float clamping and a tolerance test, grouping of colour-space
 * signatures, channel counts, in-place 3x3 matrix inversion, and names for tag type and profile
 * class signatures. The lookups throw NotSupportedException for any signature they do not list.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotSupportedException;

class ColorUtils {
   public static boolean isUnit(float val) {
      // The bounds are computed in float, so the open window around 1.0 is only a couple of float
      // steps wide; a value such as 1.001 already fails.
      if (val > (1.0f - 0.0000001f) && val < (1.0f + 0.0000001f)) {
         return true;
      }
      else {
         return false;
      }
   }
   
   /**
    Clamps negative values to zero
   */
   public static float clampNonNegative(float value) {
      // NaN fails the comparison and is returned unchanged.
      if (value < 0) {
         return 0;
      }
      else {
         return value;
      }
   }
   
   /**
    Clamps values outside specified range to range
   */
   public static float clamp01(float value) {
      // For example, -0.2 gives 0, 1.3 gives 1 and 0.4 stays 0.4. NaN passes through because both
      // comparisons are false.
      if (value < 0) {
         return 0;
      }
      else if (value > 1) {
         return 1;
      }
      else {
         return value;
      }
   }
   
   /**
    Clamps the first three values to the range 0..1
   */
   public static void clampAll(float[] values) {
      // Only indices 0 to 2 are touched, so the array needs at least three entries; a fourth
      // channel, such as the K of CMYK, is left as it is.
      for (int i = 0; i < 3; i++) {
         values[i] = clamp01(values[i]);
      }
   }

   /**
    Colorspaces must be exact equal, except when both are XYZ/Lab or both are CMYK/4-colour
   */
   public static boolean isCompatibleSpace(int signature1, int signature2) {
      // For example, XYZ (1482250784) and Lab (1281450528) count as compatible because both pass
      // isXyz, while XYZ and RGB do not.
      if (signature1 == signature2) {
         return true;
      }

      if (isXyz(signature1) && isXyz(signature2)) {
         return true;
      }

      if (isLab(signature1) && isLab(signature2)) {
         return true;
      }

      return false;
   }
   
   /**
    Return if signature represents the XYZ or Lab color space
   */
   public static boolean isXyz(int signature) {
      // This is true for exactly the two signatures that colorSpaceChannels labels XYZ and Lab.
      if (signature == 1482250784 || signature == 1281450528) {
         return true;
      }
      else {
         return false;
      }
   }
   
   /**
    Return if signature represents the CMYK or 4-colour color space
   */
   public static boolean isLab(int signature) {
      // This is true for the CMYK signature 1129142603 and for 876825682; isCompatibleSpace uses
      // it as its second group.
      if (signature == 1129142603 || signature == 876825682) {
         return true;
      }
      else {
         return false;
      }
   }
   
   /**
    Returns count of channels for specified colorspace
   */
   public static byte colorSpaceChannels(int space) {
      // Only five signatures are known: XYZ, Lab and RGB give 3, CMYK gives 4, Gray gives 1, and
      // anything else throws.
      switch (space) {
         case 1482250784: // XYZ
         case 1281450528: // Lab
         case 1380401696: // RGB
            return 3;

         case 1129142603: // CMYK
            return 4;

         case 1196573017: // Gray
            return 1;

         default:
            throw new NotSupportedException(StringFormatter.format("Not supported ColorSpace: {0}", new Object[]{TypeCast.boxInt(space)}));
      }
   }
   
   /**
    Inverts a 3x3 matrix in place; returns false if it is singular
   */
   public static boolean invertMatrix3x3(float[] _in) {
      float[] out;
      float adj0, adj1, adj2, det;

      // adj0, adj1 and adj2 are the minors along the first row, and det expands along that row
      // with alternating signs; the identity gives adj0 = 1, adj1 = 0, adj2 = 0 and det = 1.
      adj0 = _in[4] * _in[8] - _in[7] * _in[5];
      adj1 = _in[3] * _in[8] - _in[6] * _in[5];
      adj2 = _in[3] * _in[7] - _in[6] * _in[4];
      det = _in[0] * (adj0) - _in[1] * (adj1) + _in[2] * (adj2);

      // Only an exactly zero determinant is rejected, and on that path the input is left untouched
      // because all writes come after this check.
      if (det == 0) {
         return false;
      }

      // out holds the full cofactor matrix in row-major order, each entry a signed 2x2 minor of
      // the original values.
      out = new float[9];
      out[0] = adj0;
      out[1] = -adj1;
      out[2] = adj2;
      out[3] = -(_in[1] * _in[8] - _in[7] * _in[2]);
      out[4] = _in[0] * _in[8] - _in[6] * _in[2];
      out[5] = -(_in[0] * _in[7] - _in[6] * _in[1]);
      out[6] = _in[1] * _in[5] - _in[4] * _in[2];
      out[7] = -(_in[0] * _in[5] - _in[3] * _in[2]);
      out[8] = _in[0] * _in[4] - _in[3] * _in[1];

      // Writing out transposed and divided by det stores the inverse. out is needed because every
      // cofactor reads original _in values that these writes overwrite. For example, diag(2, 4, 5)
      // has det 40 and becomes diag(0.5, 0.25, 0.2).
      _in[0] = out[0] / det;
      _in[1] = out[3] / det;
      _in[2] = out[6] / det;
      _in[3] = out[1] / det;
      _in[4] = out[4] / det;
      _in[5] = out[7] / det;
      _in[6] = out[2] / det;
      _in[7] = out[5] / det;
      _in[8] = out[8] / det;

      

      return true;
   }
   
   /**
    Returns the name of a tag type signature
   */
   public static String tagTypeName(int signature) {
      // Any signature not listed throws NotSupportedException instead of returning a placeholder.
      // The XyzType value 1482250784 is the same number that colorSpaceChannels treats as the XYZ
      // colour space.
      switch (signature) {
         case 1482250784: /*XyzType (XyzArrayType)*/
         {
            return "XyzType (XyzArrayType)";
         }
         case 1668641398: /*CurveType*/
         {
            return "CurveType";
         }
         case 1668441193: /*CrdInfoType*/
         {
            return "CrdInfoType";
         }
         case 1684108385: /*DataType*/
         {
            return "DataType";
         }
         case 1684628340: /*DictType*/
         {
            return "DictType";
         }
         case 1684371059: /*DeviceSettingsType*/
         {
            return "DeviceSettingsType";
         }
         case 1685350765: /*DateTimeType*/
         {
            return "DateTimeType";
         }
         case 1835430961: /*Lut8Type*/
         {
            return "Lut8Type";
         }
         case 1835430962: /*Lut16Type*/
         {
            return "Lut16Type";
         }
         case 1832993312: /*LutAtoBType*/
         {
            return "LutAtoBType";
         }
         case 1833058592: /*LutBtoAType*/
         {
            return "LutBtoAType";
         }
         case 1835360627: /*MeasurementType*/
         {
            return "MeasurementType";
         }
         case 1668051567: /*ColorantOrderType*/
         {
            return "ColorantOrderType";
         }
         case 1668051572: /*ColorantTableType*/
         {
            return "ColorantTableType";
         }
         case 1852009522: /*NamedColor2Type*/
         {
            return "NamedColor2Type";
         }
         case 1835824483: /*MultiLocalizedUnicodeType*/
         {
            return "MultiLocalizedUnicodeType";
         }
         case 1885434465: /*ParametricCurveType*/
         {
            return "ParametricCurveType";
         }
         case 1886610801: /*ProfileSequenceDescType*/
         {
            return "ProfileSequenceDescType";
         }
         case 1886611812: /*ProfileSequceIdType*/
         {
            return "ProfileSequceIdType";
         }
         case 1919120178: /*ResponseCurveSet16Type*/
         {
            return "ResponseCurveSet16Type";
         }
         case 1936077618: /*S15Fixed16ArrayType*/
         {
            return "S15Fixed16ArrayType";
         }
         case 1936287520: /*SignatureType*/
         {
            return "SignatureType";
         }
         case 1952807028: /*TextType*/
         {
            return "TextType";
         }
         case 1684370275: /*TextDescriptionType*/
         {
            return "TextDescriptionType";
         }
         case 1969632050: /*U16Fixed16ArrayType*/
         {
            return "U16Fixed16ArrayType";
         }
         case 1650877472: /*UcrBgType*/
         {
            return "UcrBgType";
         }
         case 1969828150: /*UInt16ArrayType*/
         {
            return "UInt16ArrayType";
         }
         case 1969828658: /*UInt32ArrayType*/
         {
            return "UInt32ArrayType";
         }
         case 1969829428: /*UInt64ArrayType*/
         {
            return "UInt64ArrayType";
         }
         case 1969827896: /*UInt8ArrayType*/
         {
            return "UInt8ArrayType";
         }
         case 1986618743: /*ViewingConditionsType*/
         {
            return "ViewingConditionsType";
         }
         case 1667789421: /*ChromaticityType*/
         {
            return "ChromaticityType";
         }
         case 1935897198: /*ScreeningType*/
         {
            return "ScreeningType";
         }
         case 1836082548: /*MultiProcessElementType*/
         {
            return "MultiProcessElementType";
         }
         default: {
            throw new NotSupportedException("Invalid TagTypeSignature");
         }
      }
   }

   /// <summary>
   /// Returns the name of a profile class
   /// </summary>
   public static String profileClassName(int signature) {
      // Seven class signatures are recognised, each mapped to a fixed string, and any other value
      // throws NotSupportedException.
      switch (signature) {
         case 1935896178:
            return "InputClass";
         case 1835955314:
            return "DisplayClass";
         case 1886549106:
            return "OutputClass";
         case 1818848875:
            return "LinkClass";
         case 1852662636:
            return "NamedColorClass";
         case 1936744803:
            return "ColorSpaceClass";
         case 1633842036:
            return "AbstractClass";
         default:
            throw new NotSupportedException("Invalid ProfileClassSignature");
      }
   }
}
