/*
 * Configures and builds a text Processor that reads a Stream. createProcessor requires an input
 * encoding, wraps the stream in a CharStreamDecoder, and passes it to buildProcessor together with
 * a CharEncodingWriter over the output buffer. buildProcessor chains a Source, an optional
 * PatternCompiler and a Decoder into a Reader. onEvent keeps inputEncoding and outputEncoding in
 * step with events 0 and 1 before passing every event to the base class.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

class ReaderOptions extends StreamTransformer
{
	private final boolean detectEncoding;
	private boolean keepRaw;
	private final boolean writeOutput;
	private boolean outputOverride;
	private Sink sink;
	private Encoding inputEncoding;
	private boolean usePatternCompiler;
	private Encoding outputEncoding;
	private boolean useInputEncoding;
	private Stream auxiliaryStream;
	private final int compilerBufferSize;
	private final int maxBufferSize;
	private final int sourceChunkSize;
	private final int readBufferSize;
	private final int sourceBufferSize;
	private boolean outputExtended;
	private boolean defaultEnabled;
	private boolean finishProcessor;
	private boolean wrapLines;
	/** Set once a processor has been built from these options. */
	private boolean processorCreated;

	public ReaderOptions()
	{
		// Sizes are fixed here: the source buffer is 512 and read in chunks of 64, and reading,
		// the maximum buffer and the compiler each get 4096.
		detectEncoding = true;
		keepRaw = true;
		useInputEncoding = true;
		writeOutput = true;
		sourceBufferSize = 512;
		defaultEnabled = true;
		readBufferSize = 4096;
		sourceChunkSize = 64;
		maxBufferSize = 4096;
		compilerBufferSize = 4096;
	}

	private Processor buildProcessor(CharChunkSource chunkSource, BaseTextWriter baseTextWriter)
	{
		// Marks these options as used before any stage is built.
		processorCreated = true;
		Source source;
		BaseStage baseStage = source = new Source(chunkSource, keepRaw, false, sourceBufferSize, sourceChunkSize);
		// The PatternCompiler stage is added only when usePatternCompiler is set; otherwise the
		// Reader reads straight from the Source.
		if (usePatternCompiler)
		{
			baseStage = new PatternCompiler(source, false, compilerBufferSize);
		}
		// wrapLines is passed for both of the Decoder's first two flags. The sink, the output
		// switches and auxiliaryStream go to the Decoder unchanged.
		return new Reader(baseStage, new Decoder(baseTextWriter, wrapLines, wrapLines, 72, 78, sink, writeOutput, outputOverride, outputExtended, auxiliaryStream), null, false, false, finishProcessor);
	}

	@Override
	Processor createProcessor(Stream stream, ByteBufferStream byteBufferStream)
	{
		// Throws InvalidOperationException until an encoding has been set through setEncoder or
		// event 0.
		if (inputEncoding == null)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
		// The writer uses the input encoding while useInputEncoding is set, which is its default,
		// and outputEncoding otherwise.
		return buildProcessor(new CharStreamDecoder(stream, false, inputEncoding, detectEncoding, readBufferSize, maxBufferSize, super.getBufferSize(), this, byteBufferStream), new CharEncodingWriter(byteBufferStream, true, useInputEncoding ? inputEncoding : outputEncoding, useInputEncoding, this));
	}

	@Override
	void onEvent(int eventId, Object eventData)
	{
		switch (eventId)
		{
			case 0:
				inputEncoding = (Encoding)eventData;
				break;

			case 1:
				outputEncoding = (Encoding)eventData;
				break;
		}
		// Event ids other than 0 and 1 change nothing here but still reach the base class.
		super.onEvent(eventId, eventData);
	}

	final void setKeepRaw(boolean value)
	{
		keepRaw = value;
	}

	final void setEncoder(Encoding value)
	{
		inputEncoding = value;
	}
}
