package com.aspose.email.internal.records3;

import java.awt.Rectangle;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.records2.RectRecord;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * Normalized Rectangle record.
 */
public final class NormalizedRectangleRecord extends RectRecord {
	/**
	 * Normalized rectangle.
	 */
	Rectangle _normalized;

	/**
	 * Loads the record data.
	 * 
	 * @param data Record data.
	 * @param index Index of record data.
	 * @param length Length of the record data.
	 */
	@Override
	public final void load(byte[] data, int index, int length) {
		super.load(data, index, length);
		// A negative width means the rectangle was stored right to left. Shift x by the width and
		// flip its sign, so a rectangle at x=10 with width -4 becomes x=6 with width 4.
		if (this.bounds.width < 0) {
			this._normalized = new Rectangle(this.bounds);
			this._normalized.x += this._normalized.width;
			this._normalized.width = -this._normalized.width;
		}

		if (this.bounds.height < 0) {
			// If the width was already flipped, keep that copy so both corrections land on the
			// same rectangle.
			if (this._normalized == null) {
				this._normalized = new Rectangle(this.bounds);
			}
			this._normalized.y += this._normalized.height;
			this._normalized.height = -this._normalized.height;
		}
		// With no negative extent, _normalized shares the bounds instance instead of making a
		// copy.
		if (this._normalized == null) {
			this._normalized = this.bounds;
		}
	}

	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		return 0x001e;
	}

	@Override
	protected final void render(GdiRenderTarget renderer, RenderContext context, int index) {
		renderer.applyRectangle(_normalized, 1);
	}
}
