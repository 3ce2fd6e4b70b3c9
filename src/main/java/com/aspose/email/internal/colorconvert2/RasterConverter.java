/*
 * Chooses and builds the converter that turns a TIFF directory's raw samples into ARGB int pixels.
 * The constructor validates the directory and keeps it with the image width and height. buildLut,
 * or createColorTables, makes the grayscale or palette tables that createConverter requires for
 * photometric values 0, 1 and 3. createConverter dispatches on the photometric value to one
 * factory per color model. Each factory picks a byte-per-channel decoder, its accumulating variant
 * for predictor 2, or a decoder fed by a channel packer. When a factory returns null, the generic
 * packed-bits decoder is used.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.colorconvert.ChannelDecoder;
import com.aspose.email.internal.colorconvert.ColorConverter;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.BitReverseTable;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Base class for specific color converters
 * 
 * @internal
 */
public abstract class RasterConverter {
    /**
     * The directory checked by the constructor; getPixelStride reads it, while createConverter
     * works from whatever directory it is passed.
     */
    private final TiffDirectory _options;

    /**
     * Number of bits required to represent input data per pixel. Not the number of resulting bits
     * per pixel after decoding.
     */
    private final int _bitsPerSample;

    /**
     * Rejects a null directory, a zero bit count and any planar configuration other than 1. Width
     * and height are stored unchecked and are passed to every converter createConverter builds.
     */
    protected RasterConverter(TiffDirectory options, int width, int height) {
        if (options == null) {
            throw new ArgumentNullException("options");
        }
        if (options.getBitsPerPixel() == 0) {
            throw new IllegalArgumentException("The bits per sample are not defined.");
        }
        // 1 = contiguous planar configuration
        if (options.getPlanarConfig() != 1) {
            throw new IllegalArgumentException(
                    "Only contiguous planar configuration is supported at the moment.");
        }

        // The field holds getBitsPerPixel(), the packed width of one whole pixel, although the
        // constructor checked for zero just above.
        _bitsPerSample = options.getBitsPerPixel();
        _options = options;

        this.width = width;
        this.height = height;
    }

    private final int width;

    public int getWidth() {
        return width;
    }

    private final int height;

    public int getHeight() {
        return height;
    }

    public TiffDirectory getOptions() {
        return _options;
    }

    public int getBitsPerSample() {
        return _bitsPerSample;
    }

    public int getPixelStride() {
        return getEffectiveSamples(_options);
    }

    /**
     * Reads the extra-samples count as unsigned and clamps values above Integer.MAX_VALUE to it. A
     * result of zero, or one larger than samples per pixel, falls back to samples per pixel.
     * Example with 4 samples: 0 extra gives 4, 6 extra gives 4, 2 extra gives 2.
     */
    public static int getEffectiveSamples(TiffDirectory options) {
        int samplesPerPixel = options.getSamplesPerPixel();
        long extraSamples = options.getExtraSamples();

        int effectiveSamples;
        if ((extraSamples & 0xffffffffL) > Integer.MAX_VALUE) {
            effectiveSamples = Integer.MAX_VALUE;
        } else {
            effectiveSamples = (int) extraSamples;
        }

        if (effectiveSamples == 0 || effectiveSamples > samplesPerPixel) {
            effectiveSamples = samplesPerPixel;
        }

        return effectiveSamples;
    }

    /**
     * Only photometric 0 and 1 (grayscale) and 3 (palette) get a table. Every other value returns
     * null, which is harmless because the factories for those photometrics never read the table.
     */
    public static int[][] buildLut(TiffDirectory options) {
        int[][] lut = null;
        switch (options.getPhotometric()) {
            case 0:
            case 1:
                lut = buildGrayscaleLut(options);
                break;

            case 3:
                lut = buildPaletteLut(options);
                break;
        }

        return lut;
    }

