package com.aspose.email.internal.records;

/**
 * Payload of an EMF+ serializable object record, identified by the GUID of the image effect
 * it describes.
 */
public interface GuidPayload
{
}
