package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging3.ImageMetadata;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.HashMap;

/**
 * Builds codec information from the ImageIO providers registered for the
 * known image MIME types.
 */
abstract class ImageCodecBase {

    protected abstract java.util.Iterator getProvidersByMimeType(String mimeType);

    protected abstract javax.imageio.spi.ImageReaderWriterSpi toProvider(java.util.Iterator providerIterator);

    /**
     * Creates the <c>ImageCodecInfo</c> contents for a certain codec.
     * 
     * @param identifierGuid
     *            ID of the standard codec.
     * @param typeGuid
     *            Type of the codec object.
     * @param name
     *            MIME type of the codec.
     * @return <c> Codec Info</c> image database object, or null if the
     *         provider lookup fails.
     */
    private ImageMetadata buildCodecInfo(Guid identifierGuid, Guid typeGuid, String name) {
        ImageMetadata result = new ImageMetadata();
        // The GUIDs are copied into the holders owned by result, so the callers' GUIDs are not
        // shared with it.
        identifierGuid.cloneTo(result.getIdentifier());
        typeGuid.cloneTo(result.getTypeGuid());
        result.setComment(name);

        java.util.Iterator providerIterator;
        try {
            providerIterator = getProvidersByMimeType(name);
        } catch (RuntimeException ex) {
            // A failing provider lookup drops this codec, and buildCodecMap then skips it.
            return null;
        }
        // With no provider the metadata keeps only the GUIDs and the comment; its author stays
        // null, so buildCodecMap skips it.
        if (providerIterator.hasNext()) {
            // Only the first registered provider for the MIME type is described.
            javax.imageio.spi.ImageReaderWriterSpi provider = toProvider(providerIterator);
            result.setTitle(provider.getDescription(java.util.Locale.getDefault()));
            for (String suffix : provider.getFileSuffixes()) {
                if (result.getAuthor() != null) {
                    // Suffixes are joined as a pattern list, for example "*.jpg;*.jpeg".
                    result.setAuthor(result.getAuthor() + ";" + "*." + suffix);
                } else {
                    result.setAuthor("*." + suffix);
                }
            }
            // Base flags; reader (2) and writer (1) bits are added below.
            result.setVersion(65540);
            if (provider instanceof javax.imageio.spi.ImageReaderSpi) {
                result.setVersion(result.getVersion() | 2);
            }
            if (provider instanceof javax.imageio.spi.ImageWriterSpi) {
                result.setVersion(result.getVersion() | 1);
            }
            ValueHolder thumbnails = new ValueHolder(null);
            ValueHolder palettes = new ValueHolder(null);
            ImageCodec.loadMarkers(
                    ImageCodec.getFormatFor(identifierGuid), thumbnails, palettes);
            result.setThumbnails((byte[][]) thumbnails.value);
            result.setPalettes((byte[][]) palettes.value);
            result.setDescription(StringFormatter.join(";", provider.getFormatNames()));

            try {
                // If the version string cannot be parsed, the depth is set to 1.
                result.setDepth((int) Base64Encoder.parseDouble(provider.getVersion()));
            } catch (RuntimeException ex) {
                result.setDepth(1);
            }

        }
        return result;
    }

    /**
     * Builds a map of all installed codecs.
     * 
     * @return Codec map.
     */
    HashMap buildCodecMap() {
        HashMap cmap = new HashMap(10);
        for (KeyValuePair id : (Iterable<KeyValuePair>) ImageCodec.knownFormats) {
            Guid id1 = (Guid) id.getValue();
            // Deep copies keep the map keys and the lookups apart from the shared known-format
            // GUID.
            Guid type = ImageCodec.getFormatFor(id1.deepClone()).getGuid();
            ImageMetadata info = buildCodecInfo(id1, type,
                    (String) id.getKey());
            if (info != null
                    && info.getAuthor() != null) {
                cmap.put(id1.deepClone(), info);
            }
        }
        return cmap;
    }
}
