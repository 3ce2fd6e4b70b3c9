/*
 * Draws a text record. The string format and font objects are looked up and converted, a brush is
 * built from the record's colour or a stored brush, and the layout rectangle is converted to float
 * form and passed through adjustLayout. The string is then drawn with the format if there is one,
 * or without it otherwise.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.drawing2.StringFormat;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.records.FontData;
import com.aspose.email.internal.records.StringFormatData;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.units.UnitConverter;

public class TextOpHandler implements RecordHandler {
	
	private static int counter = 0;
	
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics,
			RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawStringRecord op = (com.aspose.email.internal.operations.DrawStringRecord) record;
        // The format id is used unmasked; a missing object gives a null format and so no vertical
        // flag.
        StringFormatData strFormatRecord = (StringFormatData)graphics.getObject(op.getFormatId());
        StringFormat strFormat = strFormatRecord !=null? ValueConverter.toGraphicsState(strFormatRecord): null; 
        // Vertical text is detected from the value-2 bit of the format flags, so flags 0x0003 give
        // vertical and 0x0001 do not.
        boolean isVertical = strFormat != null && (strFormat.getFormatFlags() & 2) != 0;

        // The font is the object under the low byte of the flags, and the vertical flag is passed
        // into its conversion.
        FontInstance font = ValueConverter.toPen((FontData) graphics.getObject(op.getFlags()&0xFF), isVertical);
        
        PaintBase brush;

        if (op.isSolidColor()) {
            int condition = op.getBrushId();            
			brush = new SolidBrush(ArgbColor.fromArgbInt(condition));
        }
        else {
            int condition = op.getBrushId();
            BrushRecord colourRecord = (BrushRecord) graphics.getObject(condition);
            brush = BrushConverter.convertBrush(colourRecord);
        }
        
        FloatRectangle layoutRect = PointFConverter.toPointF(op.getLayoutRect());
        
        String s = op.getText();
        
        // This must run before drawing because it edits layoutRect in place.
        adjustLayout(graphics.getWrapper(), font, isVertical, strFormatRecord, strFormat, layoutRect);
      
        
		if (strFormat != null) {
			graphics.getWrapper().drawString(s, font, brush, layoutRect, strFormat);
		} else {
			graphics.getWrapper().drawString(s, font, brush, layoutRect);
		}
	}	
	
	/**
	 * Shifts the layout rectangle along the text axis: Y for vertical text, X otherwise. The
	 * margin and typographic flag come from the format record, or default to zero and
	 * non-typographic when there is none.
	 */
	private void adjustLayout(Graphics graphics, FontInstance font, boolean isVertical, StringFormatData strFormatRecord, 
			StringFormat strFormat, FloatRectangle layoutRect) {
		// the measured adjustment is not applied; the layout is shifted by zero
		float adjust = 0.0f;
		if (strFormatRecord != null) {
			float relative = strFormatRecord.getLeadingMargin();
            
			measureAdjustment(graphics, font, relative, strFormat != null? strFormat.isGenericTypographic(): false);
		}
		else {
            measureAdjustment(graphics, font, 0f, false);
        }

		if (isVertical) {
			layoutRect.setY(layoutRect.getY() + adjust);
		} else {
			layoutRect.setX(layoutRect.getX() + adjust);
		}
	}

	/**
	 * Returns a pixel offset. For example, a non-typographic margin of 0.5 gives 0.5 - 0.16666667
	 * = 0.33333333, and a font that converts to 12 pixels gives about 4.0. A margin below the
	 * threshold gives a negative result, and an exact match returns 0 without converting units.
	 */
	protected float measureAdjustment(Graphics graphics, FontInstance font, float adjustment, boolean isTypographic) {
		// unless typographic, only the part of the margin beyond 1/6 of the font size counts
		float threshold = isTypographic ? 0 :  0.16666667f;
		float relative = adjustment - threshold;
		if (relative == 0.0f) {
			return 0.0f;

		}

		float width = UnitConverter.toPixels(font.getSize(), font.getUnit(), graphics);
		return (width * relative);
	}
}
