package com.aspose.email;

/**
 *  Provides extraction of the embedded OLE objects holding metafile pictures.
 *
 */
class OleStorageHandler extends DefaultBodyHandler
{

    /**
     *  Returns document formats which are supported
     *
     */
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getPictureMetafile();
    }
}
