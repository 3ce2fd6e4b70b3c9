/*
 * Each render target has at most one player, kept in the target's plus state, and the record
 * handlers call into it in the order the records arrive. A header record resets the transforms,
 * page settings and clip; the world, container, page and initial transforms then combine in
 * deviceTransform to take world coordinates to output coordinates. Every drawing call works on a
 * child Graphics2D made by begin, which puts on the device-space clip, the device transform,
 * antialiasing and composite, and is disposed afterwards. Object records fill a table keyed by an
 * 8-bit id, joining split objects first, and drawing calls look brushes, pens, images, fonts and
 * string formats up by that id. Save, Restore and container records store and bring back snapshots
 * keyed by their index.
 */
package com.aspose.email.internal.handlers;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Plays EMF+ records onto the Java2D graphics of a {@link GdiRenderTarget}: the object table
 * (brushes, pens, paths, regions, images, fonts), the world and page transforms, the clip, and the
 * graphics state stack of Save/Restore and containers.
 * <p>
 * A dual picture also carries every drawing as EMF records; those draw the picture, and the EMF+
 * drawing records are then only read. An EMF+ only picture is drawn by the EMF+ records.
 */
public final class EmfPlusPlayer
{
	/** Page units: world, display, pixel, point, inch, document, millimetre. */
	private static final double[] UNIT_INCHES = { 0, 0, 0, 1.0 / 72, 1.0, 1.0 / 300, 1.0 / 25.4 };

	private final GdiRenderTarget target;
	/**
	 * Keyed by the low 8 bits of the object id; the values are Paint, PenObject, Shape,
	 * BufferedImage, Font, or an Integer alignment from a string format object.
	 */
	private final Map objects = new HashMap();
	/**
	 * Partial data of objects split over several records, kept by id until the object is complete.
	 */
	private final Map pending = new HashMap();
	/**
	 * Snapshots by Save or container index; restore removes the entry, so each snapshot can be
	 * brought back once.
	 */
	private final Map saved = new HashMap();
	/**
	 * isDrawing needs both: no header yet, or a dual header, leaves drawing to the EMF records.
	 */
	private boolean dual;
	private boolean started;
	/**
	 * Stays 96 unless the header gives a positive logical DPI.
	 */
	private float dpiX = 96;
	private float dpiY = 96;

	private AffineTransform world = new AffineTransform();
	private AffineTransform container = new AffineTransform();
	/**
	 * Units below 3 add no scaling beyond the page scale in pageTransform, so the default pixel
	 * unit keeps world units as pixels.
	 */
	private int pageUnit = 2;
	private float pageScale = 1f;
	/**
	 * Held in device coordinates; null means no clip at all, which combineClip treats as
	 * unbounded.
	 */
	private Shape clip;
	private boolean antialias;
	private boolean sourceCopy;

	private EmfPlusPlayer(GdiRenderTarget target)
	{
		this.target = target;
	}

	/**
	 * The player of the target, created on first use.
	 */
	public static EmfPlusPlayer of(GdiRenderTarget target)
	{
		// Any other state object on the target is replaced by a new player.
		Object state = target.getPlusState();
		if (state instanceof EmfPlusPlayer)
			return (EmfPlusPlayer) state;
		EmfPlusPlayer player = new EmfPlusPlayer(target);
		target.setPlusState(player);
		return player;
	}

	// ------------------------------------------------------------------ header and mode

	/**
	 * EmfPlusHeader: bit 0 of the record flags marks a dual picture.
	 */
	public void header(int recordFlags, float logicalDpiX, float logicalDpiY)
	{
		// Only the transforms, page settings and clip are reset; the object table, saved
		// snapshots, antialias and source-copy settings carry over.
		dual = (recordFlags & 1) != 0;
		started = true;
		if (logicalDpiX > 0)
			dpiX = logicalDpiX;
		if (logicalDpiY > 0)
			dpiY = logicalDpiY;
		world = new AffineTransform();
		container = new AffineTransform();
		pageUnit = 2;
		pageScale = 1f;
		clip = null;
		if (!dual)
			target.setEmfPlusActive(true);
	}

	/**
	 * True when the EMF+ records draw the picture (not a dual picture).
	 */
	public boolean isDrawing()
	{
		return started && !dual;
	}

	public void setAntialias(boolean value)
	{
		antialias = value;
	}

	public void setSourceCopy(boolean value)
	{
		sourceCopy = value;
	}

	// ------------------------------------------------------------------ transforms

	public void setWorld(AffineTransform transform)
	{
		world = new AffineTransform(transform);
	}

	public void resetWorld()
	{
		world = new AffineTransform();
	}

