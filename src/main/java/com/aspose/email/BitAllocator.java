/*
 * Manages a bitmap with one bit per 64-byte block, most significant bit first in each byte. It
 * hands out runs of free blocks as offsets from the owner's block offset. allocate claims whole
 * zero bytes through allocateRun when the size is a multiple of 512, and otherwise searches bit by
 * bit. A failed search lowers freeLimit, so later requests of at least that size return -1 at
 * once.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;

class BitAllocator
{
	private final NodeLayout owner;
	private final byte[] bits;
	private final long baseOffset;
	// requests of this size or larger are known to fail
	private int freeLimit = 2147483647;

	BitAllocator(byte[] bits, NodeLayout owner, long baseOffset)
	{
		this.owner = owner;
		this.bits = bits;
		this.baseOffset = baseOffset;
	}

	public final byte[] getBits()
	{
		return bits;
	}

	final NodeLayout getOwner()
	{
		return owner;
	}

	public final long getBaseOffset()
	{
		return baseOffset;
	}

	public final void markUsed(int start, int size)
	{
		for (int i = 0; i < size; i++)
		{
			int index = start + i;
			// Bit 0 is the high bit of byte 0; for example, index 10 falls in byte 1 with mask
			// 0x20.
			int mask = 1 << (7 - (index % 8));
			bits[index / 8] = (byte)((bits[index / 8] & 255) | mask);
		}
	}

	public final void markFree(int start, int size)
	{
		for (int i = 0; i < size; i++)
		{
			int index = start + i;
			int mask = ~(1 << (7 - (index % 8)));
			bits[index / 8] = (byte)((bits[index / 8] & 255) & mask);
		}

		freeLimit = MathUtil.max(2147483647, freeLimit + size);
	}

	public final long allocate(int size)
	{
		if (size >= freeLimit)
		{
			return -1;
		}

		long nodes = owner.getBlockId().getOffset();
		// Each bitmap byte covers eight blocks, or 512 bytes. A size of 1024 gives 2 and takes the
		// whole-byte path, while 192 fails the check and searches for 3 blocks.
		int bytes = size / 512;
		if ((bytes << 9) == size)
		{
			return allocateRun(nodes, bytes);
		}

		// The search starts at bit 8, so allocate never hands out the first byte's blocks. It
		// stops before bit 3968, the end of byte 495, so the bitmap must hold at least 496 bytes.
		int offset = 8;
		int blocks = 0;
		int index = size / 64;

		while (offset < 3968 && blocks != index)
		{
			// skip fully used bytes
			int availableBytes = countSetBytes(offset);
			if (availableBytes != 0)
			{
				blocks = 0;
				offset += availableBytes << 3;
			}
			if (offset >= 3968)
			{
				break;
			}

			// take whole free bytes into the run
			int remainingBlocks = index - blocks;
			int availableBlocks;
			availableBytes = remainingBlocks < 8 ? 0 : countClearBytes(offset, remainingBlocks / 8);
			availableBlocks = availableBytes << 3;
			blocks += availableBlocks;
			offset += availableBlocks;
			if (offset >= 3968 || blocks == index)
			{
				break;
			}

			// count contiguous blocks in this byte
			byte b = bits[offset / 8];
			int i = 0;
			for (; i != 8;)
			{
				boolean broken = false;
				for (; i < 8 && blocks < index; i++, blocks++)
				{
					if (((b & 255) & (1 << (7 - i))) != 0)
					{
						broken = true;
						break;
					}
				}
				if (!broken)
				{
					break;
				}

				// A used bit breaks the run, so the count restarts and used bits are skipped up to
				// the next free bit in the same byte.
				blocks = 0;
				for (; i < 8; i++)
					if (((b & 255) & (1 << (7 - i))) == 0)
					{
						break;
					}
			}
			offset += i;
		}

		if (blocks == index)
		{
			// offset ends just past the run, so subtracting its length gives the first bit. A run
			// at bits 40 to 42 ends at 43 and returns nodes + 2560.
			int bit = offset - index;
			markUsed(bit, index);
			return nodes + (bit << 6);
		}

		freeLimit = size;
		return -1;
	}

	private int countSetBytes(int offset)
	{
		int startByte = offset / 8;
		int availableBytes = startByte;
		while (availableBytes < bits.length && ((bits[availableBytes] & 255) == 255))
		{
			availableBytes++;
		}

		return availableBytes - startByte;
	}

	private int countClearBytes(int offset, int maxBytes)
	{
		int startByte = offset / 8;
		int sizeLimit = MathUtil.min(startByte + maxBytes, bits.length);
		int availableBytes = startByte;
		while (availableBytes < sizeLimit && ((bits[availableBytes] & 255) == 0))
		{
			availableBytes++;
		}

		return availableBytes - startByte;
	}

	private long allocateRun(long base, int bytes)
	{
		int offset = 1;
		// Start bytes range from 1 to 496 - bytes, so the run never passes byte 495. After a short
		// run, the scan resumes past the byte that ended it.
		while (offset < 496 - bytes + 1)
		{
			// count contiguous available bytes
			int availableBytes;
			for (availableBytes = 0; (availableBytes < bytes) && ((bits[availableBytes + offset] & 255) == 0);)
			{
				availableBytes++;
			}

			// mark allocated bytes
			if (availableBytes == bytes)
			{
				for (int i = 0; i < bytes; i++)
				{
					bits[i + offset] = (byte)255;
				}

				return base + (offset << 9);
			}

			// skip over unavailable bytes
			offset += availableBytes;
			offset++;
		}

		freeLimit = bytes << 9;
		return -1;
	}
}
