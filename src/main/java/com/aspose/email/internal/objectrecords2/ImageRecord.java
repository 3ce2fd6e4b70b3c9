/*
 * Holds an ExtraData object, either passed to the constructor or read from the buffer as a WMF
 * region. On write it adds that object unchanged to the renderer's object table before the base
 * write.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.ExtraData;

public final class ImageRecord extends WmfRecord {
	ExtraData extraData;
	public ImageRecord() {
	}

	public ImageRecord(ExtraData imageDataRecord) {
		this.extraData = imageDataRecord;
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		// Each read builds a new ExtraData, replacing any object passed to the constructor.
		this.extraData = new ExtraData();
		this.extraData.readWmfRegion(b, off);
	}

	@Override
	public final int getRecordType() {
		return 0x06ff;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.addObject((Object) this.extraData);
		super.write(renderer, context, options);
	}
}
