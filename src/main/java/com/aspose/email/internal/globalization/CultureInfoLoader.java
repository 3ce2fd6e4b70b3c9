/*
 * Loads, caches and describes cultures identified by integer ids. getCultureInfo returns a cached
 * CultureInfo when one exists; otherwise it finds the entry named after the id in a packed
 * resource, parses it as XML, and copies the root's attributes and its DateTimeFormat and
 * NumberFormat children into CultureInfo fields. A group of private helpers pulls single texts,
 * text lists, integer lists and keyed pattern lists out of the DOM by tag name. Four static tables
 * are filled once at class initialization and answer three questions: which calendar an id uses by
 * default, which calendars it may use, and how ids map between specific and neutral forms. Only
 * the culture cache is locked; the private tables are written only by the static initializer.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.internal.calendar.GregorianCalendar;
import com.aspose.email.internal.calendar.HebrewCalendar;
import com.aspose.email.internal.calendar.JapaneseCalendar;
import com.aspose.email.internal.calendar.KoreanCalendar;
import com.aspose.email.internal.calendar.PersianCalendar;
import com.aspose.email.internal.calendar.TaiwanCalendar;
import com.aspose.email.internal.calendar.ThaiBuddhistCalendar;
import com.aspose.email.internal.calendar.UmAlQuraCalendar;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.ms.core.resources.PakReader;
import com.aspose.email.internal.ms.core.resources.ResourceEntry;
import com.aspose.email.internal.ms.core.resources.ResourcesLoader;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.io.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * All members are static, so all state lives in the class-wide maps below, shared by every caller
 * in the process.
 */
public final class CultureInfoLoader {
	/**
	 * Holds each successfully parsed CultureInfo under the id it was requested with. Entries are
	 * never removed, so a loaded culture lives as long as the class. All access goes through
	 * getCultureInfo, which synchronizes on this map because HashMap itself does no locking.
	 */
	private static final HashMap<Integer, CultureInfo> cultureCache = new HashMap<Integer, CultureInfo>();

	// default calendar per culture id
	private static final HashMap<Integer, Calendar> calendars = new HashMap<Integer, Calendar>();
	// optional calendars per culture id
	private static final HashMap<Integer, Calendar[]> calendarLists = new HashMap<Integer, Calendar[]>();

	// culture id to its parent culture id
	private static final HashMap<Integer, Integer> neutralIds = new HashMap<Integer, Integer>();
	// neutral culture id to its default specific culture id
	private static HashMap<Integer, Integer> specificIds = new HashMap<Integer, Integer>();

	/**
	 * Unboxes the Integer stored in neutralIds, so an id with no entry throws NullPointerException
	 * rather than returning a default. Example: getNeutralId(3082) returns 10, and
	 * getNeutralId(10) returns 127.
	 */
	public static int getNeutralId(int cultureId) {
		return neutralIds.get(cultureId);
	}

	/**
	 * Unboxes the value stored in specificIds the same way, so only the neutral ids listed at the
	 * end of the static block are accepted. Example: getSpecificId(10) returns 3082.
	 */
	public static int getSpecificId(int cultureId) {
		return specificIds.get(cultureId);
	}

	/**
	 * The first call for an id parses its resource and stores the result; later calls only read
	 * the cache and return that same object. Because the object is shared, a change one caller
	 * makes to it is seen by every later caller for that id.
	 */
	public static CultureInfo getCultureInfo(int lcid) {
		// Holding one lock across check, load and store means two threads asking for the same
		// uncached id cannot both parse it and store different objects. The cost is that a slow
		// parse of one id also blocks lookups of every other id, including ids that are already
		// cached.
		synchronized (cultureCache) {
			if (!cultureCache.containsKey(lcid)) {
				CultureInfo ci = loadCultureInfo(lcid);
				// A null here covers two cases: no resource entry for the id, and an XML root that
				// is not a CultureInfo element. Both are reported with the entry name; for
				// example, lcid 1033 gives "1033.xml". Nothing is cached on failure, so a later
				// call tries the load again.
				if (ci == null) {
					throw new FileNotFoundException(lcid + ".xml");
				}
				cultureCache.put(lcid, ci);
			}
			return cultureCache.get(lcid);
		}
	}

	/**
	 * Loads the packed resource anew on each call. getCultureInfo calls this only on a cache miss,
	 * so each id that loads successfully is parsed once. Any failed load is parsed again on the
	 * next request.
	 */
	private static CultureInfo loadCultureInfo(int lcid) {
		Stream stream = ResourcesLoader.loadResource("System.Globalization", "patterns.dat");
		// The entry name is the decimal id followed by ".xml". When findEntry gives back null, the
		// method returns null instead of throwing, and getCultureInfo decides how to report it.
		ResourceEntry resource = PakReader.findEntry(stream, lcid + ".xml");
		if (resource == null) {
			return null;
		}
		// From this point a malformed entry ends in the RuntimeException thrown by parseDocument,
		// not in a null result.
		Element root = parseDocument(resource);
		return readCultureInfo(root);
	}

	/**
	 * Parses the entry into a DOM tree and returns only its root element, which holds everything
	 * the readers below need. Every checked or runtime failure is caught and rethrown as an
	 * unchecked RuntimeException, so callers never see a checked exception from here.
	 */
	private static Element parseDocument(ResourceEntry resource) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// external entities and DTDs are never resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If the parser in use does not recognize one of these feature names, setFeature
			// throws ParserConfigurationException. The catch below turns that into a
			// RuntimeException, so the culture cannot be loaded at all on such a parser.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// DocumentBuilder.parse reads from a java.io.InputStream, so the entry's stream is
			// adapted with toInputStream before parsing.
			Document doc = builder.parse(resource.getStream().toInputStream());
			return doc.getDocumentElement();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads Name, LCID and IsNeutralCulture from the root element. For cultures that are not
	 * neutral, it also fills the two format objects from the root's children. The lcid stored is
	 * the one written in the file, while getCultureInfo caches the object under the id it was
	 * asked for.
	 */
	private static CultureInfo readCultureInfo(Element root) {
		if (root.getTagName().equals("CultureInfo")) {
			CultureInfo ci = new CultureInfo();
			ci.name = root.getAttribute("Name");
			// DOM getAttribute returns an empty string for a missing attribute, so a root without
			// LCID makes parseInt throw NumberFormatException and aborts the load.
			ci.lcid = Integer.parseInt(root.getAttribute("LCID"));
			// Boolean.parseBoolean yields true only for the text "true" in any letter case. Any
			// other value, including an absent attribute, yields false, so such a culture is
			// treated as specific and its format children are parsed.
			ci.neutral = Boolean.parseBoolean(root.getAttribute("IsNeutralCulture"));
			// Neutral cultures skip this block entirely and keep whatever dateTimeFormat and
			// numberFormat new CultureInfo() put there.
			if (!ci.neutral) {
				// Only direct children of the root are scanned, and text and comment nodes are
				// skipped by the type check. If DateTimeFormat or NumberFormat appears more than
				// once, the last one wins. If one is absent, that field keeps its constructor
				// value.
				NodeList list = root.getChildNodes();
				for (int i = 0; i < list.getLength(); i++) {
					Node n = list.item(i);
					if (n.getNodeType() == Node.ELEMENT_NODE) {
						if (((Element) n).getTagName().equals("DateTimeFormat")) {
							ci.dateTimeFormat = readDateTimeFormat((Element) n);
						} else if (((Element) n).getTagName().equals("NumberFormat")) {
							ci.numberFormat = readNumberFormat((Element) n);
						}
					}
				}
			}
			return ci;
		}
		// A root with any other tag name gives null, and getCultureInfo reports that the same way
		// as a missing entry.
		return null;
	}

