/*
 * Parses an Autodiscover GetUserSettings response from an XmlNodeReader. The result is a redirect
 * target, a dictionary of settings keyed by UserSettingName value, and a collection of
 * UserSettingError objects. readElement walks the response's children and hands the settings and
 * error blocks to readSettings and readUserSettingErrors, passing other elements to the base
 * class. readSettings forwards each accepted setting element to readSetting, which gathers a name
 * and one typed value and stores them. The constructor creates the dictionary and collection up
 * front, so the readers can add to them directly.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Returns data regarding an Autodiscover GetUserSettings response.
 */
public final class GetUserSettingsResponse extends AutodiscoverResponse {
	/**
	 * Initializes a new instance of the GetUserSettingsResponse class.
	 */
	public GetUserSettingsResponse() {
		setSmtpAddress(StringFormatter.EMPTY);
		setSettings(new Dictionary());
		setUserSettingErrors(new Collection());
	}

	/**
	 * Returns null both when the key is absent and when the stored value is null, which
	 * readSetting can store. Use getSettings().containsKey to tell the two apart. The int key is
	 * boxed, matching the Integer keys readSetting adds.
	 */
	public final Object tryGetSettingValue(int key) {
		if (getSettings().containsKey(key))
			return getSettings().get_Item(key);

		return null;
	}

	/**
	 * Gets or sets the SMTP address returned responsed.
	 */
	private String smtpAddress;

	public final String getSmtpAddress() {
		return this.smtpAddress;
	}

	/**
	 * Gets or sets the SMTP address returned responsed.
	 */
	final void setSmtpAddress(String value) {
		this.smtpAddress = value;
	}

	private String redirectTarget;

	/**
	 * Gets or sets the redirect target.
	 */
	public final String getRedirectTarget() {
		return this.redirectTarget;
	}

	final void setRedirectTarget(String value) {
		this.redirectTarget = value;
	}

	private IGenericDictionary settings;

	/**
	 * Gets or sets the settings.
	 */
	public final IGenericDictionary getSettings() {
		return this.settings;
	}

	final void setSettings(IGenericDictionary value) {
		this.settings = value;
	}

	private Collection userSettingErrors;

	/**
	 * Gets or sets the user setting errors.
	 */
	public final Collection getUserSettingErrors() {
		return this.userSettingErrors;
	}

	final void setUserSettingErrors(Collection value) {
		this.userSettingErrors = value;
	}

	/**
	 * Fourteen names whose positions are the case labels below: 0 to 2 in readElement, 3 to 7 as
	 * accepted setting types in readSettings, and 8 to 13 as setting children in readSetting.
	 */
	private static final StringLookup fieldKeys = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

	/**
	 * Reads the element.
	 */
	@Override
	final void readElement(XmlNodeReader reader, String responseNamespace) {
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));

		// Advances one node at a time. Element nodes of type 1 are routed by their fieldKeys
		// index: 0 reads the redirect target, 1 the setting errors and 2 the settings, while any
		// other index goes to the base class. The loop ends at a node of type 10 in the response
		// namespace.
		while (true) {
			reader.advance();
			if (reader.getNodeType() == 1) {
				switch (fieldKeys.indexOf(reader.getLocalName())) {
					case 0:
						setRedirectTarget(reader.readElementString());
						break;

					case 1:
						readUserSettingErrors(reader);
						break;

					case 2:
						readSettings(reader);
						break;

					default:
						super.readElement(reader, responseNamespace);
						break;
				}
			}

			if (reader.isEndElementOfType(10, responseNamespace))
				break;
		}
	}

	/**
	 * Reads the user settings.
	 */
	final void readSettings(XmlNodeReader reader) {
		// When hasMoreNodes reports true the method returns at once and adds no settings.
		if (reader.hasMoreNodes())
			return;

		// Only elements named encodedString70 are examined. Their attribute read with 6 and
		// encodedString3 must fall at fieldKeys index 3 to 7 for the element to be parsed. The
		// loop stops at the node of type 10 named encodedString51.
		while (true) {
			reader.advance();
			if (reader.getNodeType() == 1)
				if (EncodedStrings2.encodedString70.equals(reader.getLocalName())) {
					String type = reader.getAttributeValue(6, EncodedStrings2.encodedString3);
					switch (fieldKeys.indexOf(type)) {
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
							readSetting(reader);

							break;
						default:
							// Any other attribute value only raises a debug assertion that
							// includes the value; that element is not parsed and the loop moves
							// on.
							DebugAssert.assertTrue(false, StringDecoder.decode(new byte[] {}), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {type}));
							break;
					}
				}

			if (reader.isEndElementOfType(10, EncodedStrings2.encodedString51))
				break;
		}
	}

	/**
	 * Reads a setting.
	 */
	private void readSetting(XmlNodeReader reader) {
		// Both start null, so a setting without a name or value element still reaches the parse
		// step with null.
		String settingName = null;
		Object settingValue = null;

		// Indexes 9 to 13 choose how the value is built: a plain element string, or the object
		// returned by ItemCollection.read, ProfileEntryList.parse,
		// AlternateMailboxCollection.readItems or ConfigurationItemList.readFrom. Each one
		// overwrites settingValue, so if several appear the last one wins.
		while (true) {
			reader.advance();
			if (reader.getNodeType() == 1) {
				switch (fieldKeys.indexOf(reader.getLocalName())) {
					case 8:
						settingName = (String) reader.readOptionalObject(String.class);
						break;

					case 9:
						settingValue = reader.readElementString();
						break;

					case 10:
						settingValue = ItemCollection.read(reader);
						break;

					case 11:
						settingValue = ProfileEntryList.parse(reader); // protocol connections: entries of name, value and number
						break;

					case 12:
						settingValue = AlternateMailboxCollection.readItems(reader);
						break;

					case 13:
						settingValue = ConfigurationItemList.readFrom(reader); // sharing locations: items with values and flags
						break;
				}
			}

			if (reader.isEndElementOfType(10, EncodedStrings2.encodedString70))
				break;
		}

		// The name is parsed against UserSettingName, and the resulting int, boxed as Integer,
		// becomes the dictionary key.
		try {
			int name = (int) com.aspose.email.system.Enum.parse(UserSettingName.class, settingName);
			getSettings().addItem(Integer.valueOf(name), settingValue);
		} catch (AsposeArgumentException e) {
			// A name that Enum.parse rejects with AsposeArgumentException only raises a debug
			// assertion, so that setting is dropped and parsing continues.
			DebugAssert.assertTrue(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Reads the user setting errors.
	 */
	private void readUserSettingErrors(XmlNodeReader reader) {
		if (reader.hasMoreNodes())
			return;

		// Each element named encodedString57 becomes a new UserSettingError, which reads its own
		// fields from the reader and is appended. The loop ends at the node of type 10 named
		// encodedString52, and returns early like readSettings when hasMoreNodes is true.
		while (true) {
			reader.advance();
			if (reader.getNodeType() == 1) {
				if (EncodedStrings2.encodedString57.equals(reader.getLocalName())) {
					UserSettingError userSettingError = new UserSettingError();
					userSettingError.readFields(reader);
					getUserSettingErrors().addItem(userSettingError);
				}
			}

			if (reader.isEndElementOfType(10, EncodedStrings2.encodedString52))
				break;
		}
	}
}
