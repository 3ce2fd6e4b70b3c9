/*
 * Describes cultures from a fixed table of LCIDs, names and code pages, indexed by LCID and by
 * lower-cased name when the class loads; each constructor reads one row and keeps its name and
 * code-page data. Heavier settings (number format, date-time format, calendar, compare and text
 * info) are built lazily on first request under the instance lock, and then cached until a setter
 * replaces them. Number and date formats come from CultureInfoLoader only when hasCultureData
 * reports data for the LCID; otherwise invariant settings are used. Static accessors hand out
 * shared invariant and current instances or fresh instances per call, and toLocale bridges to
 * java.util.Locale.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.globalization.CultureInfoLoader;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * A culture (what .NET calls CultureInfo): its LCID and name, its parent culture, and the number,
 * date, comparison and text settings used for formatting, parsing and comparing strings. The
 * invariant culture (LCID 127) carries built-in settings; other cultures take theirs from the
 * culture data resource when it is present and otherwise use the invariant settings.
 */
public class KeyComparerProvider implements IFormatProvider, Cloneable {
	/** LCID of the invariant culture. */
	public static final int INVARIANT_LCID = 127;

	// lcid, name, ANSI code page, OEM code page, Mac code page, EBCDIC code page
	private static final Object[][] CULTURES = {
			{ 127, "", 1252, 437, 10000, 37 },
			{ 1, "ar", 1256, 720, 10004, 20420 }, { 2, "bg", 1251, 866, 10007, 20880 },
			{ 3, "ca", 1252, 850, 10000, 500 }, { 4, "zh-CHS", 936, 936, 10008, 500 },
			{ 5, "cs", 1250, 852, 10029, 500 }, { 6, "da", 1252, 850, 10000, 20277 },
			{ 7, "de", 1252, 850, 10000, 20273 }, { 8, "el", 1253, 737, 10006, 20273 },
			{ 9, "en", 1252, 437, 10000, 37 }, { 10, "es", 1252, 850, 10000, 20284 },
			{ 11, "fi", 1252, 850, 10000, 20278 }, { 12, "fr", 1252, 850, 10000, 20297 },
			{ 13, "he", 1255, 862, 10005, 500 }, { 14, "hu", 1250, 852, 10029, 500 },
			{ 15, "is", 1252, 850, 10079, 20871 }, { 16, "it", 1252, 850, 10000, 20280 },
			{ 17, "ja", 932, 932, 10001, 20290 }, { 18, "ko", 949, 949, 10003, 20833 },
			{ 19, "nl", 1252, 850, 10000, 500 }, { 20, "no", 1252, 850, 10000, 20277 },
			{ 21, "pl", 1250, 852, 10029, 20880 }, { 22, "pt", 1252, 850, 10000, 500 },
			{ 24, "ro", 1250, 852, 10029, 20880 }, { 25, "ru", 1251, 866, 10007, 20880 },
			{ 26, "hr", 1250, 852, 10082, 500 }, { 27, "sk", 1250, 852, 10029, 20880 },
			{ 28, "sq", 1250, 852, 10029, 20880 }, { 29, "sv", 1252, 850, 10000, 20278 },
			{ 30, "th", 874, 874, 10021, 20838 }, { 31, "tr", 1254, 857, 10081, 20905 },
			{ 32, "ur", 1256, 720, 10004, 20420 }, { 33, "id", 1252, 850, 10000, 500 },
			{ 34, "uk", 1251, 866, 10017, 500 }, { 35, "be", 1251, 866, 10007, 500 },
			{ 36, "sl", 1250, 852, 10029, 20880 }, { 37, "et", 1257, 775, 10029, 500 },
			{ 38, "lv", 1257, 775, 10029, 500 }, { 39, "lt", 1257, 775, 10029, 500 },
			{ 41, "fa", 1256, 720, 10004, 20420 }, { 42, "vi", 1258, 1258, 10000, 500 },
			{ 43, "hy", 0, 1, 2, 500 }, { 44, "az", 1254, 857, 10081, 500 },
			{ 45, "eu", 1252, 850, 10000, 500 }, { 47, "mk", 1251, 866, 10007, 500 },
			{ 54, "af", 1252, 850, 10000, 500 }, { 55, "ka", 0, 1, 2, 500 },
			{ 56, "fo", 1252, 850, 10079, 20277 }, { 57, "hi", 0, 1, 2, 500 },
			{ 62, "ms", 1252, 850, 10000, 500 }, { 63, "kk", 1251, 866, 10007, 500 },
			{ 64, "ky", 1251, 866, 10007, 500 }, { 65, "sw", 1252, 437, 10000, 500 },
			{ 67, "uz", 1254, 857, 10029, 500 }, { 68, "tt", 1251, 866, 10007, 500 },
			{ 70, "pa", 0, 1, 2, 500 }, { 71, "gu", 0, 1, 2, 500 }, { 73, "ta", 0, 1, 2, 500 },
			{ 74, "te", 0, 1, 2, 500 }, { 75, "kn", 0, 1, 2, 500 }, { 78, "mr", 0, 1, 2, 500 },
			{ 79, "sa", 0, 1, 2, 500 }, { 80, "mn", 1251, 866, 10007, 500 },
			{ 86, "gl", 1252, 850, 10000, 500 }, { 87, "kok", 0, 1, 2, 500 },
			{ 90, "syr", 0, 1, 2, 500 }, { 101, "dv", 0, 1, 2, 500 },
			{ 1025, "ar-SA", 1256, 720, 10004, 20420 }, { 1026, "bg-BG", 1251, 866, 10007, 20880 },
			{ 1027, "ca-ES", 1252, 850, 10000, 500 }, { 1028, "zh-TW", 950, 950, 10002, 500 },
			{ 1029, "cs-CZ", 1250, 852, 10029, 500 }, { 1030, "da-DK", 1252, 850, 10000, 20277 },
			{ 1031, "de-DE", 1252, 850, 10000, 20273 }, { 1032, "el-GR", 1253, 737, 10006, 20273 },
			{ 1033, "en-US", 1252, 437, 10000, 37 }, { 1035, "fi-FI", 1252, 850, 10000, 20278 },
			{ 1036, "fr-FR", 1252, 850, 10000, 20297 }, { 1037, "he-IL", 1255, 862, 10005, 500 },
			{ 1038, "hu-HU", 1250, 852, 10029, 500 }, { 1039, "is-IS", 1252, 850, 10079, 20871 },
			{ 1040, "it-IT", 1252, 850, 10000, 20280 }, { 1041, "ja-JP", 932, 932, 10001, 20290 },
			{ 1042, "ko-KR", 949, 949, 10003, 20833 }, { 1043, "nl-NL", 1252, 850, 10000, 500 },
			{ 1044, "nb-NO", 1252, 850, 10000, 20277 }, { 1045, "pl-PL", 1250, 852, 10029, 20880 },
			{ 1046, "pt-BR", 1252, 850, 10000, 500 }, { 1048, "ro-RO", 1250, 852, 10029, 20880 },
			{ 1049, "ru-RU", 1251, 866, 10007, 20880 }, { 1050, "hr-HR", 1250, 852, 10082, 500 },
			{ 1051, "sk-SK", 1250, 852, 10029, 20880 }, { 1052, "sq-AL", 1250, 852, 10029, 20880 },
			{ 1053, "sv-SE", 1252, 850, 10000, 20278 }, { 1054, "th-TH", 874, 874, 10021, 20838 },
			{ 1055, "tr-TR", 1254, 857, 10081, 20905 }, { 1056, "ur-PK", 1256, 720, 10004, 20420 },
			{ 1057, "id-ID", 1252, 850, 10000, 500 }, { 1058, "uk-UA", 1251, 866, 10017, 500 },
			{ 1059, "be-BY", 1251, 866, 10007, 500 }, { 1060, "sl-SI", 1250, 852, 10029, 20880 },
			{ 1061, "et-EE", 1257, 775, 10029, 500 }, { 1062, "lv-LV", 1257, 775, 10029, 500 },
			{ 1063, "lt-LT", 1257, 775, 10029, 500 }, { 1065, "fa-IR", 1256, 720, 10004, 20420 },
			{ 1066, "vi-VN", 1258, 1258, 10000, 500 }, { 1067, "hy-AM", 0, 1, 2, 500 },
			{ 1068, "az-Latn-AZ", 1254, 857, 10081, 500 }, { 1069, "eu-ES", 1252, 850, 10000, 500 },
			{ 1071, "mk-MK", 1251, 866, 10007, 500 }, { 1078, "af-ZA", 1252, 850, 10000, 500 },
			{ 1079, "ka-GE", 0, 1, 2, 500 }, { 1080, "fo-FO", 1252, 850, 10079, 20277 },
			{ 1081, "hi-IN", 0, 1, 2, 500 }, { 1086, "ms-MY", 1252, 850, 10000, 500 },
			{ 1087, "kk-KZ", 1251, 866, 10007, 500 }, { 1088, "ky-KG", 1251, 866, 10007, 500 },
			{ 1089, "sw-KE", 1252, 437, 10000, 500 }, { 1091, "uz-Latn-UZ", 1254, 857, 10029, 500 },
			{ 1092, "tt-RU", 1251, 866, 10007, 500 }, { 1094, "pa-IN", 0, 1, 2, 500 },
			{ 1095, "gu-IN", 0, 1, 2, 500 }, { 1097, "ta-IN", 0, 1, 2, 500 },
			{ 1098, "te-IN", 0, 1, 2, 500 }, { 1099, "kn-IN", 0, 1, 2, 500 },
			{ 1102, "mr-IN", 0, 1, 2, 500 }, { 1103, "sa-IN", 0, 1, 2, 500 },
			{ 1104, "mn-MN", 1251, 866, 10007, 500 }, { 1110, "gl-ES", 1252, 850, 10000, 500 },
			{ 1111, "kok-IN", 0, 1, 2, 500 }, { 1114, "syr-SY", 0, 1, 2, 500 },
			{ 1125, "dv-MV", 0, 1, 2, 500 },
			{ 2052, "zh-CN", 936, 936, 10008, 500 }, { 2055, "de-CH", 1252, 850, 10000, 20273 },
			{ 2057, "en-GB", 1252, 850, 10000, 20285 }, { 2058, "es-MX", 1252, 850, 10000, 20284 },
			{ 2060, "fr-BE", 1252, 850, 10000, 20297 }, { 2064, "it-CH", 1252, 850, 10000, 500 },
			{ 2067, "nl-BE", 1252, 850, 10000, 500 }, { 2068, "nn-NO", 1252, 850, 10000, 20277 },
			{ 2070, "pt-PT", 1252, 850, 10000, 500 }, { 2077, "sv-FI", 1252, 850, 10000, 20278 },
			{ 2092, "az-Cyrl-AZ", 1251, 866, 10007, 500 }, { 2110, "ms-BN", 1252, 850, 10000, 500 },
			{ 2115, "uz-Cyrl-UZ", 1251, 866, 10007, 500 },
			{ 3073, "ar-EG", 1256, 720, 10004, 20420 }, { 3076, "zh-HK", 950, 950, 10002, 500 },
			{ 3079, "de-AT", 1252, 850, 10000, 20273 }, { 3081, "en-AU", 1252, 850, 10000, 500 },
			{ 3082, "es-ES", 1252, 850, 10000, 20284 }, { 3084, "fr-CA", 1252, 850, 10000, 20297 },
			{ 4097, "ar-LY", 1256, 720, 10004, 20420 }, { 4100, "zh-SG", 936, 936, 10008, 500 },
			{ 4103, "de-LU", 1252, 850, 10000, 20273 }, { 4105, "en-CA", 1252, 850, 10000, 37 },
			{ 4106, "es-GT", 1252, 850, 10000, 20284 }, { 4108, "fr-CH", 1252, 850, 10000, 20297 },
			{ 5121, "ar-DZ", 1256, 720, 10004, 20420 }, { 5124, "zh-MO", 950, 950, 10002, 500 },
			{ 5127, "de-LI", 1252, 850, 10000, 20273 }, { 5129, "en-NZ", 1252, 850, 10000, 500 },
			{ 5130, "es-CR", 1252, 850, 10000, 20284 }, { 5132, "fr-LU", 1252, 850, 10000, 20297 },
			{ 6145, "ar-MA", 1256, 720, 10004, 20420 }, { 6153, "en-IE", 1252, 850, 10000, 500 },
			{ 6154, "es-PA", 1252, 850, 10000, 20284 }, { 6156, "fr-MC", 1252, 850, 10000, 20297 },
			{ 7169, "ar-TN", 1256, 720, 10004, 20420 }, { 7177, "en-ZA", 1252, 437, 10000, 500 },
			{ 7178, "es-DO", 1252, 850, 10000, 20284 }, { 8193, "ar-OM", 1256, 720, 10004, 20420 },
			{ 8201, "en-JM", 1252, 850, 10000, 500 }, { 8202, "es-VE", 1252, 850, 10000, 20284 },
			{ 9217, "ar-YE", 1256, 720, 10004, 20420 }, { 9225, "en-029", 1252, 850, 10000, 500 },
			{ 9226, "es-CO", 1252, 850, 10000, 20284 }, { 10241, "ar-SY", 1256, 720, 10004, 20420 },
			{ 10249, "en-BZ", 1252, 850, 10000, 500 }, { 10250, "es-PE", 1252, 850, 10000, 20284 },
			{ 11265, "ar-JO", 1256, 720, 10004, 20420 }, { 11273, "en-TT", 1252, 850, 10000, 500 },
			{ 11274, "es-AR", 1252, 850, 10000, 20284 }, { 12289, "ar-LB", 1256, 720, 10004, 20420 },
			{ 12297, "en-ZW", 1252, 437, 10000, 500 }, { 12298, "es-EC", 1252, 850, 10000, 20284 },
			{ 13313, "ar-KW", 1256, 720, 10004, 20420 }, { 13321, "en-PH", 1252, 437, 10000, 500 },
			{ 13322, "es-CL", 1252, 850, 10000, 20284 }, { 14337, "ar-AE", 1256, 720, 10004, 20420 },
			{ 14346, "es-UY", 1252, 850, 10000, 20284 }, { 15361, "ar-BH", 1256, 720, 10004, 20420 },
			{ 15370, "es-PY", 1252, 850, 10000, 20284 }, { 16385, "ar-QA", 1256, 720, 10004, 20420 },
			{ 16393, "en-IN", 1252, 437, 10000, 500 }, { 16394, "es-BO", 1252, 850, 10000, 20284 },
			{ 17418, "es-SV", 1252, 850, 10000, 20284 }, { 18442, "es-HN", 1252, 850, 10000, 20284 },
			{ 19466, "es-NI", 1252, 850, 10000, 20284 }, { 20490, "es-PR", 1252, 850, 10000, 20284 },
			{ 31748, "zh-CHT", 950, 950, 10002, 500 } };

