/*
 * Holds one int array of DctConstants.BLOCK_SIZE quantisation values, zero-filled until
 * QuantTableBuilder copies into it.
 */
package com.aspose.email.internal.jpegcodec;

import com.aspose.email.internal.jpeg2.DctConstants;

class QuantTable
{

    public final int values[] = new int[DctConstants.BLOCK_SIZE];

    QuantTable()
    {
    }
}
