package com.aspose.email.internal.caps;

/**
 * A shape drawn at an end of a stroked line (a cap or an ending): prepare computes its points,
 * build fits the line's outline to it, emit draws it.
 */
public interface PathShape {
	void prepare();

	void build();

	void emit();
}