    /**
     * Photometric 0, 1 and 3 use the lookup table and throw if lut is null. 2 is RGB, 5 is handled
     * only when the directory has no ink set, and 8 goes to the three-channel factory. Any other
     * photometric, an ink set, or a factory that finds no matching sample layout leaves converter
     * null, so the packed-bits decoder is used.
     */
    public ColorConverter createConverter(TiffDirectory options, int[][] lut,
            IntRectangle bounds) {
        ColorConverter converter = null;
        switch (options.getPhotometric()) {
            case 0:
            case 1:
            case 3:
                converter = createLutConverter(options, lut, bounds.copy());
                break;
            case 2:
                converter = createRgbConverter(options, bounds.copy());
                break;
            case 5:
                if (options.getInkSet() == null) {
                    converter = createRgbaConverter(options, bounds.copy());
                }
                break;
            case 8:
                converter = createThreeChannelConverter(options, bounds.copy());
                break;
        }

        if (converter == null) {
            converter = new PackedBitsToIntDecoder(
                    options.getBitsPerPixel(), 
                    width, height, 
                    bounds.copy());
        }

        return converter;
    }

    /**
     * Rewrites count bytes in place from index, each through BitReverseTable.reversed; a count of
     * zero or less changes nothing.
     */
    public static void reverseBits(byte[] bytes, int index, int count) {
        while (count-- > 0) {
            bytes[index] = BitReverseTable.reversed[bytes[index] & 0xff];
            index++;
        }
    }

    /**
     * Gets the color tables of a directory, the same as buildLut.
     */
    public static int[][] createColorTables(TiffDirectory options) {
        return buildLut(options);
    }

    public static int[][] buildPaletteLut(TiffDirectory options) {
        int[] palette;
        int bits = options.getBitsPerPixel();

        // bitsPerPixel holds 8 / bits, the number of indices packed in one byte. 16-bit data
        // instead uses one index per row, read as a whole 16-bit value.
        int bitsPerPixel = 8 / bits;
        int size = 1 << 8;
        int shift = 8;
        if (bits == 16) {
            bitsPerPixel = 1;
            size = 1 << 16;
            shift = 16;
        }

        int maxValue = (int) MathUtil.power(2, bits);

        ColorPalette colorMap = options.getColorSpace();
        if (colorMap == null) {
            throw new InvalidOperationException(
                    "The color map is not defined in the palettized image.");
        }
        // The map must hold exactly 2^bits colors, for example 256 for 8 bits; a missing or
        // differently sized map throws before any table is built.
        if (colorMap.getCount() != maxValue) {
            throw new InvalidOperationException(
                    "Color map entries must contain 2**(bits per sample) values.");
        }

        palette = colorMap.getEntries();

        int[][] lut;

        // Depths other than 1, 2, 4, 8 and 16, and all predictor 2 data, get a single row holding
        // the whole palette. That row, lut[0], is the one createLutConverter passes to the
        // decoders for those cases.
        boolean singleLutEntry = 
                bits != 1 
                    && bits != 2 
                    && bits != 4 
                    && bits != 8 
                    && bits != 16;
        if (singleLutEntry
                || options.getPredictor() == 2) {
            lut = new int[1][];
            lut[0] = new int[maxValue];
            for (int i = 0; i < maxValue; i++) {
                lut[0][i] = palette[i];
            }
        } else {
            // Otherwise there is one row per possible byte (or 16-bit value), listing the colors
            // of the indices it packs, most significant first. Example with 2 bits: value 228
            // (binary 11100100) shifted right by 6, 4, 2 and 0 and masked with 3 yields palette
            // entries 3, 2, 1, 0.
            lut = new int[size][];
            int mask = (1 << bits) - 1;
            for (int i = 0; i < size; i++) {
                lut[i] = new int[bitsPerPixel];
                for (int j = 0; j < bitsPerPixel; j++) {
                    lut[i][j] = palette[(i >> (shift - (j + 1) * bits)) & mask];
                }
            }
        }

        return lut;
    }

