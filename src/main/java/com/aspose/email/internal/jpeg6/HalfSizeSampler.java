package com.aspose.email.internal.jpeg6;

/**
 * The sampler of a component with half of both sampling factors (4:2:0): each 2x2 square of
 * samples becomes its rounded average.
 */
public class HalfSizeSampler extends ComponentSampler
{
    @Override
    public short[][] transform(short[][] samples)
    {
        short[][] result = new short[samples.length / 2][];
        for (int y = 0; y < result.length; y++)
        {
            short[] top = samples[2 * y];
            short[] bottom = samples[2 * y + 1];
            short[] out = new short[top.length / 2];
            for (int x = 0; x < out.length; x++)
            {
                out[x] = (short)((top[2 * x] + top[2 * x + 1] + bottom[2 * x] + bottom[2 * x + 1] + 2) >> 2);
            }
            result[y] = out;
        }
        return result;
    }
}
