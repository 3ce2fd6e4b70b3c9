package com.aspose.email.internal.matrix;

import java.io.Serializable;

/**
 * Dense rectangular matrix of doubles; the row count and column count are fixed at construction
 * and every row holds exactly the column count of elements.
 */
final class DoubleMatrix implements Serializable, Cloneable {

    /**
     * Array for internal storage of elements.
     *
     * @serial internal array storage.
     */
    private final double[][] data;

    /**
     * Row and column dimensions.
     *
     * @serial row dimension.
     * @serial column dimension.
     */
    private final int m;
    private final int n;


    public DoubleMatrix(int r, int c) {
        m = r;
        n = c;
        data = new double[m][n];
    }

    /**
     * Wraps the given array without copying it, so later writes to A show up in this matrix. A
     * must have at least one row, or reading A[0] throws; a ragged array is rejected.
     */
    public DoubleMatrix(double[][] A) {
        m = A.length;
        n = A[0].length;
        for (int i = 0; i < m; i++) {
            if (A[i].length != n) {
                throw new IllegalArgumentException("All rows must have the same length.");
            }
        }
        this.data = A;
    }

    /**
     * Deep copy: the new matrix owns its own storage, so writes to one never reach the other.
     */
    public final DoubleMatrix copy()
    {
        DoubleMatrix X = new DoubleMatrix(m, n);
        double[][] C = X.getData();
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                C[i][j] = data[i][j];
            }
        }
        return X;
    }

    /**
     * Clone the Matrix object.
     *
     * @return clone of Matrix.
     */
    @Override
    public final Object clone()
    {
        return copy();
    }

    /**
     * Access the internal two-dimensional array.
     *
     * @return Pointer to the two-dimensional array of matrix elements.
     */
    public final double[][] getData()
    {
        // Returns the live storage, not a copy; copy() relies on this to fill the new matrix in
        // place.
        return data;
    }

    /**
     * Copy the internal two-dimensional array.
     *
     * @return Two-dimensional array copy of matrix elements.
     */
    public final double[][] toArray()
    {
        // Unlike getData(), this returns a fresh array that the caller may change freely.
        double[][] A = new double[m][n];
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                A[i][j] = data[i][j];
            }
        }
        return A;
    }

    /**
     * Get row dimension.
     *
     * @return m, the number of rows.
     */
    public final int getRowCount()
    {
        return m;
    }

    /**
     * Get column dimension.
     *
     * @return n, the number of columns.
     */
    public final int getColumnCount()
    {
        return n;
    }


}
