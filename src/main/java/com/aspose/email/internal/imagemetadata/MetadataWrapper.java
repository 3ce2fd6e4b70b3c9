/*
 * Wraps an IIOMetadata so it can stand wherever image metadata is expected, while each query,
 * merge or reset goes to the wrapped object. A null wrapped object is allowed. The wrapper then
 * reports itself read-only with no format names, refuses getAsTree and mergeTree, and ignores
 * reset.
 */
package com.aspose.email.internal.imagemetadata;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import org.w3c.dom.Node;

/**
 * Image metadata that forwards every call to the metadata a reader produced, so the original
 * object stays reachable through getNativeMetadata when an image is written back.
 */
public class MetadataWrapper extends IIOMetadata
{
    private final IIOMetadata nativeMetadata;

    public MetadataWrapper(IIOMetadata nativeMetadata)
    {
        // The superclass settings are derived once, from the wrapped object. With null it claims
        // no standard format and no native format name. No extra formats or format classes are
        // declared in either case.
        super(nativeMetadata != null && nativeMetadata.isStandardMetadataFormatSupported(),
                nativeMetadata != null ? nativeMetadata.getNativeMetadataFormatName() : null,
                null,
                null,
                null);
        this.nativeMetadata = nativeMetadata;
    }

    /** The wrapped metadata; may be null. */
    public IIOMetadata getNativeMetadata()
    {
        return nativeMetadata;
    }

    @Override
    public boolean isReadOnly()
    {
        // Null counts as read-only, which matches mergeTree rejecting that case.
        return nativeMetadata == null || nativeMetadata.isReadOnly();
    }

    @Override
    public String[] getMetadataFormatNames()
    {
        return nativeMetadata == null ? new String[0] : nativeMetadata.getMetadataFormatNames();
    }

    @Override
    public Node getAsTree(String formatName)
    {
        if (nativeMetadata == null)
        {
            // With nothing wrapped, no format name is known, so every request fails.
            throw new IllegalArgumentException("No metadata for format " + formatName);
        }
        return nativeMetadata.getAsTree(formatName);
    }

    @Override
    public void mergeTree(String formatName, Node root) throws IIOInvalidTreeException
    {
        if (nativeMetadata == null)
        {
            throw new IllegalStateException("Metadata is read-only");
        }
        nativeMetadata.mergeTree(formatName, root);
    }

    @Override
    public void reset()
    {
        if (nativeMetadata != null)
        {
            nativeMetadata.reset();
        }
    }
}
