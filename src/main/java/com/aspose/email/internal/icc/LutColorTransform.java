/*
 * Runs the stages of a LUT tag between the base class's direction-dependent scaling. prepare
 * readies three curve sets and the CLUT grid offsets, and apply then runs curves, matrix and CLUT
 * in an order fixed by isUsingInputChannels.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;

class LutColorTransform extends ColorTransform {
   private LutBase lutTag;
   private ToneCurve[] inputCurves;
   private ToneCurve[] matrixCurves;
   private ToneCurve[] outputCurves;
   
   public LutColorTransform(Tag tag) {
      lutTag = TypeCast.asType(tag, LutBase.class);    
      inputCurves = null;
      matrixCurves = null;
      outputCurves = null;
   }
   
   /**
    Prepares curve for convert operation. Prepares CLUT
   */
   @Override
   public void prepare() {
      // The base scaling is set up first, so it is in place even when the LUT check below throws.
      super.prepare();

      if (lutTag == null) {
         throw new MissingLutException();
      }

      inputCurves = prepareCurves(lutTag.getFirstCurves());
      matrixCurves = prepareCurves(lutTag.getThirdCurves());
      outputCurves = prepareCurves(lutTag.getSecondCurves());

      if (lutTag.getClut() != null) {
         lutTag.getClut().initGridOffsets();
      }
   }
   
   /**
    * Prepares every curve, then returns the array if at least one curve reports not valid; for
    * null input, or when each curve is valid, it returns null and apply skips that stage.
    */
   private static ToneCurve[] prepareCurves(ToneCurve[] curves) {
      if (curves != null) {
         for (ToneCurve curve : curves) {
            curve.prepare();
         }

         for (ToneCurve curve : curves) {
            if (!curve.isValid()) {
               return curves;
            }
         }
      }

      return null;
   }
   
   /**
    Applies transform
   */
   @Override
   public void apply(float[] values) {
      applyForward(values);

      // Here the third curve set runs first and the first set last; the Matrix3x3 step and the
      // second curve set run only when the tag has exactly 3 output channels.
      if (lutTag.isUsingInputChannels()) {
         applyCurves(values, matrixCurves);
         if (TypeCast.toInt(Byte.valueOf(lutTag.getOutputChannels()), 6) == 3) {
            applyClut(values, lutTag.getMatrix());
            applyCurves(values, outputCurves);
         }

         applyMatrix(values, lutTag.getClut());
         applyCurves(values, inputCurves);
      } else {
         applyCurves(values, inputCurves);
         applyMatrix(values, lutTag.getClut());
         applyCurves(values, outputCurves);
         applyClut(values, lutTag.getMatrix());
         applyCurves(values, matrixCurves);
      }

      applyReverse(values);
   }
   
   /**
    True if transform is based on A2B or B2A tag.
   */
    @Override
    public boolean isLutBased() {
      // Returns the tag's isIdentity result, which applyScaling uses to pick between the LUT and
      // plain PCS conversions.
      return lutTag.isIdentity();
    }
   
   /**
    * Curve i maps values[i], so values needs at least as many entries as there are curves.
    */
   private static void applyCurves(float[] values, ToneCurve[] curves) {
      if (curves != null) {
         for (int i = 0; i < curves.length; i++) {
            values[i] = curves[i].evaluate(values[i]);
         }
      }
   }
   
   private static void applyClut(float[] values, Matrix3x3 matrix) {
      if (matrix != null) {
         matrix.apply(values);
      }
   }
   
   /**
    Interpolates values and return result from CLUT using gained linear interpolation
   */
   private static void applyMatrix(float[] values, ClutTransform clut) {
      if (clut != null) {
         clut.interpolate(values);
      }
   }
}
