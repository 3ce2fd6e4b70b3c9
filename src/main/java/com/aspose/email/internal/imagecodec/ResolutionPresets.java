package com.aspose.email.internal.imagecodec;

import com.aspose.email.system.collections.generic.Dictionary;

final class ResolutionPresets extends Dictionary {

    ResolutionPresets() {

        // Default DPIs and unit scale for file formats that require it.
        //
        this.addItem("Bmp", new ResolutionInfo(96, 96, 0.254f));
        this.addItem("Jpeg", new ResolutionInfo(72, 72, 1.0f));
        this.addItem("Png", new ResolutionInfo(96, 96, 1.0f));
        this.addItem("Tiff", new ResolutionInfo(96, 96, 1.0f));
    }
}
