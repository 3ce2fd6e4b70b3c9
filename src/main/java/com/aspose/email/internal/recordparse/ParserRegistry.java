/*
 * Maps numeric record type codes to the handler objects that parse those records, and returns a
 * skip handler for any code it does not know. A static initializer fills one shared dictionary,
 * keyed by short codes, before any lookup runs. getParser narrows the caller's int code to a
 * short, boxes it the same way the keys were boxed, and returns either the registered handler or
 * the shared default. Every caller asking for the same code gets the same handler instance, so
 * handlers are shared rather than created per record.
 */
package com.aspose.email.internal.recordparse;

import com.aspose.email.internal.handlers.BeginContainerHandler;
import com.aspose.email.internal.handlers.BeginContainerNoParamsHandler;
import com.aspose.email.internal.handlers.ClearHandler;
import com.aspose.email.internal.handlers.CommentHandler;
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
import com.aspose.email.internal.handlers.EndOfFileHandler;
import com.aspose.email.internal.handlers.FillClosedCurveHandler;
import com.aspose.email.internal.handlers.FillEllipseHandler;
import com.aspose.email.internal.handlers.FillPathHandler;
import com.aspose.email.internal.handlers.FillPieHandler;
import com.aspose.email.internal.handlers.FillPolygonHandler;
import com.aspose.email.internal.handlers.FillRectsHandler;
import com.aspose.email.internal.handlers.FillRegionHandler;
import com.aspose.email.internal.handlers.GetDCHandler;
import com.aspose.email.internal.handlers.MultiplyWorldTransformHandler;
import com.aspose.email.internal.handlers.ObjectHandler;
import com.aspose.email.internal.handlers.ObjectGuidHandler;
import com.aspose.email.internal.handlers.ObjectHeaderHandler;
import com.aspose.email.internal.handlers.OffsetClipHandler;
import com.aspose.email.internal.handlers.SetTSClipHandler;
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
import com.aspose.email.internal.handlers.SetTSGraphicsHandler;
import com.aspose.email.internal.handlers.SetTextContrastHandler;
import com.aspose.email.internal.handlers.SetTextRenderingHintHandler;
import com.aspose.email.internal.handlers.SetWorldTransformHandler;
import com.aspose.email.internal.handlers.SkipHandler;
import com.aspose.email.internal.handlers.TranslateWorldTransformHandler;
import com.aspose.email.system.collections.generic.Dictionary;

/// Responsible for holding the record - parser association for Emf+ records
/// 
class ParserRegistry
{
	/**
	 * Lookup table from boxed short record codes to handler instances; written only in the static
	 * initializer and read by getParser afterwards.
	 */
	private static Dictionary parsers;
	/**
	 * Single fallback instance returned for every code without an entry, so an unregistered code
	 * gets a skip handler instead of null.
	 */
	private static SkipHandler defaultParser;

