package com.aspose.email;

/**
 * Results for operation GetUserSettings.
 */
public final class GetUserSettingsResponseCollection extends AutodiscoverResponseCollection {
	GetUserSettingsResponseCollection() {
	}

	/**
	 * Creates the response.
	 */
	final GetUserSettingsResponse createResponse() {
		return new GetUserSettingsResponse();
	}

	/**
	 * Gets the name of the collection.
	 */
	@Override
	final String getItemName() {
		return EncodedStrings2.encodedString56;
	}

	/**
	 * Gets the name of the response.
	 */
	@Override
	final String getEntryName() {
		return EncodedStrings2.encodedString55;
	}

	/**
	 * Creates an AutodiscoverResponse instance.
	 */
	@Override
	final AutodiscoverResponse createEntry() {
		return createResponse();
	}
}
