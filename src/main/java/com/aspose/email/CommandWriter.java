/*
 * Builds a list of run entries over a character buffer inside a shared RunSequence. Each entry
 * stores a length measured from where the previous entry ended, and the offset field tracks that
 * point. Callers reserve slots through reserve or emitTo before writing, because emit stores
 * directly at cursor.end. start, terminate and setTag move mode between states, and reset clears
 * the sequence only when mode is nonzero.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class CommandWriter
{
	/**
	 * Largest runs length that ensureCapacity will allocate.
	 */
	protected int limit;

	protected byte mode;

	protected int offset;

	protected RunSequence context;

	protected boolean finished;

	public CommandWriter(RunSequence sequence, char[] chars, int limit)
	{
		this.limit = limit;
		this.context = sequence;
		this.context.chars = chars;
		this.context.runs = (RunEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(RunEntry.class), 64));
	}

	/**
	 * Writes a gap entry of length target minus offset, so offset 10 and target 15 give 5; a free
	 * slot must already be reserved.
	 */
	final void moveTo(int target)
	{
		this.context.runs[this.context.cursor.end++].set(0L, 0L, 0L, (target - this.offset), 0);
		this.offset = target;
	}

	public final void writeMatchLong(long style, int start, int end, int value)
	{
		this.emit(3221225472L, style, 16777216L, start, end, value);
	}

	/**
	 * Lengths are relative: start 4 and end 9 store 5, and offset becomes 9 for the next gap or
	 * repeat.
	 */
	final void emit(long kind, long style, long tag, int start, int end, int value)
	{
		this.context.runs[this.context.cursor.end++].set(kind, style, tag, (end - start), value);
		this.offset = end;
	}

	public void writeRepeat(long tag, int end, int value)
	{
		this.emit(1073741824L, 0L, tag, offset, end, value);
	}

	public final void writeBlock(long style, int start, int end)
	{
		this.emit(2147483648L, style, 16777216L, start, end, 0);
	}

	/**
	 * Only a change of position moves the cursor; a new buffer on its own is just swapped in.
	 */
	public final void setWindow(char[] chars, int position)
	{
		if (chars != context.chars || position != context.cursor.offset)
		{
			context.chars = chars;
			if (position != context.cursor.offset)
			{
				advance((position - context.cursor.offset));
			}
		}
	}

	public final void terminate()
	{
		mode = 5;
		finished = true;
		context.index.resetFrom(context.cursor.duplicate());
	}

	private boolean ensureCapacity(int count)
	{
		// With length 64 and limit 1000, doubling gives max(128, end+count); once length exceeds
		// 500, the next size is 1000.
		int len = 0;
		// Grow by doubling until half the limit is reached, then jump to the limit
		if (this.context.runs.length <= this.limit / 2)
		{
			len = MathUtil.max(this.context.runs.length << 1, this.context.cursor.end + count);
		}
		else
		{
			len = this.limit;
		}
		// Only the limit branch can fail here, since the doubling branch always covers end+count.
		if (len - this.context.cursor.end < count)
		{
			return false;
		}
		RunEntry[] temp = (RunEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(RunEntry.class), len));
		Array.copy(Array.boxing(this.context.runs), 0, Array.boxing(temp), 0, this.context.cursor.end);
		this.context.runs = temp;
		return true;
	}

	public byte setTag(byte value)
	{
		context.combined = value;
		mode = 5;
		finished = true;
		return value;
	}

	public final byte setTagPair(byte value, int count)
	{
		context.combined = value;
		context.count = count;
		mode = 5;
		finished = true;
		return value;
	}

	public final boolean reserve(int count)
	{
		if ((this.context.cursor.end + count) > this.context.runs.length)
		{
			return this.ensureCapacity(count);
		}
		return true;
	}

	public final boolean emitTo(int count, int target)
	{
		// An extra slot is counted for the gap entry that moveTo will write.
		if (target != this.offset)
		{
			count++;
		}
		if ((this.context.cursor.end + count) > this.context.runs.length)
		{
			if (!this.ensureCapacity(count))
			{
				return false;
			}
		}
		if (target != this.offset)
		{
			this.moveTo(target);
		}
		return true;
	}

	/**
	 * Cursor, index and offset shift by the same delta, so the relative lengths stay aligned with
	 * the buffer.
	 */
	protected void advance(int delta)
	{
		context.cursor.offset += delta;
		context.index.charIndex += delta;
		offset += delta;
	}

	public void reset()
	{
		// Acts only after start, terminate or setTag has left mode nonzero.
		if ((mode &0xFF) > 0)
		{
			context.reset();
			offset = 0;
			finished = false;
			mode = 0;
		}
	}

	public final void start(int position)
	{
		context.combined = 2;
		mode = 10;
		context.cursor.offset = position;
		offset = position;
	}

	public final boolean hasState()
	{
		if (mode != 0)
		{
			return true;
		}
		return false;
	}

	// / <summary>
	// / Gets the intermediate state.
	// / </summary>
	public final RunSequence getState()
	{
		return this.context;
	}

	// / <summary>
	// / Gets the value indicating that writing has finished.
	// / </summary>
	public final boolean isFinished()
	{
		return this.finished;
	}
}
