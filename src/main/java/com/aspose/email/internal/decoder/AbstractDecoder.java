/*
 * Builds a coefficient table for each frame component, keyed by its unsigned component id. Each
 * table is preloaded from the cached quantization table whose id matches the component's
 * quantization selector. Subclasses read the tables through the protected tables and imageHeader
 * fields.
 */
package com.aspose.email.internal.decoder;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.system.collections.generic.Dictionary;

public abstract class AbstractDecoder implements TileDecoder
{
    protected final Dictionary tables;
    protected final JpegState imageHeader;

    public AbstractDecoder(JpegState info)
    {
        imageHeader = info;

        tables = new Dictionary();
        for (ComponentSpec componentSpec : imageHeader.getFrame().getComponents())
        {
            // Ids are masked to 0..255 so byte values above 127 do not become negative keys. A
            // component keeps a fresh, unfilled table if no cached table matches its selector.
            tables.set_Item(componentSpec.getComponentId() & 0xFF, new CoefficientTable());

            for (Object item : imageHeader.getObjectCache().getValues())
            {
                QuantizationTable source = (QuantizationTable)item;
                if (source == null) continue;

                if ((source.getId() & 0xFF) == (componentSpec.getQuantizationSelector() & 0xFF))
                {
                    // Copies BLOCK_SIZE coefficients from the first matching table, and the break
                    // ignores any later match; null cache entries are skipped above.
                    System.arraycopy(source.coefficients, 0, ((CoefficientTable)tables.get_Item(componentSpec.getComponentId() & 0xFF)).coefficients, 0, DctConstants.BLOCK_SIZE);
                    break;
                }
            }
        }
    }

    protected int multiply(int i, int j)
    {
        return i * j;
    }
}
