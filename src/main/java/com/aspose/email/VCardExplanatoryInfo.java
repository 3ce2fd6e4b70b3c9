package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/** 
 <p>Contains information about a vCard.</p>
*/
public final class VCardExplanatoryInfo
{
	private StringCollection categories = new StringCollection();

	/** 
	 <p>Gets or sets collection of categories.</p>
	*/
	public final StringCollection getCategories() {
		return categories;
	}

	public final void setCategories(StringCollection value) {
		categories = value;
	}

	private String note;

	/** 
	 <p>Gets or sets notes associated with the card.</p>
	*/
	public final String getNote() {
		return note;
	}

	public final void setNote(String value) {
		note = value;
	}

	private String prodId;

	/** 
	 <p>Gets a vendor-specific name for the generator of a vCard inflated by an application.</p>
	*/
	public final String getProdId() {
		return prodId;
	}

	private DateTime revision = new DateTime();

	/** 
	 <p>Gets or sets the revision date of the card.</p>
	*/
	public final Date getRevision() {
		return DateTime.toJava(getRevisionTime());
	}

	final DateTime getRevisionTime() {
		return revision;
	}

	public final void setRevision(Date value) {
		setRevisionTime(DateTime.fromJava(value));
	}

	final void setRevisionTime(DateTime value) {
		value.CloneTo(revision);
	}

	private String sortString;

	/** 
	 <p>Gets or sets the sort string to be used when sorting the vCard.</p>
	*/
	public final String getSortString() {
		return sortString;
	}

	public final void setSortString(String value) {
		sortString = value;
	}

	private VCardSound sound;

	/** 
	 <p>Gets or sets sound properties.</p>
	*/
	public final VCardSound getSound() {
		return sound;
	}

	public final void setSound(VCardSound value) {
		sound = value;
	}

	private String uid;

	/** 
	 <p>Gets or sets a globally unique identifier for the card.</p>
	*/
	public final String getUid() {
		return uid;
	}

	public final void setUid(String value) {
		uid = value;
	}

	private VCardUrlCollection urls = new VCardUrlCollection();

	/** 
	 <p>Gets or sets a collection of uniform resource locators to be associated with a card's object.</p>
	*/
	public final VCardUrlCollection getUrls() {
		return urls;
	}

	public final void setUrls(VCardUrlCollection value) {
		urls = value;
	}

	private String version;

	/** 
	 <p>Gets the version of the vCard specification to which the vCard object conforms to.</p>
	*/
	public final String getVersion() {
		return version;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardExplanatoryInfo"/> class.</p>
	*/
	public VCardExplanatoryInfo() {
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardExplanatoryInfo"/> class.</p>
	 <param name="propertyList"> The property list.</param>
	*/
	VCardExplanatoryInfo(VCardPropertyList propertyList) {
		if (propertyList == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			this.categories.addRange(VCardProperty.splitByComma(propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue()));
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			note = propertyList.getByName(StringDecoder.decode(new byte[] {})).getValuesAsString();
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			prodId = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			DateTime[] tempVar = new DateTime[] {revision};
			propertyList.getByName(StringDecoder.decode(new byte[] {})).tryParseDateTime(tempVar);
			tempVar[0].CloneTo(revision);
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			sortString = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			sound = new VCardSound(propertyList.getByName(StringDecoder.decode(new byte[] {})));
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			uid = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}

		//Read all URLs from the list
		VCardProperty[] urlProperties;
		if ((urlProperties = propertyList.getAllByName(StringDecoder.decode(new byte[] {}))) != null) {
			for (int i = 0; i < urlProperties.length; i++) {
				urls.addItem(new VCardUrl(urlProperties[i]));
			}

			propertyList.removeAllByName(StringDecoder.decode(new byte[] {}));
		}

		if (propertyList.containsName(StringDecoder.decode(new byte[] {}))) {
			this.version = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
			propertyList.removeByName(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 <p>Writes properties to the <see cref="VCardPropertyList"/>.</p>
	 <param name="propertyList"> The property list.</param>
	*/
	final void writeTo(VCardPropertyList propertyList) {
		if (propertyList == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		VCardProperty property;
		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(note)) {
			property = new VCardProperty();
			property.setName(StringDecoder.decode(new byte[] {}));
			property.setDecodedValue(note);
			propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), property);
		}

		//Set revision date
		property = new VCardProperty();
		property.setName(StringDecoder.decode(new byte[] {}));
		property.setDecodedValue(DateTime.getUtcNow().toUniversalTime().toString(StringDecoder.decode(new byte[] {})));
		propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), property);

		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(uid)) {
			property = new VCardProperty();
			property.setName(StringDecoder.decode(new byte[] {}));
			property.setDecodedValue(uid);
			propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), property);
		}

		//Set version
		property = new VCardProperty();
		property.setName(StringDecoder.decode(new byte[] {}));
		property.setDecodedValue(StringDecoder.decode(new byte[] {}));
		propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), property);

		//Add sound properties
		if (sound != null) {
			propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), sound.toProperty());
		}

		//Add urls
		if (urls != null) {
			for (VCardUrl url : urls) {
				propertyList.addItem(url.toVCardProperty());
			}
		}
	}
}
