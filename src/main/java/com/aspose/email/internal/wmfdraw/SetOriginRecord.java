package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.render.BaseRenderer;

/**
 * A line from the current position to the point, which becomes the new current position
 * (META_LINETO).
 */
public final class SetOriginRecord extends PointRecord {
	public SetOriginRecord() {
	}

	public SetOriginRecord(int x, int y) {
		super(x, y);
	}

	@Override
	public int getRecordType() {
		return 0x0213;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		renderer.lineTo(point.x, point.y);
	}
}