	/**
	 * Multiplies the world transform: append (post-multiply) when the A flag is set, otherwise
	 * prepend.
	 */
	public void multiplyWorld(AffineTransform transform, boolean append)
	{
		// preConcatenate applies the new matrix after the world, concatenate before it. With world
		// a scale by 2 and a translation by (10,0), append maps (1,0) to (12,0) and prepend maps
		// it to (22,0).
		if (append)
			world.preConcatenate(transform);
		else
			world.concatenate(transform);
	}

	public void setPage(int unit, float scale)
	{
		pageUnit = unit;
		// A zero or negative scale falls back to 1.
		pageScale = scale > 0 ? scale : 1f;
	}

	private AffineTransform pageTransform()
	{
		double sx = pageScale;
		double sy = pageScale;
		// Units 3 to 6 turn one unit into pixels; for points at 96 DPI and scale 1 that is 96/72,
		// about 1.33 pixels. Units outside that range keep only the page scale.
		if (pageUnit >= 3 && pageUnit < UNIT_INCHES.length)
		{
			sx *= UNIT_INCHES[pageUnit] * dpiX;
			sy *= UNIT_INCHES[pageUnit] * dpiY;
		}
		return AffineTransform.getScaleInstance(sx, sy);
	}

	/**
	 * World coordinates to output coordinates.
	 */
	public AffineTransform deviceTransform()
	{
		// A world point goes through the world transform first, then the container, the page
		// transform and last the target's initial transform.
		AffineTransform t = target.getInitialTransform();
		t.concatenate(pageTransform());
		t.concatenate(container);
		t.concatenate(world);
		return t;
	}

	// ------------------------------------------------------------------ state stack

	private Object[] snapshot()
	{
		// The transforms are copied because multiplyWorld changes world in place; the clip is kept
		// as it is, since the methods here only ever assign a new clip shape.
		return new Object[] { new AffineTransform(world), new AffineTransform(container), Integer.valueOf(pageUnit),
				Float.valueOf(pageScale), clip, Boolean.valueOf(antialias), Boolean.valueOf(sourceCopy) };
	}

	public void save(int index)
	{
		saved.put(Integer.valueOf(index), snapshot());
	}

	public void restore(int index)
	{
		// An index with no snapshot leaves the state unchanged.
		Object[] s = (Object[]) saved.remove(Integer.valueOf(index));
		if (s == null)
			return;
		world = (AffineTransform) s[0];
		container = (AffineTransform) s[1];
		pageUnit = ((Integer) s[2]).intValue();
		pageScale = ((Float) s[3]).floatValue();
		clip = (Shape) s[4];
		antialias = ((Boolean) s[5]).booleanValue();
		sourceCopy = ((Boolean) s[6]).booleanValue();
	}

	/**
	 * BeginContainer: a new state whose world maps the source rectangle (in the given unit) onto
	 * the destination rectangle.
	 */
	public void beginContainer(int index, Rectangle2D dest, Rectangle2D source, int unit)
	{
		// Saving first lets endContainer with the same index bring back the outer state.
		save(index);
		AffineTransform t = new AffineTransform(container);
		t.concatenate(world);
		// Without both rectangles, or with an empty source, the container only absorbs the current
		// world transform.
		if (dest != null && source != null && source.getWidth() != 0 && source.getHeight() != 0)
		{
			double unitScaleX = 1;
			double unitScaleY = 1;
			if (unit >= 3 && unit < UNIT_INCHES.length)
			{
				unitScaleX = UNIT_INCHES[unit] * dpiX;
				unitScaleY = UNIT_INCHES[unit] * dpiY;
			}
			// With a pixel unit, dest (10,20,100,50) and source (0,0,50,25) give a translation by
			// (10,20) and a scale by 2 in each direction, so the source corner (50,25) lands at
			// (110,70).
			t.translate(dest.getX(), dest.getY());
			t.scale(dest.getWidth() / (source.getWidth() * unitScaleX), dest.getHeight() / (source.getHeight() * unitScaleY));
			t.scale(unitScaleX, unitScaleY);
			t.translate(-source.getX(), -source.getY());
		}
		container = t;
		// Drawing inside the container starts from an identity world transform.
		world = new AffineTransform();
	}

	public void beginContainer(int index)
	{
		save(index);
		AffineTransform t = new AffineTransform(container);
		t.concatenate(world);
		container = t;
		world = new AffineTransform();
	}

	public void endContainer(int index)
	{
		restore(index);
	}

	// ------------------------------------------------------------------ clipping

	public void resetClip()
	{
		clip = null;
	}

