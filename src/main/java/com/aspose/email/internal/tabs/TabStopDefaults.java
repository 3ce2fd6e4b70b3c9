package com.aspose.email.internal.tabs;

import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.fontmetrics.FontMeasurements;

/**
 * The tab stops used when a string is drawn without a format: one stop every four ems.
 */
public final class TabStopDefaults {
    private TabStopDefaults() {
    }

    public static float[] getDefaultTabStops(Graphics graphics, FontInstance font) {
        float em = FontMeasurements.getEmSize(font.getSize(), font.getUnit(), graphics);
        return new float[] { 4 * em };
    }
}
