package com.aspose.email.internal.drawing;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.matrix.PathUtils;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class GraphicsUtils {

    /**
     * Possible headless state values 
     */
    private static final int HEADLESS_UNKNOWN = 0;

    private static final int HEADLESS_DISABLED = 1;

    private static final int HEADLESS_ENABLED = 2;

    private static float cachedDpiX = 0;

    private static float cachedDpiY = 0;

    private static int cachedResolution = 0;
    
    private static Dimension cachedScreenSize = null;
    
    private static int headlessState = HEADLESS_UNKNOWN;

    /**
     * Returns true if given unit is one of the units 0, 1 or 2.
     */
    public static boolean isValidUnit(int unit) {
        return unit == 2 || unit == 1 || unit == 0;
    }

    /** 
     * Compares given values with a tolerance of 0.03; returns 0 if they are considered equal.
     */
    public static int compareFloats(float d1, float d2) {
        return compareDoublesWithTolerance(d1, d2, 0.03F);
    }

    /**
     * Compares given values with a tolerance of 0.005; returns 0 if they are considered equal.
     */
    public static int compareDoubles(double d1, double d2) {
        return compareDoublesWithTolerance(d1, d2, 0.005F);
    }

    /**
     * Compares given values with given tolerance; returns 0 if they are considered equal,
     * otherwise the sign of their difference.
     */
    public static int compareDoublesWithTolerance(double d1, double d2, float tolerance) {
        double diff;
        if (Math.abs((diff = d1 - d2)) < tolerance) {
            return 0;
        }

        return (int) Math.signum(diff);
    }

    /**
     * Returns default screen resolution.
     */
    public static int getDefaultDpi() {
        // Zero means not yet computed. In headless mode no screen can be queried, so 96 is used.
        if (cachedResolution == 0) 
           cachedResolution = (isHeadless()) ? 96 : Toolkit.getDefaultToolkit().getScreenResolution(); 
        return cachedResolution;
    }

    /**
     * Returns default screen size.
     */
    public static Dimension getScreenSize2() {
       // Headless mode falls back to a fixed 800x600 size, because no screen exists to measure.
       if (cachedScreenSize == null)
           cachedScreenSize = (isHeadless()) ? new Dimension(800, 600) : Toolkit.getDefaultToolkit().getScreenSize(); 
       return cachedScreenSize;
    }

    /**
     * Returns true if running in headless mode.
     * <p/>
     * It will return true in either of following cases:
     * <li>application is running in headless mode</li>
     * <li>application is running in environment which doesn't allow to create {@see java.awt.Toolkit}</li>
     */
    public static boolean isHeadless() {
        // The probe runs once and its result is cached; the state is written without
        // synchronization, so two threads may both probe, and they reach the same answer.
        if (headlessState == HEADLESS_UNKNOWN) {
            boolean headless;
            if (!(headless = GraphicsEnvironment.isHeadless())) {
                try {
                    // Even outside headless mode, creating the toolkit can fail; such an
                    // environment is then treated as headless.
                    Toolkit.getDefaultToolkit(); 
                } catch (com.aspose.email.system.exceptions.Exception | java.awt.AWTError | LinkageError ignored) {
                    headless = true; 
                }
            }
            headlessState = (headless) ? HEADLESS_ENABLED : HEADLESS_DISABLED;
        }
        // Only HEADLESS_ENABLED is above HEADLESS_DISABLED, so this is true only for the headless
        // state.
        return (headlessState > HEADLESS_DISABLED); 
    }

    /**
     * Converts value from on one units to another in accordance with given DPIs
     *
     * @param fromUnit   the type of unit to convert from
     * @param toUnit     the type of unit to convert to
     * @param value      the value to be converted
     * @param fromHorDpi DPI used when converting from a device-dependent unit
     * @param fromVerDpi DPI used when converting to a device-dependent unit
     * @return converted value
     */
    public static double convertUnits(int fromUnit, int toUnit, double value, float fromHorDpi, float fromVerDpi) {
        // Units 0, 1 and 2 are all scaled by the DPI. When both DPIs are equal, any conversion
        // among them comes back unchanged, so the value is returned early.
        if (isValidUnit(fromUnit) && isValidUnit(toUnit) && fromHorDpi == fromVerDpi) { // just to cut off a number of harmless conversion case
            return value;
        }

        // all values are converted to inches firstly
        double valueInInches;
        switch (fromUnit) 
            {
            case 0:
            case 2: // DPI defines value of one px in inches
                // A zero DPI gives an infinite or NaN result rather than an exception.
                valueInInches = value / fromHorDpi;
                break;
            case 1:
                valueInInches = value / fromHorDpi;
                break;
            case 3: // always 72pt per inch
                valueInInches = value / 72;
                break;
            case 4: // no need to convert
                valueInInches = value;
                break;
            case 5: // always 300d per inch
                valueInInches = value / 300;
                break;
            case 6: // always 25.4mm per inch
                // Example: 25.4 in unit 6 becomes 1 inch, and converting that to unit 3 gives 72.
                valueInInches = value / 25.4f;
                break;
            default:
                throw new ArgumentException("Invalid GraphicsUnit");
            }

        // then converted to from inches to overall units
        double result;
        switch (toUnit) 
            {
            case 0:
            case 2: // DPI defines value of one px in inches
                result = valueInInches * fromVerDpi;
                break;
            case 1:
                result = valueInInches * fromVerDpi;
                break;
            case 3:
                result = valueInInches * 72;
                break;
            case 4: // no need to convert
                result = valueInInches;
                break;
            case 5:
                result = valueInInches * 300;
                break;
            case 6:
                result = valueInInches * 25.4f;
                break;
            default:
                throw new ArgumentException("Invalid GraphicsUnit");
            }
        return result;
    }

    /**
     * Converts value from on one units to another with default DPI.
     *
     * @param fromUnit the type of unit to convert from
     * @param toUnit   the type of unit to convert to
     * @param value    the value to be converted
     * @return converted value
     */
    public static double convertUnitsAtDpi(int fromUnit, int toUnit, double value) {
        // The vertical DPI is passed for both sides, so a conversion among units 0 to 2 always
        // takes the early return in convertUnits.
        return convertUnits(fromUnit, toUnit, value, getDpiY(), getDpiY());
    }

    /**
     * Converts float rectangle from on one units to another with default DPI.
     *
     * @param fromUnit  the type of unit to convert from
     * @param toUnit    the type of unit to convert to
     * @param rectangle the rectangle to be converted
     * @return converted rectangle
     */
    public static FloatRectangle convertRectangleF(int fromUnit, int toUnit, FloatRectangle rectangle) {
        return new FloatRectangle(
            (float) convertUnitsAtDpi(fromUnit, toUnit, rectangle.getX()),
            (float) convertUnitsAtDpi(fromUnit, toUnit, rectangle.getY()),
            (float) convertUnitsAtDpi(fromUnit, toUnit, rectangle.getWidth()),
            (float) convertUnitsAtDpi(fromUnit, toUnit, rectangle.getHeight()));
    }

    /**
     * Gets the scale factor between specified units in accordance with given DPI.
     *
     * @param fromUnit the unit to convert from
     * @param toUnit   the unit to convert to
     * @param dpi      the resolution to scale with
     * @return the scale factor.
     */
    public static float getUnitScale(int fromUnit, int toUnit, float dpi) {
        double result = 1.0d;
        // For the same unit, the scale is the ratio of the given DPI to the device DPI, except for
        // unit 2. Conversions between units 1 and 2 keep a scale of 1.
        if (fromUnit == toUnit && dpi != getDpiY() && toUnit != 2) {
            result = dpi / getDpiY();
        } else if (fromUnit != toUnit && !(fromUnit == 1 && toUnit == 2) &&
            !(toUnit == 1 && fromUnit == 2)) {
            // This is the size of one fromUnit in inches, multiplied by the DPI. Example: unit 3
            // at 96 DPI gives 96/72, about 1.333.
            result = convertUnitsAtDpi(fromUnit, 4, 1) * dpi;
        }
        return (float) result;
    }

    /**
     * Gets the horizontal resolution of the default device.
     *
     * @return a number of DPI units.
     */
    public static float getDpiX() {
        // Both DPIs are measured together from a 1x1 bitmap's graphics and cached. Zero means not
        // yet measured, so a device that reports 0 is measured again on every call.
        if (cachedDpiX == 0) {
            BitmapImage image = new BitmapImage(1, 1);            
            Graphics graphics = Graphics.createFor(image);
            cachedDpiX = graphics.getHeight();
            cachedDpiY = graphics.getWidth2();
        }
        return cachedDpiX;
    }
    
    /**
     * Gets the vertical resolution of the default device.
     *
     * @return a number of DPI units.
     */    
    public static float getDpiY() {
        if (cachedDpiY == 0) {
            BitmapImage image = new BitmapImage(1, 1);            
            Graphics graphics = Graphics.createFor(image);
            cachedDpiX = graphics.getHeight();
            cachedDpiY = graphics.getWidth2();
        }
        return cachedDpiY;
    }

    /** 
     * Scales specified transform using given scale unit and dpi. 
     *
     * @param transform the source transform to be scaled.
     * @param scale the scale unit.
     * @param dpi the value converted from the scale unit to unit 2.
     * @return transform after scaling.
     */
    public static AffineTransform scaleTransform(AffineTransform transform, int scale, float dpi) {
        AffineTransform result = null;
        if (scale != 1) {
            double scaleValue;
            // The scale is applied only when it differs from 1. Otherwise the original transform
            // object is returned unchanged, not a copy.
            if (Math.abs((scaleValue = convertUnitsAtDpi(scale, 2, dpi)) - 1) > Float.MIN_VALUE) {
                result = AffineTransform.getScaleInstance(scaleValue, scaleValue);
            }
        
        }
        // concatenate makes the scale apply after the given transform.
        if (result != null) result.concatenate(transform);
        else result = transform;
        return result;
    }

    public static BitmapImage smoothBitmap(BitmapImage surface) {
        BitmapImage canvas;
        // A source with alpha is first drawn onto a new canvas in a fixed pixel format; any other
        // source is deep-cloned.
        if (AbstractImage.hasAlphaChannel(surface.getPixelFormat())) {
            canvas = new BitmapImage(surface.getWidth3(), surface.getHeight2(), 
                2498570); 
            Graphics graphics = Graphics.createFor(canvas);
            graphics.drawSurfacePath(surface, new IntPoint(0, 0));
        } else {
            canvas = (BitmapImage) surface.deepClone();
        }

        // read source image pixels ARGB values 
        int w = surface.getWidth3(); 
        int h = surface.getHeight2();
        // All source pixels are buffered first, so the averaging reads original values and not
        // pixels already smoothed.
        int[][][] map = new int[w][h][4];
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {

                // read single pixel and store its ARGB components
                ArgbColor in = surface.readPixel(x, y);
                map[x][y][0] = in.getAlpha() & 0xFF; 
                map[x][y][1] = in.getRed() & 0xFF; 
                map[x][y][2] = in.getGreen() & 0xFF; 
                map[x][y][3] = in.getBlue() & 0xFF; 
            }
        }

        // scan source image and average each pixel with its neighbours
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int[] color = new int[] { 0, 0, 0, 0 };
                color[0] += map[x][y][0]; 
                color[1] += map[x][y][1]; 
                color[2] += map[x][y][2]; 
                color[3] += map[x][y][3]; 

                // At edges the neighbour index is clamped, so the pixel itself (or its in-range
                // side) is counted again instead of reading out of bounds.
                int left = Math.max(0, x - 1);
                int right = Math.min(w - 1, x + 1);
                int top = Math.max(0, y - 1);
                int bottom = Math.min(h - 1, y + 1);

                color[0] += map[left][y][0]; 
                color[1] += map[left][y][1]; 
                color[2] += map[left][y][2]; 
                color[3] += map[left][y][3]; 
                color[0] += map[x][bottom][0]; 
                color[1] += map[x][bottom][1]; 
                color[2] += map[x][bottom][2]; 
                color[3] += map[x][bottom][3]; 
                color[0] += map[x][top][0]; 
                color[1] += map[x][top][1]; 
                color[2] += map[x][top][2]; 
                color[3] += map[x][top][3]; 
                color[0] += map[right][y][0]; 
                color[1] += map[right][y][1]; 
                color[2] += map[right][y][2]; 
                color[3] += map[right][y][3]; 
                // The mean of the five-point cross is blended 50/50 with the original. Example: a
                // centre of 200 with neighbours of 0 gives 200/5=40, then (40+200)/2=120. Integer
                // division truncates at each step.
                color[0] /= 5; 
                color[1] /= 5; 
                color[2] /= 5; 
                color[3] /= 5; 
                color[0] += map[x][y][0]; 
                color[1] += map[x][y][1]; 
                color[2] += map[x][y][2]; 
                color[3] += map[x][y][3]; 
                color[0] /= 2; 
                color[1] /= 2; 
                color[2] /= 2; 
                color[3] /= 2; 

                // set destination pixel to the smoothed color
                ArgbColor out = ArgbColor.fromArgb(color[0], color[1], color[2], color[3]);
                canvas.setPixel(x, y, out);
            }
        }

        return canvas;
    }
    
    public static int applyGamma(byte value, double gamma) {
        // The byte is masked to 0..255 first, so signed bytes are not taken as negative. The
        // result maps 0..1 through the power and back to 0..255.
        return (int) (Math.round(255 * Math.pow((value & 0xff) / 255.0, gamma)) & 0xffL);
    }

    public static int applyDefaultGamma(int argb) {
        return applyGammaToArgb(argb, -1);
    }

    public static int applyGammaToArgb(int color, double gamma) {
        // -1 is a sentinel meaning the default gamma of 2.2. The alpha channel is gamma-adjusted
        // too.
        if (gamma == -1)
            gamma = 2.2;
        int a = applyGamma((byte) (color >>> 24), gamma);
        int r = applyGamma((byte) (color >> 16), gamma);
        int g = applyGamma((byte) (color >> 8), gamma);
        int b = applyGamma((byte) (color), gamma);
        return a << 24 | r << 16 | g << 8 | b;
    }

    /**
     * Page space to device space of the graphics: its device transform followed by the page
     * unit and scale.
     */
    public static AffineTransform getDeviceTransform(Graphics graphics) {
        AffineTransform result = new AffineTransform();
        com.aspose.email.internal.graphics.Matrix current = graphics.getCurrentTransform();
        if (current != null)
            result.concatenate(current.getTransform());
        result.concatenate(getScaleTransform(graphics));
        return result;
    }

    /**
     * True when one unit of the given kind is one device pixel.
     */
    public static boolean isUnitScale(int unit) {
        return Math.abs(convertUnitsAtDpi(unit, 2, 1.0) - 1.0) < 1e-6;
    }

    /**
     * A value converted from one unit to another at the device resolution.
     */
    public static double getScaleFactor(int fromUnit, int toUnit, double value) {
        return convertUnitsAtDpi(fromUnit, toUnit, value);
    }

    public static AffineTransform getScaleTransform(Graphics graphics) {
        float xScale;
        float yScale;

        float pageScale = (float) GraphicsUtils.convertUnitsAtDpi(graphics.getLength(), 1, 1.0);

        if (graphics.getLength() != 1) {
            // For unit 1 the page scale is not multiplied in.
            pageScale *= graphics.getPosition();
        }

        xScale = yScale = pageScale;

        // A DPI correction is applied only for units outside 0 to 2, and only when the graphics
        // DPI differs from the device's.
        if (!GraphicsUtils.isValidUnit(graphics.getLength())
                && (graphics.getHeight() != GraphicsUtils.getDpiX() || graphics.getWidth2() != GraphicsUtils.getDpiY())) {
            xScale *= graphics.getHeight() / GraphicsUtils.getDpiX();
            yScale *= graphics.getWidth2() / GraphicsUtils.getDpiY();
        }

        return AffineTransform.getScaleInstance(xScale, yScale);
    }
    
    /**
     * Returns a Rectangle2D when the path's first four move/line points form an axis-aligned
     * rectangle; otherwise it returns the input. Curves, or a close before four points, make the
     * input come back as it is.
     */
    public static Shape toRectangleIfPossible(Shape shape) {
      if (shape == null) return null;

      // checks if transformed path is indeed a rectangle, if yes converts it to rectangle.
      PathIterator iterator;
      iterator = shape.getPathIterator(null);
      if (iterator.isDone()) return shape;
     
      Point2D[] pt = new Point2D[4];
      double[] coords = new double[6];
      int pc = 0, i = 0;
      boolean failed = false;
      while (! iterator.isDone()) {
          // moveTo, lineTo
          switch (iterator.currentSegment(coords)) {
          case PathIterator.SEG_MOVETO:
          case PathIterator.SEG_LINETO:                             
              if (pc < 4) {
                  pt[pc] = new Point2D.Double(coords[0], coords[1]);                         
                  pc++;
              } else {
                  Point2D moved = new Point2D.Double(coords[0], coords[1]);
                  if (!moved.equals(pt[pc % 4]))
                      failed = true;
              }
              break;                   
          case PathIterator.SEG_QUADTO:
          case PathIterator.SEG_CUBICTO:
              // Can not be rectangle.
              failed = true;
              break;
          case PathIterator.SEG_CLOSE:
              if (pc < 4) failed = true;
              break;
          }                          
          if (failed) return shape;
          
          iterator.next();
      }          

      // fewer than four points can not form a rectangle
      if (pc < 4) return shape;

      double minx = pt[0].getX();
      double miny = pt[0].getY();
      // Picks the corner that is no greater than the current minimum in both x and y (within
      // 1e-07) as the origin.
      for (i = 0; i < 4; i++) {
          // It is similar to Math.min;
          if (pt[i].getX() - minx <= 1e-07 && 
              pt[i].getY() - miny <= 1e-07) {
              minx = pt[i].getX();
              miny = pt[i].getY();
          }
      }
      
      double width = Math.max(Math.abs(pt[1].getX() - pt[0].getX()), Math.abs(pt[1].getX() - pt[2].getX()));
      double height = Math.max(Math.abs(pt[1].getY() - pt[0].getY()), Math.abs(pt[1].getY() - pt[2].getY()));
      
      // check both diagonals match and one side is axis-aligned
      if (PathUtils.distance(pt[0].getX(), pt[0].getY(), pt[2].getX(), pt[2].getY()) == 
          PathUtils.distance(pt[1].getX(), pt[1].getY(), pt[3].getX(), pt[3].getY()) &&
          (pt[0].getX() == pt[1].getX() || pt[0].getY() == pt[1].getY())) {
        return new Rectangle2D.Double(minx, miny, width, height);
      }
      
      return shape;
    }

    public static Shape transformShape(Shape pathData, AffineTransform matrix) {
        return toRectangleIfPossible(matrix.createTransformedShape(pathData));
    }

    /**
     * Rounds floating points in path coordinates
     * 
     * @param shape Input path data
     * 
     * @return rounded path data
     */
    public static Shape roundShape(Shape shape) {
        // Rectangles are rounded at their edges, not by width, so adjacent rounded rectangles
        // still meet. Example: x=0.004 with width 1.003 gives x1=0 and a right edge of 1.01.
        if (shape == null) return null;

        // checks if path is a rectangle, if yes rounds its bounds.        
        Shape rect = GraphicsUtils.toRectangleIfPossible(shape);
        if (rect instanceof Rectangle2D) {
            // An integer Rectangle needs no rounding.
            if (rect instanceof Rectangle) return rect;
              
            Rectangle2D normalizedRect = rect.getBounds2D();

            float x1 = Math.round(normalizedRect.getX() * 100) / 100f;
            float y1 = Math.round(normalizedRect.getY() * 100) / 100f;

            float width = Math.round((normalizedRect.getX() + normalizedRect.getWidth()) * 100) / 100f - x1;
            float height = Math.round((normalizedRect.getY() + normalizedRect.getHeight()) * 100) / 100f - y1;
            
            return new Rectangle2D.Float(x1, y1, width, height);
        }
        
        GraphicsPath graphicsPath = GraphicsPath.fromShape(shape);
         
        // An empty path is returned unchanged.
        if (shape.getPathIterator(null).isDone()) return shape;

        FloatPoint[] points = graphicsPath.getPoints();
        byte[] types = graphicsPath.getTypes();
        FloatPoint[] roundedPoints = new FloatPoint[points.length];                    
        for (int i = 0; i < points.length; i++) {
            // Coordinates are rounded to two decimal places; the segment types are kept.
            roundedPoints[i] = new FloatPoint(Math.round(points[i].getX() * 100) / 100f, 
                Math.round(points[i].getY() * 100) / 100f);                        
        }
        return new GraphicsPath(roundedPoints, types).getPath();                
    }    
}
