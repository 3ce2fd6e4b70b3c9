package com.aspose.email.internal.geometry;

/**
 * Describes how the raw pixel data of an image is laid out: the pixel format, the bit depths, the
 * palette of an indexed image, the colour type, the converters for indexed and custom formats,
 * and the size of a row (in bytes) and its stride (in channels).
 */
public class ColorModelInfo {
    private PixelFormat pixelFormat;
    private Object palette;
    private int bitsPerPixel;
    private int redBits;
    private int greenBits;
    private int blueBits;
    private Object colorType;
    private Object customConverter;
    private Object indexedConverter;
    private int fallbackIndex;
    private int lineSize;
    private int stride;

    public ColorModelInfo() {
    }

    public PixelFormat getPixelFormat() {
        return pixelFormat;
    }

    public void setPixelFormat(PixelFormat value) {
        pixelFormat = value;
    }

    /**
     * The palette of an indexed image, as the image's palette type; null for other images.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPalette() {
        return (T) palette;
    }

    public void setPalette(Object value) {
        palette = value;
    }

    public void setColorPalette(Object value) {
        palette = value;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }

    public void setBitsPerPixel(int value) {
        bitsPerPixel = value;
    }

    public int getRedBits() {
        return redBits;
    }

    public void setRedBits(int value) {
        redBits = value;
    }

    public int getGreenBits() {
        return greenBits;
    }

    public void setGreenBits(int value) {
        greenBits = value;
    }

    public int getBlueBits() {
        return blueBits;
    }

    public void setBlueBits(int value) {
        blueBits = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getColorType() {
        return (T) colorType;
    }

    public void setColorType(Object value) {
        colorType = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCustomConverter() {
        return (T) customConverter;
    }

    public void setCustomConverter(Object value) {
        customConverter = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getIndexedConverter() {
        return (T) indexedConverter;
    }

    public void setIndexedConverter(Object value) {
        indexedConverter = value;
    }

    public int getFallbackIndex() {
        return fallbackIndex;
    }

    public void setFallbackIndex(int value) {
        fallbackIndex = value;
    }

    /**
     * Bytes in one row of raw data.
     */
    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int value) {
        lineSize = value;
    }

    public void setRowBytes(int value) {
        lineSize = value;
    }

    /**
     * Channel values in one row of raw data.
     */
    public int getStride() {
        return stride;
    }

    public void setStride(int value) {
        stride = value;
    }

    private int transparentIndex = -1;
    private Object source;
    private int dataSize;

    /**
     * Palette index shown as transparent, or -1.
     */
    public int getTransparentIndex() {
        return transparentIndex;
    }

    public void setTransparentIndex(int value) {
        transparentIndex = value;
    }

    /**
     * Where the pixel data comes from (a stream or buffer), or null.
     */
    public Object getSource() {
        return source;
    }

    public void setSource(Object value) {
        source = value;
    }

    /**
     * Size of the pixel data in bytes.
     */
    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int value) {
        dataSize = value;
    }
}
