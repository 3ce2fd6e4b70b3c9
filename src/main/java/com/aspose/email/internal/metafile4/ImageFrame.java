package com.aspose.email.internal.metafile4;

import com.aspose.email.internal.render.BaseRenderer;

public interface ImageFrame {
	void play(BaseRenderer r, RenderContext context, int recordIndex);

	int getRecordType();
}
