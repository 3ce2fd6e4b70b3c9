package com.aspose.email.internal.jpeg6;

/**
 * The sampler of a component with half the horizontal sampling factor (4:2:2): each pair of
 * neighbouring samples of a row becomes their rounded average.
 */
public class HalfWidthSampler extends ComponentSampler
{
    @Override
    public short[][] transform(short[][] samples)
    {
        short[][] result = new short[samples.length][];
        for (int y = 0; y < samples.length; y++)
        {
            short[] row = samples[y];
            short[] out = new short[row.length / 2];
            for (int x = 0; x < out.length; x++)
            {
                out[x] = (short)((row[2 * x] + row[2 * x + 1] + 1) >> 1);
            }
            result[y] = out;
        }
        return result;
    }
}
