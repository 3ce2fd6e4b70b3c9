/*
 * Looks up the handler for an EMF+ record type. A static map from short record types to handler
 * instances is filled once when the class loads. getHandler narrows the requested type to short
 * and looks it up. If no entry matches, it falls back to one shared no-op handler, so it never
 * returns null. Every lookup of a given type returns the same handler instance.
 */
package com.aspose.email.internal.recordhandling;

import com.aspose.email.internal.handlers.BeginContainerHandler;
import com.aspose.email.internal.handlers.BeginContainerNoParamsHandler;
import com.aspose.email.internal.handlers.ClearHandler;
import com.aspose.email.internal.handlers.DrawArcHandler;
import com.aspose.email.internal.handlers.DrawBeziersHandler;
import com.aspose.email.internal.handlers.DrawClosedCurveHandler;
import com.aspose.email.internal.handlers.DrawCurveHandler;
import com.aspose.email.internal.handlers.DrawDriverStringHandler;
import com.aspose.email.internal.handlers.DrawEllipseHandler;
import com.aspose.email.internal.handlers.DrawImageHandler;
import com.aspose.email.internal.handlers.DrawImagePointsHandler;
import com.aspose.email.internal.handlers.DrawLinesHandler;
import com.aspose.email.internal.handlers.DrawPathHandler;
import com.aspose.email.internal.handlers.DrawPieHandler;
import com.aspose.email.internal.handlers.DrawRectsHandler;
import com.aspose.email.internal.handlers.DrawStringHandler;
import com.aspose.email.internal.handlers.EndContainerHandler;
import com.aspose.email.internal.handlers.FillClosedCurveHandler;
import com.aspose.email.internal.handlers.FillEllipseHandler;
import com.aspose.email.internal.handlers.FillPathHandler;
import com.aspose.email.internal.handlers.FillPieHandler;
import com.aspose.email.internal.handlers.FillPolygonHandler;
import com.aspose.email.internal.handlers.FillRectsHandler;
import com.aspose.email.internal.handlers.FillRegionHandler;
import com.aspose.email.internal.handlers.HeaderHandler;
import com.aspose.email.internal.handlers.MultiplyWorldTransformHandler;
import com.aspose.email.internal.handlers.ObjectHandler;
import com.aspose.email.internal.handlers.OffsetClipHandler;
import com.aspose.email.internal.handlers.ResetClipHandler;
import com.aspose.email.internal.handlers.ResetWorldTransformHandler;
import com.aspose.email.internal.handlers.RestoreHandler;
import com.aspose.email.internal.handlers.RotateWorldTransformHandler;
import com.aspose.email.internal.handlers.SaveHandler;
import com.aspose.email.internal.handlers.ScaleWorldTransformHandler;
import com.aspose.email.internal.handlers.SetAntiAliasModeHandler;
import com.aspose.email.internal.handlers.SetClipPathHandler;
import com.aspose.email.internal.handlers.SetClipRectHandler;
import com.aspose.email.internal.handlers.SetClipRegionHandler;
import com.aspose.email.internal.handlers.SetCompositingModeHandler;
import com.aspose.email.internal.handlers.SetCompositingQualityHandler;
import com.aspose.email.internal.handlers.SetInterpolationModeHandler;
import com.aspose.email.internal.handlers.SetPageTransformHandler;
import com.aspose.email.internal.handlers.SetPixelOffsetModeHandler;
import com.aspose.email.internal.handlers.SetRenderingOriginHandler;
import com.aspose.email.internal.handlers.SetTextContrastHandler;
import com.aspose.email.internal.handlers.SetTextRenderingHintHandler;
import com.aspose.email.internal.handlers.SetWorldTransformHandler;
import com.aspose.email.internal.handlers.TranslateWorldTransformHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps EMF+ record types to their handlers; unknown types get a handler that does nothing.
 */
public class RecordHandlerRegistry {
    /**
     * Keys are boxed Short values. A lookup with an int would box to Integer, which never equals a
     * Short, so every lookup must narrow to short first.
     */
    private static Map handlers = new HashMap();

    /**
     * A single shared handler is returned for every unregistered type.
     */
    private static NoOpRecordHandler defaultHandler = new NoOpRecordHandler();

