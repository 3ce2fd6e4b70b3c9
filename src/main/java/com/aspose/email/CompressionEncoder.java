package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts HTML to RTF: the HTML tokenizer ({@link Source}) feeds the format builder
 * ({@link RtfFormulaReader}), which hands the formatted document to the RTF writer
 * ({@link RtfWriter}). The RTF written is plain ASCII.
 */
class CompressionEncoder extends StreamTransformer
{
	private Encoding encoding;
	private boolean detectEncoding = true;

	/** Gets the encoding the HTML is read in. */
	final Encoding getEncoding()
	{
		return encoding;
	}

	/** Sets the encoding the HTML is read in. */
	final void setEncoding(Encoding value)
	{
		encoding = value;
	}

	/**
	 * Converts the HTML read from one stream to RTF written to another.
	 * @param input The HTML.
	 * @param output The stream the RTF is written to.
	 */
	final void process(Stream input, Stream output)
	{
		copyTo(input, output);
	}

	@Override
	Processor createProcessor(Stream stream, ByteBufferStream byteBufferStream)
	{
		if (encoding == null)
		{
			encoding = Encoding.getUtf8();
		}
		finished = true;
		CharStreamDecoder input = new CharStreamDecoder(stream, false, encoding, detectEncoding, 4096, 4096, getBufferSize(), this, byteBufferStream);
		Source source = new Source(input, detectEncoding, false, 512, 64);
		RtfWriter writer = new RtfWriter(null, byteBufferStream, true, this, byteBufferStream, null, null);
		return new RtfFormulaReader(source, writer, true);
	}

	@Override
	void onEvent(int id, Object data)
	{
		// Event 0 tells of the encoding the document names for itself.
		if (id == 0)
		{
			encoding = (Encoding)data;
		}
		super.onEvent(id, data);
	}
}
