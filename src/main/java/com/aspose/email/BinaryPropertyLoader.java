/*
 * Reads a property's raw bytes from the export context stream found under the entry's name and
 * sets them on the container as a new property typed by getPropertyType.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

/**
 * Internal class for binary property
 */
class BinaryPropertyLoader extends MapiPropertyReaderBase
{

    @Override
    public void loadBinaryProperty(MapiPropertyContainer container, MapiStorageEntry namedProperty, ExportContext exportContext)
    {
        Arguments.requireNonNull(exportContext, StringDecoder.decode(new byte[]{}));
        // A null stream means there is no data for this name, so nothing is added to the
        // container.
        MemoryStream stream = exportContext.getStream(namedProperty.getName());
        if (stream != null)
        {
            byte[] buffer = new byte[(int)namedProperty.getSize()];
            stream.read(buffer, 0, (int)namedProperty.getSize());
            container.setProperty(new MapiProperty(namedProperty.getName(), this.getPropertyType(), 6L, buffer));
        }
    }

    @Override
    public long getPropertyType()
    {
        return 9223372036854774808L;
    }
}
