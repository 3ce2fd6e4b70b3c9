package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.Paint;

/**
 * Solid fill brush. Brush has solid color fill without patterns and gradients.
 * 
 */

public final class SolidBrush extends PaintBase {
    /**
     * Get solid brush color in AWT color format.
     * 
     * @return Solid brush color.
     */

    @Override
    protected Paint getBasePaint() {
        // A new AWT color is built from the current brush data on each call, so changes to the
        // data show up in later paints.
        return brushData.toAwtColor();
    }

    /**
     * False if brush can't be modified.
     */

    boolean modifiable = true;
    // brush internal data.
    private final ArgbColor brushData;

    /**
     * Creates a new instance of {@link SolidBrush} class with the specified color.
     * 
     * @param color
     *            A ARGB color value
     */

    public SolidBrush(ArgbColor color) {

        // The given color is copied, so later changes to the argument do not affect this brush.
        brushData = new ArgbColor();
        color.copyTo(brushData);
    }

    /**
     * Returns a reference to brush data.
     * 
     * @return Reference to {@link ArgbColor}
     */

    public final ArgbColor getBrushData() {
        // The internal color is returned directly; changing it changes the brush.
        return brushData;
    }

    /**
     * Creates a copy of this {@link SolidBrush} whose color is named after its ARGB value in hex.
     * 
     * @return A new {@link SolidBrush}.
     */

    @Override
    public final Object deepClone() {
        // Cloning is refused once the brush is marked solid, which onDispose does.
        if (isSolid()) {
            throw new ArgumentException("Parameter is invalid.");
        }

        ArgbColor clonedBrush = brushData.copy();
        // The clone's name is set to its ARGB value formatted as hex.
        clonedBrush.name = StringFormatter.format("{0:x}", new Object[]{Integer.valueOf(clonedBrush.toArgb())});
        return new SolidBrush(clonedBrush);
    }

    /**
     * Creates an exact copy of this {@link SolidBrush}.
     * 
     * @return A new {@link SolidBrush}.
     */

    public final SolidBrush copy() {
        if (isSolid()) {
            throw new ArgumentException("Parameter is invalid.");
        }

        // The color is copied, so the two brushes do not share data.
        return new SolidBrush(brushData.copy());
    }

    /**
     * Releases the resources used by this {@link SolidBrush}.
     * 
     * @param disposing
     *            True when called from dispose.
     */

    @Override
    protected final void onDispose(boolean disposing) {

        // A brush marked unmodifiable refuses disposal, and then stays unmarked.
        if (!modifiable && disposing) {
            throw new ArgumentException("This SolidBrush object can't be modified.");
        }

        markSolid();
    }
}
