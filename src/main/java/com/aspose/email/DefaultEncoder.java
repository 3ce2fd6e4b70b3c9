package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts RTF to plain text: the RTF reader ({@link ControlWordDecoder}) feeds the RTF text
 * stage ({@link TokenProcessor}), which writes the text through the plain-text output
 * ({@link Decoder}) in the output encoding.
 */
class DefaultEncoder extends StreamTransformer
{
	private Encoding encoding = Encoding.getUtf8();

	/** Gets the encoding of the text written. */
	final Encoding getEncoding()
	{
		return encoding;
	}

	/** Sets the encoding of the text written. */
	final void setEncoding(Encoding value)
	{
		encoding = value;
	}

	/**
	 * Converts the RTF read from one stream to text written to another.
	 * @param input The RTF.
	 * @param output The stream the text is written to.
	 */
	final void process(Stream input, Stream output)
	{
		copyTo(input, output);
	}

	@Override
	Processor createProcessor(Stream stream, ByteBufferStream byteBufferStream)
	{
		finished = true;
		ControlWordDecoder reader = new ControlWordDecoder(stream, false, 4096, byteBufferStream);
		Decoder text = new Decoder(new CharEncodingWriter(byteBufferStream, true, encoding, false, this), false, false, 72, 78, null, true, false, false, null);
		return new TokenProcessor(reader, text, true);
	}

	@Override
	void onEvent(int id, Object data)
	{
		// Event 1 tells of a change of the output encoding.
		if (id == 1)
		{
			encoding = (Encoding)data;
		}
		super.onEvent(id, data);
	}
}
