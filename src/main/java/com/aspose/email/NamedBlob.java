/*
 * Pairs a fixed name with a replaceable byte array; matchesName compares a blob's name with
 * KeywordTable.nameOf(8) through StringFormatter.areEqual and throws on a null blob.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class NamedBlob
	{
		private String name;
		private byte[] data;

		public NamedBlob(String name, byte[] data)
		{
			this.name = name;
			this.data = data;
		}

		public final String getName()
		{
			return name;
		}

		public final byte[] getData()
		{
			return data;
		}

		public final void setData(byte[] value)
		{
			data = value;
		}

		static boolean matchesName(NamedBlob obj)
		{
			return StringFormatter.areEqual((obj).getName(), KeywordTable.nameOf(8),
					(short) 5);
		}
	}
