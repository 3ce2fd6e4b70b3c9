/*
 * Plays drawing commands in the style of Windows metafiles onto a Java2D Graphics2D. Callers set
 * the mapping mode, window and viewport, pick objects from an object table, then stroke, fill,
 * clip, copy bitmaps and draw text. All settings live in a GraphicsState that saveState and
 * restoreState push and pop. updateScale turns mode, window and viewport into
 * state.inverseTransform, and applyTextTransform joins it with the world transform and the
 * constructor's initialTransform into the graphics transform. Paths collect already-transformed
 * points while inPath is set. paintMode and fontMode remember what is applied so repeated draws
 * skip it; endDraw gives the target back its starting settings.
 */
package com.aspose.email.internal.render;

import com.aspose.email.internal.blend.ColorComposite;
import com.aspose.email.internal.blend.ContextFactoryComposite;
import com.aspose.email.internal.bmp.Brush;
import com.aspose.email.internal.bmp.GlyphRun;
import com.aspose.email.internal.bmp.LinearSolver;
import com.aspose.email.internal.bmp.Pen;
import com.aspose.email.internal.bmp.RecordBase;
import com.aspose.email.internal.bmp.SolidColorPaint;
import com.aspose.email.internal.bytes2.ColorMap;
import com.aspose.email.internal.bytes2.HintDescriptor;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.ScreenDevice;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.errors.SolverException;
import com.aspose.email.internal.fontnames.NameChecks;
import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.frames.TextContext;
import com.aspose.email.internal.graphics.GraphicsSettings;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.measure.BoundsGraphics;
import com.aspose.email.internal.textout.TextOutOptions;
import com.aspose.email.internal.objectrecords2.TextRecord;
import com.aspose.email.internal.wmfobject.ExtraData;
import com.aspose.email.internal.wmfobject.FontDescriptor;
import com.aspose.email.internal.wmfobject.WmfFont;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RasterFormatException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * One instance drives one target Graphics wrapper. The constructor takes over the wrapper's
 * transform, and the instance then keeps the state for one playback: the object table, the pen
 * position, the saved-state stack and the caches of what paint and font are applied.
 */
public abstract class BaseRenderer
{
    /**
     * Stock objects reached by selectObject with a negative index, whose low 31 bits index this
     * array. For example Integer.MIN_VALUE + 4 masks to 4 and selects the black solid paint. Null
     * slots select nothing, and indexes past the end select nothing either.
     */
    static final Object[] presets = ((new Object[]{
        new SolidColorPaint(Color.WHITE),
        new SolidColorPaint(Color.LIGHT_GRAY),
        new SolidColorPaint(Color.GRAY),
        new SolidColorPaint(Color.DARK_GRAY),
        new SolidColorPaint(Color.BLACK),
        new SolidColorPaint(null),
        new Pen(Pen.createStroke(0, 0), Color.WHITE),
        new Pen(Pen.createStroke(0, 0), Color.BLACK),
        new Pen(Pen.createStroke(5, 0), null),
        null,
        new WmfFont("Tahoma", 0, 12),
        new WmfFont("Tahoma", 0, 12),
        new WmfFont("Tahoma", 0, 12),
        new WmfFont("Tahoma", 1, 12),
        new WmfFont("Tahoma", 0, 12),
        null,
        new WmfFont("Tahoma", 0, 12),
        new WmfFont("Tahoma", 0, 12),
        null,
        null
    }));
    
    /**
     * Face names matched case-insensitively in drawTextRuns. On a match, each character whose high
     * byte is zero is moved into the 0xF000 range before the glyphs are laid out.
     */
    static final String[] symbolFonts = new String[]{
        "Wingdings", "Wingdings 1", "Wingdings 2", "Symbol", "Webdings", "MT Extra"
    };
    
    // Composite modes
    public static final Composite compositeMergeNotPen = new ContextFactoryComposite(new LuminanceMaskOrBlendCompositeFactory());
    public static final Composite compositeNotCopyPen = new ContextFactoryComposite(new NotSourceBlendCompositeFactory());
    public static final Composite compositeNotMergePen = new ContextFactoryComposite(new NorBlendCompositeFactory());
    public static final Composite compositeMaskPen = new ContextFactoryComposite(new AndBlendContextFactory());
    public static final Composite compositeMaskPenNot = new ContextFactoryComposite(new AndNotCompositeContextFactory());
    public static final Composite compositeXorPen = new ContextFactoryComposite(new XorBlendCompositeFactory());
    public static final Composite compositeMergePen = new ContextFactoryComposite(new OrCompositeContextFactory());
    public static final Composite compositeMaskNotPen = new ContextFactoryComposite(new LuminanceMaskBlendCompositeFactory());
    public static final Composite compositeNotMaskPen = new ContextFactoryComposite(new NandCompositeContextFactory());
    public static final Composite compositeNot = new ContextFactoryComposite(new InvertedOverContextFactory());
    public static final Composite compositeNotXorPen = new ContextFactoryComposite(new XnorBlendCompositeFactory());
    public static final Composite compositeMergePenNot = new ContextFactoryComposite(new OrNotCompositeContextFactory());
    /**
     * compositeNop leaves the destination as it is, and compositeSrcOver is plain alpha blending.
     * compositeNone is null, the same value that slot 0 of defaultComposites holds.
     */
    public static final Composite compositeNop = new ContextFactoryComposite(new NullCompositeContextFactory());
    public static final Composite compositeSrcOver = AlphaComposite.SrcOver;
    public static final Composite compositeNone = null;

    /** Fill mode: the brush XORed with the destination (PATINVERT). */
    public static final int PATTERN_INVERT = 1;
    /** Fill mode: the brush ANDed with the destination. */
    public static final int PATTERN_AND = 2;
    /** Fill mode: the destination is left as it is. */
    public static final int DESTINATION = 3;
    
    /**
     * Composite for each binary raster op code. The table is indexed by the value setRop2 stores
     * through setFontSize into state.fontSize. applyFillHints reads it only for codes 1 to 16, so
     * slot 0 is never used. The constructor copies the table and puts colour-mapped solid black
     * and white composites into slots 1 and 16 of its own copy.
     */
    private static final Composite[] defaultComposites = new Composite[]{
        /* 0 */ null,
        /* 1 */ null,
        /* 2 */ compositeNotMergePen,
        /* 3 */ compositeMaskNotPen,
        /* 4 */ compositeNotCopyPen,
        /* 5 */ compositeMaskPenNot,
        /* 6 */ compositeNot,
        /* 7 */ compositeXorPen,
        /* 8 */ compositeNotMaskPen,
        /* 9 */ compositeMaskPen,
        /* A */ compositeNotXorPen,
        /* B */ compositeNop,
        /* C */ compositeMergeNotPen,
        /* D */ compositeSrcOver,
        /* E */ compositeMergePenNot,
        /* F */ compositeMergePen,
        /* 10 */ null
    };
    
    /**
     * One flag per raster op code, on the same indexes as defaultComposites. A true entry makes
     * applyFillHints and applyStrokeHints switch shape and text antialiasing off for that code. A
     * false entry keeps the hints chosen from the font or saved from the caller.
     */
    private static final boolean[] antialiasOffModes = new boolean[]{
        /* 0 */ false,
        /* 1 */ false,
        /* 2 */ true,
        /* 3 */ true,
        /* 4 */ false,
        /* 5 */ true,
        /* 6 */ true,
        /* 7 */ true,
        /* 8 */ true,
        /* 9 */ true,
        /* A */ true,
        /* B */ false,
        /* C */ true,
        /* D */ false,
        /* E */ true,
        /* F */ true,
        /* 10 */ true
    };

    static byte[][] packedData = new byte[][]{
        new byte[]{
                (byte)0x72,
                (byte)0x33,
                (byte)0xb3,
                (byte)0x56,
                (byte)0xd2,
                (byte)0xbe,
                (byte)0x0d,
                (byte)0xdf,
                (byte)0x9c,
                (byte)0x22,
                (byte)0x5a,
                (byte)0xce,
                (byte)0x5a,
                (byte)0xad,
                (byte)0xc4,
                (byte)0xbc,
                (byte)0x21,
                (byte)0x8b,
                (byte)0x76,
                (byte)0x38,
                (byte)0x1e,
                (byte)0xf5,
                (byte)0x33,
                (byte)0x6d,
                (byte)0xf9,
                (byte)0x92,
                (byte)0x4e,
                (byte)0x75,
                (byte)0xdc,
                (byte)0xe2,
                (byte)0x96,
                (byte)0x75
        },
        new byte[]{
                (byte)0x74,
                (byte)0x33,
                (byte)0xb1,
                (byte)0x56,
                (byte)0xd2,
                (byte)0xbe,
                (byte)0x04,
                (byte)0xdf,
                (byte)0x90,
                (byte)0x22,
                (byte)0x5f,
                (byte)0xce,
                (byte)0x4e,
                (byte)0xad,
                (byte)0x9d,
                (byte)0xbc,
                (byte)0x70,
                (byte)0x8b,
                (byte)0x69,
                (byte)0x38,
                (byte)0x4d,
                (byte)0xf5,
                (byte)0x60,
                (byte)0x6d,
                (byte)0xb0,
                (byte)0x92
        },
        new byte[]{
                (byte) 0x17, 
                (byte) 0x33 
        },
        new byte[]{
                (byte) 0x19, 
                (byte) 0x33 
        },
        new byte[]{
                (byte) 0x74, 
                (byte) 0x33, 
                (byte) 0xac, 
                (byte) 0x56, 
                (byte) 0xda, 
                (byte) 0xbe, 
                (byte) 0x09, 
                (byte) 0xdf, 
                (byte) 0x8e, 
                (byte) 0x22, 
                (byte) 0x55, 
                (byte) 0xce, 
                (byte) 0x41, 
                (byte) 0xad, 
                (byte) 0xd6, 
                (byte) 0xbc, 
                (byte) 0x3b, 
                (byte) 0x8b, 
                (byte) 0x23, 
                (byte) 0x38, 
                (byte) 0x42, 
                (byte) 0xf5, 
                (byte) 0x7e, 
                (byte) 0x6d, 
                (byte) 0xf8, 
                (byte) 0x92, 
                (byte) 0x4a, 
                (byte) 0x75, 
                (byte) 0xdf, 
                (byte) 0xe2, 
                (byte) 0xcc, 
                (byte) 0x75, 
                (byte) 0x00, 
                (byte) 0xeb 
        },
        new byte[]{
                (byte) 0x17, 
                (byte) 0x33, 
                (byte) 0xe1, 
                (byte) 0x56, 
                (byte) 0xf7, 
                (byte) 0xbe, 
                (byte) 0x03, 
                (byte) 0xdf, 
                (byte) 0x9a, 
                (byte) 0x22, 
                (byte) 0x52, 
                (byte) 0xce, 
                (byte) 0x59, 
                (byte) 0xad, 
                (byte) 0x9c, 
                (byte) 0xbc, 
                (byte) 0x57, 
                (byte) 0x8b, 
                (byte) 0x53, 
                (byte) 0x38, 
                (byte) 0x5d, 
                (byte) 0xf5, 
                (byte) 0x25, 
                (byte) 0x6d, 
                (byte) 0x94, 
                (byte) 0x92, 
                (byte) 0x74, 
                (byte) 0x75, 
                (byte) 0xd9, 
                (byte) 0xe2, 
                (byte) 0x8b, 
                (byte) 0x75 
        }
    };
    
    /**
     * Static memo from face name to the result of NameChecks.isSpecial, shared by all renderers. A
     * null face name is a valid HashMap key and is cached like any other name.
     */
    private static Map booleanCache = new HashMap();

    /**
     * Current drawing settings, and every setter writes here. saveState pushes this object and
     * then carries on with a clone of it, so the saved object is not touched by later setters.
     */
    GraphicsState           state            = new GraphicsState();
    
    /**
     * Non-null only when the target graphics is a BoundsGraphics. In that case drawTextRuns
     * appends a GlyphRun for each run it draws, with its position, text, font, colour and
     * transform.
     */
    public List             textRecords      = null;
    /**
     * Page surfaces (bmp.ImageRenderer) produced while playing, or null when the picture is drawn
     * straight onto the target graphics.
     */
    public List             surfaces         = null;
    
    /**
     * The target's own transform followed by the optional matrix. It is fixed after construction
     * and is the base on which clipTracker and initialTransform are built.
     */
    protected AffineTransform baseTransform = new AffineTransform();
    protected AffineTransform initialTransform;      // device transform used around strokes and fills
    protected AffineTransform spareTransform;
    protected Graphics2D      graphics;             // current java graphics object
    protected Graphics       wrapper;              // current java graphics wrapper
    /**
     * Reports the clip the target graphics had when playback started. updateClip intersects region
     * clips with it, and syncState makes it read the clip again.
     */
    private ClipTracker      clipTracker;
    /**
     * Settings of the wrapper taken at construction; syncState puts them back on the wrapper.
     */
    private GraphicsSettings rootState; 


    /**
     * Saved GraphicsState objects, newest on top. restoreState pops them, and restoreDc turns a
     * saved-state number into a count of pops using the stack size.
     */
    Stack              stateStack   = new Stack();
    
    /**
     * Current position in logical, untransformed integer coordinates. lineTo, ranged polylines and
     * Beziers, and text whose align flags ask to update the position start here.
     */
    java.awt.Point           	penPosition  = new java.awt.Point(0, 0);
  