	static {
        // Both fields are assigned before any entry is added, and the JVM completes this
        // initializer before getParser can run, so a lookup never sees a half-filled table.
        defaultParser = new SkipHandler();
        parsers = new Dictionary();

		// Each key is cast to short so it boxes to a Short, the same type getParser builds. The
		// codes registered here lie between 16385 and 16442, and gaps such as 16389 or 16439 have
		// no entry and resolve to the default handler.
		parsers.addItem((short) 16437, new OffsetClipHandler());
		parsers.addItem((short) 16433, new ResetClipHandler());
		parsers.addItem((short) 16435, new SetClipPathHandler());
		parsers.addItem((short) 16434, new SetClipRectHandler());
		parsers.addItem((short) 16436, new SetClipRegionHandler());

		// One handler object is created per code and reused for every record of that type, so any
		// state a handler keeps carries over between records.
		parsers.addItem((short) 16387, new CommentHandler());
		parsers.addItem((short) 16386, new EndOfFileHandler());
		parsers.addItem((short) 16388, new GetDCHandler());
		parsers.addItem((short) 16385, new ObjectHeaderHandler());
		parsers.addItem((short) 16393, new ClearHandler());

		parsers.addItem((short) 16402, new DrawArcHandler());
		parsers.addItem((short) 16409, new DrawBeziersHandler());
		parsers.addItem((short) 16407, new DrawClosedCurveHandler());
		parsers.addItem((short) 16408, new DrawCurveHandler());
		parsers.addItem((short) 16438, new DrawDriverStringHandler());
		parsers.addItem((short) 16399, new DrawEllipseHandler());
		parsers.addItem((short) 16410, new DrawImageHandler());
		parsers.addItem((short) 16411, new DrawImagePointsHandler());
		parsers.addItem((short) 16397, new DrawLinesHandler());
		parsers.addItem((short) 16405, new DrawPathHandler());
		parsers.addItem((short) 16401, new DrawPieHandler());
		parsers.addItem((short) 16395, new DrawRectsHandler());
		parsers.addItem((short) 16412, new DrawStringHandler());
		parsers.addItem((short) 16406, new FillClosedCurveHandler());
		parsers.addItem((short) 16398, new FillEllipseHandler());
		parsers.addItem((short) 16404, new FillPathHandler());
		parsers.addItem((short) 16400, new FillPieHandler());
		parsers.addItem((short) 16396, new FillPolygonHandler());
		parsers.addItem((short) 16394, new FillRectsHandler());
		parsers.addItem((short) 16403, new FillRegionHandler());
		parsers.addItem((short) 16392, new ObjectHandler());
		parsers.addItem((short) 16440, new ObjectGuidHandler());

		parsers.addItem((short) 16414, new SetAntiAliasModeHandler());
		parsers.addItem((short) 16419, new SetCompositingModeHandler());
		parsers.addItem((short) 16420, new SetCompositingQualityHandler());
		parsers.addItem((short) 16417, new SetInterpolationModeHandler());
		parsers.addItem((short) 16418, new SetPixelOffsetModeHandler());
		parsers.addItem((short) 16413, new SetRenderingOriginHandler());
		parsers.addItem((short) 16416, new SetTextContrastHandler());
		parsers.addItem((short) 16415, new SetTextRenderingHintHandler());

		// Container and save/restore codes are registered like all the others; the registry only
		// maps codes and does not check that begin and end records are paired.
		parsers.addItem((short) 16423, new BeginContainerHandler());
		parsers.addItem((short) 16424, new BeginContainerNoParamsHandler());
		parsers.addItem((short) 16425, new EndContainerHandler());
		parsers.addItem((short) 16422, new RestoreHandler());
		parsers.addItem((short) 16421, new SaveHandler());
		parsers.addItem((short) 16442, new SetTSClipHandler());
		parsers.addItem((short) 16441, new SetTSGraphicsHandler());

		parsers.addItem((short) 16428, new MultiplyWorldTransformHandler());
		parsers.addItem((short) 16427, new ResetWorldTransformHandler());

		parsers.addItem((short) 16431, new RotateWorldTransformHandler());

		parsers.addItem((short) 16430, new ScaleWorldTransformHandler());
		parsers.addItem((short) 16432, new SetPageTransformHandler());
		parsers.addItem((short) 16426, new SetWorldTransformHandler());
		parsers.addItem((short) 16429, new TranslateWorldTransformHandler());
	}

	/// 
	/// Returns specific parser for type value if any. Returns 
	/// default parser otherwice.
	/// 
	public static RecordParser getParser(int recordType)
	{
		// The cast keeps only the low 16 bits of recordType. For example, 16437 and 16437 + 65536
		// = 81973 both become 16437 and return the OffsetClipHandler, while any value whose low 16
		// bits match no key gets the default. Boxing as Short gives the lookup key the same type
		// as the stored keys.
		Short type = Short.valueOf((short) recordType);
		// Checking containsKey first means an unknown code returns defaultParser rather than
		// depending on what get_Item does for a missing key. The stored value is cast to
		// RecordParser, so each registered handler must be one.
		if (parsers.containsKey(type))
			return (RecordParser)parsers.get_Item(type);
		else
			return defaultParser;
	}
}
