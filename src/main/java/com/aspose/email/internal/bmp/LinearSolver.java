/*
 * Solves a square linear system in place by Gaussian elimination with partial pivoting: callers
 * fill matrix and rhs, call solve, and read the solution from rhs, while matrix is left as the
 * identity.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.math.SingularMatrixException;

import java.security.InvalidParameterException;

public final class LinearSolver
{
	public double[][] matrix;
	public double[] rhs;

	public LinearSolver(int number)
	{
		if (number < 0)
		{
			throw new InvalidParameterException("number must be greater than zero");
		}

		matrix = new double[number][];

		for(int i = 0; i < number; i++)
		{
			matrix[i] = new double[number];
		}

		rhs = new double[number];
	}

	public final void solve()
		throws SingularMatrixException
	{
		int rows = matrix.length;

		// First make triangular matrix
		for (int i = 0; i < rows; i++)
		{
			// find the maximal pivotElement
			int maxIndex = i;
			double pivotElement = Math.abs(matrix[i][i]);
			for (int j = i + 1; j < rows; j++)
			{
				if (Math.abs(matrix[j][i]) > pivotElement)
				{
					pivotElement = Math.abs(matrix[j][i]);
					maxIndex = j;
				}
			}
			// A best pivot below 1e-6 in magnitude counts as singular and aborts, leaving matrix
			// and rhs partly reduced.
			if (pivotElement < 1e-6)
			{
				throw new SingularMatrixException();
			}
			swapRows(i, maxIndex);

			// devide equation by pivotElement
			for (int j = i + 1; j < rows; j++)
			{
				matrix[i][j] /= matrix[i][i];
			}

			rhs[i] /= matrix[i][i];
			matrix[i][i] = 1;
			// subraction from equation lower this example
			for (int j = i + 1; j < rows; j++)
			{
				double multiplier = matrix[j][i];

				for (int k = i; k < rows; k++)
				{
					matrix[j][k] -= matrix[i][k] * multiplier;
				}
				rhs[j] -= rhs[i] * multiplier;
			}
		}

		// compute solutions
		for (int i = rows - 1; i >= 0; i--)
		{
			// Back substitution removes each solved value from the rows above; e.g. [[2,1],[4,3]]
			// with rhs [3,7] swaps rows, reduces to [[1,0.75],[0,1]] with rhs [1.75,1], then gives
			// [1,1].
			for (int j = i - 1; j >= 0; j--)
			{
				rhs[j] -= rhs[i] * matrix[j][i];
				matrix[j][i] = 0;
			}
		}
	}

	final void swapRows(int i, int j)
	{
		double[] row = matrix[i];
		double rhsElement = rhs[i];

		matrix[i] = matrix[j];
		rhs[i] = rhs[j];

		matrix[j] = row;
		rhs[j] = rhsElement;
	}
}
