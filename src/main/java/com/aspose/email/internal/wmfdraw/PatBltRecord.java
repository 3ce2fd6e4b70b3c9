package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A rectangle painted with the brush combined with the destination by a raster operation
 * (META_PATBLT): PATCOPY, PATINVERT, DSTINVERT, BLACKNESS or WHITENESS.
 */
public final class PatBltRecord extends ShapeRecord {
	private int rop;
	private Rectangle bounds = new Rectangle();

	public PatBltRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x061D;
	}

	/**
	 * Raster operation (32 bits), then height, width, y and x of the rectangle.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		this.rop = ByteReader.readInt(b, off);
		int height = ByteReader.readShort(b, off + 4);
		int width = ByteReader.readShort(b, off + 6);
		int y = ByteReader.readShort(b, off + 8);
		int x = ByteReader.readShort(b, off + 10);
		this.bounds = new Rectangle(x, y, width, height);
		if (bounds.width < 0) {
			bounds.x += bounds.width;
			bounds.width = -bounds.width;
		}
		if (bounds.height < 0) {
			bounds.y += bounds.height;
			bounds.height = -bounds.height;
		}
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		switch (rop) {
		case 0x005A0049: // PATINVERT
			renderer.fillWithComposite(BaseRenderer.compositeXorPen, bounds);
			break;
		case 0x00550009: // DSTINVERT
			renderer.fillWithComposite(BaseRenderer.compositeNot, bounds);
			break;
		case 0x00AA0029: // D: leaves the destination
			break;
		case 0x00000042: // BLACKNESS
			fillSolid(renderer.getGraphics(), Color.BLACK, bounds);
			break;
		case 0x00FF0062: // WHITENESS
			fillSolid(renderer.getGraphics(), Color.WHITE, bounds);
			break;
		default: // PATCOPY and the rest: the brush
			renderer.fillWithComposite(renderer.getGraphics().getComposite(), bounds);
			break;
		}
	}

	private static void fillSolid(Graphics2D g, Color color, Shape shape) {
		Paint old = g.getPaint();
		g.setPaint(color);
		g.fill(shape);
		g.setPaint(old);
	}
}
