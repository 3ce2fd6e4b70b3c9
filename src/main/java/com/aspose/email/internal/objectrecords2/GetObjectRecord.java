/*
 * Index record of type 0x012c whose write fetches the renderer object stored at objectIndex,
 * installs it as the clip region, and then runs the base write.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.ObjectIndexRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class GetObjectRecord extends ObjectIndexRecord {
	@Override
	public final int getRecordType() {
		return 0x012c;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setClipRegion(renderer.getObject(this.objectIndex));
		super.write(renderer, context, options);
	}
}
