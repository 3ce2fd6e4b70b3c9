/*
 * Returns the raw body bytes of the first named entry whose name compares equal to the fixed name.
 * It skips a header of fixed-size fields and zero-terminated strings, and falls back to the base
 * renderer when no entry matches. The document format is always reported as unknown.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.util.Iterator;

class OleStreamBodyExtractor extends DefaultBodyHandler
{
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getUnknown();
    }

	@Override
	public byte[] renderBody(MapiStorageEntry prop, MapiNamedPropertyList namedProperties, ExportContext context)
    {
    	Iterator it = namedProperties.iterator();
        while (it.hasNext())
        {
        	MapiStorageEntry docProp = (MapiStorageEntry)it.next();
        	if (com.aspose.email.internal.contracts.StringFormatter.compare(docProp.getName(), "", (short) 5) != 0)
            {
                continue;
            }
            // Scratch buffer for the fixed-size header fields; their contents are read and
            // discarded.
            byte[] body = new byte[8];
            
            Stream docStream = context.openStream(docProp.getName());
            docStream.seek(0L, 0);
            // The header begins with 6 fixed bytes, then two zero-terminated strings.
            docStream.read(body, 0, 6);

            // skip the zero-terminated strings between the fixed-size header fields
            int result = -1;
            do
            {
                result = docStream.readByte();
            } while (result != 0);

            do
            {
                result = docStream.readByte();
            } while (result != 0);

            // After the two strings come 8 fixed bytes, a third zero-terminated string and 4 more
            // fixed bytes.
            docStream.read(body, 0, 8);
            do
            {
                result = docStream.readByte();
            } while (result != 0);

            docStream.read(body, 0, 4);

            // the rest of the stream is the body
            body = new byte[(int)(docStream.getLength() - docStream.getPosition())];
            docStream.read(body, 0, body.length);

            return body;
        }
        return super.renderBody(prop, namedProperties, context);
    }
}
