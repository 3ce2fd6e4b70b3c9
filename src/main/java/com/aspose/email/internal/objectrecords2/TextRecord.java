/*
 * Holds a logical font, set by the constructor or parsed from record bytes, and on write adds a
 * WmfFont built from it to the renderer's objects before the base write.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.LogFontEx;
import com.aspose.email.internal.wmfobject.WmfFont;

/**
 * Font object record that holds a LogFontEx.
 */
public final class TextRecord extends WmfRecord {
	LogFontEx font;
	public TextRecord() {
	}

	public TextRecord(LogFontEx textDataRecord) {
		this.font = textDataRecord;
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		this.font = new LogFontEx();
		this.font.readFrom(b, off);
	}

	@Override
	public final int getRecordType() {
		return 0x02fb;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.addObject(new WmfFont(renderer, this.font));
		super.write(renderer, context, options);
	}

	/**
	 * Builds a temporary WmfFont from the stored font to get its face name, and returns null when
	 * no font is stored, as after the no-argument constructor without read.
	 */
	public final String getText(BaseRenderer renderer) {
		String result = null;
		if (this.font != null) {
			result = (new WmfFont(renderer, this.font)).getFaceName();
		}

		return result;
	}
}
