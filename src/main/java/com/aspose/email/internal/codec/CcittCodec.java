/*
 * Encodes pixel rows as CCITT bilevel data into a BitWriter, using TIFF compression 2 (1D rows), 3
 * (EOL-headed rows, mixing 1D and 2D within groups) or 4 (2D rows against a per-group reference).
 * Each pixel is reduced to a weighted luminance and compared with the current run color's weight
 * from the PhaseCounter; a large enough difference ends the run. Rows may arrive split across
 * writeBlock calls, so stripPos, rowPos, runCarry, refPos and the run arrays live in fields and a
 * row resumes where the previous call stopped. 2D rows code each color change against the run
 * lengths recorded from the previous row.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.bitcodec.BitWriter;
import com.aspose.email.internal.bitcodec.PhaseCounter;
import com.aspose.email.internal.bitcodec.TableEntry;
import com.aspose.email.internal.colorconvert2.RasterCodecBase;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.ccitt.CcittTables;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

/** @hide */
public class CcittCodec extends RasterCodecBase
{
	/**
	 * Holds the current run color and its luminance weight; reset at every row end. It is built
	 * with a flag that is true when photometric is 0.
	 */
	private final PhaseCounter modelState;
	/**
	 * Run lengths of the reference row for 2D coding, alternating colors from the color at row
	 * start.
	 */
	private int[] refRuns;
	/**
	 * Run lengths recorded for the current 2D row, later used as refRuns. Sized width+1 because a
	 * row can hold a zero-length first run plus one run per pixel.
	 */
	private int[] codingRuns;
	private int codingRunIndex;
	private int colorRunIndex;
	/**
	 * Pixels encoded so far across all calls; modulo width it shows whether a row starts, modulo
	 * width*groupSize where the row sits in its group.
	 */
	private int stripPos;
	private int rowPos;
	/**
	 * Length of the run left open when a call ends, resumed by the next call.
	 */
	private int runCarry;
	/**
	 * Reference-row position reached by codePass, kept between changes in one row and reset at row
	 * end.
	 */
	private int refPos;
	private BitWriter bitWriter;
	
	/** @hide */
	public CcittCodec(TiffDirectory directory, int width, int height)
	{
		super(directory, width, height);
		this.modelState = new PhaseCounter(this.getWidth(), this.getDirectory().getPhotometric() == 0);
	}
	
