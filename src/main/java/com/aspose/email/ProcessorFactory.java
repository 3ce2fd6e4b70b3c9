package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts RTF to HTML. The RTF reader ({@link ControlWordDecoder}) feeds a {@link FieldSkipper},
 * which looks at the first control words and asks this factory for the stage that fits the
 * document: HTML encapsulated in RTF ([MS-OXRTFEX], {@code \fromhtml1}) is extracted as it was
 * ({@link HtmlInRtfExtractingInput}) and written through an {@link HtmlEmitter}; the text of any
 * other RTF is written by a {@link TokenProcessor} with the HTML special characters escaped.
 */
class ProcessorFactory extends StreamTransformer
{
	private Encoding encoding = Encoding.getUtf8();

	/** Creates a converter that writes in the encoding the RTF names (UTF-8 until it names one). */
	ProcessorFactory()
	{
	}

	/**
	 * Creates a converter that writes in the given encoding.
	 * @param encoding The encoding of the HTML written.
	 */
	ProcessorFactory(Encoding encoding)
	{
		this.encoding = encoding;
	}

	/** Gets the encoding of the HTML written. */
	final Encoding getEncoding()
	{
		return encoding;
	}

	/**
	 * Converts the RTF read from one stream to HTML written to another.
	 * @param input The RTF.
	 * @param output The stream the HTML is written to.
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
		BaseTextWriter writer = new CharEncodingWriter(byteBufferStream, true, encoding, false, this);
		return new FieldSkipper(reader, writer, this);
	}

	/**
	 * Creates the stage for the kind of RTF that the {@link FieldSkipper} found.
	 * @param kind 2 for HTML encapsulated in RTF, 1 for text encapsulated in RTF, 0 for plain RTF.
	 * @param reader The RTF reader, positioned after the inspected control words.
	 * @param context The writer of the output text.
	 * @return The stage that converts the rest of the RTF.
	 */
	final Processor create(int kind, ControlWordDecoder reader, BaseTextWriter context)
	{
		if (kind == 2)
		{
			HtmlEmitter emitter = new HtmlEmitter(new BytecodeWriter(context, false, false), false, null);
			LineScanner scanner = new LineScanner(new HtmlInRtfExtractingInput(reader, getBufferSize()), false, false, 512);
			return new OutputWriter(scanner, emitter);
		}
		// The text of other RTF is written with the HTML special characters escaped.
		Decoder text = new Decoder(context, false, false, 72, 78, null, true, true, false, null);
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
