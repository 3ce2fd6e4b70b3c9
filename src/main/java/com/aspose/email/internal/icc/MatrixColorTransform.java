/*
 * Runs a matrix and tone-curve ICC transform on three channels. prepare builds a row-major 3x3
 * matrix from three XYZ tags and fetches three tone curves. Inverse transforms apply the curves
 * and then the matrix. Forward transforms apply the inverted matrix and then inverted curve
 * tables.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;

class MatrixColorTransform extends ColorTransform {
   private float[] matrix = new float[9];
   private ToneCurve[] curves = new ToneCurve[3];
   
   /**
    Prepares curves and matrix
   */
   @Override
   public void prepare() {
      if (getProfile().getHeader().pcs != 1482250784) // matrix can be used only in XYZ PCS
      {
         throw new ColorSpaceException();
      }

      // The PCS check comes first, so a non-XYZ profile fails before any scaling state is set.
      super.prepare();

      // Each call fills one column: x goes to row 0, y to row 1 and z to row 2, so the first tag
      // becomes indices 0, 3 and 6.
      setMatrixRow(1918392666, (byte)0, (byte)3, (byte)6);
      setMatrixRow(1733843290, (byte)1, (byte)4, (byte)7);
      setMatrixRow(1649957210, (byte)2, (byte)5, (byte)8);

      if (isInverse()) {
         curves[0] = getCurve(1918128707);
         curves[1] = getCurve(1733579331);
         curves[2] = getCurve(1649693251);
      } else {
         curves[0] = buildCurveLut(1918128707);
         curves[1] = buildCurveLut(1733579331);
         curves[2] = buildCurveLut(1649693251);

         // Forward transforms need the inverse matrix, and a singular matrix is reported as
         // IccFormatException.
         if (!ColorUtils.invertMatrix3x3(matrix)) {
            throw new IccFormatException();
         }
      }

      // buildCurveLut returns a new table curve, so all three curves are prepared here in either
      // branch.
      curves[0].prepare();
      curves[1].prepare();
      curves[2].prepare();
   }
   
   private void setMatrixRow(int signature, byte column1, byte column2, byte column3) {
      // The cast throws ClassCastException if the tag exists but is not an XyzTag.
      XyzTag tag = (XyzTag)getProfile().getTag(signature);

      if (tag == null) {
         throw new MissingTagException();
      }

       matrix[TypeCast.toInt(Byte.valueOf(column1), 6)] = tag.getXyz().x;
       matrix[TypeCast.toInt(Byte.valueOf(column2), 6)] = tag.getXyz().y;
       matrix[TypeCast.toInt(Byte.valueOf(column3), 6)] = tag.getXyz().z;
   }
   
   /**
    Applies transform
   */
   @Override
   public void apply(float[] values) {
      applyForward(values);

      if (isInverse()) {
         float r = curves[0].evaluate(values[0]);
         float g = curves[1].evaluate(values[1]);
         float b = curves[2].evaluate(values[2]);
         // For example, r = g = b = 1 gives values[0] = matrix[0] + matrix[1] + matrix[2], the sum
         // of the three tags' x components.
         values[0] = PcsConverter.encode16(r * matrix[0] + g * matrix[1] + b * matrix[2]);
         values[1] = PcsConverter.encode16(r * matrix[3] + g * matrix[4] + b * matrix[5]);
         values[2] = PcsConverter.encode16(r * matrix[6] + g * matrix[7] + b * matrix[8]);
      } else {
         float r = PcsConverter.decode16(values[0]);
         float g = PcsConverter.decode16(values[1]);
         float b = PcsConverter.decode16(values[2]);

         // Each matrix product is clamped to 0..1 before the curve table is evaluated.
         values[0] = curves[0].evaluate(ColorUtils.clamp01(r * matrix[0] + g * matrix[1] + b * matrix[2]));
         values[1] = curves[1].evaluate(ColorUtils.clamp01(r * matrix[3] + g * matrix[4] + b * matrix[5]));
         values[2] = curves[2].evaluate(ColorUtils.clamp01(r * matrix[6] + g * matrix[7] + b * matrix[8]));
      }

      applyReverse(values);
   }
}
