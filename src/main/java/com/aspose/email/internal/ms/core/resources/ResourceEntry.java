package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.system.io.Stream;

/**
 * Entry object contains name and data of file.
 */
public final class ResourceEntry {
    private String name;
    private Stream stream;
    /**
     * Holds the entry name and its stream as given, without copying.
     */
    public ResourceEntry(String name, Stream stream) {
        this.name = name;
        this.stream = stream;
    }

    /**
     * Get stream contains data of file.
     *
     * @return the stream contains decompressed data of file.
     */
    public final Stream getStream() {
        // The caller owns the returned stream.
        return stream;
    }
}
