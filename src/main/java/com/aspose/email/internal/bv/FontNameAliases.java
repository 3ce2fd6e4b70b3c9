/*
 * Maps legacy, regional or alternate font names to the family name to use instead, through one
 * static table filled when the class loads. Lookups ignore case through the TreeMap's
 * culture-aware comparator, and resolveAlias returns the input itself when the name has no entry.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.internal.contracts.StringComparerBase;

import java.util.Map;
import java.util.TreeMap;

public class FontNameAliases
{
	private static Map aliases;

	static
	{
		aliases = new TreeMap(StringComparerBase.createCultureIgnoreCase());

		aliases.put("Arabic Transparent", "Arial");
		aliases.put("Arabic Transparent Bold", "Arial Bold");
		aliases.put("Arial Baltic", "Arial");
		aliases.put("Arial CE", "Arial");
		aliases.put("Arial Cyr", "Arial");
		aliases.put("Arial Greek1", "Arial");
		aliases.put("Arial TUR", "Arial");
		aliases.put("Courier New Baltic", "Courier New");
		aliases.put("Courier New CE", "Courier New");
		aliases.put("Courier New Cyr", "Courier New");
		aliases.put("Courier New Greek", "Courier New");
		aliases.put("Courier New TUR", "Courier New");
		aliases.put("Courier", "Courier New");
		aliases.put("David Transparent", "David");
		aliases.put("FangSong_GB2312", "FangSong");
		aliases.put("Fixed Miriam Transparent", "Miriam Fixed");
		aliases.put("Helv", "MS Sans Serif");
		aliases.put("Helvetica", "Arial");
		aliases.put("KaiTi_GB2312", "KaiTi");
		aliases.put("Miriam Transparent", "Miriam");
		aliases.put("MS Shell Dlg", "Microsoft Sans Serif");
		aliases.put("MS Shell Dlg 2", "Tahoma");
		aliases.put("Rod Transparent", "Rod");
		aliases.put("Tahoma Armenian", "Tahoma");
		aliases.put("Times", "Times New Roman");
		aliases.put("Times New Roman Baltic", "Times New Roman");
		aliases.put("Times New Roman CE", "Times New Roman");
		aliases.put("Times New Roman Cyr", "Times New Roman");
		aliases.put("Times New Roman Greek", "Times New Roman");
		aliases.put("Times New Roman TUR", "Times New Roman");
		aliases.put("Tms Rmn", "MS Serif");
		aliases.put("MS Sans Serif", "Microsoft Sans Serif");
	}

	public static String resolveAlias(String name)
	{
		String value = (String)aliases.get(name);
		// Mappings take only one step: "Helv" resolves to "MS Sans Serif" and does not continue on
		// to "Microsoft Sans Serif", the name that entry maps to.
		return value == null ? name : value;
	}

}
