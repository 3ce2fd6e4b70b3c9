/*
 * Holds a brush as a wmfobject Pen built from a style, a color and a hatch. The Pen is either read
 * from a record or derived from a drawing PaintBase through create. On write, the Pen's brush goes
 * into the renderer's object table before the base write runs. A linear brush also records its end
 * color, which getColor returns, and toPen turns the held Pen's color into a PenRecord.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.Pen;

import java.awt.Color;

public final class BrushRecord extends WmfRecord {
	Pen pen;
	/**
	 * Set only by create when it receives a LinearBrush; getColor returns this field, not the
	 * Pen's color.
	 */
	private Color backColor = null;
	public BrushRecord() {
	}

	public BrushRecord(Pen pen) {
		this.pen = pen;
	}

	public BrushRecord(int style, Color color, int hatch) {
		this.pen = new Pen(hatch, color, style);
	}

	/**
	 * A LinearBrush gets style 2, its start color, and its own style as hatch when that style is 6
	 * or less, otherwise hatch 0; a style of 9, for example, gives hatch 0. A SolidBrush keeps
	 * style 0 and hatch 0 and takes its brush data as the color. Any other PaintBase falls back to
	 * black with style 0 and hatch 0.
	 */
	public static BrushRecord create(PaintBase brush) {
		int hatch = 0;
		Color col = Color.BLACK;
		int style = 0;
		if (brush instanceof LinearBrush) {
			style = 2;
			LinearBrush lgb = (LinearBrush) brush;
			if (lgb.getStyle() <= 6) {
				hatch = lgb.getStyle();
			}

			col = ArgbColor.toAwtColorOrNull(lgb.getStartColor());
		} else if (brush instanceof SolidBrush) {
			col = ArgbColor.toAwtColorOrNull(((SolidBrush) brush).getBrushData());
		}

		BrushRecord br = new BrushRecord(style, col, hatch);
		if (brush instanceof LinearBrush) {
			br.backColor = ArgbColor.toAwtColorOrNull(((LinearBrush) brush).getEndColor());
		}

		return br;
	}

	/**
	 * Requires pen to be set by a constructor or by read; a record made with the no-argument
	 * constructor and never read has a null pen here.
	 */
	public final PenRecord toPen() {
		return new PenRecord(this.pen.getColor());
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		this.pen = new Pen();
		this.pen.readFrom16(b, off);
	}

	@Override
	public final int getRecordType() {
		return 0x02fc;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		// The brush is added before super.write, so the renderer's object table already holds it
		// when the base write runs.
		renderer.addObject(this.pen.createBrush());
		super.write(renderer, context, options);
	}

	public final Color getColor() {
		return this.backColor;
	}
}