	/**
	 * Index from LCID to table row, filled once by the static block; the LCID constructor and
	 * getProviders rely on every table LCID being present here.
	 */
	private static final HashMap<Integer, Object[]> byId = new HashMap<Integer, Object[]>();
	/**
	 * Index from lower-cased name to table row, so lookups by name ignore case; keys are
	 * lower-cased with Locale.ROOT so a default locale such as Turkish cannot change how "I" is
	 * folded.
	 */
	private static final HashMap<String, Object[]> byName = new HashMap<String, Object[]>();
	/**
	 * Per-LCID cache of hasCultureData results, so the culture data loader is asked at most once
	 * per LCID; it is guarded by its own monitor, not the class lock.
	 */
	private static final HashMap<Integer, Boolean> dataPresent = new HashMap<Integer, Boolean>();

	static {
		// Every row is put in both maps; a later row with the same key would replace an earlier
		// one.
		for (Object[] row : CULTURES) {
			byId.put((Integer) row[0], row);
			byName.put(((String) row[1]).toLowerCase(Locale.ROOT), row);
		}
	}

	/**
	 * Lazily created shared instances, read and written only inside static synchronized methods,
	 * so all threads share one invariant and one current culture.
	 */
	private static KeyComparerProvider invariantCulture;
	private static KeyComparerProvider currentCulture;

