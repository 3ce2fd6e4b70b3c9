/*
 * Paints a two-colour hatch pattern by rendering one small tile and repeating it as a texture. A
 * brush stores a style number and a start and an end colour. When AWT asks for a paint context,
 * styles 2, 3, 5 and 23 get their own context classes. Every other style goes through toPaint and
 * renderImage, which size a bitmap from the style's PARAMS row and run one drawPatternN routine on
 * it. The bitmap is then wrapped in a TextureBrush, and that texture's AWT paint supplies the
 * context. Each routine first calls createGraphics and fillBackground, then draws its marks and
 * disposes the Graphics. Styles 11 and 41 fill part of their tile with a nested style-12 brush,
 * which renders its own 2x2 tile the same way.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.IntRectangle;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.drawing2.TextureBrush;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * In most routines the end colour is the background and the start colour draws the marks. Styles
 * 13, 14 to 17 and 46 reverse the two colours.
 */
final public class LinearBrush extends PaintBase {
    /**
     * The style is not range-checked here. It is later used directly as a PARAMS row index, so a
     * style below 0 or above 53 makes sizeOf throw an ArrayIndexOutOfBoundsException once a tile
     * is rendered.
     */
    public LinearBrush(int style, ArgbColor startColor, ArgbColor endColor) {
        this.style = style;
        startColor.copyTo(this.startColor);
        endColor.copyTo(this.endColor);
    }

    public final ArgbColor getEndColor() {
        return endColor;
    }

    public final ArgbColor getStartColor() {
        return startColor;
    }

    public final int getStyle() {
        return style;
    }

    private final int style;
    private final ArgbColor startColor = new ArgbColor();
    private final ArgbColor endColor = new ArgbColor();

    /**
     * Builds the clone through the public constructor, passing the same style and the result of
     * copy() on each colour.
     */
    @Override
    public final Object deepClone() {
        return new LinearBrush(style, startColor.copy(), endColor.copy());
    }

    /**
     * Picks the paint source by style. Four styles return dedicated contexts; the rest become a
     * tiled texture built from the rendered pattern image.
     */
    @Override
    protected final PaintContext createPaintContext(ColorModel unnamedColorModel, Rectangle unnamedRectangle, Rectangle2D unnamedRectangle2D, AffineTransform unnamedAffineTransform, RenderingHints unnamedHints) {
        // These four styles return before toPaint is reached. As a result, drawPattern2,
        // drawPattern3, drawPattern5 and the style-23 branch of drawPattern12 run only when
        // toPaint is called directly.
        if (getStyle() == 2) {
            return new StyleTwoContext(this);
        }
        if (getStyle() == 3) {
            return new StyleThreeContext(this);
        }
        if (getStyle() == 5) {
            return new StyleFiveContext(this);
        }

        if (getStyle() == 23) {
            return new BoardPattern(this);
        }

        // Runs only when the PaintBase matrix is invertible. It hands the device transform and the
        // matrix's own transform to Matrix.multiply with 1 as the third argument, before that
        // transform is passed to the texture context.
        if (getMatrix().isInvertible()) {
            Matrix.multiply(unnamedAffineTransform, getMatrix().getTransform(), 1
            );
        }

        // The tile covers the whole rendered image from (0,0). Style 0 yields an 8x8 tile; style
        // 25 yields 4x4, because its PARAMS width of 4.9 is truncated in renderImage.
        AbstractImage dstImage = toPaint();
        TextureBrush brush =
                new TextureBrush(
                        dstImage,
                        0,
                        new IntRectangle(0, 0, dstImage.getWidth(),
                                dstImage.getHeight()));

        // All five AWT arguments are forwarded unchanged, apart from any update made by the
        // Matrix.multiply call above.
        return brush.getBasePaint().createContext(unnamedColorModel, unnamedRectangle, unnamedRectangle2D, unnamedAffineTransform, unnamedHints);
    }

    /**
     * Returns the start colour as a plain AWT colour, with no pattern.
     */
    @Override
    public final Paint getBasePaint() {
        return startColor.toAwtColor();
    }

    /**
     * Only drawPattern2, drawPattern3 and drawPattern5 pass true for antialiasing. Every other
     * routine passes false, so its one-pixel dots and lines keep hard edges.
     */
    static Graphics createGraphics(AbstractImage unnamedImage, int unnamedRegion, boolean useAntiAliasing) {
        Graphics gr;
        gr = Graphics.createFor(unnamedImage);
        if (!useAntiAliasing) {
            gr.getGraphics2D().setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        } else {
            gr.getGraphics2D().setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }

        return gr;
    }

    /**
     * The fill starts at (-1,-1) and is one unit larger than the tile. For an 8x8 tile it spans -1
     * to 8, so pixels 0 to 7 are fully covered in both directions. Non-square tiles pass their
     * width and height separately.
     */
    static void fillBackground(Graphics gr, ArgbColor endColor, int sizeX, int sizeY) {
        gr.fillRectangleF(new SolidBrush(endColor),
                -1,
                -1,
                sizeX + 1,
                sizeY + 1);
    }

    /**
     * Reads column 0 of the style's PARAMS row, keeping any fraction. A style of 25 returns 4.9,
     * which the routines draw with, even though renderImage makes the bitmap only 4 pixels wide.
     */
    private static float sizeOf(LinearBrush brush) {
        return (float) PARAMS[brush.getStyle()][0];
    }

    /**
     * Reads column 1 of the style's PARAMS row. Only some routines use it; the rest treat the tile
     * as square.
     */
    private static float heightOf(LinearBrush brush) {
        return (float) PARAMS[brush.getStyle()][1];
    }

    /**
     * Reads column 2 of the style's PARAMS row. It is 2 for styles 22, 23, 28 and 29, and 1 for
     * every other row.
     */
    private static float penWidthOf(LinearBrush brush) {
        return (float) PARAMS[brush.getStyle()][2];
    }

