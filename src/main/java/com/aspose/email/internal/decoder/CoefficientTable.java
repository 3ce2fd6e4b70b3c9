/*
 * Holds one component's BLOCK_SIZE coefficients, created and filled by AbstractDecoder's
 * constructor.
 */
package com.aspose.email.internal.decoder;

import com.aspose.email.internal.jpeg2.DctConstants;

public class CoefficientTable
{
    public final int[] coefficients = new int[DctConstants.BLOCK_SIZE];

    protected CoefficientTable()
    {

    }
}
