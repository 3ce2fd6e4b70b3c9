/*
 * Listener that copies each segment reported by PathDispatcher into a PathCommandList, keeping
 * control points and end point in their given order.
 */
package com.aspose.email.internal.arc;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.pathgeom.PathCommandList;

class ArcPathSink implements PathListener
{
	ArcPathSink(ArcPath owner, PathCommandList next) {
		this.owner = owner;
		target = next;
	}
	
	/**
	 * Close and finish events add nothing to the list.
	 */
	@Override
	public void closePath()
	{
	}
	
	@Override
	public void finish()
	{
	}
	
	@Override
	public void moveTo(float x, float y)
	{
		target.addCommand(PathCommand.create(x, y));
	}
	
	/**
	 * lineTo uses the same single-point factory as moveTo, so the list alone does not tell the two
	 * apart.
	 */
	@Override
	public void lineTo(float x, float y)
	{
		target.addCommand(PathCommand.create(x, y));
	}
	
	@Override
	public void quadTo(float cx, float cy, float x, float y)
	{
		target.addCommand(PathCommand.create(cx, cy, x, y));
	}
	
	@Override
	public void curveTo(float cx1, float cy1, float cx2, float cy2, float x, float y)
	{
		target.addCommand(PathCommand.create(cx1, cy1, cx2, cy2, x, y));
	}
	
	final PathCommandList target;
	final ArcPath owner;
}
