/*
 * Base for parsers of user-settings responses. readSettings walks a fixed outer and inner XML
 * wrapper, and each start element inside the inner one goes to tryReadSettings. Subclasses supply
 * the identity members, setState and parseResponse.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.collections.generic.List;

abstract class UserSettingsParser
{
	private DataRecord settings;

	abstract String getKind();

	abstract String getName();

	abstract int getVersion();

	abstract void setState(ByteSequence state);

	/**
	 * Consumes the element as a DataRecord only when its local name is the settings element. If
	 * several such elements appear, the last one read replaces the earlier ones.
	 */
	boolean tryReadSettings(XmlNodeReader reader)
	{
		if (EncodedStrings.settingsElement.equals(reader.getLocalName()))
		{
			this.settings = DataRecord.read(reader);
			return true;
		}
		else
		{
			return false;
		}
	}

	abstract GetUserSettingsResponse parseResponse(String name, List settings);

	/**
	 * The reader must be positioned on the outer start element, with the inner one next; otherwise
	 * the check calls fail.
	 */
	final void readSettings(XmlNodeReader reader)
	{
		reader.checkStartElementOfType(0, EncodedStrings.outerElement);
		reader.checkStartElementOfType(0, EncodedStrings.innerElement);

		do
		{
			// Advancing first means the inner start element itself is never handed to
			// tryReadSettings.
			reader.advance();
			if (reader.isStartElement())
			{
				if (!tryReadSettings(reader))
				{
					// Skipping the whole unknown subtree keeps the loop at sibling level, so
					// nested elements are not taken for settings.
					reader.skipElement();
				}
			}
		}
		while (!reader.isEndElementOfType(0, EncodedStrings.innerElement));
		reader.checkEndElementOfType(0, EncodedStrings.outerElement);
	}

	final DataRecord getSettings()
	{
		return settings;
	}
}
