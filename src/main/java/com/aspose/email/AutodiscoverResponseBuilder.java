/*
 * Builds a settings response from XML and hands it on. readResponse walks elements up to a closing
 * tag and dispatches each one by its index in a shared name table. It records a redirect URL, a
 * numeric response code, an error message, per-mode UserSettingsReader instances and HeaderInfo
 * entries. applySettings then copies what was collected into a GetUserSettingsResponse, so it
 * depends on readResponse having run first.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

final class AutodiscoverResponseBuilder {
	// Settings
	private final Dictionary responses;
	/**
	 * Gathers every HeaderInfo read under tag index 5; applySettings stores the whole collection
	 * as setting 65.
	 */
	private final AlternateMailboxCollection settings;
	private String redirectUrl;

	// Err
	private int responseCode;
	private String errorMessage;

	private static final StringLookup tagNames;

	/**
	 * Initializes a new instance of the {@link AutodiscoverResponseBuilder}
	 * class.
	 */
	public AutodiscoverResponseBuilder() {
		// Settings
		this.responses = new Dictionary();
		this.settings = new AlternateMailboxCollection();
	}

	/**
	 * Reads the response.
	 * 
	 * @param nodeReader
	 *            the node reader.
	 */
	final void readResponse(XmlNodeReader nodeReader) {
		// A null reader is rejected here, before any advance.
		Arguments.requireNonNull(nodeReader, StringDecoder.decode(new byte[] {}));

		// The loop advances before it inspects a node, so the node current on entry is never
		// dispatched. Only nodes of type 1 reach the switch.
		do {
			nodeReader.advance();
			if (nodeReader.getNodeType() == 1) {
				switch (AutodiscoverResponseBuilder.tagNames.indexOf(nodeReader.getLocalName())) {
				case 0:
					this.setRedirectUrl(nodeReader.readElementString());
					break;
				case 1: {
					String errorCode = nodeReader.readElementString();
					// The element text is looked up in the same table as the tag names. Indices 6,
					// 7 and 8 map to response codes 3, 1 and 2. Any other text, including text
					// that matches a tag name, gives 0.
					switch (AutodiscoverResponseBuilder.tagNames.indexOf(errorCode)) {
					case 6: {
						this.setResponseCode(3);
						break;
					}

					case 7: {
						this.setResponseCode(1);
						break;
					}

					case 8: {
						this.setResponseCode(2);
						break;
					}

					default:
						this.setResponseCode(0);
						break;
					}
					break;
				}
				case 2: {
					UserSettingsReader reader = new UserSettingsReader();
					reader.readFrom(nodeReader);
					// A second block with a mode that is already present fails the whole response
					// instead of replacing the first one.
					if (this.responses.containsKey(Integer.valueOf(reader.getMode()))) {
						throw new AutodiscoverException("The Autodiscover service response was invalid.");
					}
					this.responses.addItem(
							Integer.valueOf(reader.getMode()),
							reader);
					break;
				}
				case 5: {
					HeaderInfo setting = HeaderInfo.read(nodeReader);
					this.settings.getItems().addItem(setting);
					break;
				}
				case 3:
				case 4:
					// Both tags write the same field, so the last one read wins.
					this.setErrorMessage(nodeReader.readElementString());
					break;
				default:
					nodeReader.skipElement();
					break;
				}
			}
		}
		while (!nodeReader.isEndElementOfType(0, EncodedStrings2.encodedString17));
	}

	/**
	 * Applies the settings.
	 * 
	 * @param requestedSettings
	 *            the requested settings.
	 * @param result
	 *            the result.
	 */
	final void applySettings(List requestedSettings, GetUserSettingsResponse result) {
		for (Iterator iter = this.responses.getValues().iterator(); iter.hasNext();) {
			UserSettingsReader reader = (UserSettingsReader) iter.next();
			reader.copyTo(requestedSettings, result);
		}

		// Setting 65 is filled only when it was requested, and then even if no HeaderInfo was
		// read. Because this runs after the readers, it replaces anything they put under 65.
		if (requestedSettings.containsItem(
				Integer.valueOf(65))) {
			result.getSettings().set_Item(
					Integer.valueOf(65),
					this.settings);
		}
	}

	/**
	 * Sets the redirect url.
	 * 
	 * @param value
	 *            the url.
	 */
	final void setRedirectUrl(String value) {
		this.redirectUrl = value;
	}

	/**
	 * Gets the response code.
	 * 
	 * @return the response code.
	 */
	final int getResponseCode() {
		return this.responseCode;
	}

	/**
	 * Sets the response code.
	 * 
	 * @param value
	 *            the response code.
	 */
	final void setResponseCode(int value) {
		this.responseCode = value;
	}

	/**
	 * Gets the error message.
	 * 
	 * @return the error message.
	 */
	final String getErrorMessage() {
		return this.errorMessage;
	}

	/**
	 * Sets the error message.
	 * 
	 * @param value
	 *            the error message.
	 */
	final void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	static {
		// The table has nine entries. Indices 0 to 5 are matched against local names and 6 to 8
		// against error-code text, so reordering them changes both switches in readResponse.
		tagNames = new StringLookup(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));

	}
}
