/*
 * Reads one signed short from the record body and, on write, passes it to renderer.restoreDc
 * before the base write; the value stays 0 if read is never called.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetRelAbsRecord extends WmfRecord {
	short savedDc;
	@Override
	public final void read(byte[] b, int off, int len) {
		this.savedDc = ByteReader.readShort(b, off);
	}

	@Override
	public final int getRecordType() {
		return 0x0127;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.restoreDc(this.savedDc);
		super.write(renderer, context, options);
	}
}