	/**
	 * Creates a throwaway CultureInfo only to obtain its NumberFormatInfo instance, overwrites
	 * that instance's fields from the XML, and returns it for the real CultureInfo to adopt. This
	 * relies on new CultureInfo() supplying a non-null numberFormat. Each value is looked up by
	 * tag name anywhere below root, and the first match in document order is used. A required tag
	 * that is absent makes getElementText throw NullPointerException, so one missing field aborts
	 * the whole culture.
	 */
	private static NumberFormatInfo readNumberFormat(Element root) {
		CultureInfo ci = new CultureInfo();
		NumberFormatInfo numberFormat = ci.numberFormat;
		// Integer fields go through parseInt, so an empty or non-numeric text throws
		// NumberFormatException. For example, <CurrencyDecimalDigits>2</CurrencyDecimalDigits>
		// stores 2, and no range check is applied.
		numberFormat.currencyDecimalDigits = Integer.parseInt(getElementText(root, "CurrencyDecimalDigits"));
		numberFormat.currencyDecimalSeparator = getElementText(root, "CurrencyDecimalSeparator");
		numberFormat.currencyGroupSeparator = getElementText(root, "CurrencyGroupSeparator");
		numberFormat.currencyNegativePattern = Integer.parseInt(getElementText(root, "CurrencyNegativePattern"));
		numberFormat.currencyPositivePattern = Integer.parseInt(getElementText(root, "CurrencyPositivePattern"));
		numberFormat.currencySymbol = getElementText(root, "CurrencySymbol");
		numberFormat.numberDecimalDigits = Integer.parseInt(getElementText(root, "NumberDecimalDigits"));
		numberFormat.numberDecimalSeparator = getElementText(root, "NumberDecimalSeparator");
		numberFormat.numberGroupSeparator = getElementText(root, "NumberGroupSeparator");
		numberFormat.numberNegativePattern = Integer.parseInt(getElementText(root, "NumberNegativePattern"));
		numberFormat.percentDecimalDigits = Integer.parseInt(getElementText(root, "PercentDecimalDigits"));
		numberFormat.percentDecimalSeparator = getElementText(root, "PercentDecimalSeparator");
		numberFormat.percentGroupSeparator = getElementText(root, "PercentGroupSeparator");
		numberFormat.percentNegativePattern = Integer.parseInt(getElementText(root, "PercentNegativePattern"));
		numberFormat.percentPositivePattern = Integer.parseInt(getElementText(root, "PercentPositivePattern"));
		numberFormat.percentSymbol = getElementText(root, "PercentSymbol");
		numberFormat.nanSymbol = getElementText(root, "NaNSymbol");
		numberFormat.negativeInfinitySymbol = getElementText(root, "NegativeInfinitySymbol");
		numberFormat.positiveInfinitySymbol = getElementText(root, "PositiveInfinitySymbol");
		numberFormat.negativeSign = getElementText(root, "NegativeSign");
		numberFormat.positiveSign = getElementText(root, "PositiveSign");
		numberFormat.perMilleSymbol = getElementText(root, "PerMilleSymbol");
		// NativeDigits keeps each NativeDigit's text as a string, in document order and with no
		// check on how many there are. The group-size arrays that follow are built the same way by
		// getElementInts, one int per item element.
		numberFormat.nativeDigits = getElementTexts(root, "NativeDigits/NativeDigit");
		numberFormat.numberGroupSizes = getElementInts(root, "NumberGroupSizes/NumberGroupSize");
		numberFormat.numberGroupSizes = getElementInts(root, "NumberGroupSizes/NumberGroupSize");
		numberFormat.percentGroupSizes = getElementInts(root, "PercentGroupSizes/PercentGroupSize");
		numberFormat.currencyGroupSizes = getElementInts(root, "CurrencyGroupSizes/CurrencyGroupSize");
		return numberFormat;
	}

	/**
	 * Uses the same throwaway-owner approach as readNumberFormat, here taking the
	 * DateTimeFormatInfo of a new CultureInfo and filling it field by field. Single values come
	 * from the first matching descendant of root in document order, and list values come from the
	 * direct item children of their container. As in readNumberFormat, a missing required tag or a
	 * bad number aborts the load with an exception.
	 */
	private static DateTimeFormatInfo readDateTimeFormat(Element root) {
		CultureInfo ci = new CultureInfo();
		DateTimeFormatInfo dateTimeFormat = ci.dateTimeFormat;
		// Both values are kept as plain ints parsed from text. Nothing here checks them against a
		// valid range, so whatever number the XML holds is stored.
		dateTimeFormat.firstDayOfWeek = Integer.parseInt(getElementText(root, "FirstDayOfWeek"));
		dateTimeFormat.calendarWeekRule = Integer.parseInt(getElementText(root, "CalendarWeekRule"));
		// Each name array keeps exactly the count and order found in the XML. Nothing checks that,
		// for example, a month list has a particular length.
		dateTimeFormat.eraNames = getElementTexts(root, "EraNames/EraName");
		dateTimeFormat.abbreviatedEraNames = getElementTexts(root, "AbbreviatedEraNames/AbbreviatedEraName");
		dateTimeFormat.abbreviatedDayNames = getElementTexts(root, "AbbreviatedDayNames/AbbreviatedDayName");
		dateTimeFormat.abbreviatedMonthGenitiveNames = getElementTexts(root,
				"AbbreviatedMonthGenitiveNames/AbbreviatedMonthGenitiveName");
		dateTimeFormat.abbreviatedMonthNames = getElementTexts(root, "AbbreviatedMonthNames/AbbreviatedMonthName");
		dateTimeFormat.dayNames = getElementTexts(root, "DayNames/DayName");
		dateTimeFormat.monthGenitiveNames = getElementTexts(root, "MonthGenitiveNames/MonthGenitiveName");
		dateTimeFormat.monthNames = getElementTexts(root, "MonthNames/MonthName");
		dateTimeFormat.shortestDayNames = getElementTexts(root, "ShortestDayNames/ShortestDayName");
		dateTimeFormat.amDesignator = getElementText(root, "AMDesignator");
		dateTimeFormat.pmDesignator = getElementText(root, "PMDesignator");
		dateTimeFormat.dateSeparator = getElementText(root, "DateSeparator");
		dateTimeFormat.timeSeparator = getElementText(root, "TimeSeparator");
		dateTimeFormat.fullDateTimePattern = getElementText(root, "FullDateTimePattern");
		dateTimeFormat.longDatePattern = getElementText(root, "LongDatePattern");
		dateTimeFormat.longTimePattern = getElementText(root, "LongTimePattern");
		dateTimeFormat.shortDatePattern = getElementText(root, "ShortDatePattern");
		dateTimeFormat.shortTimePattern = getElementText(root, "ShortTimePattern");
		dateTimeFormat.rfc1123Pattern = getElementText(root, "RFC1123Pattern");
		dateTimeFormat.sortableDateTimePattern = getElementText(root, "SortableDateTimePattern");
		dateTimeFormat.universalSortableDateTimePattern = getElementText(root, "UniversalSortableDateTimePattern");
		dateTimeFormat.monthDayPattern = getElementText(root, "MonthDayPattern");
		dateTimeFormat.yearMonthPattern = getElementText(root, "YearMonthPattern");
		// This flat list keeps every pattern string but loses any grouping by format letter. The
		// grouped form is built by the next call.
		dateTimeFormat.allDateTimePatterns = getElementTexts(root, "AllDateTimePatterns/DateTimePattern");
		// A three-segment path is needed here: container, one group element per format letter, and
		// the pattern elements inside each group.
		dateTimeFormat.allStandardDateTimePatterns = getStandardPatterns(root,
				"AllStandardDateTimePatterns/StandardDateTimePattern/DateTimePattern");
		return dateTimeFormat;
	}

