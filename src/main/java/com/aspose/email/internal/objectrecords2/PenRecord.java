/*
 * Represents a pen as a style bit set, a width and a color. These come from a drawing Pen, from a
 * bare color, or from record bytes. On write, style and width become a stroke for a bmp Pen that
 * is added to the renderer.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

import java.awt.Color;

public final class PenRecord extends WmfRecord {
	short style;
	short width;
	Color color;
	public PenRecord() {
	}

	public PenRecord(Color color) {
		this.color = color;
	}

	/**
	 * Style is built by OR-ing bits: line join 0 adds 8192, join 1 adds 4096, end cap 0 adds 512,
	 * cap 1 adds 256, and the dash style is OR-ed in last. For example, join 1, cap 0 and dash 2
	 * give 4096|512|2 = 4610. Width is truncated to int and then narrowed to short.
	 */
	public PenRecord(Pen pen) {
		this.color = ArgbColor.toAwtColorOrNull(pen.getBrushCap());
		int style = 0;
		switch (pen.getLineJoin()) {
		case 0:
			style |= 8192;
			break;
		case 1:
			style |= 4096;
		case 2:
		}

		switch (pen.getEndCap()) {
		case 0:
			style |= 512;
			break;
		case 1:
			style |= 256;
		case 2:
		}

		style |= pen.getDashStyle();
		this.style = (short) style;
		this.width = (short) ((int) pen.getWidth());
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		this.style = ByteReader.readShort(b, off);
		off += 2;
		this.width = ByteReader.readShort(b, off);
		// Advances four bytes past the width rather than two, so the two bytes after the width are
		// not read before the color.
		off += 4;
		this.color = ByteReader.readColor(b, off);
	}

	@Override
	public final int getRecordType() {
		return 0x02fa;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.addObject(new com.aspose.email.internal.bmp.Pen(
				com.aspose.email.internal.bmp.Pen.createStroke(this.style, this.width), this.color));
		super.write(renderer, context, options);
	}
}
