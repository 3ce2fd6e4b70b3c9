/*
 * Finds the direction at the start of a path and turns it into MarginData. computeMargin replays
 * the commands in order into this listener, and moveTo records the current point. The first line,
 * quadratic or cubic command computes a direction from that point and ends the loop.
 */
package com.aspose.email.internal.margin;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.pathgeom.PathCommandList;

import java.util.Iterator;

public class StartMarginBuilder implements PathListener {

	public StartMarginBuilder(com.aspose.email.internal.stroke.Alignment shape) {
		this.shape = shape;
		calculator = new DirectionCalculator();
	}

	public MarginData computeMargin(PathCommandList path) {
		start = new FloatPoint(0, 0);
		// Reset per call so the builder can be reused; a null end means no drawing command has
		// been seen yet, and for an empty or move-only path it stays null, giving a null result.
		end = null;

		// stop at the first command that yields a direction
		for (Iterator cit = path.commandIterator(); cit.hasNext();) {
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
		// Unlike the end builder, the direction is stored as computed, since the path is walked
		// forward.
		end = new FloatPoint(dir[0], dir[1]);
	}

	@Override
	public void quadTo(float cx, float cy, float x, float y) {
		float dir[] = calculator.computeDirection(start.getX(), start.getY(), cx, cy, x, y);
		end = new FloatPoint(dir[0], dir[1]);
	}

	@Override
	public void curveTo(float cx1, float cy1, float cx2, float cy2, float x, float y) {
		float dir[] = calculator.computeDirection(start.getX(), start.getY(), cx1, cy1, cx2, cy2, x, y);
		end = new FloatPoint(dir[0], dir[1]);
	}

	private com.aspose.email.internal.stroke.Alignment shape;
	private DirectionCalculator calculator;
	private FloatPoint start;
	private FloatPoint end;
}
