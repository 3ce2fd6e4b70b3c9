/*
 * Builds, once when the class loads, an in-memory table of time zone rules from an archive of text
 * files, and answers lookups by zone id, alias or display name. The static block first runs
 * loadResources, which sends each archive entry to a parser chosen by its name, filling the shared
 * static maps and ruleList. resolveZoneRules then gives each zone in zonesById a display name and
 * abbreviation from ruleList and chains each of its ZoneRules from the previous rule's end. The
 * find methods only read these tables, plus missCache, which findZoneById fills; getUtc builds a
 * separate zone lazily.
 */
package com.aspose.email;

import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.util.Iterator;
import java.util.TimeZone;

class RuleCache {
	
	/**
	 * indexOf on a zone line's first token picks the branch in parseZoneSection: 0 for a labelled
	 * row, 1 for an alias, 2 for the start of a zone; any other token makes the line ignored.
	 */
	private static final StringLookup zoneIdentity = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));
	// ids already known to match no zone
	private static final LookupTable missCache = new LookupTable();
	private static final String dataFileName = StringDecoder.decode(new byte[] {});
	private static final String standardNameFile = StringDecoder.decode(new byte[] {});
	private static final String daylightNameFile = StringDecoder.decode(new byte[] {});
	/**
	 * Maps the third token of an alias line to its second token; findZone tries it only when no
	 * zone has the id itself.
	 */
	private static final SortedList aliasMap = new SortedList(StringComparerBase.getInvariant());
	/**
	 * EntryCollections in insertion order, one per distinct first token, shared by parseRuleNames
	 * and parseRuleLines; resolveZoneRules searches it in this order, so the first collection
	 * holding a zone id supplies that zone's names.
	 */
	private static final List ruleList = new List();
	/**
	 * Label to a list of ProcessInfo rows; a ZoneRule whose key is such a label takes its saving
	 * from findMatchingRule over this list instead of from an offset text.
	 */
	private static final SortedList zonesByName = new SortedList(StringComparerBase.getInvariant());
	/**
	 * Zone id to its TimeZoneRules, filled by zone-start lines; the table every find method
	 * finally reads.
	 */
	private static final SortedList zonesById = new SortedList(StringComparerBase.getInvariant());
	/**
	 * Key is a line's second token and value its first, with the first line for a key winning;
	 * findZoneFallback consults it before secondaryAliases.
	 */
	private static final SortedList displayAliases = new SortedList(StringComparerBase.getInvariant());
	private static final SortedList secondaryAliases = new SortedList(StringComparerBase.getInvariant());

	static {
		loadResources();
		resolveZoneRules();
	}

	static SortedList getZonesByName() {
		return zonesByName;
	}

	/**
	 * Tries the id of SystemZones' primary zone, then that of its fallback zone. When both miss,
	 * zone holds the fallback zone, so the ArgumentException reports its raw offset as a TimeSpan
	 * string together with the JVM default zone id.
	 */
	public static TimeZoneRules getLocalZone() {
		TimeZone zone;
		TimeZoneRules rules;
		if ((rules = findZone((zone = SystemZones.getPrimaryZone()).getID())) == null)
			rules = findZone((zone = SystemZones.getFallbackZone()).getID());
		if (rules == null) {
			int rawOffset;
			String s = TimeSpan.fromMilliseconds(rawOffset = zone.getRawOffset()).toString();
			throw new ArgumentException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}), new Object[] { s,
							TimeZone.getDefault().getID() }));
		}
		return rules;
	}

	/**
	 * The archive stream and every entry reader are disposed in finally blocks, so a parser that
	 * throws still releases them.
	 */
	private static void loadResources() {
		Stream stream = ResourceStreams.openStream(ResourceStreams.zoneDataPath);
		try {
			IGenericEnumerable enumerable;
			for (ArchiveEntry entry : (Iterable<ArchiveEntry>) (enumerable = ResourceStreams.readEntries(stream))) {
				StreamReader reader = new StreamReader(entry.getStream());
				try {
					String name;
					// An entry name without an extension is a zone section and becomes the section
					// name; other entries are matched by file name, ignoring case, against four
					// fixed names, and an entry matching none is skipped.
					if (StringFormatter.isNullOrEmpty(PathHelper.getExtension(name = entry.getName()))) {
						parseZoneSection(reader, name);
					} else if (StringFormatter.compare(PathHelper.getFileName(name),
							StringDecoder.decode(new byte[] {}),
							true) == 0) {
						parseRuleNames(reader);
					} else if (StringFormatter.compare(PathHelper.getFileName(name),
							StringDecoder.decode(new byte[] {}),
							true) == 0) {
						parseRuleLines(reader);
					} else if (StringFormatter.compare(
							PathHelper.getFileName(name), StringDecoder.decode(new byte[] {}), true) == 0) {
						parseDisplayAliases(reader);
					} else if (StringFormatter.compare(PathHelper.getFileName(name),
							StringDecoder.decode(new byte[] {}), true) == 0) {
						parseSecondaryAliases(reader);
					}
				} finally {
					reader.dispose();
				}
			}
		} finally {
			if (stream != null)
				stream.dispose();
		}
	}

	/**
	 * Counts lines from 1, blank lines included, and stores the count on each record so the
	 * ArgumentException in resolveZoneRules can report the section name and line.
	 */
	private static void parseZoneSection(StreamReader reader, String name) {
		if (reader == null)
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		// True after a zone line that addRuleEntry reports as continued; following non-blank lines
		// then skip the first-token switch and are added to rules until addRuleEntry returns
		// false.
		boolean continued = false;
		TimeZoneRules rules = null;
		int lineNo = 0;
		String line;
		while ((line = reader.readLine()) != null) {
			lineNo++;
			List tokens;
			if (StringFormatter.isNullOrEmpty(line) || (tokens = TimeZoneRuleParser.splitTokens(line, -1)) == null
					|| tokens.size() == 0)
				continue;
			if (continued) {
				// The one-element array lets addRuleEntry hand back a different rules object,
				// which is copied into rules for the next continuation line.
				TimeZoneRules[] holder = { rules };
				continued = TimeZoneRuleParser.addRuleEntry(tokens, holder, true);
				rules = holder[0];
				continue;
			}
			switch (zoneIdentity.indexOf((String) tokens.get_Item(0))) {
			case 0: {
				// Expects ten tokens; the row, tagged with the section name and line number, is
				// appended to its label's list, which is created on the label's first row.
				DebugAssert.assertTrue(tokens.size() == 10);
				ProcessInfo info;
				(info = TimeZoneRuleParser.parseRule(tokens)).setSummary(name);
				info.setCount(lineNo);
				if (!zonesByName.containsKey(info.getLabel()))
					zonesByName.addItem(info.getLabel(), new List());
				((List) zonesByName.get_Item(info.getLabel())).addItem(info);
				break;
			}
			case 1: {
				DebugAssert.assertTrue(tokens.size() == 3);
				aliasMap.addItem(tokens.get_Item(2), tokens.get_Item(1));
				break;
			}
			case 2: {
				TimeZoneRules newZone;
				(newZone = new TimeZoneRules()).setName(name);
				newZone.setOffset(lineNo);
				TimeZoneRules[] holder = { newZone };
				continued = TimeZoneRuleParser.addRuleEntry(tokens, holder, false);
				TimeZoneRules zone = holder[0];
				zonesById.addItem(zone.getId(), zone);
				rules = zone;
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Each line must give exactly two tokens, a key and a tag. A linear search of ruleList finds
	 * the collection with that key or a new one is appended, and its tag is set, so a later line
	 * with the same key overwrites the tag.
	 */
	private static void parseRuleNames(StreamReader reader) {
		if (reader == null)
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		String line;
		while ((line = reader.readLine()) != null) {
			List tokens;
			if (StringFormatter.isNullOrEmpty(line) || (tokens = TimeZoneRuleParser.splitTokens(line, 2)) == null
					|| tokens.size() != 2)
				continue;
			EntryCollection match = null;
			Iterator iterator = ruleList.iterator();
			while (iterator.hasNext()) {
				EntryCollection candidate;
				if (StringFormatter.areEqual((candidate = (EntryCollection) iterator.next()).getKey(),
						(String) tokens.get_Item(0))) {
					match = candidate;
					break;
				}
			}
			if (match == null) {
				EntryCollection created;
				(created = new EntryCollection((String) tokens.get_Item(0))).setTag((String) tokens.get_Item(1));
				ruleList.addItem(created);
			} else {
				match.setTag((String) tokens.get_Item(1));
			}
		}
	}

	/**
	 * Lines need at least three tokens; the collection for the first token is found or created as
	 * in parseRuleNames. For tokens [a, b, c] addEntry gets (c, b, ""), and a fourth token
	 * replaces the empty string.
	 */
	private static void parseRuleLines(StreamReader reader) {
		if (reader == null)
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		String line;
		while ((line = reader.readLine()) != null) {
			List tokens;
			if (StringFormatter.isNullOrEmpty(line) || (tokens = TimeZoneRuleParser.splitTokens(line, 4)) == null
					|| tokens.size() < 3)
				continue;
			EntryCollection match = null;
			Iterator iterator = ruleList.iterator();
			while (iterator.hasNext()) {
				EntryCollection candidate;
				if (StringFormatter.areEqual((candidate = (EntryCollection) iterator.next()).getKey(),
						(String) tokens.get_Item(0))) {
					match = candidate;
					break;
				}
			}
			if (match == null) {
				match = new EntryCollection((String) tokens.get_Item(0));
				ruleList.addItem(match);
			}
			match.addEntry((String) tokens.get_Item(2), (String) tokens.get_Item(1),
					tokens.size() > 3 ? (String) tokens.get_Item(3) : StringFormatter.empty);
		}
	}

	/**
	 * Each usable line maps its second token to its first; a key seen again keeps its first value.
	 */
	private static void parseDisplayAliases(StreamReader reader) {
		if (reader == null)
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		String line;
		while ((line = reader.readLine()) != null) {
			List tokens;
			if (StringFormatter.isNullOrEmpty(line) || (tokens = TimeZoneRuleParser.splitTokens(line, 2)) == null
					|| tokens.size() < 2)
				continue;
			if (!displayAliases.containsKey(tokens.get_Item(1)))
				displayAliases.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}

	/**
	 * Same line format and first-wins rule as parseDisplayAliases, filling secondaryAliases.
	 */
	private static void parseSecondaryAliases(StreamReader reader) {
		if (reader == null)
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		String line;
		while ((line = reader.readLine()) != null) {
			List tokens;
			if (StringFormatter.isNullOrEmpty(line) || (tokens = TimeZoneRuleParser.splitTokens(line, 2)) == null
					|| tokens.size() < 2)
				continue;
			if (!secondaryAliases.containsKey(tokens.get_Item(1)))
				secondaryAliases.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}

	/**
	 * For each zone, first takes the display name and abbreviation from the first ruleList triple
	 * whose value equals the zone id, then walks the zone's rules in order, starting each at the
	 * previous rule's end (minRange for the first) so the ranges join without gaps.
	 */
	private static void resolveZoneRules() {
		for (TimeZoneRules zone : (Iterable<TimeZoneRules>) zonesById.getValues()) {
			TransitionTime previousRange = TransitionTime.minRange;
			// Saving carried across this zone's rules: a fixed-offset rule sets it, a '-' rule
			// resets it to zero, and a named rule replaces it only when findMatchingRule finds a
			// row. For rules [-, k, R] with k an offset text, the first ends with zero saving, the
			// second with k's saving, and R keeps k's saving if no row matches.
			TimeSpan span = TimeSpan.Zero.Clone();
			for (int i = 0; i < ruleList.size(); i++) {
				// Checked before each collection, so the search stops after the first match and is
				// skipped when the zone already has a display name.
				if (!StringFormatter.isNullOrEmpty(zone.getDisplayName()))
					break;
				EntryCollection entry;
				java.util.Iterator iterator = (entry = (EntryCollection) ruleList.get_Item(i)).getEntries().iterator();
				while (iterator.hasNext()) {
					StringTriple triple;
					if (StringFormatter.areEqual((triple = (StringTriple) iterator.next()).value, zone.getId())) {
						zone.setDisplayName(triple.key);
						zone.setAbbreviation(triple.label);
						break;
					}
				}
			}
			for (ZoneRule rule : (Iterable<ZoneRule>) zone.getRules()) {
				// A key that is neither '-' nor a label in zonesByName is read as a fixed offset;
				// a format containing '%' is then rejected, naming the zone id, section name and
				// line number.
				if (!"-".equals(rule.getKey()) && !zonesByName.containsKey(rule.getKey())) {
					rule.setSaving(TimeZoneRuleParser.parseOffset(rule.getKey()).Clone());
					if (StringFormatter.contains(rule.getFormat(), "%"))
						throw new ArgumentException(StringFormatter.concatAll(new String[] {
								StringDecoder.decode(new byte[] {}),
								zone.getId(), "(", zone.getName(), ",", IntFormatter.format(zone.getOffset()), ")" }));
				}
				rule.setStart(previousRange.copy());
				// A rule without an until date runs to maxRange; otherwise each end is the until
				// date converted with the zone's bias and the saving in force, and it stores both.
				if (rule.getUntil() == null) {
					rule.setEnd(TransitionTime.maxRange.copy());
				} else if ("-".equals(rule.getKey())) {
					TimeSpan.Zero.CloneTo(span);
					rule.setEnd(
							new TransitionTime(
									TimeZoneRuleParser.convertTransition(rule.getUntil(), rule.getUntil().getTimeKind(),
											rule.getBias().Clone(), span.Clone(), 1L).Clone(),
									rule.getBias().Clone(), span.Clone()));
				} else if (!zonesByName.containsKey(rule.getKey())) {
					rule.setEnd(new TransitionTime(
							TimeZoneRuleParser
									.convertTransition(rule.getUntil(), rule.getUntil().getTimeKind(),
											rule.getBias().Clone(), rule.getSaving().Clone(), 1L)
									.Clone(),
							rule.getBias().Clone(), rule.getSaving().Clone()));
					rule.getSaving().CloneTo(span);
				} else {
					ProcessInfo info;
					// Looks up a row among the label's rows using the until date, start and bias;
					// if one is found, its elapsed value becomes the saving.
					if ((info = TimeZoneRules.findMatchingRule((List) zonesByName.get_Item(rule.getKey()),
							rule.getUntil(), rule.getStart(), rule.getBias().Clone())) != null)
						info.getElapsed().CloneTo(span);
					rule.setEnd(new TransitionTime(
							TimeZoneRuleParser.convertTransition(rule.getUntil(), rule.getUntil().getTimeKind(),
									rule.getBias().Clone(), span.Clone(), 1L).Clone(),
							rule.getBias().Clone(), span.Clone()));
				}
				// The next rule starts where this one ends.
				previousRange = rule.getEnd();
			}
		}
	}

	/**
	 * Gets the rules of the local time zone (the same as {@link #getLocalZone()}).
	 */
	public static TimeZoneRules getDefault() {
		return getLocalZone();
	}

	/**
	 * Gets the rules of the local time zone (the same as {@link #getLocalZone()}).
	 */
	public static TimeZoneRules getDefaultRules() {
		return getLocalZone();
	}

	/**
	 * Finds the rules of a zone by its id or an alias of it (the same as {@link #findZone(String)}).
	 */
	public static TimeZoneRules find(String id) {
		return findZone(id);
	}

	/**
	 * Finds the rules of a zone by its id, an alias or a display name (the same as
	 * {@link #findZoneFallback(String)}).
	 */
	public static TimeZoneRules findByName(String name) {
		return findZoneFallback(name);
	}

	/**
	 * Gets rules for coordinated universal time: one line with no offset and no daylight saving,
	 * in force from the first to the last representable time.
	 */
	public static synchronized TimeZoneRules getUtc() {
		// Built on first call and reused; the method is synchronized so concurrent first calls
		// share one instance. The zone is never added to zonesById, so findZone does not return
		// it.
		if (utcZone == null) {
			TimeZoneRules zone = new TimeZoneRules();
			zone.setId(TimeZone.getTimeZone(java.time.ZoneOffset.UTC).getID());
			zone.setName(zone.getId());
			ZoneRule rule = new ZoneRule();
			rule.setKey("-");
			rule.setStart(TransitionTime.minRange.copy());
			rule.setEnd(TransitionTime.maxRange.copy());
			zone.getRules().addItem(rule);
			utcZone = zone;
		}
		return utcZone;
	}

	private static TimeZoneRules utcZone;

	/**
	 * Finds the rules of a zone by its id or an alias of it (the same as {@link #findZone(String)}).
	 */
	public static TimeZoneRules getCached(String id) {
		return findZone(id);
	}

	/**
	 * Finds the rules of a zone by its id, an alias or a display name (the same as
	 * {@link #findZoneFallback(String)}).
	 */
	public static TimeZoneRules load(String id) {
		return findZoneFallback(id);
	}

	/**
	 * Null or empty ids throw ArgumentNullException. The id is tried directly, then through
	 * aliasMap; null means neither matched.
	 */
	public static TimeZoneRules findZone(String id) {
		if (StringFormatter.isNullOrEmpty(id))
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		TimeZoneRules rules;
		String alias;
		if ((rules = findZoneById(id)) == null && !StringFormatter.isNullOrEmpty(alias = lookupAlias(id, aliasMap)))
			rules = findZoneById(alias);
		return rules;
	}

	/**
	 * An empty id throws ArgumentException here, unlike findZone. Display aliases are tried before
	 * secondary ones, and each result goes back through findZone, so aliasMap still applies to it.
	 */
	public static TimeZoneRules findZoneFallback(String id) {
		if (StringFormatter.isNullOrEmpty(id))
			throw new ArgumentException("");
		TimeZoneRules rules;
		if ((rules = findZone(id)) == null) {
			String alias;
			if (!StringFormatter.isNullOrEmpty(alias = lookupAlias(id, displayAliases)))
				rules = findZone(alias);
			String alias2;
			if (rules == null && !StringFormatter.isNullOrEmpty(alias2 = lookupAlias(id, secondaryAliases)))
				rules = findZone(alias2);
		}
		return rules;
	}

	/**
	 * Exact key lookup first; otherwise scans every pair and returns the value of the first whose
	 * key or value equals, ignoring case, the id, the id after a fixed substring replacement, or
	 * the id with '-' turned into '_'. A match on the value returns that value, so a target id
	 * resolves to itself. Example: "ab-cd" misses the exact lookup and matches key "AB_CD" through
	 * the underscored form. Null if nothing matches.
	 */
	private static String lookupAlias(String id, SortedList list) {
		String[] holder = { null };
		boolean found = list.tryGetValue(id, holder);
		String mapped = holder[0];
		if (found)
			return mapped;
		String s2 = StringFormatter.replace(id, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		String underscoredId = StringFormatter.replace(id, "-", "_");
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			KeyValuePair pair;
			String key = (String) (pair = (KeyValuePair) iterator.next()).getKey();
			String value = (String) pair.getValue();
			if (StringMatchUtils.equalsIgnoreCase(key, id) || StringMatchUtils.equalsIgnoreCase(key, s2)
					|| StringMatchUtils.equalsIgnoreCase(key, underscoredId) || StringMatchUtils.equalsIgnoreCase(value, id)
					|| StringMatchUtils.equalsIgnoreCase(value, s2) || StringMatchUtils.equalsIgnoreCase(value, underscoredId))
				return value;
		}
		return null;
	}

	/**
	 * Exact lookup first, then, unless missCache already holds the id, a case-insensitive scan of
	 * all zone ids. Only failed scans are cached; nothing here removes an entry, so a miss skips
	 * the scan on every later call.
	 */
	private static TimeZoneRules findZoneById(String id) {
		TimeZoneRules[] holder = { null };
		boolean found = zonesById.tryGetValue(id, holder);
		TimeZoneRules rules = holder[0];
		if (found)
			return rules;
		Boolean missed;
		if ((missed = (Boolean) missCache.get(id)) != null && missed)
			return null;
		// For id "x-y" and a stored key "X_Y", the exact lookup misses but "x_y" equals the key
		// ignoring case, so that zone is returned.
		String underscored = StringFormatter.replace(id, "-", "_");
		Iterator iterator = zonesById.getKeys().iterator();
		while (iterator.hasNext()) {
			String key;
			if (StringMatchUtils.equalsIgnoreCase(key = (String) iterator.next(), id)
					|| StringMatchUtils.equalsIgnoreCase(key, underscored))
				return (TimeZoneRules) zonesById.get_Item(key);
		}
		missCache.put(id, Boolean.TRUE);
		return null;
	}
}