	/**
	 * Identity fields fixed at construction; equals and hashCode use only lcid and name, so two
	 * instances built for the same row compare equal.
	 */
	private final int lcid;
	private final String name;
	/**
	 * Code pages of the row, computed once in the constructor and handed to TextInfo when
	 * getTextInfo first runs.
	 */
	private final TextInfoData textData;
	/**
	 * Lazily built under the instance lock by their getters; the number and date-time formats can
	 * also be replaced by setters, and clone copies only those two.
	 */
	private NumberFormatInfo numberFormat;
	private DateTimeFormatInfo dateTimeFormat;
	private CompareInfo compareInfo;
	private TextInfo textInfo;
	private Calendar calendar;

	/**
	 * The culture with the given LCID; an LCID not in the culture table throws ArgumentException.
	 */
	public KeyComparerProvider(int culture) {
		// Only LCIDs listed in the table are accepted, for example 1033 gives "en-US" while 1034
		// is rejected because the table has no such row.
		Object[] row = byId.get(culture);
		if (row == null) {
			throw new ArgumentException("Culture ID " + culture + " is not a supported culture.", "culture");
		}
		this.lcid = culture;
		// The name comes from the table row, so its spelling is the table's regardless of how the
		// culture was requested.
		this.name = (String) row[1];
		this.textData = textDataOf(row);
	}

