package com.aspose.email.internal.records;

/**
 * The data of an EMF+ brush object; what it holds depends on the brush type (a colour, a
 * hatch, a texture, a gradient, ...).
 */
public interface Brush
{
}
