package com.aspose.email.internal.caps;

/**
 * A line cap drawn into a CapTarget: computePoints finds the cap's points, drawEdges fits the
 * line's outline to the cap, drawCap draws the cap's own shape. As a PathShape the three steps are
 * prepare, build and emit.
 */
public interface CapStroke extends PathShape {
	void computePoints();

	void drawEdges();

	void drawCap();

	@Override
	default void prepare() {
		computePoints();
	}

	@Override
	default void build() {
		drawEdges();
	}

	@Override
	default void emit() {
		drawCap();
	}
}