    /**
     * True between beginPath and endPath or discardPath. While it is set, drawing calls add to
     * state.path instead of painting.
     */
    boolean                inPath;
    /**
     * Object table; the indexes are the handles that records refer to. deleteObject leaves a null
     * in the slot, and addObject fills the lowest null slot before it appends.
     */
    ArrayList              objects;
    
    /**
     * Which paint is applied to graphics: 0 none, 1 pen, 2 brush, 3 background colour, 4
     * foreground colour. Each activate method returns early when the mode already matches. Any
     * change to the pen, brush or colours must therefore reset it to 0, or the old paint stays in
     * use.
     */
    private int            paintMode   = 0;
    /**
     * 0 means no font is applied. 1 or 2 records which font variant applyFont last put on the
     * graphics. Selecting a font or restoring a state resets it to 0.
     */
    private int            fontMode    = 0;
    /**
     * Colour substitution for every colour that passes through mapColor. It comes from the
     * ColorMap rendering hint when one is present, and otherwise is new ColorMap(1).
     */
    private ColorMap       colorMap    = null;
    Object                 antialiasHint;
    Object                 textAntialiasHint;
    Object                 lcdContrast;
    Object                 textHint;

    /**
     * Per-instance copy of defaultComposites whose slots 1 and 16 hold mapped black and white.
     */
    private Composite[]    activeComposites = null;
    double resolutionX;
    double resolutionY;
    float opacity   = 1.0f;

    /**
     * Output size. setMappingMode uses it for the default isotropic viewport, and combineRegion
     * uses it as the full area for xor and difference.
     */
    Dimension       frameSize;
    /**
     * Size of the source picture. Outside strict mode, setMappingMode uses it for the default
     * isotropic window.
     */
    Dimension       sourceSize;
    /**
     * When true, setMappingMode keeps extents unchanged, text is always drawn with the
     * transformed-text font mode, and drawTextRuns uses a uniform mapping scale for text.
     */
    boolean         strictMode = false;

    /**
     * Decoders chosen per character set, used to turn byte records into text. The value is
     * HintDescriptor.DEFAULT unless the target graphics carries a HintDescriptor rendering hint.
     */
    HintDescriptor  hints;    
    private Collection frames; // frames searched for the substitution font name

    protected BaseRenderer(Graphics target, Matrix matrix)
    {

    	// The target's transform is taken first and the matrix is pre-concatenated. A point
    	// therefore goes through the target transform and then through the matrix.
    	if(target.getCurrentTransform() != null)
    		baseTransform.concatenate(target.getCurrentTransform().getTransform());
    	
    	if(matrix != null) 
    	baseTransform.preConcatenate(matrix.getTransform());
    	
    	wrapper = target;
    	
        graphics = target.getGraphics2D();

        rootState = new GraphicsSettings(wrapper, Matrix.identity, false);        

        // The tracker is built on the raw Graphics2D before the wrapper's transform is changed
        // below.
        clipTracker = new ClipTracker(wrapper.getGraphics2D(), baseTransform);
        
        // From here on the wrapper carries baseTransform as its base and identity as its current
        // transform. All later graphics transforms in this class are built on initialTransform, a
        // copy of baseTransform.
        wrapper.setTransform2(Matrix.wrap(baseTransform));
        wrapper.setCurrentTransform(Matrix.identity.clone2());
        
        initialTransform  = new AffineTransform(baseTransform);
        
        spareTransform  = new AffineTransform();

        // default text antialiasing when the base transform has no shear
        if ((baseTransform.getShearX() == 0) && (baseTransform.getShearY() == 0))
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);

        objects  = new ArrayList();
        // Text runs are recorded only for bounds measurement, which is when the graphics is a
        // BoundsGraphics.
        if((graphics instanceof BoundsGraphics))
        	textRecords = new ArrayList();

        // dynamic redefinition of colors
        Object            value = null;
        
        // A ColorMap hint is used directly. A Map hint is converted, and it is dropped if the
        // conversion throws ColorMapException. Any other value, or no hint at all, ends with the
        // ColorMap(1) fallback below.
        if( (value = graphics.getRenderingHint(ColorMap.HINT_KEY)) != null)
        {
        	if((value instanceof ColorMap))
        		colorMap = (ColorMap)value;
        	else if((value instanceof Map))
        	{
        		try
        		{
        			colorMap = new ColorMap( (Map)value);
        		}
        		catch(ColorMapException e)
        		{
        			colorMap = null;
        		}
        	}
        }

        if(colorMap == null)
        	colorMap = new ColorMap(1);
        
        // Copied so that the per-instance black and white slots do not change the shared static
        // table.
        activeComposites = defaultComposites.clone();
        
        activeComposites[1] = new ColorComposite(mapColor(Color.black));
        activeComposites[16] = new ColorComposite(mapColor(Color.white));
        
        hints = HintDescriptor.DEFAULT;
        
        // Only a HintDescriptor value replaces DEFAULT; any other hint value is ignored.
        if( (value = graphics.getRenderingHint( HintDescriptor.HINT_KEY)) != null)
        {
        	if((value instanceof HintDescriptor))
        		hints = (HintDescriptor)value;
        }
        
        // A plain, case-sensitive substring test on the os.name property chooses the value stored
        // in textHint.
        if(System.getProperty("os.name").indexOf("win") >= 0)
        	textHint = RenderingHints.VALUE_TEXT_ANTIALIAS_GASP;
        else
        	textHint = RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB;
        
        // The caller's hints are remembered so that applyFillHints and applyStrokeHints can put
        // them back after raster ops that switch antialiasing off. A missing antialiasing hint
        // defaults to on, a missing text hint to default, and a missing LCD contrast stays null.
        RenderingHints        hints2 = graphics.getRenderingHints();
        
        if( (antialiasHint = hints2.get(RenderingHints.KEY_ANTIALIASING)) == null)
        	antialiasHint = RenderingHints.VALUE_ANTIALIAS_ON;
        if( (textAntialiasHint = hints2.get(RenderingHints.KEY_TEXT_ANTIALIASING)) == null)
        	textAntialiasHint = RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT;
        
        lcdContrast = hints2.get(RenderingHints.KEY_TEXT_LCD_CONTRAST);

        // selecting system objects with negative indices
        selectObject(Integer.MIN_VALUE);
        // MIN_VALUE + 7 and MIN_VALUE + 13 mask to presets 7 and 13, the black pen and a Tahoma
        // font. The call above masks MIN_VALUE to preset 0, the white solid paint, so playback
        // starts with all three kinds of object selected.
        selectObject(-2147483641);
        selectObject(-2147483635);