	/**
	 * The culture with the given name ("en-US", "de", "" for invariant); names are matched without
	 * regard to case, and "_" is accepted for "-".
	 */
	public KeyComparerProvider(String name) {
		if (name == null) {
			throw new ArgumentNullException("name");
		}
		// Underscores become dashes and case is folded before lookup, so "en_us" finds the row
		// "en-US" and the stored name is "en-US", not the caller's text.
		Object[] row = byName.get(name.replace('_', '-').toLowerCase(Locale.ROOT));
		if (row == null) {
			throw new ArgumentException("Culture name '" + name + "' is not supported.", "name");
		}
		this.lcid = (Integer) row[0];
		this.name = (String) row[1];
		this.textData = textDataOf(row);
	}

	/**
	 * Takes the ANSI, OEM, Mac and EBCDIC code pages from columns 2 to 5 of a row, in that order.
	 */
	private static TextInfoData textDataOf(Object[] row) {
		return new TextInfoData((Integer) row[2], (Integer) row[3], (Integer) row[4], (Integer) row[5], '\u00a4');
	}

	/**
	 * True when the culture data resource holds this culture, so its own formats can be read.
	 */
	static boolean hasCultureData(int lcid) {
		// The invariant culture is answered without consulting the loader, since its settings are
		// built in.
		if (lcid == INVARIANT_LCID) {
			return true;
		}
		// Locking the cache map makes the check-then-load-then-store step atomic, so two threads
		// cannot both load the same LCID.
		synchronized (dataPresent) {
			Boolean present = dataPresent.get(lcid);
			if (present == null) {
				try {
					CultureInfo info = CultureInfoLoader.getCultureInfo(lcid);
					// A neutral culture from the loader counts as having no data, so neutral
					// cultures such as "de" fall back to invariant formats in getNumberFormat and
					// getDateTimeFormat.
					present = Boolean.valueOf(info != null && !info.neutral);
				} catch (RuntimeException e) {
					// A failing loader is recorded as absent and cached, so the failure is not
					// retried for that LCID.
					present = Boolean.FALSE;
				}
				dataPresent.put(lcid, present);
			}
			return present.booleanValue();
		}
	}

