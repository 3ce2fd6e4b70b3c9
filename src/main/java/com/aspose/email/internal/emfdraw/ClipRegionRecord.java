/*
 * Reads bounds, a mode and region data. On render it fills the region with the object selected by
 * the mode, inside a saved target state that is restored afterwards so the selection does not
 * carry over to later records.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.wmfobject.ExtraData;

import java.awt.Rectangle;

public final class ClipRegionRecord extends Record {
	Rectangle bounds;
	int mode;
	ExtraData region;

	@Override
	public final void load(byte[] data, int offset, int size) {
		this.bounds = ByteReader.readRectangle(data, offset);
		offset += 16;
		// skips the region data size
		offset += 4;
		this.mode = ByteReader.readInt(data, offset);
		offset += 4;
		this.region = new ExtraData();
		this.region.read(data, offset);
	}

	@Override
	public final int getRecordType() {
		return 0x47;
	}

	@Override
	protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
		target.saveState();
		target.selectObject(this.mode);
		target.fillRegion(this.region);
		// This restore pairs with the saveState above; keep the two balanced.
		target.restoreState(-1);
	}
}