    /**
     * Builds a ramp of 2^bits opaque gray ARGB colors with levels from 0 to 255, then packs it
     * into rows exactly as buildPaletteLut does.
     */
    private static int[][] buildGrayscaleLut(TiffDirectory options) {
        int bits = options.getBitsPerPixel();
        int maxValue = (int) MathUtil.power(2, bits);

        int[] grayscale = new int[maxValue];
        int bitsPerPixel = 8 / bits;
        double grayFactor = 1;
        int size = 1 << 8;
        int shift = 8;
        int white = 0xff;
        if (bits == 16) {
            grayFactor = 257;
            bitsPerPixel = 1;
            size = 1 << 16;
            shift = 16;
            white = 0x10000;
        }

        // Photometric 1 runs from black up; otherwise the ramp runs from white down. Example, 4
        // bits and photometric 1: the step is 255 / 15 = 17, giving 0, 17, ..., 255. With 16 bits
        // the step is -(257 * 255) / 65535 = -1 from 0x10000, and dividing by 257 maps 65536 to
        // 255 and 1 to 0.
        double grayStep = -(grayFactor * 255) / (maxValue - 1);
        double currentGray = white;
        // 1 = black is zero
        if (options.getPhotometric() == 1) {
            currentGray = 0;
            grayStep = grayStep * -1;
        }

        for (int i = 0; i < maxValue; i++) {
            // Adding .5 before the int cast rounds to the nearest level.
            int intGray = (int) (currentGray / grayFactor + .5);

            grayscale[i] = (0xff << 24) | (intGray << 16) | (intGray << 8)
                    | intGray;

            currentGray += grayStep;
        }

        int[][] lut;

        boolean singleLutEntry = 
                bits != 1 
                    && bits != 2 
                    && bits != 4 
                    && bits != 8 
                    && bits != 16;
        if (singleLutEntry
                || options.getPredictor() == 2) {
            lut = new int[1][];
            lut[0] = grayscale;
        } else {
            lut = new int[size][];

            int mask = (1 << bits) - 1;
            for (int i = 0; i < size; i++) {
                lut[i] = new int[bitsPerPixel];
                for (int j = 0; j < bitsPerPixel; j++) {
                    lut[i][j] = grayscale[(i >> (shift - (j + 1) * bits)) & mask];
                }
            }
        }

        return lut;
    }

    /**
     * The table must come from buildLut. For 16-bit and 1, 2, 4 or 8-bit data, predictor 2 passes
     * only lut[0], the single full table buildLut builds in that case. Other data passes the
     * per-value rows.
     */
    private ColorConverter createLutConverter(TiffDirectory options,
            int[][] lut, IntRectangle bounds) {
        if (lut == null) {
            throw new ArgumentNullException("lut");
        }

        ColorConverterBase converter;

        if (options.getBitsPerPixel() == 16) {
            if (options.getPredictor() == 2) {
                converter = new DeltaTableDecoder(
                        options.getBitsPerPixel(), 
                        width, height, 
                        lut[0],
                        bounds.copy());
            } else {
                converter = new Table16Decoder(
                        options.getBitsPerPixel(), 
                        width, height,
                        lut,
                        bounds.copy());
            }
        } 
        else if (options.getBitsPerPixel() == 1 
                || options.getBitsPerPixel() == 2
                || options.getBitsPerPixel() == 4
                || options.getBitsPerPixel() == 8) {
            if (options.getPredictor() == 2) {
                converter = new SumBitPackedDecoder(
                                    options.getBitsPerPixel(), 
                                    width, height,
                                    lut[0], 
                                    bounds.copy());
            } else {
                converter = new BitPackedTableDecoder(
                                    options.getBitsPerPixel(), 
                                    width, height,
                                    lut,
                                    bounds.copy());
            }
        } else {
            // Any other depth must have exactly one channel, or InvalidOperationException is
            // thrown. Its samples go through a channel packer with a scale of 1 and the single
            // table lut[0].
            int[] bits = options.getSampleBits();
            if (bits.length != 1) {
                throw new InvalidOperationException(
                        StringFormatter
                                .format("The grayscale color converter supports only single channel. Found ",
                                        bits.length,
                                        " channels instead."));
            }
            converter = new PaletteIndexDecoder(
                                    options.getBitsPerPixel(), 
                                    width, height,
                                    lut[0], 
                                    bounds.copy(), 
                                    createChannelPacker(options, bits, new double[] { 1 }));
        }

        return converter;
    }

