/*
 * Converts packed RGB colours into one-byte palette indices and writes or copies those indices for
 * a FormatDecoder subclass. mapIndex splits a colour into red, green and blue. lookupIndex then
 * sends each component through quantizeLevel to get a level from 0 to 10, and the three levels
 * address the static levelCube table, whose entry is the index. emitPixel writes such a result as
 * a single byte to a ByteSink. fillPixels skips quantization entirely and copies a rectangle of
 * bytes straight from the image's byte buffer. The class's only state of its own is the static
 * tables, shared by every instance and written by none of its methods.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;

import java.awt.image.DataBufferByte;

/**
 * Converter that maps RGB pixels to palette indices through a quantization level cube.
 */
public class WebPaletteConverter extends FormatDecoder {
    /**
     * Lower bounds of the eleven quantization levels. A component falls in level i when
     * levelBounds[i] <= value < levelBounds[i+1], and any value of 224 or more is level 10. The
     * widths are uneven: level 0 covers 0..31 (32 values), while level 4 covers only 128..143 (16
     * values). The first entry must stay 0, or a component below it would map to level -1 and
     * index the cube out of range.
     */
    private static final int[] levelBounds = {0, 32, 80, 112, 128, 144, 160, 176, 193, 208, 224};
    /**
     * Each of these 121 rows holds eleven palette indices, one per blue level from 0 to 10 as read
     * by lookupIndex. The number after G selects the plane, which lookupIndex indexes by the red
     * level, and the number after R selects the row, which it indexes by the green level. Every
     * value lies in 0..255, so it fits in the single byte emitPixel writes.
     */
    private static final int[] levelG0R0 = {0, 41, 42, 4, 4, 43, 43, 44, 44, 44, 12};
    private static final int[] levelG0R1 = {46, 47, 48, 48, 49, 49, 49, 50, 50, 50, 51};
    private static final int[] levelG0R2 = {52, 53, 54, 54, 55, 55, 55, 56, 56, 56, 57};
    private static final int[] levelG0R3 = {2, 53, 54, 6, 6, 55, 55, 56, 56, 56, 57};
    private static final int[] levelG0R4 = {2, 59, 60, 6, 6, 61, 61, 62, 62, 62, 63};
    private static final int[] levelG0R5 = {58, 59, 60, 60, 61, 61, 61, 62, 62, 62, 63};
    private static final int[] levelG0R6 = {58, 59, 60, 60, 61, 61, 61, 62, 62, 62, 63};
    private static final int[] levelG0R7 = {64, 65, 66, 66, 67, 67, 67, 68, 68, 68, 69};
    private static final int[] levelG0R8 = {64, 65, 66, 66, 67, 67, 67, 68, 68, 68, 69};
    private static final int[] levelG0R9 = {64, 65, 66, 66, 67, 67, 67, 68, 68, 68, 69};
    private static final int[] levelG0R10 = {10, 71, 72, 72, 73, 73, 73, 74, 74, 74, 14};
    private static final int[] levelG1R0 = {76, 77, 78, 78, 79, 79, 79, 80, 80, 80, 81};
    private static final int[] levelG1R1 = {82, 83, 84, 84, 85, 85, 85, 86, 86, 86, 87};
    private static final int[] levelG1R2 = {88, 89, 90, 90, 91, 91, 91, 92, 92, 92, 93};
    private static final int[] levelG1R3 = {88, 89, 90, 90, 91, 91, 91, 92, 92, 92, 93};
    private static final int[] levelG1R4 = {94, 95, 96, 96, 97, 97, 97, 98, 98, 98, 99};
    private static final int[] levelG1R5 = {94, 95, 96, 96, 97, 97, 97, 98, 98, 98, 99};
    private static final int[] levelG1R6 = {94, 95, 96, 96, 97, 97, 97, 98, 98, 98, 99};
    private static final int[] levelG1R7 = {100, 101, 102, 102, 103, 103, 103, 104, 104, 104, 105};
    private static final int[] levelG1R8 = {100, 101, 102, 102, 103, 103, 103, 104, 104, 104, 105};
    private static final int[] levelG1R9 = {100, 101, 102, 102, 103, 103, 103, 104, 104, 104, 105};
    private static final int[] levelG1R10 = {106, 107, 108, 108, 109, 109, 109, 110, 110, 110, 111};
    private static final int[] levelG2R0 = {112, 113, 114, 114, 115, 115, 115, 116, 116, 116, 117};
    private static final int[] levelG2R1 = {118, 119, 120, 120, 121, 121, 121, 122, 122, 122, 123};
    private static final int[] levelG2R2 = {124, 125, 126, 126, 127, 127, 127, 128, 128, 128, 129};
    private static final int[] levelG2R3 = {124, 125, 126, 126, 127, 127, 127, 128, 128, 128, 129};
    private static final int[] levelG2R4 = {130, 131, 132, 132, 133, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG2R5 = {130, 131, 132, 132, 133, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG2R6 = {130, 131, 132, 132, 133, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG2R7 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG2R8 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG2R9 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG2R10 = {142, 143, 144, 144, 145, 145, 145, 146, 146, 146, 147};
    private static final int[] levelG3R0 = {1, 113, 114, 5, 5, 115, 115, 116, 116, 116, 117};
    private static final int[] levelG3R1 = {118, 119, 120, 120, 121, 121, 121, 122, 122, 122, 123};
    private static final int[] levelG3R2 = {124, 125, 126, 126, 127, 127, 127, 128, 128, 128, 129};
    private static final int[] levelG3R3 = {3, 125, 126, 7, 7, 127, 127, 128, 128, 128, 129};
    private static final int[] levelG3R4 = {3, 131, 132, 7, 7, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG3R5 = {130, 131, 132, 132, 133, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG3R6 = {130, 131, 132, 132, 133, 133, 133, 134, 134, 134, 135};
    private static final int[] levelG3R7 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG3R8 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG3R9 = {136, 137, 138, 138, 139, 139, 139, 140, 140, 140, 141};
    private static final int[] levelG3R10 = {142, 143, 144, 144, 145, 145, 145, 146, 146, 146, 147};
    private static final int[] levelG4R0 = {1, 149, 150, 5, 5, 151, 151, 152, 152, 152, 153};
    private static final int[] levelG4R1 = {154, 155, 156, 156, 157, 157, 157, 158, 158, 158, 159};
    private static final int[] levelG4R2 = {160, 161, 162, 162, 163, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG4R3 = {3, 161, 162, 7, 7, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG4R4 = {3, 167, 168, 7, 7, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG4R5 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG4R6 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG4R7 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG4R8 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG4R9 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG4R10 = {178, 179, 180, 180, 181, 181, 181, 182, 182, 182, 183};
    private static final int[] levelG5R0 = {148, 149, 150, 150, 151, 151, 151, 152, 152, 152, 153};
    private static final int[] levelG5R1 = {154, 155, 156, 156, 157, 157, 157, 158, 158, 158, 159};
    private static final int[] levelG5R2 = {160, 161, 162, 162, 163, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG5R3 = {160, 161, 162, 162, 163, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG5R4 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG5R5 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG5R6 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG5R7 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG5R8 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG5R9 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG5R10 = {178, 179, 180, 180, 181, 181, 181, 182, 182, 182, 183};
    private static final int[] levelG6R0 = {148, 149, 150, 150, 151, 151, 151, 152, 152, 152, 153};
    private static final int[] levelG6R1 = {154, 155, 156, 156, 157, 157, 157, 158, 158, 158, 159};
    private static final int[] levelG6R2 = {160, 161, 162, 162, 163, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG6R3 = {160, 161, 162, 162, 163, 163, 163, 164, 164, 164, 165};
    private static final int[] levelG6R4 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG6R5 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG6R6 = {166, 167, 168, 168, 169, 169, 169, 170, 170, 170, 171};
    private static final int[] levelG6R7 = {172, 173, 174, 174, 175, 175, 175, 8, 176, 176, 177};
    private static final int[] levelG6R8 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG6R9 = {172, 173, 174, 174, 175, 175, 175, 176, 176, 176, 177};
    private static final int[] levelG6R10 = {178, 179, 180, 180, 181, 181, 181, 182, 182, 182, 183};
    private static final int[] levelG7R0 = {184, 185, 186, 186, 187, 187, 187, 188, 188, 188, 189};
    private static final int[] levelG7R1 = {190, 191, 192, 192, 193, 193, 193, 194, 194, 194, 195};
    private static final int[] levelG7R2 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG7R3 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG7R4 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG7R5 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG7R6 = {202, 203, 204, 204, 205, 205, 205, 8, 206, 206, 207};
    private static final int[] levelG7R7 = {208, 209, 210, 210, 211, 211, 8, 8, 8, 212, 213};
    private static final int[] levelG7R8 = {208, 209, 210, 210, 211, 211, 211, 8, 212, 212, 213};
    private static final int[] levelG7R9 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG7R10 = {214, 215, 216, 216, 217, 217, 217, 218, 218, 218, 219};
    private static final int[] levelG8R0 = {184, 185, 186, 186, 187, 187, 187, 188, 188, 188, 189};
    private static final int[] levelG8R1 = {190, 191, 192, 192, 193, 193, 193, 194, 194, 194, 195};
    private static final int[] levelG8R2 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG8R3 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG8R4 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG8R5 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG8R6 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG8R7 = {208, 209, 210, 210, 211, 211, 211, 8, 212, 212, 213};
    private static final int[] levelG8R8 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG8R9 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG8R10 = {214, 215, 216, 216, 217, 217, 217, 218, 218, 218, 219};
    private static final int[] levelG9R0 = {184, 185, 186, 186, 187, 187, 187, 188, 188, 188, 189};
    private static final int[] levelG9R1 = {190, 191, 192, 192, 193, 193, 193, 194, 194, 194, 195};
    private static final int[] levelG9R2 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG9R3 = {196, 197, 198, 198, 199, 199, 199, 200, 200, 200, 201};
    private static final int[] levelG9R4 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG9R5 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG9R6 = {202, 203, 204, 204, 205, 205, 205, 206, 206, 206, 207};
    private static final int[] levelG9R7 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG9R8 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG9R9 = {208, 209, 210, 210, 211, 211, 211, 212, 212, 212, 213};
    private static final int[] levelG9R10 = {214, 215, 216, 216, 217, 217, 217, 218, 218, 218, 219};
    private static final int[] levelG10R0 = {9, 221, 222, 222, 223, 223, 223, 224, 224, 224, 13};
    private static final int[] levelG10R1 = {226, 227, 228, 228, 229, 229, 229, 230, 230, 230, 231};
    private static final int[] levelG10R2 = {232, 233, 234, 234, 235, 235, 235, 236, 236, 236, 237};
    private static final int[] levelG10R3 = {232, 233, 234, 234, 235, 235, 235, 236, 236, 236, 237};
    private static final int[] levelG10R4 = {238, 239, 240, 240, 241, 241, 241, 242, 242, 242, 243};
    private static final int[] levelG10R5 = {238, 239, 240, 240, 241, 241, 241, 242, 242, 242, 243};
    private static final int[] levelG10R6 = {238, 239, 240, 240, 241, 241, 241, 242, 242, 242, 243};
    private static final int[] levelG10R7 = {244, 245, 246, 246, 247, 247, 247, 248, 248, 248, 249};
    private static final int[] levelG10R8 = {244, 245, 246, 246, 247, 247, 247, 248, 248, 248, 249};
    private static final int[] levelG10R9 = {244, 245, 246, 246, 247, 247, 247, 248, 248, 248, 249};
    private static final int[] levelG10R10 = {11, 251, 252, 252, 253, 253, 253, 254, 254, 254, 15};
    /**
     * Each plane groups the eleven rows that share one G number, ordered by their R number, so a
     * row's position in the plane equals that number.
     */
    private static final int[][] levelPlane0 = {levelG0R0, levelG0R1, levelG0R2, levelG0R3, levelG0R4, levelG0R5, levelG0R6, levelG0R7, levelG0R8, levelG0R9, levelG0R10};
    private static final int[][] levelPlane1 = {levelG1R0, levelG1R1, levelG1R2, levelG1R3, levelG1R4, levelG1R5, levelG1R6, levelG1R7, levelG1R8, levelG1R9, levelG1R10};
    private static final int[][] levelPlane2 = {levelG2R0, levelG2R1, levelG2R2, levelG2R3, levelG2R4, levelG2R5, levelG2R6, levelG2R7, levelG2R8, levelG2R9, levelG2R10};
    private static final int[][] levelPlane3 = {levelG3R0, levelG3R1, levelG3R2, levelG3R3, levelG3R4, levelG3R5, levelG3R6, levelG3R7, levelG3R8, levelG3R9, levelG3R10};
    private static final int[][] levelPlane4 = {levelG4R0, levelG4R1, levelG4R2, levelG4R3, levelG4R4, levelG4R5, levelG4R6, levelG4R7, levelG4R8, levelG4R9, levelG4R10};
    private static final int[][] levelPlane5 = {levelG5R0, levelG5R1, levelG5R2, levelG5R3, levelG5R4, levelG5R5, levelG5R6, levelG5R7, levelG5R8, levelG5R9, levelG5R10};
    private static final int[][] levelPlane6 = {levelG6R0, levelG6R1, levelG6R2, levelG6R3, levelG6R4, levelG6R5, levelG6R6, levelG6R7, levelG6R8, levelG6R9, levelG6R10};
    private static final int[][] levelPlane7 = {levelG7R0, levelG7R1, levelG7R2, levelG7R3, levelG7R4, levelG7R5, levelG7R6, levelG7R7, levelG7R8, levelG7R9, levelG7R10};
    private static final int[][] levelPlane8 = {levelG8R0, levelG8R1, levelG8R2, levelG8R3, levelG8R4, levelG8R5, levelG8R6, levelG8R7, levelG8R8, levelG8R9, levelG8R10};
    private static final int[][] levelPlane9 = {levelG9R0, levelG9R1, levelG9R2, levelG9R3, levelG9R4, levelG9R5, levelG9R6, levelG9R7, levelG9R8, levelG9R9, levelG9R10};
    private static final int[][] levelPlane10 = {levelG10R0, levelG10R1, levelG10R2, levelG10R3, levelG10R4, levelG10R5, levelG10R6, levelG10R7, levelG10R8, levelG10R9, levelG10R10};
    /**
     * Indexed as levelCube[redLevel][greenLevel][blueLevel]. With eleven levels per axis it has 11
     * * 11 * 11 = 1331 cells, reached only through lookupIndex.
     */
    private static final int[][][] levelCube = {levelPlane0, levelPlane1, levelPlane2, levelPlane3, levelPlane4, levelPlane5, levelPlane6, levelPlane7, levelPlane8, levelPlane9, levelPlane10};

    /**
     * Init Web Palette Converter.
     *
     * @param image source image
     * @param options image options
     */
    public WebPaletteConverter(BitmapImage image, DecodeOptions options) {
        // Adds no state of its own. The image and options go to the FormatDecoder base, which
        // supplies dataBuffer(), image() and the region fields used by fillPixels.
        super(image, options);
    }

    /**
     * Copies the index rows of the source region into the pixel buffer.
     *
     * @param pixels destination buffer
     */
    @Override
    protected void fillPixels(byte[] pixels) {
        // The cast assumes the image stores its pixels in a DataBufferByte; any other buffer type
        // throws ClassCastException here, before anything is copied.
        DataBufferByte buffer = (DataBufferByte) dataBuffer();
        byte[] indexData = buffer.getData();
        int sourceWidth = image().getWidth();
        int copyLength = this.width;
        // Start of the region in the flat source array: row originY times the row length, plus
        // column originX. For example, originX 2, originY 1 and sourceWidth 10 give offset 12.
        // This treats the source as tightly packed rows of exactly getWidth() bytes.
        int sourceOffset = this.originX + this.originY * sourceWidth;
        int destinationOffset = 0;
        for (int row = 0; row < this.height; ++row) {
            // Each pass copies width bytes of one row unchanged, so the source values are taken as
            // palette indices already and mapIndex is not applied. If the region runs past the
            // source array or pixels is too short, arraycopy throws IndexOutOfBoundsException
            // after the earlier rows have already been written.
            System.arraycopy(indexData, sourceOffset, pixels, destinationOffset, copyLength);
            sourceOffset += sourceWidth;
            // The destination advances by stride plus the copied length, so stride acts as extra
            // bytes after each row that this method leaves untouched. With width 3 and stride 1,
            // rows start at 0, 4 and 8, and pixels needs at least (height - 1) * (stride + width)
            // + width bytes.
            destinationOffset += this.stride + copyLength;
        }
    }

    /**
     * Emit pixel.
     * @param argb palette index
     * @param sink output sink
     */
    @Override
    protected void emitPixel(int argb, ByteSink sink) {
        // Only the low eight bits of argb are kept, and any higher bits are dropped. An index such
        // as 200 is stored as the signed byte -56, which has the same bit pattern.
        sink.writeByte((byte) argb);
    }

    /**
     * Map pixel color to valid palette index.
     *
     * @param color pixel color
     * @return palette index
     */
    @Override
    protected int mapIndex(int color) {
        // Bits 24 to 31 are never read, so alpha or any other high byte has no effect on the
        // chosen index. The masks also keep each component in 0..255, which quantizeLevel needs in
        // order to return a level from 0 to 10.
        int red = (color >> 16) & 255;
        int green = (color >> 8) & 255;
        int blue = color & 255;
        // For 0xFF0000 the components are 255, 0 and 0; they quantize to levels 10, 0 and 0 and
        // read levelCube[10][0][0] = 9. Black gives levelCube[0][0][0] = 0, and white gives
        // levelCube[10][10][10] = 15.
        return lookupIndex(red, green, blue);
    }

    /**
     * Looks up the palette index for the quantized levels of the components.
     * @param red red component
     * @param green green component
     * @param blue blue component
     * @return palette index
     */
    private int lookupIndex(int red, int green, int blue) {
        // All three components share the same bounds, so equal component values always produce
        // equal levels. A grey of 128 gives level 4 on every axis and reads levelCube[4][4][4] =
        // 7.
        int levelR = quantizeLevel(red);
        int levelG = quantizeLevel(green);
        int levelB = quantizeLevel(blue);
        // Red picks the plane, green the row and blue the entry, so the order of the subscripts
        // matters. Swapping them reads a different cell: levelCube[0][10][0] is 10, while
        // levelCube[10][0][0] is 9.
        return levelCube[levelR][levelG][levelB];
    }


    /**
     * Quantize level.
     *
     * @param value component value
     * @return level index
     */
    private int quantizeLevel(int value) {
        // Scans the bounds upward and stops at the first one greater than value; the level is the
        // index just before it. For 100, the bounds 0, 32 and 80 are not greater, and 112 sits at
        // index 3, so the level is 2.
        for (int i = 0; i < levelBounds.length; ++i) {
            if (value < levelBounds[i]) {
                // Boundary values move up a level: 32 is not below 32, so it lands in level 1,
                // while 31 stays in level 0.
                return i - 1;
            }
        }
        // Reached when value is at least the last bound, 224, so every value from 224 to 255 maps
        // to the top level, 10.
        return levelBounds.length - 1;
    }
}
