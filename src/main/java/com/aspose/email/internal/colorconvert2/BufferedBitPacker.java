/*
 * Adds a horizontal predictor to BitPacker: each decoded channel equals the stored difference plus
 * the previous value of that channel, and onChannelValue records the result as the new previous
 * value.
 */
package com.aspose.email.internal.colorconvert2;

/**
 * Bit packer that adds the previously decoded channel values, as used with a horizontal predictor.
 * 
 * @internal
 */
class BufferedBitPacker extends BitPacker {
    /**
     * Holds the previous decoded value of each channel. reset zeroes it so that a row starts from
     * 0.
     */
    private final byte[] channelValues;

    public BufferedBitPacker(int[] channelBits, double[] channelScales) {
        super(channelBits, channelScales);

        this.channelValues = new byte[channelBits.length];
    }

    @Override
    public void reset() {
        for (int i = 0; i < this.channelValues.length; i++) {
            this.channelValues[i] = 0;
        }

        super.reset();
    }

    /**
     * Returning the stored value as the bias means unpackBits computes round(scale × raw) +
     * previous, wrapped to a byte. At scale 1, a previous value of 250 plus a raw 10 gives 4.
     */
    @Override
    protected int getChannelBias(int i) {
        return this.channelValues[i] & 0xff;
    }

    @Override
    protected void onChannelValue(int i, byte channelValue) {
        this.channelValues[i] = channelValue;
    }

    /**
     * Passes x as the starting bit offset and y as the pixel count to unpackBits, with no output.
     * This advances the predictor values and bitOffset across those pixels. The index array is
     * created here, so the caller's index does not move.
     */
    @Override
    public void setRowState(byte[] data, int index, int x, int y) {
        unpackBits(null, data, new int[] { index }, x, y);
    }
}
