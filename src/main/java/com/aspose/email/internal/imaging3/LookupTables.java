package com.aspose.email.internal.imaging3;

/**
 * Index-to-color tables for indexed bitmaps without their own palette: nibbleMap holds the 16
 * standard colors for 4-bit pixels and byteMap the 256-color default palette for 8-bit pixels,
 * as ARGB ints (the same colors as PaletteTables).
 */
public final class LookupTables
{
    private LookupTables()
    {
    }

    public static final int[] nibbleMap = PaletteTables.palette16.clone();

    public static final int[] byteMap = PaletteTables.palette256.clone();
}