	// ---- the well-known cultures ----

	/** The invariant culture (LCID 127). */
	public static synchronized KeyComparerProvider getInvariantCulture() {
		if (invariantCulture == null) {
			invariantCulture = new KeyComparerProvider(INVARIANT_LCID);
		}
		return invariantCulture;
	}

	/**
	 * The culture of the running thread: the one matching the JVM's default locale (language and
	 * country, then language alone), else en-US.
	 */
	public static synchronized KeyComparerProvider getCurrentCulture() {
		// The default locale is read only on the first call; later changes to Locale.getDefault
		// are not seen unless setCurrentCulture replaces the cached value.
		if (currentCulture == null) {
			currentCulture = fromLocale(Locale.getDefault());
		}
		return currentCulture;
	}

	/** Sets the culture that getCurrentCulture returns. */
	public static synchronized void setCurrentCulture(KeyComparerProvider value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		// The new value is returned by getCurrentCulture and by every accessor that delegates to
		// it, such as getCurrent, getCulture() and getCultureInfo().
		currentCulture = value;
	}

	/** The culture for a Java locale: language-country, else language, else en-US. */
	public static KeyComparerProvider fromLocale(Locale locale) {
		if (locale != null) {
			String lang = locale.getLanguage();
			String country = locale.getCountry();
			if (lang != null && lang.length() > 0) {
				// Region first: a locale of German in Austria builds "de-at", which is in the
				// table, so "de-AT" is returned; for Norwegian in Norway "no-no" is absent and the
				// next step picks "no".
				if (country != null && country.length() > 0 && byName.containsKey((lang + "-" + country).toLowerCase(Locale.ROOT))) {
					return new KeyComparerProvider(lang + "-" + country);
				}
				// Language-only fallback, for example German with an unknown country gives "de"; a
				// language not in the table falls through to en-US.
				if (byName.containsKey(lang.toLowerCase(Locale.ROOT))) {
					return new KeyComparerProvider(lang);
				}
			}
		}
		// A new en-US instance is built on each call that reaches this point rather than a shared
		// one.
		return new KeyComparerProvider(1033);
	}

