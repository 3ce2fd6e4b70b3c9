package com.aspose.email.internal.math;

import com.aspose.email.internal.errors.SolverException;

/**
 * Thrown when a linear system's matrix is singular (a pivot is too close to zero), so the system
 * has no unique solution.
 */
public class SingularMatrixException extends SolverException
{
	public SingularMatrixException()
	{
		super();
	}

	public SingularMatrixException(String message)
	{
		super(message);
	}
}
