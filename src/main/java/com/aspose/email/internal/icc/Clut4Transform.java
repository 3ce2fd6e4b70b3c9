/*
 * Converts a color with four input channels to the output channels by quadrilinear interpolation
 * in a four-dimensional lookup table inherited from ClutTransform. initGridOffsets fills
 * gridOffsets with the table distance from a cell's lowest corner to each of its 16 corners.
 * interpolate depends on those offsets and on table, so both must be set before it is called. It
 * finds the grid cell that holds the input, weights the 16 corner entries and writes the blended
 * result back into the same array.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;

/**
 * 4 input channels color lookup table transform.
 */
/*package*/ class Clut4Transform extends com.aspose.email.internal.icc.ClutTransform {
    public Clut4Transform(byte inputChannels, byte outputChannels, byte gridPoints, byte dataType) {
        super(inputChannels, outputChannels, gridPoints, dataType);
    }

    /**
     * The first input varies slowest in the table (stride outputChannels*g^3) and the fourth
     * fastest (stride outputChannels). Bit 0 of an index steps along the first input, bit 1 along
     * the second, bit 2 along the third and bit 3 along the fourth, and mixed corners are sums.
     * With 3 output channels and 9 grid points, offsets 1, 2, 4 and 8 are 2187, 243, 27 and 3, so
     * corner 15 is 2460.
     */
    @Override
    public void initGridOffsets() {

        // Calculate offsets for each grid unit.
        this.gridOffsets = new int[1 << 4];
        this.gridOffsets[0] = 0; // 0000
        this.gridOffsets[1] = (TypeCast.toInt(this.outputChannels, 6) * TypeCast.toInt(this.gridPoints, 6) * TypeCast.toInt(this.gridPoints, 6) *
                TypeCast.toInt(this.gridPoints, 6)); // 0001
        this.gridOffsets[2] = (TypeCast.toInt(this.outputChannels, 6) * TypeCast.toInt(this.gridPoints, 6) * TypeCast.toInt(this.gridPoints, 6)); // 0010
        this.gridOffsets[3] = this.gridOffsets[2] + this.gridOffsets[1]; // 0011
        this.gridOffsets[4] = (TypeCast.toInt(this.outputChannels, 6) * TypeCast.toInt(this.gridPoints, 6)); // 0100
        this.gridOffsets[5] = this.gridOffsets[4] + this.gridOffsets[1]; // 0101
        this.gridOffsets[6] = this.gridOffsets[4] + this.gridOffsets[2]; // 0110
        this.gridOffsets[7] = this.gridOffsets[4] + this.gridOffsets[3]; // 0111
        this.gridOffsets[8] = TypeCast.toInt(this.outputChannels, 6); // 1000
        this.gridOffsets[9] = this.gridOffsets[8] + this.gridOffsets[1]; // 1001
        this.gridOffsets[10] = this.gridOffsets[8] + this.gridOffsets[2]; // 1010
        this.gridOffsets[11] = this.gridOffsets[8] + this.gridOffsets[3]; // 1011
        this.gridOffsets[12] = this.gridOffsets[8] + this.gridOffsets[4]; // 1100
        this.gridOffsets[13] = this.gridOffsets[8] + this.gridOffsets[5]; // 1101
        this.gridOffsets[14] = this.gridOffsets[8] + this.gridOffsets[6]; // 1110
        this.gridOffsets[15] = this.gridOffsets[8] + this.gridOffsets[7]; // 1111
    }

    /**
     * values[0..3] are the inputs, and the results overwrite values[0..outputChannels-1], so the
     * array needs at least max(4, outputChannels) entries.
     */
    @Override
    public void interpolate(float[] values) {

        // Highest grid index on each axis; with 9 grid points an input of 1.0 scales to 8.
        byte ix = (byte) (this.gridPoints - 1);
        byte iy = (byte) (this.gridPoints - 1);
        byte iz = (byte) (this.gridPoints - 1);
        byte iw = (byte) (this.gridPoints - 1);
        float cx = values[0] * TypeCast.toFloat(ix, 6);
        float cy = values[1] * TypeCast.toFloat(iy, 6);
        float cz = values[2] * TypeCast.toFloat(iz, 6);
        float cw = values[3] * TypeCast.toFloat(iw, 6);
        int ixIndex = TypeCast.toInt(cx, 13);
        int iyIndex = TypeCast.toInt(cy, 13);
        int izIndex = TypeCast.toInt(cz, 13);
        int iwIndex = TypeCast.toInt(cw, 13);
        // Position inside the cell along each axis; for example, cx 2.4 with index 2 gives fx 0.4.
        float fx = cx - (float) ixIndex;
        float fy = cy - (float) iyIndex;
        float fz = cz - (float) izIndex;
        float fw = cw - (float) iwIndex;

        // One-element arrays let adjustIndex change both index and fraction. For input 1.0 with 9
        // points, index 8 becomes 7 with fraction 1, so the upper corner still lands on the last
        // grid point.
        int[] ixRef = {ixIndex};
        float[] fxRef = {fx};
        com.aspose.email.internal.icc.ClutTransform.adjustIndex(ix, ixRef, fxRef);
        ixIndex = ixRef[0];
        fx = fxRef[0];
        int[] iyRef = {iyIndex};
        float[] fyRef = {fy};
        com.aspose.email.internal.icc.ClutTransform.adjustIndex(iy, iyRef, fyRef);
        iyIndex = iyRef[0];
        fy = fyRef[0];
        int[] izRef = {izIndex};
        float[] fzRef = {fz};
        com.aspose.email.internal.icc.ClutTransform.adjustIndex(iz, izRef, fzRef);
        izIndex = izRef[0];
        fz = fzRef[0];
        int[] iwRef = {iwIndex};
        float[] fwRef = {fw};
        com.aspose.email.internal.icc.ClutTransform.adjustIndex(iw, iwRef, fwRef);
        iwIndex = iwRef[0];
        fw = fwRef[0];
        float fw_ = 1.0f - fw;
        float fz_ = 1.0f - fz;
        float fy_ = 1.0f - fy;
        float fx_ = 1.0f - fx;
        // Table offset of the cell's lowest corner: each grid index times its axis stride.
        int p0 = ixIndex * this.gridOffsets[1] +
                iyIndex * this.gridOffsets[2] +
                izIndex * this.gridOffsets[4] +
                iwIndex * this.gridOffsets[8];
        // Each corner's weight multiplies, per axis, the fraction where its bit is set and one
        // minus the fraction otherwise, so the 16 weights add up to 1. With fx 0.4 and the other
        // fractions 0, units[0] is 0.6, units[1] is 0.4 and the rest are 0.
        float[] units = new float[1 << 4];

        // Find elements in the cube
        units[0] = fw_ * fz_ * fy_ * fx_; // 0000
        units[1] = fw_ * fz_ * fy_ * fx;  // 0001
        units[2] = fw_ * fz_ * fy * fx_;  // 0010
        units[3] = fw_ * fz_ * fy * fx;   // 0011
        units[4] = fw_ * fz * fy_ * fx_;  // 0100
        units[5] = fw_ * fz * fy_ * fx;   // 0101
        units[6] = fw_ * fz * fy * fx_;   // 0110
        units[7] = fw_ * fz * fy * fx;    // 0111
        units[8] = fw * fz_ * fy_ * fx_;  // 1000
        units[9] = fw * fz_ * fy_ * fx;   // 1001
        units[10] = fw * fz_ * fy * fx_;  // 1010
        units[11] = fw * fz_ * fy * fx;   // 1011
        units[12] = fw * fz * fy_ * fx_;  // 1100
        units[13] = fw * fz * fy_ * fx;   // 1101
        units[14] = fw * fz * fy * fx_;   // 1110
        units[15] = fw * fz * fy * fx;    // 1111
        int i;
        for (i = 0; i < TypeCast.toInt(outputChannels, 6); i++) {
            float vg = 0;
            for (int n = 0; n < 16; n++) {
                // Output channel i is the weighted sum of channel i at all 16 corners, clamped to
                // 0..1 before it is stored.
                float vx = table[p0 + gridOffsets[n] + i] * units[n];
                vg += vx;
            }
            values[i] = ColorUtils.clamp01(vg);
        }
    }
}