	/** The current culture. */
	public static KeyComparerProvider getCurrent() {
		return getCurrentCulture();
	}

	/** The current culture, used where a culture is needed for formatting. */
	public static KeyComparerProvider getCulture() {
		return getCurrentCulture();
	}

	/** The culture with the given name. */
	public static KeyComparerProvider getCulture(String name) {
		return new KeyComparerProvider(name);
	}

	/** The culture with the given name. */
	public static KeyComparerProvider getCultureInfo(String name) {
		return new KeyComparerProvider(name);
	}

	/** The current culture. */
	public static KeyComparerProvider getCultureInfo() {
		return getCurrentCulture();
	}

	/** The invariant culture, used for culture-independent formatting, parsing and comparing. */
	public static KeyComparerProvider getDefault() {
		return getInvariantCulture();
	}

	/** The invariant culture. */
	public static KeyComparerProvider getInvariant() {
		return getInvariantCulture();
	}

	/** The invariant culture. */
	public static KeyComparerProvider getInstance() {
		return getInvariantCulture();
	}

	/** The invariant culture as a format provider. */
	public static KeyComparerProvider getFormatProvider() {
		return getInvariantCulture();
	}

	/** The culture with the given name as a format provider. */
	public static KeyComparerProvider getFormatProvider(String name) {
		return new KeyComparerProvider(name);
	}

	/** The invariant culture as a format provider for floating-point values. */
	public static KeyComparerProvider getFloatFormatProvider() {
		return getInvariantCulture();
	}

	/** The invariant culture, used for ordinal-style comparisons. */
	public static KeyComparerProvider getComparer() {
		return getInvariantCulture();
	}

	/** The invariant culture. */
	public static KeyComparerProvider getProvider() {
		return getInvariantCulture();
	}

	/** The culture with the given name. */
	public static KeyComparerProvider getProvider(String name) {
		return new KeyComparerProvider(name);
	}

	/**
	 * All cultures of the given kinds (ProviderTypes flags: 1 neutral, 2 specific, 7 all).
	 */
	public static KeyComparerProvider[] getProviders(int types) {
		// Builds a fresh instance for each table row, so callers get independent objects whose
		// lazy settings start empty.
		List<KeyComparerProvider> list = new ArrayList<KeyComparerProvider>();
		for (Object[] row : CULTURES) {
			KeyComparerProvider c = new KeyComparerProvider((Integer) row[0]);
			boolean neutral = c.isNeutralCulture();
			// The invariant row is neither neutral nor specific for this filter; it is listed only
			// when types has every bit of ProviderTypes.ALL set.
			if (c.lcid == INVARIANT_LCID) {
				if ((types & ProviderTypes.ALL) == ProviderTypes.ALL) {
					list.add(c);
				}
			} else if ((neutral && (types & ProviderTypes.NEUTRAL) != 0) || (!neutral && (types & ProviderTypes.SPECIFIC) != 0)) {
				list.add(c);
			}
		}
		return list.toArray(new KeyComparerProvider[0]);
	}

	/** The Java locale of a culture (the root locale for the invariant culture or null). */
	public static Locale toLocale(KeyComparerProvider culture) {
		// Null and invariant both map to Locale.ROOT, so callers never receive null.
		if (culture == null || culture.lcid == INVARIANT_LCID) {
			return Locale.ROOT;
		}
		String tag = culture.name;
		// The two legacy Chinese names are turned into script subtags, so "zh-CHS" becomes the
		// language tag "zh-Hans"; all other names are passed to forLanguageTag unchanged.
		if (tag.equals("zh-CHS")) {
			tag = "zh-Hans";
		} else if (tag.equals("zh-CHT")) {
			tag = "zh-Hant";
		}
		return Locale.forLanguageTag(tag);
	}

