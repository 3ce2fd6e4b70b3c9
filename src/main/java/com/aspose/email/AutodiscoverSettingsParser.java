/*
 * Parses a user-settings response on top of UserSettingsParser. tryReadSettings passes the
 * elements the base does not claim to an EndpointSettingsReader or an AutodiscoverResponseBuilder.
 * parseResponse then turns the builder's response code into an error code, a redirect target or
 * copied settings. Each requested setting missing from the static known list gets an
 * unsupported-setting error.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

final class AutodiscoverSettingsParser extends UserSettingsParser {
	/**
	 * Holds every key that either reader can fill, plus setting 65, which the builder supplies.
	 */
	private final static List knownSettings = createKnownSettings();

	private final EndpointSettingsReader entries;
	/**
	 * This field is not final because setState swaps in a fresh builder, which drops anything an
	 * earlier readResponse collected.
	 */
	private AutodiscoverResponseBuilder responseBuilder;
	private static final StringLookup formatter;

	private static List createKnownSettings() {
		List knowns = new List();
		knowns.addRange(EndpointSettingsReader.getAllKeys());
		knowns.addRange(UserSettingsReader.getAllKeys());
		knowns.addItem(Integer.valueOf(65));
		return knowns;
	}

	public AutodiscoverSettingsParser() {
		this.entries = new EndpointSettingsReader();
		this.responseBuilder = new AutodiscoverResponseBuilder();
	}

	static boolean isKnownSetting(int setting) {
		return AutodiscoverSettingsParser.knownSettings.containsItem(Integer
				.valueOf(setting));
	}

	/**
	 * Gets the endpoint name.
	 * 
	 * @return the name of the endpoint.
	 */
	@Override
	final String getName() {
		return StringDecoder.decode(new byte[] {});
	}

	/**
	 * Sets the response state.
	 * 
	 * @param buffer
	 *            the buffer.
	 */
	@Override
	final void setState(ByteSequence buffer) {
		// Example: buffer text T gives version 1. When the base has no settings value,
		// parseResponse then returns error code 2 with redirect target T, because getKind returns
		// the error message.
		this.responseBuilder = new AutodiscoverResponseBuilder();
		this.responseBuilder.setErrorMessage(buffer.toString());
		this.responseBuilder.setResponseCode(1);
	}

	/**
	 * Tries to read the settings.
	 * 
	 * @param nodeReader
	 *            the node reader.
	 * @return {@code true} if the element has been recognized, otherwise {@code false}.
	 */
	@Override
	final boolean tryReadSettings(XmlNodeReader nodeReader) {
		// The base parser tries each element first; only elements it rejects are matched against
		// the two local names here.
		if (!super.tryReadSettings(nodeReader)) {
			switch (AutodiscoverSettingsParser.formatter.indexOf(nodeReader.getLocalName())) {
			case 0:
				this.entries.readFrom(nodeReader);
				break;
			case 1:
				this.responseBuilder.readResponse(nodeReader);
				break;
			default:
				nodeReader.skipElement();
				// The element is skipped before false is returned, so in every branch the reader
				// has moved past it.
				return false;
			}
		}

		return true;
	}

	/**
	 * Parses the response to the get user settings request.
	 * 
	 * @param smtpAddress
	 *            the SMTP address.
	 * @param requestedSettings
	 *            the requested settings.
	 * @return the parsed response.
	 */
	@Override
	final GetUserSettingsResponse parseResponse(String smtpAddress, List requestedSettings) {
		GetUserSettingsResponse result = new GetUserSettingsResponse();
		result.setSmtpAddress(smtpAddress);
		// A settings value from the base parser takes priority over any response code and is
		// reported as error 10.
		if (this.getSettings() != null) {
			result.setErrorCode(10);
			result.setErrorMessage(this.getSettings().getValue());
		} else {
			// Response code 0 gives error 10 with a fixed invalid-response message. Code 1 gives
			// error 2 and code 2 gives error 1, both with getKind as the redirect target. Code 3
			// gives error 0 and copies the settings.
			switch (this.getVersion()) {
			case 0:
				result.setErrorCode(10);
				result.setErrorMessage("The Autodiscover service response was invalid.");
				break;
			case 1:
				result.setErrorCode(2);
				result.setErrorMessage(StringFormatter.EMPTY);
				result.setRedirectTarget(this.getKind());
				break;
			case 2:
				result.setErrorCode(1);
				result.setErrorMessage(StringFormatter.EMPTY);
				result.setRedirectTarget(this.getKind());
				break;
			case 3:
				result.setErrorCode(0);
				result.setErrorMessage(StringFormatter.EMPTY);
				// The order matters: endpoint values are copied first, then the builder's readers
				// and setting 65, then the errors for settings that neither reader knows.
				this.entries.copyTo(requestedSettings, result);
				this.responseBuilder.applySettings(requestedSettings, result);
				this.addUnsupportedErrors(requestedSettings, result);
				break;
			default:
				// Any other code only raises a debug assertion; no error code or message is set.
				DebugAssert.assertTrue(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
				break;
			}
		}

		return result;
	}

	private void addUnsupportedErrors(List modes, GetUserSettingsResponse response) {
		// Unknown settings are collected first and reported in a second pass, one error per
		// occurrence, so a setting requested twice yields two errors.
		List unsupporteds = new List();
		for (Iterator iter = modes.iterator(); iter.hasNext();) {
			int mode = ((Integer) iter.next()).intValue();
			if (!isKnownSetting(mode)) {
				unsupporteds.addItem(Integer.valueOf(mode));
			}
		}
		for (Iterator iter1 = unsupporteds.iterator(); iter1.hasNext();) {
			int mode = ((Integer) iter1.next()).intValue();
			UserSettingError error = new UserSettingError();
			error.setErrorCode(5);
			error.setSettingName(com.aspose.email.system.Enum.getName(UserSettingName.class,
					mode));
			error.setErrorMessage(StringFormatter.format(
					"The requested setting, '{0}', isn't supported by this Autodiscover endpoint.",
					new Object[] { com.aspose.email.system.Enum.getName(UserSettingName.class, mode) }));
			response.getUserSettingErrors().addItem(error);
		}
	}

	/**
	 * Gets the version of the endpoint.
	 * 
	 * @return version of the endpoint.
	 */
	@Override
	final int getVersion() {
		return this.responseBuilder != null ? this.responseBuilder.getResponseCode() : 0;
	}

	/**
	 * Gets the kind.
	 * 
	 * @return the kind.
	 */
	@Override
	final String getKind() {
		// Returns the builder's error message, not its redirect URL; parseResponse uses this as
		// the redirect target for codes 1 and 2.
		return this.responseBuilder.getErrorMessage();
	}

	static {
		formatter = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

	}

}