	/**
	 * Combines a world-space shape with the clip: 0 replace, 1 intersect, 2 union, 3 xor,
	 * 4 exclude, 5 complement.
	 */
	public void combineClip(Shape shape, int mode)
	{
		// The shape is fixed in device space with the current transform, so later world changes do
		// not move the clip.
		Shape device = shape == null ? null : deviceTransform().createTransformedShape(shape);
		// Replace, or intersect while there is no clip, simply takes the shape as the clip.
		if (mode == 0 || (clip == null && mode == 1))
		{
			clip = device;
			return;
		}
		if (device == null)
		{
			if (mode == 0)
				clip = null;
			return;
		}
		if (clip == null)
		{
			// With no clip the current clip counts as unbounded: union and xor leave it so, and
			// exclude cuts the shape out of a 2e6-wide square around the origin.
			if (mode == 2 || mode == 3 || mode == 4)
			{
				// the current clip is infinite
				if (mode == 4)
				{
					Area all = new Area(new Rectangle2D.Double(-1e6, -1e6, 2e6, 2e6));
					all.subtract(new Area(device));
					clip = all;
				}
				return;
			}
			clip = device;
			return;
		}
		// Both sides become Areas for the boolean operation; an unknown mode replaces the clip
		// with the shape.
		Area a = new Area(clip);
		Area b = new Area(device);
		switch (mode)
		{
			case 1:
				a.intersect(b);
				break;
			case 2:
				a.add(b);
				break;
			case 3:
				a.exclusiveOr(b);
				break;
			case 4:
				a.subtract(b);
				break;
			case 5:
				b.subtract(a);
				a = b;
				break;
			default:
				a = b;
				break;
		}
		clip = a;
	}

	public void offsetClip(float dx, float dy)
	{
		if (clip == null)
			return;
		// The offset is in world units; the difference of two transformed points gives the device
		// displacement without the translation part, so under a device scale of 2 an offset of 5
		// moves the clip by 10.
		Point2D p0 = deviceTransform().transform(new Point2D.Double(0, 0), null);
		Point2D p1 = deviceTransform().transform(new Point2D.Double(dx, dy), null);
		clip = AffineTransform.getTranslateInstance(p1.getX() - p0.getX(), p1.getY() - p0.getY()).createTransformedShape(clip);
	}

	// ------------------------------------------------------------------ drawing

	private Graphics2D begin()
	{
		// A child graphics keeps these settings off the target's graphics; every caller disposes
		// it in a finally block.
		Graphics2D g = (Graphics2D) target.getGraphics().create();
		// The clip is already in device space, so it is put on under the identity before the
		// device transform is set.
		g.setTransform(new AffineTransform());
		if (clip != null)
			g.clip(clip);
		g.setTransform(deviceTransform());
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias ? RenderingHints.VALUE_ANTIALIAS_ON
				: RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setComposite(sourceCopy ? AlphaComposite.Src : AlphaComposite.SrcOver);
		return g;
	}

	/**
	 * Fills a world-space shape with a brush: an ARGB colour when the S flag is set, otherwise a
	 * brush object id.
	 */
	public void fill(Shape shape, boolean solid, int brush)
	{
		if (shape == null)
			return;
		// With the solid flag the brush value is an ARGB colour, otherwise an object id; an id
		// holding no Paint, such as a pen, draws nothing.
		Paint paint = solid ? argb(brush) : paintOf(brush & 0xFF);
		if (paint == null)
			return;
		Graphics2D g = begin();
		try
		{
			g.setPaint(paint);
			g.fill(shape);
		}
		finally
		{
			g.dispose();
		}
	}

	/**
	 * Strokes a world-space shape with a pen object.
	 */
	public void draw(Shape shape, int pen)
	{
		if (shape == null)
			return;
		// Only a PenObject at that id draws; any other object or an empty id is ignored.
		Object object = objects.get(Integer.valueOf(pen & 0xFF));
		if (!(object instanceof PenObject))
			return;
		PenObject p = (PenObject) object;
		Graphics2D g = begin();
		try
		{
			g.setPaint(p.paint);
			g.setStroke(p.stroke);
			g.draw(shape);
		}
		finally
		{
			g.dispose();
		}
	}

	/**
	 * Clear: fills the whole clip with a colour.
	 */
	public void clear(int color)
	{
		Graphics2D g = (Graphics2D) target.getGraphics().create();
		try
		{
			// Clear works in device space and ignores the transforms; the Src composite replaces
			// pixels, alpha included.
			g.setTransform(new AffineTransform());
			if (clip != null)
				g.clip(clip);
			g.setComposite(AlphaComposite.Src);
			g.setPaint(argb(color));
			Shape bounds = g.getClip();
			// With no clip a 2e5-wide square around the origin stands in for the whole surface.
			if (bounds == null)
				bounds = new Rectangle2D.Double(-1e5, -1e5, 2e5, 2e5);
			g.fill(bounds);
		}
		finally
		{
			g.dispose();
		}
	}