	/** Same as toLocale. */
	public static Locale getLocale(KeyComparerProvider culture) {
		return toLocale(culture);
	}

	// ---- instance members ----

	public final int getLcid() {
		return lcid;
	}

	public final int getLocaleId() {
		return lcid;
	}

	public final int getId() {
		return lcid;
	}

	public final String getName() {
		return name;
	}

	/** The English name of the culture ("Invariant Language (Invariant Country)" for invariant). */
	public final String getDisplayName() {
		// The invariant name is fixed text, because Locale.ROOT has no display name; other
		// cultures use the JDK's English display name of the locale from toLocale.
		if (lcid == INVARIANT_LCID) {
			return "Invariant Language (Invariant Country)";
		}
		return toLocale(this).getDisplayName(Locale.ENGLISH);
	}

	/** The English name of the culture. */
	public final String getEnglishName() {
		return getDisplayName();
	}

	/** The three-letter ISO 639-2 name of the culture's language ("IVL" for invariant). */
	public final String getAlias() {
		if (lcid == INVARIANT_LCID) {
			return "IVL";
		}
		try {
			// getISO3Language throws MissingResourceException when the JDK has no three-letter
			// code for the language; in that case the culture name is returned instead.
			return toLocale(this).getISO3Language();
		} catch (java.util.MissingResourceException e) {
			return name;
		}
	}

	/** The two-letter ISO 639-1 name of the culture's language ("iv" for invariant). */
	public final String getTwoLetterISOLanguageName() {
		if (lcid == INVARIANT_LCID) {
			return "iv";
		}
		// Takes the text before the first dash, so "de-AT" gives "de", "kok-IN" gives "kok" and
		// "zh-CHS" gives "zh".
		int dash = name.indexOf('-');
		return dash < 0 ? name : name.substring(0, dash);
	}

	/** True for a culture that names a language only. */
	public final boolean isNeutralCulture() {
		// The && binds tighter than ||, so a culture is neutral when it is not invariant and its
		// name has no dash, or when it is "zh-CHS" or "zh-CHT", whose names contain a dash but are
		// treated as neutral.
		return lcid != INVARIANT_LCID && name.indexOf('-') < 0 || name.equals("zh-CHS") || name.equals("zh-CHT");
	}

	/**
	 * The parent culture: the neutral culture of a specific one, the invariant culture of a
	 * neutral one, and the invariant culture itself for invariant.
	 */
	public KeyComparerProvider getParent() {
		if (lcid == INVARIANT_LCID || isNeutralCulture()) {
			return getInvariantCulture();
		}
		// The language prefix names the parent: "de-AT" gives "de" with LCID 7, and "az-Latn-AZ"
		// gives "az".
		String lang = getTwoLetterISOLanguageName();
		if (name.startsWith("zh-")) {
			// Chinese parents are chosen by region rather than prefix: "zh-CN" and "zh-SG" go to
			// "zh-CHS", and every other specific "zh-" culture, such as "zh-TW", goes to "zh-CHT".
			lang = (name.equals("zh-CN") || name.equals("zh-SG")) ? "zh-CHS" : "zh-CHT";
		}
		Object[] row = byName.get(lang.toLowerCase(Locale.ROOT));
		// A prefix with no table row, such as "nb" for "nb-NO" or "nn" for "nn-NO", makes the
		// invariant culture the parent.
		if (row == null) {
			return getInvariantCulture();
		}
		return new KeyComparerProvider((Integer) row[0]);
	}

	public synchronized NumberFormatInfo getNumberFormat() {
		if (numberFormat == null) {
			// A culture without loader data is given the invariant LCID, so its number format
			// matches the invariant one.
			numberFormat = new NumberFormatInfo(hasCultureData(lcid) ? lcid : INVARIANT_LCID, false);
		}
		return numberFormat;
	}

	public synchronized void setNumberFormat(NumberFormatInfo value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		numberFormat = value;
	}

