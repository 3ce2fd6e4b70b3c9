package com.aspose.email.internal.fonttables;

/**
 * A source of font faces: finds the face of a family in a given style, and all faces of a family.
 */
public abstract class Renderer {
    protected Renderer() {
    }

    /**
     * The face of the family that best fits the style flags, or null.
     */
    public abstract FontInfo findFace(String familyName, int styleFlags);

    /**
     * All faces of the family, or null for an unknown family.
     */
    public abstract FontMap findFamily(String familyName);

    public final FontInfo findFont(String familyName, int styleFlags) {
        return findFace(familyName, styleFlags);
    }

    public final FontMap findFontFamily(String familyName) {
        return findFamily(familyName);
    }
}
