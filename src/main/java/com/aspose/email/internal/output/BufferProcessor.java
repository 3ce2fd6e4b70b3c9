package com.aspose.email.internal.output;

/**
 * Receives encoded bytes row group by row group: the bytes themselves, the end of one row group
 * and the end of a given number of rows.
 * <p>
 * The implementations name each of the three methods differently ({@code writeBytes},
 * {@code processBytes}, ...; {@code start}, {@code endRow}, ...; {@code advance},
 * {@code endRows}, ...). Within each group every name forwards to the next one until it reaches
 * the one that the implementation overrides, so a call by any name reaches the implementation.
 */
public interface BufferProcessor
{
    default void writeBytes(byte[] buffer, int count)
    {
        processBytes(buffer, count);
    }

    default void processBytes(byte[] buffer, int count)
    {
        write(buffer, count);
    }

    default void write(byte[] buffer, int count)
    {
        writeData(buffer, count);
    }

    default void writeData(byte[] buffer, int count)
    {
        writeBytes(buffer, count);
    }

    default void start()
    {
        endRow();
    }

    default void endRow()
    {
        complete();
    }

    default void complete()
    {
        reset();
    }

    default void reset()
    {
        start();
    }

    default void advance(int rows)
    {
        endRows(rows);
    }

    default void endRows(int rows)
    {
        finish(rows);
    }

    default void finish(int rows)
    {
        setBitsPerPixel(rows);
    }

    default void setBitsPerPixel(int rows)
    {
        advance(rows);
    }
}