	public synchronized DateTimeFormatInfo getDateTimeFormat() {
		if (dateTimeFormat == null) {
			DateTimeFormatInfo format = new DateTimeFormatInfo();
			// Loader values are copied only for non-invariant cultures with data; otherwise the
			// DateTimeFormatInfo keeps its default values.
			if (lcid != INVARIANT_LCID && hasCultureData(lcid)) {
				com.aspose.email.internal.globalization.DateTimeFormatInfo data = CultureInfoLoader.getCultureInfo(lcid).dateTimeFormat;
				if (data != null) {
					format.setAmDesignator(data.amDesignator);
					format.setPmDesignator(data.pmDesignator);
					format.setDateSeparator(data.dateSeparator);
					format.setTimeSeparator(data.timeSeparator);
					format.setFullDateTimePattern(data.fullDateTimePattern);
					format.setLongDatePattern(data.longDatePattern);
					format.setLongTimePattern(data.longTimePattern);
					format.setShortDatePattern(data.shortDatePattern);
					format.setShortTimePattern(data.shortTimePattern);
					format.setMonthDayPattern(data.monthDayPattern);
					format.setYearMonthPattern(data.yearMonthPattern);
					format.setFirstDayOfWeek(data.firstDayOfWeek);
				}
			}
			// The calendar is attached in every case; getCalendar runs under the same instance
			// lock, which is reentrant, and caches the calendar for later calls.
			format.setCalendar(getCalendar());
			dateTimeFormat = format;
		}
		return dateTimeFormat;
	}

	public synchronized void setDateTimeFormat(DateTimeFormatInfo value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		dateTimeFormat = value;
	}

	/** The culture's default calendar. */
	public synchronized Calendar getCalendar() {
		if (calendar == null) {
			// Only the invariant culture gets a GregorianCalendar directly; every other culture
			// asks the loader for its calendar.
			calendar = lcid == INVARIANT_LCID ? new GregorianCalendar() : CultureInfoLoader.getCalendar(lcid);
		}
		return calendar;
	}

	/** The calendars the culture can use. */
	public Calendar[] getOptionalCalendars() {
		// Not cached: each call asks the loader again, unlike getCalendar.
		return CultureInfoLoader.getCalendars(lcid);
	}

	public synchronized CompareInfo getCompareInfo() {
		if (compareInfo == null) {
			// The CompareInfo is built with this culture itself, so it sees the same lcid and
			// name.
			compareInfo = new CompareInfo(this);
		}
		return compareInfo;
	}

	public synchronized TextInfo getTextInfo() {
		if (textInfo == null) {
			// Combines this culture, its LCID and the code-page data taken from the table row in
			// the constructor.
			textInfo = new TextInfo(this, lcid, textData);
		}
		return textInfo;
	}

	/** The culture's text settings, whose ANSI code page callers read. */
	public TextInfo getCodePageInfo() {
		return getTextInfo();
	}

	/**
	 * Answers NumberFormatInfo and DateTimeFormatInfo requests; null for any other type.
	 */
	public Object getFormat(SystemType formatType) {
		if (formatType == null) {
			return null;
		}
		// Classes are matched by identity, so a request for a subclass of NumberFormatInfo or
		// DateTimeFormatInfo gets null rather than either format.
		Class<?> c = formatType.getUnderlyingClass();
		if (c == NumberFormatInfo.class) {
			return getNumberFormat();
		}
		if (c == DateTimeFormatInfo.class) {
			return getDateTimeFormat();
		}
		return null;
	}

	@Override
	public Object clone() {
		// The copy starts from the same table row; only number and date-time formats that were
		// already built are deep-cloned, while calendar, compare info and text info are rebuilt
		// lazily in the copy, and a format the original had not yet built is built afresh there.
		KeyComparerProvider copy = new KeyComparerProvider(lcid);
		copy.numberFormat = numberFormat == null ? null : (NumberFormatInfo) numberFormat.deepClone();
		copy.dateTimeFormat = dateTimeFormat == null ? null : (DateTimeFormatInfo) dateTimeFormat.deepClone();
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KeyComparerProvider)) {
			return false;
		}
		KeyComparerProvider other = (KeyComparerProvider) obj;
		// Because name is fixed by the LCID's row, this is equivalent to comparing LCIDs; replaced
		// number or date formats do not affect equality.
		return lcid == other.lcid && name.equals(other.name);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal cultures have equal hash codes.
		return name.hashCode() + lcid;
	}

	@Override
	public String toString() {
		return name;
	}
}