    /**
     * Draws one horizontal line across the top of the tile, used by styles 0, 25, 27 and 29. It
     * returns false only when createGraphics gives null.
     */
    private static boolean drawPattern0(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        // The line sits at y = penWidth - 1. With pen width 1 it lies on row 0. With style 29's
        // pen width of 2 it moves to y = 1, so the whole two-pixel stroke stays inside the 4-pixel
        // tile.
        gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                0, penWidth - 1, sizeX, penWidth - 1);
        gr.dispose();

        return true;
    }

    /**
     * Draws the vertical counterpart of drawPattern0, a single line down one column, for styles 1,
     * 24, 26 and 28.
     */
    private static boolean drawPattern1(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        // Style 26 has a 2x2 tile and pen width 1, so this branch puts its line at x = 1 instead
        // of x = 0. Style 28, with pen width 2, also lands at x = 1 through the else branch.
        if (brush.getStyle() == 26) {
            gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                    penWidth, 0, penWidth, sizeX + 0);
        } else {
            gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                    penWidth - (1), 0, penWidth - (1), sizeX + 0);
        }

        gr.dispose();

        return true;
    }

    /**
     * Draws three parallel antialiased diagonals of slope 1 for style 2's 8x8 tile. The parts that
     * leave the tile are placed so that they line up with the neighbouring copies.
     */
    private static boolean drawPattern2(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;

        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, true)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        // With a size of 8, this start offset is (int) 4.0 - 1 - 3 = 0. The first segment
        // therefore runs from (0,0) to (7,7).
        int newSizeX = (int) (sizeX / 2.0D) - 1 - 3;

        gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                0, newSizeX, (int) (sizeX / 2.0D) + 2 + 1, sizeX - 2 + 1);
        // The offset is now 4 - 1 + 3 = 6. The second segment runs from (6,-2) to (12,4), also
        // with slope 1.
        newSizeX = (int) (sizeX / 2.0D) - 1 + 3;

        gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                newSizeX + 0, -2, sizeX + 4, (int) (sizeX / 2.0D));
        // Math.round on a float returns an int, so for size 8 this gives -10. The third segment
        // then runs from (-9,-1) to (1,9).
        newSizeX = -Math.round((sizeX + 2));
        gr.drawLineF(new Pen(brush.getStartColor(), penWidth),
                (int) (sizeX / 2.0D) - 1 - 2 + newSizeX, -1, sizeX + 3 + newSizeX, (int) (sizeX / 2.0D) + 4 + 1);
        gr.dispose();

        return true;
    }

    /**
     * Draws an antialiased anti-diagonal for style 3, from (0,7) to (7,0), on an 8x8 tile.
     */
    private static boolean drawPattern3(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        double penWidth = penWidthOf(brush);
        if ((gr = createGraphics(unnamedImage, 1, true)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        gr.drawLineF(new Pen(brush.getStartColor(), (float) penWidth),
                0, sizeX - 1, sizeX - 1, 0);
        // The two short corner segments lie on the lines x + y = -1 and x + y = 15. These are the
        // main line x + y = 7 shifted by one tile width of 8, so the antialiased edge of each
        // neighbouring copy also reaches into this tile's corners.
        gr.drawLine(new Pen(brush.getStartColor(), (float) penWidth),
                -1, 0, 1, -2);
        gr.drawLineF(new Pen(brush.getStartColor(), (float) penWidth),
                sizeX - 1 - 1, sizeX - 1 + 2, sizeX - 1 + 1, sizeX - 1);
        gr.dispose();

        return true;
    }

    /**
     * Draws grid marks on the tile's top row and left column. Style 43 selects the dotted, centred
     * variant; styles 4 and 48 select plain lines.
     */
    private static boolean drawPattern4(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        double penWidth = penWidthOf(brush);

        boolean isCentered = (brush.getStyle() == 43);

        if ((gr = createGraphics(unnamedImage, isCentered ? 0 : 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        Pen pen = new Pen(brush.getStartColor(), (float) penWidth);
        // For size 8, the four outlines are 7 units wide and start at -1, -3, -5 and -7. Their
        // right and bottom edges fall at 6, 4, 2 and 0.
        if (isCentered) {
            gr.drawRectangle(pen, -1, -1, sizeX - 1, sizeX - 1);
            gr.drawRectangle(pen, -2 - 1, -2 - 1, sizeX - 1, sizeX - 1);
            gr.drawRectangle(pen, -2 - 1 - 2, -2 - 1 - 2, sizeX - 1, sizeX - 1);
            gr.drawRectangle(pen, -2 - 1 - 2 - 2, -2 - 1 - 2 - 2, sizeX - 1, sizeX - 1);
            // The fill covers 1 to 8 in both directions, repainting everything except row 0 and
            // column 0. Only the parts of the outlines on that top row and left column remain.
            gr.fillRectangleF(new SolidBrush(brush.getEndColor()),
                    1, 1, sizeX - 1, sizeX - 1);
        } else {
            // For styles 4 and 48 (size 8), these are solid lines from 0 to 7 along the top edge
            // and the left edge. Repeated tiles then form a grid.
            gr.drawLineF(pen, 0, 0, sizeX - 1, 0);
            gr.drawLineF(pen, 0, 0, 0, sizeX - 1);
        }
        gr.dispose();

        return true;
    }

    /**
     * Draws an antialiased X for style 5. One diagonal runs from (0,0) to (size, size), and the
     * other crosses it.
     */
    private static boolean drawPattern5(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);
        if ((gr = createGraphics(unnamedImage, 1, true)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, 0, sizeX, sizeX);
        // When the integer size is even, the crossing line is pulled in by one. For 8 it runs from
        // (7,0) to (0,7); an odd size would use the full size.
        gr.drawLineF(pen, (((int) sizeX % 2) == 0) ? (sizeX - 1) : sizeX, 0, 0, (((int) sizeX % 2) == 0) ? sizeX - 1 : sizeX);
        gr.dispose();

        return true;
    }

    /**
     * Places two 1x1 dots per tile, one at the origin and one at the tile centre, for styles 6 to
     * 9 and 14 to 17.
     */
    private static boolean drawPattern6(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        SolidBrush solidBrush;
        // Styles 6 to 9 draw start-colour dots on an end-colour background. Styles 14 to 17 swap
        // the colours.
        switch (brush.getStyle()) {
            case 6:
            case 7:
            case 8:
            case 9:
                fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);
                solidBrush = new SolidBrush(brush.getStartColor());
                break;
            default:
                fillBackground(gr, brush.getStartColor(), (int) sizeX, (int) sizeY);
                solidBrush = new SolidBrush(brush.getEndColor());
                break;
        }


        // The second dot uses half the width and half the height. Style 7 (8x4) gets (4,2), style
        // 9 (4x2) gets (2,1), and style 8 (4x4) gets (2,2).
        GraphicsPath gPath = new GraphicsPath();
        gPath.addRectangle(0, 0, 1, 1);
        gPath.addRectangle(sizeX / 2, sizeY / 2, 1, 1);

        // The transform matrix has identity scaling and an offset of (3,0). This moves style 16's
        // dots from (0,0) and (4,2) to (3,0) and (7,2).
        if (brush.getStyle() == 16) {
            gPath.transform(new Matrix(1, 0, 0, 1, 3, 0));
        }

        // Style 17's path is first offset by (0,-1) and filled, giving dots at (0,-1) and (4,3).
        // The same path is then offset by sizeY = 8 and filled again, giving (0,7) and (4,11).
        // Together the two fills complete the dot clipped at the top edge.
        if (brush.getStyle() == 17) {
            gPath.transform(new Matrix(1, 0, 0, 1, 0, -1));
            gr.fillPath(solidBrush, gPath);

            gPath.transform(new Matrix(1, 0, 0, 1, 0, sizeY));
        }

        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Draws crossing diagonals for styles 10, 13, 44 and 51. Style 13 swaps which colour is
     * background and which draws the lines.
     */
    private static boolean drawPattern7(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);
        Pen pn;

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        if (brush.getStyle() == 13) {
            fillBackground(gr, brush.getStartColor(), (int) sizeX, (int) sizeX);
            pn = new Pen(brush.getEndColor(), penWidth);
        } else {
            fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
            pn = new Pen(brush.getStartColor(), penWidth);
        }

        // Rounds size - 1 to the last pixel index: 3 for a 4-wide tile, 7 for an 8-wide tile.
        int length = Math.round((sizeX - 1));

        // Styles 10 and 51 draw a full diagonal plus a shorter anti-diagonal. For style 10 (size
        // 4) these are (0,0)–(3,3) and (0,2)–(2,0). For style 51 (size 8) they are (0,0)–(7,7) and
        // (0,6)–(6,0).
        if (brush.getStyle() == 10 || brush.getStyle() == 51) {
            gr.drawLine(pn, 0, 0, length, length);
            gr.drawLine(pn, 0, length - 1, length - 1, 0);
        } else {
            // Style 13 (size 4) draws (0,1)–(2,3) and (0,3)–(3,0) in the end colour, on a
            // start-colour background.
            if (brush.getStyle() == 13) {
                gr.drawLine(pn, 0, 1, length - 1, length);
                gr.drawLine(pn, 0, length, length, 0);
            } else {
                // Style 44 draws a full X from corner to corner in the start colour. It then
                // switches the pen to the end colour for the column pass below.
                gr.drawLineF(pn, 0, 0, sizeX + 0, sizeX + 0);
                gr.drawLineF(pn, sizeX + 0, 0, 0, sizeX + 0);
                pn = new Pen(brush.getEndColor(), penWidth);

                // The loop repaints every odd column in the background colour. For size 8 that is
                // x = 1, 3, 5 and 7; it stops at 9 because 9 > 8. Only the even columns of the X
                // remain.
                int i = 1;
                while (i <= sizeX) {
                    gr.drawLineF(pn, i, 0, i, sizeX);
                    i += 2;
                }
            }
        }

        gr.dispose();

        return true;
    }

    /**
     * Builds style 11's 8x8 tile in two steps. It first fills the tile with a nested style-12
     * brush, then clears two single pixels back to the end colour.
     */
    private static boolean drawPattern8(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        double radius = Math.sqrt(10.0 * sizeX * sizeX / 628.3185307179587);
        BitmapImage bmp = new BitmapImage(2, 2);

        gr = createGraphics(unnamedImage, 1, false);

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        // This fill passes through the nested brush's own createPaintContext. That renders a 2x2
        // tile with drawPattern9 and repeats it across the 8x8 area.
        LinearBrush newBrush = new LinearBrush(12, brush.getStartColor(), brush.getEndColor());

        gr.fillRectangleF(newBrush, 0, 0, sizeX, sizeX);

        GraphicsPath gPath = new GraphicsPath();
        gPath = new GraphicsPath();

        SolidBrush solidBrush = new SolidBrush(brush.getEndColor());

        // For size 8 the two cleared squares are at (1,7) and at (5, 8 - 1 - 5 + 1) = (5,3).
        gPath.addRectangle(1, sizeX - 1, 1, 1);
        gPath.addRectangle(sizeX - 1 - 2, sizeX - 1 - (sizeX - 1 - 2) + 1, 1, 1);

        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Fills two squares in the start colour: one from the origin to half the size, and one from
     * the centre outward. With style 12's size of 2 this gives pixels (0,0) and (1,1), a one-pixel
     * checkerboard.
     */
    private static boolean drawPattern9(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        GraphicsPath gPath = new GraphicsPath();

        gPath.addRectangle(0, 0, sizeX / 2, sizeX / 2);
        // This square is a full tile size wide and starts at the centre, so it runs past the tile
        // edge. Only its top-left quarter falls inside the bitmap.
        gPath.addRectangle(sizeX / 2, sizeX / 2, sizeX, sizeX);
        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Draws three parallel slope-1 lines for styles 18 and 22 (sizes 4 and 8). The middle line is
     * the tile's main diagonal.
     */
    private static boolean drawPattern10(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, 0, sizeX, sizeX);
        // The outer two lines lie on x - y = size and x - y = -size. For size 4 these are
        // (2,-2)–(6,2) and (-2,2)–(2,6), the main diagonal shifted by one tile width. The thicker
        // 2-unit pen of style 22 therefore also shows at the corners.
        gr.drawLineF(pen, sizeX / 2, -sizeX / 2, sizeX + sizeX / 2, sizeX - sizeX / 2);
        gr.drawLineF(pen, -sizeX / 2, sizeX / 2, sizeX - sizeX / 2, sizeX + sizeX / 2);
        gr.dispose();

        return true;
    }

    /**
     * Draws a stepped diagonal for style 20 or an outlined pair of strokes for style 21. Both use
     * a 4x4 tile.
     */
    private static boolean drawPattern11(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        Pen pen = new Pen(solidBrush);
        GraphicsPath gPath = new GraphicsPath();

        // The rectangles fill x = 0–1 on row 0, 1–2 on row 1, 2–3 on row 2, and x = 3 plus x = 0
        // on row 3. Row 3's x = 0 pixel is where the step 3–4 wraps around in a 4-wide tile.
        if (brush.getStyle() == 20) {
            gPath.addRectangle(0, 0, 2, 1);
            gPath.addRectangle(1, 1, 2, 1);
            gPath.addRectangle(2, 2, 2, 1);
            gPath.addRectangle(0, 3, 1, 1);
            gPath.addRectangle(3, 3, 1, 1);
            gr.fillPath(solidBrush, gPath);
        } else {
            // Adds two anti-diagonal segments near the top-left, (0,2)–(2,0) and (0,3)–(3,0), then
            // closes that figure.
            gPath.addLineInts(0, 2, 2, 0);
            gPath.addLineInts(0, 3, 3, 0);
            gPath.closeFigure();

            int length = Math.round(sizeX - 1);
            // With length 3, this segment runs from (2,4) to (4,2) at the opposite corner. It is
            // stroked with a pen built from the start-colour brush.
            gPath.addLineInts(length - 1, length + 1, length + 1, length - 1);
            gPath.closeFigure();

            gr.drawPath(pen, gPath);
        }
        gr.dispose();

        return true;
    }

    /**
     * Draws slope -1 lines for styles 19 and 23. Both tiles are square, at sizes 4 and 8.
     */
    private static boolean drawPattern12(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        Pen pen = new Pen(brush.getStartColor(), penWidth);

        // Style 23 (size 8, pen width 2) draws the anti-diagonal from (0,7) to (8,-1), plus short
        // pieces at (-1,1)–(1,-1) and (7,8)–(9,6) at the corners. A second line runs from (1,7) to
        // (8,0).
        if (brush.getStyle() == 23) {
            int length = Math.round(sizeX - 1);

            gr.drawLine(pen, 0, length, length + 1, -1);
            gr.drawLine(pen, -1, 1, 1, -1);
            gr.drawLine(pen, length, length + 1, length + 2, length - 1);
            gr.drawLine(pen, 1, length, length + 1, 0);
        } else {
            // For style 19 (size 4) these lines run from (4,-1) to (0,3) and from (6,1) to (2,5).
            // They lie on x + y = 3 and x + y = 7, exactly one tile width apart.
            gr.drawLineF(pen, 0 + sizeX / 2 + 1 + 1, -1, 0, sizeX / 2 + 0 + 1);
            gr.drawLineF(pen, 0 + sizeX + 1 + 1, 0 + sizeX / 2 - 1, sizeX / 2 + 0 + 1 - 1, sizeX + 0 + 1);
        }
        gr.dispose();

        return true;
    }

    /**
     * Draws one diagonal on the tall 4x8 tile used by styles 30 and 31. The two styles mirror each
     * other.
     */
    private static boolean drawPattern13(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);

        Pen pen = new Pen(brush.getStartColor(), penWidth);

        // Style 31 runs from (4,1) down-left to (0,5). Style 30 runs from (0,2) down-right to
        // (4,6).
        if (brush.getStyle() == 31) {
            gr.drawLineF(pen, sizeX + 0, 1, 0, sizeX + 0 + 1);
        } else {
            gr.drawLineF(pen, 0, 2, sizeX, sizeX + 2);
        }
        gr.dispose();

        return true;
    }

    /**
     * Draws two short horizontal dashes for style 32's 8x8 tile: (0,0)–(3,0) and (4,4)–(8,4). Each
     * dash is offset by half a tile from the other.
     */
    private static boolean drawPattern14(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, 0, 3, 0);
        gr.drawLineF(pen, sizeX - 4 + 0, sizeY - 2 + 0 - 2, sizeX, sizeY - 2 + 0 - 2);
        gr.dispose();

        return true;
    }

    /**
     * The vertical counterpart of drawPattern14, for style 33. Its dashes run from (0,0) to (0,3)
     * and from (4,4) to (4,8).
     */
    private static boolean drawPattern15(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);

        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, 0, 0, 3);
        gr.drawLineF(pen, sizeX - 2 + 0 - 2, sizeY - 4 + 0, sizeX - 2 + 0 - 2, sizeY);
        gr.dispose();

        return true;
    }

    /**
     * Scatters small squares over an 8x8 tile for styles 34 and 35. Style 35 uses 1.5-unit
     * squares; style 34 uses 1-unit squares.
     */
    private static boolean drawPattern16(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float objSize = (brush.getStyle() == 35) ? 1.5f : 1;

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        GraphicsPath gPath = new GraphicsPath();

        // For size 8, the style 35 squares sit at (-1,-1), (-1,7), (2,0), (3,3), (4,6), (7,7),
        // (6,2), (0,4) and (7,-1). The four placed at -1 or 7 straddle the tile corners, so copies
        // meet across the edges.
        if (brush.getStyle() == 35) {
            gPath.addRectangle(-sizeX / 8, -sizeX / 8, objSize, objSize);
            gPath.addRectangle(-sizeX / 8, sizeX - 1, objSize, objSize);
            gPath.addRectangle(sizeX / 4, 0, objSize, objSize);
            gPath.addRectangle(3 * sizeX / 8, sizeX / 2 - 1, objSize, objSize);
            gPath.addRectangle(sizeX / 2, 3 * sizeX / 4, objSize, objSize);
            gPath.addRectangle(sizeX - 1, sizeX - 1, objSize, objSize);
            gPath.addRectangle(3 * sizeX / 4, 3 * sizeX / 8 - 1, objSize, objSize);
            gPath.addRectangle(0, 5 * sizeX / 8 - 1, objSize, objSize);
            gPath.addRectangle(sizeX - 1, -sizeX / 8, objSize, objSize);
        } else {
            // For size 8, the style 34 squares sit at (0,0), (1,2), (3,4), (2,6), (4,1), (6,3),
            // (7,5) and (5,7). Each row and each column of the tile holds exactly one dot.
            gPath.addRectangle(0, 0, objSize, objSize);
            gPath.addRectangle(sizeX / 8, sizeX / 4, objSize, objSize);
            gPath.addRectangle(3 * sizeX / 8, sizeX / 2, objSize, objSize);
            gPath.addRectangle(sizeX / 4, 3 * sizeX / 4, objSize, objSize);
            gPath.addRectangle(sizeX / 2, sizeX / 8, objSize, objSize);
            gPath.addRectangle(3 * sizeX / 4, 3 * sizeX / 8, objSize, objSize);
            gPath.addRectangle(7 * sizeX / 8, 5 * sizeX / 8, objSize, objSize);
            gPath.addRectangle(5 * sizeX / 8, 7 * sizeX / 8, objSize, objSize);
        }
        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Draws a V on style 36's 8x4 tile. The first line runs from (0,0) to (4,4) and the second
     * from (7,0) to (4,3), so the two arms meet near x = 4.
     */
    private static boolean drawPattern17(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, 0, sizeY + 0, sizeY + 0);
        gr.drawLineF(pen, sizeX - 1 + 0, 0, sizeY + 0, sizeY + 0 - 1);
        gr.dispose();

        return true;
    }

    /**
     * Style 37 draws three-point polylines in the start colour on an end-colour background. For
     * size 8 and height 4.5, the first two start at (1,1), pass (2,3) and end at (4,2). The first
     * of these is drawn after translateTransform(6, 0), and the next two after
     * translateTransform(-8, 0).
     */
    private static boolean drawPattern28(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        // The same three-point polyline is drawn again after each translateTransform call with these
        // arguments, so copies meet at the tile edges. The third polyline, for size 8 and height
        // 4.5, runs from (4,2) through (6,1) to (7,2).
        gr.translateTransform(sizeX - 2, 0);
        gr.drawCurve(pen, new IntPoint[]{
                new IntPoint(1, 1),
                new IntPoint((int) (sizeX / 4.0D + 0), (int) (sizeY + 0 - 1)),
                new IntPoint((int) (sizeX / 2.0D + 0), (int) (sizeY / 2.0D + 0))});
        gr.translateTransform(-sizeX, 0);
        gr.drawCurve(pen, new IntPoint[]{
                new IntPoint(1, 1),
                new IntPoint((int) (sizeX / 4.0D + 0), (int) (sizeY + 0 - 1)),
                new IntPoint((int) (sizeX / 2.0D + 0), (int) (sizeY / 2.0D + 0))});
        gr.drawCurve(pen, new IntPoint[]{
                new IntPoint((int) (sizeX / 2.0D + 0), (int) (sizeY / 2.0D + 0)),
                new IntPoint((int) (3 * sizeX / 4.0D + 0), 1),
                new IntPoint((int) (sizeX - 1.0D + 0), (int) (sizeY - 1.0D + 0 - 1.0D))});
        gr.dispose();

        return true;
    }

    /**
     * Style 38 draws the anti-diagonal from (0,7) to (7,0), plus a half diagonal from the centre
     * (4,4) to the corner (8,8).
     */
    private static boolean drawPattern18(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, 0, sizeX + 0 - 1, sizeX + 0 - 1, 0);
        gr.drawLineF(pen, sizeX / 2 + 0, sizeX / 2 + 0, sizeX + 0, sizeX + 0);
        gr.dispose();

        return true;

    }

    /**
     * Style 39 draws a brick outline. There is a full top edge, a left edge down to y = 4, and a
     * full middle row at y = 4. A centre column at x = 4 runs from the middle row to the bottom,
     * so the lower bricks are offset by half a tile.
     */
    private static boolean drawPattern19(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {

            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, sizeX + 0, 0, 0, 0);
        gr.drawLineF(pen, 0, 0, 0, sizeX / 2 + 0);
        gr.drawLineF(pen, 0, sizeX / 2 + 0, sizeX + 0, sizeX / 2 + 0);
        gr.drawLineF(pen, sizeX / 2 + 0, sizeX / 2 + 0, sizeX / 2 + 0, sizeX + 0);
        gr.dispose();

        return true;
    }

    /**
     * Style 40 draws six dashed diagonals on an 8x8 tile. They are (0,4)–(4,0), (4,0)–(8,4),
     * (6,2)–(0,8), (0,0)–(2,2), (2,6)–(4,8) and (8,8)–(4,4).
     */
    private static boolean drawPattern20(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);
        float[] dashPatter = {0.5f};

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        Pen pen = new Pen(brush.getStartColor(), penWidth);
        // Applies the single-entry dash array {0.5} to every line drawn with this pen.
        pen.setDashPattern(dashPatter);
        gr.drawLineF(pen, 0, sizeX / 2 + 0, sizeX / 2 + 0, 0);
        gr.drawLineF(pen, sizeX / 2 + 0, 0, sizeX + 0, sizeX / 2 + 0);
        gr.drawLineF(pen, 3 * sizeX / 4 + 0, sizeX / 4 + 0, 0, sizeX + 0);
        gr.drawLineF(pen, 0, 0, sizeX / 4 + 0, sizeX / 4 + 0);
        gr.drawLineF(pen, sizeX / 4 + 0, 3 * sizeX / 4 + 0, sizeX / 2 + 0, sizeX + 0);
        gr.drawLineF(pen, sizeX + 0, sizeX + 0, sizeX / 2 + 0, sizeX / 2 + 0);
        gr.dispose();

        return true;
    }

    /**
     * Splits style 41's 8x8 tile into three areas. The top half gets the nested style-12
     * checkerboard, the bottom-left quarter the solid start colour, and the bottom-right quarter
     * the solid end colour.
     */
    private static boolean drawPattern21(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);

        // This 2x2 bitmap is disposed on the early-return path when createGraphics gives null.
        AbstractImage img = new BitmapImage(2, 2);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            img.dispose();
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        // Filling through this brush goes through its own createPaintContext. That renders the 2x2
        // style-12 tile and repeats it over the 8x4 top half.
        LinearBrush lBrush =
                new LinearBrush(
                        12,
                        brush.getStartColor(),
                        brush.getEndColor());

        GraphicsPath gPath = new GraphicsPath();
        gPath.addRectangle(0, 0, sizeX, sizeX / 2);
        gr.fillPath(lBrush, gPath);

        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        gPath = new GraphicsPath();
        gPath.addRectangle(0, sizeX / 2, sizeX / 2, sizeX / 2);
        gr.fillPath(solidBrush, gPath);

        solidBrush = new SolidBrush(brush.getEndColor());
        gPath = new GraphicsPath();
        gPath.addRectangle(sizeX / 2, sizeX / 2, sizeX / 2, sizeX / 2);
        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Places three groups of three 1x1 dots for style 42. The whole path is then offset before one
     * fill with a solid brush built from the pen's getBrushCap value.
     */
    private static boolean drawPattern22(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);
        Pen pen = new Pen(brush.getStartColor(), penWidth);
        // For size 8 this base offset is 1. The first group is (1,1), (2,2), (1,3); the second is
        // (-2,7), (-3,6), (-2,5). The third is (6,7), (5,6), (6,5), which is the second group
        // moved one tile width to the right.
        float newSizeX = sizeX / 8 + 0;
        GraphicsPath gPath = new GraphicsPath();

        gPath.addRectangle(newSizeX + 0,
                newSizeX + 0,
                1, 1);
        gPath.addRectangle(newSizeX + 0 + 1,
                newSizeX + 0 + 1,
                1, 1);
        gPath.addRectangle(newSizeX + 0,
                newSizeX + 0 + 2,
                1, 1);
        gPath.addRectangle(-2, sizeX - 1, 1, 1);
        gPath.addRectangle(-2 - 1,
                sizeX - 1 - 1,
                1, 1);
        gPath.addRectangle(-2,
                sizeX - 1 - 2,
                1, 1);
        gPath.addRectangle(sizeX +
                        -2,
                sizeX - 1, 1, 1);
        gPath.addRectangle(sizeX +
                        -2 - 1,
                sizeX - 1 - 1,
                1, 1);
        gPath.addRectangle(sizeX +
                -2,
                sizeX - 1 - 2,
                1, 1);


        // The identity matrix with an offset of (2,0) moves all nine dots right by 2. The first
        // group ends at (3,1), (4,2), (3,3), and the other two at x = -1 to 0 and x = 7 to 8.
        gPath.transform(new Matrix(1, 0, 0, 1, 2, 0));
        gr.fillPath(new SolidBrush(pen.getBrushCap()), gPath);
        gr.dispose();

        return true;
    }

    /**
     * Fills a diamond in the start colour for style 52, on an 8x8 tile.
     */
    private static boolean drawPattern23(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float sizeY = heightOf(brush);

        if ((gr = createGraphics(unnamedImage, 0, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeY);
        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        GraphicsPath gPath = new GraphicsPath();

        // With size 8, the value arg is 3. The diamond's corners are (0,3), (3.5,-0.5), (6.5,3.5)
        // and (3.5,6.5); the top corner reaches half a unit above the tile.
        float arg = sizeX / 2 - 1;
        gPath.addPolygonPoints(
                new FloatPoint[]
                {
                        new FloatPoint(0, arg),
                        new FloatPoint(arg + 0.5f, -0.5f),
                        new FloatPoint(arg * 2 + 0.5f, arg + 0.5f),
                        new FloatPoint(arg + 0.5f, arg * 2 + 0.5f),
                }
        );

        gPath.closeFigure();

        gr.fillPath(solidBrush, gPath);
        gr.dispose();

        return true;
    }

    /**
     * Style 45 draws four straight strokes and one arc on an 8x8 tile. The strokes are
     * (-1,0)–(2,3), (3,3)–(4,4), (6,0)–(8,0) and (3,3)–(6,0).
     */
    private static boolean drawPattern24(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        Pen pen = new Pen(brush.getStartColor(), penWidth);
        gr.drawLineF(pen, -1, 0, sizeX / 4 + 0, sizeX / 4 + 0 + 1);
        gr.drawLineF(pen, 3, 3, sizeX / 4 + 0 + 2, sizeX / 4 + 0 + 2);
        gr.drawLineF(pen, sizeX - 2, 0, sizeX, 0);
        gr.drawLineF(pen, 3 * sizeX / 4 + 0 - 3, sizeX / 4 + 0 + 1, sizeX + 0 - 2, 0);

        // Computes sqrt(2) × 4 ≈ 5.66 and rounds it to 6. The arc's box therefore starts at
        // (-5,2), is 12x12, and uses the angles -45 and 45.
        float radius = (float) Math.round((float) Math.sqrt(2) * (sizeX / 2));
        gr.drawArc(pen, -radius + 1, (int) sizeX -
                radius, radius * 2, radius * 2, -45, 45);
        gr.dispose();

        return true;
    }

    /**
     * Style 46 draws end-colour bars on a start-colour background, the reverse of most routines.
     * Its tile is 8x8.
     */
    private static boolean drawPattern25(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getStartColor(), (int) sizeX, (int) sizeX);
        SolidBrush solidBrush = new SolidBrush(brush.getEndColor());
        GraphicsPath gPath = new GraphicsPath();

        // For size 8 the two bars are (0,2, 4x2) and (4,6, 4x2). The first offset of (-1,0) moves
        // them to x = -1 and x = 3. The second offset of (8,0) acts on the same moved path, giving
        // x = 7 and x = 11, so the part clipped on the left reappears on the right.
        gPath.addRectangle(0, sizeX / 4, sizeX / 2, sizeX / 4);
        gPath.addRectangle(sizeX / 2, 3 * sizeX / 4, sizeX / 2, sizeX / 4);
        gPath.transform(new Matrix(1, 0, 0, 1, -1, 0));
        gr.fillPath(solidBrush, gPath);
        gPath.transform(new Matrix(1, 0, 0, 1, sizeX, 0));
        gr.fillPath(solidBrush, gPath);

        gr.dispose();
        return true;
    }

    /**
     * Style 47 stamps six drawBlock shapes on a 4x4 tile. Each block is 5 units and is placed at
     * offsets from -5 to 8, so most of each shape falls outside the tile.
     */
    private static boolean drawPattern26(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);
        float penWidth = penWidthOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        // This pen is built from the colour alone, without the PARAMS pen width.
        Pen pen = new Pen(brush.getStartColor());
        drawBlock(gr, pen, -1, 4, 5);
        drawBlock(gr, pen, -1, -4, 5);
        drawBlock(gr, pen, 3, 8, 5);
        drawBlock(gr, pen, -5, 0, 5);
        drawBlock(gr, pen, 3, 0, 5);
        drawBlock(gr, pen, -5, 8, 5);
        return true;
    }

    /**
     * Draws the outline of one block from its top-left (x, y): a top edge from x + 2 to x + size -
     * 1 and side columns at x + 1 and x + size. It then adds three bottom rows and an inner column
     * at x + size - 1. With size 5 at (3,0), the top edge runs 5 to 7 and the side columns stand
     * at x = 4 and x = 8.
     */
    private static void drawBlock(Graphics gr, Pen pen, int x, int y, int size) {
        gr.drawLine(pen, x + 2, y, x + size - 1, y);
        gr.drawLine(pen, x + 1, y + 1, x + 1, y + size - 2);
        gr.drawLine(pen, x + size, y + 1, x + size, y + size - 2);
        gr.drawLine(pen, x + 2, y + size - 1, x + size - 1, y + size - 1);
        gr.drawLine(pen, x + 2, y + size - 2, x + size - 1, y + size - 2);
        gr.drawLine(pen, x + 2, y + size - 3, x + size - 1, y + size - 3);
        gr.drawLine(pen, x + size - 1, y + 1, x + size - 1, y + size - 2);
    }

    /**
     * Draws two diagonal squares, a two-by-two checker, for style 49 (size 4.2) or style 50 (size
     * 4). Style 50's squares are (0,0) and (2,2), each 2x2.
     */
    private static boolean drawPattern27(AbstractImage unnamedImage, LinearBrush brush) {
        Graphics gr;
        float sizeX = sizeOf(brush);

        if ((gr = createGraphics(unnamedImage, 1, false)) == null) {
            return false;
        }

        fillBackground(gr, brush.getEndColor(), (int) sizeX, (int) sizeX);

        SolidBrush solidBrush = new SolidBrush(brush.getStartColor());
        // Half the tile size gives the square side: 2 for style 50 and 2.1 for style 49.
        float sizeW = sizeX / 2;

        // Style 49 repeats the two squares after each translateTransform call made here; style 50 draws them
        // once.
        if (brush.getStyle() == 49) {
            gr.translateTransform(-1, -1);
        }

        gr.fillRectangleF(solidBrush, 0, 0, sizeW, sizeW);
        gr.fillRectangleF(solidBrush,
                0 + sizeW, 0 + sizeW, 0 + sizeW, 0 + sizeW);
        if (brush.getStyle() == 49) {
            // Style 49's tile is only 4 pixels wide, while its 2.1-unit squares are shifted by
            // (-1,-1). The pair is therefore drawn again after translateTransform calls with
            // arguments (4.2,0), (0,4.2) and (-4.2,0), to cover the copies that cross the tile
            // edges.
            gr.translateTransform(sizeX, 0);
            gr.fillRectangleF(solidBrush, 0, 0, sizeW, sizeW);
            gr.fillRectangleF(solidBrush,
                    0 + sizeW, 0 + sizeW, 0 + sizeW, 0 + sizeW);
            gr.translateTransform(0, sizeX);
            gr.fillRectangleF(solidBrush, 0, 0, sizeW, sizeW);
            gr.fillRectangleF(solidBrush,
                    0 + sizeW, 0 + sizeW, 0 + sizeW, 0 + sizeW);
            gr.translateTransform(-sizeX, 0);
            gr.fillRectangleF(solidBrush, 0, 0, sizeW, sizeW);
            gr.fillRectangleF(solidBrush,
                    0 + sizeW, 0 + sizeW, 0 + sizeW, 0 + sizeW);
        }
        gr.dispose();

        return true;
    }

    /**
     * Renders this brush's tile through renderImage. The image is null for any style that has no
     * drawing branch.
     */
    public final AbstractImage toPaint() {
        return renderImage(this);
    }

    // Renders the tile image for the brush style; null when the style has no pattern.
    private static AbstractImage renderImage(PaintBase brush) {
        boolean result;
        AbstractImage newGradient;

        // A null brush throws ArgumentException. Any PaintBase that is not a LinearBrush fails
        // with a ClassCastException at the cast below.
        if (brush == null) {
            throw new ArgumentException();
        }

        LinearBrush linearBrush = (LinearBrush) brush;
        // Truncates the PARAMS width and height to whole pixels. For example, 4.9 becomes 4 and
        // 4.5 becomes 4, while the drawing routines still use the untruncated floats.
        int sizeX = (int) sizeOf(linearBrush);
        int sizeY = (int) heightOf(linearBrush);


        newGradient = new BitmapImage(sizeX, sizeY, 2498570);

        // Several styles share one routine, which then tells them apart by calling getStyle again.
        // Style 53 has a PARAMS row but no case here, so it falls to the default.
        switch (linearBrush.getStyle()) {
            case 0:
            case 25:
            case 27:
            case 29:
                result = drawPattern0(newGradient, linearBrush);
                break;
            case 1:
            case 24:
            case 26:
            case 28:
                result = drawPattern1(newGradient, linearBrush);
                break;
            case 2:
                result = drawPattern2(newGradient, linearBrush);
                break;
            case 3:
                result = drawPattern3(newGradient, linearBrush);
                break;
            case 4:
            case 43:
            case 48:
                result = drawPattern4(newGradient, linearBrush);
                break;
            case 5:
                result = drawPattern5(newGradient, linearBrush);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
            case 17:
                result = drawPattern6(newGradient, linearBrush);
                break;
            case 10:
            case 13:
            case 44:
            case 51:
                result = drawPattern7(newGradient, linearBrush);
                break;
            case 11:
                result = drawPattern8(newGradient, linearBrush);
                break;
            case 12:
                result = drawPattern9(newGradient, linearBrush);
                break;
            case 18:
            case 22:
                result = drawPattern10(newGradient, linearBrush);
                break;
            case 19:
            case 23:
                result = drawPattern12(newGradient, linearBrush);
                break;
            case 20:
            case 21:
                result = drawPattern11(newGradient, linearBrush);
                break;
            case 30:
            case 31:
                result = drawPattern13(newGradient, linearBrush);
                break;
            case 32:
                result = drawPattern14(newGradient, linearBrush);
                break;
            case 33:
                result = drawPattern15(newGradient, linearBrush);
                break;
            case 34:
            case 35:
                result = drawPattern16(newGradient, linearBrush);
                break;
            case 36:
                result = drawPattern17(newGradient, linearBrush);
                break;
            case 37:
                result = drawPattern28(newGradient, linearBrush);
                break;
            case 38:
                result = drawPattern18(newGradient, linearBrush);
                break;
            case 39:
                result = drawPattern19(newGradient, linearBrush);
                break;
            case 40:
                result = drawPattern20(newGradient, linearBrush);
                break;
            case 41:
                result = drawPattern21(newGradient, linearBrush);
                break;
            case 42:
                result = drawPattern22(newGradient, linearBrush);
                break;
            case 45:
                result = drawPattern24(newGradient, linearBrush);
                break;
            case 46:
                result = drawPattern25(newGradient, linearBrush);
                break;
            case 47:
                result = drawPattern26(newGradient, linearBrush);
                break;
            case 49:
            case 50:
                result = drawPattern27(newGradient, linearBrush);
                break;
            case 52:
                result = drawPattern23(newGradient, linearBrush);
                break;

            default:
                result = false;
                break;
        }



        // A false result comes either from a routine whose createGraphics returned null or from
        // the default branch. In both cases the bitmap is disposed and null is returned.
        if (!result) {
            newGradient.dispose();

            newGradient = null;
        }

        return newGradient;
    }

    // Per style: tile width, tile height, pen width.
    final static double[][] PARAMS = new double[][]{
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},

            new double[]{8, 4, 1},
            new double[]{4, 4, 1},
            new double[]{4, 2, 1},
            new double[]{4, 4, 1},
            new double[]{8, 8, 1},
            new double[]{2, 2, 1},
            new double[]{4, 4, 1},

            new double[]{4, 2, 1},
            new double[]{4, 4, 1},
            new double[]{8, 4, 1},
            new double[]{8, 8, 1},
            new double[]{4, 4, 1},
            new double[]{4, 4, 1},
            new double[]{4, 4, 1},

            new double[]{4, 4, 1},
            new double[]{8, 8, 2},
            new double[]{8, 8, 2},
            new double[]{4.8999999999999995, 4.8999999999999995, 1},
            new double[]{4.8999999999999995, 4.8999999999999995, 1},
            new double[]{2, 2, 1},
            new double[]{2, 2, 1},
            new double[]{4.2, 4.2, 2},

            new double[]{4.2, 4.2, 2},
            new double[]{4, 8, 1},
            new double[]{4, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 4, 1},

            new double[]{8, 4.5, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},

            new double[]{8, 8, 1},
            new double[]{4, 4, 1},
            new double[]{8, 8, 1},
            new double[]{4.2, 4.2, 1},
            new double[]{4, 4, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1},
            new double[]{8, 8, 1}
    };
}
