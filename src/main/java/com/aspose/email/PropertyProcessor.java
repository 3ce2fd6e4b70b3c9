package com.aspose.email;

/**
 * Renders the body of an embedded OLE object attachment: the object's data, the format of the
 * document it holds and the text naming it.
 */
interface PropertyProcessor
{
    /**
     * Gets the text read for the body, once rendered.
     */
    String getBodyText();

    /**
     * Gets the format of the document the object holds.
     */
    OleDocumentFormat getDocumentFormat();

    /**
     * Renders the data of the object.
     *
     * @param prop The property holding the object.
     * @param namedProperties The named properties (the streams) of the object.
     * @param context The export context.
     * @return The rendered data.
     */
    byte[] renderBody(MapiStorageEntry prop, MapiNamedPropertyList namedProperties, ExportContext context);
}
