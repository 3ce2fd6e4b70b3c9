package com.aspose.email.internal.jpeg6;

/**
 * The sampler of a component with the largest sampling factors: samples are kept as they are.
 */
public class FullSampler extends ComponentSampler
{
    @Override
    public short[][] transform(short[][] samples)
    {
        return samples;
    }
}
