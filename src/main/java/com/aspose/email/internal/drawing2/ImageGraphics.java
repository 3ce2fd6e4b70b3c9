/*
 * Draws shapes, text and images onto an image's bitmap through the Graphics2D taken from that
 * bitmap, and keeps its own world matrix, page unit, page scale, resolution and a stack of saved
 * states next to it. Most drawing calls build a GraphicsPath and pass it to a path drawer or shape
 * painter, and image calls are forwarded to a frame writer. Text goes through font fallback, font
 * substitution and a StringLayout. Clip operations map regions to device space with the world
 * matrix and then the page transform from buildTransform. Quality, interpolation and text modes
 * become Graphics2D rendering hints, and several getters read those hints back.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.compositing.CompositingState;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.drawing.FontUtils;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing.ImageResampler;
import com.aspose.email.internal.drawing.RenderHintKeys;
import com.aspose.email.internal.fonts.FontFallback;
import com.aspose.email.internal.graphics.GraphicsContainer;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.GraphicsState;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.layout.StringLayout;
import com.aspose.email.internal.layout.LayoutItem;
import com.aspose.email.internal.pathgeom.PathConverter;
import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.Metafile;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Graphics implementation that draws onto an image's bitmap through its AWT Graphics2D; world
 * transform, page unit/scale, clip and quality modes are kept here and mirrored into the
 * Graphics2D rendering hints.
 */
class ImageGraphics extends com.aspose.email.internal.drawing2.Graphics
{
	/**
	 * Taken from the image's bitmap in the constructor and used for all rendering; the constructor
	 * also stores this object in its hints under graphicsKey.
	 */
	Graphics2D graphics;
	/**
	 * Last value given to setFlags; getFlags reads the rendering hints instead of this field.
	 */
	private int renderQuality = 0;
        /**
         * Value behind getOffset and setOffset; needsCompositing is false when it is 4 or 2.
         */
        private int colorMode = 0;
        /**
         * Kept within 0..12 by setIndex; the constructor sets it to 4.
         */
        private int flatness = 4;
        /**
         * Set through setPath, which rejects null, so it is never null.
         */
        private IntPoint location = new IntPoint(0, 0);
        /**
         * Page unit code; setLength rejects 0, and unit 1 makes buildTransform skip the page-scale
         * step.
         */
        private int pageUnit = 1;
        /**
         * Kept above zero by setPosition.
         */
        private float pageScale = 1f;
	AbstractImage image;
        /**
         * Text mode last given to setLimit, which also turns it into text antialiasing and
         * fractional-metrics hints.
         */
        private int textRenderMode;
	/**
	 * Top of a linked stack of saved states; each pushed state points to the one below it through
	 * its parent.
	 */
	private GraphicsState savedState = null;
	/**
	 * Holds the compositing mode and quality that getFormatCode and getModeCode report.
	 */
	private CompositingState qualityState;
    /**
     * These helpers are built with this object: fills go to shapeRenderer, outlined paths to
     * pathRenderer and image draws to imageRenderer.
     */
    private ShapePainter shapeRenderer;
    private PathDrawer pathRenderer;
    private FrameWriterOwner imageRenderer;
	/**
	 * World transform. getTransform2 hands out clones, while applyTransform and setTransform2
	 * change this object in place.
	 */
	Matrix currentMatrix;
        /**
         * Inverse of the world matrix as of the last transform or replace-clip change; getFormat
         * applies it to map the device clip back to world space.
         */
        private AffineTransform currentTransform;
        /**
         * Mode code reported by getCount; it can differ from the requested mode because several
         * codes share one AWT interpolation hint.
         */
        private Integer interpolationHint = 3;
        /**
         * Last mode accepted by setCount, kept as requested.
         */
        Integer interpolationMode = 3;
        // Layout size used when a text dimension is unbounded
        private static int maxLayoutSize = Integer.MAX_VALUE;

	/**
	 * Returns the live matrix, not a copy, so a caller that changes it changes the world
	 * transform.
	 */
	Matrix getCurrentMatrix()
	{
		return currentMatrix;
	}

	private void setCurrentMatrix(Matrix value)
	{
		currentMatrix = value;
	}

        @Override
	public Graphics2D getGraphics2D()
	{
                return this.graphics;
	}

	/**
	 * Modes 4 and 2 from getOffset need no compositing; any other value does.
	 */
	boolean needsCompositing()
	{
            return this.getOffset() != 4 && 
                     this.getOffset() != 2;
	}
	/**
	 * Horizontal and vertical DPI copied from the image; getHeight and getWidth2 return them, and
	 * renderWithState replaces them for a while when it draws metafile content.
	 */
	private float resolutionX;
        private float resolutionY;
	
        /**
         * Each setter called below stores a field and pushes matching hints, so the order gives
         * bilinear interpolation (3), antialiased text without fractional metrics (0), speed
         * rendering with antialiasing off (3) and flatness 4.
         */
        ImageGraphics(AbstractImage image)
	{               
		shapeRenderer = new ShapePainter(this);
		pathRenderer = new PathDrawer(this);
		imageRenderer = new FrameWriterOwner(this);
                this.currentTransform = new AffineTransform();
		
		if (image == null)
		{
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}
		
		// An image whose pixel format passes hasAlphaChannel is refused here; scaleImage handles
		// the same test by redrawing the image into a new bitmap.
		if (AbstractImage.hasAlphaChannel(image.getPixelFormat()))
		{
			throw new RuntimeException("Cannot create graphic object from indexed image format");
		}
		// The Graphics2D is owned by this object from here on; dispose releases it.
		this.graphics = (Graphics2D)image.getState().getBitmap().getImage().getGraphics();
                
                this.image = image;
                
		this.setCurrentMatrix(new Matrix());

		this.getGraphics2D().setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
                
                this.setCount(3);
                this.setLimit(0);
                this.setFlags(3);
                this.setIndex(4);
                
                this.resolutionX = this.image.getDpiX();
                this.resolutionY = this.image.getDpiY();
                
                // Full image rectangle; getClip2 returns it, and none of the clip methods here
                // update it.
                this.clipBounds = new Rectangle(this.image.getWidth3(), this.image.getHeight2());   
                
		// Built after the Graphics2D is set, because the compositing state is given this object.
		this.qualityState = new CompositingState(this);

		this.graphics.setRenderingHint(RenderHintKeys.graphicsKey, this);

		// The resolution is also published as hints, next to the graphics key set just above.
		this.graphics.setRenderingHint(RenderHintKeys.dpiXKey, this.resolutionX);
		this.graphics.setRenderingHint(RenderHintKeys.dpiYKey, this.resolutionY);
	}

        @Override
	public void dispose()
	{
		// After this the Graphics2D must not be used, and any further drawing through this object
		// goes to a disposed context.
		this.getGraphics2D().dispose();
	}

        /**
         * Floods the current clip, or the whole Canvas area when there is no clip, with one
         * colour, and then puts back the paint and clip. The compositing mode is saved first and
         * restored in the outer finally, because the extended-format branch switches it to 1.
         */
        @Override
	public void setColor(ArgbColor color)
	{
		int originalMode = this.getFormatCode();
		try
		{
			// For formats flagged by hasExtendedFlag and a translucent colour, each channel is
			// snapped to a multiple of 255/alpha. Example: alpha 128 gives a step of 1.992; red
			// 100 becomes round(50.2)=50 steps, 99.6, truncated to 99. Alpha 0 makes the step
			// infinite and every channel 0.
			if (AbstractImage.hasExtendedFlag(this.image.getNativePixelFormat()) && (color.getAlpha() & 0xff) < 255) 
			{
				int opacity = color.getAlpha() & 0xff;
				double oneByThat = 255.0/(double)opacity;
				color = ArgbColor.fromArgb(
					opacity,
					(int) (Math.round((color.getRed() & 0xff)/oneByThat)*oneByThat),
					(int) (Math.round((color.getGreen() & 0xff)/oneByThat)*oneByThat),
					(int) (Math.round((color.getBlue() & 0xff)/oneByThat)*oneByThat));
				this.setMode(1);
			}
			
                        // The clip is cleared and the saved clip itself becomes the filled area,
                        // so the same region is painted without the Graphics2D clip limiting it a
                        // second time.
                        Shape clip = this.getGraphics2D().getClip();
                        this.getGraphics2D().setClip(null);
                        Area objArea = new Area(clip != null ? clip : new Canvas().getArea());
                        Paint c = this.getGraphics2D().getPaint();
                        try
                        {
                            this.getGraphics2D().setPaint(color.toAwtColor());
                            this.getGraphics2D().fill(objArea);
                        }
                        finally
                        {
                            // Paint and clip are put back even if the fill throws, so later
                            // drawing sees the state it had before.
                            this.getGraphics2D().setPaint(c);
                            this.getGraphics2D().setClip(clip);
                        }                            
		}
		finally
		{
			this.setMode(originalMode);
		}
	}

