/*
 * Holds a contact's phone numbers as sixteen string fields and moves them between three forms: a
 * MAPI message, a MapiPropertyCollection and a vCard property list. Each constructor fills the
 * fields from one of these sources. addContactEntries writes the fields back out as vCard
 * properties, and saveToMessage writes them to a message under the _W tags. The public setters,
 * except the pager setter, run validateValueLength before storing. The flag set through setSaving,
 * together with useAutocomplete and defaultTelephoneNumber, lets getHomeTelephoneNumber return the
 * default number when every checked field is blank. Callers that want that fallback during vCard
 * export must call setSaving(true) before addContactEntries.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Provides all {@link MapiPropertyCollection} properties that are used to store telephones in 
/// {@link MapiContact}.
/// </summary>
public final class MapiContactTelephonePropertySet
{
	/**
	 * Reads each phone field from the message through tryGetPropertyString on the _A tags. The
	 * fields are assigned directly rather than through the setters, so validateValueLength does
	 * not run on these values.
	 */
	MapiContactTelephonePropertySet(MapiMessage oMessage)
	{
		// A null message fails here, before any property is read.
		Arguments.requireNonNull(oMessage, StringDecoder.decode(new byte[]{}));
        businessTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_BUSINESS_TELEPHONE_NUMBER_A);
        callbackTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_CALLBACK_TELEPHONE_NUMBER_A);
        homeTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_HOME_TELEPHONE_NUMBER_A);
        primaryTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_PRIMARY_TELEPHONE_NUMBER_A);
        business2TelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_BUSINESS_2_TELEPHONE_NUMBER_A);
        mobileTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_MOBILE_TELEPHONE_NUMBER_A);
        radioTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_RADIO_TELEPHONE_NUMBER_A);
        carTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_CAR_TELEPHONE_NUMBER_A);
        otherTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_OTHER_TELEPHONE_NUMBER_A);
        assistantTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_ASSISTANT_TELEPHONE_NUMBER_A);
        home2TelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_HOME_2_TELEPHONE_NUMBER_A);
        ttyTddPhoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_TTYTDD_PHONE_NUMBER_A);
        companyMainTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_COMPANY_MAIN_PHONE_NUMBER_A);
        this.telexNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_TELEX_NUMBER_A);
        isdnNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_ISDN_NUMBER_A);
        pagerTelephoneNumber = oMessage.tryGetPropertyString(MapiPropertyTag.PR_PAGER_TELEPHONE_NUMBER_A);
	}

	/// <summary>
    /// Initializes a new instance of <see cref="MapiContactTelephonePropertySet"/> class.
	/// </summary>
	public MapiContactTelephonePropertySet() 
    {
    }

	/// <summary>
    /// Initializes a new instance of <see cref="MapiContactTelephonePropertySet"/> class.
	/// </summary>
	/// <param name="workNumber">The work number to be used as a <see cref="PrimaryTelephoneNumber"/>.</param>
	public MapiContactTelephonePropertySet(String workNumber)
	{
		// Only the primary number is set and the other fields stay null. The field is assigned
		// directly, so no length check runs on workNumber.
		this.primaryTelephoneNumber = workNumber;
	}

	/// <summary>
    /// Initializes a new instance of <see cref="MapiContactTelephonePropertySet"/> class.
	/// </summary>
	/// <param name="addressProperties">The <see cref="MapiPropertyCollection"/> object.</param>
	public MapiContactTelephonePropertySet(MapiPropertyCollection addressProperties)
	{
		// Each tag is read only when the collection holds it, so a missing tag leaves its field
		// null. A null collection fails on this first containsKey call.
		if (addressProperties.containsKey(MapiPropertyTag.PR_BUSINESS_TELEPHONE_NUMBER_A))
		{
                businessTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_BUSINESS_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_CALLBACK_TELEPHONE_NUMBER_A))
		{
                callbackTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_CALLBACK_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_HOME_TELEPHONE_NUMBER_A))
		{
                homeTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_HOME_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_PRIMARY_TELEPHONE_NUMBER_A))
		{
                primaryTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_PRIMARY_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_BUSINESS_2_TELEPHONE_NUMBER_A))
		{
                business2TelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_BUSINESS_2_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_MOBILE_TELEPHONE_NUMBER_A))
		{
                mobileTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_MOBILE_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_RADIO_TELEPHONE_NUMBER_A))
		{
                radioTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_RADIO_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_CAR_TELEPHONE_NUMBER_A))
		{
                carTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_CAR_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_OTHER_TELEPHONE_NUMBER_A))
		{
                otherTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_OTHER_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_ASSISTANT_TELEPHONE_NUMBER_A))
		{
                assistantTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_ASSISTANT_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_HOME_2_TELEPHONE_NUMBER_A))
		{
                home2TelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_HOME_2_TELEPHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_TTYTDD_PHONE_NUMBER_A))
		{
                ttyTddPhoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_TTYTDD_PHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_COMPANY_MAIN_PHONE_NUMBER_A))
		{
                companyMainTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_COMPANY_MAIN_PHONE_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_TELEX_NUMBER_A))
		{
                telexNumber = addressProperties.get_Item(MapiPropertyTag.PR_TELEX_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_ISDN_NUMBER_A))
		{
                isdnNumber = addressProperties.get_Item(MapiPropertyTag.PR_ISDN_NUMBER_A).toString();
		}

		if (addressProperties.containsKey(MapiPropertyTag.PR_PAGER_TELEPHONE_NUMBER_A))
		{
                pagerTelephoneNumber = addressProperties.get_Item(MapiPropertyTag.PR_PAGER_TELEPHONE_NUMBER_A).toString();
		}
	}

	/*internal*/ MapiContactTelephonePropertySet(VCardPropertyList VCardPropertyList)
	{
		// Fills the fields from vCard properties in four steps: a pass over one property name, a
		// pass over a second name, then four single-name lookups. Later steps call the same
		// setters, so a value set in a later step replaces an earlier one.
		VCardProperty[] p;
		// getAllByName yields null when there is nothing to read, and the whole first pass is then
		// skipped. Each property found contributes type tokens taken from its values list.
		if ((p = VCardPropertyList.getAllByName(StringDecoder.decode(new byte[]{}))) != null)
		{
			for (com.aspose.email.VCardProperty oProperty : p)
			{
				// The token list and the skip flag are reset for every property, so a skipped
				// property does not affect the next one.
				List<String> oToken = new List<String>();
				boolean bSkipRecord = false;

				for (String sToken : oProperty.getValues())
				{
					if ((!StringExtensions.isNullOrEmpty(sToken)))
					{
						// For a value that starts with the decoded prefix, the text after the
						// first '=' is split on commas and each part becomes a token. If the value
						// has no '=', indexOf gives -1, the substring starts at 0, and the whole
						// value is split.
						if (StringExtensions.startsWith(sToken, StringDecoder.decode(new byte[]{}), (short)5))
						{
							String sWork = StringExtensions.substring(sToken, StringExtensions.indexOf(sToken, "=") + 1);
							String[] sTokenValues = StringExtensions.split(sWork, (','));
							for (String st : sTokenValues)
							{
								// If any comma-separated part equals the decoded marker, the
								// property is skipped. Tokens already gathered from its earlier
								// values are discarded, because oToken is used only when
								// bSkipRecord is false.
								if (StringExtensions.equals(st, StringDecoder.decode(new byte[]{}), (short)5))
								{
									bSkipRecord = true;
									// This break leaves only the loop over the split parts. The
									// else branch below then leaves the loop over the property's
									// values.
									break;
								}
							}
							if (!bSkipRecord)
							{
								oToken.addRange(Array.toGenericList(sTokenValues));
							}
							else
							{
								break;
							}
						}
						else if (StringExtensions.equals(sToken, StringDecoder.decode(new byte[]{}), (short)5))
						{
							// A whole value equal to the marker also marks the property to be
							// skipped and stops reading its values.
							bSkipRecord = true;
							break;
						}
						else
						{
							// Any other non-empty value is kept as a token unchanged. Null and
							// empty values are ignored entirely.
							oToken.addItem(sToken);
						}
					}
				}
				if (!bSkipRecord)
				{
					for (String val : oToken)
					{
						// Each token is upper-cased with invariant rules and looked up in
						// phoneTypeKeys, and its position picks the target field. Positions with
						// no case here, including 14 to 17, change nothing in this pass.
						switch (phoneTypeKeys.indexOf(StringExtensions.toUpperInvariant(val)))
						{
                            // The first property of this type fills the business number, and later
                            // ones go to business2, so a third one replaces the second. If one
                            // property carries this token twice, both fields get the same value.
                            case 0:
								if ((StringExtensions.isNullOrEmpty(getBusinessTelephoneNumber())))
								{
									this.setBusinessTelephoneNumber(oProperty.getDecodedValue());
								}
								else
								{
									this.setBusiness2TelephoneNumber(oProperty.getDecodedValue());
								}
								break;

							case 1:
								// The same two-slot rule applies to home numbers. While this
								// constructor runs, defaultNumberActive is still false, so
								// getHomeTelephoneNumber returns the raw field here and never the
								// default.
								if ((StringExtensions.isNullOrEmpty(getHomeTelephoneNumber())))
								{
									this.setHomeTelephoneNumber(oProperty.getDecodedValue());
								}
								else
								{
									this.setHome2TelephoneNumber(oProperty.getDecodedValue());
								}
								break;

							case 2:
								this.setPrimaryTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 3:
								this.setMobileTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 4:
								this.setCarTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 5:
								this.setIsdnNumber(oProperty.getDecodedValue());
								break;

							case 6:
								this.setPagerTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 7:
							// Five different type tokens all land in the other number. When
							// several properties match, the last one processed wins.
							case 8:
							case 9:
							case 10:
							case 11:
								this.setOtherTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 12:
								this.setAssistantTelephoneNumber(oProperty.getDecodedValue());
								break;

							case 13:
								this.setRadioTelephoneNumber(oProperty.getDecodedValue());
								break;	
						}
					}
				}
			}
		}

		// The second pass has no skip marker and handles only positions 12 to 17. It can therefore
		// overwrite the assistant and radio numbers already set by the first pass.
		if ((p = VCardPropertyList.getAllByName(StringDecoder.decode(new byte[]{}))) != null)
		{
			for (com.aspose.email.VCardProperty prop : p)
			{
				List<String> oToken = new List<String>();

				for (String sToken : prop.getValues())
				{
					if ((!StringExtensions.isNullOrEmpty(sToken)))
					{
						if (StringExtensions.startsWith(sToken, StringDecoder.decode(new byte[]{}), (short)5))
						{
							String sWork = StringExtensions.substring(sToken, StringExtensions.indexOf(sToken, "=") + 1);
							// Character code 44 is a comma, so parts are split the same way as in
							// the first pass.
							String[] sTokenValues = StringExtensions.split(sWork, (char)(44));
							oToken.addRange(Array.toGenericList(sTokenValues));
						}
						else
						{
							oToken.addItem(sToken);
						}
					}
				}

				for (String val : oToken)
				{
					switch (phoneTypeKeys.indexOf(StringExtensions.toUpperInvariant(val)))
					{
						case 12:
							this.setAssistantTelephoneNumber(prop.getDecodedValue());
							break;

						case 13:
							this.setRadioTelephoneNumber(prop.getDecodedValue());
							break;

						case 14:
							this.setCallbackTelephoneNumber(prop.getDecodedValue());
							break;

						case 15:
							this.setCompanyMainTelephoneNumber(prop.getDecodedValue());
							break;

						case 16:
							this.setTtyTddPhoneNumber(prop.getDecodedValue());
							break;

						case 17:
							this.setTelexNumber(prop.getDecodedValue());
							break;
					}
				}
			}
		}

		// These four lookups run last, so they override the callback, radio, telex and TTY/TDD
		// values set by either pass.
		if (VCardPropertyList.containsName(StringDecoder.decode(new byte[]{})))
		{
			setCallbackTelephoneNumber(VCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (VCardPropertyList.containsName(StringDecoder.decode(new byte[]{})))
		{
			setRadioTelephoneNumber(VCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (VCardPropertyList.containsName(StringDecoder.decode(new byte[]{})))
		{
			setTelexNumber(VCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (VCardPropertyList.containsName(StringDecoder.decode(new byte[]{})))
		{
			setTtyTddPhoneNumber(VCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
	}

    // Phone type keys; the index of a key selects the telephone property it maps to.
    private static final StringLookup phoneTypeKeys = new StringLookup(
       StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
	   ,StringDecoder.decode(new byte[]{})
    );

	/**
	 * Returned by getHomeTelephoneNumber in place of the home field when all of its fallback
	 * conditions hold.
	 */
	private String defaultTelephoneNumber = StringDecoder.decode(new byte[]{});
	/// <summary>
    /// Gets or sets the default telephone number.
	/// </summary>
	public String getDefaultTelephoneNumber()
	{
		return defaultTelephoneNumber;
	}
	public void setDefaultTelephoneNumber(String value)
	{
		defaultTelephoneNumber = value;
	}
	
	/**
	 * One of the three conditions getHomeTelephoneNumber checks before it falls back to the
	 * default number. It is true by default.
	 */
	private boolean useAutocomplete = true;
	/// <summary>
    /// Gets or sets details whether autocomplete should be used as default value when <see cref="HomeTelephoneNumber"/> is empty. 
	/// </summary>
	/// <value>The default value is true.</value>
	public boolean getUseAutocomplete()
	{
		return useAutocomplete;
	}
	public void setUseAutocomplete(boolean value)
	{
		useAutocomplete = value;
	}

    /**
     * Read only by getHomeTelephoneNumber. It starts false, so the default number never appears
     * until setSaving(true) is called.
     */
    private boolean defaultNumberActive = false;
	boolean isDefaultNumberActive()
	{
		return defaultNumberActive;
	}
	void setSaving(boolean value)
	{
		defaultNumberActive = value;
	}

	private String callbackTelephoneNumber;
	/// <summary>
    /// Gets or sets callback number of contact.
	/// </summary>
	public String getCallbackTelephoneNumber()
	{
		return callbackTelephoneNumber;
		
	}
	public void setCallbackTelephoneNumber(String value)
	{
		// The check runs before the assignment, so an over-long value throws and leaves the
		// previous number in place.
		validateValueLength(value);
		callbackTelephoneNumber = value;
	}

	private String businessTelephoneNumber;
	/// <summary>
    /// Gets or sets business number of contact.
	/// </summary>
	public String getBusinessTelephoneNumber()
	{
		return businessTelephoneNumber;
	}
	public void setBusinessTelephoneNumber(String value)
	{
		validateValueLength(value);
		businessTelephoneNumber = value;
	}

	private String homeTelephoneNumber;
	/// <summary>
    /// Gets or sets home number of contact.
	/// </summary>
	public String getHomeTelephoneNumber()
	{
		// isEmpty also examines the home field itself, so the default is returned only when every
		// checked field is null or whitespace. For example, with all fields null, useAutocomplete
		// true and saving on, the default is returned. If the mobile field holds "555", this
		// getter returns the null home field instead.
		if (isEmpty() && getUseAutocomplete() && isDefaultNumberActive())
		{
			return getDefaultTelephoneNumber();
		}
		return homeTelephoneNumber;
	}
	public void setHomeTelephoneNumber(String value)
	{
		validateValueLength(value);
		homeTelephoneNumber = value;
	}

	private String primaryTelephoneNumber;
	/// <summary>
    /// Gets or sets primary telephone number of contact.
	/// </summary>
	public String getPrimaryTelephoneNumber()
	{
		return primaryTelephoneNumber;
	}
	public void setPrimaryTelephoneNumber(String value)
	{
		validateValueLength(value);
		primaryTelephoneNumber = value;
	}
	
	private String business2TelephoneNumber;
	/// <summary>
    /// Gets or sets another business number of contact.
	/// </summary>
	public String getBusiness2TelephoneNumber()
	{
		return business2TelephoneNumber;
	}
	public void setBusiness2TelephoneNumber(String value)
	{
		validateValueLength(value);
		business2TelephoneNumber = value;
	}

	private String mobileTelephoneNumber;
	/// <summary>
    /// Gets or sets mobile number of contact.
	/// </summary>
	public String getMobileTelephoneNumber()
	{
		return mobileTelephoneNumber;
	}
	public void setMobileTelephoneNumber(String value)
	{
		validateValueLength(value);
		mobileTelephoneNumber = value;
	}
	
	private String radioTelephoneNumber;
	/// <summary>
    /// Gets or sets radio number of contact.
	/// </summary>
	public String getRadioTelephoneNumber()
	{
		return radioTelephoneNumber;
	}
	public void setRadioTelephoneNumber(String value)
	{
		validateValueLength(value);
		radioTelephoneNumber = value;
	}

	private String carTelephoneNumber;
	/// <summary>
    /// Gets or sets the car number of contact.
	/// </summary>
	public String getCarTelephoneNumber()
	{
		return carTelephoneNumber;
	}
	public void setCarTelephoneNumber(String value)
	{
		validateValueLength(value);
		carTelephoneNumber = value;
	}

	private String otherTelephoneNumber;
	/// <summary>
    /// Gets or sets the other number of contact.
	/// </summary>
	public String getOtherTelephoneNumber()
	{
		return otherTelephoneNumber;
	}
	public void setOtherTelephoneNumber(String value)
	{
		validateValueLength(value);
		otherTelephoneNumber = value;
	}

	private String assistantTelephoneNumber;
	/// <summary>
    /// Gets or sets the assistant number of contact.
	/// </summary>
	public String getAssistantTelephoneNumber()
	{
		return assistantTelephoneNumber;
	}
	public void setAssistantTelephoneNumber(String value)
	{
		validateValueLength(value);
		assistantTelephoneNumber = value;
	}

	private String home2TelephoneNumber;
	/// <summary>
    /// Gets or sets another home number of contact.
	/// </summary>
	public String getHome2TelephoneNumber()
	{
		return home2TelephoneNumber;
	}
	public void setHome2TelephoneNumber(String value)
	{
		validateValueLength(value);
		home2TelephoneNumber = value;
	}

	private String ttyTddPhoneNumber;
	/// <summary>
    /// Gets or sets tty/Tdd number of contact.
	/// </summary>
	public String getTtyTddPhoneNumber()
	{
		return ttyTddPhoneNumber;
	}
	public void setTtyTddPhoneNumber(String value)
	{
		validateValueLength(value);
		ttyTddPhoneNumber = value;
	}

	private String companyMainTelephoneNumber; //PR_COMPANY_MAIN_PHONE_NUMBER
	/// <summary>
    /// Gets or sets company main number of contact.
	/// </summary>
	public String getCompanyMainTelephoneNumber()
	{
		return companyMainTelephoneNumber;
		
	}
	public void setCompanyMainTelephoneNumber(String value)
	{
		validateValueLength(value);
		companyMainTelephoneNumber = value;
	}

	private String telexNumber;
	/// <summary>
    ///Gets or sets Telex Number.
	/// </summary>
	
	public String getTelexNumber()
	{
		return telexNumber;
	}
	
	public void setTelexNumber(String value)
	{
		validateValueLength(value);
		telexNumber = value;
	}

	private String isdnNumber;
	/// <summary>
    /// Gets or sets ISDN Number.
	/// </summary>
	
	public String getIsdnNumber()
	{
		return isdnNumber;
	}
	
	public void setIsdnNumber(String value)
	{
		validateValueLength(value);
		isdnNumber = value;
	}

	private String pagerTelephoneNumber;
	/// <summary>
    /// Gets or sets Pager Number.
	/// </summary>
	public String getPagerTelephoneNumber()
	{
		return pagerTelephoneNumber;
	}
	public void setPagerTelephoneNumber(String value)
	{
		pagerTelephoneNumber = value;
	}

	/// <summary>
    /// Gets value whether all phones number are not set.
	/// </summary>
	public boolean isEmpty()
	{
		// Each listed field is null-coalesced to empty and then trimmed before the comparison, so
		// a field holding only spaces counts as unset.
		if ((StringExtensions.equals(StringExtensions.trim((String)TypeCast.coalesce(businessTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(callbackTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(homeTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(primaryTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(business2TelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(mobileTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(radioTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(carTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(otherTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(assistantTelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(home2TelephoneNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim((((String)TypeCast.coalesce(ttyTddPhoneNumber, StringExtensions.EMPTY)))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim((((String)TypeCast.coalesce(companyMainTelephoneNumber, StringExtensions.EMPTY)))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(telexNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
			&& (StringExtensions.equals(StringExtensions.trim(((String)TypeCast.coalesce(isdnNumber, StringExtensions.EMPTY))), StringExtensions.EMPTY))
            )
		{
            return true;
		}
        else
        {
		    return false;
        }
	}

	/**
	 * Appends one vCard property to pci for each field that is neither null nor empty, in a fixed
	 * order. It reads through the getters, so with saving active the home entry may carry
	 * defaultTelephoneNumber instead of a stored value.
	 */
	void addContactEntries(VCardPropertyList pci)
	{
		if ((!StringExtensions.isNullOrEmpty(getHomeTelephoneNumber())))
		{
			// Each entry gets a name, a single type value and the number as its decoded value. A
			// fresh VCardProperty is made for each entry, so no entries share state.
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getHomeTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getHome2TelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getHome2TelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getBusinessTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getBusinessTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getBusiness2TelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getBusiness2TelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getMobileTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getMobileTelephoneNumber());
			pci.addItem(ci);
		}
		if ((!StringExtensions.isNullOrEmpty(getPagerTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getPagerTelephoneNumber());
			pci.addItem(ci);
		}
		if ((!StringExtensions.isNullOrEmpty(getCarTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getCarTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getIsdnNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getIsdnNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getPrimaryTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getPrimaryTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getOtherTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getOtherTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getTelexNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getTelexNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getCallbackTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			// The callback entry is written with an empty values array, so it carries no type
			// token. The company main, TTY/TDD and assistant entries below are written the same
			// way.
			ci.setValues(new String[] { });
			ci.setDecodedValue(getCallbackTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getRadioTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { StringDecoder.decode(new byte[]{}) });
			ci.setDecodedValue(getRadioTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getCompanyMainTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { });
			ci.setDecodedValue(getCompanyMainTelephoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getTtyTddPhoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { });
			ci.setDecodedValue(getTtyTddPhoneNumber());
			pci.addItem(ci);
		}

		if ((!StringExtensions.isNullOrEmpty(getAssistantTelephoneNumber())))
		{
			VCardProperty ci = new VCardProperty();
			ci.setName(StringDecoder.decode(new byte[]{}));
			ci.setValues(new String[] { });
			ci.setDecodedValue(getAssistantTelephoneNumber());
			pci.addItem(ci);
		}
	}
	
	/**
	 * Writes the raw fields rather than the getters, so the default home number is never stored in
	 * the message from here. Unlike the message constructor, which reads the _A tags, this method
	 * writes the _W tags.
	 */
	void saveToMessage(MapiMessage message)
	{
		Check.writeProperty(MapiPropertyTag.PR_BUSINESS_TELEPHONE_NUMBER_W, businessTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_CALLBACK_TELEPHONE_NUMBER_W, callbackTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_HOME_TELEPHONE_NUMBER_W, homeTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_PRIMARY_TELEPHONE_NUMBER_W, primaryTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_BUSINESS_2_TELEPHONE_NUMBER_W, business2TelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_MOBILE_TELEPHONE_NUMBER_W, mobileTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_RADIO_TELEPHONE_NUMBER_W, radioTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_CAR_TELEPHONE_NUMBER_W, carTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_OTHER_TELEPHONE_NUMBER_W, otherTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_ASSISTANT_TELEPHONE_NUMBER_W, assistantTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_HOME_2_TELEPHONE_NUMBER_W, home2TelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_TTYTDD_PHONE_NUMBER_W, ttyTddPhoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_COMPANY_MAIN_PHONE_NUMBER_W, companyMainTelephoneNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_TELEX_NUMBER_W, telexNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_ISDN_NUMBER_W, isdnNumber, message);
		Check.writeProperty(MapiPropertyTag.PR_PAGER_TELEPHONE_NUMBER_W, pagerTelephoneNumber, message);
	}

	/**
	 * Validates value length.
	 * @param value Value to validate.
	 * @throws ArgumentOutOfRangeException Value has invalid length.
	 */
	private void validateValueLength(String value)
	{
		// Null and empty values pass. Length is measured after trimming, so 255 characters with
		// padding spaces pass while 256 non-space characters throw. The value itself is stored
		// untrimmed by the caller.
		if ((!StringExtensions.isNullOrEmpty(value)) && (StringExtensions.trim(value).length()>255))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}
}
