/*
 * Converts an Exchange DistributionListType into a MapiMessage. The constructor rejects a null
 * list and one whose item class fails the check. getMessage then runs the generic item conversion
 * and adds the display name and the extended properties on top of it.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;

class DistributionListConverter {
	private final DistributionListType distributionList;
	private final MapiMessage cachedMessage = null;
	private final int conversionMode;
	private int state = 1;

	public DistributionListConverter(DistributionListType distributionList) {
		conversionMode = 0;
		// The null check comes before any use of the argument. The item class is compared with a
		// fixed value using comparison mode 3, and a mismatch throws
		// AsposeInvalidOperationException.
		if (distributionList == null) {
			throw new AsposeArgumentNullException(
					"Parameter can not be null");
		}
		if (!StringFormatter.equalsWithMode(distributionList
				.getItemClass(), StringDecoder.decode(new byte[] {}), (short) 3)) {
			throw new AsposeInvalidOperationException(
					"Message class does not meet IPM.Contact");
		}
		this.distributionList = distributionList;
	}

	public final MapiMessage getMessage() {
		// The constructor sets the final conversionMode to 0, so every call builds a new message
		// through createMessage.
		switch (conversionMode) {
		case 0:
			return createMessage();
		case 1:
			return cachedMessage;
		default:
			throw new AsposeArgumentOutOfRangeException(
					"Unexpected value is discovered: {0}",
					Integer.valueOf(conversionMode));
		}
	}

	private MapiMessage createMessage() {
		MapiMessage mapiMessage = ExchangeItemConverter.toMapiMessage(distributionList);
		// The display name and the extended properties are applied only when present, so absent
		// values leave whatever toMapiMessage set.
		if (distributionList.getDisplayName() != null) {
			mapiMessage.setProperty(KnownPropertyList.DISPLAY_NAME, distributionList
					.getDisplayName());
		}
		if (distributionList.getExtendedProperty() != null) {
			ExchangeItemConverter.applyExtendedProperties(distributionList
					.getExtendedProperty(), mapiMessage);
		}

		return mapiMessage;
	}
}
