package com.aspose.email.internal.runs;

import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.metrics.TextMeasure;
import com.aspose.email.internal.painting.TextPainter;

import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;

/**
 * Paints the characters start..end (end exclusive) of a laid-out text: the JDK text measurer
 * builds a TextLayout for the range, which is drawn at the run's baseline position. When the
 * layout was made without a measurer, the run has no height and draws nothing.
 */
public class RangeMeasure implements TextPainter
{
    private final TextMeasure measure;
    private final TextMeasurer textMeasurer;
    private final int start;
    private final int end;
    private TextLayout layout;

    public RangeMeasure(TextMeasure measure, TextMeasurer textMeasurer, int start, int end)
    {
        this.measure = measure;
        this.textMeasurer = textMeasurer;
        this.start = start;
        this.end = end;
    }

    /** The layout of the range, made on first use; null without a measurer or for an empty range. */
    private TextLayout getLayout()
    {
        if (layout == null && textMeasurer != null && end > start)
        {
            layout = textMeasurer.getLayout(start, end);
        }
        return layout;
    }

    /** The width of the range, from the text measure. */
    public float getWidth()
    {
        return measure != null ? measure.measureRange(start, end) : 0f;
    }

    public int getStart()
    {
        return start;
    }

    public int getEnd()
    {
        return end;
    }

    @Override
    public float getHeight()
    {
        TextLayout l = getLayout();
        return l == null ? 0f : l.getAscent() + l.getDescent() + l.getLeading();
    }

    @Override
    public void draw(Graphics graphics, float x, float y)
    {
        TextLayout l = getLayout();
        if (l == null || graphics == null)
        {
            return;
        }
        Graphics2D g = graphics.getGraphics2D();
        if (g != null)
        {
            l.draw(g, x, y);
        }
    }
}
