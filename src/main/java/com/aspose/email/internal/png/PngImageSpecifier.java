/*
 * Maps the channel count, per-channel bit depths, colour types, alpha flag and palette read from a
 * TiffDirectory to a javax.imageio ImageTypeSpecifier that describes the decoded pixel layout. The
 * constructor copies those values once and sums the bit depths. toImageTypeSpecifier then runs a
 * fixed chain of tests, each paired with a builder, and returns the first builder's result.
 * Builders share helpers for bit masks, 1x1 interleaved sample models, component colour models and
 * depth-to-DataBuffer-type mapping. If no case fits, or a palette or colour type 3 blocks the
 * generic fallback, the result is null.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.geometry.PixelFormats;
import com.aspose.email.internal.imaging.ImageTypeSpecifiers;
import com.aspose.email.internal.runtime.PlatformInfo;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.SampleModel;

import javax.imageio.ImageTypeSpecifier;

/**
 * Every field is assigned in the constructor, and bitsPerPixel is only written there, so repeated
 * calls to toImageTypeSpecifier give the same decision.
 */
public class PngImageSpecifier {
    private final int colorType;
    private final int filterType;
    private final int channels;
    private final int[] bitDepths;
    /**
     * Only element 0 is ever read: value 2 selects signed 16-bit storage, and value 3 changes the
     * 8, 16 and 32-bit uniform cases and blocks the generic fallback.
     */
    private final int[] colorTypes;
    /**
     * One-element array wrapping the directory's alpha flag; a value of 1 is passed on as the
     * premultiplied-alpha choice to the createGrayscale, createPacked and createInterleaved calls,
     * and picks the premultiplied 16-bit RGBA factory.
     */
    private final int[] alphaFlags;
    private final int[] palette;
    /**
     * Sum of all channel depths, used to pick packed layouts and their DataBuffer type.
     */
    private int bitsPerPixel;

    public PngImageSpecifier(com.aspose.email.internal.imaging4.TiffDirectory png) {
        this.colorType = png.getColorType();
        this.filterType = png.getFilterType();
        this.channels = png.getChannels();
        this.bitDepths = png.getBitDepths();
        this.colorTypes = png.getColorTypes();
        this.alphaFlags = new int[]{png.getAlphaFlag()};
        this.palette = png.getPalette();
        this.bitsPerPixel = 0;
        // For depths {5, 6, 5} the sum is 16, which later sends a three-channel image to the
        // packed builder.
        for (int i = 0; i < this.bitDepths.length; i++) {
            this.bitsPerPixel += this.bitDepths[i];
        }
    }

    /**
     * Order matters: each test only sees inputs the earlier ones rejected, so moving a test can
     * change which specifier wins, and null is returned when nothing fits.
     */
    public ImageTypeSpecifier toImageTypeSpecifier() {
        ImageTypeSpecifier type;

        // Both tests below accept the same single-channel depths and differ only in whether a
        // palette is present.
        if (isPlainGrayscale()) {
            return createGrayscaleSpecifier();
        }

        if (isIndexed()) {
            return createIndexedSpecifier();
        }

        if (isGrayAlpha8()) {
            return createGray8Specifier();
        }

        if (isGrayAlpha16()) {
            return createGray16Specifier();
        }

        if (isRgb8()) {
            return createRgbSpecifier();
        }

        if (isRgba8()) {
            return createRgbaSpecifier();
        }

        if (isRgb16()) {
            return createRgb16Specifier();
        }

        if (isRgba16()) {
            return createRgba16Specifier();
        }

        // Reached only when the 8-bit and 16-bit per-channel cases failed, so this catches mixed
        // small depths such as {3, 3, 2} (8 bits) or {5, 6, 5} (16 bits).
        if (isPackedBitDepth()) {
            return createPackedSpecifier();
        }

        // The uniform builder returns null for unequal or unsupported depths, in which case
        // control falls through to the generic handling below.
        if (isByteAligned()) {
            ImageTypeSpecifier uniform = createUniformSpecifier();
            if (uniform != null) {
                return uniform;
            }
        }

        if (this.palette != null || this.colorTypes[0] == 3) {
            return null;
        }

        // The widest channel decides the storage type for every band in the generic branches.
        int maxBitDepth = 0;
        for (int i = 0; i < this.bitDepths.length; i++) {
            if (this.bitDepths[i] > maxBitDepth) {
                maxBitDepth = this.bitDepths[i];
            }
        }

        boolean isRgbType = (this.colorTypes[0] == 2);

        // Single-channel depths outside 1, 2, 4, 8 and 16 arrive here; isRgbType is passed as the
        // isSigned flag.
        if (this.channels == 1) {
            return ImageTypeSpecifier.createGrayscale(
                    maxBitDepth,
                    bitsToDataType(maxBitDepth, isRgbType),
                    isRgbType);
        }

        // This four-argument createGrayscale always adds an alpha band; alphaIndicator only sets
        // whether it is premultiplied.
        if (this.channels == 2) {
            boolean alphaIndicator = false;
            if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
                alphaIndicator = true;
            }
            return ImageTypeSpecifier.createGrayscale(
                    maxBitDepth,
                    bitsToDataType(maxBitDepth, isRgbType),
                    false,
                    alphaIndicator
            );
        }

