/*
 * Builds a map from each frame component's unsigned id to a QuantTable. The map is filled by
 * copying the coefficients of the first cached QuantizationTable whose id matches that component's
 * quantisation selector.
 */
package com.aspose.email.internal.jpegcodec;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.system.collections.generic.Dictionary;

public class QuantTableBuilder
{

    private final Dictionary tablesById;

    private final JpegState decoderState;

    public QuantTableBuilder(JpegState state)
    {
        decoderState = state;
        tablesById = new Dictionary();
        ComponentSpec components[];
        int componentsLim;
        components = decoderState.getFrame().getComponents();
        componentsLim = components.length;
        for (int i = 0; i < componentsLim; i++)
        {
            ComponentSpec component;
            component = components[i];
            // A fresh zero table is stored before the search, so a component with no matching
            // cached table keeps all zeros. A repeated component id replaces the earlier entry.
            tablesById.set_Item(component.getComponentId() & 0xff, new QuantTable());
            // Copy the table selected by this component.
            Dictionary.ValueCollection.Enumerator iterator = decoderState.getObjectCache().getValues().iterator();
            while (iterator.hasNext())
            {
                QuantizationTable tbl;
                tbl = (QuantizationTable) iterator.next();
                // Null entries in the cache are skipped. The break stops at the first match, so a
                // later table with the same id is ignored.
                if (tbl != null && (tbl.getId() & 0xff) == (component.getQuantizationSelector() & 0xff))
                {
                    // Only BLOCK_SIZE coefficients are copied, widened from the source elements
                    // into the int array.
                    System.arraycopy(tbl.coefficients, 0, ((QuantTable)tablesById.get_Item(component.getComponentId() & 0xff)).values, 0, DctConstants.BLOCK_SIZE);
                    break;
                }
            }
        }
    }
}
