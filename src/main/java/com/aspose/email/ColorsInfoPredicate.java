/*
 * Fills one ColorsInfo from the top-level attributes of a color table. It checks the object kind,
 * parses the update time and delegates both color maps to the owning ColorTableReader.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ColorsInfoPredicate extends Predicate
{
	final StreamReader reader;
	final ColorsInfo[] infos;
	final ColorTableReader owner;

	ColorsInfoPredicate(ColorTableReader owner, ColorsInfo[] infos, StreamReader reader)
	{
		this.owner = owner;
		this.infos = infos;
		this.reader = reader;
	}

	public boolean readInfo(String attributeName)
	{
		String[] value = new String[] { null };
		boolean result = true;
		if (infos[0] == null)
			infos[0] = new ColorsInfo();
		// Uses indices 2 to 5 of the same defaultNames list the attribute predicate uses. Unlike
		// that predicate, it reads nothing for a name it does not handle.
		switch (ColorTableReader.defaultNames.indexOf(attributeName))
		{
			case 2:
				owner.readString(reader, value);
				// A kind value other than ColorsInfo.KIND stops parsing with
				// GoogleClientException, which names both the value read and the value expected.
				if (!ColorsInfo.KIND.equals(value[0]))
					throw new GoogleClientException(com.aspose.email.internal.contracts.StringFormatter.format("'{0}' object type has been read, but '{1}' is expected", new Object[] { value[0], ColorsInfo.KIND }));
				break;
			case 3:
				owner.readString(reader, value);
				infos[0].setUpdatedDateTime(DateTime.parse(value[0]).Clone());
				break;
			case 4:
				// Calendar and event entries are read into the maps the ColorsInfo already holds,
				// through getCalendar and getEvent.
				owner.readColorMap(reader, infos[0].getCalendar());
				break;
			case 5:
				owner.readColorMap(reader, infos[0].getEvent());
				break;
		}
		return result;
	}

	@Override
	public boolean invoke(Object s)
	{
		return readInfo((String)s);
	}

}
