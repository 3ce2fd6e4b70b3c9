/*
 * Body handler for OLE documents reported as the Adobe Acrobat format. It stores the body text
 * first, then returns the raw bytes of the first body property whose name matches a fixed name
 * (case ignored, invariant culture), or null when none does.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 *  Provides extraction of the Acrobat files
 *
 */
class AcrobatOleExtractor extends DefaultBodyHandler
{

    /**
     *  Gets body information for the Outlook message item
     *
     */
    @Override
    public byte[] renderBody(MapiStorageEntry bodyProp, MapiNamedPropertyList bodyProps, ExportContext context)
    {
        // Get body text
        this.setBodyText(this.readBodyText(bodyProp, bodyProps, context));

        Iterator iterator = bodyProps.iterator();
        while (iterator.hasNext())
        {
            MapiStorageEntry p = (MapiStorageEntry) iterator.next();
            if (com.aspose.email.internal.contracts.StringFormatter.compare(p.getName(),
                StringDecoder.decode(new byte[] {}), true,
                com.aspose.email.internal.calendar.KeyComparerProvider.getInvariantCulture()) == 0)
            {
                // The buffer is sized from the entry's recorded size and the stream is rewound, so
                // the copy starts at the stream's beginning whatever position an earlier reader
                // left.
                byte[] data = new byte[(int) p.getSize()];
                Stream tempStream = context.getStream(p.getName());
                tempStream.seek(0L, 0);
                tempStream.read(data, 0, (int) p.getSize());
                return data;
            }
        }

        return null;
    }

    /**
     *  Returns document formats which are supported
     *
     */
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getAdobeAcrobatDocument();
    }


}