        // Both colours pass through the colour map, so text starts as mapped black on mapped white
        // with plain source-over blending.
        setBackground(Color.WHITE);
        setForeground(Color.BLACK);
        graphics.setComposite(compositeSrcOver);
    }
    
    /**
     * Returns -1, 1 or 0. constrainViewport uses it so that both viewport extents keep their own
     * sign when rescaled.
     */
    private static double sign(double value)
    {
      if(value < 0) return -1.0;
      if(value > 0) return  1.0;
      return 0.0;
    }
    /**
     * Ends drawing: the graphics object gets back the settings it had when the renderer was
     * created.
     */
    public void endDraw()
    {
        // Goes through syncState, which also lets clipTracker read the restored clip again.
        syncState();
    }

    /**
     * A face name for a font that names none, chosen by character set and pitch: symbol fonts,
     * the East Asian character sets, fixed pitch, and otherwise a sans serif face.
     */
    public String resolveFamily(int charset, int pitch)
    {
        // Only the low byte of the charset counts, so 0x180 is handled like 128. Charsets without
        // a case fall through to the choice by pitch.
        switch (charset & 0xFF)
        {
            case 2:
                return "Symbol";
            case 128:
                return "MS Gothic";
            case 129:
                return "Gulim";
            case 134:
                return "SimSun";
            case 136:
                return "MingLiU";
            default:
                break;
        }
        // A value of 1 in the low two bits of pitch picks the fixed-pitch face; the other values
        // give Arial.
        if ((pitch & 3) == 1)
            return "Courier New";
        return "Arial";
    }

    public void syncState()
    {
        // Puts back the wrapper settings taken at construction, then lets clipTracker read the
        // graphics clip again.
        rootState.restore(wrapper);
        clipTracker.refresh(wrapper.getGraphics2D());
    }
    public void saveState()
    {
        // The live state is pushed and drawing continues on its clone, so the pushed object keeps
        // the values it had at this point.
        stateStack.push(state);
        state = (GraphicsState)state.clone();
    }
    /**
     * flags is a negative count of states to pop: -1 pops one, -3 pops three, and popping stops
     * early on an empty stack. Zero or a positive value pops nothing but still clears the caches.
     * The paint and font caches are cleared and the transform is rebuilt because the restored
     * state may hold a different pen, brush, font or mapping.
     */
    public void restoreState(int flags)
    {
        paintMode = fontMode = 0;
        
        // Post-increment: with flags = -2 the test sees -2 and then -1, so exactly two states are
        // popped.
        while(flags++ < 0)
        {
        	if(stateStack.isEmpty())
        		break;
        	state = (GraphicsState)stateStack.pop();
        }
        refreshTransform();
    }
    /**
     * Changes the world transform kept in state.textTransform. Mode 1 resets it to identity and
     * ignores mapping. Mode 2 makes points go through mapping before the current transform. Mode 3
     * makes them go through the current transform and then mapping. Any other mode replaces the
     * transform with a copy of mapping.
     */
    public void applyTransform(AffineTransform mapping, int mode)
    {
        AffineTransform tempMatrix;
        switch(mode)
        {
	        case 1:    
	        	tempMatrix = new AffineTransform();
	        	break;
	        case 2:
		        if(state.textTransform != null)
		        {
		        	tempMatrix = (AffineTransform)state.textTransform.clone();
		        	tempMatrix.concatenate(mapping);
		        }
		        else
		        	tempMatrix = (AffineTransform)mapping.clone();
		        break;
	        case 3:
	        	tempMatrix = (AffineTransform)mapping.clone();
		        
	        	if(state.textTransform != null)
	        		tempMatrix.concatenate(state.textTransform);
	        	break;
	        default:
	        	tempMatrix = (AffineTransform)mapping.clone();
        }

        applyTextTransform(tempMatrix);
    }

    void setClipOrigin(int x, int y)
    {
        // state.clipBounds holds the window origin and extent. Every change to it or to the
        // viewport runs updateScale again, which rebuilds the mapping and the graphics transform.
        state.clipBounds.setLocation(x, y);
        updateScale();
    }
    public void offsetClipOrigin(int dx, int dy)
    {
        // A relative move: origin (10,20) offset by (5,-5) becomes (15,15).
        setClipOrigin(state.clipBounds.x + dx, state.clipBounds.y + dy);
    }
    void setViewportOrigin(int x, int y)
    {
    	state.viewport.setLocation(x, y);
        updateScale();
    }
    public void offsetViewportOrigin(int dx, int dy)
    {
        setViewportOrigin(state.viewport.x + dx,state.viewport.y + dy);
    }

    public void setClipOriginPoint(Point point)
    {
        state.clipBounds.setLocation(point);
        updateScale();
    }

    public void setClipSize(Dimension size)
    {
    	state.clipBounds.setSize(size);
        updateScale();
    }
    public void setViewportOriginPoint(Point origin)
    {
    	state.viewport.setLocation(origin);
        updateScale();
    }
    public void setViewportSize(Dimension Size)
    {
    	state.viewport.setSize(Size);
        updateScale();
    }

    /**
     * scaleRect reads the arguments as numerator and denominator pairs: the width is scaled by
     * x1/y1 and the height by x2/y2. In isotropic mode the viewport is then fitted again before
     * the mapping is rebuilt.
     */
    public void scaleClip(int x1, int y1, int x2, int y2)
    {
        scaleRect(state.clipBounds, x1,y1, x2,y2);
        constrainViewport();
        updateScale();
    }
    /**
     * Same pairing as scaleClip, applied to the viewport extent.
     */
    public void scaleViewport(int x1, int y1, int x2, int y2)
    {
        scaleRect(state.viewport, x1,y1, x2,y2);
        constrainViewport();
        updateScale();
    }
    public void setMappingMode(int mode)
    {
    	// Runs only outside strict mode, when the mode really changes, and when both sizes are
    	// known. With mode 7, a frame of 800x600 and a source of 80x60, the viewport becomes 800
    	// by -600 and the window 800 by 600, so the scales are 1 and -1. Mode 8 resets both
    	// extents to 1 by 1. Either way the mode is stored and the scale rebuilt.
    	if(mode != state.alphaRule && !strictMode && frameSize != null && sourceSize != null)
            switch(mode)
            {
	            case 7:
		            state.viewport.setSize(frameSize.width, -frameSize.height);
		            state.clipBounds.setSize(sourceSize.width*10, sourceSize.height*10);
		            break;
	            case 8:
		            state.viewport.setSize(1,1);
		            state.clipBounds.setSize(1,1);
		            break;
            }
        
    	state.alphaRule = mode;
        constrainViewport();
        updateScale();
    }
    
    public void setTransform(AffineTransform mapping)
    {
        // Replaces the world transform with a copy of mapping; null means identity.
        if(mapping != null)
            applyTextTransform((AffineTransform)mapping.clone());
        else
            applyTextTransform(new AffineTransform());
    }

   	public void setShape(Shape shape)
    {
   		// Sets the clip outline exactly as given, without mapping it through state.transform. A
   		// null shape removes the region clip.
   		setOutlineShape(shape);
    }

    public void setRegion(Shape shape, int operation)
    {
    	
        // The shape is mapped through state.transform first. state.outline is therefore kept in
        // the space beneath the device transform, and it stays in place when the mapping changes
        // later.
        if(state.transform != null)
            combineRegion(state.transform.createTransformedShape(shape), operation);
        else
            combineRegion(shape, operation);
        
    }

    public void combineRegion(Shape contour, int operation)
    {
    	
    	// A null state.outline means there is no region clip. The operations are 1 intersect, 2
    	// union, 3 xor, 4 difference and 5 copy, and any other value throws ColorMapException.
    	// Each result is stored through setOutlineShape, which works out the graphics clip again.
    	Shape outline = state.outline;
    	
        Area mixedArea = null;
        switch (operation)
        {
	        case 1: // intersect
		
	            if(outline != null) 
	            {
	                // Intersecting with a null shape leaves the clip unchanged.
	                if(contour == null) 
	                	return;
	                (mixedArea = new Area(outline)).intersect(new Area(contour));
	                setOutlineShape(mixedArea);
	                return;
	            }
	            // no clip to restrict
	            setOutlineShape(contour);
	            return;
	        	
	        // With no region clip, a union keeps the unclipped state and the method falls out of
	        // the switch without changing anything.
	        case 2: // union
		
	            if(outline != null) 
	            {
	        		// A union with a null shape removes the region clip.
	        		if(contour == null) 
	        		{
	        			setOutlineShape(null);
	        			return;
	        		}
	        		(mixedArea = new Area(outline)).add(new Area(contour));
	        		setOutlineShape(mixedArea);
	        		return;
				}
	            // not clipped, leaving as is
	            break;
	        	
	        case 3: // xor
	        case 4: // diff
	        	// For xor and difference, a missing side stands for the whole frame rectangle, so
	        	// frameSize must be set. For example, with no clip, difference with a 10x10 square
	        	// clips to the frame minus that square.
	        	if(outline == null)
	        		outline = new Rectangle(new Point(0, 0), frameSize);
	        	if(contour == null) 
	        		contour = new Rectangle(new Point(0, 0), frameSize);
	        	switch (operation)
	        	{
		        	case 3: 		// xor
			        	(mixedArea = new Area(outline)).exclusiveOr(new Area(contour));
			        	break;
		        	case 4: 		// diff
			        	(mixedArea = new Area(outline)).subtract(new Area(contour));
			        	break;
	        	}
	        	setOutlineShape(mixedArea);
	        	return;
	        	
	        // Copy replaces the outline with the contour; a null contour removes the clip.
	        case 5: // copy
	        	setOutlineShape(contour);
	        return;
		
	        default: // unknown operation
	        	throw new ColorMapException("Unknown region operation");
        }

    }
    public void clipPath(int operation)
    {
        // The path is already in transformed space, so it is combined without a further mapping.
        // It is then used up, and a second call does nothing.
        if(state.path != null) 
        {
        	combineRegion(state.path, operation);
        	state.path = null;
        }
    }
    public void translateClip(int dx, int dy)
    {
		// Moves the stored outline by dx,dy in its own space, not in logical units. With no region
		// clip there is nothing to move.
		if(state.outline == null)
			return;
		setOutlineShape(AffineTransform.getTranslateInstance(dx,dy).createTransformedShape(state.outline));
    }

    public void setVisibility(int flag) 
    {
        // Only 2 makes text boxes opaque; any other value leaves them transparent. paintMode is
        // reset so the next activation applies its paint again.
        state.visible = (flag == 2);
        state.opaqueBackground = state.visible;
        paintMode = 0;
    }
    public void setRenderingMode(int flag) 
    {
        state.renderingMode = flag;
    }
    public void setBackground(Color color)
    {
        // Resets the paint cache so that the next activateBackground applies the new colour.
        state.background = mapColor(color);
        state.backgroundColor = state.background;
        paintMode = 0;
    }
    public void setForeground(Color color)
    {
        state.foreground = mapColor(color);
        // The cache is reset only when the foreground colour is the active paint; an active pen or
        // brush stays applied.
        if(paintMode == 4)
        	paintMode = 0;
    }
    public void setAntialiasing(int hint)
    {
        state.antialiasing = hint;
    }
    public void setInterpolation(int interpolation)
    {
        state.interpolation = interpolation;
    }
    public void setLineWidth(float width)
    {
        // Clamped to the range 1 to 100: 0.5 becomes 1 and 250 becomes 100.
        if(width < 1f) width = 1f;
        if(width > 100f) width = 100f;
        state.lineWidth = width;
    }
    
    Shape toUserSpace() 
    {
        // state.path holds transformed points, and strokeShape and fillShape apply state.transform
        // again, so the path is mapped back first. If the transform cannot be inverted, the path
        // is returned unchanged.
        if(state.transform != null) 
        { 
                try { return state.transform.createInverse().createTransformedShape(state.path); } catch(NoninvertibleTransformException e) {}
        }
        return state.path;
    }
    
    public void strokeCurrentPath() 
    {
        // The path is not used up, so the same path can be filled or clipped afterwards.
        if(state.path == null)
        	return;
        strokeShape(toUserSpace());
    }
    
    public void fillCurrentPath() 
    {
    	// The brush is applied before filling, so the fill uses the brush and the composite for
    	// the current raster op.
    	if(state.path == null)
    		return;
        activateFill();
        fillShape(toUserSpace());
    }
    
    public void flattenPath()
    {
    	// Curves become line segments with a flatness of one thousandth of the bounds' width plus
    	// height: a 300 by 200 path is flattened to within 0.5. Any exception leaves the path as
    	// it was.
    	if(state.path == null)
    		return;
        try 
        {
        	GeneralPath result = new GeneralPath(state.path.getWindingRule());
        	java.awt.Rectangle rect; 
            double             flatness = ((rect = state.path.getBounds()).getWidth() + rect.getHeight()) / 1000.0;

            result.append(state.path.getPathIterator(null, flatness), false); 
            state.path = result; 
        } catch(Exception e) {}
    }
    
    
    void moveToPoint(int x, int y)
    {
        // Like every path builder here, points go into state.path after state.transform.
        // state.path must exist, so these helpers run only after beginPath.
        if(state.transform != null)
        {
            Point2D.Float point = new Point2D.Float(x, y);
            state.transform.transform(point, point);
            state.path.moveTo(point.x, point.y);
        }
        else
            state.path.moveTo(x,y);
    }
    
    void lineToPoint(int x, int y)
    {
        if(state.transform != null)
        {
            Point2D.Float point = new Point2D.Float(x, y);
            state.transform.transform(point, point);
            state.path.lineTo(point.x, point.y);
        }
        else
            state.path.lineTo(x,y);
    }
    
    void addPolyline(Point[] polyline)
    {
    	// The polyline is added as its own subpath. The path then moves back to its previous
    	// current point, so later lineTo calls carry on from where they were. polyline must hold
    	// at least one point.
    	Point2D lastPoint = state.path.getCurrentPoint();
        Point2D[] points2D;
        
    	if(state.transform != null)
        {
            points2D = new Point2D[polyline.length];
        	state.transform.transform(polyline, 0, points2D, 0, polyline.length);
        	
    		state.path.moveTo((float)points2D[0].getX(), (float)points2D[0].getY());
    		for(int i=1; i<points2D.length; i++)
    			state.path.lineTo((float)points2D[i].getX(), (float)points2D[i].getY());
        }
        else
        {
    		state.path.moveTo(polyline[0].x, polyline[0].y);
    		for(int i=1; i<polyline.length; i++)
    			state.path.lineTo(polyline[i].x, polyline[i].y);
        }
        if(lastPoint != null)
        	state.path.moveTo((float)lastPoint.getX(), (float)lastPoint.getY());
    }

    void addPolylineRange(Point[] polyline, int startIndex, int endIndex)
    {
        Point2D[] points2D;
        // The current subpath continues through points startIndex to endIndex-1. The pen then
        // moves to the last of them in logical coordinates. Every point is transformed, even when
        // only a range is used.
        if(state.transform != null)
        {
        	points2D = new Point2D[polyline.length];
        	state.transform.transform(polyline, 0, points2D, 0, polyline.length);
        	for(int i=startIndex; i<endIndex; i++)
        		state.path.lineTo((float)points2D[i].getX(), (float)points2D[i].getY());
        }
        else
        {
    		for(int i=startIndex; i<endIndex; i++)
    			state.path.lineTo(polyline[i].x, polyline[i].y);
        }
        if(startIndex < endIndex)
        	movePen(polyline[endIndex-1].x, polyline[endIndex-1].y);
    }
    
    void addBezier(Point[] curve)
    {
    	// curve holds a start point followed by groups of three: two control points and an end
    	// point. Its length must be 1 + 3n, so 7 points add two cubic segments. The previous
    	// current point is restored afterwards, as in addPolyline.
    	Point2D lastPoint = state.path.getCurrentPoint();
        Point2D[] points2D;
        
        if(state.transform != null)
        {
        	points2D = new Point2D[curve.length];
        	state.transform.transform(curve, 0, points2D, 0, curve.length);
        	
    		state.path.moveTo((float)points2D[0].getX(), (float)points2D[0].getY());
    		for(int i=1; i<curve.length; i += 3)
    			state.path.curveTo((float)points2D[i].getX(),(float)points2D[i].getY(), (float)points2D[i+1].getX(),(float)points2D[i+1].getY(), (float)points2D[i+2].getX(),(float)points2D[i+2].getY());
        }
        else
        {
    		state.path.moveTo(curve[0].x, curve[0].y);
            for(int i=1; i<curve.length; i += 3)
            	state.path.curveTo(curve[i].x,curve[i].y, curve[i+1].x,curve[i+1].y, curve[i+2].x,curve[i+2].y);
        }
        if(lastPoint != null)
        	state.path.moveTo((float)lastPoint.getX(), (float)lastPoint.getY());
    }

    void addBezierRange(Point[] sequence, int startIndex, int endIndex)
    {
        Point2D[] points2D;
        // Unlike addBezier, this continues the current subpath from its current point. endIndex -
        // startIndex must be a multiple of three so that each step finds its three points.
        if(state.transform != null)
        {
        	points2D = new Point2D[sequence.length];
        	state.transform.transform(sequence, 0, points2D, 0, sequence.length);
            for(int i = startIndex; i < endIndex; i += 3)
            	state.path.curveTo((float)points2D[i].getX(),(float)points2D[i].getY(), (float)points2D[i+1].getX(),(float)points2D[i+1].getY(), (float)points2D[i+2].getX(),(float)points2D[i+2].getY());
        }
        else
        {
            for(int i = startIndex; i < endIndex; i+=3)
            	state.path.curveTo(sequence[i].x,sequence[i].y, sequence[i+1].x, sequence[i+1].y, sequence[i+2].x, sequence[i+2].y);
        }
        if(startIndex < endIndex)
        	movePen(sequence[endIndex-1].x, sequence[endIndex-1].y);
    }
    void appendShape(Shape shape)
    {
    	// The shape is appended as a separate subpath, and the earlier current point is then
    	// restored.
    	Point2D lastPoint = state.path.getCurrentPoint();
    	if(state.transform != null)
    		shape = state.transform.createTransformedShape(shape);
    	state.path.append(shape, false);
    	if(lastPoint != null)
    		state.path.moveTo((float)lastPoint.getX(), (float)lastPoint.getY());
    }
    void appendShapeConnected(Shape shape)
    {
    	// A connected append joins the path's current point to the shape's first point. The
    	// shape's end point, mapped back to logical space, becomes the pen position. Because
    	// inPath is set, moveTo also records that point in the path.
    	if(state.transform != null)
    		shape = state.transform.createTransformedShape(shape);
    	state.path.append(shape, true);
        
        Point2D postion = state.path.getCurrentPoint();
        if(state.transform != null)
	        try { state.transform.inverseTransform(postion, postion); } catch(NoninvertibleTransformException e) {}
        moveTo((int)postion.getX(), (int)postion.getY());
    }
    
    void addPolygons(Point[][] polygons)
    {
        // Null or empty polygons are skipped, and each of the others becomes a closed subpath.
        // After closePath the current point is the polygon's first point, so the pen ends at the
        // first point of the last polygon.
        for(int i = 0; i < polygons.length; i++) 
        {
            Point[] pointArray;
            if((pointArray = polygons[i]) == null || pointArray.length <= 0) continue;
            if(state.transform != null)
            {
            	Point2D.Float[]  points = new Point2D.Float[pointArray.length];
            	state.transform.transform(pointArray, 0, points, 0, pointArray.length);
                state.path.moveTo((float)points[0].getX(), (float)points[0].getY());
                for(int j = 1; j < pointArray.length; j++)
                	state.path.lineTo((float)points[j].getX(), (float)points[j].getY());
                state.path.closePath(); 
            } 
            else
            {
                state.path.moveTo(pointArray[0].x, pointArray[0].y); 
                for(int j = 1; j < pointArray.length; j++)
                	state.path.lineTo(pointArray[j].x, pointArray[j].y);
                state.path.closePath();
            }
        }
        Point2D lastPoint;
        if((lastPoint = state.path.getCurrentPoint()) != null) 
        {
            if(state.transform != null)
                try { state.transform.inverseTransform(lastPoint, lastPoint); } catch(NoninvertibleTransformException e) {}
            movePen((int)lastPoint.getX(), (int)lastPoint.getY());
        }
    }

    public void moveTo(int x, int y)
    {
    	// Inside a path this also starts a new subpath; the pen moves in both cases.
    	if(inPath)
    		moveToPoint(x, y);
        movePen(x, y);
    }
    public void lineTo(int x, int y)
    {
    	// Outside a path the line is stroked at once from the pen position. In both cases the pen
    	// then moves to x,y.
    	if(inPath) 
    	{
    		lineToPoint(x, y);
    	}
    	else
    	{
        	strokeShape(new Line2D.Float(penX(),penY(), x,y));
    	}
        movePen(x, y);
    }
    public void closePath()
    {
    	if(inPath)
    		try { state.path.closePath(); } catch(Exception e) {}
    }
    public void beginPath()
    {
        // The new path uses state.alphaFlag() as its winding rule. It starts with moveTo(0,0), so
        // an early lineTo already has a current point.
        inPath = true;
        state.path = new GeneralPath(state.alphaFlag());
        state.path.moveTo(0,0);
    }
    public void discardPath()
    {
        // Drops the path. endPath below keeps it for stroking, filling or clipping.
        inPath = false; 
        state.path = null;
    }
    public void endPath()
    {
    	inPath = false;
    }

    public void strokePolyline(java.awt.Point[] Sequence)
    {
    	// Fewer than two points draws nothing. Outside a path, the pen is moved to the last point
    	// before the stroke is drawn.
    	if(Sequence.length < 2)
    		return;
    	
        if(inPath)
        	addPolyline(Sequence);
        else 
        {
            java.awt.geom.GeneralPath polyline = new java.awt.geom.GeneralPath(state.alphaFlag());
            polyline.moveTo(Sequence[0].x, Sequence[0].y); 
            for(int i = 1; i < Sequence.length; i++) 
            {
                java.awt.Point point = Sequence[ i ];
                polyline.lineTo(point.x, point.y);
            }
            
            moveTo(Sequence[Sequence.length-1].x, Sequence[Sequence.length-1].y);

            strokeShape(polyline);
        }
    }

    public void strokePolylineRange(java.awt.Point[] Sequence, int startIndex, int Count)
    {
        int endIndex;
        // The range is cut at the end of the array: start 3 with count 10 on 8 points uses points
        // 3 to 7. Outside a path the line starts at the pen position, not at Sequence[startIndex].
        if((endIndex = startIndex + Count) > Sequence.length)
        	endIndex = Sequence.length;
        if(inPath)
        	addPolylineRange(Sequence, startIndex, endIndex);
        else 
        {
            java.awt.geom.GeneralPath polyline = new java.awt.geom.GeneralPath(state.alphaFlag());
            polyline.moveTo(penX(), penY());
            for(int i = startIndex; i < endIndex; i++)
            {
                java.awt.Point point = Sequence[ i ];
                polyline.lineTo(point.x, point.y);
            }
            
            moveTo(Sequence[endIndex-1].x, Sequence[endIndex-1].y);
            strokeShape(polyline);
        }
    }

    public void strokePolylines(java.awt.Point[][] Sequence)
    {
        for(int i = 0; i < Sequence.length; i++)
        	strokePolyline(Sequence[i]);
    }

    public void strokePoints(java.awt.Point[] Sequence)
    {
    	// Draws all points as one line that starts at the current pen position.
    	strokePolylineRange(Sequence, 0, Sequence.length);
    }

    public void strokeBezier(java.awt.Point[] Sequence)
    {
    	// Fewer than four points draws nothing. Otherwise the length must be 1 + 3n, as in
    	// addBezier.
    	if(Sequence.length < 4)
    		return;
    	

        if(inPath)
        	addBezier(Sequence);
        else 
        {
            java.awt.geom.GeneralPath curve = new java.awt.geom.GeneralPath(state.alphaFlag());
            curve.moveTo(Sequence[0].x, Sequence[0].y); 
            for(int i = 1; i < Sequence.length; i+=3) 
            {
                java.awt.Point p1 = Sequence[i];
                java.awt.Point p2 = Sequence[i+1];
                java.awt.Point p3 = Sequence[i+2];
                curve.curveTo(p1.x,p1.y, p2.x,p2.y, p3.x,p3.y);
            }
            
            moveTo(Sequence[Sequence.length-1].x, Sequence[Sequence.length-1].y);

            strokeShape(curve);
        }
    }

    public void strokeBezierRange(java.awt.Point[] sequence, int startIndex, int count)
    {
        int endIndex;
        // count is a number of three-point segments. If they run past the array, the end is cut to
        // a whole number of segments: start 0 with count 3 on 7 points gives an end of 6, which is
        // two segments. Outside a path the curve starts at the pen position and the pen follows
        // each segment's end.
        if((endIndex = startIndex + count * 3) > sequence.length)
        	endIndex = (count = sequence.length - startIndex) - (count % 3);
        if(inPath)
        	addBezierRange(sequence, startIndex, endIndex);
        else 
        {
            java.awt.geom.GeneralPath polyline = new java.awt.geom.GeneralPath(state.alphaFlag());
            polyline.moveTo(penX(), penY());
            for(int i = startIndex; i < endIndex; i+=3)
            {
				java.awt.Point p1 = sequence[i];
				java.awt.Point p2 = sequence[i+1];
				java.awt.Point p3 = sequence[i+2];
                polyline.curveTo(p1.x,p1.y, p2.x,p2.y, p3.x,p3.y);
                movePen(p3.x, p3.y);
            }
            strokeShape(polyline);
        }
    }

    public void strokeBezierSegments(java.awt.Point[] Sequence)
    {
        // Only whole triples are used: 8 points give two segments, from the pen position through
        // points 0 to 5.
        strokeBezierRange(Sequence, 0, Sequence.length / 3);
    }

    public void appendOrStroke(java.awt.Shape Shape)
    {
        // Inside a path the shape becomes its own subpath and the pen does not move.
        if(inPath)
        	appendShape(Shape);
        else
        	strokeShape(Shape);
    }

    public void strokeShapeAndMove(java.awt.Shape Shape)
    {
        // Outside a path, the shape is stroked and its segments are then walked to leave the pen
        // on the last end point. Close segments are skipped, and an empty shape leaves the pen
        // where it was.
        if(inPath) 
        {
        	appendShapeConnected(Shape);
        } 
        else 
        {
            strokeShape(Shape);
            PathIterator     iterator; 
            if((iterator = Shape.getPathIterator(null)).isDone())
            	return;
            float curveX = penX();
            float curveY = penY();
            float[] points =new float[6];
            // the pen ends at the last point of the shape
            while(! iterator.isDone ()) 
            {
                // Move (0) and line (1) segments hold their point in slots 0-1, quadratic segments
                // (2) in slots 2-3, and cubic segments (3) in slots 4-5.
                switch(iterator.currentSegment(points))
                {
	                case 0: 
	                case 1: 
	                    curveX = points[0]; 
	                    curveY= points[1]; 
	                    break;
	                case 2: 
	                	curveX = points[2]; 
	                	curveY = points[3];
	                	break;
	                case 3: 
	                	curveX = points[4]; 
	                	curveY = points[5];
	                	break;
                }
                iterator.next();
            }
            // Truncated to int, like every pen position.
            movePen((int) curveX, (int) curveY);
        }
    }

    public void fillShapeIfNotBuilding(Shape SourceShape)
    {
        // Inside a path the shape is ignored, not added to the path.
        if(inPath)
        	return;
        activateFill();
        fillShape(SourceShape);
    }
    
	public void fillWithComposite(Composite composite, Shape Shape)
	{
        // Only the composite is swapped around this one fill; the brush stays the active paint.
        activateFill();
        Composite old = graphics.getComposite();
        graphics.setComposite(composite);
        fillShape(Shape);
        graphics.setComposite(old);
	}

    public void fillAndStrokePolygons(Point[][] Sequence)
    {
        // Inside a path the polygons are added as subpaths. Otherwise they all form one path that
        // is filled with the brush and then outlined with the pen, so overlapping parts follow the
        // path's fill rule.
        if(inPath) 
        {
        	addPolygons(Sequence);
            return;
        }
        java.awt.geom.GeneralPath polygons = null;
        polygons = new java.awt.geom.GeneralPath(state.alphaFlag());
        for(int i = 0; i < Sequence.length; i++) 
        {
            java.awt.Point[] polyline;
            if((polyline = Sequence[ i ]) == null || polyline.length <= 0) 
            	continue;
            polygons.moveTo(polyline[0].x, polyline[0].y); 
            for(int j = 1; j < polyline.length; j++)
            	polygons.lineTo(polyline[j].x, polyline[j].y);
            polygons.closePath();
        }
        java.awt.geom.Point2D lastPoint = null;
        // After the last closePath the current point is the first point of the last non-empty
        // polygon, and the pen goes there.
        if((lastPoint = polygons.getCurrentPoint()) != null) 
        	movePen((int) lastPoint.getX(), (int) lastPoint.getY());
        activateFill();
        fillShape(polygons);
        strokeShape(polygons);
    }
    public void fillPolygon(Point[] polygon)
    {
    	fillAndStrokePolygons(new Point[][]{polygon});
    }

    private void strokeWithPen(Shape sourceShape)
    {
    	java.awt.Shape transShape;
    	// Draws like strokeShape, but activatePenStroke chooses the stroke hints, which keep
    	// source-over blending in place of the raster op composite.
    	java.awt.Stroke savedStroke = graphics.getStroke();
        activatePenStroke();

        // A wide pen is drawn under the current graphics transform, so its width scales with the
        // mapping.
        if(state.strokeStyle.isWide())
        { 
        	graphics.draw(sourceShape);
            return;
        }

        AffineTransform currentTransform;
        boolean         rectFlip;

        if((currentTransform = state.transform) == null)
        	currentTransform = new AffineTransform();
        
        rectFlip = (currentTransform.getType() & java.awt.geom.AffineTransform.TYPE_FLIP) != 0;
        
        		// Handle stroke outline issue with scaling negative rectangles.
        if(rectFlip && (sourceShape instanceof java.awt.Rectangle))
        {
            // Under a flipping transform, the rectangle's sides are swapped on each axis with a
            // negative scale. x 10 with width 20 under a negative x scale becomes x 30 with width
            // -20.
            java.awt.Rectangle sourceRect = (java.awt.Rectangle)((java.awt.Rectangle)sourceShape).clone();

            if(currentTransform.getScaleX() < 0)
            {
                sourceRect.x += sourceRect.width;
                sourceRect.width = -sourceRect.width; 
            }  
	        if(currentTransform.getScaleY() < 0)
	        {
	            sourceRect.y += sourceRect.height;
	            sourceRect.height = -sourceRect.height; 
	        }  
	        sourceShape = sourceRect;
        }

        // The shape goes to device space here and is drawn under initialTransform alone, so a thin
        // pen keeps its width whatever the mapping is.
        transShape = currentTransform.createTransformedShape(sourceShape);

        // Render unscaled stroke.
        AffineTransform savedTransform = graphics.getTransform();
        graphics.setTransform(initialTransform);
        graphics.draw(transShape);
        graphics.setTransform(savedTransform);
        
        // The saved stroke is put back only when the pen is the active paint and the stroke now on
        // the graphics is not a BasicStroke.
        if(paintMode == 1 && ! (graphics.getStroke() instanceof java.awt.BasicStroke)) 
            graphics.setStroke(savedStroke); 
    } 
    
    public void fillAndDrawPolygons(Point[][] sequence)
    {
        // The same as fillAndStrokePolygons, except that the outline goes through strokeWithPen.
        if(inPath) 
        {
        	addPolygons(sequence);
            return;
        }
        java.awt.geom.GeneralPath polygons = null;
        polygons = new java.awt.geom.GeneralPath(state.alphaFlag());
        for(int i = 0; i < sequence.length; i++) 
        {
            java.awt.Point[] polyline;
            if((polyline = sequence[ i ]) == null || polyline.length <= 0) continue;
            polygons.moveTo(polyline[0].x, polyline[0].y); 
            for(int j = 1; j < polyline.length; j++)
            	polygons.lineTo(polyline[j].x, polyline[j].y);
            polygons.closePath();
        }
        java.awt.geom.Point2D lastPoint = null;
        if((lastPoint = polygons.getCurrentPoint()) != null) 
        	movePen((int) lastPoint.getX(), (int) lastPoint.getY());
        activateFill();
        fillShape(polygons);
        strokeWithPen(polygons);
    }
    public void fillAndDrawPolygon(Point[] sequence)
    {
    	fillAndDrawPolygons(new Point[][]{sequence});
    }
    
	public void drawImage(java.awt.image.RenderedImage image,AffineTransform scaleTransform)
	{
		// Draws under the graphics' current transform; the image is not mapped through
		// state.transform.
		graphics.drawRenderedImage(image, scaleTransform);
	}
	
	public void setComposite(Composite composite)
	{
		graphics.setComposite(composite);
	}

	
	public void drawImageWarped(java.awt.image.RenderedImage image,Point2D[] dstPoints, Point2D[] srcPoints)
	{
        // Finds the affine map that sends each of the three source points to its matching
        // destination point. It solves two 3x3 systems, one for x and one for y, then draws the
        // image with that map. If either solve throws SolverException, nothing is drawn.
        LinearSolver        xMatrix = new LinearSolver(3);
        LinearSolver        yMatrix = new LinearSolver(3);
        double              x0, y0; 
        double              x1, y1; 
        double              x2, y2;

        //Matrix Mx + b = X
        x0 = srcPoints[0].getX(); 
        y0 = srcPoints[0].getY();
        // Row i reads a*x_i + b*y_i + c = destination x_i. After solve(), rhs holds a, b and c.
        xMatrix.matrix[0][0]  = x0; 
        xMatrix.matrix[0][1]  = y0; 
        xMatrix.matrix[0][2]  = 1; 
        xMatrix.rhs[0] = dstPoints[0].getX();
        yMatrix.matrix[0][0]  = x0; 
        yMatrix.matrix[0][1]  = y0; 
        yMatrix.matrix[0][2]  = 1; 
        yMatrix.rhs[0] = dstPoints[0].getY();

        x1 = srcPoints[1].getX(); 
        y1 = srcPoints[1].getY();
        xMatrix.matrix[1][0]  = x1; 
        xMatrix.matrix[1][1]  = y1; 
        xMatrix.matrix[1][2]  = 1; 
        xMatrix.rhs[1] = dstPoints[1].getX();
        yMatrix.matrix[1][0]  = x1; 
        yMatrix.matrix[1][1]  = y1; 
        yMatrix.matrix[1][2]  = 1; 
        yMatrix.rhs[1] = dstPoints[1].getY();
        
        x2 = srcPoints[2].getX(); 
        y2 = srcPoints[2].getY();
        xMatrix.matrix[2][0]  = x2; 
        xMatrix.matrix[2][1]  = y2; 
        xMatrix.matrix[2][2]  = 1; 
        xMatrix.rhs[2] = dstPoints[2].getX();
        yMatrix.matrix[2][0]  = x2; 
        yMatrix.matrix[2][1]  = y2; 
        yMatrix.matrix[2][2]  = 1; 
        yMatrix.rhs[2] = dstPoints[2].getY();
        
        try 
        { 
            xMatrix.solve();
            yMatrix.solve();
	        // m00 and m10 come from the x coefficients of the two systems, m01 and m11 from the y
	        // coefficients, and m02 and m12 from the constants. For example, source
	        // (0,0),(1,0),(0,1) mapped to (5,5),(7,5),(5,8) gives scales 2 and 3 with offset 5,5.
	        AffineTransform scaleTransform = new AffineTransform(xMatrix.rhs[0],yMatrix.rhs[0],
	                                                             xMatrix.rhs[1],yMatrix.rhs[1],
	                                                             xMatrix.rhs[2],yMatrix.rhs[2]);
	        
	        graphics.drawRenderedImage(image,scaleTransform);
        } catch(SolverException              ex) 
         {
         }
    }
	
    public void drawRasterOp(int mode, BufferedImage image, Rectangle rectangle, Rectangle sourceRect)
    {
        // The high 16 bits of mode hold the ternary raster op code, so 0x00CC0020 gives 0xCC,
        // which has no case and is drawn with source-over. Each code either fills rectangle
        // directly or sets a bitwise composite through which the source image is drawn. The
        // caller's composite is put back at the end.
        int mapMode = (mode >> 16);
        BufferedImage sourceImage = null;
        Composite savedComposite = graphics.getComposite();
        switch(mapMode)
        {
	        // 0x00 and 0xFF fill with mapped black or mapped white and ignore the image.
	        case 0x00:
	        case 0xFF:
	        {
	            Paint savedPaint = graphics.getPaint();
	            graphics.setComposite(compositeSrcOver);
	            graphics.setPaint(mapColor((mapMode == 0) ? Color.BLACK : Color.WHITE));
	            graphics.fill(rectangle);
	            graphics.setPaint(savedPaint);
	        }
	        break;
	
	        case 0x11: // notSrcErase 
	            graphics.setComposite(compositeNotMergePen);
	            sourceImage = image;
	            break;
	        case 0x33: // notSrcCopy
	            graphics.setComposite(compositeNotCopyPen);
	            sourceImage = image;
	            break;
	        case 0x44: // srcErase
	            graphics.setComposite(compositeMaskPenNot);
	            sourceImage = image;
	            break;
	        case 0x55: // dstInvert
	        {
	            Paint savedPaint = graphics.getPaint();
	            graphics.setComposite(compositeXorPen);
	            graphics.setPaint(Color.WHITE);
	            graphics.fill(rectangle);
	            graphics.setPaint(savedPaint);
	        }
	            break;
	        case 0x5A: // patInvert
	            fillWithComposite(compositeXorPen, rectangle);
	            break;
	        case 0x66: // srcInvert
	            graphics.setComposite(compositeXorPen);
	            sourceImage = image;
	            break;
	        case 0x88: // srcAnd
	            graphics.setComposite(compositeMaskPen);
	            sourceImage = image;
	            break;
	        // The brush is painted first, and the image is then ANDed onto it.
	        case 0xC0: // mergeCopy 
		        fillWithComposite(compositeSrcOver, rectangle);
		        graphics.setComposite(compositeMaskPen);
	            sourceImage = image;
	            break;
	        case 0xBB: // mergePaint
	            graphics.setComposite(compositeMergeNotPen);
	            sourceImage = image;
	            break;
	        case 0xEE: // srcPaint 
	            graphics.setComposite(compositeMergePen);
	            sourceImage = image;
	            break;
	        case 0xF0: // patCopy
	  	        fillWithComposite(compositeSrcOver, rectangle);
	            break;
	        // The brush is ORed onto the destination, then the image is combined with
	        // compositeMergeNotPen.
	        case 0xFB: // patPaint 
	            fillWithComposite(compositeMergePen, rectangle);
	            graphics.setComposite(compositeMergeNotPen);
	            sourceImage = image;
	            break;
	        default:
	            graphics.setComposite(compositeSrcOver);
	            sourceImage = image;
        }
        
        // The copy runs only for codes that set sourceImage. Every exception inside it is
        // swallowed, so the method returns normally and the composite is still restored.
        if(sourceImage != null)
        try
        {
	        Object[] list = clipImageRegion(sourceImage, rectangle, sourceRect);
	        // A null image means the source area lies outside the bitmap.
	        BufferedImage subImage = (BufferedImage)list[0];
	        // Use cropped rectangle or keep unchanged rectangle.
	        Rectangle resultRect = (Rectangle)list[1];
	        if(subImage != null) 
	        {
	            // Maps the cropped image onto resultRect: a subimage 40 pixels wide drawn into a
	            // rectangle 160 wide scales x by 4.
	            AffineTransform transform;
	            (transform = AffineTransform.getTranslateInstance(resultRect.x,resultRect.y)).scale(resultRect.getWidth()/subImage.getWidth(), resultRect.getHeight()/subImage.getHeight());
	            try
	            {
	            	graphics.drawRenderedImage(subImage,transform);
	            }
	            catch(RasterFormatException ex)
	            {
	            	// For this one raster message, the draw is tried again with the clip reduced
	            	// to its bounding rectangle, and the first clip is restored in finally. Any
	            	// other raster error is rethrown to the outer catch.
	            	if(ex.getMessage().equals("(x + width) is outside of Raster"))
	            	{
	            		Shape clip = graphics.getClip();
	            		setClip(graphics.getClipBounds());
	            		try
	            		{
	            			graphics.drawRenderedImage(subImage,transform);
	            		}
	            		finally
	            		{
	            			setClip(clip);
	            		}
	            	}
	            	else
	            		throw ex;
	            }
	        }
	    } catch(Exception e) {}

        graphics.setComposite(savedComposite);
    }
	
    Object[] clipImageRegion(BufferedImage bitmap, Rectangle rectangle, Rectangle clipRect)
    {
        // Returns {image, destination}. The source rectangle is cut to the bitmap, and the
        // destination shrinks by the same fractions. Example: bitmap 100 wide, source x -10 width
        // 50, destination width 200 gives left = 0.2. The source becomes x 0 width 40, and the
        // destination moves right by 40 and becomes 160 wide. A source wholly outside returns
        // {null, null}.
        float               left   = 0f, right  = 0f;
        float               top    = 0f, bottom = 0f;
        Dimension           bitmapSize = new Dimension(bitmap.getWidth(),bitmap.getHeight());
        
        if(clipRect != null)
        {
            int      pointX = clipRect.x; 
            int      pointX2 = clipRect.x + clipRect.width;
            int      pointY = clipRect.y; 
            int      pointY2 = clipRect.y + clipRect.height;
            if(pointX >= bitmapSize.width || pointY >= bitmapSize.height ||
               pointX2 < 0 || pointY2 < 0)
                return new Object[]{null,null};

            // fractions of the source area cut off on each side
            if(pointX < 0)
            {
                left = (float)(-pointX / clipRect.getWidth());
                pointX = 0;
            } 
            if(pointY < 0)
            {
                top = (float)(-pointY / clipRect.getHeight());
                pointY = 0;
            } 
            if(pointX2 > bitmapSize.width)
            {
                right = (float)((pointX2 - bitmapSize.width) / clipRect.getWidth());
                pointX2 = bitmapSize.width;
            } 
            if(pointY2 > bitmapSize.height)
            {
                bottom = (float)((pointY2 - bitmapSize.height) / clipRect.getHeight());
                pointY2 = bitmapSize.height;
            }  
            clipRect = new Rectangle(pointX, pointY, pointX2 - pointX, pointY2 - pointY);
        }
        // The small tolerance means a source that needed no cropping leaves the destination
        // exactly as given.
        if(left + right + top + bottom > 1e-6)
        {
            rectangle = new Rectangle((int)(rectangle.x + left * rectangle.width + 0.5),
			                          (int)(rectangle.y + top  * rectangle.height + 0.5),
			                          (int)(rectangle.width  - (left + right ) * rectangle.width + 0.5),
			                          (int)(rectangle.height - (top  + bottom) * rectangle.height + 0.5));
        }

        // A subimage is cut only when the cropped source is offset or smaller than the bitmap; a
        // null source draws the whole bitmap.
        if(clipRect != null && (clipRect.x != 0 || clipRect.y != 0 
            || clipRect.width < bitmapSize.width
            || clipRect.height < bitmapSize.height))
        {
            return new Object[]{bitmap.getSubimage(clipRect.x,clipRect.y, clipRect.width,clipRect.height),rectangle}; 
        }
        else
            return new Object[]{bitmap,rectangle}; 
    }

    public void setCompositeMode(int compositeMode)
    {
        // Any value but 2 is stored as 1.
        if(compositeMode != 2) 
        	compositeMode = 1;
        state.compositeMode = compositeMode;
    }	
    
    public void setFontSize(int size) 
    {
        // state.fontSize is the raster op code that applyFillHints and applyStrokeHints read, and
        // setRop2 stores it through here.
        state.fontSize = size;
    }

    private void applyFillHints()
    {
        // For codes 1 to 16 the code's composite is installed. Codes flagged in antialiasOffModes
        // switch all antialiasing off. Otherwise the current font's shadow, emboss and outline
        // flags choose text antialiasing, with LCD contrast 140 unless the caller set one. Plain
        // fonts get the caller's saved hints back. Codes outside the range use source-over and the
        // saved hints.
        if(state.fontSize > 0 && state.fontSize < activeComposites.length) 
        {
            graphics.setComposite(activeComposites[state.fontSize]);
            if(antialiasOffModes[state.fontSize])
            {
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            } 
            else 
        	if(state.clipMask.isShadow())
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            else
        	if(state.clipMask.isEmboss())
            {
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
            	if(lcdContrast == null) 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, 140);
            	else 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
            }
            else
        	if(state.clipMask.isOutline())
            {
            	if(lcdContrast == null) 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, 140);
            	else 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            }
            else
            {
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasHint);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAntialiasHint);
                if(lcdContrast != null) 
                	graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
            }
        } 
        else 
        {
            graphics.setComposite(compositeSrcOver);
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasHint);
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAntialiasHint);
            if(lcdContrast != null) 
            	graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
        }
    }
    private void applyStrokeHints()
    {
        // Chooses hints exactly like applyFillHints, but the composite is always source-over, so
        // strokes through strokeWithPen ignore the raster op.
        if(state.fontSize > 0 && state.fontSize < activeComposites.length) 
        {
            graphics.setComposite(compositeSrcOver);
            if(antialiasOffModes[state.fontSize])
            {
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            } 
            else 
        	if(state.clipMask.isShadow())
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            else
        	if(state.clipMask.isEmboss())
            {
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
            	if(lcdContrast == null)
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, 140);
            	else 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
            }
            else
        	if(state.clipMask.isOutline())
            {
            	if(lcdContrast == null) 
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, 140);
            	else
            		graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            }
            else
            {
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasHint);
                graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAntialiasHint);
                if(lcdContrast != null) 
                	graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
            }
        } 
        else 
        {
            graphics.setComposite(compositeSrcOver);
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasHint);
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAntialiasHint);
            if(lcdContrast != null) 
            	graphics.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST, lcdContrast);
        }
    }
    
    private String defaultFontName()
    {
    	// The face name for substituted fonts. It is the text of the first TextRecord among the
    	// frames given to setFrames that returns non-null, or else the platform's default family
    	// name.
    	if(frames != null)
    	{
			for(Iterator iter = frames.iterator(); iter.hasNext();)
			{
				Object frame = iter.next();
				
				String text;
				if(frame instanceof TextRecord
						&& (text = ((TextRecord)frame).getText(this)) != null)
					return text;
			}
    	}
    	return FontFamily.defaultFamily().getFamilyName();
    }
    
    public void drawText(RenderContext context, RecordBase source, int mode, float textWidth, float originY)
    {
    	// A single record is drawn as a one-element run list.
    	drawTextRuns(context,new RecordBase[]{source}, mode, textWidth, originY);
    }

    public void drawTextRuns(RenderContext context, RecordBase[] sources, int mode, float textWidth, float baseLine)
    {
        // The font is chosen once for all runs. For each record, the text is decoded, the opaque
        // box and clip are applied, and a transform is built around the record location with the
        // font's escapement. Spacing is set on the glyph positions, the run is aligned by flags
        // and drawn, and the text transform the call started with is put back.
        if(sources == null)
        	return;

        boolean         symbolic = false;

        String faceName = state.clipMask != null?state.clipMask.getFaceName():null;

        // Symbol faces have their characters moved to 0xF000 onwards further down.
        if(faceName != null)		// test for symbol fonts
	        for(int j = 0; j < symbolFonts.length; j++) 
	        {
	            if(symbolFonts[j].compareToIgnoreCase(faceName) == 0) 
	            {
	                symbolic = true;
	                break;
	            }
	        } 
        
        // strict mode always selects the font for transformed text
        int textMode = strictMode ? 2 : mode;

        // When a forced TextContext renders a face that NameChecks marks special, and the font's
        // getWeight value is not 2, the font is swapped. The replacement has the same size and
        // style and uses the defaultFontName() face, and the symbol remap is dropped.
        if(context.isRenderable() && 
           (context instanceof TextContext) && ((TextContext)context).isForced() &&
            state.clipMask.getWeight() != 2 && isSpecialFont(faceName)) 
        {
        	symbolic = false;
            java.awt.Font sourceFont = textMode == 2?
                    			                      state.clipMask.getRotatedFont():
                                                      state.clipMask.getFont();

            java.awt.Font derivedFont = FontInstance.fromName(defaultFontName(),
                                         sourceFont.getSize(),
                                         sourceFont.getStyle()).getAwtFont().deriveFont(sourceFont.getStyle(),sourceFont.getSize());
            WmfFont substituteWmfFont = new WmfFont(this,new FontDescriptor(derivedFont));
           	substituteWmfFont.getFaceName();
           	applyFont(textMode, substituteWmfFont);
        }
        else applyFontMode(textMode);
        
        // Previous text transform, restored after each run.
        java.awt.geom.AffineTransform savedTextTransform = state.textTransform;
        // The metrics below come from the font just applied, so ascent and height stay the same
        // for every run.
        java.awt.geom.Point2D.Float       basePoint = new java.awt.geom.Point2D.Float(); 
        java.awt.geom.AffineTransform savedInverseTransform = null;

        FontMetrics         metrics = graphics.getFontMetrics();
        int          ascent = metrics.getMaxAscent(), 
                            height = metrics.getHeight(); 

        for(int i = 0; i < sources.length; i++)
        {
        	RecordBase record     = sources[i];
        	String text = record.getText();
        	int charArity = 1;
            // A record without text carries bytes, decoded by the hint descriptor chosen by the
            // font's getWeight value. charArity is that decoder's character width and sets how
            // many spacing entries a non-ASCII character takes.
            if(text == null) 
            { 
            	int charSet
	            = state.clipMask != null?state.clipMask.getWeight():1;
	            text = hints.select(charSet).decode(record.getData());
	            charArity = hints.select(charSet).charWidth();
            } 

            if(text == null || text.length() == 0) 
            	continue; 
            
            java.awt.Shape clip = null;
            // Opaque records paint their bounds with the background first. Clipped records narrow
            // the clip to their bounds until the run is finished.
            if((record.getFlags() & TextOutOptions.OPAQUE) != 0) 
            {
                activateBackground();
                fillShape(record.getBounds());
            }
            if((record.getFlags() & TextOutOptions.CLIPPED) != 0) 
            {
                clip = graphics.getClip();
                graphics.clip(record.getBounds());
            }

            double pointX = record.getLocation().x;
            double pointY = record.getLocation().y;

            AffineTransform textTransform;

            // Mode 2 rotates the saved text transform about the record location. When the viewport
            // and window extents have opposite signs on an axis, the run is first mirrored on that
            // axis around the location. The turn is reversed when exactly one axis is mirrored.
            if(mode == 2)
            {
	            if(savedTextTransform != null) 
	            	textTransform = (AffineTransform)savedTextTransform.clone();
	            else 
	            	textTransform = new AffineTransform();
	            
	            if((float)state.viewport.width * state.clipBounds.width < 0f
	               || (float)state.viewport.height * state.clipBounds.height < 0f)
	            {
		                textTransform.translate(record.getLocation().x, record.getLocation().y);

		                textTransform.scale(
		                    (float)state.viewport.width * state.clipBounds.width < 0f ? -1 : 1,
		                    (float)state.viewport.height * state.clipBounds.height < 0f ? -1 : 1);
		                textTransform.rotate(- state.clipMask.getSize() / 180f * Math.PI *
							((float)state.viewport.width * state.clipBounds.width 
							  * state.viewport.height * state.clipBounds.height < 0f ? -1 : 1));
		                
		                textTransform.translate(-record.getLocation().x, -record.getLocation().y);
	            }

            	textTransform.rotate(-(state.clipMask.getSize() * Math.PI / 180.0), record.getLocation().x, 
            								record.getLocation().y);
            		
            } 
            else 
            {  
	            // Otherwise the text is rotated about the location by -getSize() degrees, so 90
	            // gives -π/2. If textWidth and baseLine are both nonzero, x is scaled by
	            // textWidth/|baseLine| and y is flipped for a negative baseLine: 50 and -100 give
	            // scale(0.5, -1).
	            double angle =  - state.clipMask.getSize() / 180f * Math.PI;
	            
	            if(savedTextTransform == null)
	            	textTransform = new AffineTransform();
	            else 
	            	textTransform = (AffineTransform)savedTextTransform.clone();
	            
	            textTransform.translate(record.getLocation().x, record.getLocation().y);
	            textTransform.rotate(angle);
	            if(java.lang.Math.abs(textWidth) > 0 && Math.abs(baseLine) > 0)
	            	textTransform.scale(textWidth / Math.abs(baseLine), (baseLine < 0)?-1:1);
	            textTransform.translate(-record.getLocation().x, -record.getLocation().y);
            } 
            
	        applyTextTransform(textTransform);
            
            // Strict mode: the vertical scale is used for both axes while this run is drawn.
            boolean unscaled = strictMode && !((TextContext)context).isTextOnly() && !state.clipMask.getFaceName().equals("");
            // In strict mode, the mapping is replaced by one whose x scale equals its y scale,
            // saved once for the whole call, so scales 2 and 3 both become 3. Glyph advances and
            // the origin are corrected by the saved ratio below, and the original mapping is
            // restored after the loop.
            if(unscaled)
            { 
            	if(state.inverseTransform != null) 
            	{ 
	                if(savedInverseTransform == null)
	                	savedInverseTransform = state.inverseTransform;
	                double	scale = savedInverseTransform.getScaleY();
	                state.inverseTransform = new AffineTransform(scale, savedInverseTransform.getShearY(), savedInverseTransform.getShearX(), scale, savedInverseTransform.getTranslateX(), savedInverseTransform.getTranslateY()); 
            	}
            	refreshTransform(); 
            }
            
            // Symbol text is moved to the symbol character range.
            if(symbolic) 
            {
            	// Characters with a zero high byte get 0xF000 added, so 'A' (0x41) becomes 0xF041;
            	// all other characters stay as they are.
            	char[] letters;
	            letters = text.toCharArray();
	            for(int c = 0; c < letters.length; c++)
	            	letters[c] |= (((letters[c] & 0xFF00) == 0) ? 0xF000 : 0);
	            text = new String(letters);
            } 
            java.awt.font.GlyphVector gv;
            
            // Glyph-index records lay out their raw 16-bit glyph codes, right-to-left records use
            // right-to-left layout, and the rest get a plain glyph vector.
            if((record.getFlags() & TextOutOptions.GLYPH_INDEX) != 0)
                gv = layoutGlyphs(record.getData());
            else if((record.getFlags() & TextOutOptions.RTL_READING) != 0) 
            {
            	char[] letters;
	            letters = text.toCharArray();
	            gv = graphics.getFont().layoutGlyphVector(graphics.getFontRenderContext(),letters, 0, letters.length, Font.LAYOUT_RIGHT_TO_LEFT);
	        } 
            else
            	gv = graphics.getFont().createGlyphVector(graphics.getFontRenderContext(), text);
            
            float textEnd = -1;
            // Explicit advances. For right-to-left runs they are reversed to match the glyph
            // order, and the glyph character indices are sorted ascending. Each glyph takes
            // charArity widths if its character is above 127, otherwise one. With charArity 2 and
            // widths {8,10,6}, 'a' followed by a non-ASCII character gets advances 8 and 16.
            if(record.getCharSpacing() != null) 
            {
            	int[] widths = record.getCharSpacing();
                if((record.getFlags() & TextOutOptions.RTL_READING) != 0) 
                {
                	int[] reverseWidths = new int[widths.length];
                	for(int c = 0; c < widths.length; c++)
                		reverseWidths[c] = widths[widths.length-1-c];
                	widths = reverseWidths;
                }

                int[] indices;
                float startPos = 0;
                int glyphCount = gv.getNumGlyphs();
                indices = gv.getGlyphCharIndices(0, glyphCount, null);
                
                if(indices[0] > indices[indices.length-1])
                {
                	int temp;
                	for(int c = 0; c < indices.length/2; c++)
                	{ temp = indices[c]; indices[c] = indices[indices.length-1-c]; indices[indices.length-1-c] = temp; }
                }
                int widthIndex = 0;
                for(int j = 0; j < glyphCount; j++) 
                {
                    float width = 0;
                    for(int k = 0; k < (((int)text.charAt(indices[j])) > 127?charArity:1); k++)
                        if(widthIndex < widths.length) width += widths[widthIndex++];

                    // With the strict-mode mapping saved, advances are multiplied by that
                    // mapping's scaleX/scaleY to undo the uniform scale: 2/3 for scales 2 and 3.
                    double scaleAdjust = 1;
                    if(savedInverseTransform != null) 
                    	scaleAdjust = savedInverseTransform.getScaleX() / savedInverseTransform.getScaleY();
                    
                    // In strict mode, multi-byte glyphs are also stretched horizontally so that
                    // their own advance fills the width given for them.
                    if(unscaled && charArity > 1)
                    {
                        java.awt.font.GlyphMetrics metrics2 = gv.getGlyphMetrics(j);
                        double advance = metrics2.getAdvanceX();
                        gv.setGlyphTransform(j, unscaled ? 
                        	AffineTransform.getScaleInstance(width / advance * scaleAdjust, 1) :
                        	new AffineTransform());
                    }
                    gv.setGlyphPosition(j, new Point2D.Float(startPos, 0));
                    startPos += width * scaleAdjust;
                    
                    // textEnd ends as the last glyph's position plus the width of the last glyph's
                    // logical bounds. It replaces the vector's own width when the box is sized.
                    textEnd = (float)gv.getGlyphPosition(j).getX() + 
                                (float)gv.getGlyphLogicalBounds(glyphCount - 1).getBounds2D().getWidth();
                }
            }
            else if(state.interpolation != 0) // fixed extra spacing between glyphs
            {
            	// state.interpolation is used as a fixed extra gap. Glyph j moves right by j
            	// steps, and the end position at index glyphCount moves too, so with a step of 2
            	// the fourth glyph shifts by 6.
            	int glyphCount = gv.getNumGlyphs();
                float positionStep = state.interpolation; 
                for(int j = 1; j < glyphCount; j++) 
                	gv.setGlyphPosition(j,new Point2D.Float((float)gv.getGlyphPosition(j).getX() + positionStep * j,0));
                gv.setGlyphPosition(glyphCount, new Point2D.Float((float)gv.getGlyphPosition(glyphCount).getX() + positionStep * glyphCount,0));
            }

            // state.antialiasing holds the text alignment flags here. Bit 0 uses and updates the
            // pen position, bits 1-2 set the horizontal alignment and bits 3-4 the vertical
            // alignment.
            int flags = state.antialiasing;

            Rectangle2D        bounds = gv.getLogicalBounds();
            // The box width comes from textEnd when explicit widths were given, else from the
            // rounded logical width. Its height is the font's line height.
            Dimension size = new java.awt.Dimension((int) (textEnd >= 0 ? textEnd : bounds.getWidth() + 0.5), height);

            if(shouldUseFlag(context, flags)) 
            {
                pointX = penX(); pointY = penY(); 
            }
            // Restoring estimated coordinates
            if(savedInverseTransform != null) 
            {
            	// The origin is converted back from the uniform strict-mode mapping to the saved
            	// one.
            	pointX = pointX * savedInverseTransform.getScaleX() / state.inverseTransform.getScaleX();
            	pointY = pointY * savedInverseTransform.getScaleY() / state.inverseTransform.getScaleY();
            }
            
            // horizontal alignment: 2 right, 6 center
            switch(flags & 6) 
            {
                // Right alignment moves the origin left by the box width, and centre (6) by half
                // of it: a width of 40 moves it by 20.
                case 2: 
                	pointX -= size.width; 
                	break;
                case 6: 
                	pointX -= size.width / 2; 
                	break;
            }
            // vertical alignment: 8 bottom, 24 baseline
            switch(flags & 0x18) 
            {
                // Bottom alignment moves the origin up by the box height, and baseline alignment
                // by the ascent. Top keeps pointY as the top of the box.
                case 8:   
                	pointY -= size.height; 
                	break;
                case 24: 
                	pointY -= ascent; 
                	break;
            }
            
            // fill the text box with the background
            if(state.visible) 
            {
                activateBackground();
                graphics.fill(new Rectangle2D.Double(pointX, pointY, size.width, size.height));
            }
            // draw the glyphs with the foreground
            activateForeground();
            // Glyphs are drawn on the baseline, one ascent below the top of the box.
            graphics.drawGlyphVector(gv, (float)pointX, (float)pointY + ascent);
            
            
            if(textRecords != null)
            	textRecords.add(new GlyphRun((float)pointX, (float)pointY + ascent, text, graphics.getFont(),graphics.getColor(),graphics.getTransform()));
            
            // Drawing underline and strike line
            if(state.clipMask.isUnderline() || state.clipMask.isStrikeOut())
            {	
	            // The line thickness is one twenty-second of the line height, so a font 22 units
	            // high gives 1. The underline sits one thickness above the box bottom, and the
	            // strikeout half the ascent above it.
	            float thickness = height / 22.f;
	            graphics.setStroke(new BasicStroke(thickness));
	            if(state.clipMask.isUnderline())
	                graphics.draw(new Line2D.Float((float)pointX + thickness, 
						                            (float)pointY + (float)size.height - thickness, 
												   (float)pointX + (float)size.width - thickness, 
												   (float)pointY + (float)size.height -  thickness));
	            if(state.clipMask.isStrikeOut())
	                graphics.draw(new Line2D.Float((float)pointX + thickness, 
						                            (float)pointY + (float)size.height - (float)ascent / 2.f, 
												   (float)pointX + (float)size.width - thickness, 
												   (float)pointY + (float)size.height - (float)ascent / 2.f));
            }
            // With update-position set, the pen moves to the right edge of the box and keeps its
            // y.
            if(hasFlag(flags)) 
            {
                movePen((int)Math.round(pointX) + size.width, penY());
            }
            // Each run starts again from the text transform the call began with.
            applyTextTransform(savedTextTransform);

            if((record.getFlags() & TextOutOptions.CLIPPED) != 0) 
        		setClip(clip);
        }
        
        // The real mapping comes back once, after all runs, and the graphics transform is rebuilt
        // from it.
        if(savedInverseTransform != null)
        {
            state.inverseTransform = savedInverseTransform;
        	applyTextTransform(state.textTransform);
        }
    }

	private boolean isSpecialFont(String faceName)
	{
		Boolean result;
		// Each face name is checked by NameChecks only once and then read from the static cache.
		if((result = (Boolean)booleanCache.get(faceName)) != null)
			return result;
		Boolean checked = NameChecks.isSpecial(faceName);
		booleanCache.put(faceName,checked);
		return checked;
	}

    private boolean shouldUseFlag(RenderContext context, int flags)
	{
    	// In strict mode, with a context that is not text-only, the pen position is never used;
    	// otherwise bit 0 of flags decides.
    	if(strictMode && !((TextContext)context).isTextOnly()) 
    		return false;
        // 1: update the current position
        if((flags & 1) == 1)
        	return true;
        return false;
	}

   private boolean hasFlag(int flags)
	{
        if((flags & 1) == 1)
        	return true;
        return false;
	}

    public void setObject(int index, Object object)
    {
        // Writes at a fixed index and pads the table with nulls. Index 5 on a table of 2 entries
        // adds three nulls and then the object at 5. A negative index appends the object at the
        // end.
        if(index >= 0 && index < objects.size())
        { //  replacing it
        	objects.set(index, object);
            return;
        }
        objects.ensureCapacity(index + 1);
        for(int i = objects.size(); i < index; i++)
        	objects.add(null);
        objects.add(object);
    }

    /**
     * Object stored at the index of the object table, or null.
     */
    public Object getObject(int index)
    {
        if(index >= 0 && index < objects.size())
            return objects.get(index);
        return null;
    }

    public ExtraData getExtraData(int index) 
    {
        Object extraObject;
        if((extraObject = getObject(index)) instanceof ExtraData)
            return (ExtraData)extraObject;
        return null;
    }

    public int addObject(Object object)
    {
        // Takes the lowest free slot: with [A, null, C] the new object goes to 1. With no free
        // slot it is appended, and the new last index is returned.
        for(int i = 0; i < objects.size(); i++)
        {
            if(objects.get(i) == null)
            {
            	objects.set(i, object);
                return i;
            }
        }
        objects.add(object);
        return objects.size() - 1;
    }

    public void selectObject(int index)
    {
        Object object;
        // Negative indices pick presets by their low 31 bits; indices past the table and null
        // slots are ignored. A pen, brush or font becomes current and clears the matching paint or
        // font cache. An ExtraData that is not yet in the table is added to it in a free slot.
        if(index < 0)
        {
            int presetIndex = index & 0x7fffffff;
            if(presetIndex < presets.length)
            	object = presets[presetIndex];
            else
            	object = null;
        }
        else
        {
            if(index >= objects.size())
            	return;
            object = objects.get(index);
        }
        if(object == null)
        	return;
        if(object instanceof Pen)
        {
            state.strokeStyle = (Pen)object;
            if(paintMode == 1) 
    			paintMode = 0;
        } 
        else if(object instanceof Brush)
        {
            state.fillStyle = (Brush)object;
            if(paintMode == 2) 
    			paintMode = 0;
        }
        else if(object instanceof WmfFont)
        {
			state.clipMask = (WmfFont)object;
			fontMode = 0;
        }
        else if(object instanceof ExtraData && !objects.contains(object)) 
        	addObject((ExtraData)object);
    }

    public void deleteObject(int index)
    {
    	// Frees the slot for addObject. The pen, brush or font already copied into state is not
    	// changed.
    	if(index >= 0 && index < objects.size()) 
    		objects.set(index, null);
    }

    private void movePen(int x, int y)
    {
        penPosition.move(x, y);
    }
    private int penX()
    {
        return penPosition.x;
    }
    private int penY()
    {
        return penPosition.y;
    }
    private void activatePen()
    {
        // Applies the pen and then the fill hints, which bring in the raster op composite. Nothing
        // is done when the pen is already the active paint.
        if(paintMode == 1) 
        	return;
        paintMode    = 1;
        if(state.strokeStyle != null) 
        	state.strokeStyle.apply(this);
    	applyFillHints();
    }
    private void activatePenStroke()
    {
        if(paintMode == 1) 
        	return;
        paintMode = 1;
        if(state.strokeStyle != null) 
        	state.strokeStyle.apply(this);
    	applyStrokeHints();
    }

    private void activateFill()
    {
        // Applies the brush and the fill hints, unless the brush is already active.
        if(paintMode == 2) return;
        paintMode    = 2;
        if(state.fillStyle != null) 
        	state.fillStyle.apply(this);
    	applyFillHints();
    }
    private void activateForeground()
    {
        // Only the paint is set; the composite and hints stay as they were.
        if(paintMode == 4) 
        	return;
        paintMode    = 4;
        if(state.foreground != null) 
        	graphics.setPaint(state.foreground);
    }
    private void activateBackground()
    {
        if(paintMode == 3) 
        	return;
        paintMode = 3;
        if(state.background != null) 
        	graphics.setPaint(state.background);
    }

    private void applyFontMode(int textMode)
    {
    	applyFont(textMode, state.clipMask);
    }
    
    private void applyFont(int textMode, WmfFont override)
    {
        // textMode 1 is cached as font mode 2 and every other mode as 1, so switching between the
        // two variants applies the font again. The override, if there is one, applies itself
        // through this renderer.
        int mode = (textMode == 1?2:1);
        if(fontMode == mode) return;    // font already selected
        fontMode = mode;
        if(override != null) override.applyFont(this, textMode); // select font with given mode
    	applyFillHints();
    }

    private void applyTextTransform(AffineTransform transform)
    { 
    	// Stores the world transform and builds state.transform = inverseTransform × world, so a
    	// point goes through the world transform first and then through the window-to-viewport
    	// mapping. The graphics gets initialTransform on top of that. The region clip is then
    	// worked out again for the new space.
    	if(transform == null)
    		transform = new AffineTransform();
    	
        state.textTransform = transform;
        
        AffineTransform partialTransform = (AffineTransform)transform.clone();
        if(state.inverseTransform != null)
            partialTransform.preConcatenate(state.inverseTransform);

        // storing shapes in correct space
        state.transform = new AffineTransform(partialTransform);
        state.worldTransform = state.transform;
        if(initialTransform != null) 
        	partialTransform.preConcatenate(initialTransform);
        graphics.setTransform(partialTransform); 
        
        state.clipShape = null;
        updateClip();
    }
    protected void refreshTransform()
    {
        applyTextTransform(state.textTransform);
    }
    private void updateScale()
    {
    	double scaleX, scaleY;
        // Builds the window-to-viewport mapping for state.alphaRule. The fixed-unit modes scale by
        // resolution with y negated, and modes 7 and 8 use viewport extent divided by window
        // extent. Unknown modes leave the mapping as it is.
        switch(state.alphaRule)
        {
            case 1: // text mode
            	scaleX = 1;
            	scaleY = 1;
            	break;
            // With resolutionX 4, mode 2 gives 0.4 per logical unit and mode 4 gives 4 × 0.254 =
            // 1.016.
            case 2: // .1mm
            	scaleX = resolutionX / 10.0;
            	scaleY = -resolutionY / 10.0;
            	break;
            case 3: // .01mm
            	scaleX = resolutionX / 100.0;
            	scaleY = -resolutionY / 100.0;
            	break;
            case 4: // .01inch
            	scaleX = resolutionX * 25.4 / 100.0;
            	scaleY = -resolutionY * 25.4 / 100.0;
            	break;
            case 5: // .001inch
            	scaleX = resolutionX * 25.4 / 1000.0;
            	scaleY = -resolutionY * 25.4 / 1000.0;
            	break;
            case 6: // 1/1440inch
            	scaleX = resolutionX * 25.4 / 1440.0;
            	scaleY = -resolutionY * 25.4 / 1440.0;
            	break;
            case 7: // isotropic
            case 8: // anisotropic
            	scaleX = state.viewport.getWidth() / state.clipBounds.getWidth();
            	scaleY = state.viewport.getHeight() / state.clipBounds.getHeight();
            	break;
            default:
            	return;
        }
        // x' = viewport.x + (x - window.x) × scaleX. Window origin 100, viewport origin 0 and
        // scale 2 send x = 110 to 20.
        java.awt.geom.AffineTransform inverseTransform = 
        	java.awt.geom.AffineTransform.getTranslateInstance(
                    -state.clipBounds.x * scaleX + state.viewport.x,
                    -state.clipBounds.y * scaleY + state.viewport.y);
        inverseTransform.scale(scaleX,scaleY); 
        state.inverseTransform = inverseTransform;
        refreshTransform();
    }


    private void setOutlineShape(Shape shape)
    {
        // Clearing both caches makes updateClip build the clip again from the new outline.
        state.clipShape = null;
        state.hitShape = null;
        state.outline = shape; 
        updateClip();
    }
    void setClip(Shape shape)
    {
    	// Null clears the clip. A shape that reduces to a rectangle at least as wide and as tall
    	// as the ScreenDevice bounds also clears it. Smaller rectangles and all other shapes are
    	// set as they are.
    	if(shape == null)
    	{
    		graphics.setClip(null);
    		return;
    	}
    	Shape rectangle = GraphicsUtils.toRectangleIfPossible(shape);
    	if(rectangle instanceof Rectangle2D.Double)
    	{
    		// a rectangle at least as large as the screen removes the clip
    		Rectangle screenBounds = new ScreenDevice().getBounds();
	    	if(!(((Rectangle2D.Double)rectangle).getWidth() >= screenBounds.width)
	    	|| !(((Rectangle2D.Double)rectangle).getHeight() >= screenBounds.height))
	    	{
	    		graphics.setClip(rectangle);
	    		return;
	    	}
	    	graphics.setClip(null);
    	}
    	else
    		graphics.setClip(shape);
    }
    private void updateClip()
    {
        // When the cached clipShape is gone and there is an outline or a starting clip, hitShape
        // becomes their intersection, or whichever one exists. clipShape is hitShape mapped back
        // through the inverse of state.transform into the graphics' user space, or left as it is
        // if that inverse does not exist. With neither, clipShape stays null and the clip is
        // removed.
        if(state.clipShape == null && (clipTracker.currentClip() != null || state.outline != null))
        { 
        	if(state.hitShape == null) 
        	{
                if(clipTracker.currentClip() != null) 
                	if(state.outline != null)
                	{
	                    Area hit = new Area(state.outline);
	                    hit.intersect(new Area(clipTracker.currentClip()));
	                    state.hitShape = hit;
                	}
	                else
	                	state.hitShape = clipTracker.currentClip();
                else
                	state.hitShape = state.outline;
        	} 
        	if(state.transform != null)
        	{
	        	try
	        	{
		            state.clipShape = 
		                    state.transform.createInverse().createTransformedShape(state.hitShape);
		        } 
		        catch(NoninvertibleTransformException e) 
		        {
			        state.clipShape = state.hitShape;
		        }
        	}
        	else
        		state.clipShape = state.hitShape;
        	setClip(state.clipShape);
        }
        else
        	setClip(state.clipShape);
    }

    private void strokeShape(Shape shape)
    {
        // Applies the pen with fill hints, so the raster op composite takes part in the stroke.
        activatePen();
        
        // Wide pens are drawn under the current transform. Thin pens are moved to device
        // coordinates and drawn under initialTransform alone, so their width does not scale.
        if(state.strokeStyle.isWide())
        { 
        	graphics.draw(shape);
            return;
        }
        
        AffineTransform currentTransform;
        boolean         rectFlip;

        if((currentTransform = state.transform) == null)
        	currentTransform = new AffineTransform();
        
        rectFlip = (currentTransform.getType() & AffineTransform.TYPE_FLIP) != 0;
        
        		// Handle stroke outline issue with scaling negative rectangles.
        if(rectFlip && (shape instanceof java.awt.Rectangle))
        {
            // Under a flipping transform, each negatively scaled axis gets its sides swapped, so y
            // 0 with height 5 under a negative y scale becomes y 5 with height -5.
            java.awt.Rectangle sourceRect = (java.awt.Rectangle)((java.awt.Rectangle)shape).clone();

            if(currentTransform.getScaleX() < 0)
            {
                sourceRect.x += sourceRect.width;
                sourceRect.width = -sourceRect.width; 
            }  
	        if(currentTransform.getScaleY() < 0)
	        {
	            sourceRect.y += sourceRect.height;
	            sourceRect.height = -sourceRect.height; 
	        }  
	        shape = sourceRect;
        }

        Shape transformedShape = null;
        transformedShape = currentTransform.createTransformedShape(shape);

        // Render unscaled stroke.
        AffineTransform savedTransform;
        savedTransform = graphics.getTransform();
        graphics.setTransform(initialTransform);
        graphics.draw(transformedShape);
        graphics.setTransform(savedTransform);
    } 

    private void fillShape(Shape shape)
    {
    	AffineTransform visualTransform;
        // Fills under initialTransform × state.transform; the earlier graphics transform is
        // restored even if fill throws.
        if((visualTransform = state.transform) == null)
        	visualTransform = new AffineTransform();

        AffineTransform deviceTransform = new AffineTransform(initialTransform);
        deviceTransform.concatenate(visualTransform);

        AffineTransform oldTransform = graphics.getTransform();
		try 
        { 
	    	graphics.setTransform(deviceTransform);
	        graphics.fill(shape);
        }
	    finally { graphics.setTransform(oldTransform); }
    	
    }

    public void setShadow(int distance, int blur)
    {
        state.shadowOffset = distance;
        state.shadowBlur = blur;
    }

