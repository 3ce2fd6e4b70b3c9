/*
 * Models a GIF application extension made of a fixed 8-byte identifier, a 3-byte authentication
 * code and a payload written as data sub-blocks. The two fixed-size setters zero-pad short input,
 * cut long input to size and mark the block modified. The full constructor clears that mark after
 * setting all three parts.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.gif2.GifExtension;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

public class ApplicationExtension extends GifExtension
{
	/**
	 * Both arrays are overwritten in place by the setters, so their lengths never change.
	 */
	private final byte[] authCode = new byte[3];
	private final byte[] appId = new byte[8];
	private byte[] data;

	public ApplicationExtension()
	{
	}

	public ApplicationExtension(String appId, byte authCode[], byte data[])
	{
		setAppId(appId);
		setAuthCode(authCode);
		setData(data);
		setModified(false);
	}

	public void setAuthCode(byte value[])
	{
		if (value == null)
		{
			Array.clear(Array.boxing(authCode), 0, 3);
		}
		else
		{
			// For example, a 2-byte value copies two bytes and zeroes the last one, while a 5-byte
			// value keeps only its first three bytes.
			Array.copy(Array.boxing(value), 0, Array.boxing(authCode), 0, MathUtil.min(value.length, 3));
			if (value.length < 3)
			{
				Array.clear(Array.boxing(authCode), value.length, 3 - value.length);
			}
		}
		setModified(true);
	}

	public void setAppId(String value)
	{
		if (value == null)
		{
			Array.clear(Array.boxing(appId), 0, 8);
		}
		else
		{
			// The identifier is ASCII-encoded. For example, a 4-character name fills 4 bytes and
			// the other 4 are zeroed.
			byte src[] = Encoding.getASCII().getBytes(value);
			Array.copy(Array.boxing(src), 0, Array.boxing(appId), 0, MathUtil.min(src.length, 8));
			if (src.length < 8)
			{
				Array.clear(Array.boxing(appId), src.length, 8 - src.length);
			}
		}
		setModified(true);
	}

	public void setData(byte value[])
	{
		// Only a different array reference marks the block modified; changing the contents of the
		// same array does not.
		if (this.data != value)
		{
			this.data = value;
			setModified(true);
		}
	}

	@Override
	public void write(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		// extension introducer, application extension label, block size
		stream.writeByte((byte)0x21);
		stream.writeByte((byte)0xff);
		// The value 11 is the size of the block that holds the 8-byte identifier followed by the
		// 3-byte code.
		stream.writeByte((byte)11);
		stream.write(appId, 0, 8);
		stream.write(authCode, 0, 3);
		GifStreamUtils.writeSubBlocks(data, stream);
	}
}
