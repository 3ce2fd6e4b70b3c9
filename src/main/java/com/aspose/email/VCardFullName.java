package com.aspose.email;

/** 
 <p>Defines full name of a vCard</p>
*/
public final class VCardFullName
{
	private String familyName;

	/** 
	 <p>Gets or sets the family name part of the VCardFullName.</p>
	*/
	public final String getFamilyName() {
		return familyName;
	}

	public final void setFamilyName(String value) {
		familyName = value;
	}

	private String givenName;

	/** 
	 <p>Gets or sets given name part of the VCardFullName.</p>
	*/
	public final String getGivenName() {
		return givenName;
	}

	public final void setGivenName(String value) {
		givenName = value;
	}

	private String middleName;

	/** 
	 <p>Gets or sets middle name part of the VCardFullName.</p>
	*/
	public final String getMiddleName() {
		return middleName;
	}

	public final void setMiddleName(String value) {
		middleName = value;
	}

	private String honorificPrefixes;

	/** 
	 <p>Gets or sets honorific prefix part of the VCardFullName comma separated if there are multiple prefixes.</p>
	*/
	public final String getHonorificPrefixes() {
		return honorificPrefixes;
	}

	public final void setHonorificPrefixes(String value) {
		honorificPrefixes = value;
	}

	private String honorificPostfixes;

	/** 
	 <p>Gets or sets honorific postfix part of the VCardFullName comma separated if there are multiple postfixes.</p>
	*/
	public final String getHonorificPostfixes() {
		return honorificPostfixes;
	}

	public final void setHonorificPostfixes(String value) {
		honorificPostfixes = value;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardFullName"/> class.</p>
	*/
	public VCardFullName() {
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardFullName"/> class.</p>
	 <param name="nProperty"> The n property.</param>
	*/
	VCardFullName(VCardProperty nProperty) {
		if (nProperty == null) {
			return;
		}

		String[] parts;
		if ((parts = VCardProperty.splitBySemicolon(nProperty.getDecodedValue())).length > 0) {
			setFamilyName(parts[0]);
			if (parts.length > 1) {
				setGivenName(parts[1]);
				if (parts.length > 2) {
					setMiddleName(parts[2]);
					if (parts.length > 3) {
						setHonorificPrefixes(parts[3]);
						if (parts.length > 4) {
							setHonorificPostfixes(parts[4]);
						}
					}
				}
			}
		}
	}

	/** 
	 <p>Determines whether this instance is empty.</p>
	 <returns><c>true</c> if this instance is empty; otherwise, <c>false</c>.</returns>
	*/
	final boolean isEmpty() {
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(familyName) && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(givenName) && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(middleName) && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(honorificPrefixes) && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(honorificPostfixes)) {
			return true;
		}

		return false;
	}

	/** 
	 <p>Converts this instance of <see cref="VCardFullName"/> to <see cref="VCardProperty"/>.</p>
	 <returns> The <see cref="VCardProperty"/> equivalent.</returns>
	*/
	final VCardProperty toProperty() {
		VCardProperty property = new VCardProperty();
		property.setName("");
		property.setDecodedValue(VCardProperty.joinWithSemicolon(new String[] {getFamilyName(), getGivenName(), getMiddleName(), getHonorificPrefixes(), getHonorificPostfixes()}));
		return property;
	}
}
