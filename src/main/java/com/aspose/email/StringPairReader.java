package com.aspose.email;

class StringPairReader extends BinaryRecord
	{
		public StringPairReader()
		{

			super();
		}
		private String value;
		private String name;
		public StringPairReader(byte[] bytes, int[] idx, int[] len)
		{
			super(bytes, idx, len);

			// step back over the record header, read both strings, then restore the cursor
			int curIndex = idx[0], curLen = len[0];
			idx[0] -= super.getLength();
			len[0] += super.getLength();

			name = DnsNameCodec.readCharacterString(bytes, idx);
			value = DnsNameCodec.readCharacterString(bytes, idx);
			idx[0] = curIndex;
			len[0] = curLen;
			return;
		}
	}
