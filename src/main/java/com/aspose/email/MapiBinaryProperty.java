/*
 * Holds the value of a property tagged PR_RTF_COMPRESSED, built either from text or from raw
 * bytes. getData produces the output bytes on first use and caches them, sending the input through
 * RTF compression or decompression according to the compressed flag. copy copies every field by
 * reference, so the clone shares the same arrays.
 */
package com.aspose.email;

class MapiBinaryProperty extends MapiProperty
{
	/**
	 * Defaults to true, so a text-built property is compressed. The byte constructors set the flag
	 * from their argument, which means the single-array form decompresses.
	 */
	private boolean compressed = true;
	private String text;

	private MapiBinaryProperty()
	{
		super(MapiPropertyTag.PR_RTF_COMPRESSED);
	}

	public MapiBinaryProperty(String text)
	{
		this();
		this.text = text;
		this.signedFlag = 6L;
	}

	public MapiBinaryProperty(byte[] bytes, boolean isRtf)
	{
		this();
		this.bytes = bytes;
		this.compressed = isRtf;
	}

	public MapiBinaryProperty(byte[] compressedBytes)
	{
		this(compressedBytes, false);
	}

	/**
	 * Presets data to the compressed bytes, so getData returns them at once and never processes
	 * plainBytes.
	 */
	public MapiBinaryProperty(byte[] plainBytes, byte[] compressedBytes)
	{
		this(plainBytes, false);
		this.data = compressedBytes;
	}

	private byte[] bytes;

	public final byte[] joinMvEntries()
	{
		return bytes;
	}

	@Override
	public byte[] getData()
	{
		// Once data has been preset or cached, it is returned as it is, without looking at text or
		// bytes again.
		if (data != null)
		{
			return data;
		}

		// Text takes priority over bytes. It is normalized and encoded, and the result replaces
		// bytes before compression.
		if (text != null)
		{
			String stripped = MacBinaryDetector.normalize(text);
			com.aspose.email.internal.encoding.Encoding encoding;
			try
			{
				StringAccumulator sb = new StringAccumulator();
				sb.append(stripped);
				// The code page is chosen from the length of the normalized text.
				encoding = CodePageProvider.detect(sb.getLength());
				sb.clear();
			}
			catch (RuntimeException ex)
			{
				// detection failed: fall back to UTF-8
				encoding = com.aspose.email.internal.encoding.Encoding.getUtf8();
			}

			bytes = encoding.getBytes(stripped);
		}

		// When there is neither text nor bytes, nothing is cached, so every call repeats these
		// checks and returns null.
		if (bytes == null)
		{
			return null;
		}

		data = compressed ? new RtfCompressor().compress(bytes) : RtfCompressor.decompress(bytes);
		return data;
	}

	@Override
	MapiProperty copy()
	{
		MapiBinaryProperty res = new MapiBinaryProperty();
		res.signedFlag = signedFlag;
		res.text = this.text;
		res.bytes = this.bytes;
		res.data = this.data;
		res.compressed = this.compressed;
		return res;
	}
}
