/*
 * Finds the direction at the end of a path and turns it into MarginData. computeMargin replays the
 * reversed command list into this listener, and moveTo records the current point. The first
 * drawing command computes a direction from that point and ends the loop; null is returned if no
 * drawing command appears.
 */
package com.aspose.email.internal.margin;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.pathgeom.PathCommandList;

import java.util.Iterator;

public class EndMarginBuilder implements PathListener {

	public EndMarginBuilder(com.aspose.email.internal.stroke.Alignment shape) {
		this.shape = shape;
		calculator = new DirectionCalculator();
	}

	public MarginData computeMargin(PathCommandList path) {
		// State is reset on each call, so one builder can be reused; if no moveTo precedes the
		// first drawing command, the direction is measured from the origin.
		start = new FloatPoint(0, 0);
		end = null;

		// walk the path backwards and stop at the first command that yields a direction
		for (Iterator cit = path.reversed().commandIterator(); cit.hasNext();) {
			PathCommand cmd = (PathCommand) cit.next();
			cmd.accept(this);
			if (end != null)
				break;
		}
		if (end == null) return null;
		return MarginData.create(shape, start, end);
	}

	@Override
	public void closePath() {
	}

	@Override
	public void finish() {
	}

	@Override
	public void moveTo(float x, float y) {
		start.setX(x);
		start.setY(y);
	}

	@Override
	public void lineTo(float x, float y) {
		float dir[] = calculator.computeDirection(start.getX(), start.getY(), x, y);
		// Negating undoes the reversal: if reversing a line (0,0)-(10,0) yields moveTo(10,0),
		// lineTo(0,0), the computed direction points toward -x and the stored one toward +x.
		end = new FloatPoint(-dir[0], -dir[1]);
	}

	@Override
	public void quadTo(float cx, float cy, float x, float y) {
		float dir[] = calculator.computeDirection(start.getX(), start.getY(), cx, cy, x, y);
		end = new FloatPoint(-dir[0], -dir[1]);
	}

	@Override
	public void curveTo(float cx1, float cy1, float cx2, float cy2, float x, float y) {
		float dir[] = calculator.computeDirection(start.getX(), start.getY(), cx1, cy1, cx2, cy2, x, y);
		end = new FloatPoint(-dir[0], -dir[1]);
	}

	private com.aspose.email.internal.stroke.Alignment shape;
	private DirectionCalculator calculator;
	private FloatPoint start;
	private FloatPoint end;
}
