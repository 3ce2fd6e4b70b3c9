/*
 * Value type that pairs a code page id with a one-bit mask and a flag. CodePageTable keeps an
 * array of these, and CodePageScanner ORs their masks into sets and picks pages from them. copy,
 * clone, Clone and CloneTo each make a field-by-field copy, and equals and hashCode both use all
 * three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 Codepage description: code page id, its detection mask bit and its priority flag.
 */
class CodePageEntry extends Struct
{
	public int codePageId;
	public long mask;
	public boolean multiByte;

	public CodePageEntry()
	{
	}

	public CodePageEntry(int codePageId, long mask, boolean multiByte)
	{
		this.codePageId = codePageId;
		this.mask = mask;
		this.multiByte = multiByte;
	}

	public void copyTo(CodePageEntry target)
	{
		target.codePageId = this.codePageId;
		target.mask = this.mask;
		target.multiByte = this.multiByte;
	}

	public CodePageEntry copy()
	{
		CodePageEntry tmp = new CodePageEntry();
		this.copyTo(tmp);
		return tmp;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean isEqualTo(CodePageEntry other)
	{
		if (other.codePageId == this.codePageId && other.mask == this.mask && other.multiByte == this.multiByte)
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
		result = prime * result + codePageId;
		// Folds the high 32 bits of the long mask into the int hash.
		result = prime * result + (int)(mask ^ (mask >>> 32));
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (multiByte ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, a null argument fails here; without them, the check below
		// returns false.
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof CodePageEntry))
		{
			return false;
		}
		return this.isEqualTo((CodePageEntry)obj);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((CodePageEntry)target);
	}
}
