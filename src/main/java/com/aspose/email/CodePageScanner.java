package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

import java.util.Arrays;

/**
 * Codepage detector for chars.
 */
class CodePageScanner extends Struct
{
	/** 
	 Bitmask of supported encodings by the system(CodePage.isAvailable()). Calculated at runtime
	*/ 
	static final long supportedMask = computeSupportedMask();

	/** 
	 Picks a code page allowed by the mask, preferring the given ids, and clears its bit in the mask.
	 
	 @param masks
	 @param cpIds
	 @return 
	*/ 
	static int pickCodePage(long[] masks, int[] cpIds)
	{
		if ((masks[0] & 0xFFFFFFFFL) != 0)
		{
			// choose from the supplied list until suitable codepage found.
			if (cpIds != null)
			{
				for (int c = 0; c < cpIds.length; c++)
				{
					byte a;
					if (((a = CodePageTable.getPrimaryData()[cpIds[c] % CodePageTable.getPrimaryData().length]) & 0xFF) != 0xFF && ((masks[0] & 0xFFFFFFFFL) & (CodePageTable.codePages[a & 0xFF].mask & 0xFFFFFFFFL)) != 0)
					{
						if (((CodePageTable.codePages[a & 0xFF].codePageId & 0xFFFF) == cpIds[c] ||
								(CodePageTable.codePages[a & 0xFF].codePageId & 0xFFFF) == 38598 && cpIds[c] == 28598 ||
								(CodePageTable.codePages[a & 0xFF].codePageId & 0xFFFF) == 936 && cpIds[c] == 54936))
						{
							masks[0] &= ~(CodePageTable.codePages[a & 0xFF].mask & 0xFFFFFFFFL);
							return cpIds[c];
						}
					}
				}
			}

			for (int b = 0; b < CodePageTable.codePages.length; b++)
			{
				if (((masks[0] & 0xFFFFFFFFL) & (CodePageTable.codePages[b].mask & 0xFFFFFFFFL)) != 0)
				{
					masks[0] &= ~(CodePageTable.codePages[b].mask & 0xFFFFFFFFL);
					return CodePageTable.codePages[b].codePageId & 0xFFFF;
				}
			}
		}
		return 65001; // return utf8 if nothing else found.
	}

	private int[] charCounts;
	private int[] cpCounts;

	public CodePageScanner()
	{
	}

	/**
	 Init internal counters.
	 */
	public final void initCounts()
	{
		charCounts = new int[CodePageTable.maskTable.length];
	}

	/**
	 Reset scanner counters zeroing them.
	 */
	public final void reset()
	{
		for (int b = 0; b < charCounts.length; b++)
		{
			charCounts[b] = 0;
		}
	}

	/** 
	 Add character scan result.
	 
	 @param c Added character.
	*/ 
	public final void addChar(char c)
	{
		charCounts[CodePageTable.getSecondaryData()[c] & 0xFF]++;
	}

	/**
	 Add scanned char range to codepage statistics.
	 
	 @param buffer Character buffer.
	 @param offset Start position.
	 @param count length.
	 */
	public final void addChars(char[] buffer, int offset, int count)
	{
		if (buffer == null)
		{
			return;
		}
		while (count-- != 0)
		{
			charCounts[CodePageTable.getSecondaryData()[buffer[offset]] & 0xFF]++;
			offset++;
		}
	}

	/**
	 Add scanned char range to codepage statistics.
	 
	 @param data Character buffer.
	 @param offset Start position.
	 @param count length.
	 */
	public final void addString(String data, int offset, int count)
	{
		if (data == null)
		{
			return;
		}
		while (count-- != 0)
		{
			charCounts[CodePageTable.getSecondaryData()[data.charAt(offset)] & 0xFF]++;
			offset++;
		}
	}

	/**
	 Guess most probable codePage by the added charset.
	 
	 @param bUseSupport Adds the support bits of char classes flagged with bit 0.
	 @param bAscii Adds the support bits of all counted char classes.
	 @return code page id.
	 */
	public int detectCodePage(boolean bUseSupport, boolean bAscii)
	{
		int maxCp = 0;
		int best = 0;
		if (cpCounts == null)
		{
			cpCounts = new int[CodePageTable.codePages.length + 1];
		}
		else
		{
			for (int a = 0;a  < cpCounts.length; a++)
			{
				cpCounts[a] = 0;
			}
		}

		for (int a = 0; a < charCounts.length; a++)
		{
			if (charCounts[a] != 0)
			{
				long mask = CodePageTable.maskTable[a];
				if (bAscii || bUseSupport && (CodePageTable.maskSupport[a] & 0xFFFFFFFFL & 1) != 0)
				{
					mask |= CodePageTable.maskSupport[a] & 0xFFFFFFFFL & 0xFFFFFFFEL;
				}
				if (((mask & 0xF7FE000L) & 0xFFFFFFFFL) != 0)
				{
					long maskb = (mask & 0xF7FE000L);
					for (int b = 0; (maskb & 0xFFFFFFFFL) != 0; b++, maskb = ((maskb & 0xFFFFFFFFL) >> 1))
					{
						if ((maskb & 0xFFFFFFFFL & 1) != 0)
						{
							cpCounts[b] += charCounts[a];
						}
					}
				}
			}
		}

		long mask = 0xF7FE000L;
		for (int c = 0; (mask & 0xFFFFFFFFL) != 0; c++)
		{

			if (CodePageTable.codePages[c].multiByte && cpCounts[c] > maxCp)
			{
				maxCp = cpCounts[c];
				best = c;
			}
			else if (cpCounts[c] == maxCp && (CodePageTable.codePages[c].codePageId & 0xFFFF) == 1252)
			{
				best = c;
			}
			mask &= ~(CodePageTable.codePages[c].mask & 0xFFFFFFFFL);
		}
		return CodePageTable.codePages[best].codePageId & 0xFFFF;
	}

	private static long computeSupportedMask()
	{
		CodePage[] cp = new CodePage[1];
		long CpMask = 0;
		for (int a = 0; a < CodePageTable.codePages.length; a++)
		{
			boolean available;
			available = (CodePage.tryGetByCodePage((CodePageTable.codePages[a].codePageId & 0xFFFF),cp)&&cp[0].isAvailable());
			if (available)
			{
				CpMask |= CodePageTable.codePages[a].mask;
			}
		}
		return CpMask;
	}

	public void copyTo(CodePageScanner target)
	{
		target.charCounts = this.charCounts;
		target.cpCounts = this.cpCounts;
	}

	public CodePageScanner copy()
	{
		CodePageScanner tmp = new CodePageScanner();
		this.copyTo(tmp);
		return tmp;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean isEqualTo(CodePageScanner other)
	{
		if (ObjectHelper.equalsObjects(other.charCounts,this.charCounts) && ObjectHelper.equalsObjects(other.cpCounts,this.cpCounts))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result;
		result = 1;
		result = prime * result + java.util.Arrays.hashCode(cpCounts);
		result = prime * result + java.util.Arrays.hashCode(charCounts);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof CodePageScanner))
		{
			return false;
		}
		return this.isEqualTo((CodePageScanner)obj);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((CodePageScanner)target);
	}
}
