/*
 * Renders a message body as bytes. renderBody reads and stores the body text, writes a
 * CompoundFile built from the export context into memory, and returns that memory buffer.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

class OleMessageConverter extends DefaultBodyHandler
{

    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getMicrosoftOutlookMessage();
    }

    @Override
    public byte[] renderBody(MapiStorageEntry namedDict, MapiNamedPropertyList proplist,
        ExportContext exportContext)
    {
        this.setBodyText(this.readBodyText(namedDict, proplist, exportContext));
        CompoundFile msFile = new CompoundFile(exportContext);
        MemoryStream ms = new MemoryStream();
        try
        {
            msFile.write(ms);
            return ms.getBuffer();
        }
        finally
        {
            // Disposal runs after the buffer reference has already been taken as the return value.
            ms.dispose();
        }
    }

    // nothing to prepare
    final void prepareRecord(ExportContext exportContext)
    {
    }

}
