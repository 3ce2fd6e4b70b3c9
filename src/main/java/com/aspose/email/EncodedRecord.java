/*
 * Extends a binary record with a 16-bit count and a name, both read from the same buffer. The
 * constructor reads them starting from the bytes that the base record's length covers, so the base
 * constructor must run first.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class EncodedRecord extends BinaryRecord {
  private String text;

  private int count;

  public EncodedRecord() {
  }

  public EncodedRecord(byte[] buff, int[] pos, int[] len) {
    super(buff, pos, len);
    // Step back by the base record's length to read, then restore the caller's position and length.
    int binaryStartPos = pos[0];
    int binaryStartLen = len[0];
    pos[0] -= super.getLength();
    len[0] += super.getLength();
    BinaryReader br = new BinaryReader(new MemoryStream(buff, pos[0], len[0]));
    try {
      this.count = DnsNameCodec.readUint16(br);

      // The two count bytes are skipped in pos and len by hand, because the BinaryReader reads its
      // own stream while readName reads buff through pos.
      pos[0] += 2;
      len[0] -= 2;
      this.text = DnsNameReaderAccessor.readName(buff, pos, len);
    }
    finally {
      br.dispose();
    }

    pos[0] = binaryStartPos;
    len[0] = binaryStartLen;
  }
}
