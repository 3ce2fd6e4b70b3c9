/*
 * Static helpers that allocate a height-by-width jagged grid of CachedBlock rows, all entries
 * initially null, and fold a flat byte array into a square byte matrix.
 */
package com.aspose.email.internal.jpeg;


public class ArrayUtils
{
    public static CachedBlock[][] createGrid(int height, int width)
    {
        CachedBlock[][] result = new CachedBlock[height][];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = new CachedBlock[width];
        }
        return result;
    }

    public static byte[][] toSquareMatrix(byte[] message)
    {
        int n = (int)Math.sqrt(message.length);
        byte[][] matrix = new byte[n][];
        for (int i = 0; i < n; i++)
        {
            matrix[i] = new byte[n];
            for (int j = 0; j < n; j++)
            {
                // Fills the matrix column by column: for a 10-byte message n is 3, only the first
                // 9 bytes are used, and matrix[0][1] takes message[3].
                matrix[i][j] = message[j * n + i];
            }
        }
        return matrix;
    }
}
