package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;

/**
 * Color lookup table transform.
 * <p/>
 * See ICC specification for details.
 */
/*package*/ class ClutTransform {

    /**
     * Padding bytes read after the data type.
     */
    protected byte[] header = null;

    /**
     * Number of input color channels.
     */
    protected byte inputChannels;

    /**
     * Number of output channels.
     */
    protected byte outputChannels;

    /**
     * Number of grid points.
     */
    protected byte gridPoints;

    /**
     * Type of CLUT data (1 for 8-bit, 2 for 16-bit).
     */
    protected byte dataType;

    /**
     * Converter CLUT data
     */
    protected float[] table;

    /**
     * Table offsets of the corners of a grid cell.
     */
    protected int[] gridOffsets;

    public static ClutTransform create(byte inputChannels, byte outputChannels,
                                       byte gridPoints, byte dataType) {
        return ClutTransformFactory.create(inputChannels, outputChannels, gridPoints, dataType);
    }

    public ClutTransform(byte inputChannels, byte outputChannels, byte gridPoints, byte dataType) {
        this.inputChannels = inputChannels;
        this.outputChannels = outputChannels;
        this.gridPoints = gridPoints;
        this.dataType = dataType;
        this.table = null;
        this.gridOffsets = null;
    }

    /**
     * Read CLUT header.
     *
     * @param reader source of the CLUT data
     */
    public void readHeader(IccDataReader reader) {
        byte[] header = reader.readBytes(16);
        dataType = reader.readByte();
        this.header = reader.readBytes(3);
        gridPoints = header[0];


        readTable(reader);
    }

    /**
     * Read CLUT data (number of points depends on grid points and channels).
     *
     * @param reader source of the CLUT data
     */
    public void readTable(IccDataReader reader) {
        int size = TypeCast.toInt(MathUtil.power(TypeCast.toDouble(gridPoints, 6), TypeCast.toDouble(inputChannels, 6)), 14) *
            TypeCast.toInt(outputChannels, 6);

        switch (dataType) {
            case 1: { // 8-bit values
                table = reader.readU8Floats(size);
                break;
            }
            case 2: { // 16-bit values
                table = reader.readU16Floats(size);
                break;
            }
        }
    }

    /**
     * Initialize offset table.
     */
    public void initGridOffsets() {
        // Calculate offsets for each grid unit
        gridOffsets = new int[1 << 3];

        gridOffsets[0] = 0; // 000
        gridOffsets[1] = (TypeCast.toInt(outputChannels, 6) * TypeCast.toInt(gridPoints, 6) * TypeCast.toInt(gridPoints, 6)); // 001
        gridOffsets[2] = (TypeCast.toInt(outputChannels, 6) * TypeCast.toInt(gridPoints, 6)); // 010
        gridOffsets[3] = gridOffsets[2] + gridOffsets[1]; // 011
        gridOffsets[4] = TypeCast.toInt(outputChannels, 6); // 100
        gridOffsets[5] = gridOffsets[4] + gridOffsets[1]; // 101
        gridOffsets[6] = gridOffsets[4] + gridOffsets[2]; // 110
        gridOffsets[7] = gridOffsets[6] + gridOffsets[1]; // 111
    }

    /**
     * Interpolate input values.
     *
     * @param values input color, replaced by the output color
     */

    public void interpolate(float[] values) {
        // Make sure input values between 0.0 and 1.0
        for (int i = 0; i < TypeCast.toInt(inputChannels, 6); i++) {
            values[i] = ColorUtils.clamp01(values[i]);
        }

        // Max index
        byte ix = (byte)(gridPoints - 1);
        byte iy = (byte)(gridPoints - 1);
        byte iz = (byte)(gridPoints - 1);

        // Cube factor (size) by each axis
        float cx = values[0] * TypeCast.toFloat(ix, 6);
        float cy = values[1] * TypeCast.toFloat(iy, 6);
        float cz = values[2] * TypeCast.toFloat(iz, 6);

        // Cube index by each axis
        int ixIndex = TypeCast.toInt(cx, 13);
        int iyIndex = TypeCast.toInt(cy, 13);
        int izIndex = TypeCast.toInt(cz, 13);

        // Unit factor by each axis
        float fx = cx - (float)ixIndex;
        float fy = cy - (float)iyIndex;
        float fz = cz - (float)izIndex;

        // Account for maximum value (grid index == gridPoints)
        int[] ixRef = { ixIndex };
        float[] fxRef = { fx };
        adjustIndex(ix, ixRef, fxRef);
        ixIndex = ixRef[0];
        fx = fxRef[0];
        int[] iyRef = { iyIndex };
        float[] fyRef = { fy };
        adjustIndex(iy, iyRef, fyRef);
        iyIndex = iyRef[0];
        fy = fyRef[0];
        int[] izRef = { izIndex };
        float[] fzRef = { fz };
        adjustIndex(iz, izRef, fzRef);
        izIndex = izRef[0];
        fz = fzRef[0];
        // Sub unit factor by each axis
        float fz_ = 1.0f - fz;
        float fy_ = 1.0f - fy;
        float fx_ = 1.0f - fx;

        int p0 = ixIndex * gridOffsets[1] +
                iyIndex * gridOffsets[2] +
                izIndex * gridOffsets[4];

        float[] units = new float[1 << 3];

        // Cube units
        units[0] = fz_ * fy_ * fx_; // 000
        units[1] = fz_ * fy_ * fx; // 001
        units[2] = fz_ * fy * fx_; // 010
        units[3] = fz_ * fy * fx; // 011
        units[4] = fz * fy_ * fx_; // 100
        units[5] = fz * fy_ * fx; // 101
        units[6] = fz * fy * fx_; // 110
        units[7] = fz * fy * fx; // 111

        for (int i = 0; i < TypeCast.toInt(outputChannels, 6); i++) {
            double vg = 0.0;
            for (int m = 0; m < 8; m++) {
                double vx = table[p0 + gridOffsets[m] + i] * units[m];
                vg += vx;
            }
            values[i] = ColorUtils.clamp01((float)vg);
        }
    }

    // Keeps a cell index on the upper edge of the grid inside the grid.
    protected static void adjustIndex(byte g, int[] ix, float[] fx) {
        if (ix[0] == TypeCast.toInt(g, 6)) {
            ix[0]--;
            fx[0] = 1;
        }
    }
}
