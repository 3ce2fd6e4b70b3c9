/*
 * Encodes per-channel sample planes into a JPEG stream, one scan at a time. configure turns the
 * options into frame state held in the shared FrameState: an entropy encoder, the frame header
 * components, a list of scan headers, quantization tables, and the block-grid sizes derived from
 * the marker rectangle. The constructor then sizes one coefficient plane per channel from those
 * sizes. encode walks the scan list through frame.currentIndex. For each scan, prepareScan sets
 * the per-component sampling, builds a quantizer, optionally runs a table-gathering pass and
 * writes pending Huffman tables. Then each MCU or single block is cut from the planes, transformed
 * by blockCoder and passed to the entropy encoder.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.FrameHeader;
import com.aspose.email.internal.jpeg.FrameState;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegBitWriter;
import com.aspose.email.internal.jpeg.JpegScanHeader;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg.ImageOutput;
import com.aspose.email.internal.jpeg2.CmykHuffmanTables;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg2.RgbHuffmanTables;
import com.aspose.email.internal.jpeg2.StandardHuffmanTables;
import com.aspose.email.internal.jpegcodec.JpegBlockDecoder;
import com.aspose.email.internal.jpeg4.EntropyEncoder;
import com.aspose.email.internal.jpeg4.HuffmanScanEncoder;
import com.aspose.email.internal.jpeg4.ProgressiveEncoder;
import com.aspose.email.internal.jpeg6.QuantizationTables;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

public class JpegWriter
{
    /**
     * Rectangle whose width and height become the frame size in configure; it is filled by
     * copying, so the caller's rectangle is never kept.
     */
    private IntRectangle markers = new IntRectangle();
    /**
     * One flat plane per channel with a row stride of lineCount * 8 samples; extractMcu and
     * extractSingleBlock read it by that stride.
     */
    private short[][] coefficients;
    private JpegBlockDecoder blockCoder;
    /**
     * Rebuilt by prepareScan for the components of the current scan; extractMcu asks it for a
     * per-component sample transform.
     */
    private QuantizationTables quantizer;
    /**
     * Either a HuffmanScanEncoder or a ProgressiveEncoder, chosen in configure from the
     * restart-interval option.
     */
    private EntropyEncoder entropyEncoder;
    /**
     * When true, prepareScan runs buildHuffmanTables before each scan. Every configuration that
     * skips initStandardTables sets this, so its Huffman tables come only from that pass.
     */
    private boolean colorTransformed;
    private JpegSaveOptions options;

    /**
     * Shared with blockCoder and the entropy encoder, which are all built over this same object;
     * configure replaces it, so those collaborators are rebuilt there too.
     */
    private FrameState frame;
    /**
     * Count of MCU rows for interleaved scans, ceilDiv(height, scanStart * 8), set at the end of
     * configure.
     */
    private int mcuCount;

    public FrameState getFrame()
    {
        return frame;
    }

    public void setFrame(FrameState value)
    {
        frame = value;
    }

    public short[][] getCoefficients()
    {
        return coefficients;
    }

    public void setCoefficients(short[][] value)
    {
        coefficients = value;
    }

    /**
     * Returns the writer's own rectangle; changing it after configure does not resize the frame or
     * the coefficient planes.
     */
    public com.aspose.email.internal.geometry.IntRectangle getMarkers()
    {
        return markers;
    }

    /**
     * The Huffman tables that prepareScan writes go to the output of the JpegBitWriter set here.
     */
    public JpegWriter(IntRectangle markers, JpegSaveOptions options, ImageOutput outputBytes, PixelFormat format)
    {
        this(markers.copy(), options, format);
        frame.setColorTransform(new JpegBitWriter(outputBytes));
    }

    /**
     * configure must run before the allocation below, because the plane size uses the restart
     * interval and line count it computes.
     */
    public JpegWriter(IntRectangle markers, JpegSaveOptions options, PixelFormat format)
    {
        markers.copyTo(this.markers);
        configure(options);
		// The plane count comes from the pixel format, not from the number of frame header
		// components.
		setCoefficients(new short[format.getChannelCount()][]);
	try
	{
		for (int i = 0; i < format.getChannelCount(); i++)
		{
		    // Each plane holds restartInterval * lineCount blocks of BLOCK_SIZE samples, so it
		    // covers the padded image size.
		    getCoefficients()[i] = new short[getFrame().getRestartInterval() * getFrame().getLineCount() * DctConstants.BLOCK_SIZE];
		}
	}
	catch (OutOfMemoryError ex)
	{
		// Java's OutOfMemoryError is rethrown as the library's exception, with the original kept
		// as the cause.
		throw new OutOfMemoryException("FrameworkException: Not enough memory to process jpeg file.", ex);
	}
    }

    /**
     * Call only after configure and after the planes are filled; scans are emitted in list order.
     */
    public void encode(ImageOutput imageOutput)
    {
        // The index is advanced at the end of the body rather than in the header. prepareScan, the
        // extractors and buildHuffmanTables all read frame.currentIndex, so it must hold the
        // current scan throughout the body.
        for (frame.currentIndex = 0; frame.currentIndex < frame.getFrames().size(); )
        {
            // prepareScan must come first: it sets the header height, sample count, table fields
            // and quantizer that the loops below read. It may also run a full gathering pass of
            // its own.
            prepareScan();
            blockCoder.prepareTables();
            entropyEncoder.prepareStatistics();
            boolean scanInterleaved = frame.getCurrentFrame().componentIds.length != 1;
            // The scan header follows any Huffman tables that prepareScan wrote.
            JpegScanHeader.writeScanHeader(imageOutput, getFrame().getFrameHeader(),
                getFrame().getFrames().get_Item(frame.currentIndex));

            // Interleaved scans walk mcuCount MCU rows, and single-component scans walk block
            // rows. For example, a height of 50 gives ceilDiv(50, 8) = 7 block rows.
            int numMCUs = scanInterleaved ? mcuCount : IntMath
                .ceilDiv(frame.getFrameHeader().getSpectralSelect() & 0xffff, 8);
            for (int mcuRow = 0; mcuRow < numMCUs; mcuRow++)
            {
                // The header height here was set by prepareScan to the number of columns. With
                // width 100, that is 13 block columns for a single-component scan, or 7 MCU
                // columns when the width factor is 2.
                for (int i = 0; i < frame.getFrameHeader().getHeight(); i++)
                {
                    MacroBlock macroblock = scanInterleaved ? extractMcu(i, mcuRow) : extractSingleBlock(i, mcuRow);
                    CoefficientBlock[] blocks = blockCoder.inverseDctBlocks(macroblock);
                    entropyEncoder.encodeBlocks(blocks);
                }
            }

            // Flushed once per scan, so each scan's entropy-coded data is completed before the
            // next scan header is written.
            entropyEncoder.flush();
            frame.currentIndex++;
        }

        finish();
    }

    /**
     * Replaces the frame, block coder, encoder and tables. A second call discards all state from
     * the first.
     */
    public void configure(JpegSaveOptions options)
    {
        this.options = options;
        setFrame(new FrameState());
        frame.setDecoder(this.options);
        blockCoder = new JpegBlockDecoder(getFrame());

        // The sample factor picks the colour layout: values 0 through 4 are handled, and any other
        // value throws. Inside each case, restart interval 0 gives a baseline frame and 1 a
        // progressive one (1 is not implemented for case 0). Any other value throws.
        switch (options.getSampleFactor())
        {
            case 0:
                initYCbCrTables();
                colorTransformed = false;
                switch (options.getRestartInterval())
                {
                    case 0:
                        entropyEncoder = new HuffmanScanEncoder(getFrame());
                        // (byte)-64 is 0xC0 and (byte)-62 is 0xC2, the JPEG baseline and
                        // progressive start-of-frame codes. They are paired with the Huffman and
                        // progressive encoders throughout this switch.
                        frame.setFrameHeader(new FrameHeader((byte) -64,new ComponentSpec[1]));
                        colorTransformed = false;
                        frame.getFrameHeader().getComponents()[0] = new ComponentSpec((byte)1,(byte)2,(byte)2,(byte)0,(byte)0,(byte)0);
                        frame.setFrames(new List<JpegScanHeader>());
                        frame.getFrames().addItem(new JpegScanHeader());
                        frame.getFrames().get_Item(0).componentIds = new int[]{0};
                        // Needs the Huffman dictionary that initYCbCrTables just created.
                        initStandardTables();
                        break;
                    case 1:
                        throw new NotImplementedException();
                    default:
                        throw new ArgumentOutOfRangeException("CompressionType");
                }
                break;

            case 1:
                initYCbCrTables();
                colorTransformed = false;
                switch (options.getRestartInterval())
                {
                    case 0:
                        entropyEncoder = new HuffmanScanEncoder(getFrame());
                        frame.setFrameHeader(new FrameHeader((byte) -64,createYCbCrComponents()));
                        colorTransformed = false;
                        frame.setFrames(createBaselineScan());
                        initStandardTables();
                        break;
                    case 1:
                        // The progressive YCbCr frame uses no standard Huffman tables.
                        // colorTransformed is set so that each scan builds its own.
                        entropyEncoder = new ProgressiveEncoder(getFrame());
                        frame.setFrameHeader(new FrameHeader((byte) -62,createYCbCrComponents()));
                        frame.setFrames(new List<JpegScanHeader>(
                            Array.toGenericList(createProgressiveScanScript())));
                        colorTransformed = true;
                        break;
                    default:
                        throw new ArgumentOutOfRangeException("CompressionType");
                }
                break;
            // Cases 2 and 3 share the four-component layout and scan lists, and differ only in
            // their quantization sources. Case 3 also requires both option tables.
            case 2:
                initRgbTables();
                colorTransformed = true;
                switch (options.getRestartInterval())
                {
                    case 0:
                        entropyEncoder = new HuffmanScanEncoder(getFrame());
                        frame.setFrameHeader(new FrameHeader((byte) -64, createCmykComponents()));
                        frame.setFrames(createSingleComponentScans());
                        break;
                    case 1:
                        entropyEncoder = new ProgressiveEncoder(frame);
                        frame.setFrameHeader(new FrameHeader((byte) -62, createCmykComponents()));
                        frame.setFrames(createCmykProgressiveScans());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException("CompressionType");
                }
                break;
            case 3:
                if (options.getLuminanceTable() != null && options.getChrominanceTable() != null)
                {
                    initCmykTables();
                    colorTransformed = true;
                    switch (options.getRestartInterval())
                    {
                        case 0:
                            entropyEncoder = new HuffmanScanEncoder(getFrame());
                            frame.setFrameHeader(
                                new FrameHeader((byte) -64, createCmykComponents()));
                            frame.setFrames(createSingleComponentScans());
                            break;
                        case 1:
                            entropyEncoder = new ProgressiveEncoder(frame);
                            frame.setFrameHeader(
                                new FrameHeader((byte) -62, createCmykComponents()));
                            frame.setFrames(createCmykProgressiveScans());
                            break;
                        default:
                            throw new ArgumentOutOfRangeException("CompressionType");
                    }
                }
                else
                {
                    // Thrown when either the luminance or the chrominance table option is null.
                    throw new ArgumentException("Icc profiles needed to perform saving in CMYK format.");
                }
                break;

            case 4:
                // Case 4 pairs initGrayscaleTables, which stores only quantization table 0, with
                // the three components from createRgbComponents.
                initGrayscaleTables();
                colorTransformed = true;
                switch (options.getRestartInterval())
                {
                    case 0:
                        entropyEncoder = new HuffmanScanEncoder(frame);
                        frame.setFrameHeader(new FrameHeader((byte) -64,createRgbComponents()));
                        frame.setFrames(createInterleavedScan());
                        break;
                    case 1:
                        entropyEncoder = new ProgressiveEncoder(frame);
                        frame.setFrameHeader(new FrameHeader((byte) -62,createRgbComponents()));
                        frame.setFrames(createYCbCrProgressiveScans());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException("CompressionType");
                }
                break;
            default:
                throw new ArgumentOutOfRangeException("ColorType");
        }

        // The & 0xffff masks keep width and height as unsigned 16-bit values. Width is stored
        // through setScanEnd and height through setSpectralSelect, and the rest of this class
        // reads them back under those names.
        frame.getFrameHeader().setScanEnd(getMarkers().getWidth() & 0xffff);
        frame.getFrameHeader().setSpectralSelect(getMarkers().getHeight() & 0xffff);
        // The header width field becomes the largest high nibble among the components, and
        // scanStart becomes the largest low nibble. Both are maxed against the values the header
        // already holds.
        for (ComponentSpec j : frame.getFrameHeader().getComponents())
        {
            frame.getFrameHeader().setWidth(MathUtil.max(frame.getFrameHeader().getWidth(), j.getHighNibble() & 0xff));
            frame.getFrameHeader()
                .setScanStart(MathUtil.max(frame.getFrameHeader().getScanStart(), j.getLowNibble() & 0xff));
        }

        // Example with markers of 100x50 and both maxima at 2: mcuCount = ceilDiv(50, 16) = 4. The
        // padded height is 64, so the restart interval is 8. The padded width is 112, so the line
        // count is 14, giving planes of 8 * 14 * BLOCK_SIZE.
        mcuCount = IntMath
            .ceilDiv(frame.getFrameHeader().getSpectralSelect() & 0xffff, frame.getFrameHeader().getScanStart() << 3);
        int restartInterval = IntMath
            .roundUpToMultiple(frame.getFrameHeader().getSpectralSelect() & 0xffff, frame.getFrameHeader().getScanStart() << 3);
        int lineCount = IntMath.roundUpToMultiple(frame.getFrameHeader().getScanEnd() & 0xffff,
            frame.getFrameHeader().getWidth() << 3);
        frame.setRestartInterval(IntMath.ceilDiv(restartInterval, 8));
        frame.setLineCount(IntMath.ceilDiv(lineCount, 8));
    }

    /**
     * Four components with ids 1 to 4. The second and third differ from the others only in their
     * last two fields.
     */
    private static ComponentSpec[] createCmykComponents()
    {
        ComponentSpec[] components = new ComponentSpec[4];
        components[0] = new ComponentSpec((byte)1,(byte)1,(byte)1,(byte)0,(byte)0,(byte)0);
        components[1] = new ComponentSpec((byte)2,(byte)1,(byte)1,(byte)0,(byte)1,(byte)1);
        components[2] = new ComponentSpec((byte)3,(byte)1,(byte)1,(byte)0,(byte)1,(byte)1);
        components[3] = new ComponentSpec((byte)4,(byte)1,(byte)1,(byte)0,(byte)0,(byte)0);
        return components;
    }

    /**
     * Three components with ids 0 to 2 and otherwise identical fields.
     */
    private static ComponentSpec[] createRgbComponents()
    {
        ComponentSpec[] components = new ComponentSpec[3];
        components[0] = new ComponentSpec((byte)0,(byte)1,(byte)1,(byte)0,(byte)0,(byte)0);
        components[1] = new ComponentSpec((byte)1,(byte)1,(byte)1,(byte)0,(byte)0,(byte)0);
        components[2] = new ComponentSpec((byte)2,(byte)1,(byte)1,(byte)0,(byte)0,(byte)0);
        return components;
    }

    /**
     * The first component carries (2, 2) in its sampling fields and zeros after them. The other
     * two carry ones throughout.
     */
    private static ComponentSpec[] createYCbCrComponents()
    {
        ComponentSpec[] components = new ComponentSpec[3];
        components[0] = new ComponentSpec((byte)1,(byte)2,(byte)2,(byte)0,(byte)0,(byte)0);
        components[1] = new ComponentSpec((byte)2,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1);
        components[2] = new ComponentSpec((byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1);

        return components;
    }

    /**
     * Builds one MCU for the current interleaved scan at MCU column x and MCU row y. The block
     * count comes from frame.getSampleCount(), which prepareScan set to the total blocks per MCU,
     * matching the blockIndex total below.
     */
    private MacroBlock extractMcu(int x, int y)
    {
        JpegScanHeader scan = frame.getFrames().get_Item(frame.currentIndex);
        MacroBlock macroblock = new MacroBlock(frame.getSampleCount());

        // Indexed by component id, not by position in the scan. Ids up to MAX_COMPONENTS - 1 are
        // accepted.
        short[][] components = new short[com.aspose.email.internal.jpeg2.DctConstants.MAX_COMPONENTS][];
        int componentOffset = 0;
        // Each buffer holds acTable * dcTable * BLOCK_SIZE samples, using the largest nibbles of
        // the scan that prepareScan stored in those fields.
        for (int i = 0; i < scan.componentIds.length; i++)
        {
            int id = scan.componentIds[i];
            if (components[id] == null)
            {
                components[id] = new short[scan.getAcTable() * scan.getDcTable() * DctConstants.BLOCK_SIZE];
            }
        }

        // Copies image rows 8y * acTable up to 8(y + 1) * acTable. Each row contributes 8 *
        // dcTable samples per component, read from plane offset (row * lineCount + x * dcTable) *
        // 8.
        for (int row = (y << 3) * scan.getAcTable(); row < (y + 1 << 3) * scan.getAcTable(); row++)
        {
            for (int i = 0; i < scan.componentIds.length; i++)
            {
                int id = scan.componentIds[i];
                System.arraycopy(coefficients[id], row * frame.getLineCount() + x * scan.getDcTable() << 3, 
					components[scan.componentIds[i]], componentOffset, 8 * scan.getDcTable());
            }
            // The offset advances once per image row, after all components, so every component
            // buffer shares the same layout.
            componentOffset += 8 * scan.getDcTable();
        }

        int blockIndex = 0;
        for (int componentIndex = 0; componentIndex < scan.componentIds.length; componentIndex++)
        {
            int componentId = scan.componentIds[componentIndex];
            ComponentSpec component = frame.getFrameHeader().getComponents()[scan.componentIds[componentIndex]];

            // Splits the buffer into acTable * 8 rows of dcTable * 8 samples. Row r is read from
            // offset r * acTable * 8.
            short[][] samples = new short[scan.getAcTable() << 3][];
            for (int row = 0; row < scan.getAcTable() << 3; row++)
            {
                samples[row] = new short[scan.getDcTable() << 3];
                System
                    .arraycopy(components[componentId & 0xff], row * scan.getAcTable() << 3, samples[row], 0, scan.getDcTable() << 3);
            }

            // The transform is looked up by the spec's own component id, not by its scan index.
            short[][] processedSamples = quantizer.forComponent(component.getComponentId() & 0xff).transform(samples);

            // Cuts the transformed samples into blockStride rows by mcuWidth columns of 8x8
            // blocks, filling each block in row-major order. Blocks of all components land
            // consecutively in the macroblock.
            for (int i = 0; i < component.getBlockStride(); i++)
            {
                for (int j = 0; j < component.getMcuWidth(); j++)
                {
                    macroblock.getBlocks()[blockIndex] = new CoefficientBlock();
                    int sample = 0;
                    for (int iSample = 0; iSample < 8; iSample++)
                    {
                        for (int jSample = 0; jSample < 8; jSample++)
                        {
                            macroblock.getBlocks()[blockIndex].getValues()[sample] = processedSamples[(i << 3) + iSample][(j << 3) + jSample];
                            sample++;
                        }
                    }
                    blockIndex++;
                }
            }
        }

        return macroblock;
    }

    /**
     * Single-component path: one block at block column x and block row y, copied without the
     * quantizer transform.
     */
    private MacroBlock extractSingleBlock(int x, int y)
    {
        JpegScanHeader scan = frame.getFrames().get_Item(frame.currentIndex);
        int id = scan.componentIds[0];
        MacroBlock macroblock = new MacroBlock(1);

        short[] components = new short[DctConstants.BLOCK_SIZE];
        int componentOffset = 0;
        for (int row = y << 3; row < y + 1 << 3; row++)
        {
            // Offset (row * lineCount + x) * 8. For example, with x = 2, y = 1 and lineCount = 14,
            // the first row read is row 8, at offset (112 + 2) * 8 = 912.
            System.arraycopy(coefficients[id], row * frame.getLineCount() + x << 3, components,
                componentOffset, 8);
            componentOffset += 8;
        }

        macroblock.getBlocks()[0] = new CoefficientBlock();
        macroblock.getBlocks()[0].setValues(components);

        return macroblock;
    }

    private void finish()
    {
    }

    /**
     * A gathering pass over the current scan that mirrors encode's loops. It feeds blocks to
     * encodeDcScan instead of emitting them, then returns the tables built from the collected
     * statistics.
     */
    private HuffmanTable[] buildHuffmanTables()
    {
        // Relies on prepareScan having already set the header height, sample count and quantizer
        // for this scan. That is why it is called at the end of prepareScan.
        blockCoder.prepareTables();
        entropyEncoder.allocateFrequencies();

        boolean scanInterleaved = frame.getCurrentFrame().componentIds.length != 1;
        int numMCUs = scanInterleaved ? mcuCount : IntMath
            .ceilDiv(frame.getFrameHeader().getSpectralSelect() & 0xffff, 8);
        for (int mcuRow = 0; mcuRow < numMCUs; mcuRow++)
        {
            for (int i = 0; i < frame.getFrameHeader().getHeight(); i++)
            {
                MacroBlock macroblock = scanInterleaved ? extractMcu(i, mcuRow) : extractSingleBlock(i, mcuRow);
                CoefficientBlock[] blocks = blockCoder.inverseDctBlocks(macroblock);
                entropyEncoder.encodeDcScan(blocks);
            }
        }

        return entropyEncoder.buildTables();
    }

    /**
     * Four scans, each carrying exactly one of components 0 to 3, in that order.
     */
    private List<JpegScanHeader> createSingleComponentScans()
    {
        List<JpegScanHeader> scans = new List<JpegScanHeader>();
        JpegScanHeader scanHeader;
        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader();
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        return scans;
    }

    /**
     * A single scan that interleaves components 0, 1 and 2.
     */
    private List<JpegScanHeader> createInterleavedScan()
    {
        List<JpegScanHeader> scans = new List<JpegScanHeader>();
        JpegScanHeader scanHeader = new JpegScanHeader();
        scanHeader.componentIds = new int[]{0, 1, 2};
        scans.addItem(scanHeader);
        return scans;
    }

    /**
     * Six groups of four single-component scans, 24 in all. Each group gives components 0 to 3 the
     * same byte arguments. encode emits them in list order, so the group order is the order
     * written.
     */
    private List<JpegScanHeader> createCmykProgressiveScans()
    {
        List<JpegScanHeader> scans = new List<JpegScanHeader>();
        JpegScanHeader scanHeader;
        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)0,(byte)0,(byte)0,(byte)1,(byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)1, (byte)5, (byte)0, (byte)2, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)6, (byte)63, (byte)0, (byte)2, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)1, (byte)63,(byte)2,(byte)1,(byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)0,(byte)0,(byte)1,(byte)0,(byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 4; i++)
        {
            scanHeader = new JpegScanHeader((byte)1,(byte)63,(byte)1,(byte)0,(byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        return scans;
    }

    /**
     * The same six-group script as the four-component one, applied to components 0 to 2, giving 18
     * scans.
     */
    private List<JpegScanHeader> createYCbCrProgressiveScans()
    {
        List<JpegScanHeader> scans = new List<JpegScanHeader>();
        JpegScanHeader scanHeader;
        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)0,(byte)0,(byte)0,(byte)1,(byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)1, (byte)5, (byte)0, (byte)2, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)6, (byte)63, (byte)0, (byte)2, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)1, (byte)63, (byte)2, (byte)1, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)0, (byte)0, (byte)1, (byte)0, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        for (int i = 0; i < 3; i++)
        {
            scanHeader = new JpegScanHeader((byte)1, (byte)63, (byte)1, (byte)0, (byte)1);
            scanHeader.componentIds = new int[]{i};
            scans.addItem(scanHeader);
        }

        return scans;
    }

    /**
     * Fresh dictionaries with only quantization table 0. The Huffman dictionary stays empty until
     * buildHuffmanTables fills it.
     */
    private void initGrayscaleTables()
    {
        getFrame().setQuantTables(new Dictionary<java.lang.Byte, QuantizationTable>());
        getFrame().setHuffmanTables(new Dictionary<java.lang.Byte, HuffmanTable>());
        getFrame().getQuantTables().set_Item((byte)0, QuantizationTable
            .createScaled((byte)0, StandardHuffmanTables.LUMINANCE_QUANT_TABLE, options.getScale(), true));
    }

    /**
     * The keys follow the second constructor argument times 16 plus the first: 0 and 1 for the DC
     * tables, and 16 and 17 for the AC tables.
     */
    private void initStandardTables()
    {
        getFrame().getHuffmanTables().set_Item((byte)0, new HuffmanTable((byte)0,(byte)0,
            StandardHuffmanTables.LUMINANCE_DC_BITS,
            StandardHuffmanTables.LUMINANCE_DC_VALUES));
        getFrame().getHuffmanTables().set_Item((byte)1, new HuffmanTable((byte)1,(byte)0,
            StandardHuffmanTables.CHROMINANCE_DC_BITS,
            StandardHuffmanTables.CHROMINANCE_DC_VALUES));
        getFrame().getHuffmanTables().set_Item((byte)16, new HuffmanTable((byte)0,(byte)1,
            StandardHuffmanTables.LUMINANCE_AC_BITS,
            StandardHuffmanTables.LUMINANCE_AC_VALUES));
        getFrame().getHuffmanTables().set_Item((byte)17, new HuffmanTable((byte)1,(byte)1,
            StandardHuffmanTables.CHROMINANCE_AC_BITS,
            StandardHuffmanTables.CHROMINANCE_AC_VALUES));
    }

    /**
     * One scan interleaving components 0, 1 and 2, used for the baseline three-component frame.
     */
    private List<JpegScanHeader> createBaselineScan()
    {
        List<JpegScanHeader> scans = new List<JpegScanHeader>();
        JpegScanHeader scanHeader = new JpegScanHeader();
        scanHeader.componentIds = new int[]{0, 1, 2};
        scans.addItem(scanHeader);

        return scans;
    }

    /**
     * Stores quantization tables 0 and 1, both scaled by options.getScale(), in fresh
     * dictionaries. This drops any tables from an earlier configure call.
     */
    private void initRgbTables()
    {
        getFrame().setQuantTables(new Dictionary<java.lang.Byte, QuantizationTable>());
        getFrame().setHuffmanTables(new Dictionary<java.lang.Byte, HuffmanTable>());

        getFrame().getQuantTables().set_Item((byte)0, QuantizationTable
            .createScaled((byte)0, RgbHuffmanTables.PRIMARY_QUANT_TABLE, options.getScale(), true));
        getFrame().getQuantTables().set_Item((byte)1, QuantizationTable
            .createScaled((byte)1, RgbHuffmanTables.SECONDARY_QUANT_TABLE, options.getScale(), true));
    }

    private void initCmykTables()
    {
        getFrame().setQuantTables(new Dictionary<java.lang.Byte, QuantizationTable>());
        getFrame().setHuffmanTables(new Dictionary<java.lang.Byte, HuffmanTable>());

        getFrame().getQuantTables().set_Item((byte)0, QuantizationTable
            .createScaled((byte)0, CmykHuffmanTables.PRIMARY_QUANT_TABLE, options.getScale(), true));
        getFrame().getQuantTables().set_Item((byte)1, QuantizationTable
            .createScaled((byte)1, CmykHuffmanTables.SECONDARY_QUANT_TABLE, options.getScale(), true));
    }

    /**
     * Also creates the Huffman dictionary that initStandardTables later fills.
     */
    private void initYCbCrTables()
    {
        getFrame().setQuantTables(new Dictionary<java.lang.Byte, QuantizationTable>());
        getFrame().setHuffmanTables(new Dictionary<java.lang.Byte, HuffmanTable>());

        getFrame().getQuantTables().set_Item((byte)0, QuantizationTable
            .createScaled((byte)0, StandardHuffmanTables.LUMINANCE_QUANT_TABLE, options.getScale(), true));
        getFrame().getQuantTables().set_Item((byte)1, QuantizationTable
            .createScaled((byte)1, StandardHuffmanTables.CHROMINANCE_QUANT_TABLE, options.getScale(), true));
    }

    /**
     * Ten scans. The first and seventh interleave all three components, and the rest each carry
     * one component. Unlike the other script builders, the component ids are passed through the
     * constructor here.
     */
    private JpegScanHeader[] createProgressiveScanScript()
    {
        List<JpegScanHeader> scanHeaders = new List<JpegScanHeader>(10);
        scanHeaders.addItem(new JpegScanHeader((byte)0,(byte)0,(byte)0,(byte)1,
            new int[]{0, 1, 2}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)5,(byte)0,(byte)2,
            new int[]{0}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)0,(byte)1,
            new int[]{2}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)0,(byte)1,
            new int[]{1}));

        scanHeaders.addItem(new JpegScanHeader((byte)6,(byte)63,(byte)0,(byte)2,
            new int[]{0}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)2,(byte)1,
            new int[]{0}));

        scanHeaders.addItem(new JpegScanHeader((byte)0,(byte)0,(byte)1,(byte)0,
            new int[]{0, 1, 2}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)1,(byte)0,
            new int[]{2}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)1,(byte)0,
            new int[]{1}));

        scanHeaders.addItem(new JpegScanHeader((byte)1,(byte)63,(byte)1,(byte)0,
            new int[]{0}));

        // Returned as an array; configure wraps it back into a List.
        return scanHeaders.<JpegScanHeader>toArray(new JpegScanHeader[0]);
    }

    /**
     * Sets up the scan at frame.currentIndex. It mutates the shared ComponentSpec objects, and the
     * interleaved branch recomputes every field the single branch overwrites, so scan order does
     * not leak sampling values between them.
     */
    private void prepareScan()
    {
        JpegScanHeader scan = frame.getFrames().get_Item(frame.currentIndex);
        if (scan.componentIds.length == 1)
        {
            // For a single component, the header height holds the number of 8-sample columns. For
            // example, width 100 gives 13.
            frame.getFrameHeader().setHeight(IntMath.ceilDiv(frame.getFrameHeader().getScanEnd() & 0xffff, 8));
            frame.setBlockIndex(frame.getFrameHeader().getComponents()[scan.componentIds[0]].getLowNibble() & 0xff);
            // Forces a one-block MCU: mcuWidth, blockStride, and both edge counts are set to 1.
            frame.getFrameHeader().getComponents()[scan.componentIds[0]].setMcuWidth(1);
            frame.getFrameHeader().getComponents()[scan.componentIds[0]].setBlockStride(1);
            frame.getFrameHeader().getComponents()[scan.componentIds[0]].setAcTableIndex(1);
            frame.getFrameHeader().getComponents()[scan.componentIds[0]].setHorizontalSamples(1);
            scan.setQuantTable(new int[1]);
            scan.getQuantTable()[0] = scan.componentIds[0];

            // A sample count of 1 and table fields of 1 make the extractors and MacroBlock work
            // with one block.
            frame.setSampleCount(1);
            scan.setDcTable(1);
            scan.setAcTable(1);
        }
        else
        {
            // The header height becomes the MCU column count, ceilDiv(width, widthFactor * 8).
            // blockIndex becomes the MCU row count, the same value as mcuCount.
            frame.getFrameHeader().setHeight(
                IntMath.ceilDiv(frame.getFrameHeader().getScanEnd() & 0xffff, frame.getFrameHeader().getWidth() << 3));
            frame.setBlockIndex(IntMath.ceilDiv(frame.getFrameHeader().getSpectralSelect() & 0xffff,
                frame.getFrameHeader().getScanStart() << 3));
            frame.setSampleCount(0);
            scan.setDcTable(0);
            scan.setAcTable(0);
            // Accumulates the largest high nibble into dcTable and the largest low nibble into
            // acTable. extractMcu sizes its buffers from these two fields.
            for (int i = 0; i < scan.componentIds.length; i++)
            {
                ComponentSpec component = frame.getFrameHeader().getComponents()[scan.componentIds[i]];
                component.setMcuWidth(component.getHighNibble() & 0xff);
                component.setBlockStride(component.getLowNibble() & 0xff);
                scan.setDcTable(MathUtil.max(scan.getDcTable(), component.getHighNibble() & 0xff));
                scan.setAcTable(MathUtil.max(scan.getAcTable(), component.getLowNibble() & 0xff));

                // verticalSamples is the number of blocks this component contributes to each MCU.
                component.setVerticalSamples(component.getBlockStride() * component.getMcuWidth());
                // blockCount is the component's blocks across the image. For example, width 100
                // with nibble 2 and frame factor 2 gives ceilDiv(200, 16) = 13.
                component.blockCount = IntMath.ceilDiv(
                    (frame.getFrameHeader().getScanEnd() & 0xffff) * (component.getHighNibble() & 0xff),
                    frame.getFrameHeader().getWidth() << 3);

                component.setDcTableIndex(
                    IntMath.ceilDiv((frame.getFrameHeader().getSpectralSelect() & 0xffff) * (component.getLowNibble() & 0xff)
                     , frame.getFrameHeader().getScanStart() << 3));
                // The blocks in the last MCU column. 13 % 2 = 1 gives 1, and a zero remainder
                // means a full MCU, so mcuWidth is used.
                int acTableIndex = component.blockCount % component.getMcuWidth();
                if (acTableIndex == 0)
                {
                    acTableIndex = component.getMcuWidth();
                }
                component.setAcTableIndex(acTableIndex);
                // The same rule for the last MCU row, using dcTableIndex and blockStride.
                int horizontalSamples = component.getDcTableIndex() % component.getBlockStride();
                if (horizontalSamples == 0)
                {
                    horizontalSamples = component.getBlockStride();
                }
                component.setHorizontalSamples(horizontalSamples);
                // Writes one entry per block naming its component. For example, nibbles of 2 for
                // component 0 and 1 for components 1 and 2 give 0, 0, 0, 0, 1, 2 and a sample
                // count of 6.
                int componentVerticalSamples = component.getVerticalSamples();
                while (componentVerticalSamples-- > 0)
                {
                    int sampleIndex = frame.getSampleCount();
                    frame.setSampleCount(sampleIndex + 1);
                    scan.getQuantTable()[sampleIndex] = scan.componentIds[i];
                }
            }
        }

        // The quantizer receives the scan's component specs in scan order, together with the frame
        // width factor and scanStart.
        ComponentSpec[] blockComponents = new ComponentSpec[frame.getCurrentFrame().componentIds.length];
        for (int i = 0; i < frame.getCurrentFrame().componentIds.length; i++)
        {
            blockComponents[i] = frame.getFrameHeader().getComponents()[frame.getCurrentFrame().componentIds[i]];
        }

        quantizer = new QuantizationTables(blockComponents, frame.getFrameHeader().getWidth(),
            frame.getFrameHeader().getScanStart());

        // Tables computed from a first pass over this scan replace the stored ones
        if (colorTransformed)
        {
            // This runs after the quantizer is built, because buildHuffmanTables extracts MCUs
            // through it.
            for (HuffmanTable i : buildHuffmanTables())
            {
                frame.getHuffmanTables().set_Item(i.tableInfo, i);
            }
        }

        // Any table not yet written is written before encode writes the scan header, so the tables
        // precede the scan that uses them.
        for (HuffmanTable t : frame.getHuffmanTables().getValues())
        {
            if (!t.isWritten())
            {
                HuffmanTable.write(frame.getColorTransform().getOutput(), new HuffmanTable[]{t});
            }
        }
    }
}
