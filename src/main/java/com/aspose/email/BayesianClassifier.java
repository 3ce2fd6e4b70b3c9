/*
 * Scores text as spam with a naive-Bayes style model. Ham and spam training counts live in two
 * FreebusyWordCounter tables; recalculate() turns them into a map from token to spam probability,
 * and classify() splits text into tokens, keeps the known ones and combines the most decisive of
 * their probabilities into one value. save() and load() keep all three tables in one stream in a
 * fixed order, and clear() and load() replace all three. The probability map changes only in
 * recalculate() and load(), so counts added through the getters do not affect classify() until one
 * of them runs.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.collections.generic.SortedDictionary;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

import java.util.Iterator;

class BayesianClassifier
{
	/**
	 * Line that ends the probability section of a saved stream; the first loop in load() stops on
	 * it.
	 */
	private final static String headerMarker = StringDecoder.decode(new byte[] {});

	/**
	 * Line between the ham counts and the spam counts; everything after it, up to the end of the
	 * stream, is read as spam counts.
	 */
	private final static String separatorMarker = StringDecoder.decode(new byte[] {});

	private FreebusyWordCounter hamTokens = new FreebusyWordCounter();

	public final FreebusyWordCounter getHamTokens()
	{
		return hamTokens;
	}
	
	private FreebusyWordCounter spamTokens = new FreebusyWordCounter();

	public final FreebusyWordCounter getSpamTokens()
	{
		return spamTokens;
	}
	
	/**
	 * Token to spam probability as Double, filled only by recalculate() and load().
	 */
	private SortedDictionary probabilities = new SortedDictionary();

	public BayesianClassifier()
	{
	}

	public final void clear()
	{
		hamTokens = new FreebusyWordCounter();
		spamTokens = new FreebusyWordCounter();
		probabilities = new SortedDictionary();
	}

	public final void recalculate()
	{
		probabilities = new SortedDictionary();

		for (String entry : (Iterable<String>) hamTokens.getCounts().getKeys())
			updateProbability(entry);

		// Tokens seen only in spam are scored here; a token already scored in the ham pass is
		// skipped.
		for (String entry : (Iterable<String>) spamTokens.getCounts().getKeys())
			if (!probabilities.containsKey(entry))
				updateProbability(entry);

	}

	private void updateProbability(String token)
	{
		// Ham counts are doubled, so a token must occur twice as often in spam to weigh the same
		// as in ham.
		int h = (hamTokens.getCounts().containsKey(token) ? ((Integer) hamTokens.getCounts().get_Item(token)).intValue() << 1 : 0);
		int s = (spamTokens.getCounts().containsKey(token) ? ((Integer) spamTokens.getCounts().get_Item(token)).intValue() : 0);

		// Tokens with a combined weight under 5 get no probability, stay out of the map and are
		// ignored by classify().
		if (h + s >= 5)
		{
			// Each count is divided by the number of distinct tokens in its table and capped at 1.
			// Example: ham count 2 (h = 4) in a 100-token ham table and spam count 3 in a 50-token
			// spam table give hr 0.04, sr 0.06 and 0.06 / 0.10 = 0.6, inside the 0.011 to 0.99
			// clamp.
			double hr = MathUtil.min(1.0, (double)h / hamTokens.getCounts().size());
			double sr = MathUtil.min(1.0, (double)s / spamTokens.getCounts().size());
			double spamProbability = MathUtil.max(0.011, MathUtil.min(0.99, sr / (hr + sr)));

			// Tokens never seen in ham get a near-certain spam value, a little higher above 10
			// spam hits; tokens never seen in spam get the floor 0.011. These overrides also
			// replace the 0/0 an empty table would give, and h + s >= 5 keeps both from being zero
			// at once.
			if (h == 0)
				spamProbability = (s > 10) ? 0.9999 : 0.9998;

			if (s == 0)
				spamProbability = 0.011;

			probabilities.set_Item(token, spamProbability);
		}
	}

	public final void save(Stream stream)
	{
		StreamWriter writer = new StreamWriter(stream);
		try
		{
			// Sections are written in the order load() reads them: probabilities, header marker,
			// ham counts, separator marker, spam counts. Numbers use the KeyComparerProvider
			// format so they parse back the same way.
			for (String key : (Iterable<String>) probabilities.getKeys())
			{
				writer.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { key, DoubleHelper.formatWithProvider(((Double) probabilities.get_Item(key)).doubleValue(), KeyComparerProvider.getFormatProvider()) }));
			}

			writer.writeLine(headerMarker);
			for (String key : (Iterable<String>) hamTokens.getCounts().getKeys())
			{
				writer.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { key, IntFormatter.format(((Integer) hamTokens.getCounts().get_Item(key)).intValue()) }));
			}

			writer.writeLine(separatorMarker);
			for (String key : (Iterable<String>) spamTokens.getCounts().getKeys())
			{
				writer.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { key, IntFormatter.format(((Integer) spamTokens.getCounts().get_Item(key)).intValue()) }));
			}

			writer.flush();
			writer.close();
		}
		finally
		{
			writer.dispose();
		}
	}

	public final void load(Stream stream)
	{
		// Entry counts are capped when the license status check returns 0
		boolean isFreeVersion = (ConfigFlags.getLicenseStatus() == 0);
		int freeLimit = 3000;
		// The previous model is dropped before reading starts, even if reading stops early.
		probabilities = new SortedDictionary();
		hamTokens = new FreebusyWordCounter();
		spamTokens = new FreebusyWordCounter();

		StreamReader reader = new StreamReader(stream);

		try
		{
			String line;
			while (!headerMarker.equals(line = reader.readLine()))
			{
				parseProbabilityLine(line);
				
				if (isFreeVersion && probabilities.size() >= freeLimit)
				{
					break;
				}
			}

			while (!separatorMarker.equals(line = reader.readLine()))
			{
				parseTokenLine(line, hamTokens);

				if (isFreeVersion && hamTokens.getCounts().size() >= freeLimit)
				{
					break;
				}
			}
			
			// The spam section has no end marker and runs to the end of the stream.
			while (!reader.getEndOfStream())
			{
				parseTokenLine(reader.readLine(), spamTokens);

				if (isFreeVersion && spamTokens.getCounts().size() >= freeLimit)
				{
					break;
				}
			}

			reader.close();
		}
		finally
		{
			reader.dispose();
		}
	}

	private void parseProbabilityLine(String line)
	{
		// Only the first two comma-separated fields are used; a line without a comma is skipped.
		String[] splitLine = StringFormatter.split(line, ',');

		if (splitLine.length > 1)
			probabilities.addItem(splitLine[0], Base64Encoder.toDouble(splitLine[1], KeyComparerProvider.getFormatProvider()));
	}

	private void parseTokenLine(String line, FreebusyWordCounter freeBusyWordCounter)
	{
		String[] splitLine = StringFormatter.split(line, ',');

		if (splitLine.length > 1)
			freeBusyWordCounter.getCounts().addItem(splitLine[0], Base64Encoder.toInt32(splitLine[1]));
	}

	/** 
	 Combines the probabilities of the most significant known tokens of the text.
	 
	 @param text The text to classify.
	 @return The combined probability.
	*/
	public final double classify(String text)
	{
		// Keys are ordered by TokenScoreComparator, so the loop below reads the scores in that key
		// order.
		SortedList result = new SortedList(new TokenScoreComparator());

		PatternMatcher x = new PatternMatcher(FreebusyWordCounter.DELIMITERS, 0);
		RegexMatch t = x.match(text);
		// place counts only known tokens and ends each key, so a token that occurs twice gets two
		// distinct keys and both its scores take part.
		for (int place = 0; t.isSuccess(); t = x.matchFrom(text, t.getIndex() + t.getLength()))
		{
			String token = t.getGroups().get(1).getValue();

			if (probabilities.containsKey(token))
			{
				double score = (Double)probabilities.get_Item(token);
				// The key begins with 0.5 minus the score's distance from 0.5, so lower means more
				// decisive: 0.01 for a score of 0.99 or 0.01, and 0.5 for a score of 0.5.
				result.addItem(StringFormatter.concatAll(new String[] { DoubleHelper.formatWithPattern(0.5 - MathUtil.abs(0.5 - score), StringDecoder.decode(new byte[] {})), token, IntFormatter.format(place++) }), score);
			}
		}

		// Products of p and of 1 - p over the first scores in list order. With no known tokens
		// both stay 1 and the result is 0.5. Example: scores 0.99 and 0.011 give h 0.01089, s
		// 0.00989 and about 0.524.
		double h = 1.0;
		double s = 1.0;
		int count = 0;

		Iterator iterator = result.getValues().iterator();
		while (iterator.hasNext())
		{
			double score = (Double) iterator.next();
			h *= score;
			s *= (1.0 - score);
			count++;

			final int interestingLimit = 15;

			// count is tested after multiplying, so at most 16 scores are combined.
			if (count > interestingLimit)
				break;
		}

		return h / (h + s);
	}
}
