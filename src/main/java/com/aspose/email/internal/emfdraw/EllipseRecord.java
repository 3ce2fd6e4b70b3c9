/*
 * Draws the ellipse inscribed in the rectangle that RectRecord reads. The ellipse is always
 * filled, and its outline is added only when the target has a pen, after the fill so the stroke
 * stays on top.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.RectRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.geom.Ellipse2D;

public final class EllipseRecord extends RectRecord {
    @Override
    public final int getRecordType() {
        return 0x2A;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
    	Ellipse2D.Float ellipse = new Ellipse2D.Float(
    			this.bounds.x, 
    			this.bounds.y, 
    			this.bounds.width,
    			this.bounds.height);
        target.fillShape(ellipse);
        if (target.hasPen()) {
            target.drawShape(ellipse);
        }
    }
}