    /**
     * Alpha type 1 or 2 needs at least four samples; otherwise plain RGB needs at least three.
     * Each branch takes a byte-per-channel decoder when the pixel is whole bytes of at least 32
     * (24 for RGB) bits and the first samples, masked to 16 bits, are 8 each. Predictor 2 picks
     * the accumulating variant. Other layouts use a stream decoder with a packer scaled by
     * computeChannelScales.
     */
    private ColorConverter createRgbConverter(TiffDirectory options, IntRectangle bounds) {
        ColorConverterBase converter = null;
        int[] bits = options.getSampleBits();
        int totalBits = options.getBitsPerPixel();

        if (options.getAlphaType() == 1
                && bits.length >= 4) {
                if (totalBits >= 32 
                        && totalBits % 8 == 0
                        && (bits[0] & 0xffff) == 8
                        && (bits[1] & 0xffff) == 8
                        && (bits[2] & 0xffff) == 8
                        && (bits[3] & 0xffff) == 8) {

                    if (options.getPredictor() == 2) {
                        // Alpha type 1 with predictor 2 uses AlphaPremultipliedConverter, which
                        // divides each color sum by the alpha sum.
                        converter = new AlphaPremultipliedConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                    } else {
                        converter = new UnassociatedAlphaDecoder(options.getBitsPerPixel(), width, height, bounds.copy());
                    }
                } else {
                    converter = new UnassociatedAlphaStreamDecoder(totalBits, width, height, bounds.copy(), 
                        createChannelPacker(options, bits, computeChannelScales(bits)));
                }

        } else  if (bits.length >= 4 
            && options.getAlphaType() == 2) {
            if (totalBits >= 32 
                && totalBits % 8 == 0
                && (bits[0] & 0xffff) == 8
                && (bits[1] & 0xffff) == 8
                && (bits[2] & 0xffff) == 8
                && (bits[3] & 0xffff) == 8) {
                    if (options.getPredictor() == 2) {
                        converter = new Argb32PredictorDecoder(options.getBitsPerPixel(), width, height, bounds.copy());
                    }
                    else {
                        converter = new Argb32Decoder(options.getBitsPerPixel(), width, height, bounds.copy());
                    }
                } else {
                    converter = new Argb32StreamDecoder(options.getBitsPerPixel(), width, height, bounds.copy(), 
                        createChannelPacker(options, bits, computeChannelScales(bits)));
                }
        } else {
            // Fewer than three samples leaves converter null, so createConverter falls back to the
            // packed-bits decoder.
            if (bits.length >= 3) {
                if (totalBits >= 24 
                    && totalBits % 8 == 0
                    && (bits[0] & 0xffff) == 8
                    && (bits[1] & 0xffff) == 8
                    && (bits[2] & 0xffff) == 8) {
                        if (options.getPredictor() == 2) {
                            converter = new Rgb24PredictorDecoder(options.getBitsPerPixel(), width, height, bounds.copy());
                        } else {
                            converter = new Rgb24Decoder(options.getBitsPerPixel(), width, height, bounds.copy());
                        }
                    } else {
                        converter = new RgbStreamDecoder(options.getBitsPerPixel(), width, height, bounds.copy(), 
                            createChannelPacker(options, bits, computeChannelScales(bits)));
                    }
            }
        }

        return converter;
    }

