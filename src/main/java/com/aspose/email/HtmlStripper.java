package com.aspose.email;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns an HTML text into plain text: the content of scripts, styles and comments is dropped, the
 * elements that end a line (line breaks, paragraphs, blocks, rows, list items, headings) become
 * line breaks, the other tags are removed, character references are decoded and the white space
 * of each line is collapsed.
 */
class HtmlStripper
{
	private static final String LINE_BREAK = "\r\n";

	private static final Pattern COMMENTS = Pattern.compile("<!--.*?-->", Pattern.DOTALL);

	private static final Pattern HIDDEN_ELEMENTS = Pattern.compile(
			"<(script|style|head|title|xml)\\b[^>]*>.*?</\\1\\s*>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern LINE_TAGS = Pattern.compile(
			"<(br|/p|/div|/tr|/li|/h[1-6]|/table|/ul|/ol|/blockquote|/pre|hr)\\b[^>]*>",
			Pattern.CASE_INSENSITIVE);

	private static final Pattern CELL_TAGS = Pattern.compile("</t[dh]\\s*>", Pattern.CASE_INSENSITIVE);

	private static final Pattern TAGS = Pattern.compile("<[^>]*>", Pattern.DOTALL);

	private static final Pattern REFERENCES = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);");

	private static final Pattern SPACES = Pattern.compile("[ \\t\\f\\u00A0]+");

	/**
	 * Returns the plain text of the given HTML text.
	 *
	 * @param html The HTML text; {@code null} gives {@code null}.
	 * @return The plain text.
	 */
	public final String strip(String html)
	{
		if (html == null)
		{
			return null;
		}

		String text = COMMENTS.matcher(html).replaceAll("");
		text = HIDDEN_ELEMENTS.matcher(text).replaceAll("");
		// Line breaks of the source are white space in HTML
		text = text.replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ');
		text = LINE_TAGS.matcher(text).replaceAll("\n");
		text = CELL_TAGS.matcher(text).replaceAll("\t");
		text = TAGS.matcher(text).replaceAll("");
		text = decodeReferences(text);

		StringBuilder result = new StringBuilder(text.length());
		String[] lines = text.split("\n", -1);
		int blankLines = 0;
		boolean started = false;
		for (String line : lines)
		{
			String collapsed = SPACES.matcher(line).replaceAll(" ").trim();
			if (collapsed.length() == 0)
			{
				blankLines++;
				continue;
			}
			if (started)
			{
				result.append(LINE_BREAK);
				if (blankLines > 0)
				{
					result.append(LINE_BREAK);
				}
			}
			result.append(collapsed);
			started = true;
			blankLines = 0;
		}
		return result.toString();
	}

	private static String decodeReferences(String text)
	{
		Matcher matcher = REFERENCES.matcher(text);
		StringBuffer result = new StringBuffer(text.length());
		while (matcher.find())
		{
			String name = matcher.group(1);
			String replacement = decodeReference(name);
			matcher.appendReplacement(result, Matcher.quoteReplacement(replacement != null ? replacement : matcher.group()));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	private static String decodeReference(String name)
	{
		if (name.charAt(0) == '#')
		{
			try
			{
				int codePoint = (name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X'))
						? Integer.parseInt(name.substring(2), 16)
						: Integer.parseInt(name.substring(1));
				if (codePoint == 0xA0)
				{
					return " ";
				}
				return Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : null;
			}
			catch (NumberFormatException e)
			{
				return null;
			}
		}

		switch (name.toLowerCase(java.util.Locale.ROOT))
		{
			case "nbsp":
				return " ";
			case "amp":
				return "&";
			case "lt":
				return "<";
			case "gt":
				return ">";
			case "quot":
				return "\"";
			case "apos":
				return "'";
			case "copy":
				return "\u00A9";
			case "reg":
				return "\u00AE";
			case "trade":
				return "\u2122";
			case "hellip":
				return "\u2026";
			case "mdash":
				return "\u2014";
			case "ndash":
				return "\u2013";
			case "lsquo":
				return "\u2018";
			case "rsquo":
				return "\u2019";
			case "ldquo":
				return "\u201C";
			case "rdquo":
				return "\u201D";
			case "bull":
				return "\u2022";
			case "euro":
				return "\u20AC";
			case "pound":
				return "\u00A3";
			case "yen":
				return "\u00A5";
			case "cent":
				return "\u00A2";
			case "sect":
				return "\u00A7";
			case "deg":
				return "\u00B0";
			case "middot":
				return "\u00B7";
			case "laquo":
				return "\u00AB";
			case "raquo":
				return "\u00BB";
			default:
				return null;
		}
	}
}
