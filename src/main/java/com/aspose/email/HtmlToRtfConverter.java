/*
 * Converts an HTML string to RTF text. toRtf first escapes RTF control characters and non-ASCII
 * characters, then walks the tokens of a MarkupScanner. Tag tokens go through appendLine, which
 * updates the mode flags and list state and turns the tag into RTF through convertTag or
 * convertOpenTag. Entity tokens go through convertEntity, and text runs are written according to
 * the flags the last tag left behind. The indent, width and padding levels, list counters, flags,
 * tag stack, font and color tables and both caches live in instance fields that toRtf never
 * resets, so they carry over from one call to the next on the same instance.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.Stack;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.MatchCollection;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/**
 * All conversion state is held in instance fields that the methods below read and overwrite
 * without synchronization, so the output for a token depends on every token converted before it on
 * this instance.
 */
class HtmlToRtfConverter {
    private static final String tagCloseMarker;
    private static final String tagOpenMarker;
    /**
     * A format pattern applied with two arguments, the summed indent and the raw tag text,
     * wherever a tag gets no more specific template; templateMap values also start with it.
     */
    private static final String tagFormat;
    /**
     * These one-argument patterns are formatted once in the constructor and appended after
     * tagFormat to build the templateMap values.
     */
    private static final String attributeFormat;
    private static final String valueFormat;
    private static final String attributeSeparator;
    /**
     * Maps a tag key to an indent level. lookupIndent reads it when called from applyTag, trying
     * the exact key first and then the first key that the tag name starts with.
     */
    private final Dictionary headingLevelMap;
    /**
     * Maps a tag key to an indent level that appendLine applies after the tag is converted, so it
     * sets the indent for the text that follows and not for the tag itself.
     */
    private final Dictionary listLevelMap;
    /**
     * Maps a tag key to the line width that lookupLineWidth adds into the indent sum; a tag that
     * matches no key falls back to 240.
     */
    private final Dictionary widthMap;
    /**
     * Maps a tag key to a padding level for lookupPadding; a tag that matches no key gets 0.
     */
    private final Dictionary paddingMap;
    /**
     * Per-tag format patterns for convertTagWithTemplate, each later formatted with the indent sum
     * and the raw tag.
     */
    private final Dictionary templateMap;
    /**
     * Entity text mapped to its replacement; convertEntity checks it before it tries any numeric
     * form.
     */
    private final Dictionary entityMap;
    /**
     * Public and case-insensitive (built with an ordinal ignore-case comparer). parseColor swaps a
     * color value for its alias before it searches the named colors, so callers can add their own
     * names.
     */
    public final Dictionary aliases;
    /**
     * indentLevel + lineWidth + paddingLevel is the number written before each converted tag and
     * indented block; with these start values the sum is 0 + 16 + 0 = 16.
     */
    private int indentLevel = 0;
    private int lineWidth = 16;
    private int paddingLevel = 0;
    /**
     * -1 means numbering is off. updateListState sets it to 1 when a list starts, and toRtf
     * increments it after each numbered item.
     */
    private int listNumber = -1;
    /**
     * Set by updateListState when an item tag is seen; toRtf clears it after it writes the next
     * number, so each item is numbered once.
     */
    private boolean numberingPending;
    /**
     * Entry 0 is the default font added in the constructor, and findOrAddFont returns indexes into
     * this list. Entries are only added, never removed.
     */
    private final List fontTable;
    /**
     * Entry 0 is black (0, 0, 0), added in the constructor; findOrAddColor returns indexes into
     * this list.
     */
    private final List colorTable;
    /**
     * Raw open tags pushed by convertTag. A closing tag removes the matching entry and keeps the
     * entries above it in their order.
     */
    private final Stack tagStack;
    /**
     * Set by findOrAddFont just before its search so matchesFontFamily has a name to compare each
     * entry against.
     */
    private String currentFontFamily;
    /**
     * Set by findOrAddColor just before its search; matchesColor compares each table entry against
     * it.
     */
    private NamedColor currentColor;
    /**
     * preformatted and rawText are recomputed from the prefix of nearly every tag in appendLine
     * and then choose how toRtf writes the following text.
     */
    private boolean preformatted;
    /**
     * A one-shot flag: appendLine sets it from certain tag prefixes, and toRtf clears it after it
     * rewrites the first text run that contains its marker.
     */
    private boolean inlineBreak;
    private boolean rawText;
    /**
     * Stays on from the tag that sets it until a tag with the matching end prefix clears it in
     * appendLine, so every text run in between gets the same rewrite.
     */
    private boolean verbatimMode;
    /**
     * Counts the attribute groups opened by convertOpenTag; each matching closing tag consumes
     * one, and a closing tag met at zero writes nothing.
     */
    private int pendingCloseCount;
    /**
     * Holds the prefix-scan result of lookupLineWidth, including the 240 fallback, keyed by tag
     * name, so a repeated unknown tag skips the scan.
     */
    private final LruCache integerCache = new LruCache(20);
    /**
     * Holds the strings built by convertTagWithTemplate, keyed by the lowercased tag together with
     * the indent sum.
     */
    private final LruCache resultCache = new LruCache(100);
    /**
     * Resolves fixed keywords to indexes: appendAttribute switches on 0 to 2, lookupHeadingSize on
     * 3 to 5, and mapFontFamily on 6 to 11.
     */
    private static final StringLookup keywordLookup;

