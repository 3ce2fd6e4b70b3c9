/*
 * Carries a text-alignment value, optionally built from a StringFormat, and on write passes it to
 * the renderer's setTextAlign before the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.drawing2.StringFormat;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetRasterModeRecord extends ShortRecord {
	public SetRasterModeRecord() {
	}

	public SetRasterModeRecord(StringFormat textFormat) {
		if (textFormat != null) {
			// the cases fall through on purpose
			switch (textFormat.getAlignment()) {
			case 0:
				this.value = this.value;
			case 1:
				this.value |= 6;
			case 2:
				this.value |= 2;
				break;
			default:
				break;
			}

			// Line alignment 0 or 1 adds 6 and 2 adds nothing; both then reach the OR with 8,
			// which other values skip by returning.
			switch (textFormat.getLineAlignment()) {
			case 0:
				this.value = this.value;
			case 1:
				this.value |= 6;
				break;
			case 2:
				break;
			default:
				return;
			}

			this.value |= 8;
		}

	}

	@Override
	public final int getRecordType() {
		return 0x012e;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setTextAlign(this.value);
		super.write(renderer, context, options);
	}
}
