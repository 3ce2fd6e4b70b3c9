/*
 * Turns ARGB colors into small palette indices and copies rectangles of packed pixel data out of a
 * bitmap for a FormatDecoder subclass. mapIndex drops alpha and splits the color into red, green
 * and blue. findLevel turns each channel into one of 13 levels, and isPassthrough reads the index
 * from a 13 by 13 by 13 table whose entries all lie between 0 and 15, so each fits in four bits.
 * fillPixels picks either a direct byte copy of rows that pack two pixels per byte or a per-pixel
 * path through a pixel reader, depending on whether the region starts on a byte boundary.
 * emitPixel and newPixelData override base-class hooks and write one byte per color into a
 * StridedPixelData.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.pixels.StridedPixelData;

import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;

/**
 * Relies on inherited region state (originX, originY, width, height and stride), which fillPixels,
 * copyPixelBlock and newPixelData read but this class never assigns. Its only state of its own is
 * the static lookup data.
 */
public class ColorCubeQuantizer extends FormatDecoder {
	/**
	 * Lower bound of each of the 13 channel levels. findLevel returns the last position whose
	 * bound is at or below the value, so 0..63 is level 0, each following band is 16 wide, and
	 * 240..255 is level 12.
	 */
	private static final int[] levelThresholds = new int[] {0, 64, 80, 96, 112, 128, 144, 160, 176, 192, 208, 224, 240};

