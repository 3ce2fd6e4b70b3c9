/*
 * Builds, once per class load, a registry that links locale-like codec nodes to code pages, and
 * ranks code pages for a chosen node. buildRegistry fills the LookupTables indexes in a fixed
 * order: nodes from providers and locale descriptors, then parent links, then pages from the
 * platform encoding list and the built-in tables, then name aliases and overrides. After that it
 * fills in missing primary, secondary and tertiary pages, page owners, and the current node.
 * buildCodePageOrder then ranks every known page for that current node. The ranking helpers are
 * pure functions over ints, while all registry state lives in the static registry field.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.calendar.ProviderTypes;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingInfo;

/**
 * Package-private holder of static data and helpers; it has no instance state and is used only
 * through its static members.
 */
class CodePages
{
	/**
	 * Built by the static initializer with no alias, so the current node comes from the current or
	 * default provider. Java runs static initializers in text order, so comparer is still null
	 * while buildRegistry runs.
	 */
	static LookupTables registry = CodePages.buildRegistry(null);
	static final IntegerComparer comparer = new IntegerComparer();

	// Orders the known code pages: US-ASCII first, then the node's single-byte pages,
	// then single-byte pages (compatible ones ahead), then the multi-byte ones the same way.
	static int[] buildCodePageOrder(CodecNode node, int[] preferredPages)
	{
		// Sized to the whole CodePageTable, and count tracks how many slots are filled. Slots from
		// count onward stay 0, so a caller that reads past the real entries sees zeros.
		int[] result = new int[CodePageTable.codePages.length];
		int count = 0;

		// Slot 0 is fixed before any node page is considered, so 20127 always ranks first and can
		// never be added twice.
		count++;
		result[0] = 20127;

		// count is 1 here, so index 1 is the next free slot. The primary page goes in only when it
		// is enabled, single-byte and not already 20127.
		if (node.getPrimary().isEnabled() && !CodePages.isMultiByte(node.getPrimary().getCodePage()) && !CodePages.containsBefore(node.getPrimary().getCodePage(), result, 1))
		{
			count++;
			result[1] = node.getPrimary().getCodePage();
		}

		// The secondary and tertiary pages follow the same rule and skip any value already placed.
		// For example, when secondary and tertiary are both 1252 and 1252 was the primary, neither
		// is added again.
		if (node.getSecondary().isEnabled() && !CodePages.isMultiByte(node.getSecondary().getCodePage()) && !CodePages.containsBefore(node.getSecondary().getCodePage(), result, count))
			result[count++] = node.getSecondary().getCodePage();

		if (node.getTertiary().isEnabled() && !CodePages.isMultiByte(node.getTertiary().getCodePage()) && !CodePages.containsBefore(node.getTertiary().getCodePage(), result, count))
			result[count++] = node.getTertiary().getCodePage();

		// Each pass draws its candidates from preferredPages when a list is given, and otherwise
		// from the full table. The four passes therefore give the same ordering whatever the
		// source.
		if (preferredPages != null)
		{
			for (int i = 0; i < preferredPages.length; i++)
			{
				// First single-byte pass: it keeps only pages that isCompatibleCodePage accepts
				// against the node's tertiary page, so sibling pages of the node's own script come
				// before unrelated ones.
				if (!CodePages.isMultiByte(preferredPages[i]) && !CodePages.containsBefore(preferredPages[i], result, count) && CodePages.isCompatibleCodePage(preferredPages[i], node.getTertiary().getCodePage()))
					result[count++] = preferredPages[i];
			}
		}
		else
		{
			for (int i = 0; i < CodePageTable.codePages.length; i++)
			{
				// Table ids are masked to their low 16 bits before every test and store, so only
				// that part of codePageId takes part in the ordering.
				if (!CodePages.isMultiByte(CodePageTable.codePages[i].codePageId & 0xffff) && !CodePages.containsBefore(CodePageTable.codePages[i].codePageId & 0xffff, result, count) && CodePages.isCompatibleCodePage(CodePageTable.codePages[i].codePageId & 0xffff, node.getTertiary().getCodePage()))
					result[count++] = CodePageTable.codePages[i].codePageId & 0xffff;
			}
		}
		// Second single-byte pass: it adds every remaining single-byte candidate, compatible or
		// not, in source order.
		if (preferredPages != null)
		{
			for (int i = 0; i < preferredPages.length; i++)
			{
				if (!CodePages.isMultiByte(preferredPages[i]) && !CodePages.containsBefore(preferredPages[i], result, count))
					result[count++] = preferredPages[i];
			}
		}
		else
		{
			for (int i = 0; i < CodePageTable.codePages.length; i++)
			{
				if (!CodePages.isMultiByte(CodePageTable.codePages[i].codePageId & 0xffff) && !CodePages.containsBefore(CodePageTable.codePages[i].codePageId & 0xffff, result, count))
					result[count++] = CodePageTable.codePages[i].codePageId & 0xffff;
			}
		}


		// The multi-byte half mirrors the single-byte half. It places the node's enabled
		// multi-byte pages first, then compatible multi-byte candidates, so multi-byte pages never
		// come before any single-byte candidate.
		if (node.getPrimary().isEnabled() && CodePages.isMultiByte(node.getPrimary().getCodePage()) && !CodePages.containsBefore(node.getPrimary().getCodePage(), result, count))
			result[count++] = node.getPrimary().getCodePage();

		if (node.getSecondary().isEnabled() && CodePages.isMultiByte(node.getSecondary().getCodePage()) && !CodePages.containsBefore(node.getSecondary().getCodePage(), result, count))
			result[count++] = node.getSecondary().getCodePage();

		if (node.getTertiary().isEnabled() && CodePages.isMultiByte(node.getTertiary().getCodePage()) && !CodePages.containsBefore(node.getTertiary().getCodePage(), result, count))
			result[count++] = node.getTertiary().getCodePage();

		if (preferredPages != null)
		{
			for (int i = 0; i < preferredPages.length; i++)
			{
				// Compatible multi-byte candidates only. With tertiary 932, the candidates 50220
				// and 51932 are taken here, and 936 waits for the last pass.
				if (CodePages.isMultiByte(preferredPages[i]) && !CodePages.containsBefore(preferredPages[i], result, count) && CodePages.isCompatibleCodePage(preferredPages[i], node.getTertiary().getCodePage()))
					result[count++] = preferredPages[i];
			}
		}
		else
		{
			for (int i = 0; i < CodePageTable.codePages.length; i++)
			{
				if (CodePages.isMultiByte(CodePageTable.codePages[i].codePageId & 0xffff) && !CodePages.containsBefore(CodePageTable.codePages[i].codePageId & 0xffff, result, count) && CodePages.isCompatibleCodePage(CodePageTable.codePages[i].codePageId & 0xffff, node.getTertiary().getCodePage()))
					result[count++] = CodePageTable.codePages[i].codePageId & 0xffff;
			}
		}

		// Final catch-all pass: it appends whatever is still missing, which by now can only be
		// multi-byte pages that were not compatible.
		if (preferredPages != null)
		{
			for (int i = 0; i < preferredPages.length; i++)
			{
				if (!CodePages.containsBefore(preferredPages[i], result, count))
					result[count++] = preferredPages[i];
			}
		}
		else
		{
			for (int i = 0; i < CodePageTable.codePages.length; i++)
			{
				if (!CodePages.containsBefore(CodePageTable.codePages[i].codePageId & 0xffff, result, count))
					result[count++] = CodePageTable.codePages[i].codePageId & 0xffff;
			}
		}

		// Without a preferred list the result keeps its full table length, with trailing zeros if
		// any ids repeat.
		if (preferredPages == null)
			return result;

		// Returns the caller's own array when the first preferredPages.length ranked entries match
		// it exactly. For example, with preferred {932, 28591, 1251, 28605}, primary 1252,
		// secondary 28591 and tertiary 1252, all enabled, the ranking is 20127, 1252, 28591,
		// 28605, 1251, 932. result[0] is 20127, not 932, so result is returned.
		for (int i = 0; i < preferredPages.length; i++)
		{
			if (result[i] != preferredPages[i])
			{
				return result;
			}
		}
		return preferredPages;
	}
	/**
	 * Linear search over the filled prefix only, so the zeros in the unfilled tail never count as
	 * matches. Every insertion in buildCodePageOrder calls this, which makes the ranking quadratic
	 * in the number of candidates.
	 */
	private static boolean containsBefore(int value, int[] values, int count)
	{
		for (int i = 0; i < count; i++)
		{
			if (values[i] == value)
				return true;
		}
		return false;
	}
	/**
	 * A fixed list of nine ids counts as multi-byte. Every other id counts as single-byte, 1200
	 * and 65001 included, so such pages land in the single-byte passes of buildCodePageOrder.
	 */
	private static boolean isMultiByte(int codePage)
	{
		switch (codePage)
		{
			case 932:
			case 936:
			case 949:
			case 950:
			case 50220:
			case 50225:
			case 51932:
			case 51949:
			case 52936:
				return true;
			default:
				break;
		}
		return false;
	}
	/**
	 * Not symmetric: referenceCodePage is always the node's tertiary page, and only the listed
	 * sibling pages map to it. For example, (28592, 1250) is true but (1250, 28592) is false, and
	 * a page always matches itself.
	 */
	private static boolean isCompatibleCodePage(int codePage, int referenceCodePage)
	{
		if (referenceCodePage == codePage)
			return true;

		if (referenceCodePage == 1250 && codePage == 28592)
			return true;

		if (referenceCodePage == 1251 && (codePage == 28595 || codePage == 20866 || codePage == 21866))
			return true;

		if (referenceCodePage == 1252 && (codePage == 28591 || codePage == 28605))
			return true;

		if (referenceCodePage == 1253 && codePage == 28597)
			return true;

		if (referenceCodePage == 1254 && codePage == 28599)
			return true;

		if (referenceCodePage == 1255 && codePage == 38598)
			return true;

		if (referenceCodePage == 1256 && codePage == 28596)
			return true;

		if (referenceCodePage == 1257 && codePage == 28594)
			return true;

		if (referenceCodePage == 932 && (codePage == 50220 || codePage == 51932))
			return true;

		if (referenceCodePage == 949 && (codePage == 50225 || codePage == 51949))
			return true;

		if (referenceCodePage == 936 && codePage == 52936)
			return true;

		return false;
	}
	/**
	 * Runs the whole build in a fixed order, because later steps read what earlier ones stored.
	 * Parents must exist before pages are inherited, and page owners must exist before the
	 * fallbacks use them. A non-null alias replaces the node chosen from the provider list with
	 * the aliasIndex entry of that name.
	 */
	private static LookupTables buildRegistry(String alias)
	{
		// node and page are scratch variables reused by every loop below. They also seed the
		// one-element arrays handed to tryGetValue.
		CodecNode node = null;
		CodePage page = null;

		// For each descriptor, getWidth decides how a node is found: 0 means the root node or a
		// fresh unindexed one, and any other value is a node id. getHeight and getDepth give the
		// ids of the primary and secondary pages. Nonzero widths match locale ids below; for
		// example, the entry for code 932 has width 17, and locale 17 also uses 932.
		final TableDescriptor[] tables = new TableDescriptor[]
		{
			new TableDescriptor(1200, StringDecoder.decode(new byte[]{}), 0, (String)null, 65001, 65001, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1250, StringDecoder.decode(new byte[]{}), 0, (String)null, 28592, 1250, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1251, StringDecoder.decode(new byte[]{}), 0, (String)null, 20866, 1251, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1252, StringDecoder.decode(new byte[]{}), 0, (String)null, 28591, 1252, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1253, StringDecoder.decode(new byte[]{}), 8, "", 28597, 1253, null),
			new TableDescriptor(1254, StringDecoder.decode(new byte[]{}), 0, (String)null, 28599, 1254, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1255, StringDecoder.decode(new byte[]{}), 13, "", 1255, 1255, null),
			new TableDescriptor(1256, StringDecoder.decode(new byte[]{}), 0, (String)null, 1256, 1256, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1257, StringDecoder.decode(new byte[]{}), 0, (String)null, 1257, 1257, StringDecoder.decode(new byte[]{})),
			new TableDescriptor(1258, StringDecoder.decode(new byte[]{}), 42, "", 1258, 1258, null),
			new TableDescriptor(874, StringDecoder.decode(new byte[]{}), 30, "", 874, 874, null),
			new TableDescriptor(932, StringDecoder.decode(new byte[]{}), 17, "", 50220, 932, null),
			new TableDescriptor(936, StringDecoder.decode(new byte[]{}), 4, StringDecoder.decode(new byte[]{}), 936, 936, null),
			new TableDescriptor(949, StringDecoder.decode(new byte[]{}), 18, "", 949, 949, null),
			new TableDescriptor(950, StringDecoder.decode(new byte[]{}), 31748, StringDecoder.decode(new byte[]{}), 950, 950, null)
		};
		// Each pair names a code page and a node alias. They are applied last, so they override
		// the page owner chosen by the earlier fallbacks.
		final IntStringPair[] aliases = new IntStringPair[]
		{
			new IntStringPair(37, ""),
			new IntStringPair(437, ""),
			new IntStringPair(860, ""),
			new IntStringPair(861, ""),
			new IntStringPair(863, StringDecoder.decode(new byte[]{})),
			new IntStringPair(1141, ""),
			new IntStringPair(1144, ""),
			new IntStringPair(1145, ""),
			new IntStringPair(1146, StringDecoder.decode(new byte[]{})),
			new IntStringPair(1147, ""),
			new IntStringPair(1149, ""),
			new IntStringPair(10010, ""),
			new IntStringPair(10017, ""),
			new IntStringPair(10079, ""),
			new IntStringPair(10082, ""),
			new IntStringPair(20106, ""),
			new IntStringPair(20107, ""),
			new IntStringPair(20108, ""),
			new IntStringPair(20127, ""),
			new IntStringPair(20273, ""),
			new IntStringPair(20280, ""),
			new IntStringPair(20284, ""),
			new IntStringPair(20285, StringDecoder.decode(new byte[]{})),
			new IntStringPair(20297, ""),
			new IntStringPair(20866, ""),
			new IntStringPair(20871, ""),
			new IntStringPair(20880, ""),
			new IntStringPair(21866, ""),
			new IntStringPair(57003, StringDecoder.decode(new byte[]{})),
			new IntStringPair(57004, ""),
			new IntStringPair(57005, ""),
			new IntStringPair(57008, ""),
			new IntStringPair(57009, StringDecoder.decode(new byte[]{})),
			new IntStringPair(57010, ""),
			new IntStringPair(57011, "")
		};
		// Each entry gives a node alias and the ids of a primary and a secondary page. They are
		// applied after the tables, so they override the primary and secondary that the tables set
		// for those nodes.
		final NameRange[] eras = new NameRange[]
		{
			new NameRange("", 28605, 28605),
			new NameRange("", 28603, 28603),
			new NameRange("", 28603, 28603),
			new NameRange("", 21866, 1251),
			new NameRange(StringDecoder.decode(new byte[]{}), 1251, 1251),
			new NameRange("", 1251, 1251),
			new NameRange("", 1251, 1251),
			new NameRange("", 1251, 1251),
			new NameRange("", 1251, 1251),
			new NameRange(StringDecoder.decode(new byte[]{}), 1251, 1251),
			new NameRange(StringDecoder.decode(new byte[]{}), 1251, 1251),
			new NameRange("", 1251, 1251),
			new NameRange("kk", 1251, 1251),
			new NameRange("tt", 1251, 1251),
			new NameRange(StringDecoder.decode(new byte[]{}), 1251, 1251),
			new NameRange("", 65001, 65001)
		};
		// Maps extra names to code page ids in nameIndex. A name that is already bound is
		// repointed when its page id differs, so for a name that repeats, the last entry whose id
		// is registered decides the page.
		final StringIntPair[] systemTables = new StringIntPair[]
		{
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50221),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50222),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 437),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 708),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 858),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20924),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1140),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1141),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1142),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1143),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1144),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1145),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1146),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1147),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1148),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1149),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 858),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20924),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1140),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1141),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1142),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1143),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1144),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1145),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1146),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1147),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1148),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1149),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 21025),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1026),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1256),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20273),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20278),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20280),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20284),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20285),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20290),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20297),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20420),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20423),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20424),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 437),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 500),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50227),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50229),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 850),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 852),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 855),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 857),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 858),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 860),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 861),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 862),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 863),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 864),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 865),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 869),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 870),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20871),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 875),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20880),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20905),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50930),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50933),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50935),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50937),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50939),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1026),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20273),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20277),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20278),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20280),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20284),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20285),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20290),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20297),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20420),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20423),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20424),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 500),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 870),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20871),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20880),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20905),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20838),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50221),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50225),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28605),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 38598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 437),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20106),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 720),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 862),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 874),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20420),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 500),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 500),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20277),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20284),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20278),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20297),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20285),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20423),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20424),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20871),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20280),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20277),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 870),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20278),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20905),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 870),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20880),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1141),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1142),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1145),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1143),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1147),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1146),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1148),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1149),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1144),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20290),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20924),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1142),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1143),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1140),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 54936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20106),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 38598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 52936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20838),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 858),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20924),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1047),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1140),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1141),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1142),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1143),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1144),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1145),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1146),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1147),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1148),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1149),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 37),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1026),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20273),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20277),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20278),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20280),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20284),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20285),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20290),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20297),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20420),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20423),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20424),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 437),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 500),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 737),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 775),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 850),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 852),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 855),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 857),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 860),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 861),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 862),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 863),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 864),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 865),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 869),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 870),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20871),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20880),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20905),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20105),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1200),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50220),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50220),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50220),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50221),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50222),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50225),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50225),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50225),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 874),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28603),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28605),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 38598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 38598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28605),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28595),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28596),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28597),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1361),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 21866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 21866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20866),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 949),
			new StringIntPair("", 28591),
			new StringIntPair("", 28592),
			new StringIntPair("", 28593),
			new StringIntPair("", 28594),
			new StringIntPair("", 28599),
			new StringIntPair("", 28605),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28591),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28592),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28593),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28594),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28599),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28605),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 38598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20108),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20108),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 858),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20107),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20107),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 874),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1200),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1200),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1201),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20127),
			new StringIntPair("", 20127),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1200),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1201),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1200),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 12000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 12001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 12000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 28598),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1250),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1251),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1253),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1254),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1255),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1256),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1257),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1258),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 874),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20002),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1250),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1251),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20003),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20004),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20005),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20261),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20269),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20949),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 21027),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50227),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50229),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 50931),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20833),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 51932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 29001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20106),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20108),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20107),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 20105),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57006),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57003),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57002),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57010),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57008),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57009),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57007),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57011),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57004),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 57005),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10004),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10029),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10008),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10002),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10082),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10007),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10006),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10005),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10079),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10003),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10010),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10021),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10081),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 10017),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 932),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65000),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 65001),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 1252),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 950),
			new StringIntPair(StringDecoder.decode(new byte[]{}), 936)
		};
		// Locale descriptors add nodes that no provider supplied, give each its own code pages,
		// and can name a parent node by alias.
		final CodecDescriptor[] locales = new CodecDescriptor[]
		{
			new CodecDescriptor(1025, StringDecoder.decode(new byte[]{}), 1256, 1256, 1256, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1026, StringDecoder.decode(new byte[]{}), 1251, 1251, 1251, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1027, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1028, StringDecoder.decode(new byte[]{}), 950, 950, 950, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1029, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1030, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1031, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1032, StringDecoder.decode(new byte[]{}), 1253, 28597, 1253, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1033, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1035, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1036, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1037, StringDecoder.decode(new byte[]{}), 1255, 1255, 1255, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1038, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1039, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1040, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1041, StringDecoder.decode(new byte[]{}), 932, 50220, 932, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1042, StringDecoder.decode(new byte[]{}), 949, 949, 949, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1043, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1044, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1045, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1046, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1048, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1049, StringDecoder.decode(new byte[]{}), 1251, 20866, 1251, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1050, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1051, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1053, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1054, StringDecoder.decode(new byte[]{}), 874, 874, 874, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1055, StringDecoder.decode(new byte[]{}), 1254, 28599, 1254, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1056, StringDecoder.decode(new byte[]{}), 1256, 1256, 1256, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1057, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1058, StringDecoder.decode(new byte[]{}), 1251, 21866, 1251, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1060, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1061, StringDecoder.decode(new byte[]{}), 1257, 28605, 28605, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1062, StringDecoder.decode(new byte[]{}), 1257, 28603, 28603, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1063, StringDecoder.decode(new byte[]{}), 1257, 28603, 28603, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1065, StringDecoder.decode(new byte[]{}), 1256, 1256, 1256, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1066, StringDecoder.decode(new byte[]{}), 1258, 1258, 1258, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1069, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1081, StringDecoder.decode(new byte[]{}), 1200, 65001, 65001, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1086, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1087, StringDecoder.decode(new byte[]{}), 1251, 1251, 1251, "kk", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1110, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1124, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(2052, StringDecoder.decode(new byte[]{}), 936, 936, 936, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(2070, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(2074, StringDecoder.decode(new byte[]{}), 1250, 28592, 1250, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(3076, StringDecoder.decode(new byte[]{}), 950, 950, 950, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(3082, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, "", StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(1, "", 1256, 1256, 1256, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(2, "", 1251, 1251, 1251, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(3, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(4, StringDecoder.decode(new byte[]{}), 936, 936, 936, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(5, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(6, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(7, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(8, "", 1253, 28597, 1253, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(9, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(10, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(11, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(12, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(13, "", 1255, 1255, 1255, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(14, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(15, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(16, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(17, "", 932, 50220, 932, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(18, "", 949, 949, 949, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(19, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(20, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(21, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(22, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(24, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(25, "", 1251, 20866, 1251, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(26, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(27, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(29, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(30, "", 874, 874, 874, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(31, "", 1254, 28599, 1254, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(32, "", 1256, 1256, 1256, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(33, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(34, "", 1251, 21866, 1251, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(36, "", 1250, 28592, 1250, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(37, "", 1257, 28605, 28605, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(38, "", 1257, 28603, 28603, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(39, "", 1257, 28603, 28603, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(41, "", 1256, 1256, 1256, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(42, "", 1258, 1258, 1258, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(45, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(57, "", 1200, 65001, 65001, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(62, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(63, "kk", 1251, 1251, 1251, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(86, "", 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(100, StringDecoder.decode(new byte[]{}), 1252, 28591, 1252, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(31748, StringDecoder.decode(new byte[]{}), 950, 950, 950, (String)null, StringDecoder.decode(new byte[]{})),
			new CodecDescriptor(31770, "", 1251, 1251, 1251, (String)null, StringDecoder.decode(new byte[]{}))
		};
		// codeIndex maps node ids to nodes, aliasIndex maps names to nodes, idIndex maps code page
		// ids to pages, and nameIndex maps names to pages.
		LookupTables registry = new LookupTables();
		// Stays null unless a provider with id 127 exists. It later serves as the default parent
		// of width-0 table nodes and receives the ranked page list.
		CodecNode unicodeNode = null;
		// Lookups hand their result back through a one-element array.
		final KeyComparerProvider[] buffers = KeyComparerProvider.getProviders(ProviderTypes.ALL);
		// First pass over the providers: it creates one node per distinct id. A repeated id reuses
		// the existing node, so display name, alias and buffer come from the first provider with
		// that id.
		for (KeyComparerProvider b : buffers)
		{
			CodecNode[] nodes = {node};
			// tryGetValue writes the found node into nodes[0]. On a miss node becomes whatever the
			// lookup left there, which the branch below then replaces.
			boolean noIndexNode = !registry.codeIndex.tryGetValue(Integer.valueOf(b.getId()), nodes);
			node = nodes[0];
			if (noIndexNode)
			{
				node = new CodecNode(b.getId(), b.getName());
				registry.codeIndex.addItem(Integer.valueOf(b.getId()), node);
				node.setName(b.getDisplayName());
				node.setAlias(b.getAlias());
				node.setBuffer(b);
				// The node with id 127 serves as the root for the remaining nodes.
				if (b.getId() == 127)
					unicodeNode = node;
			}
			// The first node that registers a name keeps it, and later providers with the same
			// name do not override it.
			if (!registry.aliasIndex.containsKey(b.getName()))
				registry.aliasIndex.addItem(b.getName(), node);
		}
		// Locale descriptors add nodes only for ids that no provider created. A provider node with
		// the same id keeps its own name and alias, but the locale name is still added to
		// aliasIndex if it is new.
		for (int ie = 0; ie < locales.length; ie++)
		{
			CodecDescriptor loc = locales[ie];
			CodecNode[] nodes = {node};
			boolean noloclnode = !registry.codeIndex.tryGetValue(Integer.valueOf(loc.getId()), nodes);
			node = nodes[0];
			if (noloclnode)
			{
				node = new CodecNode(loc.getId(), loc.getName());
				registry.codeIndex.addItem(Integer.valueOf(loc.getId()), node);
				node.setName(loc.getDisplayName());
				// Locale nodes use the display name as their alias as well, since a descriptor has
				// no separate alias.
				node.setAlias(loc.getDisplayName());
			}
			if (!registry.aliasIndex.containsKey(loc.getName()))
				registry.aliasIndex.addItem(loc.getName(), node);
		}
		// Records the same root node in last; it is still null here if no provider had id 127.
		registry.last = unicodeNode;
		// Links parents only after both node loops are done, so a provider's parent is found by id
		// even when a locale descriptor created that parent. A node that is its own parent marks a
		// root, used for providers without a parent or with an unknown one.
		for (int ia = 0; ia < buffers.length; ia++)
		{
			KeyComparerProvider b = buffers[ia];
			node = (CodecNode) registry.codeIndex.get_Item(b.getId());
			if (b.getParent() != null)
			{
				CodecNode[] parents = {null};
				boolean hasParent = registry.codeIndex.tryGetValue(b.getParent().getId(), parents);
				CodecNode pnode = parents[0];
				if (hasParent)
					node.setParent(pnode);
				else
					node.setParent(node);
			}
			else
				node.setParent(node);
		}
		// Only nodes still without a parent get one here, which in practice means the nodes that
		// locale descriptors created. Their parent is looked up by name through aliasIndex rather
		// than by id.
		for (int ic = 0; ic < locales.length; ic++)
		{
			CodecDescriptor loc = locales[ic];
			node = (CodecNode) registry.codeIndex.get_Item(loc.getId());
			if (node.getParent() == null)
			{
				if (loc.getParentName() != null)
				{
					CodecNode[] parents = {null};
					boolean hasParent = registry.aliasIndex.tryGetValue(loc.getParentName(), parents);
					CodecNode pnode = parents[0];
					if (hasParent)
						node.setParent(pnode);
					else
						node.setParent(node);
				}
				else
					node.setParent(node);
			}
		}

		// Registers one CodePage per distinct code page id from the encoding list. A page is
		// enabled only when CodePageTable also lists that id after the 16-bit mask.
		EncodingInfo[] encodings = Encoding.getEncodingInfos();
		for (int il = 0; il < encodings.length; il++)
		{
			EncodingInfo item = encodings[il];
			CodePage[] pages = {page};
			boolean nopage = !registry.idIndex.tryGetValue(Integer.valueOf(item.getCodePage()), pages);
			page = pages[0];
			if (nopage)
			{
				page = new CodePage(item.getCodePage(), item.getName());
				page.setDisplayName(item.getDisplayName());
				for (int id = 0; id < CodePageTable.codePages.length; id++)
				{
					if ((CodePageTable.codePages[id].codePageId & 0xffff) == item.getCodePage())
					{
						page.setEnabled(true);
						break;
					}
				}
				registry.idIndex.addItem(Integer.valueOf(item.getCodePage()), page);
			}
			// A name keeps the first page that registered it, even when a later encoding with
			// another id reports the same name.
			if (!registry.nameIndex.containsKey(item.getName()))
				registry.nameIndex.addItem(item.getName(), page);
		}

		// Attaches each built-in table's page to a node as its tertiary page and owner. It then
		// picks the primary and secondary pages by id, falling back to the table's own page.
		for (int i = 0; i < tables.length; i++)
		{
			TableDescriptor table = tables[i];
			if (table.getWidth() == 0)
			{
				// Width 0 with code 1200 reuses the root node. Any other width-0 table gets a
				// fresh node with id 0 that is never put into codeIndex, so it can be reached only
				// through its page's owner.
				if (table.getCode() == 1200 && unicodeNode != null)
				{
					node = unicodeNode;
				}
				else
				{
					node = new CodecNode(0, (String)null);
					node.setParent(unicodeNode);
				}
				// Overwrites the root's name as well when the root is reused.
				node.setName(table.getSuffix());
			}
			else
			{
				CodecNode[] nodes = {node};
				// Looks up by id first and then by prefix, and creates the node only when both
				// fail. A node found by prefix alone is not added under the new id.
				boolean nocodenode = !registry.codeIndex.tryGetValue(Integer.valueOf(table.getWidth()), nodes) && !registry.aliasIndex.tryGetValue(table.getPrefix(), nodes);
				node = nodes[0];
				if (nocodenode)
				{
					node = new CodecNode(table.getWidth(), table.getPrefix());
					registry.codeIndex.addItem(Integer.valueOf(table.getWidth()), node);
					registry.aliasIndex.addItem(table.getPrefix(), node);
				}
			}
			CodePage[] pages = {page};
			// The table's page may already exist from the encoding list. If it does not, it is
			// created enabled and indexed by both name and id.
			boolean nopage = !registry.idIndex.tryGetValue(Integer.valueOf(table.getCode()), pages);
			CodePage tablePage = pages[0];
			if (nopage)
			{
				tablePage = new CodePage(table.getCode(), table.getText());
				tablePage.setEnabled(true);
				registry.nameIndex.addItem(tablePage.getName(), tablePage);
				registry.idIndex.addItem(Integer.valueOf(tablePage.getCodePage()), tablePage);
			}
			tablePage.markFailed();
			// The owner link set here is what the fallbacks below read through page.getOwner().
			node.setTertiary(tablePage);
			tablePage.setOwner(node);
			// Seeds the out-parameter so the primary lookup starts from a known page.
			pages[0] = tablePage;
			// For example, the table for 1250 asks for page 28592. If 28592 is not registered, the
			// primary falls back to page 1250 itself, so primary is never left null for a table
			// node.
			boolean noprimary = !registry.idIndex.tryGetValue(Integer.valueOf(table.getHeight()), pages);
			CodePage primaryPage = pages[0];
			if (noprimary)
				primaryPage = (CodePage) registry.idIndex.get_Item(table.getCode());
			node.setPrimary(primaryPage);
			pages[0] = primaryPage;
			// The secondary page comes from the depth id, again falling back to the table's own
			// page.
			boolean nosecondary = !registry.idIndex.tryGetValue(Integer.valueOf(table.getDepth()), pages);
			page = pages[0];
			if (nosecondary)
				page = (CodePage) registry.idIndex.get_Item(table.getCode());
			node.setSecondary(page);
		}

		// Adds or repoints names in nameIndex so that alternate names resolve to a page id.
		for (int ij = 0; ij < systemTables.length; ij++)
		{
			StringIntPair systemTable = systemTables[ij];
			CodePage[] pages = {page};
			boolean nopage = !registry.nameIndex.tryGetValue(systemTable.getName(), pages);
			CodePage namedPage = pages[0];
			if (nopage)
			{
				pages[0] = namedPage;
				// An unknown name is added only when its target id is registered, and is dropped
				// silently otherwise.
				boolean known = registry.idIndex.tryGetValue(systemTable.getIndex(), pages);
				page = pages[0];
				if (known)
				{
					registry.nameIndex.addItem(systemTable.getName(), page);
				}
			}
			else
			{
				pages[0] = namedPage;
				// A name that already exists is repointed only when it targets another id and that
				// id is registered. Because set_Item replaces the page, the name resolves to the
				// new page from then on.
				boolean replace = pages[0].getCodePage() != systemTable.getIndex() && registry.idIndex.tryGetValue(Integer.valueOf(systemTable.getIndex()), pages);
				page = pages[0];
				if (replace)
				{
					registry.nameIndex.set_Item(systemTable.getName(), page);
				}
			}
		}

		// Overrides the primary and secondary pages of the node whose alias matches each entry. A
		// page id that is not registered leaves the current value in place.
		for (int j = 0; j < eras.length; j++)
		{
			NameRange era = eras[j];
			CodecNode[] nodes = {node};
			boolean found = registry.aliasIndex.tryGetValue(era.getName(), nodes);
			node = nodes[0];
			if (found)
			{
				CodePage[] pages = {page};
				boolean hasPrimary = registry.idIndex.tryGetValue(era.getStart(), pages);
				CodePage primaryPage = pages[0];
				if (hasPrimary)
					node.setPrimary(primaryPage);
				pages[0] = primaryPage;
				boolean hasSecondary = registry.idIndex.tryGetValue(era.getLength(), pages);
				page = pages[0];
				if (hasSecondary)
					node.setSecondary(page);
			}
		}
		// Fills the tertiary page of provider nodes that no table reached, using the ANSI code
		// page from the provider's text info. That page is kept only when it is above 500 and is
		// the code of a table, and 1200 is used otherwise. For example, 1252 is kept, while 437,
		// 500 and 850 all become 1200.
		for (int in = 0; in < buffers.length; in++)
		{
			KeyComparerProvider buffer = buffers[in];
			node = (CodecNode) registry.codeIndex.get_Item(buffer.getId());
			if (node.getTertiary() == null)
			{
				int codepage1 = buffer.getTextInfo().getAnsiCodePage();
				if (codepage1 > 500)
				{
					boolean ok = false;
					for (int it = 0; it < tables.length; it++)
					{
						TableDescriptor table = tables[it];
						if (codepage1 == table.getCode())
						{
							ok = true;
							break;
						}
					}
					if (!ok)
					{
						codepage1 = 1200;
					}
				}
				else
				{
					codepage1 = 1200;
				}
				// Every table code was registered in the tables loop, so this lookup finds the
				// page for any code that passed the check above.
				page = (CodePage) registry.idIndex.get_Item(codepage1);
				node.setTertiary(page);
				// A child with the same tertiary page as its parent takes the parent's primary and
				// secondary, replacing any that eras set. Roots are skipped because they are their
				// own parent.
				if (node != node.getParent() && node.getTertiary() == node.getParent().getTertiary())
				{
					node.setPrimary(node.getParent().getPrimary());
					node.setSecondary(node.getParent().getSecondary());
				}
				// Anything still missing comes from the node that owns the tertiary page, which is
				// the table node set as owner earlier.
				if (node.getPrimary() == null)
				{
					node.setPrimary(page.getOwner().getPrimary());
				}
				if (node.getSecondary() == null)
				{
					node.setSecondary(page.getOwner().getSecondary());
				}
			}
		}
		// Fills locale nodes that still lack a tertiary page, taking it straight from the
		// descriptor. Unlike the provider loop, the parent only fills a primary or secondary that
		// is still null and never replaces one.
		for (int il = 0; il < locales.length; il++)
		{
			CodecDescriptor loc = locales[il];
			node = (CodecNode) registry.codeIndex.get_Item(loc.getId());
			if (node.getTertiary() == null)
			{
				int codepage1 = loc.getCodePage();
				page = (CodePage) registry.idIndex.get_Item(codepage1);
				node.setTertiary(page);
				CodePage[] pages = {null};
				boolean hasPrimary = registry.idIndex.tryGetValue(loc.getPrimaryCodePage(), pages);
				CodePage primaryPage = pages[0];
				if (hasPrimary)
					node.setPrimary(primaryPage);
				pages[0] = primaryPage;
				boolean hasSecondary = registry.idIndex.tryGetValue(loc.getSecondaryCodePage(), pages);
				CodePage secondaryPage = pages[0];
				if (hasSecondary)
					node.setSecondary(secondaryPage);
				if (node != node.getParent() && node.getTertiary() == node.getParent().getTertiary())
				{
					if (node.getPrimary() == null)
						node.setPrimary(node.getParent().getPrimary());
					if (node.getSecondary() == null)
						node.setSecondary(node.getParent().getSecondary());
				}
				if (node.getPrimary() == null)
					node.setPrimary(page.getOwner().getPrimary());
				if (node.getSecondary() == null)
					node.setSecondary(page.getOwner().getSecondary());
			}
		}
		// Pages not yet owned by a node, which means pages taken only from the encoding list, get
		// an owner here. If their codec loads and its code page is a table code, they take the
		// owner of that page, and otherwise the owner of page 1200.
		for (int ie = 0; ie < encodings.length; ie++)
		{
			EncodingInfo item = encodings[ie];
			page = (CodePage) registry.idIndex.get_Item(item.getCodePage());
			if (page.getOwner() == null)
			{
				int ownerCodePage = 1200;
				Encoding[] codecs = {null};
				boolean hasCodec = page.tryLoadEncoding(codecs);
				Encoding codec = codecs[0];
				if (hasCodec)
				{
					ownerCodePage = codec.getCodePage();
					boolean ok = false;
					for (int it = 0; it < tables.length; it++)
					{
						if (ownerCodePage == tables[it].getCode())
						{
							ok = true;
							break;
						}
					}
					if (!ok)
					{
						ownerCodePage = 1200;
					}
				}
				// Takes the owner of the chosen page, not the page itself.
				page.setOwner(((CodePage) registry.idIndex.get_Item(Integer.valueOf(ownerCodePage))).getOwner());
			}
		}
		// An alias pair takes effect only when both the page id and the alias name are registered.
		// It then overrides the owner that the previous loop chose.
		for (int ia = 0; ia < aliases.length; ia++)
		{
			IntStringPair pair = aliases[ia];
			CodePage[] pages = {page};
			CodecNode[] nodes = {node};
			boolean matched = registry.idIndex.tryGetValue(Integer.valueOf(pair.getCodePage()), pages) && registry.aliasIndex.tryGetValue(pair.getName(), nodes);
			page = pages[0];
			node = nodes[0];
			if (matched)
				page.setOwner(node);
		}
		// Picks the current node by the current provider's id, then the default provider's id, and
		// finally node 1033.
		CodecNode[] currentNodes = {registry.current};
		boolean nocurrent = !registry.codeIndex.tryGetValue(Integer.valueOf(KeyComparerProvider.getCurrent().getId()), currentNodes)
				&& !registry.codeIndex.tryGetValue(Integer.valueOf(KeyComparerProvider.getDefault().getId()), currentNodes);
		registry.current = currentNodes[0];
		if (nocurrent)
			registry.current = (CodecNode) registry.codeIndex.get_Item(1033);
		// Runs after the provider-based choice, so a given alias always wins.
		if (alias != null)
			registry.current = (CodecNode) registry.aliasIndex.get_Item(alias);
		// Ranks the whole CodePageTable, since no preferred list is given, for the node just
		// chosen.
		registry.codePageOrder = CodePages.buildCodePageOrder(registry.current, null);
		// The ranked list is stored on the root node, and buildRegistry returns only after the
		// current node has had getOrComputeTable called with the finished registry.
		unicodeNode.setTable(registry.codePageOrder);
		registry.current.getOrComputeTable(registry);

		return registry;
	}
}