    /**
     * Fills every lookup table. The static format strings must already be set, and they are,
     * because the static initializer runs at class load before any instance exists.
     */
    HtmlToRtfConverter() {
        this.aliases = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());
        this.aliases.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.tagStack = new Stack();
        this.fontTable = new List();
        // The default font has size 10.0, the same size findOrAddFont gives to every font it adds.
        this.fontTable.addItem(new FontEntry(StringDecoder.decode(new byte[]{}), 10.0F));
        this.colorTable = new List();
        // The black default makes color index 0 always present, so the first color findOrAddColor
        // adds gets index 1.
        this.colorTable.addItem(new NamedColor(StringDecoder.decode(new byte[]{}), (byte) 0, (byte) 0, (byte) 0));
        // Three heading keys, mapped to indent levels 3, 2 and 3.
        this.headingLevelMap = new Dictionary();
        this.headingLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(3));
        this.headingLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(2));
        this.headingLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(3));
        // Four list keys, mapped to levels 0, 1, 2 and 2; lookupIndent applies them after each tag
        // is converted.
        this.listLevelMap = new Dictionary();
        this.listLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(0));
        this.listLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(1));
        this.listLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(2));
        this.listLevelMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(2));
        // Width values run from 16 up to 144; lookupLineWidth uses them for exact and prefix
        // matches, and 240 for anything else.
        this.widthMap = new Dictionary();
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(48));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(48));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(32));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(32));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(16));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(16));
        this.widthMap.addItem("", Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem("", Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(64));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem("", Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(80));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(96));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(112));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(112));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(144));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(144));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(144));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(144));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(128));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(128));
        this.widthMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(128));
        // Padding values are 4, 8 or 12. A closing tag that has no exact key can get 8 from the
        // "</" key during the prefix scan, unless an earlier key in the scan matches first.
        this.paddingMap = new Dictionary();
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem("</", Integer.valueOf(8));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem("", Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
        this.paddingMap.addItem(StringDecoder.decode(new byte[]{}), Integer.valueOf(12));
        // Each template is tagFormat followed by attributeFormat or valueFormat already formatted
        // with one argument, which leaves a pattern that convertTagWithTemplate later formats with
        // the indent and the tag.
        this.templateMap = new Dictionary();
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{StringFormatter.format(valueFormat,
                new Object[]{StringDecoder.decode(new byte[]{})}), Environment.newLine(), tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringDecoder.decode(new byte[]{})})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringDecoder.decode(new byte[]{})})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringDecoder.decode(new byte[]{})})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringDecoder.decode(new byte[]{})})}));
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        // This template closes with tagCloseMarker after the attribute part.
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagFormat,
                StringFormatter.format(attributeFormat, new Object[]{StringFormatter.EMPTY}), tagCloseMarker}));
        // Unlike the others, this template starts with tagOpenMarker and a fixed string before
        // tagFormat.
        this.templateMap.addItem(StringDecoder.decode(new byte[]{}),
                StringFormatter.concat(new String[]{tagOpenMarker, StringDecoder.decode(new byte[]{}), tagFormat,
                StringFormatter.format(valueFormat, new Object[]{StringFormatter.EMPTY})}));
        // Some keys map to the literal quote, "<", ">" and "&", which gives back the characters
        // that the entity forms stand for.
        this.entityMap = new Dictionary();
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), "\"");
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), "<");
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), ">");
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), "&");
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.entityMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Takes the HTML text and returns it as one RTF string. Each token is dispatched by the
     * scanner's flags: tokens flagged as comments are treated as tags by appendLine, tokens
     * flagged as end tags go to convertEntity, and every other token is a text run handled by the
     * mode flags the last tag set.
     */
    public final String toRtf(final String html) {
        // A null argument is rejected here, before escaping, so escapeRtf never sees null on this
        // path.
        Arguments.checkNotNull(html, StringDecoder.decode(new byte[]{}));
        // The scanner works on escaped text, so the tags, entities and text it yields already
        // carry RTF escapes and numeric codes.
        final MarkupScanner markupScanner = new MarkupScanner(escapeRtf(html));
        // For input over 50,000,000 characters a collection is requested before the output buffer,
        // sized to the input, is allocated.
        if (html.length() > 50000000) {
            GC.collect();
        }
        MutableText mutableText = new MutableText(html.length());
        while (markupScanner.next()) {
            final String text = markupScanner.getText();
            if (markupScanner.isComment()) {
                this.appendLine(text, mutableText);
            }
            else {
                if (markupScanner.isEndTag()) {
                    mutableText.append(this.convertEntity(text));
                }
                else {
                    // Single-element arrays act as out parameters that countWhitespace fills in.
                    final int[] tabCountRef = { 0 };
                    final int[] lineFeedCountRef = { 0 };
                    // Whitespace-only requires both that countWhitespace accepts the text and that
                    // it saw at least one tab or line feed. For "\n\n\t" the counts are 1 tab and
                    // 2 line feeds, so appendBullets runs; a run of spaces or "\r" alone fails the
                    // second test and falls through to the branches below.
                    final boolean whitespaceOnly = this.countWhitespace(text, tabCountRef, lineFeedCountRef) && (tabCountRef[0] > 0 || lineFeedCountRef[0] > 0);
                    int tabs = tabCountRef[0];
                    int lineFeeds = lineFeedCountRef[0];
                    if (whitespaceOnly) {
                        this.appendBullets(lineFeeds, mutableText, tabs);
                    }
                    else if (this.listNumber > 0 && this.numberingPending) {
                        mutableText.appendFormat(StringFormatter.concat(new String[] {}), new Object[] { Integer.valueOf(this.listNumber), text });
                        ++this.listNumber;
                        this.numberingPending = false;
                    }
                    else if (this.preformatted) {
                        mutableText.append(StringFormatter.contains(text, StringDecoder.decode(new byte[]{}))
                                ? StringFormatter.replace(text, StringDecoder.decode(new byte[]{}),
                                StringFormatter.concat(new String[] { StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}) }))
                                : StringFormatter.replace(text, "\n",
                                StringFormatter.concat(new String[] { StringDecoder.decode(new byte[]{}), "\n" })));
                    }
                    else if (this.rawText) {
                        this.appendIndentedText(mutableText, text);
                    }
                    else if (this.inlineBreak && StringFormatter.contains(text, StringDecoder.decode(new byte[]{}))) {
                        mutableText.append(StringFormatter.replace(Regex.replace(text,
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                        this.inlineBreak = false;
                    }
                    else if (this.verbatimMode && StringFormatter.contains(text, StringDecoder.decode(new byte[]{}))) {
                        mutableText.append(StringFormatter.replace(Regex.replace(text,
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    }
                    else {
                        mutableText.append(Regex.replace(text, StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{})));
                    }
                }
            }
        }
        // The prefix is inserted only after the loop and the final brace appended last, so the
        // whole body exists before it is wrapped.
        mutableText.insert(0, StringFormatter.concat(new String[] {}));
        mutableText.append("}");
        return mutableText.toString();
    }

    /**
     * Returns false at the first token the scanner flags as a comment, which toRtf would treat as
     * a tag, and true otherwise, including for empty input. Unlike toRtf it scans the text without
     * escaping it first.
     */
    public static boolean isPlainText(final String html) {
        Arguments.checkNotNull(html, StringDecoder.decode(new byte[]{}));
        final MarkupScanner markupScanner = new MarkupScanner(html);
        while (markupScanner.next()) {
            if (markupScanner.isComment()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the text on a new line as one group: a fixed control prefix, the indent sum, a space,
     * the text with one replacement applied, and a closing brace. With indent 2, width 80 and
     * padding 4 the number written is 86.
     */
    private void appendIndentedText(final MutableText mutableText, String text) {
        final int n = this.indentLevel + this.lineWidth + this.paddingLevel;
        mutableText.append(Environment.newLine());
        mutableText.append(StringDecoder.decode(new byte[]{}));
        mutableText.appendInt(n);
        mutableText.appendChar(' ');
        mutableText.append(StringFormatter.replace(text, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        mutableText.appendChar('}');
    }

    private void appendBullets(final int lineFeeds, final MutableText mutableText, final int tabs) {
        // Keeps only bit 4 of the padding level, so padding 4 or 12 gives 4 while 8 or 0 gives 0;
        // for example 12 is 1100 in binary and 12 & 4 is 4.
        final int extraIndent = this.paddingLevel & 4;
        // One output line per line feed, each indented by indentLevel plus the extra indent.
        for (int i = 0; i < lineFeeds; ++i) {
            mutableText.append(Environment.newLine());
            mutableText.append(StringDecoder.decode(new byte[]{}));
            mutableText.appendInt(this.indentLevel + extraIndent);
            mutableText.append(StringDecoder.decode(new byte[]{}));
        }
        // All tabs share one line indented by indentLevel + 240, with one fixed string per tab and
        // a closing " }".
        if (tabs > 0) {
            mutableText.append(Environment.newLine());
            mutableText.append(StringDecoder.decode(new byte[]{}));
            mutableText.appendInt(this.indentLevel + 240);
            for (int j = 0; j < tabs; ++j) {
                mutableText.append(StringDecoder.decode(new byte[]{}));
            }
            mutableText.append(" }");
        }
    }

    /**
     * Handles one tag token. In order it sets the inline-break and verbatim flags, updates list
     * state, normalizes newlines inside the tag, recomputes the preformatted and raw flags,
     * converts the tag, and finally applies the list indent. Changing this order changes what the
     * following text and the next tag see.
     */
    private void appendLine(String tag, final MutableText mutableText) {
        // The inline-break flag is only re-evaluated while it is off, so a pending break is not
        // lost to the next tag.
        if (!this.inlineBreak) {
            this.inlineBreak = (StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5) || StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5));
            // If the output already ends in CRLF, a space goes in just before it and the flag is
            // cleared, because a line break is already there. The length check above keeps
            // charAt(length - 2) in range; for output "x\r\n" the space lands at index 1, giving
            // "x \r\n".
            if (this.inlineBreak && mutableText.getLength() > 1 && mutableText.charAt(mutableText.getLength() - 2) == '\r' && mutableText.charAt(mutableText.getLength() - 1) == '\n') {
                mutableText.insertChar(mutableText.getLength() - 2, ' ');
                this.inlineBreak = false;
            }
        }
        // The lowercased copy is used for the table lookups, while the raw tag is what goes into
        // the output.
        final String tagName = StringFormatter.toLowerInvariant(tag);
        this.updateListState(tagName);
        // Newlines inside a verbatim-starting tag become a fixed string; inside every other tag
        // they become spaces.
        if (StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5)) {
            tag = StringFormatter.replace(tag, Environment.newLine(), StringDecoder.decode(new byte[]{}));
            this.verbatimMode = true;
        }
        else {
            tag = StringFormatter.replace(tag, Environment.newLine(), " ");
            if (StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5)) {
                this.verbatimMode = false;
            }
        }
        // Tags with this one prefix leave the preformatted and raw flags as they were; every other
        // tag turns each flag on or off by its own prefix.
        if (!StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5)) {
            this.preformatted = StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5);
            this.rawText = StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5);
        }
        // Two prefixes go to convertOpenTag, which tracks pendingCloseCount; all other tags go to
        // convertTag.
        if (StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5) || StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)5)) {
            mutableText.append(this.convertOpenTag(tag));
        }
        else {
            mutableText.append(this.convertTag(tag, tagName));
        }
        // Runs after the tag is converted, so a matching list key changes the indent for the
        // following text only; if no key matches, the indent set by applyTag stays.
        this.lookupIndent(tagName, false);
    }

    // Counts tabs and line feeds; fails as soon as any other non-blank character occurs
    private boolean countWhitespace(final String text, final int[] tabCountRef, final int[] lineFeedCountRef) {
        // Both counts are reset first, so stale values from the caller never leak through. Empty
        // text returns true with both counts at 0, and toRtf then treats it as not
        // whitespace-only.
        tabCountRef[0] = 0;
        lineFeedCountRef[0] = 0;
        for (int i = 0; i < text.length(); ++i) {
            switch (text.charAt(i)) {
                case '\t':
                    tabCountRef[0]++;
                    break;
                case '\n':
                    lineFeedCountRef[0]++;
                    break;
                case '\r':
                case ' ':
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Updates the indent, width and padding levels from one tag name; the three lookups are
     * independent of one another.
     */
    private void applyTag(final String s) {
        this.lookupIndent(s, true);
        this.lookupLineWidth(s);
        this.lookupPadding(s);
    }

    /**
     * Picks the heading map when the flag is true and the list map otherwise. It tries the exact
     * key, then the first key the name starts with, and leaves indentLevel unchanged when nothing
     * matches.
     */
    private void lookupIndent(final String s, final boolean b) {
        final Dictionary dictionary = b ? this.headingLevelMap : this.listLevelMap;
        if (dictionary.containsKey(s)) {
            this.indentLevel = (Integer) dictionary.get_Item(s);
        }
        else {
            for (String key : (Iterable<String>) dictionary.getKeys()) {
                if (StringFormatter.startsWith(s, key, (short)4)) {
                    this.indentLevel = (Integer) dictionary.get_Item(key);
                    break;
                }
            }
        }
    }

    /**
     * Resolves in order: exact key, then the cache, then a prefix scan whose result is cached. A
     * tag that matches nothing gets 240 and is cached too, so with 0 indent and 0 padding its sum
     * is 240.
     */
    private void lookupLineWidth(final String s) {
        if (this.widthMap.containsKey(s)) {
            this.lineWidth = (Integer) this.widthMap.get_Item(s);
        }
        else {
            final Integer n = (Integer) this.integerCache.get(s);
            if (n != null) {
                this.lineWidth = n;
            }
            else {
                for (String key : (Iterable<String>) this.widthMap.getKeys()) {
                    if (StringFormatter.startsWith(s, key, (short)4)) {
                        this.lineWidth = (Integer) this.widthMap.get_Item(key);
                        this.integerCache.put(s, Integer.valueOf(this.lineWidth));
                        return;
                    }
                }
                this.lineWidth = 240;
                this.integerCache.put(s, Integer.valueOf(this.lineWidth));
            }
        }
    }

    /**
     * Resolves by exact key, then by the first matching prefix, and otherwise resets to 0. Unlike
     * the width lookup it is not cached.
     */
    private void lookupPadding(final String s) {
        if (this.paddingMap.containsKey(s)) {
            this.paddingLevel = (Integer) this.paddingMap.get_Item(s);
        }
        else {
            for (String key : (Iterable<String>) this.paddingMap.getKeys()) {
                if (StringFormatter.startsWith(s, key, (short)4)) {
                    this.paddingLevel = (Integer) this.paddingMap.get_Item(key);
                    return;
                }
            }
            this.paddingLevel = 0;
        }
    }

    /**
     * Returns the RTF for one ordinary tag and keeps the tag stack in step with the markup. The
     * levels are looked up by the lowercased name cut at its first space; for example "<p
     * class=x>" is looked up as "<p". The stack is updated before the template step, so the
     * template sees the tag that is now on top.
     */
    private String convertTag(final String tag, final String tagName) {
        final int spaceIndex = StringFormatter.indexOf(tagName, ' ');
        this.applyTag(spaceIndex > 0 ? StringFormatter.substring(tagName, 0, spaceIndex) : tagName);
        final int indent = this.indentLevel + this.lineWidth + this.paddingLevel;
        // The tag must have at least two characters for charAt(1). Tags that pass this test go
        // straight through tagFormat and never touch the stack.
        if ((tag.charAt(1) == '!' || tag.charAt(1) == 'I') && (StringFormatter.startsWith(tag, StringDecoder.decode(new byte[]{}), (short)4) || StringFormatter.startsWith(tagName, StringDecoder.decode(new byte[]{}), (short)4))) {
            return StringFormatter.format(HtmlToRtfConverter.tagFormat, new Object[] { TypeCast.box(indent), tag });
        }
        // These two names return at once and never touch the stack.
        if (StringDecoder.decode(new byte[]{}).equals(tagName) || StringDecoder.decode(new byte[]{}).equals(tagName)) {
            return StringFormatter.concat(new String[] {  });
        }
        final boolean isClosing = tag.charAt(1) == '/';
        // Self-closing tags ending in "/>" are formatted directly and never pushed, so they need
        // no closing tag.
        if (!isClosing && StringFormatter.endsWith(tag, "/>", (short)4)) {
            return StringFormatter.format(HtmlToRtfConverter.tagFormat, new Object[] { TypeCast.box(indent), tag });
        }
        String top;
        if (this.tagStack.size() > 0) {
            top = (String) this.tagStack.peek();
        }
        else {
            top = StringFormatter.EMPTY;
        }
        // If the top entry matches, it is popped. Otherwise the stack is searched downward,
        // comparing each entry (trimmed at its end) with the closing tag stripped of '<', '/' and
        // '>'. Non-matching entries are set aside and pushed back afterwards in their old order:
        // with [a, b, c] and a close for b, c is set aside, b is removed, and the result is [a,
        // c]. If nothing matches, the stack is restored unchanged and top ends up empty.
        if (isClosing && this.tagStack.size() != 0) {
            if (!StringFormatter.isNullOrEmpty(top) && matchesClosingTag(top, tagName)) {
                top = (String) this.tagStack.pop();
            }
            else if (!StringFormatter.isNullOrEmpty(top)) {
                final Stack skipped = new Stack();
                while (this.tagStack.size() > 0) {
                    final String stacked = (String) this.tagStack.peek();
                    if (StringFormatter.areEqual(StringFormatter.trimEnd(stacked, new char[]{}), StringFormatter.trimChars(tag, '<', '/', '>'))) {
                        top = (String) this.tagStack.pop();
                        break;
                    }
                    top = StringFormatter.EMPTY;
                    skipped.push(this.tagStack.pop());
                }
                while (skipped.size() > 0) {
                    final String restored = (String) skipped.pop();
                    this.tagStack.push(restored);
                }
            }
        }
        else {
            // Every other case lands here and pushes the tag, including a closing tag met with an
            // empty stack.
            this.tagStack.push(tag);
            top = (String) this.tagStack.peek();
        }
        // This branch runs after the stack update, so these tags are still tracked on the stack
        // even though they return a fixed result.
        if (StringDecoder.decode(new byte[]{}).equals(tagName) || StringFormatter.startsWith(tagName, StringDecoder.decode(new byte[]{}), (short)4)) {
            final String fontInfo = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(this.fontTable.size()), TypeCast.box(((FontEntry) this.fontTable.get_Item(this.fontTable.size() - 1)).getSize()) });
            return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {  });
        }
        // top is empty only when a closing tag found no stack entry, and that case skips the
        // templates and uses plain tagFormat.
        if (!StringFormatter.isNullOrEmpty(top)) {
            return this.convertTagWithTemplate(tag, tagName, indent);
        }
        return StringFormatter.format(HtmlToRtfConverter.tagFormat, new Object[] { TypeCast.box(indent), tag });
    }

    /**
     * Looks for the formatted string in the cache under (tagName, indent) first. It then tries the
     * exact template, then the first template key that tagName starts with, and finally plain
     * tagFormat. Every result is cached under the same key, so the same tag at the same indent is
     * formatted only once.
     */
    private String convertTagWithTemplate(final String tag, final String tagName, final int indent) {
        final TextSpan textSpan = new TextSpan(tagName, indent);
        final String cached = (String) this.resultCache.get(textSpan.copy());
        if (cached != null) {
            return cached;
        }
        if (this.templateMap.containsKey(tagName)) {
            final String result = StringFormatter.format((String) this.templateMap.get_Item(tagName), new Object[] { TypeCast.box(indent), tag });
            this.resultCache.put(textSpan.copy(), result);
            return result;
        }
        for (final String key : (Iterable<String>) this.templateMap.getKeys()) {
            if (StringFormatter.startsWith(tagName, key, (short)4)) {
                final String result = StringFormatter.format((String) this.templateMap.get_Item(key), new Object[] { TypeCast.box(indent), tag });
                this.resultCache.put(textSpan.copy(), result);
                return result;
            }
        }
        final String formatted = StringFormatter.format(HtmlToRtfConverter.tagFormat, new Object[] { TypeCast.box(indent), tag });
        this.resultCache.put(textSpan.copy(), formatted);
        return formatted;
    }

    /**
     * Tries four routes in order: the entity table, a numeric pattern, a second regex, and finally
     * a plain format of the entity alone. The first route that succeeds decides the output.
     */
    private String convertEntity(final String entity) {
        if (this.entityMap.containsKey(entity)) {
            return StringFormatter.format(StringFormatter.concat(new String[] {}), new Object[] { entity, this.entityMap.get_Item(entity) });
        }
        if (Regex.isMatch(entity, StringDecoder.decode(new byte[]{}))) {
            final int[] parsed = { 0 };
            // Parses the digits between the fixed leading and trailing parts using the invariant
            // culture. If parsing fails, the code falls through to the regex route instead of
            // throwing.
            final boolean success = IntFormatter.tryParse(StringFormatter.substring(entity, 3, entity.length() - 4), 515,
                    KeyComparerProvider.getInvariantCulture(), parsed);
            final int codePoint = parsed[0];
            if (success) {
                // The parsed value is written minus 65536; for example a parsed 66000 is written
                // as 464.
                return StringFormatter.format(StringFormatter.concat(new String[] {}),
                        new Object[] { entity, TypeCast.box(codePoint - 65536) });
            }
        }
        // The regex object is rebuilt on every call that gets this far.
        final Regex regex = new Regex(StringDecoder.decode(new byte[]{}));
        final Match match = regex.match(entity);
        if (match.isSuccess()) {
            // A match longer than two characters is written with "&#" removed; a shorter match
            // uses a three-argument form that also includes the entity with "&#" removed.
            if (match.getValue().length() > 2) {
                return StringFormatter.format(StringFormatter.concat(new String[] {}),
                        new Object[] { entity, StringFormatter.replace(match.getValue(), "&#", StringFormatter.EMPTY) });
            }
            return StringFormatter.format(StringFormatter.concat(new String[] {}),
                    new Object[] { entity, match.getValue(), StringFormatter.replace(entity, "&#", StringFormatter.EMPTY) });
        }
        return StringFormatter.format(StringFormatter.concat(new String[] {}), new Object[] { entity });
    }

    // Escapes RTF control characters and writes characters above ASCII as numeric codes
    private static String escapeRtf(final String s) {
        if (s == null) {
            return null;
        }
        // The buffer starts at twice the input length because escapes and numeric codes make the
        // output longer.
        final MutableText mutableText = new MutableText(s.length() << 1);
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            switch (c) {
                case '&': {
                    // When a fixed sequence follows the '&' (or the '<' below), the index skips
                    // past it and neither the character nor the sequence is copied to the output.
                    if (TextMatcher.matchesAt(s, i + 1, StringDecoder.decode(new byte[]{}))) {
                        i += StringDecoder.decode(new byte[]{}).length();
                        break;
                    }
                    mutableText.appendChar('&');
                    break;
                }
                case '<': {
                    if (TextMatcher.matchesAt(s, i + 1, StringDecoder.decode(new byte[]{}))) {
                        i += StringDecoder.decode(new byte[]{}).length();
                        break;
                    }
                    mutableText.appendChar('<');
                    break;
                }
                case '\\': {
                    mutableText.append(StringDecoder.decode(new byte[]{}));
                    break;
                }
                case '{': {
                    mutableText.append(StringDecoder.decode(new byte[]{}));
                    break;
                }
                case '}': {
                    mutableText.append(StringDecoder.decode(new byte[]{}));
                    break;
                }
                default: {
                    // Below 0x80 a character is copied as is. Above that, each UTF-16 unit is
                    // written as a fixed prefix, its decimal value and " ?". For example 'é' gives
                    // 233, and a character outside the BMP gives two codes, one for each
                    // surrogate.
                    if (c < '\u0080') {
                        mutableText.appendChar(c);
                        break;
                    }
                    mutableText.append(StringDecoder.decode(new byte[]{}));
                    mutableText.appendInt((int) c);
                    mutableText.append(" ?");
                    break;
                }
            }
        }
        return mutableText.toString();
    }

    /**
     * Opening tags write an attribute group and closing tags end one. pendingCloseCount pairs
     * them, so a closing tag that finds no open group writes nothing.
     */
    private String convertOpenTag(final String s) {
        if (StringFormatter.startsWith(s, "</", (short)4)) {
            if (this.pendingCloseCount > 0) {
                this.pendingCloseCount--;
                return StringFormatter.concat(new String[] {});
            }
            return StringFormatter.EMPTY;
        }
        final MutableText mutableText = new MutableText(StringFormatter.concat(new String[] {}));
        // Splits the text after a fixed prefix into attribute strings. Each string is then split
        // into name and value, and only pieces that give exactly two parts are used; the rest are
        // skipped.
        final String[] attributes = StringFormatter.splitByStrings(StringFormatter.substringFrom(s,
                StringDecoder.decode(new byte[]{}).length()), new String[] { StringDecoder.decode(new byte[]{}) }, Integer.MAX_VALUE, 1);
        for (final String attribute : attributes) {
            final String[] pair = StringFormatter.splitByChars(attribute, new char[]{}, (short)1);
            if (pair.length == 2) {
                this.appendAttribute(StringFormatter.trimChars(pair[0], new char[]{}),
                        StringFormatter.trimChars(StringFormatter.replace(pair[1],
                        StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY), ' ', '"', '>', '\n', '\r'), mutableText);
            }
        }
        mutableText.append(StringDecoder.decode(new byte[]{}));
        // The count goes up for every opening tag, even one with no usable attributes, so each one
        // expects a matching close.
        this.pendingCloseCount++;
        return StringFormatter.concat(new String[] { Environment.newLine(), mutableText.toString() });
    }

    /**
     * Appends the RTF for one attribute, chosen by keyword index: 0 is a font, 1 a color, 2 a
     * size. Names that are not keywords, and values that resolve to nothing, add no output.
     */
    private void appendAttribute(final String name, final String value, final MutableText mutableText) {
        switch (HtmlToRtfConverter.keywordLookup.indexOf(name)) {
            case 0: {
                int fontIndex;
                try {
                    fontIndex = this.findOrAddFont(value);
                }
                catch (Throwable t) {
                    fontIndex = this.findOrAddFont(StringDecoder.decode(new byte[]{}));
                }
                if (fontIndex >= 0) {
                    mutableText.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(fontIndex) });
                    return;
                }
                break;
            }
            case 1: {
                final int index = this.findOrAddColor(value);
                if (index >= 0) {
                    mutableText.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(index) });
                    return;
                }
                break;
            }
            case 2: {
                // The size is written only when lookupHeadingSize returns a value, so unknown
                // sizes add nothing.
                final String headingSize = this.lookupHeadingSize(value);
                if (!StringFormatter.isNullOrEmpty(headingSize)) {
                    mutableText.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { headingSize });
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The keyword entries at positions 3 to 5 are "2", "3" and "4", which map to "20", "24" and
     * "28". Any other value returns null.
     */
    private String lookupHeadingSize(final String s) {
        switch (HtmlToRtfConverter.keywordLookup.indexOf(s)) {
            default:
                return null;
            case 3:
                return "20";
            case 4:
                return "24";
            case 5:
                return "28";
        }
    }

    /**
     * Returns the font's index, adding a new size-10 entry when the name is new; empty or null
     * input returns -1. Only the text before the first comma is used, untrimmed, so "FontA, FontB"
     * resolves to "FontA". With only the default entry present, the first new font gets index 1.
     */
    private int findOrAddFont(final String s) {
        if (StringFormatter.isNullOrEmpty(s)) {
            return -1;
        }
        this.currentFontFamily = StringFormatter.split(s, ',')[0];
        // The search reads currentFontFamily through matchesFontFamily, so that field has to be
        // set on the line above first.
        int n = this.fontTable.findIndex(new ArgPredicate(this));
        if (n < 0) {
            this.fontTable.addItem(new FontEntry(this.currentFontFamily, 10.0F));
            n = this.fontTable.size() - 1;
        }
        return n;
    }

    /**
     * Only meaningful after findOrAddFont has set currentFontFamily for the search under way.
     */
    private boolean matchesFontFamily(final FontEntry fontEntry) {
        return StringFormatter.equals(fontEntry.getName(), this.currentFontFamily);
    }

    /**
     * Parses the value, then returns the index of an equal table color or appends it and returns
     * the new last index. currentColor is overwritten even when parsing fails, and the table then
     * stays untouched and -1 is returned.
     */
    private int findOrAddColor(final String s) {
        this.currentColor = this.parseColor(s);
        if (this.currentColor != null) {
            int index = this.colorTable.findIndex(new ElementPredicate(this));
            if (index < 0) {
                this.colorTable.addItem(this.currentColor);
                index = this.colorTable.size() - 1;
            }
            return index;
        }
        return -1;
    }

    /**
     * Equality here means compareColors returns 0 against currentColor, which findOrAddColor sets
     * just before its search.
     */
    private boolean matchesColor(final NamedColor namedColor) {
        return this.currentColor.compareColors(namedColor) == 0;
    }

    /**
     * Resolves in order: alias substitution (case-insensitive), a named-color match done by
     * lowercasing both sides, then two regex forms that each need exactly three component matches.
     * Anything else returns null.
     */
    private NamedColor parseColor(String s) {
        if (StringFormatter.isNullOrEmpty(s)) {
            return null;
        }
        if (this.aliases.containsKey(s)) {
            s = (String) this.aliases.get_Item(s);
        }
        for (final NamedColor namedColor : (Iterable<NamedColor>) NamedColor.getNamedColors()) {
            if (!StringFormatter.isNullOrEmpty(s) && !StringFormatter.isNullOrEmpty(namedColor.getName()) && StringFormatter.equals(StringFormatter.toLowerCase(namedColor.getName()), StringFormatter.toLowerCase(s))) {
                return namedColor;
            }
        }
        // In the first form each of the three matches is parsed by HexFormatter.parse into one
        // byte.
        if (Regex.isMatchWithOptions(s, StringDecoder.decode(new byte[]{}), 66)) {
            final MatchCollection c = Regex.matches(s, StringDecoder.decode(new byte[]{}));
            if (c.getCount() == 3) {
                return new NamedColor((byte) HexFormatter.parse(c.get(0).getValue()), (byte) HexFormatter.parse(c.get(1).getValue()), (byte) HexFormatter.parse(c.get(2).getValue()));
            }
        }
        else {
            MatchCollection c2;
            // The second form checks the end-trimmed value, then needs three matches, each parsed
            // with style 512.
            if (Regex.isMatch(StringFormatter.trimEnd(s, new char[]{}), StringDecoder.decode(new byte[]{}))
                    && (c2 = Regex.matches(s, StringDecoder.decode(new byte[]{}))).getCount() == 3) {
                return new NamedColor((byte) HexFormatter.parseWithStyle(c2.get(0).getValue(), 512), (byte) HexFormatter.parseWithStyle(c2.get(1).getValue(), 512), (byte) HexFormatter.parseWithStyle(c2.get(2).getValue(), 512));
            }
        }
        return null;
    }

    /**
     * Compares the two tags from index 1, ignoring case, after trimming trailing '>' and '/' from
     * the second. Comparison stops at the end of either string, and the result is true when no
     * pair differed. For "<ab" against "<ab>" the end moves to 2, and indexes 1 and 2 match, so it
     * returns true.
     */
    private static boolean matchesClosingTag(final String openTag, final String closeTag) {
        int openPos = 1;
        int closePos = 1;
        int closeEnd = closeTag.length() - 1;
        while (closeEnd > 0 && (closeTag.charAt(closeEnd) == '>' || closeTag.charAt(closeEnd) == '/')) {
            --closeEnd;
        }
        while (openPos < openTag.length() && closePos <= closeEnd) {
            if (CharacterUtils.toLowerCase(openTag.charAt(openPos)) != CharacterUtils.toLowerCase(closeTag.charAt(closePos))) {
                return false;
            }
            ++openPos;
            ++closePos;
        }
        return true;
    }

    /**
     * Builds the font table text: a fixed opening line, then one entry per font giving its index,
     * the family from mapFontFamily and its name. Entries are separated by newlines, with none
     * after the last, and a closing brace line ends it.
     */
    private String fontTableToString() {
        final MutableText mutableText = new MutableText();
        mutableText.appendLine(StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < this.fontTable.size(); ++i) {
            // Entry i holds fontTable index i, the same index that findOrAddFont returns and
            // appendAttribute writes.
            mutableText.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(i), mapFontFamily(((FontEntry) this.fontTable.get_Item(i)).getName()), ((FontEntry) this.fontTable.get_Item(i)).getName() }));
            if (i < this.fontTable.size() - 1) {
                mutableText.append(Environment.newLine());
            }
        }
        mutableText.appendLine("}");
        return mutableText.toString();
    }

    /**
     * Keyword indexes 6 to 11 pick a family string, with 7, 8 and 9 sharing one. Every other name
     * gets the default string.
     */
    private static String mapFontFamily(final String s) {
        switch (HtmlToRtfConverter.keywordLookup.indexOf(s)) {
            case 6: {
                return StringDecoder.decode(new byte[]{});
            }
            case 7:
            case 8:
            case 9: {
                return StringDecoder.decode(new byte[]{});
            }
            case 10: {
                return StringDecoder.decode(new byte[]{});
            }
            case 11: {
                return StringDecoder.decode(new byte[]{});
            }
            default: {
                return StringDecoder.decode(new byte[]{});
            }
        }
    }

    /**
     * Writes one red-green-blue entry per color in table order, so an entry's position matches the
     * index findOrAddColor returned for it.
     */
    private String colorTableToString() {
        final MutableText mutableText = new MutableText(StringDecoder.decode(new byte[]{}));
        for (final NamedColor namedColor : (Iterable<NamedColor>) this.colorTable) {
            mutableText.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(namedColor.getRed()), TypeCast.box(namedColor.getGreen()), TypeCast.box(namedColor.getBlue()) }));
        }
        mutableText.append("}");
        return mutableText.toString();
    }

    /**
     * The three prefix checks are independent and run in this order, so a name matching both of
     * the last two ends with numbering off (-1).
     */
    private void updateListState(final String s) {
        if (StringFormatter.startsWith(s, StringDecoder.decode(new byte[]{}), (short)4)) {
            this.numberingPending = true;
        }
        if (StringFormatter.startsWith(s, StringDecoder.decode(new byte[]{}), (short)4)) {
            this.listNumber = 1;
        }
        if (StringFormatter.startsWith(s, StringDecoder.decode(new byte[]{}), (short)4)) {
            this.listNumber = -1;
        }
    }

    /**
     * A package-level forwarder to the private matchesFontFamily, for code outside this class that
     * holds a converter.
     */
    static boolean access$1200(HtmlToRtfConverter converter, FontEntry fontEntry) {
        return converter.matchesFontFamily(fontEntry);
    }

    /**
     * A package-level forwarder to the private matchesColor, used in the same way as the font
     * forwarder.
     */
    static boolean access$1300(HtmlToRtfConverter converter, NamedColor namedColor) {
        return converter.matchesColor(namedColor);
    }

    static {
        // Runs once at class load, before any constructor, so the templates built in the
        // constructor can use these strings.
        tagCloseMarker = StringDecoder.decode(new byte[]{});
        tagOpenMarker = StringDecoder.decode(new byte[]{});
        tagFormat = StringDecoder.decode(new byte[]{});
        attributeFormat = StringDecoder.decode(new byte[]{});
        valueFormat = StringDecoder.decode(new byte[]{});
        attributeSeparator = StringDecoder.decode(new byte[]{});
        // Twelve entries; those at positions 3 to 5 are the literal "2", "3" and "4" that
        // lookupHeadingSize relies on.
        keywordLookup = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "2", "3", "4",
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    }
}