	/** @hide */
	@Override
	public void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink)
	{
		// Created on the first call with that call's sink; later calls keep writing through the
		// same writer.
		if (this.bitWriter == null)
		{
			this.bitWriter = new BitWriter(sink, this.getWidth());
		}
		
		switch (this.getCompression())
		{
			case 2:
			{
				// All pixels form one span; encodeRowRuns1D cuts rows itself using rowPos, and no
				// runs are recorded.
				this.encodeRowRuns1D(pixels, 0, pixels.length, this.getWidth(), bitWriter, null, 0);
				break;
			}
			case 3:
			{
				// option bits: 1 = 2D coding, 2 = uncompressed mode, 4 = fill bits before EOL
				long options = this.getDirectory().getOptions();
				boolean byteAlign = (options & 4L) == 4L;
				int groupSize = 1;
				// Without the 2D bit groupSize stays 1, so every row takes the 1D branch; the
				// uncompressed bit is rejected only in that case.
				if ((options & 1L) == 1L)
				{
					groupSize = this.getGroupSize();
				}
				else if ((options & 2L) == 2L)
				{
					throw new NotSupportedException(
						"The Uncompressed options are not supported by CCITT codec at the moment.");
				}
				
				for (int i = 0; i < pixels.length; i += this.getWidth())
				{
					// count is an end index, clamped so a final partial row stops at the array
					// end.
					int count = MathUtil.min(pixels.length, i + this.getWidth());
					// Row setup runs only when the next pixel starts a row, so a row split across
					// calls gets one EOL.
					if (this.stripPos % this.getWidth() == 0)
					{
						if (byteAlign)
						{
							int bits = bitWriter.getBitCount() % 8;
							// Example: bitCount % 8 of 1 gives fill -3, wrapped to 5 zero bits; a
							// value of 6 gives 2.
							int fill = bits - 4;
							if (fill < 0)
							{
								fill += 8;
							}
							TableEntry entry = new TableEntry();
							entry.setSecond(0);
							entry.setFirst(fill);
							bitWriter.writeBits(entry);
						}
						
						this.writeStripHeader(bitWriter, options, groupSize, this.stripPos / this.getWidth());
						this.colorRunIndex = 0;
					}
					
					// Example with width 8, groupSize 3: stripPos 0 is a 1D row, 8 is a 2D row
					// with recorded runs, 16 is the group's last row.
					if (this.stripPos % (this.getWidth() * groupSize) < this.getWidth())
					{
						// 1D-coded row
						if (this.stripPos % this.getWidth() == 0)
						{
							this.refRuns = new int[this.getWidth() + 1];
						}
						
						this.stripPos += this.encodeRowRuns1D(pixels, i, count, this.getWidth(), bitWriter, this.refRuns, this.colorRunIndex);
						
					}
					else if (this.stripPos % (this.getWidth() * groupSize) < this.getWidth() * (groupSize - 1))
					{
						// 2D-coded row
						if (this.stripPos % this.getWidth() == 0)
						{
							this.codingRuns = new int[this.getWidth() + 1];
							this.codingRunIndex = 0;
						}
						
						// One-element arrays let encodeRowRuns2D advance the indexes; the values
						// are copied back into the fields afterwards.
						int[] codingRunRef = new int[1];
						codingRunRef[0] = this.codingRunIndex;
						int[] colorRunRef = new int[1];
						colorRunRef[0] = this.colorRunIndex;
						this.stripPos += this.encodeRowRuns2D(pixels, i, count, this.getWidth(), bitWriter, this.refRuns, colorRunRef, this.codingRuns, codingRunRef, true, false);
						this.colorRunIndex = colorRunRef[0];
						this.codingRunIndex = codingRunRef[0];
						// This row's runs become the reference for the next row.
						this.refRuns = this.codingRuns;
						
					}
					else
					{
						// 2D-coded last row of the group, runs are not kept
						int[] colorRunRef = new int[1];
						colorRunRef[0] = this.colorRunIndex;
						int[] codingRunRef = new int[1];
						codingRunRef[0] = this.codingRunIndex;
						this.stripPos += this.encodeRowRuns2D(pixels, i, count, this.getWidth(), bitWriter, this.refRuns, colorRunRef, null, codingRunRef, true, true);
						this.colorRunIndex = colorRunRef[0];
						this.codingRunIndex = codingRunRef[0];
					}
				}
				
				break;
			}
			case 4:
			{
				int groupSize = this.getGroupSize();
				for (int i = 0; i < pixels.length; i += this.getWidth())
				{
					if (this.stripPos % this.getWidth() == 0)
					{
						this.colorRunIndex = 0;
					}
					
					int count = MathUtil.min(pixels.length, i + this.getWidth());
					if (this.stripPos % (this.getWidth() * groupSize) == 0)
					{
						// Each group starts against a reference of one run covering the whole row,
						// e.g. width 8 gives {8}.
						this.refRuns = new int[1];
						this.refRuns[0] = this.getWidth();
					}
					
					// The image's final row always falls to the else branch, so it gets flush,
					// even in mid-group.
					if (this.stripPos < (this.getHeight() - 1) * this.getWidth() && this.stripPos % (this.getWidth() * groupSize) < this.getWidth() * (groupSize - 1))
					{
						// 2D-coded row
						if (this.stripPos % this.getWidth() == 0)
						{
							this.codingRuns = new int[this.getWidth() + 1];
							this.codingRunIndex = 0;
						}
						
						int[] codingRunRef = new int[1];
						codingRunRef[0] = this.codingRunIndex;
						int[] colorRunRef = new int[1];
						colorRunRef[0] = this.colorRunIndex;
						// flush is false, so these rows are not padded to a byte boundary.
						this.stripPos += this.encodeRowRuns2D(pixels, i, count, this.getWidth(), bitWriter, this.refRuns, colorRunRef, this.codingRuns, codingRunRef, false, false);
						this.colorRunIndex = colorRunRef[0];
						this.codingRunIndex = codingRunRef[0];
						this.refRuns = this.codingRuns;
					}
					else
					{
						// last row of the group or of the image, runs are not kept
						int[] colorRunRef = new int[1];
						colorRunRef[0] = this.colorRunIndex;
						int[] codingRunRef = new int[1];
						codingRunRef[0] = this.codingRunIndex;
						this.stripPos += this.encodeRowRuns2D(pixels, i, count, this.getWidth(), bitWriter, this.refRuns, colorRunRef, null, codingRunRef, true, true);
						this.colorRunIndex = colorRunRef[0];
						this.codingRunIndex = codingRunRef[0];
					}
				}
				
				break;
			}
			default:
				
				throw new ArgumentOutOfRangeException(
					StringFormatter.format("Compression {0} is not supported", new Object[]{TypeCast.boxInt(this.getCompression())}));
		}
	}

	/**
	 * Decides how the run end endPos = startPos + run is coded against refRuns. refPos seeks the
	 * reference change, moving back or forward by pairs of runs to keep color parity, and a pass
	 * code is written while b2 lies before endPos, with the passed span taken from runRef. If
	 * refPos - endPos is within -3..3 a vertical code is written; otherwise refPos steps back one
	 * run and true is returned so the caller writes a horizontal code. Example: refPos 10, endPos
	 * 12 gives -2, a vertical code.
	 */
	private static boolean codePass(int startPos, int[] runRef, int[] refPosRef, int[] refRuns, int[] refPosColorRunPos, BitWriter writer)
	{
		boolean result = false;
		int endPos = startPos + runRef[0];
		boolean repeat = true;
		while (repeat)
		{
			repeat = false;
			if (refPosColorRunPos[0] < refRuns.length)
			{
				refPosRef[0] += refRuns[refPosColorRunPos[0]++];
			}
			
			while (refPosRef[0] > startPos && refPosColorRunPos[0] > 2 && refPosRef[0] - refRuns[refPosColorRunPos[0] - 1] - refRuns[refPosColorRunPos[0] - 2] > startPos)
			{
				// move reference back
				refPosRef[0] -= refRuns[refPosColorRunPos[0] - 1] + refRuns[refPosColorRunPos[0] - 2];
				refPosColorRunPos[0] -= 2;
			}
			
			// Skipped at row start, where startPos is 0.
			while (startPos > 0 && refPosRef[0] <= startPos && refPosColorRunPos[0] < refRuns.length - 1)
			{
				refPosRef[0] += refRuns[refPosColorRunPos[0]++];
				refPosRef[0] += refRuns[refPosColorRunPos[0]++];
			}
			
			// b2 ends the reference run after refPos, or equals refPos when no run remains.
			int b2 = refPosRef[0];
			if (refPosColorRunPos[0] < refRuns.length)
			{
				b2 += refRuns[refPosColorRunPos[0]];
			}
			
			if (b2 < endPos)
			{
				// process as pass mode
				writer.writeBits(TableEntry.createType4());
				// Example: startPos 0, run 20, b2 14 writes a pass code and leaves a run of 6 from
				// 14, then the loop repeats.
				runRef[0] -= b2 - startPos;
				startPos = b2;
				refPosRef[0] = b2;
				refPosColorRunPos[0]++;
				repeat = true;
			}
		}
		
		int a1b1 = refPosRef[0] - endPos;
		if (a1b1 >= -3 && a1b1 <= 3)
		{
			// process as vertical mode
			writer.writeBits(TableEntry.fromTableIndex(a1b1));
		}
		else
		{
			// process as horizontal mode
			refPosRef[0] -= refRuns[--refPosColorRunPos[0]];
			result = true;
		}
		
		return result;
	}

	/**
	 * Writes the horizontal code and two run lengths: run1 in the color from nextPhase, run2 in
	 * the color from getPhase. Callers pass the earlier run first.
	 */
	private static void writeRunData(BitWriter writer, PhaseCounter modelState, int run1, int run2)
	{
		writer.writeBits(TableEntry.createType3());
		CcittCodec.writeRunLength(writer, modelState.nextPhase(), run1);
		CcittCodec.writeRunLength(writer, modelState.getPhase(), run2);
	}

	/**
	 * Walks pixels start..end-1, ending a run whenever luminance leaves the current weight, and
	 * codes each run end through codePass or, when a horizontal code is pending, writes it with
	 * the saved run2. After groupPos pixels it closes the last run, resets color and row
	 * positions, pads to a byte if flush, and flushes. Runs are also stored into codingRuns when
	 * it is non-null. Returns the pixels consumed.
	 */
	private int encodeRowRuns2D(int[] pixels, int start, int end, int groupPos, BitWriter writer, int[] refRuns, int[] refPosColorRunPos, int[] codingRuns, int[] runPosRef, boolean flush, boolean changePhase)
	{
		int threshold = this.modelState.getWeight();
		int run1 = this.runCarry;
		int run2 = 0;
		boolean hasRun = false;
		for (int i = start; i < end; i++)
		{
			int currentColor = pixels[i];
			// Range 0..25500; e.g. 0x808080 gives 12800, a change against weight 0 (diff 12800)
			// but not against 25500 (diff 12700).
			int gray = (currentColor >> 16 & 0xFF) * 30 + (currentColor >> 8 & 0xFF) * 59 + (currentColor & 0xFF) * 11;
			int diff = MathUtil.abs(gray - threshold);
			// color change: weighted luminance differs from the current run color by more than half its range
			if (diff > 12750)
			{
				if (codingRuns != null)
				{
					// A row whose first pixel changes color records a zero-length first run here.
					codingRuns[runPosRef[0]++] = run1;
				}
				if (hasRun)
				{
					// horizontal mode: write the pending pair of runs
					CcittCodec.writeRunData(writer, this.modelState, run2, run1);
					hasRun = false;
				}
				else
				{
					int[] runRef = new int[1];
					runRef[0] = run1;
					int[] refPosRef = new int[1];
					refPosRef[0] = this.refPos;
					// a0 is the run start, the row position minus the run length.
					hasRun = CcittCodec.codePass(this.rowPos - runRef[0], runRef, refPosRef, refRuns, refPosColorRunPos, writer);
					int remainingRun = runRef[0];
					this.refPos = refPosRef[0];
					if (hasRun)
					{
						// Kept as the first run of the pending horizontal pair; the next run
						// becomes the second.
						run2 = remainingRun;
					}
				}
				
				this.modelState.advance();
				threshold = this.modelState.getWeight();
				run1 = 0;
			}
			
			run1++;
			this.rowPos++;
			if (this.rowPos == groupPos)
			{
				if (codingRuns != null)
				{
					codingRuns[runPosRef[0]++] = run1;
				}
				if (hasRun)
				{
					// horizontal mode: write the pending pair of runs
					CcittCodec.writeRunData(writer, this.modelState, run2, run1);
					hasRun = false;
				}
				else
				{
					int[] runRef = new int[1];
					runRef[0] = run1;
					int[] refPosRef = new int[1];
					refPosRef[0] = this.refPos;
					hasRun = CcittCodec.codePass(this.rowPos - runRef[0], runRef, refPosRef, refRuns, refPosColorRunPos, writer);
					int remainingRun = runRef[0];
					this.refPos = refPosRef[0];
					if (hasRun)
					{
						// At row end a pending horizontal code has no following run, so the color
						// is advanced and a zero second run written.
						this.modelState.advance();
						CcittCodec.writeRunData(writer, this.modelState, remainingRun, 0);
					}
				}
				
				this.modelState.reset();
				threshold = this.modelState.getWeight();
				if (flush)
				{
					writer.finishByte();
				}
				
				writer.flush();
				run1 = 0;
				this.rowPos = 0;
				this.refPos = 0;
			}
		}
		
		this.runCarry = run1;
		return end - start;
	}

	/**
	 * Splits runs as encodeRowRuns2D does, but writes each run straight as a run length in the
	 * current color; every row end is padded to a byte and flushed. Runs go into codingRuns from
	 * runPos when given, and runPos is local, so the caller's index is not advanced.
	 */
	private int encodeRowRuns1D(int[] pixels, int start, int end, int groupPos, BitWriter writer, int[] codingRuns, int runPos)
	{
		int threshold = this.modelState.getWeight();
		int run = this.runCarry;
		for (int i = start; i < end; i++)
		{
			int currentColor = pixels[i];
			int gray = (currentColor >> 16 & 0xFF) * 30 + (currentColor >> 8 & 0xFF) * 59 + (currentColor & 0xFF) * 11;
			int diff = MathUtil.abs(gray - threshold);
			if (diff > 12750)
			{
				if (codingRuns != null)
				{
					codingRuns[runPos++] = run;
				}
				CcittCodec.writeRunLength(writer, this.modelState.getPhase(), run);
				this.modelState.advance();
				threshold = this.modelState.getWeight();
				run = 0;
			}
			
			run++;
			this.rowPos++;
			if (this.rowPos == groupPos)
			{
				if (codingRuns != null)
				{
					codingRuns[runPos++] = run;
				}
				CcittCodec.writeRunLength(writer, this.modelState.getPhase(), run);
				writer.finishByte();
				writer.flush();
				this.modelState.reset();
				threshold = this.modelState.getWeight();
				run = 0;
				this.rowPos = 0;
			}
		}
		
		this.runCarry = run;
		return end - start;
	}
	
	/**
	 * Writes the EOL with first as bit count and second as code value; with the 2D option a tag
	 * bit is appended. Example: row 0, groupSize 4 gives 13 bits, value 3; row 1 gives value 2.
	 */
	private void writeStripHeader(BitWriter bitWriter, long options, int groupSize, int strip)
	{
		TableEntry entry = new TableEntry();
		entry.setSecond(1);
		entry.setFirst(12); // 12-bit EOL code
		if ((options & 1L) == 1L)
		{
			entry.setSecond(entry.getSecond() << 1);
			if (strip % groupSize == 0)
			{
				entry.setSecond(entry.getSecond() + 1); // tag bit: next row is 1D-coded
			}
			entry.setFirst(entry.getFirst() + 1);
		}
		
		bitWriter.writeBits(entry);
	}

	private static void writeRunLength(BitWriter writer, int color, int runLength)
	{
		// Color 0 selects the white table, any other value the black table.
		int[] table = color == 0 ? CcittTables.getWhiteTable() : CcittTables.getBlackTable();
		TableEntry entry = TableEntry.fromTable(CcittTables.getCommonTable(), 12);
		// Runs at least as long as common entry 12 are written as repeated copies of it.
		while (runLength >= entry.getThird())
		{
			runLength -= entry.getThird();
			writer.writeBits(entry);
		}

		if (runLength >= TableEntry.fromTable(CcittTables.getCommonTable(), 0).getThird())
		{
			// Example: runLength 1800 gives 1800 >> 6 = 28, common index 0.
			int makeupCode = (runLength >> 6) - 28;
			entry = TableEntry.fromTable(CcittTables.getCommonTable(), makeupCode);
			writer.writeBits(entry);
			runLength -= entry.getThird();
		}

		if (runLength >= TableEntry.fromTable(table, 64).getThird())
		{
			// Example: runLength 130 gives 130 >> 6 = 2, color-table index 65.
			int makeupCode = (runLength >> 6) + 63;
			entry = TableEntry.fromTable(table, makeupCode);
			writer.writeBits(entry);
			runLength -= entry.getThird();
		}

		// The remainder indexes the terminating code directly.
		writer.writeBits(TableEntry.fromTable(table, runLength));
	}
}
