/*
 * Reads a bounding rectangle and two points and turns them into a java.awt arc. Each point's angle
 * around the rectangle's centre becomes the start or the end angle, and the direction the subclass
 * passes in decides which way the sweep runs.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

public abstract class AbstractArcRecord extends Record {
	Rectangle bounds;
	Point startPoint;
	Point endPoint;

	@Override
	public void load(byte[] data, int offset, int size) {
		// Layout is a 16-byte rectangle, then two 8-byte points.
		this.bounds = ByteReader.readRectangle(data, offset);
		offset += 16;

        this.startPoint = ByteReader.readPoint(data, offset);
        offset += 8;
        this.endPoint = ByteReader.readPoint(data, offset);
	}
	
	protected final Arc2D.Float buildArc(int direction, int type) {
		float startAngle = computeAngle(this.startPoint);
		float endAngle = computeAngle(this.endPoint);
        // Direction 2 makes the sweep negative and any other value makes it positive; for example,
        // start 10 and end 350 give a sweep of -20 for direction 2 and 340 otherwise.
        if (direction == 2)
        {
            if (endAngle > startAngle)
                endAngle -= 360;
        }
        else
        {
            if (endAngle < startAngle)
                endAngle += 360;
        }
        float delta = endAngle - startAngle;
        // When both points give the same angle, the result is a full 360-degree sweep rather than
        // an empty arc.
        if (Math.abs(delta) < 0.0001)
            delta = 360;
		return new Arc2D.Float(this.bounds, startAngle, delta, type);
	}
	 
	private final float computeAngle(Point point) {
		double xc = (this.bounds.getCenterX());
		double yc = (this.bounds.getCenterY());
		double dstX = point.x - xc;
		double dstY = point.y - yc;
	
		double len = Math.sqrt(dstX * dstX + dstY * dstY);
	
		// The y offset is negated because y grows downward while Arc2D angles run
		// counterclockwise; negative results are moved into 0 to 360.
		float angle = (float)(-Math.atan2(dstY / len, dstX / len) * 180.0 / Math.PI);
		if (angle < 0)
			angle += 360;
		return angle;
	}
}