	/**
	 * quantTable1 to quantTable13 make up planeTable1, the plane used at red level 0. Within a
	 * plane, a table's position is the green level and the position inside the table is the blue
	 * level, so every table holds 13 entries.
	 */
	private static final int[] quantTable1 = new int[] {0, 4, 4, 4, 4, 4, 4, 4, 4, 12, 12, 12, 12};
	private static final int[] quantTable2 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 12, 12, 12, 12};
	private static final int[] quantTable3 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 12, 12, 12};
	private static final int[] quantTable4 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 12, 12};
	private static final int[] quantTable5 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 12};
	private static final int[] quantTable6 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 14};
	private static final int[] quantTable7 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 14, 14};
	private static final int[] quantTable8 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 14, 14, 14};
	private static final int[] quantTable9 = new int[] {2, 6, 6, 6, 6, 6, 6, 6, 6, 14, 14, 14, 14};
	private static final int[] quantTable10 = new int[] {10, 10, 6, 6, 6, 6, 6, 6, 14, 14, 14, 14, 14};
	private static final int[] quantTable11 = new int[] {10, 10, 10, 6, 6, 6, 6, 14, 14, 14, 14, 14, 14};
	private static final int[] quantTable12 = new int[] {10, 10, 10, 10, 6, 6, 14, 14, 14, 14, 14, 14, 14};
	private static final int[] quantTable13 = new int[] {10, 10, 10, 10, 10, 14, 14, 14, 14, 14, 14, 14, 14};

	/**
	 * Each following group of 13 tables forms the plane for the next red level in order:
	 * quantTable14..26 serve red level 1, and so on, up to quantTable157..169 for red level 12.
	 */
	private static final int[] quantTable14 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 12, 12, 12, 12};
	private static final int[] quantTable15 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12, 12, 12};
	private static final int[] quantTable16 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12, 12};
	private static final int[] quantTable17 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12};
	private static final int[] quantTable18 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12};
	private static final int[] quantTable19 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 14};
	private static final int[] quantTable20 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 14, 14};
	private static final int[] quantTable21 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 14, 14, 14};
	private static final int[] quantTable22 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 14, 14, 14, 14};
	private static final int[] quantTable23 = new int[] {10, 10, 7, 7, 7, 7, 7, 7, 14, 14, 14, 14, 14};
	private static final int[] quantTable24 = new int[] {10, 10, 10, 7, 7, 7, 7, 14, 14, 14, 14, 14, 14};
	private static final int[] quantTable25 = new int[] {10, 10, 10, 10, 7, 7, 14, 14, 14, 14, 14, 14, 14};
	private static final int[] quantTable26 = new int[] {10, 10, 10, 10, 10, 14, 14, 14, 14, 14, 14, 14, 14};

	private static final int[] quantTable27 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 12, 12, 12};
	private static final int[] quantTable28 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12, 12};
	private static final int[] quantTable29 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12};
	private static final int[] quantTable30 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12};
	private static final int[] quantTable31 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable32 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable33 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8};
	private static final int[] quantTable34 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 14};
	private static final int[] quantTable35 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 14, 14};
	private static final int[] quantTable36 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 14, 14, 14};
	private static final int[] quantTable37 = new int[] {10, 10, 7, 7, 7, 7, 7, 7, 8, 14, 14, 14, 14};
	private static final int[] quantTable38 = new int[] {10, 10, 10, 7, 7, 7, 7, 8, 14, 14, 14, 14, 14};
	private static final int[] quantTable39 = new int[] {10, 10, 10, 10, 7, 7, 8, 14, 14, 14, 14, 14, 14};

	private static final int[] quantTable40 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 12, 12};
	private static final int[] quantTable41 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 12};
	private static final int[] quantTable42 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12};
	private static final int[] quantTable43 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable44 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable45 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8};
	private static final int[] quantTable46 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8};
	private static final int[] quantTable47 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8};
	private static final int[] quantTable48 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable49 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable50 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 14};
	private static final int[] quantTable51 = new int[] {10, 10, 7, 7, 7, 7, 8, 8, 8, 8, 8, 14, 14};
	private static final int[] quantTable52 = new int[] {10, 10, 10, 7, 7, 8, 8, 8, 8, 8, 14, 14, 14};

	private static final int[] quantTable53 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 12};
	private static final int[] quantTable54 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12};
	private static final int[] quantTable55 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable56 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable57 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8};
	private static final int[] quantTable58 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8};
	private static final int[] quantTable59 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8};
	private static final int[] quantTable60 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable61 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable62 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable63 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable64 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable65 = new int[] {10, 10, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};

	private static final int[] quantTable66 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 13};
	private static final int[] quantTable67 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 13};
	private static final int[] quantTable68 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
	private static final int[] quantTable69 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8};
	private static final int[] quantTable70 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8};
	private static final int[] quantTable71 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8};
	private static final int[] quantTable72 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable73 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable74 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable75 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable76 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable77 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable78 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};

	private static final int[] quantTable79 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 13, 13};
	private static final int[] quantTable80 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 13, 13};
	private static final int[] quantTable81 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8};
	private static final int[] quantTable82 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8};
	private static final int[] quantTable83 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8};
	private static final int[] quantTable84 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable85 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable86 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable87 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable88 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable89 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable90 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable91 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};

	private static final int[] quantTable92 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 5, 13, 13, 13};
	private static final int[] quantTable93 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 13, 13, 13};
	private static final int[] quantTable94 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 13};
	private static final int[] quantTable95 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8};
	private static final int[] quantTable96 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable97 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable98 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable99 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable100 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable101 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable102 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable103 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable104 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};

	private static final int[] quantTable105 = new int[] {1, 5, 5, 5, 5, 5, 5, 5, 5, 13, 13, 13, 13};
	private static final int[] quantTable106 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 13, 13, 13, 13};
	private static final int[] quantTable107 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 13, 13};
	private static final int[] quantTable108 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8};
	private static final int[] quantTable109 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable110 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable111 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable112 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable113 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable114 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable115 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable116 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};
	private static final int[] quantTable117 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 15, 15};

	private static final int[] quantTable118 = new int[] {9, 9, 5, 5, 5, 5, 5, 5, 13, 13, 13, 13, 13};
	private static final int[] quantTable119 = new int[] {9, 9, 7, 7, 7, 7, 7, 7, 13, 13, 13, 13, 13};
	private static final int[] quantTable120 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 7, 8, 13, 13, 13};
	private static final int[] quantTable121 = new int[] {3, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8};
	private static final int[] quantTable122 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable123 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable124 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable125 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable126 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable127 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable128 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};
	private static final int[] quantTable129 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 15, 15};
	private static final int[] quantTable130 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 15, 15, 15};

	private static final int[] quantTable131 = new int[] {9, 9, 9, 5, 5, 5, 5, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable132 = new int[] {9, 9, 9, 7, 7, 7, 7, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable133 = new int[] {9, 9, 7, 7, 7, 7, 7, 7, 8, 13, 13, 13, 13};
	private static final int[] quantTable134 = new int[] {3, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 13};
	private static final int[] quantTable135 = new int[] {3, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable136 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable137 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable138 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable139 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable140 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};
	private static final int[] quantTable141 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 15, 15};
	private static final int[] quantTable142 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 15, 15, 15};
	private static final int[] quantTable143 = new int[] {11, 11, 11, 11, 8, 8, 8, 8, 8, 15, 15, 15, 15};

	private static final int[] quantTable144 = new int[] {9, 9, 9, 9, 5, 5, 13, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable145 = new int[] {9, 9, 9, 9, 7, 7, 13, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable146 = new int[] {9, 9, 9, 7, 7, 7, 7, 8, 13, 13, 13, 13, 13};
	private static final int[] quantTable147 = new int[] {9, 9, 7, 7, 7, 7, 8, 8, 8, 8, 8, 13, 13};
	private static final int[] quantTable148 = new int[] {3, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable149 = new int[] {3, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable150 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable151 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable152 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};
	private static final int[] quantTable153 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 15, 15};
	private static final int[] quantTable154 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 15, 15, 15};
	private static final int[] quantTable155 = new int[] {11, 11, 11, 11, 8, 8, 8, 8, 8, 15, 15, 15, 15};
	private static final int[] quantTable156 = new int[] {11, 11, 11, 11, 8, 8, 8, 8, 15, 15, 15, 15, 15};

	private static final int[] quantTable157 = new int[] {9, 9, 9, 9, 9, 13, 13, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable158 = new int[] {9, 9, 9, 9, 9, 13, 13, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable159 = new int[] {9, 9, 9, 9, 7, 7, 8, 13, 13, 13, 13, 13, 13};
	private static final int[] quantTable160 = new int[] {9, 9, 9, 7, 7, 8, 8, 8, 8, 8, 13, 13, 13};
	private static final int[] quantTable161 = new int[] {9, 9, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable162 = new int[] {11, 11, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable163 = new int[] {11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8};
	private static final int[] quantTable164 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 8, 15};
	private static final int[] quantTable165 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 8, 15, 15};
	private static final int[] quantTable166 = new int[] {11, 11, 11, 8, 8, 8, 8, 8, 8, 8, 15, 15, 15};
	private static final int[] quantTable167 = new int[] {11, 11, 11, 11, 8, 8, 8, 8, 8, 15, 15, 15, 15};
	private static final int[] quantTable168 = new int[] {11, 11, 11, 11, 8, 8, 8, 8, 15, 15, 15, 15, 15};
	private static final int[] quantTable169 = new int[] {11, 11, 11, 11, 8, 8, 8, 15, 15, 15, 15, 15, 15};

	/**
	 * Each planeTable lists its 13 tables in green-level order, and quantIndexMap lists the planes
	 * in red-level order.
	 */
	private static final int[][] planeTable1 = new int[][] {quantTable1, quantTable2, quantTable3, quantTable4, quantTable5, quantTable6, quantTable7, quantTable8, quantTable9, quantTable10, quantTable11, quantTable12, quantTable13};
	private static final int[][] planeTable2 = new int[][] {quantTable14, quantTable15, quantTable16, quantTable17, quantTable18, quantTable19, quantTable20, quantTable21, quantTable22, quantTable23, quantTable24, quantTable25, quantTable26};
	private static final int[][] planeTable3 = new int[][] {quantTable27, quantTable28, quantTable29, quantTable30, quantTable31, quantTable32, quantTable33, quantTable34, quantTable35, quantTable36, quantTable37, quantTable38, quantTable39};
	private static final int[][] planeTable4 = new int[][] {quantTable40, quantTable41, quantTable42, quantTable43, quantTable44, quantTable45, quantTable46, quantTable47, quantTable48, quantTable49, quantTable50, quantTable51, quantTable52};
	private static final int[][] planeTable5 = new int[][] {quantTable53, quantTable54, quantTable55, quantTable56, quantTable57, quantTable58, quantTable59, quantTable60, quantTable61, quantTable62, quantTable63, quantTable64, quantTable65};
	private static final int[][] planeTable6 = new int[][] {quantTable66, quantTable67, quantTable68, quantTable69, quantTable70, quantTable71, quantTable72, quantTable73, quantTable74, quantTable75, quantTable76, quantTable77, quantTable78};
	private static final int[][] planeTable7 = new int[][] {quantTable79, quantTable80, quantTable81, quantTable82, quantTable83, quantTable84, quantTable85, quantTable86, quantTable87, quantTable88, quantTable89, quantTable90, quantTable91};
	private static final int[][] planeTable8 = new int[][] {quantTable92, quantTable93, quantTable94, quantTable95, quantTable96, quantTable97, quantTable98, quantTable99, quantTable100, quantTable101, quantTable102, quantTable103, quantTable104};
	private static final int[][] planeTable9 = new int[][] {quantTable105, quantTable106, quantTable107, quantTable108, quantTable109, quantTable110, quantTable111, quantTable112, quantTable113, quantTable114, quantTable115, quantTable116, quantTable117};
	private static final int[][] planeTable10 = new int[][] {quantTable118, quantTable119, quantTable120, quantTable121, quantTable122, quantTable123, quantTable124, quantTable125, quantTable126, quantTable127, quantTable128, quantTable129, quantTable130};
	private static final int[][] planeTable11 = new int[][] {quantTable131, quantTable132, quantTable133, quantTable134, quantTable135, quantTable136, quantTable137, quantTable138, quantTable139, quantTable140, quantTable141, quantTable142, quantTable143};
	private static final int[][] planeTable12 = new int[][] {quantTable144, quantTable145, quantTable146, quantTable147, quantTable148, quantTable149, quantTable150, quantTable151, quantTable152, quantTable153, quantTable154, quantTable155, quantTable156};
	/**
	 * planeTable13 is the plane reached by red values of 240 and above.
	 */
	private static final int[][] planeTable13 = new int[][] {quantTable157, quantTable158, quantTable159, quantTable160, quantTable161, quantTable162, quantTable163, quantTable164, quantTable165, quantTable166, quantTable167, quantTable168, quantTable169};

	// Palette index looked up by red, green and blue level
	final private static int[][][] quantIndexMap = new int[][][] {
			planeTable1, planeTable2, planeTable3, planeTable4, planeTable5,
			planeTable6, planeTable7, planeTable8, planeTable9, planeTable10,
			planeTable11, planeTable12, planeTable13
	};

	/**
	 * Passes the image and options straight to FormatDecoder; the lookup tables are static, so
	 * construction adds no per-instance setup.
	 */
	public ColorCubeQuantizer(BitmapImage image, DecodeOptions options) {
		super(image, options);
	}

	/**
	 * Fills pixels with the region of size width by height that starts at originX, originY. Source
	 * rows pack two pixels per byte, so an odd originX puts the first pixel in the low half of a
	 * byte and whole bytes cannot be copied. That case goes through the pixel reader instead,
	 * while an even originX is byte-aligned and copied row by row.
	 */
	@Override
	protected void fillPixels(byte[] pixels) {
		if (originX % 2 != 0) {
			// Builds a pixel reader over the caller's array and hands its rows to a Gray8RowWriter
			// bound to this decoder and the decoder's raster.
			WritableRaster raster = raster();
			PixelStream pixelReader = newPixelReader(pixels);
			pixelReader.process(new Gray8RowWriter(this, raster));
		} else {
			// Passes the inherited region fields as parameters; copyPixelBlock still reads stride
			// from the object.
			copyPixelBlock(pixels, this.originX, this.originY, this.width, this.height);
		}
	}

	// Source rows hold two pixels per byte
	private void copyPixelBlock(byte[] pixels, int offsetX, int offsetY, int width, int height) {
		// Reads from the decoder's own buffer. The cast requires that buffer to be a
		// DataBufferByte and throws ClassCastException otherwise.
		DataBufferByte dataBuffer = (DataBufferByte) dataBuffer();
		byte[] sourcePixels = dataBuffer.getData();

		// Bytes per full image row and per region row, rounded up because an odd pixel count
		// leaves a half-used last byte: a width of 9 gives 5 bytes, and a width of 5 gives 3.
		int srcLineWidth = (int) Math.ceil(image().getWidth() / 2.0F);
		int dstLineWidth = (int) Math.ceil(width / 2.0F);
		// An odd region width means the region's last byte also carries, in its low half, one
		// pixel that is not part of the region.
		boolean odd_width = width % 2 != 0;
		// When the region reaches the right edge of the image, that low half is past the last
		// image column rather than a neighbouring pixel, so the whole byte is copied unchanged.
		boolean near_edge = offsetX + width >= image().getWidth();

		// Start byte of the region; offsetX is even on this path, so offsetX / 2 is exact.
		// Example: image width 9, offsetX 2 and offsetY 3 give 5-byte rows and srcOffset 1 + 15 =
		// 16.
		int srcOffset = offsetX / 2 + offsetY * srcLineWidth;
		int dstOffset = 0;
		// One pass per region row; a height of 0 copies nothing and leaves pixels untouched.
		for (int i = 0; i < height; i++) {
			// Continuing the example with width 5: dstLineWidth is 3, odd_width is true, and 2 + 5
			// = 7 is below 9. Two bytes are copied whole, and the third byte, which holds columns
			// 6 and 7, is masked.
			if (odd_width && !near_edge) {
				System.arraycopy(sourcePixels, srcOffset, pixels, dstOffset, dstLineWidth - 1);
				// The 0xF0 mask keeps the high half, which holds the region's last column, and
				// clears the low half, so the pixel just outside the region does not reach the
				// output.
				pixels[dstOffset + dstLineWidth - 1] = (byte) (sourcePixels[srcOffset + dstLineWidth - 1] & 0xF0);
			} else {
				// Even widths, and odd widths that end at the image edge, copy every byte of the
				// row as stored.
				System.arraycopy(sourcePixels, srcOffset, pixels, dstOffset, dstLineWidth);
			}
			// The source moves one full image row ahead.
			srcOffset += srcLineWidth;
			// The destination moves by stride plus the bytes just written, so each destination row
			// begins stride + dstLineWidth bytes after the previous one.
			dstOffset += stride;
			dstOffset += dstLineWidth;
		}
	}

	/**
	 * Writes the palette index as one byte, keeping only its low eight bits; indices from mapIndex
	 * are at most 15, so nothing is lost.
	 */
	@Override
	protected void emitPixel(int color, ByteSink data) {
		data.writeByte((byte) color);
	}

	/**
	 * Builds the sink from the region width and the inherited stride, the same stride
	 * copyPixelBlock uses when spacing destination rows.
	 */
	@Override
	protected ByteSink newPixelData(byte[] data) {
		return new StridedPixelData(width, stride, data);
	}

	/**
	 * Alpha in the top eight bits is ignored, so only the three color bytes decide the index.
	 * Example: 0xFF6496F0 has red 100, green 150 and blue 240. findLevel turns these into levels
	 * 3, 6 and 12, and quantIndexMap[3][6][12] is the last entry of quantTable46, which is 8.
	 */
	@Override
	protected int mapIndex(int argb) {
		return isPassthrough((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff);
	}

	/**
	 * Returns the quantIndexMap entry chosen by the three levels. For inputs 0 to 255 every level
	 * is 0 to 12, so the lookup stays within bounds.
	 */
	private int isPassthrough(int red, int green, int blue) {
		int redIndex = findLevel(red);
		int greenIndex = findLevel(green);
		int blueIndex = findLevel(blue);
		// The first index picks a plane, the second picks a table in it and the third picks an
		// entry, for red, green and blue in that order.
		return quantIndexMap[redIndex][greenIndex][blueIndex];
	}

	/**
	 * Scans linearly for the first bound greater than the value and returns the level just before
	 * it. Example: 100 passes 0, 64, 80 and 96 and stops at 112, position 4, so the level is 3.
	 */
	private int findLevel(int value) {
		for (int i = 0; i < levelThresholds.length; i++) {
			// The first bound is 0, so any value of 0 or more passes position 0, and the smallest
			// result is 0. A negative value would give -1, which the 0xff masks in mapIndex rule
			// out.
			if (value < levelThresholds[i]) {
				return i - 1;
			}
		}
		// Values of 240 and above pass every bound and take the top level, 12.
		return levelThresholds.length - 1;
	}

}
