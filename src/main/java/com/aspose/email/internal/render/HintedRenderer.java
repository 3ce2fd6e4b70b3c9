/*
 * After base construction, sets the wrapper's transform to a copy of the identity and its current
 * transform to a copy of baseTransform.
 */
package com.aspose.email.internal.render;

import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.graphics.Matrix;

public class HintedRenderer extends BaseRenderer
{
	public HintedRenderer(Graphics g, Matrix matrix)
	{
		super(g, matrix);
		wrapper.setTransform2(Matrix.identity.clone2());
		wrapper.setCurrentTransform(Matrix.wrap(new java.awt.geom.AffineTransform(baseTransform)));
	}
}