    /**
     * Handles photometric 5. Alpha type 1 works only with four 8-bit samples in whole bytes, and
     * any other layout returns null. Alpha type 0 uses the same byte test, where only the
     * non-predictor path receives the ICC profile; other layouts go through the delegating
     * converter with a channel packer. Other alpha types, or fewer than four samples, return null.
     */
    private ColorConverter createRgbaConverter(TiffDirectory options, IntRectangle bounds) {
        ColorConverterBase converter = null;
        int[] bits = options.getSampleBits();
        if (options.getAlphaType() == 1
                && bits.length >= 4) {
            int totalBits = options.getBitsPerPixel();
            if (totalBits >= 32 
                    && totalBits % 8 == 0
                    && (bits[0] & 0xffff) == 8
                    && (bits[1] & 0xffff) == 8
                    && (bits[2] & 0xffff) == 8
                    && (bits[3] & 0xffff) == 8) {
                if (options.getPredictor() == 2) {
                    converter = new AccumulatedCmykAlphaConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                } else {
                    converter = new CmykAlphaConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                }
            }
        } else if (bits.length >= 4
                && options.getAlphaType() == 0) {
            int totalBits = options.getBitsPerPixel();
            if (totalBits >= 32 
                    && totalBits % 8 == 0
                    && (bits[0] & 0xffff) == 8
                    && (bits[1] & 0xffff) == 8
                    && (bits[2] & 0xffff) == 8
                    && (bits[3] & 0xffff) == 8) {
                if (options.getPredictor() == 2) {
                    converter = new AccumulatedCmykToArgbConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                } else {
                    converter = new ProfileCmykConverter(options.getBitsPerPixel(), width, height, bounds.copy(), options.getIccProfile());
                }
            } else {
                converter = new DelegatingCmykConverter(options.getBitsPerPixel(), width, height, bounds.copy(),
                    createChannelPacker(options, bits, computeChannelScales(bits)));
            }
        }

        return converter;
    }

    /**
     * Handles photometric 8 with alpha type 0 and at least three samples. Three 8-bit samples in
     * whole bytes use the direct or predictor converter, and other layouts use the packer-fed one.
     * Anything else returns null and falls back in createConverter.
     */
    private ColorConverter createThreeChannelConverter(TiffDirectory options, IntRectangle bounds) {
        ColorConverterBase converter = null;
        int[] bits = options.getSampleBits();
        if (bits.length >= 3
                && options.getAlphaType() == 0) {
                    
            int totalBits = options.getBitsPerPixel();
            if (totalBits >= 24 
                    && totalBits % 8 == 0
                    && (bits[0] & 0xffff) == 8
                    && (bits[1] & 0xffff) == 8
                    && (bits[2] & 0xffff) == 8) {
                if (options.getPredictor() == 2) {
                    converter = new AccumulatedLabConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                } else {
                    converter = new LabToRgbConverter(options.getBitsPerPixel(), width, height, bounds.copy());
                }

            } else {
                converter = new LabConverter(options.getBitsPerPixel(), width, height, bounds.copy(), 
                    createChannelPacker(options, bits, computeChannelScales(bits)));
            }
        }
        return converter;
    }

    /**
     * Each scale maps a channel's largest value, 2^bits - 1, to 255: 4-bit channels get 255 / 15 =
     * 17, and 8-bit channels get 1.
     */
    private double[] computeChannelScales(int[] bits) {
        double[] scales = new double[bits.length];
        for (int i = 0; i < scales.length; i++) {
            scales[i] = 255 / (MathUtil.power(2, bits[i]) - 1);
        }
        return scales;
    }

    /**
     * Predictor 2 data gets the buffered packer and other data the plain one; both receive the
     * same bit counts and scales.
     */
    private ChannelDecoder createChannelPacker(TiffDirectory options,
            int[] bits, double[] scales) {

        BitPacker packer;

        if (options.getPredictor() == 2) {
            packer = new BufferedBitPacker(bits, scales);
        } else {
            packer = new BitPacker(bits, scales);
        }

        return packer;
    }
}
