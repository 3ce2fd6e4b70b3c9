package com.aspose.email.internal.jpeg6;

/**
 * Brings the full-resolution samples of one MCU (rows of samples) to the resolution of a
 * component before the forward DCT.
 */
public abstract class ComponentSampler
{
    /**
     * Gets the samples at the component's resolution.
     */
    public abstract short[][] transform(short[][] samples);
}
