/*
 * Mutable value record of a short id, two flags, a string and three byte codes, with
 * field-by-field copying, equality and hashing for use where a Struct is expected. duplicate,
 * clone and Clone each return a new instance filled by copyTo. Every copy shares the same text
 * reference as its source.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ExtendedRecord extends Struct
{
	short id;
	boolean flagOne;
	boolean flagTwo;
	String text;
	byte codeOne;
	byte codeTwo;
	byte codeThree;

	public ExtendedRecord() {
	}

	/**
	 * Fixes codeOne at 0x07 and both flags at false; the argument named code is stored in codeTwo
	 * and subcode in codeThree, not in codeOne.
	 */
	ExtendedRecord(short id, String text, byte code, byte subcode) {
		this(id, text, (byte)0x07, false, false, code, subcode);
	}

	ExtendedRecord(short id, String text, byte code, boolean flagOne, boolean flagTwo, byte codeTwo, byte codeThree) {
		this.id = id;
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.text = text;
		this.codeOne = code;
		this.codeTwo = codeTwo;
		this.codeThree = codeThree;
	}

	public void copyTo(ExtendedRecord target)
	{
		target.id = this.id;
		target.flagOne = this.flagOne;
		target.flagTwo = this.flagTwo;
		target.text = this.text;
		target.codeOne = this.codeOne;
		target.codeTwo = this.codeTwo;
		target.codeThree = this.codeThree;
	}

	public ExtendedRecord duplicate()
	{
		ExtendedRecord target = new ExtendedRecord();
		this.copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return this.duplicate();
	}

	private boolean valuesEqual(ExtendedRecord item)
	{
		return (item.id == this.id) && (item.flagOne == this.flagOne) && (item.flagTwo == this.flagTwo) && ObjectHelper.equalsObjects(item.text, this.text) && (item.codeOne == this.codeOne) && (item.codeTwo == this.codeTwo) && (item.codeThree == this.codeThree);
	}

	/**
	 * Folds all seven fields that equals compares, in the order id, flagTwo, flagOne, text,
	 * codeThree, codeTwo, codeOne; each flag adds 1231 or 1237, a null text adds 0, and bytes
	 * widen with their sign, so a code of -1 adds -1.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		hash = 31 * hash + ((int)(this.id));

		hash = 31 * hash + ((this.flagTwo) ? 1231 : 1237);

		hash = 31 * hash + ((this.flagOne) ? 1231 : 1237);

		hash = 31 * hash + (this.text==null ? 0 : this.text.hashCode());

		hash = 31 * hash + ((int)(this.codeThree));

		hash = 31 * hash + ((int)(this.codeTwo));

		hash = 31 * hash + ((int)(this.codeOne));

		return hash;
	}

	@Override
	public boolean equals(Object value)
	{
		// With assertions enabled a null argument throws AssertionError; without them the check
		// below returns false.
		assert value != null;

		if (ObjectHelper.referenceEquals(null, value))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, value))
		{
			return true;
		}

		if (!(value instanceof ExtendedRecord))
			return false;

		return this.valuesEqual((ExtendedRecord)value);
	}
	@Override
	public Object Clone()
	{
		return this.duplicate();
	}
	/**
	 * Throws ClassCastException when target is not an ExtendedRecord.
	 */
	@Override
	public void CloneTo(Object target)
	{
		this.copyTo((ExtendedRecord)target);
	}
}