    public static RecordHandler getHandler(int recordType) {
        // The cast keeps the low 16 bits. For example, 16392 (0x4008) finds ObjectHandler, and
        // 0x14001 narrows to 0x4001 and finds HeaderHandler. Types whose low 16 bits exceed 0x7FFF
        // become negative and match no key.
        short type = (short) recordType;
        RecordHandler handler;
        if ((handler = (RecordHandler) handlers.get(type)) != null) {
            return handler;
        }

        return defaultHandler;
    }

    // Keys are EMF+ record type values (0x4001 and up).
    static {
        // The field initializers above run before this block because static initialization follows
        // textual order. HashMap.put replaces the value on a repeated key, so a duplicate key here
        // would keep only the later handler. The clip records sit at 16433 to 16437 (0x4031 to
        // 0x4035).
        handlers.put((short) 16437, new OffsetClipHandler());

        handlers.put((short) 16433, new ResetClipHandler());

        handlers.put((short) 16435, new SetClipPathHandler());

        handlers.put((short) 16434, new SetClipRectHandler());

        handlers.put((short) 16436, new SetClipRegionHandler());

        // The header, 16385 (0x4001), is the only key below 16392. Types 16386 to 16391 have no
        // entry and get the no-op handler.
        handlers.put((short) 16385, new HeaderHandler());

        // Clear and the draw and fill records cover 16393 to 16412 (0x4009 to 0x401C). The order
        // of the put calls does not affect lookup.
        handlers.put((short) 16393, new ClearHandler());

        handlers.put((short) 16402, new DrawArcHandler());

        handlers.put((short) 16409, new DrawBeziersHandler());

        handlers.put((short) 16407, new DrawClosedCurveHandler());

        handlers.put((short) 16408, new DrawCurveHandler());

        // 16438 (0x4036) is the highest registered key.
        handlers.put((short) 16438, new DrawDriverStringHandler());

        handlers.put((short) 16399, new DrawEllipseHandler());

        handlers.put((short) 16410, new DrawImageHandler());

        handlers.put((short) 16411, new DrawImagePointsHandler());

        handlers.put((short) 16397, new DrawLinesHandler());

        handlers.put((short) 16405, new DrawPathHandler());

        handlers.put((short) 16401, new DrawPieHandler());

        handlers.put((short) 16395, new DrawRectsHandler());

        handlers.put((short) 16412, new DrawStringHandler());

        handlers.put((short) 16406, new FillClosedCurveHandler());

        handlers.put((short) 16398, new FillEllipseHandler());

        handlers.put((short) 16404, new FillPathHandler());

        handlers.put((short) 16400, new FillPieHandler());

        handlers.put((short) 16396, new FillPolygonHandler());

        handlers.put((short) 16394, new FillRectsHandler());

        handlers.put((short) 16403, new FillRegionHandler());

        // 16392 (0x4008) is the object record type.
        handlers.put((short) 16392, new ObjectHandler());

        // Rendering settings fill 16413 to 16420 (0x401D to 0x4024).
        handlers.put((short) 16414, new SetAntiAliasModeHandler());

        handlers.put((short) 16419, new SetCompositingModeHandler());

        handlers.put((short) 16420, new SetCompositingQualityHandler());

        handlers.put((short) 16417, new SetInterpolationModeHandler());

        handlers.put((short) 16418, new SetPixelOffsetModeHandler());

        handlers.put((short) 16413, new SetRenderingOriginHandler());

        handlers.put((short) 16416, new SetTextContrastHandler());

        handlers.put((short) 16415, new SetTextRenderingHintHandler());

        // Save, restore and container records fill 16421 to 16425 (0x4025 to 0x4029).
        handlers.put((short) 16423, new BeginContainerHandler());

        handlers.put((short) 16424, new BeginContainerNoParamsHandler());

        handlers.put((short) 16425, new EndContainerHandler());

        handlers.put((short) 16422, new RestoreHandler());

        handlers.put((short) 16421, new SaveHandler());

        // World and page transform records fill 16426 to 16432 (0x402A to 0x4030). Together, the
        // entries cover 16385 and every value from 16392 to 16438, which makes 48 handlers in all.
        handlers.put((short) 16428, new MultiplyWorldTransformHandler());

        handlers.put((short) 16427, new ResetWorldTransformHandler());

        handlers.put((short) 16431, new RotateWorldTransformHandler());

        handlers.put((short) 16430, new ScaleWorldTransformHandler());

        handlers.put((short) 16432, new SetPageTransformHandler());

        handlers.put((short) 16426, new SetWorldTransformHandler());

        handlers.put((short) 16429, new TranslateWorldTransformHandler());
    }
}
