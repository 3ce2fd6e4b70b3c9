/*
 * Adjusts AWT fonts for text layout. applyFontSpacing derives a font with tracking or a horizontal
 * scale, chosen by family, bold flag, rendering hint and string format. createFontForSize finds a
 * base font by name, falling back to a generic family, and hands it to deriveFontInto, which
 * builds an attribute map through applyFontStyle and derives the sized font. computeFontSize
 * rescales a font size for a Graphics using GraphicsUtils unit conversions. The width helpers
 * measure glyphs through the FontMetrics of the Graphics.
 */
package com.aspose.email.internal.drawing;

import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.StringFormat;
import com.aspose.email.internal.fontfamily.GenericFontFamilies;
import com.aspose.email.internal.fonts.DisposableBase;
import com.aspose.email.internal.fonts.ResourceHandle;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.TextAttribute;
import java.awt.font.TransformAttribute;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class FontUtils {

    /**
     * Every branch for bold SimSun sets TRACKING_TIGHT plus a scale matrix. Only hint 0 with a
     * generic typographic format uses 0.99214 instead of 0.99216. Other fonts get tracking only
     * for hints 2, 3 or 4 without a generic typographic format. Otherwise the same FontInstance
     * object passed in is returned.
     */
    public static FontInstance applyFontSpacing(FontInstance font, StringFormat stringFormat, int textRenderingHint) {
        String familyName = font.getFontName();   
        FontInstance result = font;
        Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>();         
        
        // style flag 1 is bold
        if (familyName.equalsIgnoreCase("SimSun") && (font.getStyleFlags() & 1) != 0) {
              if (textRenderingHint == 0 && (stringFormat == null || !stringFormat.isGenericTypographic())) { 
                attributes.put(TextAttribute.TRACKING, TextAttribute.TRACKING_TIGHT);
                // The first matrix element scales x and the fourth keeps y at 1, so advances
                // shrink to 99.216%: a 100-unit run becomes about 99.2 units.
                attributes.put(TextAttribute.TRANSFORM, new TransformAttribute(Matrix.unwrap(new Matrix(0.99216f, 0f, 0f, 1f, 0f, 0f))));
                result = FontInstance.deriveWithAttributes(font, attributes); 
              } else if (textRenderingHint == 0 && stringFormat != null && stringFormat.isGenericTypographic()) {
                attributes.put(TextAttribute.TRACKING, TextAttribute.TRACKING_TIGHT);
                attributes.put(TextAttribute.TRANSFORM, new TransformAttribute(Matrix.unwrap(new Matrix(0.99214f, 0f, 0f, 1f, 0f, 0f))));
                result = FontInstance.deriveWithAttributes(font, attributes); 
              } else if (textRenderingHint == 4 && (stringFormat == null || !stringFormat.isGenericTypographic())) {
                attributes.put(TextAttribute.TRACKING, TextAttribute.TRACKING_TIGHT);                
                attributes.put(TextAttribute.TRANSFORM, new TransformAttribute(Matrix.unwrap(new Matrix(0.99216f, 0f, 0f, 1f, 0f, 0f))));            
                result = FontInstance.deriveWithAttributes(font, attributes); 
              } else {
                attributes.put(TextAttribute.TRACKING, TextAttribute.TRACKING_TIGHT);
                attributes.put(TextAttribute.TRANSFORM, new TransformAttribute(Matrix.unwrap(new Matrix(0.99216f, 0f, 0f, 1f, 0f, 0f))));
                result = FontInstance.deriveWithAttributes(font, attributes); 
              }            
        } else {  
            if ((stringFormat == null || !stringFormat.isGenericTypographic()) && 
                (textRenderingHint == 4 ||
                 textRenderingHint == 2 ||
                 textRenderingHint == 3)) {
                // A Float TRACKING value is a fraction of the point size, so a 10 pt font gains
                // about 0.14 pt per glyph.
                Float factor = 0.0140f;
                attributes.put(TextAttribute.TRACKING, factor);
                result = FontInstance.deriveWithAttributes(font, attributes);
            }
        }
        
        return result;
    }
    
    /**
     * Applies the style flags (1 bold, 2 italic, 4 underline, 8 strikeout) to the attribute map.
     */
    public static Map applyFontStyle(Map map, int fontStyle, boolean copy) {
        // With copy set, the caller's map stays untouched and a new Hashtable is filled; otherwise
        // the caller's map is changed and returned. Weight and posture are always overwritten.
        // Underline and strikethrough are removed when their bit is clear. Example: fontStyle 5
        // gives bold, regular posture, underline on and no strikethrough.
        Map target;
        if (copy) {
            target = new Hashtable(map.size());

            Object key;
            for (Iterator it = map.keySet().iterator(); it.hasNext();) {
                Object value;
                // Hashtable rejects null values, so entries whose value is null are left out of
                // the copy.
                if ((value = map.get(key = it.next())) != null) {
                    target.put(key, value);
                }
            }            
        } else target = map;
        
        if ((fontStyle & 1) == 1) {
            target.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        } else {
            target.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
        }
        if ((fontStyle & 2) == 2) {
            target.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
        } else {
            target.put(TextAttribute.POSTURE, TextAttribute.POSTURE_REGULAR);
        }
        if ((fontStyle & 4) == 4) {
            target.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        } else {
            target.remove(TextAttribute.UNDERLINE);
        }
        if ((fontStyle & 8) == 8) {
            target.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);   
        } else {
            target.remove(TextAttribute.STRIKETHROUGH);
        }
        return target;
    }

    /**
     * Results go back through the one-element arrays, which act as out-parameters. A size that is
     * NaN, infinite, zero or negative is rejected, and so is unit 1.
     */
    private static void deriveFontInto(String family, Font baseFont, float size, int fontStyle,
        int pageUnit, byte gdiCharSet, boolean gdiVerticalFont, int[] pageUnit2, byte[] gdiCharSet2, 
        boolean[] gdiVerticalFont2, Map[] hashTable2, float[] size2, Font[] targetFont2, String[] family2)
    {
        if (Float.isNaN(size) || Float.isInfinite(size) || size <= 0) {
            throw new ArgumentException("Parameter 'emSize' is invalid");
        }

        if (pageUnit == 1) {
            throw new ArgumentException("Parameter 'unit' cannot be Graphics.Display");
        }

        pageUnit2[0] = pageUnit;
        gdiCharSet2[0] = gdiCharSet;
        gdiVerticalFont2[0] = gdiVerticalFont;

        hashTable2[0] = new HashMap();
        hashTable2[0].put(TextAttribute.FAMILY, family);
        hashTable2[0].put(TextAttribute.POSTURE, TextAttribute.POSTURE_REGULAR);
        hashTable2[0].put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);

        //Convert size to pixels.
        double pointSize = (size2[0] = size);
        // Unit 2 is DPI-based in convertUnits. Size 12 in unit 3 at 96 DPI becomes 12 / 72 * 96 =
        // 16.
        if (pageUnit2[0] != 2) {
            pointSize = GraphicsUtils.convertUnitsAtDpi(pageUnit2[0], 2, pointSize);
        }
        
        hashTable2[0].put(TextAttribute.SIZE, new Float(pointSize));

        // The style is applied in place, so the derived font sees the weight, posture and
        // decorations chosen here.
        applyFontStyle(hashTable2[0], fontStyle, false);        
        targetFont2[0] = baseFont.deriveFont(hashTable2[0]);
        
        // String.matches reads the family as a regular expression and must match the whole family
        // name of the derived font.
        if (!targetFont2[0].getFamily().matches(family)) {
            hashTable2[0].remove(TextAttribute.FAMILY);
            // Without FAMILY in the map, the font keeps the family of baseFont and only takes the
            // converted size and the style.
            targetFont2[0] = baseFont.deriveFont((float) pointSize).deriveFont(hashTable2[0]);
        }
        family2[0] = targetFont2[0].getName();
    }
    
    public static Font createFontForSize(String fontName, float size, DisposableBase disposable) {
        Font baseFont = null;
        
        Font[] fonts;
        // A null array means the name was not found, and then the generic family lookup below
        // takes over.
        if ((fonts = disposable.getResource().getFontsByName(fontName)) != null) {
          baseFont = fonts[0];
        }
        
        if (baseFont == null) {
            // fall back to the generic family 1; the last matching font is used
            fontName = GenericFontFamilies.getGenericFamily(1).getFamilyName();
            for (Font fallback : new ResourceHandle().getResource().getFontsByName(fontName)) {
                baseFont = fallback;
            }
         }

      // Only targetFont is read after the call; the other arrays just receive values from
      // deriveFontInto.
      Font[] targetFont = new Font[] { null };
      int[] pageUnit2 = new int[] { 3 };
      byte[] gdiCharSet2 = new byte[] { 1 };
      boolean[] gdiVerticalFont2 = new boolean[] { false };
      Map[] hashtable2 = new Map[] { null };
      float[] size2 = new float[] { size };
      String[] family2 = new String[] { fontName };

      // style 0, size given in unit 3 (points), GDI char set 1
      deriveFontInto(fontName, baseFont, size, 0, 3, 
          (byte) 1, false, pageUnit2, gdiCharSet2, gdiVerticalFont2, hashtable2, 
          size2, targetFont, family2);
      baseFont = targetFont[0];
      return baseFont;
    }
    
    public static FontInstance computeFontSize(Graphics graphics, FontInstance font) {
        double outSize;

        // If both units are in 0–2, the size is kept as is. If only the font unit is, the size is
        // scaled by getWidth2 relative to the default vertical DPI. Otherwise the size is also
        // divided by the position factor and converted between the two units.
        if (GraphicsUtils.isValidUnit(font.getUnit())) {
            if (GraphicsUtils.isValidUnit(graphics.getLength())) {
                outSize = font.getSize();
            } else {
                outSize = font.getSize() * (graphics.getWidth2() / GraphicsUtils.getDpiY());
            }
        } else {
            float inSize = font.getSize();
            float graphicsScale = graphics.getPosition();
            // For graphics unit 1 the position factor is ignored, so the size is not divided by
            // it.
            if (graphics.getLength() == 1) graphicsScale = 1.0f;
            inSize /= graphicsScale;
            inSize *= (graphics.getWidth2() / GraphicsUtils.getDpiY());
            // Example: size 12 in unit 3, graphics unit 3, position 1, getWidth2 equal to the DPI:
            // 12 / 72 * 72 = 12, unchanged.
            outSize = GraphicsUtils.convertUnitsAtDpi(font.getUnit(), graphics.getLength(), inSize);
        }

        // The derived font carries the graphics unit, so later conversions treat outSize as being
        // in that unit.
        return FontInstance.deriveWithSize(font, (float) outSize, graphics.getLength());
    }
    
    /**
     * Gets a spacing width derived from the width of the space character.
     *
     * @param graphics an java graphics.
     * @return float array with a single value holding the width.
     */
    public static float[] getSpaceWidth(Graphics graphics, FontInstance fontInstance) {
           
        // Without a Graphics there are no metrics, so the width is zero.
        if (graphics == null) {
            return new float[]{0f};
        }
        float spaceWidth = Graphics.toGraphics2D(graphics).getFontMetrics(FontInstance.toAwtFont(fontInstance)).charWidth(' ');
               
        float[] res;        
        // Proportional fonts use the factor 9.5 + 0.4 × size, and monospaced fonts use 5.5 + 0.1 ×
        // size. With a space 3 wide at size 10 the results are 40.5 and 19.5.
        if(!isMonospaced(graphics, fontInstance))
            res = new float[]{spaceWidth * ((float)9.5 + fontInstance.getSize() * (float)0.4)};
        else
            res = new float[]{spaceWidth * (5.5f + fontInstance.getSize() * (float)0.1)};        
        return res; 
    }
    
    /**
    * Checks whether passed font is monospaced.
    *
    * @param graphics an java graphics.
    * @return true is font id monospaced;
    */
   public static boolean isMonospaced(Graphics graphics, FontInstance fontInstance) {
      // measureDigitWidth returns -1 once any sample character differs in width, so any other
      // result counts as monospaced.
      return measureDigitWidth(graphics, fontInstance) != -1;
   }
   
   /**
    * Measures character width for given font.
    *
    * @param graphics a java graphics.
    * @return a width of any single character.<p>If font is not monospaced, return value is <i>-1</i>
    */
   private static float measureDigitWidth(Graphics graphics, FontInstance fontInstance) {
       
       FontMetrics fontMetrics = Graphics.toGraphics2D(graphics).getFontMetrics(FontInstance.toAwtFont(fontInstance));
                
       int[] sampleIndexes;
       char[] symbols = new char[] { ' ', '3', 'i', 'I', '|', '.', 'W', 'm', 'X', '@' };

             
       // width of single char, taken from FontMetrics, it is used as a first sample
       // char which is reference for further samples
       int expectedWidth = 0;
       // FontMetrics.getWidths covers the first 256 characters. This pass indexes it directly and
       // runs only when the table reaches 'i'. It checks the samples at positions 0, 1, 2, 5 and
       // 8, which are ' ', '3', 'i', '.' and 'X'.
       if (fontMetrics.getWidths().length > 'i') {
           sampleIndexes = new int[] { 0, 1, 2, 5, 8 };
           for (int sampleIndex: sampleIndexes) {
               // The first nonzero width becomes the reference. Once a reference exists, any width
               // that differs from it, zero included, ends the check.
               if (expectedWidth == 0 && fontMetrics.getWidths()[symbols[sampleIndex]] != 0) {
                   expectedWidth = fontMetrics.getWidths()[symbols[sampleIndex]];
               }
               if (expectedWidth != 0 && fontMetrics.getWidths()[symbols[sampleIndex]] != expectedWidth) {
                   return -1;
               }
           }
       }
       
       // If the table pass found no nonzero width, the space width seeds the reference for the
       // full check.
       if (expectedWidth == 0) {
           expectedWidth = fontMetrics.charWidth(symbols[0]);
       }
       // checks that sample chars has are same width  
       for (char symbol: symbols) {
           // All ten symbols are checked here with charWidth, against the reference carried over
           // from the table pass.
           int symbolWidth = fontMetrics.charWidth(symbol);         
           if (expectedWidth == 0 && symbolWidth != 0) {
               expectedWidth = symbolWidth;
           }
           if (expectedWidth != 0 && symbolWidth != expectedWidth) {
               return -1;
           }
       }
       return expectedWidth;
   }

   private static Boolean isJavaVersion(String expectedVersion)
   {
      try
      {
         // The comparison ignores case and must match the whole version string. Null is returned
         // only if reading the property throws.
         return expectedVersion.equalsIgnoreCase(System.getProperty("java.version"));
      }
      catch (Exception ignored)
      {
       }
       return null;
   }

   public static boolean isCalibriFont(FontInstance font)
   {
      if (!"Calibri".equalsIgnoreCase(font.getFontName()))
      {
         return false;
      }

      // For a Calibri name, the result is true only on one of these two exact runtimes, or when
      // both version lookups failed.
      Boolean isCalibriOnJava1_6 = isJavaVersion("1.6.0_45");
      Boolean isCalibriOnJava7 = isJavaVersion("1.7.0_21");
      if(isCalibriOnJava1_6 != null || isCalibriOnJava7 != null)
      {
         if((isCalibriOnJava1_6 != null && isCalibriOnJava1_6) || (isCalibriOnJava7 != null && isCalibriOnJava7))
         {
            return true;
         }
         return false;
      }

      // Reached only when both version checks returned null.
      return true;
   }

   public static String trimTrailingWhitespace(String line)
   {
      // Null or empty input skips the loop and is returned as is.
      boolean hasTrailingWhite = (line != null && line.length() != 0);

      int length;
      int i;
      // length ends at the index of the first trailing whitespace character. For "ab \t" it stops
      // at 2, giving "ab".
      for (length = i = (line == null ? 0 : line.length()); hasTrailingWhite && i-- > 0;)
      {
         switch (line.charAt(i))
         {
            case ' ':
            case '\t':
            case '\n':
            case '\r':
               length = i;
               break;

            default:
            {
               hasTrailingWhite = false;
            }
         }
      }

      // When nothing was trimmed, the same String instance is returned.
      if (line == null || length == line.length()) return line;

      return line.substring(0, length);
   }
}