	public void drawImage(int image, Rectangle2D source, Point2D[] destination)
	{
		Object object = objects.get(Integer.valueOf(image & 0xFF));
		// Nothing is drawn unless the id holds an image and three destination points are given.
		if (!(object instanceof BufferedImage) || destination == null || destination.length < 3)
			return;
		BufferedImage img = (BufferedImage) object;
		// An empty or missing source rectangle means the whole image.
		if (source == null || source.getWidth() == 0 || source.getHeight() == 0)
			source = new Rectangle2D.Double(0, 0, img.getWidth(), img.getHeight());
		// maps the source rectangle onto the parallelogram of the three points
		double w = source.getWidth();
		double h = source.getHeight();
		// The source width maps onto the vector from point 0 to point 1 and the height onto the
		// vector from point 0 to point 2. Source (0,0,100,50) with points (10,10), (210,10),
		// (10,110) scales by 2 both ways and moves to (10,10).
		AffineTransform t = new AffineTransform(
				(destination[1].getX() - destination[0].getX()) / w, (destination[1].getY() - destination[0].getY()) / w,
				(destination[2].getX() - destination[0].getX()) / h, (destination[2].getY() - destination[0].getY()) / h,
				destination[0].getX(), destination[0].getY());
		// Moves the source corner onto point 0 before the parallelogram mapping.
		t.translate(-source.getX(), -source.getY());
		Graphics2D g = begin();
		try
		{
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.transform(t);
			// The clip is the source rectangle in image space, so only that part of the image
			// shows.
			g.clip(source);
			g.drawImage(img, 0, 0, null);
		}
		finally
		{
			g.dispose();
		}
	}

	public void drawString(String text, int font, boolean solid, int brush, Rectangle2D layout, int format)
	{
		Object object = objects.get(Integer.valueOf(font & 0xFF));
		if (!(object instanceof Font) || text == null || text.length() == 0)
			return;
		Paint paint = solid ? argb(brush) : paintOf(brush & 0xFF);
		if (paint == null)
			return;
		Font f = (Font) object;
		Graphics2D g = begin();
		try
		{
			g.setFont(f);
			g.setPaint(paint);
			java.awt.FontMetrics fm = g.getFontMetrics();
			float x = (float) layout.getX();
			// The layout top plus the font ascent gives the baseline of the single drawn line; the
			// text is not wrapped.
			float y = (float) layout.getY() + fm.getAscent();
			Object align = objects.get(Integer.valueOf(format & 0xFF));
			// The alignment is the Integer stored by a type 7 object; 1 centres and 2 aligns to
			// the far edge, and only a layout with positive width moves the text. Width 100 and
			// text width 40 centred add 30 to x.
			int alignment = align instanceof Integer ? ((Integer) align).intValue() : 0;
			if (layout.getWidth() > 0)
			{
				int width = fm.stringWidth(text);
				if (alignment == 1)
					x += (float) (layout.getWidth() - width) / 2f;
				else if (alignment == 2)
					x += (float) (layout.getWidth() - width);
			}
			g.drawString(text, x, y);
		}
		finally
		{
			g.dispose();
		}
	}

	public void drawGlyphs(String text, Point2D[] positions, int font, boolean solid, int brush, AffineTransform transform)
	{
		Object object = objects.get(Integer.valueOf(font & 0xFF));
		if (!(object instanceof Font) || text == null)
			return;
		Paint paint = solid ? argb(brush) : paintOf(brush & 0xFF);
		if (paint == null)
			return;
		Graphics2D g = begin();
		try
		{
			// The glyph transform is applied on top of the device transform.
			if (transform != null)
				g.transform(transform);
			g.setFont((Font) object);
			g.setPaint(paint);
			// Stops at the shorter of the text and the position array, one character per position.
			for (int i = 0; i < text.length() && i < positions.length; i++)
				g.drawString(String.valueOf(text.charAt(i)), (float) positions[i].getX(), (float) positions[i].getY());
		}
		finally
		{
			g.dispose();
		}
	}

	// ------------------------------------------------------------------ objects

	public Object getObject(int id)
	{
		return objects.get(Integer.valueOf(id & 0xFF));
	}