	/**
	 * path is passed unchanged to getElementsByTagName as a single tag name, so a value containing
	 * '/' would match nothing. The first matching descendant in document order supplies the text.
	 * If no element matches, item(0) is null and getNodeText throws NullPointerException.
	 */
	private static String getElementText(Element parent, String path) {
		return getNodeText(parent.getElementsByTagName(path).item(0));
	}

	/**
	 * Splits path into a container tag and an item tag; for example, "DayNames/DayName" gives
	 * container DayNames and item DayName. The container is the first DayNames anywhere below
	 * parent, but items are taken only from its direct children, in document order. So
	 * <DayNames><DayName>A</DayName><DayName>B</DayName></DayNames> yields {"A","B"}. An empty
	 * container gives an empty array, and a missing one makes p null so getChildNodes throws.
	 * Segments after the second are ignored.
	 */
	private static String[] getElementTexts(Element parent, String path) {
		String[] parts = StringFormatter.split(path, '/');
		List<String> list = new ArrayList<String>();
		// The cast holds because getElementsByTagName returns only elements. The result is null
		// when no container exists.
		Element p = (Element) parent.getElementsByTagName(parts[0]).item(0);
		NodeList childs = p.getChildNodes();
		for (int i = 0; i < childs.getLength(); i++) {
			Node n = childs.item(i);
			// Whitespace between items is parsed as text nodes, so the node-type test keeps only
			// elements. Elements under the container with another name are skipped without error.
			if (n.getNodeType() == Node.ELEMENT_NODE && ((Element) n).getTagName().equals(parts[1])) {
				list.add(getNodeText(n));
			}
		}
		// Passing a zero-length array lets toArray allocate a String[] of the exact size.
		return list.toArray(new String[0]);
	}

