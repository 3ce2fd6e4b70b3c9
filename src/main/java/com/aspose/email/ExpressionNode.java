/*
 * An Expression subtype that keeps a label, an array of child expressions and an element-type
 * expression, all fixed at construction; getElements returns the stored array itself, so callers
 * share it.
 */
package com.aspose.email;

class ExpressionNode extends Expression {
	private final String label;
	private final Expression[] elements;
	private final Expression elementType;

	public ExpressionNode (int contextType, int type, Expression elementType, String label, Expression[] elements ) {
		super(contextType, type);

		this.label = label;
		this.elements = elements;
		this.elementType = elementType;
	}

	public final Expression getElementType() {
		return this.elementType;
	}

	public final Expression[] getElements() {
		return this.elements;
	}

	public final String getLabel() {
		return this.label;
	}
}