	/**
	 * EmfPlusObject record. An object split over several records (C flag) starts each part with
	 * the total object size; the parts are joined before the object is read.
	 */
	public void object(int flags, byte[] data)
	{
		// Bits 0-7 are the id, bits 8-14 the object type and bit 15 marks a part of a split
		// object.
		int id = flags & 0xFF;
		int type = (flags >> 8) & 0x7F;
		Integer key = Integer.valueOf(id);
		if ((flags & 0x8000) != 0)
		{
			if (data.length < 4)
				return;
			// The first four bytes of each flagged part hold the size of the whole object and are
			// not part of its data.
			int total = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
			java.io.ByteArrayOutputStream buffer = (java.io.ByteArrayOutputStream) pending.get(key);
			if (buffer == null)
			{
				buffer = new java.io.ByteArrayOutputStream();
				pending.put(key, buffer);
			}
			buffer.write(data, 4, data.length - 4);
			// Parts are joined until their data reaches the total; with a total of 10000 and parts
			// of 4000 bytes the third part completes the object.
			if (buffer.size() < total)
				return;
			pending.remove(key);
			data = buffer.toByteArray();
		}
		else if (pending.containsKey(key))
		{
			// the last part of a split object comes without the C flag
			java.io.ByteArrayOutputStream buffer = (java.io.ByteArrayOutputStream) pending.remove(key);
			buffer.write(data, 0, data.length);
			data = buffer.toByteArray();
		}
		// Parsing runs on the joined data; a RuntimeException while reading, such as running past
		// the end of truncated data, leaves no object.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		Object value = null;
		try
		{
			switch (type)
			{
				case 1:
					value = readBrush(b);
					break;
				case 2:
					value = readPen(b);
					break;
				case 3:
					value = readPath(b);
					break;
				case 4:
					value = readRegion(b);
					break;
				case 5:
					value = readImage(b);
					break;
				case 6:
					value = readFont(b);
					break;
				case 7:
					// A string format object: the fourth int is kept as the alignment drawString
					// reads.
					b.getInt();
					b.getInt();
					b.getInt();
					value = Integer.valueOf(b.getInt());
					break;
				default:
					value = null;
					break;
			}
		}
		catch (RuntimeException e)
		{
			value = null;
		}
		// A failed or unknown object removes any earlier object with the same id, so later records
		// do not use it.
		if (value == null)
			objects.remove(key);
		else
			objects.put(key, value);
	}

	/**
	 * A pen as Java2D needs it: the paint of its brush and the stroke built from its width, cap,
	 * join, miter and dashes.
	 */
	private static final class PenObject
	{
		Paint paint;
		Stroke stroke;
	}

	private Paint paintOf(int id)
	{
		Object object = objects.get(Integer.valueOf(id));
		if (object instanceof Paint)
			return (Paint) object;
		return null;
	}

	static Color argb(int value)
	{
		// The alpha comes from the top byte of the value.
		return new Color(value, true);
	}

	private static Paint readBrush(ByteBuffer b)
	{
		b.getInt(); // version
		int type = b.getInt();
		switch (type)
		{
			case 0: // solid
				return argb(b.getInt());
			case 1: // hatch: the hatch lines in the fore colour over the back colour, seen as a blend
			{
				b.getInt();
				Color fore = argb(b.getInt());
				Color back = argb(b.getInt());
				// Channels are averaged and the larger alpha kept; opaque red over opaque white
				// gives (255,127,127) opaque.
				return new Color((fore.getRed() + back.getRed()) / 2, (fore.getGreen() + back.getGreen()) / 2,
						(fore.getBlue() + back.getBlue()) / 2, Math.max(fore.getAlpha(), back.getAlpha()));
			}
			case 3: // path gradient: the centre colour
				b.getInt();
				b.getInt();
				return argb(b.getInt());
			// The gradient runs across the rectangle from its left edge to its right edge and
			// repeats beyond them.
			case 4: // linear gradient
			{
				int flags = b.getInt();
				b.getInt(); // wrap mode
				float x = b.getFloat();
				float y = b.getFloat();
				float w = b.getFloat();
				float h = b.getFloat();
				Color start = argb(b.getInt());
				Color end = argb(b.getInt());
				b.getInt();
				b.getInt();
				Point2D p0 = new Point2D.Float(x, y);
				Point2D p1 = new Point2D.Float(x + w, y);
				// Flag 0x2 means a matrix follows, which moves both end points.
				if ((flags & 0x2) != 0)
				{
					AffineTransform t = new AffineTransform(b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat(),
							b.getFloat(), b.getFloat());
					p0 = t.transform(p0, null);
					p1 = t.transform(p1, null);
				}
				return new GradientPaint(p0, start, p1, end, true);
			}
			default: // texture brush: a neutral grey
				return new Color(128, 128, 128);
		}
	}