        @Override
	public void drawArc(Pen pen, FloatRectangle rect, float angle, float float_4)
	{
		// The rectangle form unpacks into the float overload with the same two angle values.
		drawArc(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), angle, float_4);
	}

        @Override
	public void drawArc(Pen pen, float x, float y, float width, float height, float float_0, float float_1)
	{
		// The two angle values are passed to addArc unchanged, and the arc is stroked through
		// drawPath.
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addArc(x, y, width, height, float_0, float_1);
		drawPath(pen, objGraphicsPath); 
	}

        @Override
	public void drawBeziers(Pen pen, FloatPoint[] points)
	{
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addBeziers(points);
		drawPath(pen, objGraphicsPath);
		
	}

        @Override
	public void drawLinesSpaced(Pen pen, FloatPoint[] points, float tension, int fillMode)
	{
		// Builds a closed curve through the points with the given tension and fill mode and
		// strokes it; the fill mode only matters to the path, not to the stroke call.
		GraphicsPath objGraphicsPath = new GraphicsPath(fillMode);
		objGraphicsPath.addClosedCurvePoints(points, tension);
		drawPath(pen, objGraphicsPath);
		
	}

        @Override
	public void drawCurve(Pen pen, IntPoint[] points)
	{
		// Uses a fixed tension of 0.5.
		drawSpline(pen, points, 0.5f);
	}
	
	public void drawSpline(Pen pen, IntPoint[] points, float tension)
	{
		// Null points throw; otherwise the whole array is used, with one segment fewer than
		// points. Example: 4 points give offset 0 and 3 segments.
		if (points != null)
		{
			drawSplineRange(pen, points, 0, points.length - 1, tension);
		}
		else
		{
			throw new ArgumentNullException("Value 'points' cannot be null");
		}
	}
	
	public void drawSplineRange(Pen pen, IntPoint[] points, int offset, int numberOfSegments, float tension)
	{
		// Passes the offset and segment count straight to addCardinalSplineY; the range is not
		// checked here.
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addCardinalSplineY(points,offset,numberOfSegments,tension);
		drawPath(pen, objGraphicsPath);
	}

        @Override
	public void drawLinesCustom(Pen pen, FloatPoint[] points, int offset, int numberOfSegments, float tension)
	{
		GraphicsPath objGraphicsPath = new GraphicsPath();
		// Float-point variant of drawSplineRange; the range is again left to the path.
		objGraphicsPath.addCardinalSplinePoints(points, offset, numberOfSegments, tension);
		drawPath(pen, objGraphicsPath);
		
	}

        @Override
	public void drawEllipse(Pen pen, FloatRectangle rect)
	{
		// The rectangle form unpacks into the float overload.
		drawEllipse(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());	
	}

	public void drawEllipse(Pen pen, float x, float y, float width, float height)
	{
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addEllipse(x, y, width, height);
		// Goes to the path drawer directly, which is what drawPath does as well.
		pathRenderer.drawPath(pen, objGraphicsPath);
	}

        @Override
	public void drawSurfacePath(AbstractImage image,IntPoint location)
	{
		// Each image overload forwards its arguments unchanged to the imageRenderer helper.
		imageRenderer.drawImage(image,location);
	}

        @Override
	public void drawSurfacePoint(AbstractImage image,int x,int y)
	{
		imageRenderer.drawImage(image,x,y);
	}

        @Override
	public void drawSurfaceLine(AbstractImage image,FloatRectangle destRect,FloatRectangle sourceRect,int dstUnits)
	{
		imageRenderer.drawImage(image,destRect,sourceRect,dstUnits);
	}

        @Override
	public void drawSurfaceLines(AbstractImage image, FloatPoint[] points, FloatRectangle sourceRect, int srcUnits)
	{
		imageRenderer.drawImage(image,points,sourceRect,srcUnits);
	}
	
        @Override
	public void drawSurfaceRect(AbstractImage image,int x,int y,int height,int width)
	{
		// The height and width arguments are passed in the order they arrive.
		imageRenderer.drawImage(image, x, y, height, width);
	}

        @Override
	public void drawSurfaceLinesStyled(AbstractImage image, FloatPoint[] destArray, FloatRectangle sourceRect, int srcUnit, FrameSet frameSet)
	{
		imageRenderer.drawImage(image,destArray, sourceRect, srcUnit, frameSet);	
	}

        @Override
	public void drawWithTransform(AbstractImage image,Matrix transform)
	{
		// The false flag is passed to the helper together with the caller's matrix.
		imageRenderer.drawImage(image,transform,false);
	}

        @Override
	public void drawLine(Pen pen,int sx,int sy,int ex,int ey)
	{
		// Integer endpoints are widened to float and share the float path.
		drawLineF(pen, (float)sx, (float)sy, (float)ex, (float)ey);
	}

        @Override
	public void drawLineF(Pen pen, float startX, float startY, float endX, float endY)
	{	 		
		// A zero-length line is skipped entirely, so a degenerate line draws nothing whatever the
		// pen.
		if (startX != endX || startY != endY)
		{
			GraphicsPath object = new GraphicsPath();
			object.addLine(startX, startY, endX, endY);
			drawPath(pen, object);
		}
	}

        @Override
	public void drawPolyline(Pen pen, FloatPoint[] points)
	{
		// The open polyline is stroked as given; no closing segment is added.
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addPolylinePoints(points);
		pathRenderer.drawPath(pen,objGraphicsPath);
		
	}

	// Applies the page unit scale to the world transform and returns the transform it replaced
	Matrix applyPageUnitScale()
	{
		// The saved matrix is a clone, so the caller can put it back with setTransform2 after
		// drawing.
		Matrix savedMatrix = getTransform2();
		// Scaling happens only when convertUnitsAtDpi for units 2 and the page unit at the
		// vertical DPI differs from 1 by more than 0.001 and isValidUnit rejects the page unit.
		// The scale factors are that conversion at the horizontal and vertical DPI, appended with
		// order 1.
		if (Math.abs((float) GraphicsUtils.convertUnitsAtDpi(2, getLength(), getWidth2()) - 1.0F) > 0.001
				&& !GraphicsUtils.isValidUnit(getLength()))
		{
			float scaleX = (float) GraphicsUtils.convertUnitsAtDpi(2, getLength(), getHeight());
			float scaleY = (float) GraphicsUtils.convertUnitsAtDpi(2, getLength(), getWidth2());
			setTransformMode(new Matrix(scaleX, 0.0F, 0.0F, scaleY, 0.0F, 0.0F), 1);
		}
		return savedMatrix;
	}

        @Override
	public void drawPath(Pen pen, GraphicsPath path)
	{
		// All outline drawing in this class ends here or goes to the path drawer directly.
		pathRenderer.drawPath(pen,path);
	}
	
        @Override
	public void drawPie(Pen pen,FloatRectangle rect,float startAngle,float length)
	{
		// The rectangle form unpacks into drawCurveSegment, which outlines a pie wedge.
		drawCurveSegment(pen,rect.getX(),rect.getY(),rect.getWidth(),rect.getHeight(),startAngle,length);
	}

	public void drawCurveSegment(Pen pen,float x,float y,float width,float height,float startAngle,float sweepAngle)
	{
		GraphicsPath objGraphicsPath = new GraphicsPath();
		// addPie closes the wedge back to the centre, so the outline includes both radii.
		objGraphicsPath.addPie(x,y,width,height,startAngle,sweepAngle);
		drawPath(pen, objGraphicsPath);
	}

        @Override
	public void drawRectangle(Pen pen,float sx,float sy,float ex,float ey)
	{
		// drawRectangleArray passes width and height as the third and fourth values, so they are
		// sizes, not a second corner.
		GraphicsPath objGraphicsPath = new GraphicsPath();
		objGraphicsPath.addRectangle(sx,sy,ex,ey);
		pathRenderer.drawPath(pen, objGraphicsPath);
	}

        @Override
	public void drawRectangleArray(Pen pen,FloatRectangle[] rectangles)
	{
		// A null array fails on the length read; an empty array draws nothing. Each rectangle is
		// stroked by its own call.
		for (int i=0;i<rectangles.length;i++)
		{
			FloatRectangle objFloatRectangle = rectangles[i];
			drawRectangle(pen,objFloatRectangle.getLeft(),objFloatRectangle.getTop(),objFloatRectangle.getWidth(),objFloatRectangle.getHeight());
		}
	}

        @Override
	public void drawString(String text, FontInstance font, PaintBase paintbase, FloatRectangle layoutRect)
	{
		// A bounded layout rectangle; a width of 0 is later treated as unbounded by renderGlyphs.
		drawStringInternal(text, font, paintbase, layoutRect.getX(), layoutRect.getY(),
				layoutRect.getWidth(), layoutRect.getHeight(), null);	
	}

        @Override
	public void drawStringAt(String text, FontInstance font, PaintBase paintbase, FloatPoint pt)
	{
		// Infinite width and height give an unbounded layout, and renderGlyphs then draws without
		// clipping.
		drawStringInternal(text, font, paintbase, pt.getX(), pt.getY(), Float.POSITIVE_INFINITY,
				Float.POSITIVE_INFINITY, null);
	}
	
        @Override
	public void drawStringFormatted(String text, FontInstance font, PaintBase paintbase, FloatRectangle layoutRect, StringFormat strFmt)
	{
		drawStringInternal(text, font, paintbase, layoutRect.getX(), layoutRect.getY(),
				layoutRect.getWidth(), layoutRect.getHeight(), strFmt);
	}
	
	/**
	 * Prepares text and font, then draws. With a format, digits are localized first; the text is
	 * then mapped and normalized by FontFallback, a font is selected for it, Calibri is swapped
	 * for Times New Roman and adjusted when the name changed, NULs and repeated combining marks
	 * are removed, spacing is applied and Arial may lose text antialiasing for this call. The
	 * caller's font still reaches renderGlyphs as originalFont.
	 */
	private void drawStringInternal(String text, FontInstance font, PaintBase brush, float x, float y,
			float width, float height, StringFormat stringFormat)
	{
		if (brush == null)
		{
			throw new ArgumentNullException("brush");
		}

		if (font == null)
		{
			throw new ArgumentNullException("font");
		}

		FontInstance fontToDraw = font;

		if (stringFormat != null)
		{
                        // The holder lets localizeDigits hand back a font in place of the one
                        // passed in.
                        ValueHolder localizedFont = new ValueHolder(fontToDraw);
			text = localizeDigits(text, stringFormat, localizedFont);
                        fontToDraw = (FontInstance) localizedFont.value;
		}

		String resultText = FontFallback.mapText(fontToDraw,
				FontFallback.normalizeText(fontToDraw.getFontName(), text));

		fontToDraw = FontFallback.selectFont(fontToDraw, resultText);
		String originalFontName = fontToDraw.getFontName();

		fontToDraw = substituteFont(fontToDraw);
		// The substitution test compares names ignoring case, so only a real change of family
		// triggers adjustFont.
		boolean isSubstituted = !originalFontName.equalsIgnoreCase(fontToDraw.getFontName());

		if (isSubstituted)
		{
			fontToDraw = FontFallback.adjustFont(fontToDraw, resultText, 1);
		}

		resultText = normalizeCombiningMarks(stripNulls(resultText));

		fontToDraw = FontUtils.applyFontSpacing(fontToDraw, stringFormat, getLimit());
                // Returns true only when it switched text antialiasing off; setLimit(getLimit())
                // at the end then re-applies the hints for the current text mode.
                boolean shouldRestoreFontSmoothing = applyArialHinting(fontToDraw, stringFormat, getLimit());

		// Tabs need tab stops, so a default format is created for them
		if (resultText.contains("\t") && stringFormat == null)
		{
			// Works on a deep clone, so the object returned by createDefault is left as it was;
			// the tab stops start at 0 and are one space wide.
			stringFormat = (StringFormat) StringFormat.createDefault().deepClone();
			stringFormat.setTabStops(0, FontUtils.getSpaceWidth(this, fontToDraw));
		}

		renderGlyphs(resultText, fontToDraw, font, brush, x, y, width, height, stringFormat);

		if (shouldRestoreFontSmoothing)
		{
			setLimit(getLimit());
		}
	}

	/**
	 * Draws laid-out lines with the brush as paint under the render transform, clipping to the
	 * layout rectangle when it is bounded. Paint and transform are restored in the outer finally,
	 * the clip in the inner one.
	 */
	private void renderGlyphs(String text, FontInstance font, FontInstance originalFont, PaintBase brush, float x, float y,
			float width, float height, StringFormat stringFormat)
	{
		// A width of 0 means no width limit.
		if (width == 0.0F)
		{
			width = Float.POSITIVE_INFINITY;
		}
		// The clip keeps the rectangle as given, before alignment moves x, y, width or height.
		float clipWidth = width;
		float clipHeight = height;
		float clipX = x;
		float clipY = y;
		// Alignment 0 needs no measuring; other values shift the text by free space measured along
		// the vertical axis in horizontal text and the horizontal axis in vertical text.
		if (stringFormat != null && stringFormat.getAlignment() != 0)
		{
			FloatSize textSize = measureStringInternal(text, font, stringFormat,
					stringFormat.isVertical() ? maxLayoutSize : width,
					stringFormat.isVertical() ? height : maxLayoutSize, null);
			float layoutWidth = width;
			float layoutHeight = height;
			// With infinite width the layout is treated as size 0, so the free space is minus the
			// text size. Example: horizontal text 20 high with alignment 1 gives offset -10 and
			// moves y up by 10.
			if (FloatHelper.isInfinity(width))
			{
				layoutHeight = 0.0F;
				layoutWidth = 0.0F;
			}
			// Example for horizontal text: height 100 and text height 40 give free space 60;
			// alignment 1 moves y down 30 and leaves height 70, while alignment 2 moves it down
			// 60.
			float freeSpace = stringFormat.isVertical() ? layoutWidth - textSize.getWidth() : layoutHeight - textSize.getHeight();
			// Center alignment splits the free space, far alignment uses all of it
			float offset = stringFormat.getAlignment() == 1 ? freeSpace / 2.0F : freeSpace;
			if (stringFormat.isVertical())
			{
				// Right-to-left vertical text with alignment 2 keeps its x, although the width
				// below is still reduced.
				if (!stringFormat.isRightToLeft() || stringFormat.getAlignment() != 2)
				{
					x += offset;
				}
				if (!FloatHelper.isInfinity(width))
				{
					width -= offset;
				}
			}
			else
			{
				y += offset;
				if (!FloatHelper.isInfinity(height))
				{
					height -= offset;
				}
			}
		}
		// Both are restored in the outer finally, so a failure while drawing leaves the Graphics2D
		// as it was.
		Paint oldPaint = getGraphics2D().getPaint();
		AffineTransform oldTransform = getGraphics2D().getTransform();
		try
		{
			getGraphics2D().setPaint(brush);
			// The render transform is the world matrix scaled by page unit and page scale.
			getGraphics2D().setTransform(getRenderTransform());
			boolean noClip = FloatHelper.isInfinity(width) || (stringFormat != null && stringFormat.isNoClip());
			Shape oldClip = null;
			// The clip rectangle is intersected with the existing clip under the render transform,
			// so it is given in page coordinates.
			if (!noClip && width != 0.0F && height != 0.0F)
			{
				oldClip = getGraphics2D().getClip();
				getGraphics2D().clip(new Rectangle2D.Float(clipX, clipY, clipWidth, clipHeight));
			}
			try
			{
				// Font sizes are computed against this object; a null original font stays null.
				FontInstance scaledFont = FontUtils.computeFontSize(this, font);
				FontInstance scaledOriginalFont = originalFont == null ? originalFont : FontUtils.computeFontSize(this, originalFont);
				StringLayout layout = new StringLayout(this, text, scaledFont, scaledOriginalFont,
						getGraphics2D().getFontRenderContext(), stringFormat, width, height, false);
				// The layout's own transform is added on top of the render transform.
				getGraphics2D().transform(layout.getTransform());
				for (LayoutItem line = layout.nextLine(); line != null; line = layout.nextLine())
				{
					// Each line starts from this transform and is reset to it at the end, so
					// per-line shear and drawing do not add up across lines.
					AffineTransform lineTransform = getGraphics2D().getTransform();
					Matrix lineMatrix = new Matrix();
					// Copies the current transform into a fresh matrix, so shearing it does not
					// touch the Graphics2D state until it is set back.
					lineMatrix.multiply(Matrix.wrap(lineTransform), 0);
					float italicShift = 0.0F;
					// Fonts without a real italic face are slanted by a shear
					if (scaledFont.isItalic() && FontInstance.toAwtFont(scaledFont).getItalicAngle() == 0.0F)
					{
						// The shear factor -0.17 slants glyphs along x; a font with a non-zero
						// italic angle is drawn without it.
						lineMatrix.getTransform().concatenate(AffineTransform.getShearInstance(-0.17, 0.0));
						getGraphics2D().setTransform(lineMatrix.getTransform());
						GraphicsPath boundsPath = new GraphicsPath();
						// The text is measured unbounded and its bounds rectangle is sheared the
						// same way to find how far the slant moves it.
						FloatSize textSize = measureString(text, scaledFont, new FloatPoint(x, y), stringFormat).copy();
						boundsPath.addRectangle(x, y, textSize.getWidth(), textSize.getHeight());
						boundsPath.transform(Matrix.wrap(AffineTransform.getShearInstance(-0.17, 0.0)));
						FontMetrics fontMetrics = getGraphics2D().getFontMetrics(FontInstance.toAwtFont(scaledFont));
						if (boundsPath.getPointCount() > 0)
						{
							// The shift is x minus a point interpolated between the first and last
							// points of the sheared bounds at the fraction ascent/height.
							italicShift = x - (boundsPath.getPoints()[0].getX()
									+ (boundsPath.getLastPoint().getX() - boundsPath.getPoints()[0].getX()) * fontMetrics.getAscent() / fontMetrics.getHeight());
						}
					}
					// Texture brushes have their state saved before each line and restored after
					// it, even if drawing throws.
					if (brush instanceof TextureBrush)
					{
						((TextureBrush) brush).saveState(this);
						try
						{
							line.draw(this, x + italicShift, y);
						}
						finally
						{
							((TextureBrush) brush).restoreState(this);
						}
					}
					else
					{
						line.draw(this, x + italicShift, y);
					}
					getGraphics2D().setTransform(lineTransform);
				}
			}
			finally
			{
				// The render transform is set again before restoring, because setClip reads the
				// shape in the current user space and the saved clip was read under that
				// transform; a null saved clip clears the clip.
				if (!noClip && width != 0.0F && height != 0.0F)
				{
					getGraphics2D().setTransform(getRenderTransform());
					getGraphics2D().setClip(oldClip);
				}
			}
		}
		finally
		{
			getGraphics2D().setTransform(oldTransform);
			getGraphics2D().setPaint(oldPaint);
		}
	}

        /**
         * Collects every match of the number pattern, an optional sign, digits and an optional
         * comma or dot group, into allNums and its start index into allPos, in text order. Both
         * holders must contain lists. Example: "a -12.5 b 7" gives "-12.5" at 2 and "7" at 10.
         */
        private void extractNumbers(String text, ValueHolder allNums, ValueHolder allPos) {
            String pattern = "((-|\\+:?)?[0-9]+((,|\\.:?)[0-9]+:?)?)";
            Pattern converter = Pattern.compile(pattern, Pattern.UNIX_LINES | Pattern.CASE_INSENSITIVE | Pattern.MULTILINE
                    | Pattern.DOTALL | Pattern.UNICODE_CASE | Pattern.CANON_EQ);
            Matcher matcher = converter.matcher(text);
            matcher.reset();
            while (matcher.find()) {
                ((List) allNums.value).add(matcher.group(1));
                ((List) allPos.value).add(Integer.valueOf(matcher.start(1)));
            }
        }

        /**
         * Rewrites the numbers in the text with the native digits of a locale from the format's
         * getCharOffset value, used as an id for KeyComparerProvider. Nothing changes unless that
         * value is positive and getLineOffset is 2 or 3. The first dot or comma in each number
         * becomes the locale's decimal separator.
         */
        @SuppressWarnings("unchecked")
        private String localizeDigits(String text, StringFormat stringFormat, ValueHolder fontToDraw) {
            String resultStr = text;
            int currentLcid = stringFormat.getCharOffset();
            if (currentLcid > 0) {
                if (stringFormat.getLineOffset() == 3 || stringFormat.getLineOffset() == 2) {
                    KeyComparerProvider localeInfo = new KeyComparerProvider(currentLcid);
                    // Locale names ending in "IN" are replaced by en-IN for mode 2 and mr-IN for
                    // mode 3.
                    if (localeInfo.getName().endsWith("IN")) {
                        if (stringFormat.getLineOffset() == 2) {
                            localeInfo = new KeyComparerProvider("en-IN");
                        } else {
                            localeInfo = new KeyComparerProvider("mr-IN");
                        }
                    }
                    ValueHolder allNums = new ValueHolder(new ArrayList<String>());
                    ValueHolder allPos = new ValueHolder(new ArrayList<Integer>());
                    extractNumbers(resultStr, allNums, allPos);
                    List<String> numbers = (List<String>) allNums.value;
                    List<Integer> positions = (List<Integer>) allPos.value;
                    List<int[]> runLengthList = new ArrayList<>();
                    // Numbers separated by nothing or only whitespace form one run. Example: "1 2
                    // x 3" gives runs [0,1] and [2,2], because " x " contains text while " "
                    // splits to nothing.
                    if (localeInfo.getName().startsWith("ar")) {
                        // Numbers separated only by whitespace form one run, written right to left
                        int runStart = 0;
                        int runEnd = 0;
                        for (int i = 0; i < positions.size() - 1; i++) {
                            String nonNumericPart = resultStr.substring(positions.get(i) + numbers.get(i).length(), positions.get(i + 1));
                            String[] nonNumericParts = nonNumericPart.split("[\\s]+");
                            // An all-whitespace gap splits to an empty array, so only a gap with
                            // other characters ends the run.
                            if ((nonNumericParts.length == 1 && nonNumericParts[0].length() > 0) || nonNumericParts.length > 1) {
                                runLengthList.add(new int[]{runStart, runEnd});
                                runStart = i + 1;
                            }
                            runEnd = i + 1;
                        }
                        // The last open run is added after the loop, and only when at least one
                        // number was found.
                        if (!numbers.isEmpty()) {
                            runLengthList.add(new int[]{runStart, runEnd});
                        }
                        localeInfo.getNumberFormat().setLcid(currentLcid);
                        for (int[] run : runLengthList) {
                            String tempString = "";
                            // Each run is written from its last number back to its first, keeping
                            // the gaps between them, so "1 2" becomes the localized "2 1".
                            for (int j = 0; j <= run[1] - run[0]; j++) {
                                String nextPart = numbers.get(run[1] - j);
                                String nextPart2 = nextPart.replaceFirst("[\\.,]", localeInfo.getNumberFormat().getDecimalSeparator());
                                for (int k = 0; k < 10; k++) {
                                    nextPart2 = nextPart2.replaceAll(Integer.valueOf(k).toString(), localeInfo.getNumberFormat().getNativeDigits()[k]);
                                }
                                // In a run of two or more numbers a leading sign is moved to the
                                // end of its number, so "-5" becomes "5-".
                                if (run[1] > run[0] && (nextPart2.startsWith("+") || nextPart2.startsWith("-"))) {
                                    nextPart2 = nextPart2.substring(1) + nextPart2.charAt(0);
                                }
                                tempString += nextPart2;
                                if (j < run[1] - run[0]) {
                                    String localStr = resultStr.substring(positions.get(run[1] - j - 1) + numbers.get(run[1] - j - 1).length(), positions.get(run[1] - j));
                                    tempString += localStr;
                                }
                            }
                            // The whole span from the run's first number to the end of its last
                            // number is replaced by the rebuilt text.
                            resultStr = resultStr.substring(0, positions.get(run[0])) + tempString + resultStr.substring(positions.get(run[1]) + numbers.get(run[1]).length());
                        }
                    } else {
                        // Outside Arabic locales each number is localized in place and kept in its
                        // order.
                        for (int i = 0; i < numbers.size(); i++) {
                            String nextPart = numbers.get(i);
                            String nextPart2 = nextPart.replaceFirst("[\\.,]", localeInfo.getNumberFormat().getDecimalSeparator());
                            for (int k = 0; k < 10; k++) {
                                nextPart2 = nextPart2.replaceAll(Integer.valueOf(k).toString(), localeInfo.getNumberFormat().getNativeDigits()[k]);
                            }
                            resultStr = resultStr.substring(0, positions.get(i)) + nextPart2 + resultStr.substring(positions.get(i) + numbers.get(i).length());
                        }
                    }
                }
            }
            return resultStr;
        }


	/**
	 * Collapses repeated copies of each of the four listed combining marks into one. One
	 * replaceAll pass only halves a run, so the loop runs until the length stops changing.
	 * Example: four in a row become two, then one, and a third pass changes nothing.
	 */
	private String normalizeCombiningMarks(String text)
	{
		String[] duplicateCombiningMarks = { 
				"\u0483\u0483",
				"\u0484\u0484",
				"\u0485\u0485",
				"\u0486\u0486" 
		};

		for (String duplicateCombiningMark : duplicateCombiningMarks)
		{
			int originalLength;

			do
			{
				originalLength = text.length();
				text = text.replaceAll(duplicateCombiningMark, duplicateCombiningMark.substring(1));
			} while (text.length() != originalLength);
		}

		return text;
	}

        /**
         * Turns text antialiasing off only for Arial, outside generic-typographic formats, in text
         * mode 2 with non-zero style flags, and returns true only then so the caller knows to
         * re-apply its hints.
         */
        private boolean applyArialHinting(FontInstance fontToDraw, StringFormat stringFormat, int i) {
            if (!fontToDraw.getFontName().equalsIgnoreCase("Arial")) {
                return false;
            }
            if (stringFormat == null || !stringFormat.isGenericTypographic()) {
                if (i == 2) {
                    if (fontToDraw.getStyleFlags() != 0) {
                        RenderingHints hints = getGraphics2D().getRenderingHints();
                        hints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                        getGraphics2D().setRenderingHints(hints);
                        return true;
                    }
                }
            }
            return false;
        }

	/**
	 * Links the new state above the current top; states are pushed by beginContainerWithMatrix.
	 */
	private void pushState(GraphicsState state)
	{
		state.setParent(savedState);
		savedState = state;
	}	

	/**
	 * The stack must not be empty; setRenderState only pops after containsState found its target.
	 */
	private GraphicsState popState()
	{
		GraphicsState state = savedState;
		savedState = savedState.getParent();

		return state;
	}

	/**
	 * Compares by identity, walking from the top of the stack down through the parent links.
	 */
	private boolean containsState(GraphicsState state)
	{
		GraphicsState currentState = savedState;
		if (currentState == null)
		{
			return false;
		}

		do
		{
			if (currentState == state)
			{
				return true;
			}
		} while ((currentState = currentState.getParent()) != null);

		return false;
	}

        @Override
	public void setClipRegion(GraphicsContainer container)
	{
		if (container != null)
		{
			// Restores the state held by the container, dropping any states pushed after it.
			setRenderState(container.getState());
		}
		else
		{
			throw new ArgumentNullException("Value of 'container' cannot be null");
		}    
	}

        @Override
	public GraphicsContainer getClipRegion()
	{
		// Pushes an identity-matrix state with makeCurrent true and wraps it as a container.
		return new GraphicsContainer(beginContainerWithMatrix(Matrix.identity, true));
	}

        @Override
	public GraphicsContainer createClip(FloatRectangle dstrect, FloatRectangle srcrect, int unit)
	{
		// Maps srcrect onto the parallelogram given by the top-left, top-right and bottom-left
		// corners of dstrect.
		Matrix clipImageTransform =
				new Matrix(srcrect.copy(),
							new FloatPoint[] {
									new FloatPoint(dstrect.getX(), dstrect.getY()),
									new FloatPoint(dstrect.getX() + dstrect.getWidth(), dstrect.getY()),
									new FloatPoint(dstrect.getX(), dstrect.getY() + dstrect.getHeight()) });

		// The mapping is then scaled by two unit conversions: one unit of the page unit against
		// unit 2, then that amount against the given unit.
		double scale = GraphicsUtils.convertUnitsAtDpi(getLength(), 2, 1.0);
		double dstAdj = GraphicsUtils.convertUnitsAtDpi(2, unit, scale);

		clipImageTransform.scale((float) dstAdj, (float) dstAdj);
		return new GraphicsContainer(beginContainerWithMatrix(clipImageTransform, true));
	}
	
	private GraphicsState beginContainerWithMatrix(Matrix container, boolean makeCurrent)
	{
		// The new state is pushed at once, so every container or render state taken must later be
		// released through setRenderState or setClipRegion.
		GraphicsState state = new GraphicsState(this, container, makeCurrent);
		pushState(state);
		return state;
	}

        @Override
	public GraphicsState getRenderState()
	{	
		// Same as getClipRegion but with makeCurrent false.
		return beginContainerWithMatrix(Matrix.identity, false);
	}

        @Override
	public void setRenderState(GraphicsState state)
	{
		    GraphicsState currentState;
			// A state not on the stack is ignored. Otherwise every state above it and the state
			// itself are popped before it restores this object. Example: with A, B, C pushed in
			// that order, restoring B pops C and B and leaves A on top.
			if (!this.containsState(state)) return;
			currentState = popState();
			while (currentState != state)
			{
				currentState = popState();
			}
			state.restore(this);
	}

        @Override
	public void drawCharLines(PaintBase paint, FloatPoint[] points,int fillMode,float tension)
	{
		// Fills a closed cardinal curve through the points with the given fill mode.
		GraphicsPath objGraphicsPath = new GraphicsPath(fillMode);
		objGraphicsPath.addClosedCurvePoints(points, tension);
		fillPath(paint,objGraphicsPath);	
	}
	
        @Override
	public void drawCharAt(PaintBase paint,FloatRectangle rect)
	{
		// The rectangle's width and height become the ellipse's bounding-box size.
		fillEllipse(paint,rect.getX(),rect.getY(),rect.getWidth(),rect.getHeight());
	}

	public void fillEllipse(PaintBase paint, float x, float y, float rx, float ry)
	{
		// rx and ry are used as the width and height of the bounding box, not as radii.
		shapeRenderer.fillWithBrush(paint,new Ellipse2D.Float(x,y,rx, ry));
	}

        @Override
	public void fillPath(PaintBase paint, GraphicsPath path)
	{
		shapeRenderer.fillPath(paint, path);	
	}

        @Override
	public void drawCharArc(PaintBase paint,float x,float y,float width,float height,float startAngle,float sweepAngle)
	{
		GraphicsPath objGraphicsPath = new GraphicsPath();
		// Fills a pie wedge, including the area back to the centre.
		objGraphicsPath.addPie(x,y,width,height,startAngle,sweepAngle);
		fillPath(paint,objGraphicsPath);
	}

        @Override
	public void fillPolygon(PaintBase paint,FloatPoint[] points)
	{
		// Fill mode 0 is used by default.
		fillPolygonWithMode(paint,points,0);
	}

	public void fillPolygonWithMode(PaintBase paint,FloatPoint[] points,int fillMode)
	{

		GraphicsPath objGraphicsPath = new GraphicsPath(fillMode);

		objGraphicsPath.addPolylinePoints(points);
	
		// Closing the figure joins the last point back to the first before filling.
		objGraphicsPath.closeFigure(); 

		fillPath(paint,objGraphicsPath);
	}

        @Override
	public void fillRectangle(PaintBase paint, IntRectangle charRect)
	{
		// Integer rectangles are widened to float and share the float path.
		fillRectangle(paint, charRect.getX(), charRect.getY(), charRect.getWidth(), charRect.getHeight());	
	}

        @Override
	public void fillRectangle(PaintBase paint,int sx,int sy,int ex,int ey)
	{
		fillRectangleF(paint, (float)sx, (float)sy, (float)ex, (float)ey);
	}

        @Override
	public void fillRectangleF(PaintBase paint, float sx,float sy,float ex,float ey)
	{

		Matrix origTransform;
		// A clamped texture brush gets its transform restored after filling
		if (paint instanceof TextureBrush && ((TextureBrush)paint).getWrapMode() == 4)
		{
			origTransform= ((TextureBrush)paint).getTransform();
			try
			{
				shapeRenderer.fillWithBrush(paint, new Rectangle2D.Float(sx,sy,ex,ey));
			}
			finally
			{
				((TextureBrush)paint).setTransform4(origTransform);
			}
		}
		else
		{
			shapeRenderer.fillWithBrush(paint, new Rectangle2D.Float(sx,sy,ex,ey));
		}

	}

        @Override
	public void fillRectangles(PaintBase brush, FloatRectangle[] rects)
	{
		// Null and empty arrays both throw; each rectangle is then filled by its own call through
		// a path.
		if (rects == null)
		{
			throw new ArgumentNullException("Value of 'rects' cannot be null");
		}

		if (rects.length == 0)
		{
			throw new ArgumentException("Value of 'rects' cannot be empty");
		}

		for (int i=0;i<rects.length;i++)
		{
			FloatRectangle item = rects[i];
			
                        GraphicsPath tempObjGraphicsPath = new GraphicsPath();
			tempObjGraphicsPath.addRectangleF(item);
			shapeRenderer.fillWithBrush(brush, tempObjGraphicsPath.getPath());
		}	
	}

        @Override
	public void fillRegion(PaintBase brush,Canvas canvas)
	{
		// Fills the canvas area directly, without building a path.
		shapeRenderer.fillWithBrush(brush,canvas.getArea());
	}

	/**
	 * The origin is not used; the text is measured with no width or height limit and without
	 * fitted counts.
	 */
	public FloatSize measureString(String text, FontInstance font, FloatPoint origin, StringFormat stringFormat)
	{
		return measureStringInternal(text, font, stringFormat, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, null);
	}

	/**
	 * Measures like the drawing path but scales the font before applying spacing. Null or empty
	 * text returns a copy of FloatSize.EMPTY without checking the font. Limits of zero or less
	 * become maxLayoutSize, while infinity passes through as it is above zero.
	 */
	private FloatSize measureStringInternal(String text, FontInstance font, StringFormat stringFormat, float maxWidth,
			float maxHeight, int[] fitted)
	{
		if (text != null && !text.isEmpty())
		{
			if (font == null)
			{
				throw new ArgumentNullException("font");
			}
			FontInstance originalFont = font;
			if (maxWidth <= 0.0F)
			{
				maxWidth = maxLayoutSize;
			}
			if (maxHeight <= 0.0F)
			{
				maxHeight = maxLayoutSize;
			}
			// fitted, when given, receives the characters fitted in slot 0 and the lines filled in
			// slot 1, and is zeroed first.
			if (fitted != null)
			{
				fitted[0] = 0;
				fitted[1] = 0;
			}
			// The text mode is restored in the finally block whatever happens during layout.
			int savedTextMode = getLimit();
			try
			{
				String resultText = FontFallback.mapText(font, FontFallback.normalizeText(font.getFontName(), text));
				FontInstance selectedFont = FontFallback.selectFont(font, resultText);
				String originalFontName = selectedFont.getFontName();
				FontInstance fontToMeasure = substituteFont(selectedFont);
				if (!originalFontName.equalsIgnoreCase(fontToMeasure.getFontName()))
				{
					fontToMeasure = FontFallback.adjustFont(fontToMeasure, resultText, 1);
				}
				String normalizedText = normalizeCombiningMarks(stripNulls(resultText));
				FontInstance scaledFont = FontUtils.computeFontSize(this, fontToMeasure);
				FontInstance scaledOriginalFont = FontUtils.computeFontSize(this, originalFont);
				FontInstance spacedFont = FontUtils.applyFontSpacing(scaledFont, stringFormat, getLimit());
				StringLayout layout = new StringLayout(this, normalizedText, spacedFont, scaledOriginalFont,
						getGraphics2D().getFontRenderContext(), stringFormat, maxWidth, maxHeight, true);
				int charactersFitted = layout.getCharactersFitted();
				float width = layout.getWidth();
				float height = layout.getHeight();
				// For vertical text the layout's width and height are swapped back to page axes.
				if (stringFormat != null && stringFormat.isVertical())
				{
					float swap = height;
					height = width;
					width = swap;
				}
				if (fitted != null)
				{
					fitted[0] = charactersFitted;
					fitted[1] = layout.getLinesFilled();
				}
				// Unless NoClip is set the size is clamped to the limits. Example: maxWidth 100
				// and a layout 130 wide gives width 100.
				if (stringFormat == null || !stringFormat.isNoClip())
				{
					if (width > maxWidth)
					{
						width = maxWidth;
					}
					if (height > maxHeight)
					{
						height = maxHeight;
					}
				}
				return new FloatSize(width, height);
			}
			finally
			{
				setLimit(savedTextMode);
			}
		}
		return FloatSize.EMPTY.copy();
	}

        @Override
	public void setTransformState(Matrix matrix)
	{
		// Order 0 is used by default.
		setTransformMode(matrix, 0);
	}

        @Override
	public void setTransformMode(Matrix matrix, int matrixOrder)
	{
		// Null and non-invertible matrices are rejected, since currentTransform is always the
		// inverse of the world matrix.
		if (matrix == null)
		{
			throw new ArgumentNullException("Value of 'matrix' cannot be null");
		}
		if (!matrix.isInvertible())
		{
			throw new ArgumentException("Value of 'matrix' is invalid");
		}
		applyTransform(matrix.getTransform(), matrixOrder);
		currentTransform = toAffineTransform(getTransform2());
	}

        @Override
	public void beginDraw()
	{
		// Resets the stored inverse and clears the clip but leaves the world matrix as it is;
		// endDraw resets the matrix.
		currentTransform = new AffineTransform();
		setClipShape((Shape) null);
	}

        @Override
	public void endDraw()
	{
		getCurrentMatrix().reset();
		currentTransform = new AffineTransform();
	}

        @Override
	public void rotateTransform(float angle, int matrixOrder)
	{
            // The angle is in degrees and is converted to radians for AWT.
            AffineTransform tf = AffineTransform.getRotateInstance(Math.toRadians(angle));
            applyTransform(tf, matrixOrder);
            currentTransform = toAffineTransform(getTransform2());
	}
        
        public void scale2(float sx, float sy)
	{
		// Order 0 is used by default.
		scaleTransform(sx, sy, 0);
	}

        @Override
	public void scaleTransform(float sx, float sy, int matrixOrder)
	{
            // A zero factor would make the world matrix non-invertible; negative factors are
            // allowed and mirror the drawing.
            if (sx == 0 || sy == 0)
            {
                throw new ArgumentException("Value of 'sx' or 'sy' is invalid");
            }
            AffineTransform tf = AffineTransform.getScaleInstance(sx, sy);
            applyTransform(tf, matrixOrder);
            currentTransform = toAffineTransform(getTransform2());
	}
	    
	public void clipPath(GraphicsPath path)
	{
		// Replaces the clip (mode 0) with the path.
		setBrushMode(path, 0);
	}

	public void clipRegion(Canvas region)
	{
		// Replaces the clip (mode 0) with the region.
		setAxisFormat(region, 0);
	}

        @Override
	public void setAxis(FloatRectangle rect, int combineMode)
	{
		// The rectangle is combined with the current clip like any other area.
		combineClip(new Area(rect.getRectangle()), combineMode);
	}

        @Override
	public void setAxisFormat(Canvas region, int combineMode)
	{
		if (region == null)
		{
			throw new ArgumentNullException("region");
		}
	    // Infinite regions take their own route; a finite region is combined through a clone of
	    // its area.
	    if (region.isInfinite(this))
	    {
		    applyClipRegion(region, combineMode);
	    }
	    else
	    {
		    combineClip((Area) region.getArea().clone(), combineMode);
	    }
	}

        @Override
	public void setBrushMode(GraphicsPath path, int combineMode)
	{
		if (path == null)
		{
			throw new ArgumentNullException("path");
		}
		// The path shape is normalized before it becomes an Area.
		combineClip(new Area(PathConverter.normalizeShape(path.getPath())), combineMode);	
	}
   
	/**
	 * Handles an infinite region. Replace and union clear the clip, intersect clears it only when
	 * the current clip is infinite and combines otherwise, and modes 3 to 5 combine; any other
	 * mode throws.
	 */
	private void applyClipRegion(Canvas region, int combineMode)
	{
		Area clipShape = (Area) region.getArea().clone();
		boolean isInfinite = getFormat().isInfinite(this);

		switch (combineMode)
		{
			case 0: // replace
				setClipShape(null);
				break;
			case 1: // intersect
				if (isInfinite)
				{
					setClipShape(null);
				}
				else
				{
					combineClip(clipShape, combineMode);
				}
				break;
			case 2: // union
				setClipShape(null);
				break;
			case 3:
			case 4:
			case 5:
				combineClip(clipShape, combineMode);
				break;
			default:
				throw new ArgumentException();
		}
	}
	
	private void combineClip(Area clipShape, int combineMode)
	{
		// The area goes to world space with the world matrix, then to device space with the page
		// transform, and is rounded before combining.
		Shape worldShape = GraphicsUtils.transformShape(clipShape, getTransform2().getTransform());
            Shape deviceShape = GraphicsUtils.transformShape(worldShape, buildTransform(this));
            Shape roundedShape = GraphicsUtils.roundShape(deviceShape);

		// Replace sets the shape directly and refreshes the stored inverse so getFormat maps it
		// back correctly.
		if (combineMode == 0)
		{                        			
                    currentTransform = toAffineTransform(getTransform2());
                    this.setClipShape(roundedShape);
		}
		else
		{
                        Shape existedClipShape = this.getGraphics2D().getClip();
                        // No existing clip is treated as the Canvas area, so intersecting with it
                        // keeps only the new shape within that area.
                        if (existedClipShape == null)
                        {
                            existedClipShape = new Canvas().getArea();
                        }                        
                        // Area of the existing clip region
                        Area existedAreaClip = new Area(GraphicsUtils.roundShape(existedClipShape));
                        // Area to combine with the clip region
                        Area clip = new Area(roundedShape);

                        switch (combineMode)
                        {
                                case 1: // intersect
                                        existedAreaClip.intersect(clip);
                                        setClipShape(existedAreaClip);
                                        break;
                                case 2: // union
                                        existedAreaClip.add(clip);
                                        setClipShape(existedAreaClip);
                                        break;
                                case 3: // xor
                                        existedAreaClip.exclusiveOr(clip);
                                        setClipShape(existedAreaClip);
                                        break;
                                case 4: // exclude
                                        existedAreaClip.subtract(clip);
                                        setClipShape(existedAreaClip);
                                        break;
                                case 5: // complement
                                        // Complement keeps the new area minus the existing clip,
                                        // the reverse of exclude.
                                        clip.subtract(existedAreaClip);
                                        setClipShape(clip);
                                        currentTransform = toAffineTransform(getTransform2());
                                        break;
                                default:
                                 throw new ArgumentException();
                        }
		}
	}

        /**
         * Inverts a clone, so the matrix passed in is left unchanged.
         */
        static AffineTransform toAffineTransform(Matrix matrix)
        {
            Matrix af = matrix.clone2();
            af.invert();
            return af.getTransform();
        }
	
	/**
	 * Null clears the clip. A shape that reduces to a Rectangle2D.Double at least as wide or as
	 * tall as the Canvas bounds also clears it, even if the other side is smaller; other shapes
	 * are set as they are.
	 */
	void setClipShape(Shape d)
	{
            if (d == null)
            {
                this.getGraphics2D().setClip(null);
            }
            else
            {
                Shape shape = GraphicsUtils.toRectangleIfPossible(d);
                if (shape instanceof Rectangle2D.Double)
                {
                    Rectangle imageBounds = new Canvas().getBounds();

                    Rectangle2D.Double doubleRect = (Rectangle2D.Double) shape;
                    if (doubleRect.getWidth() >= imageBounds.width || doubleRect.getHeight() >= imageBounds.height)
                    {
                        this.getGraphics2D().setClip(null);
                    }
                    else
                    {
                        this.getGraphics2D().setClip(doubleRect);
                    }
                }
                else
                {
                    this.getGraphics2D().setClip(d);
                }
            }
	}

        /**
         * Builds the page-to-device transform: a DPI ratio when isValidUnit rejects the page unit,
         * the page scale when the unit is not 1, and finally the conversion from the page unit to
         * unit 1.
         */
        static AffineTransform buildTransform(Graphics g) {
            AffineTransform t = new AffineTransform();

            if (!GraphicsUtils.isValidUnit(g.getLength())) {
                AffineTransform cm = new AffineTransform();
                cm.scale(g.getHeight() / GraphicsUtils.getDpiX(), g.getWidth2() / GraphicsUtils.getDpiY());
                t.concatenate(cm);
            }

            if (g.getLength() != 1) {
                AffineTransform cs = new AffineTransform();
                cs.scale(g.getPosition(), g.getPosition());
                t.concatenate(cs);
            }

            AffineTransform ct = new AffineTransform();
            double scale = GraphicsUtils.convertUnitsAtDpi(g.getLength(), 1, 1.0);
            ct.scale(scale, scale);
            t.concatenate(ct);

            return t;
        }

        /**
         * Falls back to identity, logging the message, when the page transform cannot be inverted.
         */
        static AffineTransform invertTransform(Graphics g) {
            AffineTransform t = buildTransform(g);
            try {
                return t.createInverse();
            } catch (NoninvertibleTransformException ex) {
                DebugLog.info(ex.getMessage());
                return new AffineTransform();
            }
        }

        @Override
	public void translateTransform(float dx, float dy) {
		// Order 0 is used by default.
		translateTransform(dx, dy, 0);
	}

        @Override
	public void translateTransform(float dx, float dy, int matrixOrder)
	{
            AffineTransform tf = AffineTransform.getTranslateInstance(dx, dy);
            applyTransform(tf, matrixOrder);
            currentTransform = toAffineTransform(getTransform2());
	}

        @Override
	public Canvas getFormat()
	{
            // No clip gives a default Canvas and an empty clip gives an emptied Canvas; otherwise
            // the device clip is mapped back through the inverse page transform and then the
            // stored inverse world matrix.
            Shape clip = this.getGraphics2D().getClip();
            if (clip == null)
            {
                return new Canvas();
            }

            Area shape = new Area(clip);
            if (!shape.isEmpty())
            {

                shape = shape.createTransformedArea(invertTransform(this));
                shape = shape.createTransformedArea(currentTransform);

                return toRegion(shape);
            }

            Canvas region = new Canvas();
            region.makeEmpty();

            return region;
        }
        
        private Canvas toRegion(Shape shape)
        {
            // Null maps to null rather than to an empty or infinite region.
            if (shape == null)
            {
                return null;
            }

            GraphicsPath graphicsPath = GraphicsPath.fromShape(shape);

            return new Canvas(graphicsPath);
        }

        @Override
	public int getFormatCode()
	{
		return qualityState.getMode();
	}

        @Override
	public void setMode(int mode)
	{
		qualityState.setMode(mode);
	}

        @Override
	public int getModeCode()
	{
		return this.qualityState.getQuality();
	}

        @Override
	public void setFill(int mode)
	{
            // The quality is stored for every code, but only codes 0 to 4 change the alpha
            // interpolation hint; other codes leave the hints as they were.
            this.qualityState.setQuality(mode);
            RenderingHints hints = this.getGraphics2D().getRenderingHints();
            switch (mode)
            {
                case 0:
                case 1:
                case 4:
                    hints.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
                    break;
                case 2:
                case 3:
                    hints.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
                    break;
                default:
                    break;
            }
            this.getGraphics2D().setRenderingHints(hints);			
	}

        @Override
	public float getHeight()
	{
		// Returns the horizontal resolution, not a size.
		return resolutionX;
	}

        @Override
	public float getWidth2()
	{
		// Returns the vertical resolution.
		return resolutionY;
	}	
	
        @Override
	public int getCount()
	{
            // Derives the mode from the current interpolation hint. A remembered code is kept
            // while it still matches the hint; otherwise the hint's default is used. Example:
            // setCount(2) stores 7 with bicubic, so this returns 7. A missing or unknown hint
            // gives 0.
            RenderingHints hints = this.getGraphics2D().getRenderingHints();
            if (hints.containsKey(RenderingHints.KEY_INTERPOLATION))
            {
                Object value = hints.get(RenderingHints.KEY_INTERPOLATION);

                if (value == RenderingHints.VALUE_INTERPOLATION_BILINEAR)
                {
                    if (interpolationHint.intValue() == 3
                        || interpolationHint.intValue() == 6
                        || interpolationHint.intValue() == 2)
                        return interpolationHint;
                    interpolationHint = 3;
                }
                else if (value == RenderingHints.VALUE_INTERPOLATION_BICUBIC)
                {
                    if (interpolationHint.intValue() == 4
                        || interpolationHint.intValue() == 7
                        || interpolationHint.intValue() == 1)
                        return interpolationHint;
                    interpolationHint = 4;
                }
                else if (value == RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR)
                {
                    interpolationHint = 5;
                }
                else
                {
                    interpolationHint = 0;
                }
            }
            else
            {
                interpolationHint = 0;
            }
            return interpolationHint;
	}

        @Override
	public void setCount(int mode)
	{

		RenderingHints hints = getGraphics2D().getRenderingHints();
		// -1 and unknown codes throw. Codes 0, 1, 3 and 6 use bilinear and report 3 for 0 and 1;
		// codes 2, 4 and 7 use bicubic and report 7 for 2; code 5 uses nearest neighbour.
		switch (mode)
		{
			case -1:
				throw new ArgumentException();
			case 0:
			case 1:
			case 3:
			case 6:
				interpolationMode = mode;
                            interpolationHint = mode != 1 && mode != 0 ? mode : 3;
				hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR); 				    
				break;
			case 2:
			case 4:
			case 7:
				interpolationMode = mode;
                            interpolationHint = mode == 2 ? 7 : mode;
				hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC); 
				break;
			case 5:
				interpolationMode = mode;
                            interpolationHint = mode;
				hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR); 
				break;
			default:
				throw new ArgumentException();
		}

		getGraphics2D().setRenderingHints(hints);	
	}

        @Override
	public float getPosition()
	{
		return pageScale;
	}

        @Override
	public void setPosition(float value)
	{
		// Zero and negative scales are rejected, since the scale multiplies every page coordinate.
		if (value <= 0.0f)
		{
			throw new ArgumentException("PageScale property's value can not be less or equal to zero");
		}
		pageScale = value;
	}

        @Override
	public int getLength()
	{
		return pageUnit;
	}

        @Override
	public void setLength(int value)
	{
		// Only 0 is rejected; other values are stored without further checks.
		if (value != 0)
		{
			pageUnit = value;
		}
		else
		{
			throw new ArgumentException("Bad argument", "value"); 
		}
	}

	/**
	 * Brings the render transform up to date before it is read. The render transform is built
	 * from the world transform, the page unit and the page scale each time it is read, so there
	 * is no cached value to refresh.
	 */
	void captureScaledMatrix()
	{
	}

	AffineTransform getRenderTransform()
	{
            // Rebuilt from the world matrix, page unit and page scale each time it is read.
            return GraphicsUtils.scaleTransform(this.getTransform2().getTransform(), this.getLength(), this.getPosition());
	}
	
        @Override
	public int getOffset()
	{
		return colorMode;	
	}

        @Override
	public void setOffset(int value)
	{
		colorMode = value;
	}

        @Override
	public IntPoint getPath()
	{
		return location;
	}

        @Override
	public void setPath(IntPoint value)
	{
		if (value != null)
		{
			location = value;
		}
		else
		{
			throw new ArgumentNullException("Argument cannot be null");
		}
	}	

	int getRenderQuality()
	{
		return renderQuality;
	}

        @Override
	public int getFlags()
	{		
            // Returns only 3 or 4. Antialiasing on gives 4 unless rendering is set to speed;
            // default, off or missing gives 3. Example: setFlags(2) sets antialiasing on with
            // quality, so this returns 4.
            RenderingHints hints = this.getGraphics2D().getRenderingHints();
		if (hints.containsKey(RenderingHints.KEY_ANTIALIASING))
		{					
			Object value = hints.get(RenderingHints.KEY_ANTIALIASING);

			if (value == RenderingHints.VALUE_ANTIALIAS_ON)
			{
				if (hints.containsKey(RenderingHints.KEY_RENDERING))
				{
					value = hints.get(RenderingHints.KEY_RENDERING);
					if (value == RenderingHints.VALUE_RENDER_QUALITY)
					{
						return 4;
					}
					else if (value == RenderingHints.VALUE_RENDER_SPEED)
					{
						return 3;
					}
				}
				return 4; 
			}
			else if (value == RenderingHints.VALUE_ANTIALIAS_DEFAULT)
			{
				return 3;
			}
		}
		return 3;
	}

        @Override
	public void setFlags(int value)
	{
		// Stored before the switch, so an invalid value is kept even though it then throws.
		renderQuality = value;

		RenderingHints hints = getGraphics2D().getRenderingHints();

		switch (renderQuality)
		{
			case 0:
			case 1:
			case 3:
				hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				break;

			case 2:
			case 4:
				hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				break;

			default:
				throw new ArgumentException("Invalid parameter used."); 
			}

			getGraphics2D().setRenderingHints(hints);
	}

        @Override
	public int getIndex()
	{
		return flatness;
	
	}

        @Override
	public void setIndex(int value)
	{
		// Accepts 0 to 12 inclusive.
		if (value >= 0 && value <= 12)
		{
			flatness = value;
		}
		else
		{
			throw new ArgumentException(); 
		}
	}

        @Override
	public int getLimit()
	{
		return textRenderMode;
	}

        @Override
	public void setLimit(int value)
	{
		// Stored before the switch; unknown values keep the current text hints unchanged.
		textRenderMode = value;

		RenderingHints hints = getGraphics2D().getRenderingHints();

		switch (textRenderMode)
		{
			case 0:
				hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				break;
			case 1:
				hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
				hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				break;
			case 2:
				hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
				break;
			case 3:
				hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_GASP);
				hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				break;
			case 4:
			case 5:
				hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
				break;
			default:
				break;
		}

		getGraphics2D().setRenderingHints(hints);
	}
	Rectangle clipBounds;

        @Override
	public Matrix getTransform2()
	{
		// Returns a clone, so changing the result does not change the world transform.
		return getCurrentMatrix().clone2();
	}

        @Override
	public void setTransform2(Matrix value)
	{
		if (value == null)
		{
			throw new NullPointerException("Value of 'value' cannot be null");
		}
		if (!value.isInvertible())
		{
			throw new ArgumentException("Value of 'value' is invalid");
		}
		// Copies into the existing matrix, so references from getCurrentMatrix see the new values,
		// and the stored inverse is then refreshed.
		value.copyTo(getCurrentMatrix());
		this.currentTransform = toAffineTransform(getTransform2());
	}

        @Override
	public Shape getClip2()
	{
		// Always the full image rectangle set in the constructor, whatever the current clip is.
		return clipBounds;
	}	

	/**
	 * Returns the same image when both absolute factors are at least 1. Otherwise the pixels are
	 * copied into an ARGB array, resampled with the reciprocal factors and written into a new
	 * image of the same size. Example: fX 0.5 gives fkX 2.
	 */
	static BitmapImage scaleImage(BitmapImage image, float fX, float fY)
	{
		float rx = Math.abs(fX);
		float ry = Math.abs(fY);
		if ((rx >= 1) && (ry >= 1))
		{
			return image;
		}
		float fkX = 1f / rx;
		float fkY = 1f / ry;
		BitmapImage newImage;
		if (AbstractImage.hasAlphaChannel(image.getPixelFormat()))
		{
			// Indexed images are redrawn into a 32 bpp ARGB copy
			newImage = new BitmapImage(image.getWidth3(), image.getHeight2(), 2498570);
			// The image is redrawn at the origin so the copy has the new pixel format.
			Graphics imageGraphics = Graphics.createFor(newImage);
			imageGraphics.drawSurfacePath(image, new IntPoint(0, 0));
		}
		else
		{
			newImage = (BitmapImage)image.deepClone();
		}
		int width = image.getWidth3();
		int height = image.getHeight2();
		// Pixels are indexed [x][y][channel] with channels alpha, red, green and blue in that
		// order.
		int[][][] pixels = new int[width][height][4];
		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{
				ArgbColor c = image.readPixel(x, y);
				pixels[x][y][0] = c.getAlpha() & 0xff;
				pixels[x][y][1] = c.getRed() & 0xff;
				pixels[x][y][2] = c.getGreen() & 0xff;
				pixels[x][y][3] = c.getBlue() & 0xff;
			}
		}
		ImageResampler.resample(pixels, fkX, fkY);
		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{				
				newImage.setPixel(x, y, ArgbColor.fromArgb(pixels[x][y][0],pixels[x][y][1],pixels[x][y][2],pixels[x][y][3]));
			}
		}
		return newImage;

	}	
	
	private static String stripNulls(String text)
	{
		// NUL characters are removed before layout.
		return text.replaceAll("\0", "");
	}

	private static FontInstance substituteFont(FontInstance font)
	{
		// Only the family changes; size, style flags, unit, style byte and precise flag are kept.
		if (FontUtils.isCalibriFont(font))
		{
			return new FontInstance("Times New Roman", font.getSize(), 
					font.getStyleFlags(),
					font.getUnit(),
					font.getStyleByte(),
					font.isPreciseFlag());
		}

		return font;
	}

	private void applyTransform(AffineTransform transform, int matrixOrder)
	{
		// Combines the given transform with the live world-matrix transform in the given order;
		// callers then refresh currentTransform.
		Matrix.multiply(getCurrentMatrix().getTransform(), transform, matrixOrder);
	}

    /**
     * Draws a pattern image mapped from targetRect onto the parallelogram given by orig, clipped
     * to that parallelogram. Nothing is drawn when the mapping is non-invertible or its
     * determinant is NaN. The clip is saved as a Canvas first and put back with replace mode
     * afterwards.
     */
    public void renderPattern(PixelImage patternImage, FloatPoint[] orig, FloatRectangle targetRect, int libraryUnit,
                              RenderCallback cb) {
        // The target rectangle is converted from libraryUnit to unit 2 before the mapping is
        // built.
        FloatRectangle tempTargetRect = GraphicsUtils.convertRectangleF(libraryUnit, 2, targetRect);

        Matrix targetMatrix = new Matrix(tempTargetRect, orig);
        if (!targetMatrix.isInvertible() || Double.isNaN(targetMatrix.getTransform().getDeterminant())) {
            return;
        }

        AffineTransform translateScale = targetMatrix.getTransform();
        AffineTransform patternTransform = getPatternTransform(patternImage, libraryUnit);
        if (patternTransform != null) {
            translateScale.concatenate(patternTransform);
        }

        Canvas format = getFormat();
        clipPath(buildCurvePath(orig));
        renderWithState(patternImage, cb, translateScale);
        clipRegion(format);
    }

    /**
     * The final transform is the old Graphics2D transform, then the world matrix, then the pattern
     * mapping, each pre-concatenated in that order. DPI and transform are restored in finally, and
     * removeRecord runs even if the callback throws.
     */
    private void renderWithState(PixelImage patternImage, RenderCallback cb, AffineTransform translateScale) {
        AffineTransform oldTransform = getGraphics2D().getTransform();
        float oldDpiX = resolutionX;
        float oldDpiY = resolutionY;
        try {
            translateScale.preConcatenate(currentMatrix.getTransform());

            if (oldTransform != null) {
                translateScale.preConcatenate(oldTransform);
            }

            this.getGraphics2D().setTransform(translateScale);
            RenderContext context = patternImage.getContext();
            int contextType = context.getType();
            // Metafile contexts bring their own resolution
            if (contextType == 4 || contextType == 5) {
                Metafile metafile = (Metafile) context;
                resolutionX = metafile.getDpiX();
                resolutionY = metafile.getDpiY();
            }
            try {
                IEnumerator imageEnumerator = patternImage.enumerateRecords(this);
                while (imageEnumerator.hasNext()) {
                    cb.invoke(patternImage, (ImageFrame) imageEnumerator.next(), this, null);
                }
            } finally {
                patternImage.removeRecord(this);
            }
        } finally {
            resolutionX = oldDpiX;
            resolutionY = oldDpiY;
            this.getGraphics2D().setTransform(oldTransform);
        }
    }

    /**
     * Unit 2 needs no extra scaling; other units scale by this object's DPI over the pattern's
     * resolution. Example: 96 DPI here and 72 in the pattern gives about 1.333.
     */
    private AffineTransform getPatternTransform(PixelImage patternImage, int libraryUnit) {
        if (libraryUnit == 2) {
            return null;
        }

        return AffineTransform.getScaleInstance(
                this.getHeight() / patternImage.getHorizontalResolution(),
                this.getWidth2() / patternImage.getVerticalResolution()
        );
    }

    /**
     * orig needs at least three points. The fourth corner is orig[0] reflected through the
     * midpoint of orig[1] and orig[2]. Example: (0,0), (10,0), (0,5) give midpoint (5,2.5) and
     * corner (10,5).
     */
    private GraphicsPath buildCurvePath(FloatPoint[] orig) {
        float l = (orig[1].getX() + orig[2].getX()) / 2f;
        float t = (orig[1].getY() + orig[2].getY()) / 2f;

        return new GraphicsPath(
                new FloatPoint[]{
                    orig[0],
                    orig[1],
                    new FloatPoint(2 * l - orig[0].getX(), 2 * t - orig[0].getY()),
                    orig[2]
                },
                new byte[]{0, 1, 1, 1});
    }
        
        @Override
	public boolean equals(Object other)
	{
            ImageGraphics imageGraphics = this;
            // Equality is delegated to isEqual with this object.
            return isEqual(imageGraphics, other);
	}
	
	/**
	 * Clips match when equal or when the points of their paths match. Modes, interpolation codes,
	 * the Graphics2D, the top saved state, page scale and unit, colour mode, location, flatness,
	 * text mode, world matrix and clipBounds must all match as well.
	 */
	public static boolean isEqual(ImageGraphics thisInstance, Object other)
	{
            if (thisInstance == other) return true;
            if (other == null) return false;
            if (!(other instanceof ImageGraphics)) return false;
            ImageGraphics sobj = (ImageGraphics) other;
            if (thisInstance.getGraphics2D().getClip() == null)
            {
                if (sobj.getGraphics2D().getClip() != null) return false;
            }
            else if (!thisInstance.getGraphics2D().getClip().equals(sobj.getGraphics2D().getClip()))
            {
                GraphicsPath thisGp = GraphicsPath.fromShape(thisInstance.getGraphics2D().getClip());
                GraphicsPath otherGp = GraphicsPath.fromShape(sobj.getGraphics2D().getClip());
                if (!Arrays.equals(thisGp.getPoints(), otherGp.getPoints())) return false;
            }
            if (thisInstance.getModeCode() != sobj.getModeCode()) return false;
            if (thisInstance.interpolationHint == null)
            {
                if (sobj.interpolationHint != null) return false;
            }
            else if (!thisInstance.interpolationHint.equals(sobj.interpolationHint)) return false;
            if (thisInstance.interpolationMode == null)
            {
                if (sobj.interpolationMode != null) return false;
            }
            else if (!thisInstance.interpolationMode.equals(sobj.interpolationMode)) return false;
            if (thisInstance.graphics == null)
            {
                if (sobj.graphics != null) return false;
            }
            else if (!thisInstance.graphics.equals(sobj.graphics)) return false;
            if (thisInstance.savedState == null)
            {
                if (sobj.savedState != null) return false;
            }
            else if (!thisInstance.savedState.equals(sobj.savedState)) return false;
            if (Float.floatToIntBits(thisInstance.pageScale) != Float.floatToIntBits(sobj.pageScale)) return false;
            if (thisInstance.pageUnit != sobj.pageUnit) return false;
            if (thisInstance.colorMode != sobj.colorMode) return false;
            if (thisInstance.location == null)
            {
                if (sobj.location != null) return false;
            }
            else if (!thisInstance.location.equals(sobj.location)) return false;
            if (thisInstance.flatness != sobj.flatness) return false;
            if (thisInstance.textRenderMode != sobj.textRenderMode) return false;
            if (thisInstance.currentMatrix == null)
            {
                if (sobj.currentMatrix != null) return false;
            }
            else if (!thisInstance.currentMatrix.equals(sobj.currentMatrix)) return false;
            if (thisInstance.clipBounds == null)
            {
                if (sobj.clipBounds != null) return false;
            }
            else if (!thisInstance.clipBounds.equals(sobj.clipBounds)) return false;
            return true;
	}
}
