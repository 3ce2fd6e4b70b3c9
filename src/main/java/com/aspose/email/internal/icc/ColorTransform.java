/*
 * Builds and drives the color transform for one direction of an ICC profile. create picks a tag by
 * direction and intent, lets TransformFactory build the subclass, then records profile, direction
 * and intent through init. prepare must run after that: it sets per-channel scale and offset only
 * for intent 0 on older headers or intent 3 when the media white differs from the illuminant.
 * Subclasses call applyForward and applyReverse around their own steps in apply, so the scaling
 * runs only in the matching direction.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotSupportedException;

abstract class ColorTransform {
   private ProfileReader profile;
   private boolean inverse;
   private int intent;
   private boolean enabled = false;
   private float[] scale = new float[3];
   private float[] offset = new float[3];
   
   /**
    Initializes and returns color transform
   */
   public static ColorTransform create(ProfileReader profile, boolean inverse, int transformIntent) {
      // intent 3 looks up the tags of intent 1
      int intent = transformIntent;
      if (transformIntent == 3) {
         intent = 1;
      }

      ColorTransform result = null;

      Tag tag = null;

      // The lookup signature is 1093812784 plus the intent, summed as a long and narrowed to int;
      // intent 2 looks up 1093812786.
      if (inverse) {
         // try to find tag for requested intent
         tag = profile.getTag(TypeCast.toInt(Long.valueOf(TypeCast.toLong(Long.valueOf(1093812784L), 10) + TypeCast.toLong(Long.valueOf(intent), 10)), 10));

         // fall back to the intent 0 tag
         if (tag == null) {
            tag = profile.getTag(1093812784);
         }

         if (tag != null) {
            // Reached only when a tag was found; the first group of colorspace signatures gets
            // factory kind 1, the second group kind 2, and any other throws NotSupportedException.
            switch (profile.getHeader().colorSpace) {
               case 860048466:
               case 1129142560:
               case 1212961568:
               case 1213421088:
               case 1281450528:
               case 1282766368:
               case 1380401696:
               case 1482250784:
               case 1497588338:
               case 1501067552:
                  result = TransformFactory.create(1, tag);
                  break;
               case 876825682:
               case 1129142603:
                  result = TransformFactory.create(2, tag);
                  break;
               default:
                  throw new NotSupportedException(StringFormatter.format("Not supported ColorSpace: {0}", new Object[]{TypeCast.boxInt(profile.getHeader().colorSpace)}));
            }
         }
      } else {
         // The forward direction uses the base 1110589744 plus the intent the same way, but
         // chooses the kind from the PCS, which must be one of two signatures.
         tag = profile.getTag(TypeCast.toInt(Long.valueOf(TypeCast.toLong(Long.valueOf(1110589744L), 10) + (TypeCast.toLong(Long.valueOf(intent), 10))), 10));

         if (tag == null) {
            tag = profile.getTag(1110589744);
         }

         if (tag != null) {
            switch (profile.getHeader().pcs) // output colorspace
            {
               case 1281450528:
               case 1482250784:
                  result = TransformFactory.create(1, tag);
                  break;
               default:
                  throw new NotSupportedException(StringFormatter.format("Wrong ColorSpace: {0}", new Object[]{TypeCast.boxInt(profile.getHeader().pcs)}));
            }
         }
      }

      // With no tag in either direction, only two colorspace signatures get a tagless transform
      // (factory kinds 6 and 0); any other colorspace throws IccFormatException.
      if (tag == null) {
         switch (profile.getHeader().colorSpace) {
            case 1196573017:
               result = TransformFactory.create(6, null);
               break;
            case 1380401696:
               result = TransformFactory.create(0, null);
               break;
            default:
               throw new IccFormatException();
         }
      }

      // Throws if no transform object was produced.
      if (result == null) {
         throw new UnsupportedColorTransformException();
      }

      // init gets the caller's transformIntent, not the remapped value, so prepare still sees
      // intent 3 and applies media-white scaling even though the tags of intent 1 were used.
      result.init(profile, inverse, transformIntent);
      return result;
   }
   
   /**
    Prepares color transform for convert operation
   */
   public void prepare() {
      // Any intent other than 0 or 3 leaves enabled false, so applyForward and applyReverse do
      // nothing.
      switch (intent) {
         case 0: {
            // header version below 0x04000000
            if (TypeCast.toLong(profile.getHeader().version, 10) < 67108864L) {
               enabled = true;
               scale[0] = 0.9965153f;
               scale[1] = 0.9965269f;
               scale[2] = 0.9965208f;
               offset[0] = 0.0016800256f;
               offset[1] = 0.0017365766f;
               offset[2] = 0.0014350219f;

               // The forward direction inverts y = s*x + o into x = y*(1/s) - o/s; offset
               // 0.0016800256 becomes about -0.0016800256/0.9965153, or -0.001686.
               if (!inverse) // sets transformation for PCS->Device color space
               {
                  scale[0] = 1 / scale[0];
                  scale[1] = 1 / scale[1];
                  scale[2] = 1 / scale[2];
                  // Runs after the scales are inverted, so each offset is multiplied by the
                  // reciprocal scale.
                  offset[0] = -offset[0] * scale[0];
                  offset[1] = -offset[1] * scale[1];
                  offset[2] = -offset[2] * scale[2];
               }
            }
            break;
         }
         case 3:
         {
            // The tag must exist and be an XyzTag; a missing tag or one of another type ends in
            // MissingTagException.
            Tag tag = profile.getTag(2004119668);

            if (tag != null && TypeCast.isInstance2(tag, XyzTag.class)) {
               XyzTag mediaWhiteTag = (XyzTag)tag;

               // When the media white equals the illuminant, enabled stays false; otherwise each
               // channel scales by media white over illuminant, reciprocal in the forward
               // direction, with no offset.
               if (XyzValue.notEqual(mediaWhiteTag.getXyz(), profile.getHeader().illuminant)) {
                  enabled = true;
                  scale[0] = mediaWhiteTag.getXyz().x / profile.getHeader().illuminant.x;
                  scale[1] = mediaWhiteTag.getXyz().y / profile.getHeader().illuminant.y;
                  scale[2] = mediaWhiteTag.getXyz().z / profile.getHeader().illuminant.z;

                  if (!inverse) {
                     scale[0] = 1 / scale[0];
                     scale[1] = 1 / scale[1];
                     scale[2] = 1 / scale[2];
                  }

                  offset[0] = 0;
                  offset[1] = 0;
                  offset[2] = 0;
               }

               break;   
            } else {
               throw new MissingTagException();
            }
         }
      }
   }
   
   /**
    Applies color transform to XYZ or Lab color
   */
   public abstract void apply(float[] values);
   
   /**
    * Only create calls this, so every instance gets its profile, direction and intent before
    * prepare or apply can use them.
    */
   private void init(ProfileReader profile, boolean inverse, int intent) {
      this.profile = profile;
      this.inverse = inverse;
      this.intent = intent;
   }

   protected void applyForward(float[] values) {
      if (enabled && !inverse) {
         applyScaling(values);
      }
   }

   protected void applyReverse(float[] values) {
      if (enabled && inverse) {
         applyScaling(values);
      }
   }
   
   /**
    Scales and offsets the values; a Lab PCS is converted before and back after
   */
   private void applyScaling(float[] values) {
      // Scaling works on XYZ, so for PCS 1281450528 the values are converted before and after, and
      // isLutBased picks the LUT variant of each conversion.
      if (profile.getHeader().pcs == 1281450528) {
         if (isLutBased()) {
            PcsConverter.lutLabToXyz(values, false);    
         } else {
            PcsConverter.labToXyz(values, false);
         }
      }

      // Each channel is scaled, offset and clamped at zero; forward intent 0 maps 0.5 to
      // 0.5*1.003497 - 0.001686, about 0.50006. values needs at least three entries.
      values[0] = ColorUtils.clampNonNegative(values[0] * scale[0] + offset[0]);
      values[1] = ColorUtils.clampNonNegative(values[1] * scale[1] + offset[1]);
      values[2] = ColorUtils.clampNonNegative(values[2] * scale[2] + offset[2]);

      if (profile.getHeader().pcs == 1281450528) {
         if (isLutBased()) {
            PcsConverter.lutXyzToLab(values, false);    
         } else {
            PcsConverter.xyzToLab(values, false);
         }
      }
   }
   
   /**
    Returns source colorspace signature
   */
   public int getSourceSpace() {
      // An inverse transform starts at the profile's colorspace and ends at its PCS; the forward
      // transform runs the other way.
      if (this.inverse) {
         return profile.getHeader().colorSpace;
      } else {
         return profile.getHeader().pcs;
      }
   }
   
   /**
    Returns target colorspace signature
   */
   public int getTargetSpace() {
      if (this.inverse) {
         return profile.getHeader().pcs;
      } else {
         return profile.getHeader().colorSpace;
      }
   }
   
   /**
    Returns tone curve
   */
   public ToneCurve getCurve(int signature) {
      // Throws MissingTagException both when the tag is absent and when it is not a ToneCurve.
      Tag tag = profile.getTag(signature);

      if (tag == null || !(TypeCast.isInstance2(tag, ToneCurve.class))) {
         throw new MissingTagException();
      }


      return (ToneCurve)tag;
   }
   
   /**
    Returns a 2048-entry table of the inverted tone curve
   */
   public ToneCurve buildCurveLut(int signature) {
      // The curve is prepared before sampling, and entry i holds the inverse at i/2047, so entry 0
      // samples 0, entry 2047 samples 1 and entry 1023 samples about 0.49976.
      ToneCurve curve = getCurve(signature);
      curve.prepare();

      CurveTag result = new CurveTag();
      result.setTable(new float[2048]);

      for (int i = 0; i < 2048; i++) {
         result.getTable()[i] = curve.inverse((float)i / 2047f);
      }

      return result;
   }

   /**
    Returns embedded profile
   */
   public ProfileReader getProfile() {
      return profile;
   }
   
   /**
    Returns true if transform is inverse
   */
   public boolean isInverse() {
      return inverse;
   }
   
   /**
    True if transform is based on A2B or B2A tag.
   */
   public boolean isLutBased() {
      // Subclasses override this; it selects the conversions in applyScaling.
      return false;
   }
}
