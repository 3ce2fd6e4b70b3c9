package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 <p>Represents latitude and longitude of information associated with a vCard.</p>
*/
public final class VCardGeo
{
	private float latitude;

	/** 
	 <p>Gets or sets latitude.</p>
	*/
	public final float getLatitude() {
		return latitude;
	}

	public final void setLatitude(float value) {
		latitude = value;
	}

	private float longitude;

	/** 
	 <p>Gets or sets longitude.</p>
	*/
	public final float getLongitude() {
		return longitude;
	}

	public final void setLongitude(float value) {
		longitude = value;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardGeo"/> class.</p>
	*/
	public VCardGeo() {
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardGeo"/> class.</p>
	 <param name="property"> The property.</param>
	*/
	VCardGeo(VCardProperty property) {
		if (property == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		String[] parts;
		if ((parts = VCardProperty.splitBySemicolon(property.getDecodedValue())).length > 0) {
			float[] tempVar = new float[] {this.latitude};
			com.aspose.email.internal.contracts.FloatHelper.tryParseFloat(parts[0], 167, com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider(), tempVar);
			this.latitude = tempVar[0];
			if (parts.length > 1) {
				float[] tempVar2 = new float[] {longitude};
				com.aspose.email.internal.contracts.FloatHelper.tryParseFloat(parts[1], 167, com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider(), tempVar2);
				longitude = tempVar2[0];
			}

		}
	}

	/** 
	 <p>Converts this instance of <see cref="VCardGeo"/> to <see cref="VCardProperty"/>.</p>
	 <returns> The <see cref="VCardProperty"/> equivalent.</returns>
	*/
	final VCardProperty toProperty() {
		String[] values = new String[] {com.aspose.email.internal.contracts.FloatHelper.formatFloat(this.latitude, com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider()), com.aspose.email.internal.contracts.FloatHelper.formatFloat(this.longitude, com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider())};
		VCardProperty property;
		(property = new VCardProperty()).setName(StringDecoder.decode(new byte[] {}));
		property.setDecodedValue(VCardProperty.joinWithSemicolon(values));
		return property;
	}
}
