/*
 * Record of type 0x001e with an empty body; its write calls renderer.saveDc before running the
 * base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.EmptyRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SaveDcRecord extends EmptyRecord {
	@Override
	public final int getRecordType() {
		return 0x001e;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.saveDc();
		super.write(renderer, context, options);
	}
}
