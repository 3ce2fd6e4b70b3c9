/*
 * An expression node that wraps another expression together with a string label, spanning
 * startChar to endChar, with a getter for each.
 */
package com.aspose.email;

class LabeledResult extends Expression {
	private final Expression delegate;
	private final String label;

	public LabeledResult(int startChar, int endChar, Expression delegate, String label) {
		super(startChar, endChar);
		this.delegate = delegate;
		this.label = label;
	}

	public final Expression getDelegate() {
		return delegate;
	}

	public final String getLabel() {
		return label;
	}
}