/// COORDINATE TRANSFORMATION HELPERS

    // isotropic mapping keeps one scale for both axes
    private void constrainViewport()
    {
        // Isotropic mode only. Both axes take the smaller scale magnitude and keep their own sign.
        // A 100x100 window with a 200 by -300 viewport gives scales 2 and -3, so the viewport
        // becomes 200 by -200.
        if(state.alphaRule != 7) return;

        double      varX = state.viewport.getWidth() / state.clipBounds.getWidth();
        double      varY = state.viewport.getHeight() / state.clipBounds.getHeight();
        double      dirX = sign(varX);
        double      dirY = sign(varY);
        double      scale = Math.min(Math.abs(varX), Math.abs(varY));

        state.viewport.setSize((int)(state.clipBounds.width * scale * dirX + 0.5),
                               (int)(state.clipBounds.height * scale * dirY + 0.5));
    }

    private void scaleRect(Rectangle r, int nX, int dX, int nY, int dY)
    {
    	// Width times nX/dX and height times nY/dY, rounded by adding 0.5 and truncating: 100 wide
    	// with 3/2 becomes 150. dX and dY must not be zero, which the public extent scalers check.
    	Dimension size = r.getSize();
    	double curWH = size.getWidth();
		double curHI = size.getHeight();

    	r.setSize((int)(curWH * nX / dX + 0.5), (int)(curHI * nY / dY + 0.5));
    }

