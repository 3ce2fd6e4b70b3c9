/*
 * A mutable record of six fields with copying, value equality and a matching hash. copy, clone and
 * Clone all return a new record filled by copyTo, so changes to the copy's fields do not reach the
 * original. equals and hashCode read the same six fields, so equal records always hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class PropertyRecord extends Struct
	{
		public PropertyRecord()
		{
			super();
		}
		PropertyRecord(short hash, short category, char mappedChar, short defaultValue, boolean affectsState, String word)
		{
			this.hash = hash;
			this.category = category;
			this.mappedChar = mappedChar;
			this.defaultValue = defaultValue;
			this.affectsState = affectsState;
			this.word = word;
			return;
		}

		short hash;

		short category;

		char mappedChar;

		short defaultValue;

		boolean affectsState;

		String word;
		
		/**
		 * Copies every field; word is copied by reference, which is harmless because strings
		 * cannot change.
		 */
		public void copyTo(PropertyRecord target)
		{
			target.hash = hash;
			target.category = category;
			target.mappedChar = mappedChar;
			target.defaultValue = defaultValue;
			target.affectsState = affectsState;
			target.word = word;
		}
		
		public PropertyRecord copy()
		{
			PropertyRecord target = new PropertyRecord();
			copyTo(target);
			return target;
		}

		@Override
		public Object clone()
		{
			return copy();
		}
		
		/**
		 * word goes through ObjectHelper.equalsObjects so that two records with a null word can
		 * still compare equal.
		 */
		private boolean valueEquals(PropertyRecord obj)
		{
			if (obj.hash == hash
					&& obj.category == category
					&& obj.mappedChar == mappedChar
					&& obj.defaultValue == defaultValue
					&& obj.affectsState == affectsState
					&& ObjectHelper.equalsObjects(obj.word, word))
			{
				return true;
			}
			else
				return false;
		}
		
		/**
		 * Returns the hash code value
		 *
		 * @return A 32-bit signed integer hash code value
		 */
		@Override
		public int hashCode()
		{
			// Starts from 1231 or 1237 for the flag, as Boolean.hashCode does, then folds in each
			// field with the factor 31; a null word adds 0.
			int result = 31 + (affectsState ? 1231 : 1237);
			result = 31 * result + mappedChar;
			result = 31 * result + defaultValue;
			result = 31 * result + hash;
			result = 31 * result + category;
			result = 31 * result + ((word == null) ? 0 : word.hashCode());
			return result;
		}
		/**
		 * Returns whether rhs and this are equal
		 *
		 * @param rhs The object being compared
		 * @return True if rhs and this are equal
		 */
		@Override
		public boolean equals(Object rhs)
		{
			assert rhs != null;
			if (ObjectHelper.referenceEquals(null, rhs))
				return false;
			else if (ObjectHelper.referenceEquals(this, rhs))
				return true;
			else if (!(rhs instanceof PropertyRecord))
				return false;
			else
				return valueEquals((PropertyRecord)rhs);
		}


		@Override
		public Object Clone()
		{
			return copy();
		}

		/**
		 * The cast throws ClassCastException when target is not a PropertyRecord.
		 */
		@Override
		public void CloneTo(Object target)
		{
			copyTo((PropertyRecord)target);
		}
		
	}
