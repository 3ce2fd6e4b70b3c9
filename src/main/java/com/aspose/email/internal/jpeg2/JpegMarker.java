package com.aspose.email.internal.jpeg2;

/**
 * Marker codes of all standard markers in JPEG standard.
 */
public final class JpegMarker extends com.aspose.email.system.Enum {
    static {
        // Registers the marker names with their signed byte codes so this enum resolves them by
        // name or value.
        com.aspose.email.system.Enum.register(new JpegMarkerValues(JpegMarker.class, Byte.class));
    }

    private JpegMarker() {
    }
}