	private static PenObject readPen(ByteBuffer b)
	{
		b.getInt(); // version
		b.getInt(); // type
		// Optional fields follow in the order of their flag bits, each present only when its bit
		// is set, so every set bit must be read or skipped in this order to keep the position
		// right.
		int flags = b.getInt();
		b.getInt(); // unit
		float width = b.getFloat();
		int cap = BasicStroke.CAP_BUTT;
		int join = BasicStroke.JOIN_MITER;
		float miter = 10f;
		float[] dash = null;
		if ((flags & 0x1) != 0)
			for (int i = 0; i < 6; i++)
				b.getFloat();
		if ((flags & 0x2) != 0)
			cap = capOf(b.getInt());
		if ((flags & 0x4) != 0)
			b.getInt();
		if ((flags & 0x8) != 0)
		{
			int j = b.getInt();
			join = j == 1 ? BasicStroke.JOIN_BEVEL : j == 2 ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER;
		}
		if ((flags & 0x10) != 0)
			miter = Math.max(1f, b.getFloat());
		int style = 0;
		if ((flags & 0x20) != 0)
			style = b.getInt();
		if ((flags & 0x40) != 0)
			b.getInt();
		if ((flags & 0x80) != 0)
			b.getFloat();
		if ((flags & 0x100) != 0)
		{
			int n = b.getInt();
			dash = new float[n];
			// Dash lengths are in pen widths; a width under 1 counts as 1.
			for (int i = 0; i < n; i++)
				dash[i] = b.getFloat() * Math.max(width, 1f);
		}
		if ((flags & 0x200) != 0)
			b.getInt();
		if ((flags & 0x400) != 0)
		{
			int n = b.getInt();
			for (int i = 0; i < n; i++)
				b.getFloat();
		}
		if ((flags & 0x800) != 0)
			b.position(b.position() + 4 + b.getInt(b.position()));
		if ((flags & 0x1000) != 0)
			b.position(b.position() + 4 + b.getInt(b.position()));
		// A dash style without a custom dash gets a fixed pattern; at width 2 style 1 gives dashes
		// of 6 and gaps of 2.
		if (dash == null && style >= 1 && style <= 4)
		{
			float u = Math.max(width, 1f);
			switch (style)
			{
				case 1:
					dash = new float[] { 3 * u, u };
					break;
				case 2:
					dash = new float[] { u, u };
					break;
				case 3:
					dash = new float[] { 3 * u, u, u, u };
					break;
				default:
					dash = new float[] { 3 * u, u, u, u, u, u };
					break;
			}
		}
		PenObject pen = new PenObject();
		// The pen's brush follows when at least 8 bytes remain, otherwise the pen is black.
		pen.paint = b.remaining() >= 8 ? readBrush(b) : Color.BLACK;
		// A negative width becomes 0, the thinnest stroke Java2D draws.
		float w = width <= 0 ? 0f : width;
		pen.stroke = dash == null ? new BasicStroke(w, cap, join, miter) : new BasicStroke(w, cap, join, miter, dash, 0f);
		return pen;
	}

	private static int capOf(int cap)
	{
		switch (cap)
		{
			case 1:
				return BasicStroke.CAP_SQUARE;
			case 2:
				return BasicStroke.CAP_ROUND;
			default:
				return BasicStroke.CAP_BUTT;
		}
	}

	private static GeneralPath readPath(ByteBuffer b)
	{
		b.getInt(); // version
		int count = b.getInt();
		int flags = b.getInt();
		// Flag 0x4000 gives 16-bit points, 0x0800 relative points and 0x1000 run-length types.
		Point2D[] points = readPoints(b, count, (flags & 0x4000) != 0, (flags & 0x0800) != 0);
		byte[] types = new byte[count];
		if ((flags & 0x1000) != 0)
		{
			// run-length encoded types
			int i = 0;
			while (i < count)
			{
				// Each run is a count in the low 6 bits followed by one type byte repeated that
				// many times.
				int run = b.get() & 0x3F;
				byte type = b.get();
				for (int k = 0; k < run && i < count; k++)
					types[i++] = type;
			}
		}
		else
			b.get(types);
		GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
		int i = 0;
		while (i < count)
		{
			// The low 3 bits give the point type: 0 starts a figure and 3 begins a Bézier using
			// the next two points; other types draw lines.
			int type = types[i] & 0x07;
			Point2D p = points[i];
			// A first point of any type starts the figure, since a path needs a current point
			// before lines or curves.
			if (type == 0 || path.getCurrentPoint() == null)
			{
				path.moveTo((float) p.getX(), (float) p.getY());
				i++;
			}
			else if (type == 3 && i + 2 < count)
			{
				Point2D p2 = points[i + 1];
				Point2D p3 = points[i + 2];
				path.curveTo((float) p.getX(), (float) p.getY(), (float) p2.getX(), (float) p2.getY(), (float) p3.getX(),
						(float) p3.getY());
				i += 3;
			}
			else
			{
				path.lineTo((float) p.getX(), (float) p.getY());
				i++;
			}
			// The close bit is tested on the last point consumed, so for a curve it is the curve's
			// end point.
			if ((types[i - 1] & 0x80) != 0)
				path.closePath();
		}
		return path;
	}

