/*
 * Plain holder for one image format's names, version, file suffixes, MIME types and aliases. The
 * arrays are stored as passed, without copying.
 */
package com.aspose.email.internal.imagecodec;

class FormatDescriptor {

    String formatNames[];
    int version;
    String fileSuffixes[];
    String mimeTypes[];
    String aliases[];

    FormatDescriptor(String[] formatNames, int version, String[] fileSuffixes, String[] mimeTypes, String[] aliases) {
        this.formatNames = formatNames;
        this.version = version;
        this.fileSuffixes = fileSuffixes;
        this.mimeTypes = mimeTypes;
        this.aliases = aliases;
    }
}
