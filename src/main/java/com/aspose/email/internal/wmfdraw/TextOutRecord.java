/*
 * Reads a META_EXTTEXTOUT record into a TextRecord, which does all the parsing, and draws it
 * through the renderer with the current text settings.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bmp.TextRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;

/**
 * A string drawn with the selected font at a position, optionally clipped or opaqued to a
 * rectangle (META_EXTTEXTOUT).
 */
public final class TextOutRecord extends WmfRecord {
	private TextRecord text;

	public TextOutRecord() {
		// Starts from an empty TextRecord, so write can run even when read was never called.
		this.text = new TextRecord();
	}

	public TextOutRecord(TextRecord text) {
		this.text = text;
	}

	@Override
	public int getRecordType() {
		return 0x0A32;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.text = new TextRecord();
		// parse receives an end index rather than a length, so here the record covers off up to
		// off + len.
		this.text.parse(b, off, off + len);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		java.awt.Point location = text.getLocation();
		// Only the y of the location is passed on; a null location gives 0.
		renderer.drawText(context, text, 0, 0f, location != null ? location.y : 0f);
	}
}