	private Shape readRegion(ByteBuffer b)
	{
		b.getInt(); // version
		b.getInt(); // node count
		return readRegionNode(b);
	}

	/**
	 * Node types: a rectangle, a size-prefixed path, an empty region and an unbounded region stood
	 * in for by an 8e6-wide square; any other type combines two child nodes read depth first, left
	 * then right, with the same modes as combineClip.
	 */
	private Shape readRegionNode(ByteBuffer b)
	{
		int type = b.getInt();
		switch (type)
		{
			case 0x10000000:
				return new Rectangle2D.Float(b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat());
			case 0x10000001:
			{
				int size = b.getInt();
				int end = b.position() + size;
				GeneralPath path = readPath(b);
				// Jumping to the end given by the size skips any bytes the path reader did not
				// use.
				b.position(end);
				return path;
			}
			case 0x10000002:
				return new Rectangle2D.Float();
			case 0x10000003:
				return new Rectangle2D.Double(-4e6, -4e6, 8e6, 8e6);
			default:
			{
				Area left = new Area(readRegionNode(b));
				Area right = new Area(readRegionNode(b));
				switch (type)
				{
					case 1:
						left.intersect(right);
						break;
					case 2:
						left.add(right);
						break;
					case 3:
						left.exclusiveOr(right);
						break;
					case 4:
						left.subtract(right);
						break;
					case 5:
						right.subtract(left);
						left = right;
						break;
					default:
						left = right;
						break;
				}
				return left;
			}
		}
	}

	private static BufferedImage readImage(ByteBuffer b)
	{
		b.getInt(); // version
		int type = b.getInt();
		// Only bitmap images are read; other image types give no object.
		if (type != 1)
			return null;
		int width = b.getInt();
		int height = b.getInt();
		int stride = b.getInt();
		int format = b.getInt();
		int kind = b.getInt();
		// A compressed bitmap is handed to ImageIO; undecodable data gives null.
		if (kind == 1)
		{
			byte[] data = new byte[b.remaining()];
			b.get(data);
			try
			{
				return javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
			}
			catch (java.io.IOException e)
			{
				return null;
			}
		}
		int bits = (format >> 8) & 0xFF;
		// Bits per pixel come from format bits 8-15; only 24 and 32 are read, and the pixel data
		// must be large enough for width times height pixels.
		if (width <= 0 || height <= 0 || (bits != 24 && bits != 32) || (long) width * height * (bits / 8) > b.remaining())
			return null;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// Without the alpha flag even 32-bit pixels are drawn opaque.
		boolean alpha = (format & 0x40000) != 0;
		int start = b.position();
		for (int y = 0; y < height; y++)
		{
			// Rows start stride bytes apart and each pixel is stored blue, green, red, then alpha.
			int row = start + y * stride;
			for (int x = 0; x < width; x++)
			{
				int o = row + x * (bits / 8);
				// A row running past the data ends the read and returns the image filled so far.
				if (o + bits / 8 > b.limit())
					return image;
				int bl = b.get(o) & 0xFF;
				int gr = b.get(o + 1) & 0xFF;
				int rd = b.get(o + 2) & 0xFF;
				int al = bits == 32 && alpha ? b.get(o + 3) & 0xFF : 0xFF;
				image.setRGB(x, y, (al << 24) | (rd << 16) | (gr << 8) | bl);
			}
		}
		return image;
	}

	private Font readFont(ByteBuffer b)
	{
		b.getInt(); // version
		float size = b.getFloat();
		int unit = b.getInt();
		int style = b.getInt();
		b.getInt();
		int length = b.getInt();
		// The name length is clamped to the UTF-16 characters left in the buffer.
		char[] name = new char[Math.max(0, Math.min(length, b.remaining() / 2))];
		for (int i = 0; i < name.length; i++)
			name[i] = b.getChar();
		double pixels = size;
		// Sizes in units 3 to 6 become pixels; 12 points at 96 DPI give 16.
		if (unit >= 3 && unit < UNIT_INCHES.length)
			pixels = size * UNIT_INCHES[unit] * dpiY;
		int awtStyle = ((style & 1) != 0 ? Font.BOLD : 0) | ((style & 2) != 0 ? Font.ITALIC : 0);
		// Created at size 1 and then derived so the size can be fractional.
		Font font = new Font(new String(name), awtStyle, 1);
		return font.deriveFont((float) pixels);
	}

