/*
 * Compresses bytes with LZW, keeping the string table as a flat int array of rows with endCode
 * columns each. Column 0 of a row holds that string's code, and column suffix+1 holds the distance
 * to the row of the string extended by that byte, or zero if there is none yet. start must be
 * called before encode. encode walks the table byte by byte, and when a string is missing it adds
 * a row, passes the prefix's code to emitBits and restarts from the lone byte. Subclasses decide
 * how emitted codes are written.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class LzwEncoder extends LzwCodeTable
{
	/**
	 * -1 marks a table that was never built; resetTable sets it to 0, which lets encode run.
	 */
	private int entryCount = -1;
	private int clearCode2;
	private int endCode;
	private int[] hashTable;
	private int nextSlot;
	private boolean started;
	private int prefixCode;
	private final BufferProcessor bufferProcessor;
	
	protected LzwEncoder(BufferProcessor bufferProcessor, int tableBitsSize, int highSpeedLevel)
	{
		super(tableBitsSize, highSpeedLevel);
		if (bufferProcessor == null)
		{
			throw new ArgumentNullException("bufferProcessor");
		}
		this.bufferProcessor = bufferProcessor;
	}
	
	protected BufferProcessor getBufferProcessor()
	{
		return this.bufferProcessor;
	}
	
	public void start()
	{
        // With 8 table bits this gives code size 9, clear code 256 and endCode 257, which is also
        // the row width.
        int tableBits = this.getTableBits();
		this.setCodeSize(tableBits + 1);
		clearCode2 = 1 << tableBits;
		this.endCode = clearCode2 + 1;
		resetTable();
		resetMask();
		// The next encode call then sends a clear code first.
		this.started = false;
	}
	
	public void flush(int codeSize)
	{
		// Writes the code of the string still held in prefixCode, which encode only emits once a
		// longer string is missing.
		this.emitBits(hashTable[prefixCode]);
	}
	
	public void encode(byte[] values, int valuesLength)
	{
		if (values == null)
		{
			throw new ArgumentNullException("values");
		}
		if (entryCount == -1)
		{
			throw new IllegalArgumentException("LzwCompressorException:" + "StartEncoding method was not called first.");
		}
		if (valuesLength > 0)
		{
		    int startIndex = 0;
		    if (!started)
		    {
		        this.emitBits(this.getClearCode());
		        // prefixCode is a row start, a row index times endCode.
		        prefixCode = (values[0] & 255) * endCode;
		        startIndex = 1;
		        started = true;
		    }
		    for (int valueIndex = startIndex; valueIndex < valuesLength; ++valueIndex)
		    {
		        int suffix = (values[valueIndex] & 255);
		        // The +1 skips column 0, which holds the row's own code.
		        int index = prefixCode + suffix + 1;
		        int suffixIndex = hashTable[index];
		        if (suffixIndex != 0)
		        {
		        	prefixCode = index + suffixIndex;
		        }
		        else
		        {
		            // A relative offset is stored, so the child row is found as index plus this
		            // value.
		            int prefixIndex = nextSlot - index;
		            hashTable[index] = prefixIndex;
		            hashTable[nextSlot] = this.getFirstCode() + (entryCount++);
		            // New rows are counted from clearCode2, because the rows below hold the
		            // single-byte roots.
		            nextSlot = (clearCode2 + entryCount) * endCode;
		            emitBits(hashTable[prefixCode]);
		            if (entryCount > getMask())
		            {
		            	this.growCodeSize();
		            }
		            // At 12-bit codes, once entryCount reaches the mask, a clear code is sent and
		            // the table starts over.
		            if ((this.getCodeSize() == 12) && (entryCount == getMask()))
		            {
		                this.emitBits(this.getClearCode());
		                resetCodeSize();
		                resetTable();
		            }
		            prefixCode = suffix * endCode;
		        }
	        }
		}
	}
	
	private void resetTable()
	{
		if (hashTable == null)
		{
		    // 4095 rows of endCode columns, allocated once and cleared on later resets.
		    hashTable = new int[4095 * endCode];
		}
		else
		{
			ArrayFactory.clear(hashTable, 0, hashTable.length);
		}
		for (int j = 0; j < clearCode2; j++)
		{
		    // Each root row j gets code j, the value of its single byte.
		    hashTable[(endCode * j)] = j;
		}
		entryCount = 0;
		nextSlot = (clearCode2 * endCode);
	}
	
	protected abstract void emitBits(int code);
}
