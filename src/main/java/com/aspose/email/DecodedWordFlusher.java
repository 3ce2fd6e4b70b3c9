/*
 * When invoked, decodes the data gathered across consecutive encoded-words and appends it to the
 * shared decoded text, then starts an empty accumulator; Codec.decodeEncodedWords shares these
 * one-element arrays and updates them between calls.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;

final class DecodedWordFlusher extends Action
{
	final MutableText[] accumulatedText;
	final MutableText[] decodedText;
	final String[] charset;
	final String[] encoding;

	DecodedWordFlusher(MutableText[] accumulatedText, MutableText[] decodedText, String[] charset, String[] encoding)
	{
		this.accumulatedText = accumulatedText;
		this.decodedText = decodedText;
		this.charset = charset;
		this.encoding = encoding;
	}

	@Override
	public final void invoke(Object obj)
	{
		if (accumulatedText[0].getLength() > 0)
		{
			decodedText[0].append(Codec.decodeWord(charset[0], encoding[0], accumulatedText[0].toString()));
		}

		// The accumulator is replaced even when empty, while the shared charset and encoding are
		// left for the caller to update.
		accumulatedText[0] = new MutableText();
	}
}