	// ------------------------------------------------------------------ reading helpers

	/**
	 * Points as 16-bit integers (C flag), 8/15-bit relative offsets (P flag) or floats.
	 */
	public static Point2D[] readPoints(ByteBuffer b, int count, boolean compressed, boolean relative)
	{
		// The count is clamped to the remaining bytes, which bounds the array size for a corrupt
		// count.
		if (count < 0 || count > b.remaining())
			count = Math.max(0, Math.min(count, b.remaining()));
		Point2D[] points = new Point2D[count];
		float x = 0;
		float y = 0;
		for (int i = 0; i < count; i++)
		{
			// Relative offsets add up from (0,0), so the first point is an offset from the origin.
			if (relative)
			{
				x += readRelative(b);
				y += readRelative(b);
			}
			else if (compressed)
			{
				x = b.getShort();
				y = b.getShort();
			}
			else
			{
				x = b.getFloat();
				y = b.getFloat();
			}
			points[i] = new Point2D.Float(x, y);
		}
		return points;
	}

	private static int readRelative(ByteBuffer b)
	{
		int first = b.get() & 0xFF;
		// One byte with the high bit clear is a 7-bit signed value from -64 to 63; 0x7F gives -1.
		if ((first & 0x80) == 0)
			return (first << 25) >> 25;
		int second = b.get() & 0xFF;
		// Otherwise the low 7 bits of the first byte and the second byte form a 15-bit signed
		// value; 0x81 0x00 gives 256.
		return (((first & 0x7F) << 8 | second) << 17) >> 17;
	}

	public static Rectangle2D readRect(ByteBuffer b, boolean compressed)
	{
		if (compressed)
			return new Rectangle2D.Float(b.getShort(), b.getShort(), b.getShort(), b.getShort());
		return new Rectangle2D.Float(b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat());
	}

	public static AffineTransform readMatrix(ByteBuffer b)
	{
		return new AffineTransform(b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat());
	}

	/**
	 * Open polyline or closed polygon through the points.
	 */
	public static GeneralPath polyline(Point2D[] points, boolean closed)
	{
		GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
		for (int i = 0; i < points.length; i++)
		{
			if (i == 0)
				path.moveTo((float) points[i].getX(), (float) points[i].getY());
			else
				path.lineTo((float) points[i].getX(), (float) points[i].getY());
		}
		if (closed && points.length > 0)
			path.closePath();
		return path;
	}

	/**
	 * Cardinal spline through the points, as Bézier segments.
	 */
	public static GeneralPath curve(Point2D[] points, float tension, boolean closed, int offset, int segments)
	{
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		int n = points.length;
		if (n < 2)
			return path;
		// The control points lie a third of the tension along the neighbour chords; tension 0 puts
		// them on the end points, giving straight segments.
		float t = tension / 3f;
		// An open curve starts at the offset clamped to the last segment and draws the requested
		// segment count, or all remaining segments when it is zero or less, at least one.
		int first = closed ? 0 : Math.max(0, Math.min(offset, n - 2));
		int count = closed ? n : Math.max(1, Math.min(segments <= 0 ? n - 1 - first : segments, n - 1 - first));
		path.moveTo((float) points[first].getX(), (float) points[first].getY());
		for (int k = 0; k < count; k++)
		{
			int i = first + k;
			// At the ends of an open curve the missing neighbour is the end point itself; a closed
			// curve wraps around.
			Point2D p0 = points[closed ? (i - 1 + n) % n : Math.max(i - 1, 0)];
			Point2D p1 = points[i % n];
			Point2D p2 = points[(i + 1) % n];
			Point2D p3 = points[closed ? (i + 2) % n : Math.min(i + 2, n - 1)];
			path.curveTo((float) (p1.getX() + t * (p2.getX() - p0.getX())), (float) (p1.getY() + t * (p2.getY() - p0.getY())),
					(float) (p2.getX() - t * (p3.getX() - p1.getX())), (float) (p2.getY() - t * (p3.getY() - p1.getY())),
					(float) p2.getX(), (float) p2.getY());
		}
		if (closed)
			path.closePath();
		return path;
	}

	/**
	 * Inverse of the device transform, or identity.
	 */
	AffineTransform inverse()
	{
		// Callers get the identity when the device transform cannot be inverted, such as under a
		// zero scale.
		try
		{
			return deviceTransform().createInverse();
		}
		catch (NoninvertibleTransformException e)
		{
			return new AffineTransform();
		}
	}
}