/// ALPHABETS

    public final String decodeText(int scriptCode, byte[] data)
    {
        // The same decoder choice that drawTextRuns uses for byte records.
        return hints.select(scriptCode).decode(data);
    }

/// PLATFORM ABSTRACTION LAYER

    public final Color mapColor(Color sourceColor)
    {
        // All colours set through this class pass through the colour map chosen at construction.
        return colorMap.mapColor(sourceColor);
    }

/// FONTS

    private java.awt.font.GlyphVector layoutGlyphs(byte[] data)
    {
        // little-endian 16-bit glyph codes
        int[] glyphCodes = new int[data.length / 2];
        // Two bytes per glyph, low byte first: the bytes 0x41, 0x01 give glyph 0x0141. An odd
        // trailing byte is dropped. The font's unrotated form is used.
        for(int i=0; i<glyphCodes.length; i++)
			glyphCodes[i] = ((int)data[(i<<1)+1] & 0xFF) << 8 | (int)data[(i<<1)] & 0xFF;
        return state.clipMask.getFont().createGlyphVector(graphics.getFontRenderContext(),glyphCodes);
    }

/// VISUALIZATION

    public boolean isPaintDifferent()
    {
        // Only a solid fill can match. With a pen paint, they differ when the pen paint is not
        // equal to the fill colour. With no pen paint, they differ when the fill has a colour. Any
        // other brush always counts as different.
        if(state.fillStyle instanceof SolidColorPaint)
        {
            boolean paintDifferent = true;
            
            if(state.strokeStyle != null && state.strokeStyle.getPaint() != null) 
                paintDifferent = ! state.strokeStyle.getPaint().equals(((SolidColorPaint)state.fillStyle).getColor());
            
            else paintDifferent = ((SolidColorPaint)state.fillStyle).getColor() != null; 
            
            return paintDifferent; 
        }
        return true; 
    }

    public Graphics2D getGraphics()
    {
        return graphics;
    }
    /**
     * The Java graphics the output is drawn on; the same as {@link #getGraphics()}.
     */
    public Graphics2D getAwtGraphics()
    {
        return getGraphics();
    }

    public Graphics getWrapper()
    {
        return wrapper;
    }

    public GraphicsState getState()
    {
        return state;
    }

    public void setResolutionX(double resolutionX)
    {
        // Read by updateScale at the next mapping change; setting it does not rebuild the mapping.
        this.resolutionX = resolutionX;
    }
    public void setResolutionY(double resolutionY)
    {
        this.resolutionY = resolutionY;
    }

    public Dimension getFrameSize()
    {
        return frameSize;
    }
    public void setFrameSize(Dimension frameSize)
    {
        // Needed before combineRegion builds xor or difference regions, and before setMappingMode
        // can set default extents.
        this.frameSize = frameSize;
    }

    public Dimension getSourceSize()
    {
        return sourceSize;
    }
    public void setSourceSize(Dimension sourceSize)
    {
        this.sourceSize = sourceSize;
    }
    public boolean isStrictMode()
    {
        return strictMode;
    }
    public void setStrictMode(boolean StrictMode)
    {
        // Takes effect at the next setMappingMode or text draw; nothing is rebuilt now.
        strictMode = StrictMode;
    }
    public float getOpacity()
    {
        return opacity;
    }
    public void setOpacity(float opacity)
    {
        this.opacity = opacity;
    }
	public void setFrames(Collection list)
	{
		// Searched by defaultFontName for the name used when a special font is substituted.
		frames = list;
	}

    public void setMapMode(int mode)
    {
        setMappingMode(mode);
    }

    public void setBackgroundMode(int mode)
    {
        setVisibility(mode);
    }

    public void setPolyFillMode(int mode)
    {
        setCompositeMode(mode);
    }

    public void setTextAlign(int align)
    {
        setRenderingMode(align);
    }

    public void setTextColor(Color color)
    {
        setForeground(color);
    }

    public void setBackgroundColor(Color color)
    {
        setBackground(color);
    }

    public void scaleWindowExtent(int xNum, int xDenom, int yNum, int yDenom)
    {
        // Zero denominators are ignored, so scaleRect never divides by zero.
        if (xDenom != 0 && yDenom != 0)
            scaleClip(xNum, xDenom, yNum, yDenom);
    }

    public void scaleViewportExtent(int xNum, int xDenom, int yNum, int yDenom)
    {
        if (xDenom != 0 && yDenom != 0)
            scaleViewport(xNum, xDenom, yNum, yDenom);
    }

    /**
     * SAVEDC.
     */
    public void saveDc()
    {
        saveState();
    }

    /**
     * SETROP2: binary raster operation for pens and brushes.
     */
    public void setRop2(int rop2)
    {
        // Stored as state.fontSize, the field that both hint methods read as the raster op code.
        setFontSize(rop2);
    }

    /**
     * Combines a rectangle with the clip region: 1 intersect, 4 exclude.
     */
    public void combineClip(java.awt.Rectangle rectangle, int mode)
    {
        // The rectangle is mapped through state.transform by setRegion before it is combined.
        if (rectangle != null)
            setRegion(rectangle, mode);
    }

    /**
     * OFFSETWINDOWORG.
     */
    public void offsetWindowOrigin(int dx, int dy)
    {
        offsetClipOrigin(dx, dy);
    }

    /**
     * OFFSETCLIPRGN.
     */
    public void offsetClipRegion(int dx, int dy)
    {
        translateClip(dx, dy);
    }


    public void setWindowOrigin(Point origin)
    {
        setClipOriginPoint(origin);
    }

    public void setWindowExtent(Dimension size)
    {
        setClipSize(size);
    }

    public void setViewportOrigin(Point origin)
    {
        setViewportOriginPoint(origin);
    }

    public void setViewportExtent(Dimension size)
    {
        setViewportSize(size);
    }

    private int textCharExtra;

    /**
     * SETTEXTCHAREXTRA: extra space added between characters, in logical units.
     */
    public void setTextCharExtra(int extra)
    {
        textCharExtra = extra;
    }

    public int getTextCharExtra()
    {
        return textCharExtra;
    }

    /**
     * RESTOREDC: a negative count restores that many saved states back; a positive one names
     * the saved state by its number, counted from the first save.
     */
    public void restoreDc(int savedDc)
    {
        // A positive number names a saved state counted from the first save. With 3 saves,
        // restoring 2 gives 2 - 3 - 1 = -2 and pops twice, back to the state current at the second
        // save. Zero does nothing.
        if (savedDc < 0)
            restoreState(savedDc);
        else if (savedDc > 0)
            restoreState(savedDc - stateStack.size() - 1);
    }

    /**
     * SELECTCLIPREGION: the region becomes the clip; no region removes the clip.
     */
    public void setClipRegion(Object region)
    {
        // A shape replaces the region clip after being mapped through state.transform; any other
        // value removes it.
        if (region instanceof java.awt.Shape)
            setRegion((java.awt.Shape) region, 5);
        else
            setShape(null);
    }

    /**
     * CREATEPALETTE: a logical palette takes a slot of the object table.
     */
    public void addPalette(byte[] data)
    {
        // Kept as raw bytes. selectObject ignores it, since it is not a pen, brush, font or
        // ExtraData.
        addObject(data);
    }


    /**
     * Copies a bitmap to the destination rectangle with a ternary raster operation (the bit
     * block transfers of WMF records).
     */
    public void drawImage(int rop, BufferedImage image, Rectangle destination, Rectangle source)
    {
        // A missing image or destination draws nothing; a null source rectangle uses the whole
        // bitmap.
        if (image == null || destination == null)
            return;
        drawRasterOp(rop, image, destination, source);
    }

    /**
     * A colour as the colour map of the target shows it (same as {@link #mapColor(Color)}).
     */
    public final Color adjustColor(Color color)
    {
        return mapColor(color);
    }

    /**
     * Scale of the output relative to the reference device, for hatch and pattern tiles.
     */
    public float getScale()
    {
        // The square root of the determinant's magnitude. Scaling both axes by 2 gives 2, and
        // scaling by 2 and 8 gives 4. A degenerate or missing transform gives 1.
        if (initialTransform == null)
            return 1f;
        double scale = Math.sqrt(Math.abs(initialTransform.getDeterminant()));
        return scale > 0 ? (float) scale : 1f;
    }

    /**
     * Miter limit of pen joins.
     */
    public void setMiterLimit(float limit)
    {
        state.miterLimit = limit;
    }

    public float getMiterLimit()
    {
        return state.miterLimit;
    }

    /**
     * Brush origin for pattern and image brushes.
     */
    public void setBrushOrigin(int x, int y)
    {
        // Stored in state for brushes that read it when they apply themselves.
        state.originX = x;
        state.originY = y;
    }
}