	/**
	 * Uses the same container and item walk as getElementTexts, but parses each item's text as an
	 * int. So <NumberGroupSizes><NumberGroupSize>3</NumberGroupSize></NumberGroupSizes> yields
	 * {3}. An item with empty or non-numeric text throws NumberFormatException and aborts the
	 * load.
	 */
	private static int[] getElementInts(Element parent, String path) {
		String[] parts = StringFormatter.split(path, '/');
		List<Integer> list = new ArrayList<Integer>();
		Element p = (Element) parent.getElementsByTagName(parts[0]).item(0);
		NodeList childs = p.getChildNodes();
		for (int i = 0; i < childs.getLength(); i++) {
			Node n = childs.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE && ((Element) n).getTagName().equals(parts[1])) {
				list.add(Integer.parseInt(getNodeText(n)));
			}
		}
		// The boxed list is copied into a primitive array of exactly list.size() slots. This
		// counter i is a new variable, because the loop variable with the same name is scoped to
		// the for statement above.
		int[] result = new int[list.size()];
		int i = 0;
		for (int item : list) {
			result[i++] = item;
		}
		return result;
	}

	/**
	 * Needs a three-segment path made of a container, a group element and a pattern element. Each
	 * group element directly under the container adds one map entry, keyed by the first character
	 * of its Format attribute. The entry's value holds the texts of the group's direct pattern
	 * children, in document order, and a group with no pattern children maps to an empty array. A
	 * missing container throws NullPointerException, as in getElementTexts.
	 */
	private static HashMap<Character, String[]> getStandardPatterns(Element parent, String path) {
		HashMap<Character, String[]> patterns = new HashMap<Character, String[]>();
		String[] parts = StringFormatter.split(path, '/');
		Element p = (Element) parent.getElementsByTagName(parts[0]).item(0);
		NodeList childs = p.getChildNodes();
		for (int i = 0; i < childs.getLength(); i++) {
			Node n = childs.item(i);
			// Only elements with the group tag are considered, and other children of the container
			// are skipped.
			if (n.getNodeType() == Node.ELEMENT_NODE && ((Element) n).getTagName().equals(parts[1])
					&& ((Element) n).getAttribute("Format") != null) {
				List<String> list = new ArrayList<String>();
				// Only the first character of Format becomes the key. For example, Format="d" with
				// two DateTimePattern children "A" and "B" stores 'd' mapped to {"A","B"}. Keys
				// are case-sensitive, so 'd' and 'D' are separate entries.
				Character format = ((Element) n).getAttribute("Format").charAt(0);
				NodeList c = n.getChildNodes();
				for (int j = 0; j < c.getLength(); j++) {
					Node child = c.item(j);
					if (child.getNodeType() == Node.ELEMENT_NODE && ((Element) child).getTagName().equals(parts[2])) {
						list.add(getNodeText(child));
					}
				}
				// put replaces any earlier entry with the same key. If two groups share a format
				// letter, only the later group's patterns survive, and the lists are not merged.
				patterns.put(format, list.toArray(new String[0]));
			}
		}
		return patterns;
	}

	/**
	 * Returns the value of the node's first child only. An element with no children, such as <X/>,
	 * gives StringFormatter.EMPTY. Text split across several child nodes, for example plain text
	 * followed by a CDATA section, yields just its first piece. A null node throws
	 * NullPointerException, which is how a missing tag surfaces from getElementText.
	 */
	private static String getNodeText(Node node) {
		Node txt = node.getFirstChild();
		if (txt == null) {
			return StringFormatter.EMPTY;
		} else {
			return txt.getNodeValue();
		}
	}

	/**
	 * Returns the instance stored in calendars, so every call for a listed id hands out the same
	 * Calendar object, and any change a caller makes to it affects later callers. An unlisted id,
	 * for example 1118, gets a new GregorianCalendar() on each call, built with the no-argument
	 * constructor rather than the GregorianCalendar(1) most listed ids use.
	 */
	public static Calendar getCalendar(int cultureId) {
		if (calendars.containsKey(cultureId)) {
			return calendars.get(cultureId);
		} else {
			return new GregorianCalendar();
		}
	}

	/**
	 * Hands out the stored array itself, not a copy, so writing into it changes what every later
	 * caller sees for that id. An unlisted id gets a fresh one-element array holding a no-argument
	 * GregorianCalendar.
	 */
	public static Calendar[] getCalendars(int cultureId) {
		if (calendarLists.containsKey(cultureId)) {
			return calendarLists.get(cultureId);
		} else {
			return new Calendar[] { new GregorianCalendar() };
		}
	}

	static {
		// Field initializers and this static block run in textual order during class
		// initialization, so the four maps already exist when the block fills them. The JVM's
		// class-initialization rules make the filled maps visible to any thread that then uses the
		// class. No put runs after this block, which is why the lookups take no lock. Each put
		// creates its own Calendar object, and getCalendar hands these out directly.
		calendars.put(1, new PersianCalendar());
		calendars.put(2, new GregorianCalendar(1));
		calendars.put(3, new GregorianCalendar(1));
		calendars.put(4, new GregorianCalendar(1));
		calendars.put(5, new GregorianCalendar(1));
		calendars.put(6, new GregorianCalendar(1));
		calendars.put(7, new GregorianCalendar(1));
		calendars.put(8, new GregorianCalendar(1));
		calendars.put(9, new GregorianCalendar(1));
		calendars.put(10, new GregorianCalendar(1));
		calendars.put(11, new GregorianCalendar(1));
		calendars.put(12, new GregorianCalendar(1));
		calendars.put(13, new GregorianCalendar(1));
		calendars.put(14, new GregorianCalendar(1));
		calendars.put(15, new GregorianCalendar(1));
		calendars.put(16, new GregorianCalendar(1));
		calendars.put(17, new GregorianCalendar(1));
		calendars.put(18, new GregorianCalendar(1));
		calendars.put(19, new GregorianCalendar(1));
		calendars.put(20, new GregorianCalendar(1));
		calendars.put(21, new GregorianCalendar(1));
		calendars.put(22, new GregorianCalendar(1));
		calendars.put(24, new GregorianCalendar(1));
		calendars.put(25, new GregorianCalendar(1));
		calendars.put(26, new GregorianCalendar(1));
		calendars.put(27, new GregorianCalendar(1));
		calendars.put(28, new GregorianCalendar(1));
		calendars.put(29, new GregorianCalendar(1));
		calendars.put(30, new ThaiBuddhistCalendar());
		calendars.put(31, new GregorianCalendar(1));
		calendars.put(32, new GregorianCalendar(1));
		calendars.put(33, new GregorianCalendar(1));
		calendars.put(34, new GregorianCalendar(1));
		calendars.put(35, new GregorianCalendar(1));
		calendars.put(36, new GregorianCalendar(1));
		calendars.put(37, new GregorianCalendar(1));
		calendars.put(38, new GregorianCalendar(1));
		calendars.put(39, new GregorianCalendar(1));
		// Unlike most ids in this table, 41 and 1065 get GregorianCalendar(12) as their default.
		// Their lists below also begin with GregorianCalendar(12).
		calendars.put(41, new GregorianCalendar(12));
		calendars.put(42, new GregorianCalendar(1));
		calendars.put(43, new GregorianCalendar(1));
		calendars.put(44, new GregorianCalendar(1));
		calendars.put(45, new GregorianCalendar(1));
		calendars.put(47, new GregorianCalendar(1));
		calendars.put(54, new GregorianCalendar(1));
		calendars.put(55, new GregorianCalendar(1));
		calendars.put(56, new GregorianCalendar(1));
		calendars.put(57, new GregorianCalendar(1));
		calendars.put(62, new GregorianCalendar(1));
		calendars.put(63, new GregorianCalendar(1));
		calendars.put(64, new GregorianCalendar(1));
		calendars.put(65, new GregorianCalendar(1));
		calendars.put(67, new GregorianCalendar(1));
		calendars.put(68, new GregorianCalendar(1));
		calendars.put(70, new GregorianCalendar(1));
		calendars.put(71, new GregorianCalendar(1));
		calendars.put(73, new GregorianCalendar(1));
		calendars.put(74, new GregorianCalendar(1));
		calendars.put(75, new GregorianCalendar(1));
		calendars.put(78, new GregorianCalendar(1));
		calendars.put(79, new GregorianCalendar(1));
		calendars.put(80, new GregorianCalendar(1));
		calendars.put(86, new GregorianCalendar(1));
		calendars.put(87, new GregorianCalendar(1));
		calendars.put(90, new GregorianCalendar(1));
		// Ids 1, 101, 1025 and 1125 default to a PersianCalendar. For example, getCalendar(1025)
		// returns the PersianCalendar instance created on the line that registers 1025.
		calendars.put(101, new PersianCalendar());
		calendars.put(127, new GregorianCalendar(1));
		calendars.put(1025, new PersianCalendar());
		calendars.put(1026, new GregorianCalendar(1));
		calendars.put(1027, new GregorianCalendar(1));
		calendars.put(1028, new GregorianCalendar(1));
		calendars.put(1029, new GregorianCalendar(1));
		calendars.put(1030, new GregorianCalendar(1));
		calendars.put(1031, new GregorianCalendar(1));
		calendars.put(1032, new GregorianCalendar(1));
		calendars.put(1033, new GregorianCalendar(1));
		calendars.put(1035, new GregorianCalendar(1));
		calendars.put(1036, new GregorianCalendar(1));
		calendars.put(1037, new GregorianCalendar(1));
		calendars.put(1038, new GregorianCalendar(1));
		calendars.put(1039, new GregorianCalendar(1));
		calendars.put(1040, new GregorianCalendar(1));
		calendars.put(1041, new GregorianCalendar(1));
		calendars.put(1042, new GregorianCalendar(1));
		calendars.put(1043, new GregorianCalendar(1));
		calendars.put(1044, new GregorianCalendar(1));
		calendars.put(1045, new GregorianCalendar(1));
		calendars.put(1046, new GregorianCalendar(1));
		calendars.put(1048, new GregorianCalendar(1));
		calendars.put(1049, new GregorianCalendar(1));
		calendars.put(1050, new GregorianCalendar(1));
		calendars.put(1051, new GregorianCalendar(1));
		calendars.put(1052, new GregorianCalendar(1));
		calendars.put(1053, new GregorianCalendar(1));
		calendars.put(1054, new ThaiBuddhistCalendar());
		calendars.put(1055, new GregorianCalendar(1));
		calendars.put(1056, new GregorianCalendar(1));
		calendars.put(1057, new GregorianCalendar(1));
		calendars.put(1058, new GregorianCalendar(1));
		calendars.put(1059, new GregorianCalendar(1));
		calendars.put(1060, new GregorianCalendar(1));
		calendars.put(1061, new GregorianCalendar(1));
		calendars.put(1062, new GregorianCalendar(1));
		calendars.put(1063, new GregorianCalendar(1));
		calendars.put(1065, new GregorianCalendar(12));
		calendars.put(1066, new GregorianCalendar(1));
		calendars.put(1067, new GregorianCalendar(1));
		calendars.put(1068, new GregorianCalendar(1));
		calendars.put(1069, new GregorianCalendar(1));
		calendars.put(1071, new GregorianCalendar(1));
		calendars.put(1078, new GregorianCalendar(1));
		calendars.put(1079, new GregorianCalendar(1));
		calendars.put(1080, new GregorianCalendar(1));
		calendars.put(1081, new GregorianCalendar(1));
		calendars.put(1086, new GregorianCalendar(1));
		calendars.put(1087, new GregorianCalendar(1));
		calendars.put(1088, new GregorianCalendar(1));
		calendars.put(1089, new GregorianCalendar(1));
		calendars.put(1091, new GregorianCalendar(1));
		calendars.put(1092, new GregorianCalendar(1));
		calendars.put(1094, new GregorianCalendar(1));
		calendars.put(1095, new GregorianCalendar(1));
		calendars.put(1097, new GregorianCalendar(1));
		calendars.put(1098, new GregorianCalendar(1));
		calendars.put(1099, new GregorianCalendar(1));
		calendars.put(1102, new GregorianCalendar(1));
		calendars.put(1103, new GregorianCalendar(1));
		calendars.put(1104, new GregorianCalendar(1));
		calendars.put(1110, new GregorianCalendar(1));
		calendars.put(1111, new GregorianCalendar(1));
		calendars.put(1114, new GregorianCalendar(1));
		calendars.put(1125, new PersianCalendar());
		calendars.put(2049, new GregorianCalendar(1));
		calendars.put(2052, new GregorianCalendar(1));
		calendars.put(2055, new GregorianCalendar(1));
		calendars.put(2057, new GregorianCalendar(1));
		calendars.put(2058, new GregorianCalendar(1));
		calendars.put(2060, new GregorianCalendar(1));
		calendars.put(2064, new GregorianCalendar(1));
		calendars.put(2067, new GregorianCalendar(1));
		calendars.put(2068, new GregorianCalendar(1));
		calendars.put(2070, new GregorianCalendar(1));
		calendars.put(2074, new GregorianCalendar(1));
		calendars.put(2077, new GregorianCalendar(1));
		calendars.put(2092, new GregorianCalendar(1));
		calendars.put(2110, new GregorianCalendar(1));
		calendars.put(2115, new GregorianCalendar(1));
		calendars.put(3073, new GregorianCalendar(1));
		calendars.put(3076, new GregorianCalendar(1));
		calendars.put(3079, new GregorianCalendar(1));
		calendars.put(3081, new GregorianCalendar(1));
		calendars.put(3082, new GregorianCalendar(1));
		calendars.put(3084, new GregorianCalendar(1));
		calendars.put(3098, new GregorianCalendar(1));
		calendars.put(4097, new GregorianCalendar(1));
		calendars.put(4100, new GregorianCalendar(1));
		calendars.put(4103, new GregorianCalendar(1));
		calendars.put(4105, new GregorianCalendar(1));
		calendars.put(4106, new GregorianCalendar(1));
		calendars.put(4108, new GregorianCalendar(1));
		calendars.put(5121, new GregorianCalendar(1));
		calendars.put(5124, new GregorianCalendar(1));
		calendars.put(5127, new GregorianCalendar(1));
		calendars.put(5129, new GregorianCalendar(1));
		calendars.put(5130, new GregorianCalendar(1));
		calendars.put(5132, new GregorianCalendar(1));
		calendars.put(6145, new GregorianCalendar(1));
		calendars.put(6153, new GregorianCalendar(1));
		calendars.put(6154, new GregorianCalendar(1));
		calendars.put(6156, new GregorianCalendar(1));
		calendars.put(7169, new GregorianCalendar(1));
		calendars.put(7177, new GregorianCalendar(1));
		calendars.put(7178, new GregorianCalendar(1));
		calendars.put(8193, new GregorianCalendar(1));
		calendars.put(8201, new GregorianCalendar(1));
		calendars.put(8202, new GregorianCalendar(1));
		calendars.put(9217, new GregorianCalendar(1));
		calendars.put(9225, new GregorianCalendar(1));
		calendars.put(9226, new GregorianCalendar(1));
		calendars.put(10241, new GregorianCalendar(1));
		calendars.put(10249, new GregorianCalendar(1));
		calendars.put(10250, new GregorianCalendar(1));
		calendars.put(11265, new GregorianCalendar(1));
		calendars.put(11273, new GregorianCalendar(1));
		calendars.put(11274, new GregorianCalendar(1));
		calendars.put(12289, new GregorianCalendar(1));
		calendars.put(12297, new GregorianCalendar(1));
		calendars.put(12298, new GregorianCalendar(1));
		calendars.put(13313, new GregorianCalendar(1));
		calendars.put(13321, new GregorianCalendar(1));
		calendars.put(13322, new GregorianCalendar(1));
		calendars.put(14337, new GregorianCalendar(1));
		calendars.put(14346, new GregorianCalendar(1));
		calendars.put(15361, new GregorianCalendar(1));
		calendars.put(15370, new GregorianCalendar(1));
		calendars.put(16385, new GregorianCalendar(1));
		calendars.put(16394, new GregorianCalendar(1));
		calendars.put(17418, new GregorianCalendar(1));
		calendars.put(18442, new GregorianCalendar(1));
		calendars.put(19466, new GregorianCalendar(1));
		calendars.put(20490, new GregorianCalendar(1));
		calendars.put(31748, new GregorianCalendar(1));
		calendars.put(31770, new GregorianCalendar(1));
		calendars.put(6203, new GregorianCalendar(1));
		calendars.put(7194, new GregorianCalendar(1));
		calendars.put(1077, new GregorianCalendar(1));
		calendars.put(1076, new GregorianCalendar(1));
		calendars.put(1122, new GregorianCalendar(1));
		calendars.put(1074, new GregorianCalendar(1));
		calendars.put(2107, new GregorianCalendar(1));
		calendars.put(7227, new GregorianCalendar(1));
		calendars.put(4122, new GregorianCalendar(1));
		calendars.put(9275, new GregorianCalendar(1));
		calendars.put(3179, new GregorianCalendar(1));
		calendars.put(3131, new GregorianCalendar(1));
		calendars.put(8251, new GregorianCalendar(1));
		calendars.put(1106, new GregorianCalendar(1));
		calendars.put(5146, new GregorianCalendar(1));
		calendars.put(8218, new GregorianCalendar(1));
		calendars.put(1124, new GregorianCalendar(1));
		calendars.put(4155, new GregorianCalendar(1));
		calendars.put(1146, new GregorianCalendar(1));
		calendars.put(2141, new GregorianCalendar(1));
		calendars.put(1153, new GregorianCalendar(1));
		calendars.put(2155, new GregorianCalendar(1));
		calendars.put(2108, new GregorianCalendar(1));
		calendars.put(6170, new GregorianCalendar(1));
		calendars.put(1148, new GregorianCalendar(1));
		calendars.put(5179, new GregorianCalendar(1));
		calendars.put(1134, new GregorianCalendar(1));
		calendars.put(1132, new GregorianCalendar(1));
		calendars.put(1131, new GregorianCalendar(1));
		calendars.put(1083, new GregorianCalendar(1));
		calendars.put(1082, new GregorianCalendar(1));
		calendars.put(1047, new GregorianCalendar(1));

		// Each list is kept in the order written here. For ids such as 1, 30 and 1025, the first
		// element is the same calendar type as the default above, but it is a separate object, so
		// getCalendars(1)[0] and getCalendar(1) are never the same instance. List lengths differ;
		// for example, 1025 holds seven calendars while most ids hold one.
		calendarLists.put(1, new Calendar[] { new PersianCalendar(), new GregorianCalendar(2),
				new GregorianCalendar(9), new GregorianCalendar(10), new GregorianCalendar(1),
				new GregorianCalendar(12) });
		calendarLists.put(2, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(6, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(7, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(8, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(9, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(10, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(11, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(12, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(13, new Calendar[] { new GregorianCalendar(1), new HebrewCalendar() });
		calendarLists.put(14, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(15, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(16, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(17, new Calendar[] { new GregorianCalendar(1), new JapaneseCalendar(),
				new GregorianCalendar(2) });
		calendarLists.put(18, new Calendar[] { new GregorianCalendar(1), new KoreanCalendar(),
				new GregorianCalendar(2) });
		calendarLists.put(19, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(20, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(21, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(22, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(24, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(25, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(26, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(27, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(28, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(29, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(30, new Calendar[] { new ThaiBuddhistCalendar(), new GregorianCalendar(1) });
		calendarLists.put(31, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(32, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(33, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(34, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(35, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(36, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(37, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(38, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(39, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(41, new Calendar[] { new GregorianCalendar(12), new GregorianCalendar(2),
				new GregorianCalendar(1), new PersianCalendar(), new GregorianCalendar(11) });
		calendarLists.put(42, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(43, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(44, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(45, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(47, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(54, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(55, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(56, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(57, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(62, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(63, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(64, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(65, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(67, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(68, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(70, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(71, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(73, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(74, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(75, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(78, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(79, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(80, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(86, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(87, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(90, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(101, new Calendar[] { new PersianCalendar(), new GregorianCalendar(1) });
		calendarLists.put(127, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1025, new Calendar[] { new PersianCalendar(), new UmAlQuraCalendar(),
				new GregorianCalendar(2), new GregorianCalendar(9), new GregorianCalendar(10),
				new GregorianCalendar(1), new GregorianCalendar(12) });
		calendarLists.put(1026, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1027, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1028, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2),
				new TaiwanCalendar() });
		calendarLists.put(1029, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1030, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1031, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1032, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1033, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(1035, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1036, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1037, new Calendar[] { new GregorianCalendar(1), new HebrewCalendar() });
		calendarLists.put(1038, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1039, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1040, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1041, new Calendar[] { new GregorianCalendar(1), new JapaneseCalendar(),
				new GregorianCalendar(2) });
		calendarLists.put(1042, new Calendar[] { new GregorianCalendar(1), new KoreanCalendar(),
				new GregorianCalendar(2) });
		calendarLists.put(1043, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1044, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1045, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1046, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1048, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1049, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1050, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1051, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1052, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1053, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1054, new Calendar[] { new ThaiBuddhistCalendar(), new GregorianCalendar(1) });
		calendarLists.put(1055, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1056, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2),
				new PersianCalendar() });
		calendarLists.put(1057, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1058, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1059, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1060, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1061, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1062, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1063, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1065, new Calendar[] { new GregorianCalendar(12), new GregorianCalendar(2),
				new GregorianCalendar(1), new PersianCalendar(), new GregorianCalendar(11) });
		calendarLists.put(1066, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1067, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1068, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1069, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1071, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1078, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1079, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1080, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1081, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1086, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1087, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1088, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1089, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1091, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1092, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1094, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1095, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1097, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1098, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1099, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1102, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1103, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1104, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1110, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1111, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1114, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1125, new Calendar[] { new PersianCalendar(), new GregorianCalendar(1) });
		// Ids such as 2049 start with GregorianCalendar(1), matching their default, and then add
		// UmAlQuraCalendar and PersianCalendar. The order of the later entries varies between ids;
		// for example, 4097 places PersianCalendar before UmAlQuraCalendar.
		calendarLists.put(2049, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(11), new GregorianCalendar(12) });
		calendarLists.put(2052, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2055, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2057, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(2058, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2060, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2064, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2067, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2068, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2070, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2074, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2077, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2092, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2110, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2115, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3073, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(3076, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3079, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3081, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(3082, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3084, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3098, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4097, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(4100, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4103, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4105, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(4106, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4108, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5121, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(11) });
		calendarLists.put(5124, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5127, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5129, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(5130, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5132, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(6145, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(11) });
		calendarLists.put(6153, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(6154, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(6156, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(7169, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(11) });
		calendarLists.put(7177, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(7178, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(8193, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(8201, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(8202, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(9217, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(9225, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(9226, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(10241, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(11), new GregorianCalendar(12) });
		calendarLists.put(10249, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(10250, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(11265, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(11), new GregorianCalendar(12) });
		calendarLists.put(11273, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(11274, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(12289, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(11), new GregorianCalendar(12) });
		calendarLists.put(12297, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(12298, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(13313, new Calendar[] { new GregorianCalendar(1), new PersianCalendar(),
				new UmAlQuraCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(13321, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(13322, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(14337, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(14346, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(15361, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(15370, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(16385, new Calendar[] { new GregorianCalendar(1), new UmAlQuraCalendar(),
				new PersianCalendar(), new GregorianCalendar(2), new GregorianCalendar(9),
				new GregorianCalendar(10), new GregorianCalendar(12) });
		calendarLists.put(16394, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(17418, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(18442, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(19466, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(20490, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(31748, new Calendar[] { new GregorianCalendar(1), new GregorianCalendar(2) });
		calendarLists.put(31770, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(6203, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(7194, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1077, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1076, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1122, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1074, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2107, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(7227, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4122, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(9275, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3179, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(3131, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(8251, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1106, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5146, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(8218, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1124, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(4155, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1146, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2141, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1153, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2155, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(2108, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(6170, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1148, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(5179, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1134, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1132, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1131, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1083, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1082, new Calendar[] { new GregorianCalendar(1) });
		calendarLists.put(1047, new Calendar[] { new GregorianCalendar(1) });

		// Keys cover both small and large ids, and each value is the id's parent. Following the
		// parents step by step reaches an id mapped to itself: for example, 1025 gives 1, 1 gives
		// 127, and 127 gives 127. Some chains end elsewhere: 2074 gives 31770, which gives 127.
		neutralIds.put(1, 127);
		neutralIds.put(2, 127);
		neutralIds.put(3, 127);
		// 4 maps to itself, as 127 and 31748 do further down, so getNeutralId on any of these
		// returns the same id. Ids 2052 and 4100 both lead here.
		neutralIds.put(4, 4);
		neutralIds.put(5, 127);
		neutralIds.put(6, 127);
		neutralIds.put(7, 127);
		neutralIds.put(8, 127);
		neutralIds.put(9, 127);
		neutralIds.put(10, 127);
		neutralIds.put(11, 127);
		neutralIds.put(12, 127);
		neutralIds.put(13, 127);
		neutralIds.put(14, 127);
		neutralIds.put(15, 127);
		neutralIds.put(16, 127);
		neutralIds.put(17, 127);
		neutralIds.put(18, 127);
		neutralIds.put(19, 127);
		neutralIds.put(20, 127);
		neutralIds.put(21, 127);
		neutralIds.put(22, 127);
		neutralIds.put(24, 127);
		neutralIds.put(25, 127);
		neutralIds.put(26, 127);
		neutralIds.put(27, 127);
		neutralIds.put(28, 127);
		neutralIds.put(29, 127);
		neutralIds.put(30, 127);
		neutralIds.put(31, 127);
		neutralIds.put(32, 127);
		neutralIds.put(33, 127);
		neutralIds.put(34, 127);
		neutralIds.put(35, 127);
		neutralIds.put(36, 127);
		neutralIds.put(37, 127);
		neutralIds.put(38, 127);
		neutralIds.put(39, 127);
		neutralIds.put(41, 127);
		neutralIds.put(42, 127);
		neutralIds.put(43, 127);
		neutralIds.put(44, 127);
		neutralIds.put(45, 127);
		neutralIds.put(47, 127);
		neutralIds.put(54, 127);
		neutralIds.put(55, 127);
		neutralIds.put(56, 127);
		neutralIds.put(57, 127);
		neutralIds.put(62, 127);
		neutralIds.put(63, 127);
		neutralIds.put(64, 127);
		neutralIds.put(65, 127);
		neutralIds.put(67, 127);
		neutralIds.put(68, 127);
		neutralIds.put(70, 127);
		neutralIds.put(71, 127);
		neutralIds.put(73, 127);
		neutralIds.put(74, 127);
		neutralIds.put(75, 127);
		neutralIds.put(78, 127);
		neutralIds.put(79, 127);
		neutralIds.put(80, 127);
		neutralIds.put(86, 127);
		neutralIds.put(87, 127);
		neutralIds.put(90, 127);
		neutralIds.put(101, 127);
		neutralIds.put(127, 127);
		neutralIds.put(1025, 1);
		neutralIds.put(1026, 2);
		neutralIds.put(1027, 3);
		// 1028 does not point to a small id but to 31748, as 3076 and 5124 do. 31748 then maps to
		// itself rather than to 127.
		neutralIds.put(1028, 31748);
		neutralIds.put(1029, 5);
		neutralIds.put(1030, 6);
		neutralIds.put(1031, 7);
		neutralIds.put(1032, 8);
		neutralIds.put(1033, 9);
		neutralIds.put(1035, 11);
		neutralIds.put(1036, 12);
		neutralIds.put(1037, 13);
		neutralIds.put(1038, 14);
		neutralIds.put(1039, 15);
		neutralIds.put(1040, 16);
		neutralIds.put(1041, 17);
		neutralIds.put(1042, 18);
		neutralIds.put(1043, 19);
		neutralIds.put(1044, 20);
		neutralIds.put(1045, 21);
		neutralIds.put(1046, 22);
		neutralIds.put(1048, 24);
		neutralIds.put(1049, 25);
		neutralIds.put(1050, 26);
		neutralIds.put(1051, 27);
		neutralIds.put(1052, 28);
		neutralIds.put(1053, 29);
		neutralIds.put(1054, 30);
		neutralIds.put(1055, 31);
		neutralIds.put(1056, 32);
		neutralIds.put(1057, 33);
		neutralIds.put(1058, 34);
		neutralIds.put(1059, 35);
		neutralIds.put(1060, 36);
		neutralIds.put(1061, 37);
		neutralIds.put(1062, 38);
		neutralIds.put(1063, 39);
		neutralIds.put(1065, 41);
		neutralIds.put(1066, 42);
		neutralIds.put(1067, 43);
		neutralIds.put(1068, 44);
		neutralIds.put(1069, 45);
		neutralIds.put(1071, 47);
		neutralIds.put(1078, 54);
		neutralIds.put(1079, 55);
		neutralIds.put(1080, 56);
		neutralIds.put(1081, 57);
		neutralIds.put(1086, 62);
		neutralIds.put(1087, 63);
		neutralIds.put(1088, 64);
		neutralIds.put(1089, 65);
		neutralIds.put(1091, 67);
		neutralIds.put(1092, 68);
		neutralIds.put(1094, 70);
		neutralIds.put(1095, 71);
		neutralIds.put(1097, 73);
		neutralIds.put(1098, 74);
		neutralIds.put(1099, 75);
		neutralIds.put(1102, 78);
		neutralIds.put(1103, 79);
		neutralIds.put(1104, 80);
		neutralIds.put(1110, 86);
		neutralIds.put(1111, 87);
		neutralIds.put(1114, 90);
		neutralIds.put(1125, 101);
		// From here several large ids share one parent. 2049, 3073, 4097 and later ids up to 16385
		// all map to 1, just as 1025 does.
		neutralIds.put(2049, 1);
		neutralIds.put(2052, 4);
		neutralIds.put(2055, 7);
		neutralIds.put(2057, 9);
		neutralIds.put(2058, 10);
		neutralIds.put(2060, 12);
		neutralIds.put(2064, 16);
		neutralIds.put(2067, 19);
		neutralIds.put(2068, 20);
		neutralIds.put(2070, 22);
		neutralIds.put(2074, 31770);
		neutralIds.put(2077, 29);
		neutralIds.put(2092, 44);
		neutralIds.put(2110, 62);
		neutralIds.put(2115, 67);
		neutralIds.put(3073, 1);
		neutralIds.put(3076, 31748);
		neutralIds.put(3079, 7);
		neutralIds.put(3081, 9);
		neutralIds.put(3082, 10);
		neutralIds.put(3084, 12);
		neutralIds.put(3098, 31770);
		neutralIds.put(4097, 1);
		neutralIds.put(4100, 4);
		neutralIds.put(4103, 7);
		neutralIds.put(4105, 9);
		neutralIds.put(4106, 10);
		neutralIds.put(4108, 12);
		neutralIds.put(5121, 1);
		neutralIds.put(5124, 31748);
		neutralIds.put(5127, 7);
		neutralIds.put(5129, 9);
		neutralIds.put(5130, 10);
		neutralIds.put(5132, 12);
		neutralIds.put(6145, 1);
		neutralIds.put(6153, 9);
		neutralIds.put(6154, 10);
		neutralIds.put(6156, 12);
		neutralIds.put(7169, 1);
		neutralIds.put(7177, 9);
		neutralIds.put(7178, 10);
		neutralIds.put(8193, 1);
		neutralIds.put(8201, 9);
		neutralIds.put(8202, 10);
		neutralIds.put(9217, 1);
		neutralIds.put(9225, 9);
		neutralIds.put(9226, 10);
		neutralIds.put(10241, 1);
		neutralIds.put(10249, 9);
		neutralIds.put(10250, 10);
		neutralIds.put(11265, 1);
		neutralIds.put(11273, 9);
		neutralIds.put(11274, 10);
		neutralIds.put(12289, 1);
		neutralIds.put(12297, 9);
		neutralIds.put(12298, 10);
		neutralIds.put(13313, 1);
		neutralIds.put(13321, 9);
		neutralIds.put(13322, 10);
		neutralIds.put(14337, 1);
		neutralIds.put(14346, 10);
		neutralIds.put(15361, 1);
		neutralIds.put(15370, 10);
		neutralIds.put(16385, 1);
		neutralIds.put(16394, 10);
		neutralIds.put(17418, 10);
		neutralIds.put(18442, 10);
		neutralIds.put(19466, 10);
		neutralIds.put(20490, 10);
		neutralIds.put(31748, 31748);
		neutralIds.put(31770, 127);
		// The entries from here on mostly map straight to 127, with no intermediate parent. Many
		// of these ids, such as 1118, have no entry in calendars or calendarLists, so the calendar
		// lookups fall back to a new GregorianCalendar for them.
		neutralIds.put(1118, 127);
		neutralIds.put(2143, 127);
		neutralIds.put(2141, 127);
		neutralIds.put(6203, 127);
		neutralIds.put(2128, 127);
		neutralIds.put(1169, 127);
		neutralIds.put(17417, 9);
		neutralIds.put(1164, 127);
		neutralIds.put(2117, 127);
		neutralIds.put(1160, 127);
		neutralIds.put(1159, 127);
		neutralIds.put(1158, 127);
		neutralIds.put(1157, 127);
		neutralIds.put(1156, 127);
		neutralIds.put(1155, 127);
		neutralIds.put(1154, 127);
		neutralIds.put(1153, 127);
		neutralIds.put(2108, 127);
		neutralIds.put(2107, 127);
		neutralIds.put(1150, 127);
		neutralIds.put(9275, 127);
		neutralIds.put(1148, 127);
		neutralIds.put(1146, 127);
		neutralIds.put(1144, 127);
		neutralIds.put(2094, 127);
		neutralIds.put(1136, 127);
		neutralIds.put(1135, 127);
		neutralIds.put(1134, 127);
		neutralIds.put(1133, 127);
		neutralIds.put(1132, 127);
		neutralIds.put(1131, 127);
		neutralIds.put(1130, 127);
		neutralIds.put(1128, 127);
		neutralIds.put(1124, 127);
		neutralIds.put(1123, 127);
		neutralIds.put(1122, 127);
		neutralIds.put(1121, 127);
		neutralIds.put(1083, 127);
		neutralIds.put(1117, 127);
		neutralIds.put(9242, 127);
		neutralIds.put(1115, 127);
		neutralIds.put(10266, 127);
		neutralIds.put(1108, 127);
		neutralIds.put(1107, 127);
		neutralIds.put(1106, 127);
		neutralIds.put(1105, 127);
		neutralIds.put(8251, 127);
		neutralIds.put(1101, 127);
		neutralIds.put(1100, 127);
		neutralIds.put(16393, 9);
		neutralIds.put(1096, 127);
		neutralIds.put(1093, 127);
		neutralIds.put(1090, 127);
		neutralIds.put(5146, 127);
		neutralIds.put(1082, 127);
		neutralIds.put(12314, 127);
		neutralIds.put(3131, 127);
		neutralIds.put(1077, 127);
		neutralIds.put(1076, 127);
		neutralIds.put(1074, 127);
		neutralIds.put(1070, 127);
		neutralIds.put(8218, 127);
		neutralIds.put(1064, 127);
		neutralIds.put(6170, 127);
		neutralIds.put(4155, 127);
		neutralIds.put(1047, 127);
		neutralIds.put(5179, 127);
		neutralIds.put(2155, 127);
		neutralIds.put(3179, 127);
		// 4122 is one of the few late entries whose parent is not 127: it maps to 26, which maps
		// to 127. Likewise 16393, 17417 and 18441 map to 9, and 21514 maps to 10.
		neutralIds.put(4122, 26);
		neutralIds.put(11290, 127);
		neutralIds.put(7227, 127);
		neutralIds.put(18441, 9);
		neutralIds.put(1152, 127);
		neutralIds.put(7194, 127);
		neutralIds.put(21514, 10);

		// Maps a neutral id to one chosen specific id. This map is not the exact reverse of
		// neutralIds: for example, neutralIds maps 2049 to 1, while 1 maps here to 1025. Ids that are
		// missing, such as 127, cannot be passed to getSpecificId.
		specificIds.put(1, 1025);
		specificIds.put(2, 1026);
		specificIds.put(3, 1027);
		specificIds.put(4, 2052);
		specificIds.put(5, 1029);
		specificIds.put(6, 1030);
		specificIds.put(7, 1031);
		specificIds.put(8, 1032);
		specificIds.put(9, 1033);
		specificIds.put(10, 3082);
		specificIds.put(11, 1035);
		specificIds.put(12, 1036);
		specificIds.put(13, 1037);
		specificIds.put(14, 1038);
		specificIds.put(15, 1039);
		specificIds.put(16, 1040);
		specificIds.put(17, 1041);
		specificIds.put(18, 1042);
		specificIds.put(19, 1043);
		specificIds.put(20, 1044);
		specificIds.put(21, 1045);
		specificIds.put(22, 1046);
		specificIds.put(24, 1048);
		specificIds.put(25, 1049);
		specificIds.put(26, 1050);
		specificIds.put(27, 1051);
		specificIds.put(28, 1052);
		specificIds.put(29, 1053);
		specificIds.put(30, 1054);
		specificIds.put(31, 1055);
		specificIds.put(32, 1056);
		specificIds.put(33, 1057);
		specificIds.put(34, 1058);
		specificIds.put(35, 1059);
		specificIds.put(36, 1060);
		specificIds.put(37, 1061);
		specificIds.put(38, 1062);
		specificIds.put(39, 1063);
		specificIds.put(41, 1065);
		specificIds.put(42, 1066);
		specificIds.put(43, 1067);
		specificIds.put(44, 1068);
		specificIds.put(45, 1069);
		specificIds.put(47, 1071);
		specificIds.put(54, 1078);
		specificIds.put(55, 1079);
		specificIds.put(56, 1080);
		specificIds.put(57, 1081);
		specificIds.put(62, 1086);
		specificIds.put(63, 1087);
		specificIds.put(64, 1088);
		specificIds.put(65, 1089);
		specificIds.put(67, 1091);
		specificIds.put(68, 1092);
		specificIds.put(70, 1094);
		specificIds.put(71, 1095);
		specificIds.put(73, 1097);
		specificIds.put(74, 1098);
		specificIds.put(75, 1099);
		specificIds.put(78, 1102);
		specificIds.put(79, 1103);
		specificIds.put(80, 1104);
		specificIds.put(86, 1110);
		specificIds.put(87, 1111);
		specificIds.put(90, 1114);
		specificIds.put(101, 1125);
		// 31748 and 31770 are the only large keys in this map. A round trip through both maps need
		// not return the starting id: getNeutralId(1028) is 31748, but getSpecificId(31748) is
		// 3076.
		specificIds.put(31748, 3076);
		specificIds.put(31770, 2074);
	}

}
