/*
 * Lays out a string into lines once, in the constructor: it takes the font metrics from the
 * display font, builds a text measure, picks one of four breakers by tabs and no-wrap, then calls
 * CreateNextLine until it returns null and keeps each LayoutItem in lines. The LineState in state
 * is shared with the breaker; CreateNextLine sets lineStart, the breaker works on the state, and
 * buildLine turns its segments into a run or a LineBox. state.lineCount counts built lines and
 * drives the height, fit and padding results. Callers then take lines in order with nextLine and
 * read the size from getWidth and getHeight.
 */
package com.aspose.email.internal.layout;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.StringFormat;
import com.aspose.email.internal.fontmetrics.FontMeasurements;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.layout2.LineBox;
import com.aspose.email.internal.layout2.TextRun;
import com.aspose.email.internal.linebreak.CharBreaker;
import com.aspose.email.internal.linebreak.TabBreaker;
import com.aspose.email.internal.linebreak.TabWordBreaker;
import com.aspose.email.internal.linebreak.WordBreaker;
import com.aspose.email.internal.metrics.LayoutMeasure;
import com.aspose.email.internal.metrics.TextMeasure;
import com.aspose.email.internal.metrics.TextWidths;
import com.aspose.email.internal.runs.RangeMeasure;
import com.aspose.email.internal.settings.LayoutSettings;
import com.aspose.email.internal.tabs.TabStopDefaults;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextMeasurer;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StringLayout
{
	private final boolean skipMeasurer;
	/**
	 * Set once by the static block and handed to every LineState as its lineBreak.
	 */
	private static String newLine;
	private final float availableWidth;
	private final float availableHeight;
	private final boolean defaultOptions;
	private final StringFormat options;
	/**
	 * One rotation instance, returned by getTransform for every vertical layout.
	 */
	private static final AffineTransform verticalTransform;
    private final FontRenderContext renderContext;
    private final String text;
    protected final FontInstance font;
    protected final FontInstance fallbackFont;
    protected final Graphics graphics;
    /**
     * Shared with the breaker; it holds the cursor into the text, the pending segments and
     * lineCount.
     */
    private LineState state;
    private LineLayout breaker;
    private TextMeasurer textMeasurer;
    private TextMeasure measure;
    private final boolean debug = false;
    /**
     * Holds the LayoutItems built in the constructor; lineIndex is the read position used by
     * nextLine.
     */
    private List lines;
    private int lineIndex;
    private float ascent;
    private float descent;
    private float leading;
    private float lineHeight;
	
	static {
		String lineSep = Environment.lineSeparator;
		
		// A separator that is null, empty or ends in '\n' (so both "\n" and "\r\n") becomes "\n";
		// any other value, such as "\r", is kept.
		if (lineSep == null || lineSep.length() == 0 ||
		    lineSep.charAt(lineSep.length() - 1) == '\n')
        {
            lineSep = "\n";
        }
		
        newLine = lineSep;
        
        verticalTransform = AffineTransform.getRotateInstance(Math.PI / 2);
	}
	
	public StringLayout(Graphics source, String text, FontInstance font, FontInstance fallbackFont, 
		FontRenderContext frc, StringFormat options, float width, float height, boolean skipMeasurer) {
		
		lines = new ArrayList();
        lineIndex = 0;
		
		// Font is checked before any use; a null text is allowed and becomes the empty string.
		if (font == null) throw new ArgumentNullException("Value of 'font' cannot be null");

		this.skipMeasurer = skipMeasurer;
		graphics = source;
		
		// U+FFFF is replaced with U+FFFE
		this.text = (text != null) ? text.replaceAll("\uFFFF", "\uFFFE") : "";

		this.font = font;
		this.fallbackFont = fallbackFont;
		renderContext = frc;
		// Remembers whether no format was given, so CreateState uses the font's default tab stops
		// instead of the format's.
		defaultOptions = (options == null);
		this.options = (options != null) ? options : new StringFormat();

		availableWidth = width;
		availableHeight = height;

		// All layout runs here, so every field AWLayout reads must be assigned above this call.
		AWLayout();
	}

    private void AWLayout()
    {
    	FontInstance displayFont = getDisplayFont();
        int flags = displayFont.getStyleFlags();

        // Metrics come from the display font (the fallback when one is given), not from font.
        ascent = FontMeasurements.getAscent(displayFont, flags);
        descent = FontMeasurements.getDescent(displayFont, flags);
        leading = FontMeasurements.getLeading(displayFont, flags);
        lineHeight = FontMeasurements.getLineHeight(displayFont, flags);

        
        // With empty text no measure is built; CreateNextLine then stops at lineEnd >= length (0
        // >= 0) before the breaker runs.
        if (text.length() > 0) InitMeasurer();

        LayoutItem Line;

        state = CreateState();
        if (state.hasTabs)
        {
            breaker = (options.isNoWrap()) ? new TabBreaker(this, state) :
                new TabWordBreaker(this, state);
        }
        else
        {
            breaker = (options.isNoWrap()) ? new CharBreaker(this, state) :
                new WordBreaker(this, state);
        }

        // CreateNextLine returns null at the end of the text, when another line would not fit the
        // height, or when the breaker made no progress.
        while ((Line = CreateNextLine()) != null)
            lines.add(Line);
    }

    public final float getAvailableWidth()
    {
        return availableWidth;
    }
    
    public final float getAvailableHeight()
    {
        return availableHeight;
    }
    
    public final StringFormat getOptions()
    {
        return options;
    }
    
    /**
     * Number of characters laid out in the lines built.
     */
    public final int getCharactersFitted()
    {
        return state == null ? 0 : state.lineEnd;
    }

    /**
     * Number of lines built.
     */
    public final int getLinesFilled()
    {
        return state == null ? 0 : state.lineCount;
    }

    /**
     * Width taken by the text: the widest line with its padding.
     */
    public final float getWidth()
    {
        return getMaxLineWidth();
    }

    /**
     * Height taken by the lines built.
     */
    public final float getHeight()
    {
        return getLineSpacing();
    }

    public final int getLineEnd()
    {
        return state.lineEnd;
    }

    public final int getLineCount()
    {
        return state.lineCount;
    }
    
	public final float getMaxLineWidth() {
        float maxLineWidth = 0, lineWidth;
        Iterator linesIter = lines.iterator();
        
        while (linesIter.hasNext()) {
        	LayoutItem Line = (LayoutItem) linesIter.next();
        	if ((lineWidth = Line.getWidth()) > maxLineWidth) maxLineWidth = lineWidth;
        }
        
        return maxLineWidth + getTotalPadding(maxLineWidth);
    }
    
    public final float getLineSpacing() {
        if (options.isGenericTypographic())
            return singleLineHeight();
        else
	        return multiLineHeight();
    }
    
    private boolean hasFontChange()
    {
        return fallbackFont != null && !font.getFontName().equals(fallbackFont.getFontName());
    }
    
    private float singleLineHeight() {
        if (state.lineCount == 1) {
            // Example: lineHeight 20 and leading 2 give 18 for a single horizontal line in one
            // font; otherwise 20.
            if (!options.isDirectionVertical() && !options.isDirectionRightToLeft() && !hasFontChange()) // subtract leading measurement from single-line measurement.
                return lineHeight - leading;
            return lineHeight;
        }        
        // Zero lines give 0; n lines give n * lineHeight with no first-line adjustment.
        return state.lineCount * lineHeight;
    }
    
    private float multiLineHeight() {
        // Example: 3 lines, lineHeight 20, leading 2, upright font: 1.08 * 20 = 21.6, plus 2 * 20
        // + 2 = 63.6.
        float heightRaw = adjustLineHeight(lineHeight);

        if (state.lineCount > 1)
            heightRaw += ((state.lineCount - 1) * lineHeight + leading);    // add the remaining lines and one leading
        
        return heightRaw;
    }

    public final float measureRange(int start, int end) {
        return measure.measureRange(start, end);
    }
    
    public final int fitLength(int start, float span) {
        return measure.fitLength(start, span);
    }

    public final LayoutItem nextLine() {
        // Post-increment hands out each line once, in order; after the last it returns null and
        // there is no reset.
        return (lineIndex < lines.size()) ? (LayoutItem) lines.get(lineIndex++) : null;
    }

    private LayoutItem CreateNextLine() {
        // No state means no lines
        if (state == null)
            return null;

        // No more input text means no more lines
        if (state.lineEnd >= state.text.length())
            return null;
        // If the maximum line length is negative, return nothing
        if (state.width < 0)
            return null;

        // Stop when another line does not fit the available height
        if (FitsCurrentLine() == false)
            return null;

        // Each new line begins where the previous one ended.
        state.lineStart = state.lineEnd;

        // The breaker works on the shared state; what it leaves in lineEnd and segments decides
        // whether a line is built.
        breaker.layoutLine();

        // Check if we have nothing
        if (state.lineEnd <= state.lineStart)
            return null;
        
        state.lineText = state.text.substring(state.lineStart, state.lineEnd);
        return buildLine(state);
    }

    private LayoutItem buildLine(LineState lineState) {
    	// Uses the count of lines already built, so the first line gets 0 and the third gets 2 *
    	// lineHeight.
    	float lineHeight = this.lineHeight * lineState.lineCount;
    	
        // Returning null ends the layout loop without counting the line.
        if (lineState.segments.isEmpty()) return null;
        
        // A single segment needs no line box
        LayoutItem Line;
        // poll removes the single segment, and the other branch clears the state after iterating,
        // so both leave no segments behind for the next line.
        if (lineState.segments.size() == 1) Line = createGlyphRun((LineSegment) lineState.segments.poll(), lineHeight);
        else {
            Line = new LineBox(this, lineState.lineStart, lineState.lineEnd, state.lineText);
            
            Iterator segIterator = lineState.segments.iterator();
            LineSegment seg;
            while (segIterator.hasNext()) {
            	seg = (LineSegment) segIterator.next();
            	((LineBox) Line).addChild(createGlyphRun(seg, lineHeight), seg.width);
            }
            
            lineState.clear();
        }

        // Counted only after a line is built; this count feeds getLineSpacing, fitsWithin and the
        // padding factor.
        lineState.lineCount += 1;
        return Line;
    }

    private TextRun createGlyphRun(LineSegment segment, float height) {
        String text = this.text.substring(segment.start, segment.end);
        // The run measures its own range of the full text; textMeasurer is null when skipMeasurer
        // was set.
        return new TextRun(this, new RangeMeasure(measure, textMeasurer, segment.start, segment.end),
        		measure, segment.width, height, segment.start, segment.end, text);
    }

	private boolean FitsCurrentLine() {
        return fitsWithin(false);
    }
    
    public final boolean fitsWithin(boolean isLastLine) {
        float limit = getLimit();
        
        // A non-positive or huge limit means no height bound, so every line fits.
        if (limit <= 0 || limit >= Integer.MAX_VALUE) return true;
        
        // A preview counts one extra line and accepts a height equal to the limit; otherwise the
        // height must stay strictly below it.
        boolean isPreview = state.options.isLineLimit() && state.options.isNoClip() && state.options.isFitBlackBox();
        
        int heightMod = 0;
        if (isPreview)
        	heightMod++;
        
        if (isLastLine) heightMod++;
        
        float h;
        try {
        	// lineCount is raised only for the spacing computation and restored in finally, even
        	// if it throws. With no lines and no extra, h is 0, so the first line is tried
        	// whenever the limit is positive.
        	state.lineCount += heightMod;	// adjust the line spacing computation
        	h = (state.lineCount == 0) ? 0 : getLineSpacing();
        	
        	if (isPreview) {
        		return h <= limit;
        	} else {
        		return h < limit;
        	}
        } finally {
        	state.lineCount -= heightMod;
        }
    }
    
    public final float getAscent()
    {
        return ascent;
    }
    
    public final float getDescent()
    {
        return descent;
    }
    
    public final float getLeading()
    {
        return leading;
    }
    
    public final float getLineHeight()
    {
        return lineHeight;
    }
    
    private FontInstance getDisplayFont() {
        return fallbackFont != null ? fallbackFont : font;
    }

    private LineState CreateState()
    {
        LineState lineState = new LineState();
        lineState.text = text;
        lineState.font = font;
        lineState.options = options;
        // Vertical text swaps the dimensions so the state's width always runs along a line.
        if (options.isDirectionVertical())
        {
            lineState.height = availableWidth;
            lineState.width = availableHeight;
        }
        else
        {
            lineState.width = availableWidth;
            lineState.height = availableHeight;
        }
        if (defaultOptions)
        {
            lineState.indent = 0;
            lineState.tabStops = TabStopDefaults.getDefaultTabStops(graphics, font);
        }
        else
        {
            // One-element array used as an out parameter: getTabStops stores the first tab offset
            // there, which becomes the indent.
            float[] firstTabOffset = {0};
            lineState.tabStops = options.getTabStops(firstTabOffset);
            lineState.indent = firstTabOffset[0];
        }
        // Tabs count only when there are non-zero tab stops
        lineState.hasTabs = text.contains("\t") &&
            (lineState.tabStops.length > 1 || lineState.tabStops.length == 1 && lineState.tabStops[0] != 0);
        lineState.lineBreak = newLine;
        lineState.lineStart = 0;
        lineState.lineEnd = 0;
        return lineState;
    }
    
    public final float adjustLineHeight(float lineHeight) {
        // Factors: no lines yet, or one vertical or right-to-left line, give 1.11; an italic font
        // gives 1.11 * (lineHeight - leading); zero leading gives 1.11; anything else 1.08.
        if (getOptions().isGenericTypographic()) return lineHeight;
        
        if (state.lineCount == 0)
            return 1.11f * lineHeight;

        if (state.lineCount == 1 &&
            (getOptions().isDirectionVertical() || getOptions().isDirectionRightToLeft()))
            return 1.11f * lineHeight;

        if (isItalic()) return 1.11f * (lineHeight - leading);
        if (leading == 0)
            return 1.11f * lineHeight;
        
        return 1.08f * lineHeight;
    }
    
    private boolean isItalic() {
    	// Derives a plain-style AWT font and checks its italic angle, so only a slanted design
    	// counts as italic.
    	return getDisplayFont().getAwtFont().deriveFont(Font.PLAIN).getItalicAngle() != 0;
    }

	private void InitMeasurer()
    {
    	FontInstance backupFont = null;
    	
    	// The fallback reaches the measurer only when its name differs from font's.
    	if (hasFontChange()) backupFont = fallbackFont;
    	
    	MeasurerFactory Factory = new MeasurerFactory(text, font, backupFont, renderContext);
    	
    	// With skipMeasurer set, textMeasurer stays null.
    	if (skipMeasurer == false) textMeasurer = Factory.createTextMeasurer();
    	
    	// A full text layout is used when either font lacks glyph info, or when the font is
    	// monospaced and the text is longer than one character or a global setting asks for it;
    	// otherwise per-character widths.
    	if (needsComplexLayout(font, text))
    	{                
    		measure = new LayoutMeasure(Factory.createLayout());
    	} 
    	else measure = new TextWidths(text, font, backupFont);
    }
	
	private boolean needsComplexLayout(FontInstance font, String CaptionString) {
		if (fallbackFont != null && fallbackFont.getFamily().getGlyphInfo(fallbackFont.getStyleFlags()) == null) return true;
        if (font.getFamily().getGlyphInfo(font.getStyleFlags()) == null) return true;

        boolean isMonospacedFont = !FontMeasurements.isProportional(font, CaptionString);

        if (isMonospacedFont)
        {
            if (CaptionString.length() > 1) return true;
            if (LayoutSettings.useComplexShaping ||
                LayoutSettings.useTextMeasurer)
                return true;
        }

        return false;
    }
	
	public final float getLimit() {
        // The limit runs across the lines: the available width for vertical text, the height
        // otherwise.
        float maxDim = (getOptions().isDirectionVertical()) ? getAvailableWidth() :
            getAvailableHeight();
        getOptions().isGenericTypographic();
        return maxDim;
    }
	
	public final float getPadding(float runWidth)
    {
        // One sixth of an em for non-typographic formats, 0 for typographic ones, the same for
        // every run.
        return computePadding(graphics, options, font);
    }
	
    public final float getPaddedWidth(float runWidth)
    {
        return computePadding(graphics, options, font) + scaleByFactor(runWidth);
    }
    
    public final float getTotalPadding(float runWidth)
    {
        return scaleByFactor(runWidth) + 2 * computePadding(graphics, options, font);
    }
    
    public final float computeAvailableWidth(float width)
    {
        float paddingFactor = getFactor(false);
        // Inverts getTotalPadding for a single line. Example: width 206 and padding 3 give (206 -
        // 6) / 1.03 = 194.17, and 194.17 * 1.03 + 6 = 206.
        return (width - 2 * computePadding(graphics, options, font)) / (paddingFactor + 1);
    }

    private static float computePadding(Graphics graphics, StringFormat options, FontInstance font)
    {        
        if (options.isGenericTypographic())
            return 0;
        return 0.166666667f * FontMeasurements.getEmSize(font.getSize(),
            font.getUnit(), graphics);		// 1/6 of an em as the automatic padding
    }
    
    private float scaleByFactor(float runWidth) {
        // Factor is 0.03 while at most one line is built, 0.003 beyond that, and 0 for typographic
        // formats.
        return getFactor(state.lineCount > 1) * runWidth;
    }
    
    private float getFactor(boolean multiline) {
        if (options.isGenericTypographic()) return 0;
        
        if (multiline) return 0.003f;
        else return 0.03f;
    }

    public final AffineTransform getTransform()
    {
        if (getOptions().isDirectionVertical())
            return verticalTransform;
        // Horizontal text gets a new identity transform on each call.
        return new AffineTransform();
    }
    
}
