/*
 * Per-pass stroke state: the flattened cap path, with segments holding one path per subpath and
 * subpaths their line-segment lists.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;

import java.util.List;

class StrokeState extends FlattenState {
	public GraphicsPath path;
	public List segments;
	public List subpaths;

	public List closedFlags;
	public boolean flipped = false;
	public float scale;
	public FloatPoint intersection = null;
}