        // Channel counts other than 1 to 4 get a plain opaque model over a GenericColorSpace with
        // one band per channel.
        if (channels != 3 && channels != 4) {
            int dataType = bitsToDataType(maxBitDepth, isRgbType);
            SampleModel sm = createSampleModel(dataType, channels);

            ColorSpace cs2 = new GenericColorSpace(channels);

            ColorModel cm =
                    createColorModel(
                            cs2,
                            channels,
                            dataType,
                            false,
                            false);

            return new ImageTypeSpecifier(cm, sm);
        }

        // Three or four channels fitting in 32 bits are packed into one sample; for {10, 10, 10}
        // the 30 bits give TYPE_INT and a red mask of 0x3FF << 20.
        if (bitsPerPixel <= 32 && !isRgbType) {
            int redMask = maskForChannel(this.bitDepths, 0);
            int greenMask = maskForChannel(this.bitDepths, 1);
            int blueMask = maskForChannel(this.bitDepths, 2);
            int alphaMask = channels == 4
                    ? maskForChannel(this.bitDepths, 3)
                    : 0;

            int dataType = bitsToDataType(bitsPerPixel, false);

            boolean alphaIndicator = false;
            if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
                alphaIndicator = true;
            }

            return ImageTypeSpecifier.createPacked(
                    ColorSpace.getInstance(ColorSpace.CS_sRGB),
                    redMask,
                    greenMask,
                    blueMask,
                    alphaMask,
                    dataType,
                    alphaIndicator
            );
        }

        // Wider or colour-type-2 three-channel data is stored one band per sample at offsets 0, 1,
        // 2.
        if (channels == 3) {
            int[] bandOffsets = {0, 1, 2};
            int dataType = bitsToDataType(maxBitDepth, isRgbType);
            type = ImageTypeSpecifier.createInterleaved(
                    ColorSpace.getInstance(ColorSpace.CS_sRGB),
                    bandOffsets,
                    dataType,
                    false, // has no alpha
                    false);
            return type;
        }

        // Four channels follow the same interleaved layout, with the fourth band as alpha.
        if (channels == 4) {
            int[] bandOffsets = {0, 1, 2, 3};
            int dataType = bitsToDataType(maxBitDepth, isRgbType);
            boolean alphaIndicator = false;
            if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
                alphaIndicator = true;
            }
            type = ImageTypeSpecifier.createInterleaved(
                    ColorSpace.getInstance(ColorSpace.CS_sRGB),
                    bandOffsets,
                    dataType,
                    true, // has alpha
                    alphaIndicator);
            return type;
        }

        return null;
    }

    /**
     * True only for one channel with a depth of 1, 2, 4, 8 or 16 and no palette.
     */
    private boolean isPlainGrayscale() {
        if (this.channels == 1) {
            if ((this.bitDepths[0] == 1)
                    || (this.bitDepths[0] == 2)
                    || (this.bitDepths[0] == 4)
                    || (this.bitDepths[0] == 8)
                    || (this.bitDepths[0] == 16)) {
                if (this.palette == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same depth test as isPlainGrayscale, but requires a palette; 16-bit depth is accepted here
     * too.
     */
    private boolean isIndexed() {
        if (this.channels == 1) {
            if ((this.bitDepths[0] == 1)
                    || (this.bitDepths[0] == 2)
                    || (this.bitDepths[0] == 4)
                    || (this.bitDepths[0] == 8)
                    || (this.bitDepths[0] == 16)) {
                if (this.palette != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isGrayAlpha8() {
        if (this.channels == 2) {
            if ((this.bitDepths[0] == 8)
                    && (this.bitDepths[1] == 8)) {
                return true;
            }
        }
        return false;
    }

    private boolean isGrayAlpha16() {
        if (this.channels == 2) {
            if ((this.bitDepths[0] == 16)
                    && (this.bitDepths[1] == 16)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRgb8() {
        if (this.channels == 3) {
            if ((this.bitDepths[0] == 8)
                    && (this.bitDepths[1] == 8)
                    && (this.bitDepths[2] == 8)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRgba8() {
        if (this.channels == 4) {
            if ((this.bitDepths[0] == 8)
                    && (this.bitDepths[1] == 8)
                    && (this.bitDepths[2] == 8)
                    && (this.bitDepths[3] == 8)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRgb16() {
        if (this.channels == 3) {
            if ((this.bitDepths[0] == 16)
                    && (this.bitDepths[1] == 16)
                    && (this.bitDepths[2] == 16)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRgba16() {
        if (this.channels == 4) {
            if ((this.bitDepths[0] == 16)
                    && (this.bitDepths[1] == 16)
                    && (this.bitDepths[2] == 16)
                    && (this.bitDepths[3] == 16)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the total depth rather than each channel, so {4, 4, 4, 4} (16 bits) also qualifies.
     */
    private boolean isPackedBitDepth() {
        if ((this.channels == 3) || (this.channels == 4)) {
            if ((this.bitsPerPixel == 8)
                    || (this.bitsPerPixel == 16)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first channel is examined; depths such as {8, 5} pass here and are then rejected by
     * the equality check in createUniformSpecifier.
     */
    private boolean isByteAligned() {
        if ((this.bitDepths[0] % 8) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Depths up to 8 use bytes; other depths use signed or unsigned shorts depending on colour
     * type 2, which is also passed as isSigned.
     */
    private ImageTypeSpecifier createGrayscaleSpecifier() {
        ImageTypeSpecifier type;
        if (this.bitDepths[0] == 16) {
            type = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR);
        }
        else {
            boolean isRgbType = (this.colorTypes[0] == 2);
            int dataType;
            if (this.bitDepths[0] <= 8) {
                dataType = DataBuffer.TYPE_BYTE;
            }
            else {
                dataType = (this.colorTypes[0] == 2)
                        ? DataBuffer.TYPE_SHORT
                        : DataBuffer.TYPE_USHORT;
            }
            type = ImageTypeSpecifier.createGrayscale(this.bitDepths[0],
                    dataType,
                    isRgbType);
        }
        return type;
    }

    private ImageTypeSpecifier createIndexedSpecifier() {
        ImageTypeSpecifier type;

        // The colour table gets one slot per possible index, e.g. 4 bits give 16 slots and 16 bits
        // give 65536.
        int entries = 1 << this.bitDepths[0];

        byte[] redThese = new byte[entries];
        byte[] greenThese = new byte[entries];
        byte[] blueThese = new byte[entries];

        // Palette values above 255 mean 16-bit entries, which are scaled down to 8 bits
        boolean sixteen = false;
        // The palette is laid out as all reds, then all greens, then all blues, each holding
        // palette.length / 3 values; table entries past that count stay zero.
        int paletteEntries = this.palette.length / 3;
        // A single value above 255 switches the whole palette to 16-bit handling; the scan stops
        // at the first such value.
        for (int i = 0; i < palette.length; i++) {
            if ((this.palette[i] & 0xffff) > 255) {
                sixteen = true;
                break;
            }
        }
        // Copies at most as many entries as both the table and the palette hold; in 16-bit mode
        // only the high byte is kept, so 0x1234 becomes 0x12, otherwise the low byte is taken by
        // the cast.
        for (int i = 0; i < Math.min(entries, paletteEntries); i++) {
            if (sixteen) {
                redThese[i] = (byte) ((this.palette[i] & 0xffff) >> 8);
                greenThese[i] = (byte) ((this.palette[paletteEntries + i] & 0xffff) >> 8);
                blueThese[i] = (byte) ((this.palette[2 * paletteEntries + i] & 0xffff) >> 8);
            }
            else {
                redThese[i] = (byte) this.palette[i];
                greenThese[i] = (byte) this.palette[paletteEntries + i];
                blueThese[i] = (byte) this.palette[2 * paletteEntries + i];
            }
        }
        // The index data type follows the index depth, not the palette's value width.
        int dataType = (this.bitDepths[0] <= 8)
                ? DataBuffer.TYPE_BYTE
                : DataBuffer.TYPE_USHORT;
        type = ImageTypeSpecifier.createIndexed(redThese, greenThese, blueThese,
                null, this.bitDepths[0], dataType);
        return type;
    }

    private ImageTypeSpecifier createGray8Specifier() {
        ImageTypeSpecifier type;
        boolean has_alpha = false;
        if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
            has_alpha = true;
        }
        // The four-argument form always has a gray band plus an alpha band; has_alpha only
        // controls premultiplication.
        type = ImageTypeSpecifier.createGrayscale(8,
                DataBuffer.TYPE_BYTE,
                false, // not isSigned
                has_alpha);
        return type;
    }

    private ImageTypeSpecifier createGray16Specifier() {
        ImageTypeSpecifier type;
        // Colour type 2 gives signed shorts, and the isSigned argument is derived from that same
        // choice so the two stay consistent.
        int dataType = (this.colorTypes[0] == 2)
                ? DataBuffer.TYPE_SHORT : DataBuffer.TYPE_USHORT;
        boolean has_alpha = false;
        if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
            has_alpha = true;
        }
        type = ImageTypeSpecifier.createGrayscale(16,
                dataType,
                (dataType == DataBuffer.TYPE_SHORT),
                has_alpha);
        return type;
    }

    private ImageTypeSpecifier createRgbSpecifier() {
        return ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR);
    }

    private ImageTypeSpecifier createRgbaSpecifier() {
        ImageTypeSpecifier type;
        // The PixelFormats models are used only when the platform reports support and colorType is
        // 0x05; every other 8-bit four-channel input gets TYPE_4BYTE_ABGR.
        if (PlatformInfo.isSupported() && this.colorType == 0x05) {
            type = ImageTypeSpecifiers.create(PixelFormats.colorModel(), PixelFormats.sampleModel());
        }
        else {
            type = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR);
        }
        return type;
    }

    private ImageTypeSpecifier createRgb16Specifier() {
        return ImageTypeSpecifiers.createRgb16();
    }

    private ImageTypeSpecifier createRgba16Specifier() {
        ImageTypeSpecifier type;
        boolean has_alpha = false;
        if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
            has_alpha = true;
        }
        // The alpha flag picks between the premultiplied and straight 16-bit RGBA factories.
        if (has_alpha) {
            type = ImageTypeSpecifiers.createRgba16Premultiplied();
        }
        else {
            type = ImageTypeSpecifiers.createRgba16();
        }
        return type;
    }

    private ImageTypeSpecifier createPackedSpecifier() {
        ImageTypeSpecifier type;
        // maskForChannel puts the first channel in the highest bits; for {5, 6, 5} the masks are
        // 0xF800, 0x07E0 and 0x001F, and alpha is 0 for three channels.
        int redMask = maskForChannel(this.bitDepths, 0);
        int greenMask = maskForChannel(this.bitDepths, 1);
        int blueMask = maskForChannel(this.bitDepths, 2);
        int alphaMask = this.channels == 4
                ? maskForChannel(this.bitDepths, 3)
                : 0;

        // isPackedBitDepth guarantees a total of 8 or 16 bits, so a byte or an unsigned short
        // holds a whole pixel.
        int dataType = (this.bitsPerPixel == 8)
                ? DataBuffer.TYPE_BYTE
                : DataBuffer.TYPE_USHORT;

        boolean has_alpha = false;
        if (this.alphaFlags != null && this.alphaFlags[0] == 1) {
            has_alpha = true;
        }

        type = ImageTypeSpecifier.createPacked(
                ColorSpace.getInstance(ColorSpace.CS_sRGB),
                redMask,
                greenMask,
                blueMask,
                alphaMask,
                dataType,
                has_alpha
        );

        return type;
    }

    /**
     * Builds a one-band-per-channel specifier when all channels share a depth of 8, 16 or 32, and
     * returns null otherwise so the caller can fall back.
     */
    private ImageTypeSpecifier createUniformSpecifier() {
        boolean bitDepthsAreEqual = true;
        for (int i = 1; i < this.bitDepths.length; i++) {
            if (this.bitDepths[i] != this.bitDepths[i - 1]) {
                bitDepthsAreEqual = false;
                break;
            }
        }
        if (bitDepthsAreEqual) {
            boolean is_valid = true;
            int dataType = -1;
            // Colour type 3 is rejected at 8 and 16 bits, but at 32 bits it selects float samples
            // instead of int.
            switch (this.bitDepths[0]) {
                case 8: {
                    if (this.colorTypes[0] != 3) {
                        dataType = DataBuffer.TYPE_BYTE;
                    }
                    else {
                        is_valid = false;
                    }
                }
                break;
                case 16: {
                    if (this.colorTypes[0] != 3) {
                        dataType = (this.colorTypes[0] == 2)
                                ? DataBuffer.TYPE_SHORT
                                : DataBuffer.TYPE_USHORT;
                    }
                    else {
                        is_valid = false;
                    }

                }
                break;
                case 32: {
                    dataType = (this.colorTypes[0] == 3)
                            ? DataBuffer.TYPE_FLOAT
                            : DataBuffer.TYPE_INT;
                }
                break;
                default: {
                    is_valid = false;
                }
            }
            if (is_valid) {
                SampleModel sm = createSampleModel(dataType, this.channels);
                ColorModel cm;
                // Only 32-bit int or float data with 1 to 4 channels gets a gray or sRGB model; 8
                // and 16-bit data always goes to the generic opaque model in the else branch.
                if ((this.channels > 0)
                        && (this.channels <= 4)
                        && ((dataType == DataBuffer.TYPE_INT)
                        || (dataType == DataBuffer.TYPE_FLOAT))) {
                    ColorSpace cs = (this.channels <= 2)
                            ? ColorSpace.getInstance(ColorSpace.CS_GRAY)
                            : ColorSpace.getInstance(ColorSpace.CS_sRGB);
                    // Even counts (2 or 4) treat the last channel as alpha, e.g. two 32-bit
                    // channels become gray plus alpha.
                    boolean has_alpha = ((this.channels % 2) == 0);
                    boolean isAlphaPremultiplied = false;

                    if (has_alpha && this.alphaFlags != null && this.alphaFlags[0] == 1) {
                        isAlphaPremultiplied = true;
                    }

                    cm = createColorModel(cs,
                            this.channels,
                            dataType,
                            has_alpha,
                            isAlphaPremultiplied);
                }
                else {
                    ColorSpace cs2 = new GenericColorSpace(this.channels);

                    cm = createColorModel(cs2,
                            this.channels,
                            dataType,
                            false,
                            false);
                }
                return new ImageTypeSpecifier(cm, sm);
            }
        }
        return null;
    }

    /**
     * Builds a run of bitDepth[band] ones and shifts it left past every later channel; for {8, 8,
     * 8, 8} band 1 gives 0xFF << 16.
     */
    private int maskForChannel(int[] bitDepth, int band) {
        int mask = (1 << bitDepth[band]) - 1;
        for (int i = band + 1; i < bitDepth.length; i++) {
            mask <<= bitDepth[i];
        }
        return mask;
    }

    /**
     * Describes a single 1x1 pixel whose bands sit at offsets 0 to channels-1 with pixel and
     * scanline stride equal to the channel count; ImageTypeSpecifier derives sample models of real
     * sizes from this layout.
     */
    private SampleModel createSampleModel(int dataType, int channels) {
        int[] bandOffsets = new int[channels];
        for (int i = 0; i < channels; i++) {
            bandOffsets[i] = i;
        }
        return new PixelInterleavedSampleModel(dataType,
                1,
                1,
                channels,
                channels,
                bandOffsets);
    }

    /**
     * Transparency is TRANSLUCENT whenever alpha is present and OPAQUE otherwise.
     */
    private ColorModel createColorModel(ColorSpace cs,
                                        int channels,
                                        int dataType,
                                        boolean has_alpha,
                                        boolean isAlphaPremultiplied) {
        ColorModel cm;
        int transparency = has_alpha
                ? Transparency.TRANSLUCENT
                : Transparency.OPAQUE;
        // Float and double models take their per-component sizes from the data type, so no bit
        // array is built.
        if ((dataType == DataBuffer.TYPE_FLOAT)
                || (dataType == DataBuffer.TYPE_DOUBLE)) {
            cm = new ComponentColorModel(cs,
                    has_alpha,
                    isAlphaPremultiplied,
                    transparency,
                    dataType);
        }
        else { // Fixed point data
            // Fixed-point models give every component the full width of the storage type, 8, 16 or
            // 32 bits, regardless of the image's actual depth.
            int[] bits = new int[channels];
            int bitDepth;
            if (dataType == DataBuffer.TYPE_BYTE) {
                bitDepth = 8;
            }
            else if ((dataType == DataBuffer.TYPE_USHORT)
                    || (dataType == DataBuffer.TYPE_SHORT)) {
                bitDepth = 16;
            }
            else if (dataType == DataBuffer.TYPE_INT) {
                bitDepth = 32;
            }
            else {
                // Any other data type cannot be described by this model and is reported with its
                // numeric value.
                throw new IllegalArgumentException("dataType = " + dataType);
            }

            for (int i = 0; i < channels; i++) {
                bits[i] = bitDepth;
            }
            cm = new ComponentColorModel(cs,
                    bits,
                    has_alpha,
                    isAlphaPremultiplied,
                    transparency,
                    dataType);
        }
        return cm;
    }

    /**
     * Depths up to 8 give TYPE_BYTE, up to 16 give TYPE_SHORT or TYPE_USHORT depending on
     * isRgbType, and anything wider gives TYPE_INT; for example 12 bits with isRgbType false
     * becomes TYPE_USHORT.
     */
    private int bitsToDataType(int maxBitDepth, boolean isRgbType) {
        int dataType;
        if (maxBitDepth <= 8) {
            dataType = DataBuffer.TYPE_BYTE;
        }
        else if (maxBitDepth <= 16) {
            dataType = isRgbType
                    ? DataBuffer.TYPE_SHORT
                    : DataBuffer.TYPE_USHORT;
        }
        else {
            dataType = DataBuffer.TYPE_INT;
        }
        return dataType;
    }
}
