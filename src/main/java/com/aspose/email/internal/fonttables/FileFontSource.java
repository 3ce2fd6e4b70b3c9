/*
 * Supplies font data from a file path: openStream reads the file through FontFileStreams and
 * exists checks that the file is there. equals and hashCode compare by path alone, so two sources
 * that name the same path can stand in for each other as keys.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.system.io.Stream;

public class FileFontSource extends FontSource {
    private final String path;

    public final String getPath() {
        return this.path;
    }

    public FileFontSource(String path) {
        this.path = path;
    }

    @Override
    public Stream openStream() {
        return FontFileStreams.openRead(getPath());
    }

    @Override
    public boolean exists() {
        // A null path counts as missing and is never passed on to the file check.
        if (getPath() == null) {
            return false;
        }

        return FontFileStreams.exists(getPath());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FileFontSource that = (FileFontSource) obj;

        // Two null paths are equal; otherwise the strings must match exactly, including case.
        if (path != null ? !path.equals(that.path) : that.path != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        if (path != null) {
            return path.hashCode();
        }

        return 0;
    }
}
