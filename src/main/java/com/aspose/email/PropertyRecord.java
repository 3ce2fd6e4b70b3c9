package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class PropertyRecord extends Struct
	{
		public PropertyRecord()
		{
			super();
		}
		PropertyRecord(short hours, short minutes, char separator, short seconds, boolean isUtc, String zoneName)
		{
			this.hours = hours;
			this.minutes = minutes;
			this.separator = separator;
			this.seconds = seconds;
			this.isUtc = isUtc;
			this.zoneName = zoneName;
			return;
		}

		short hours;

		short minutes;

		char separator;

		short seconds;

		boolean isUtc;

		String zoneName;
		
		public void copyTo(PropertyRecord target)
		{
			target.hours = hours;
			target.minutes = minutes;
			target.separator = separator;
			target.seconds = seconds;
			target.isUtc = isUtc;
			target.zoneName = zoneName;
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
		
		private boolean valueEquals(PropertyRecord obj)
		{
			if (obj.hours == hours
					&& obj.minutes == minutes
					&& obj.separator == separator
					&& obj.seconds == seconds
					&& obj.isUtc == isUtc
					&& ObjectHelper.equalsObjects(obj.zoneName, zoneName))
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
			int result = 31 + (isUtc ? 1231 : 1237);
			result = 31 * result + separator;
			result = 31 * result + seconds;
			result = 31 * result + hours;
			result = 31 * result + minutes;
			result = 31 * result + ((zoneName == null) ? 0 : zoneName.hashCode());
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

		@Override
		public void CloneTo(Object arg1)
		{
			copyTo((PropertyRecord)arg1);
		}
		
	}
