package com.aspose.email.internal.reflection;

/**
 * Marks, per parameter, whether it is passed by reference (the counterpart of .NET's
 * ParameterModifier), for binders that take it into account.
 */
public final class ParameterModifier {
	private final boolean[] byRef;

	public ParameterModifier(int parameterCount) {
		if (parameterCount <= 0) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Must specify one or more parameters.");
		}
		byRef = new boolean[parameterCount];
	}

	public boolean get_Item(int index) {
		return byRef[index];
	}

	public void set_Item(int index, boolean value) {
		byRef[index] = value;
	}
}
