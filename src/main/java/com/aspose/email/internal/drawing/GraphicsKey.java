package com.aspose.email.internal.drawing;

import com.aspose.email.internal.drawing2.Graphics;

import java.awt.RenderingHints;

public class GraphicsKey extends RenderingHints.Key {

    GraphicsKey() {
        // It is the only GraphicsKey constructed here, so the id 1 does not clash with the id 1
        // used by DpiKey, which is a different class.
        super(1);
    }

    @Override
    public boolean isCompatibleValue(Object paramObject) {
        // The hint value must be a Graphics; other values are rejected when the hint is set.
        if ((paramObject instanceof Graphics)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Graphics";
    }
}
