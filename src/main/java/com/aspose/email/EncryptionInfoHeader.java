/*
 * Parses a record body made of a one-byte variant, a salt whose length follows from that variant,
 * and an optional encoded name, reading past the framing that BinaryRecord handles.
 */
package com.aspose.email;

class EncryptionInfoHeader extends BinaryRecord
{
    ///	<summary>
    ///	+	variant
    ///	<para/>
    ///	+	DeriveSaltLen octets salt
    ///	<para/>
    ///	+	Encoded value name.
    ///	</summary>
    public EncryptionInfoHeader()
    {
    }

    private int variant;

    private String encodedSalt;

    private String encodedValue;

    public EncryptionInfoHeader(
                byte[] data,
                int[] offset,
                int[] bytesLeft)
    {
        super(data, offset, bytesLeft);
        // save offset
        int origOffset = offset[0];
        int origBytesLeft = bytesLeft[0];
        // override with reading block's own offset
        offset[0] -= super.getLength();

        this.variant = data[offset[0]++] & 0xff;
        // The salt length is ceil((128 - variant) / 8): variant 0 gives 16 bytes, 64 gives 8, 100
        // gives 4.
        int deriveSaltLength = com.aspose.email.internal.contracts.Base64Encoder.toInt32(Double.valueOf(com.aspose.email.internal.contracts.MathUtil.ceiling((128 - this.variant) / 8.0)));
        byte[] salt = new byte[deriveSaltLength];
        com.aspose.email.internal.contracts.ArrayCopier.copy(com.aspose.email.system.Array.boxing(data), offset[0], com.aspose.email.system.Array.boxing(salt), 0, deriveSaltLength);
        offset[0] = offset[0] + deriveSaltLength;
        bytesLeft[0] -= deriveSaltLength;
        this.encodedSalt = DnsNameCodec.formatIpv6Address(salt);

        // Only a positive variant has a name after the salt; variant 0 stores an empty value.
        if (this.variant > 0)
        {
            this.encodedValue = DnsNameCodec.readDomainName(data, offset, bytesLeft);
        }
        else
        {
            this.encodedValue = com.aspose.email.internal.contracts.StringFormatter.empty;
        }

        // restore offset
        offset[0] = origOffset;
        bytesLeft[0] = origBytesLeft;
    }
}
