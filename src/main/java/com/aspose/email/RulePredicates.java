package com.aspose.email;

/**
    Collection of conditions and exceptions used by the IRule interface.
*/
public final class RulePredicates
{
	/** Get array of categories
	*/
	private com.aspose.email.system.collections.specialized.StringCollection categories = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings.
	*/
	private com.aspose.email.system.collections.specialized.StringCollection bodyStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings
	*/
	private com.aspose.email.system.collections.specialized.StringCollection headerStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings
	*/
	private com.aspose.email.system.collections.specialized.StringCollection recipientStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings that must match strings in the envelope From field or the display name of the sender.
	*/
	private com.aspose.email.system.collections.specialized.StringCollection senderStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings
	*/
	private com.aspose.email.system.collections.specialized.StringCollection subjectOrBodyStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Gets an array of strings that must match strings in the subject field of the message.
	*/
	private com.aspose.email.system.collections.specialized.StringCollection subjectStrings = new com.aspose.email.system.collections.specialized.StringCollection();
	/** 
	* Gets or sets a combination of RuleFlaggedForAction values.
	*/
	private int flaggedForAction = -1;
	/** Gets an collection of  MailAddress objects that must match the sender.
	*/
	private MailAddressCollection fromAddresses = new MailAddressCollection();
	/** 
	* Gets an array of strings that must match senders.
	*/
	private com.aspose.email.system.collections.specialized.StringCollection fromConnectedAccounts = new com.aspose.email.system.collections.specialized.StringCollection();
	/** 
	* Gets or sets a combination of ImportanceChoice values.
	*/
	private int importance = -1;
	/** Gets an array of item class strings
	*/
	private com.aspose.email.system.collections.specialized.StringCollection itemClasses = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Get array of string
	*/
	private com.aspose.email.system.collections.specialized.StringCollection messageClassifications = new com.aspose.email.system.collections.specialized.StringCollection();
	/** Get collection of MailAddress objects
	*/
	private MailAddressCollection sentToAddresses = new MailAddressCollection();
	/** 
	* Gets or sets a combination of SensitivityChoice values.
	*/
	private int sensitivity = -1;
	/** 
	* Get within date range
	*/
	private DateRange withinDateRange;
	/** Gets a SizeRange object that represents the range of sizes that must match.
	*/
	private SizeRange withinSizeRange;
	/** Get rule predicate flags
	*/
	private int rulePredicateFlags;
	
	public final com.aspose.email.system.collections.specialized.StringCollection getCategories()
	{
		return categories;
	}
	
	public final void setCategories(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		categories = value;
	}

	/** Gets an array of strings.
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsBodyStrings()
	{
		return bodyStrings;
	}
	/** 
	* Gets an array of strings.
	* @param value Value to set
	*/
	public final void containsBodyStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		bodyStrings = value;
	}

	/** Gets an array of strings
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsHeaderStrings()
	{
		return headerStrings;
	}
	/** 
	* Gets an array of strings
	* @param value Value to set
	*/ 
	public final void containsHeaderStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		headerStrings = value;
	}

	/** Gets an array of strings
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsRecipientStrings()
	{
		return recipientStrings;
	}
	/** 
	* Gets an array of strings
	* @param value to set
	*/
	public final void containsRecipientStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		recipientStrings = value;
	}

	/** Gets an array of strings that must match strings in the envelope From field or the display name of the sender.
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsSenderStrings()
	{
		return senderStrings;
	}
	/** 
	* Gets an array of strings that must match strings in the envelope From field or the display name of the sender.
	* @param value to set
	*/
	public final void containsSenderStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		senderStrings = value;
	}

	/** Gets an array of strings
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsSubjectOrBodyStrings()
	{
		return subjectOrBodyStrings;
	}
	/** 
	* Gets an array of strings
	* @param value to set
	*/
	public final void containsSubjectOrBodyStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		subjectOrBodyStrings = value;
	}

	/** Gets an array of strings that must match strings in the subject field of the message.
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection containsSubjectStrings()
	{
		return subjectStrings;
	}
	/** 
	* Gets an array of strings that must match strings in the subject field of the message.
	* @param value to set
	*/
	public final void containsSubjectStrings(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		subjectStrings = value;
	}

	/** 
	* Gets or sets a combination of RuleFlaggedForAction values.
	*/
	public final int getFlaggedForAction()
	{
		return flaggedForAction;
	}
	
	public final void setFlaggedForAction(int value)
	{
		flaggedForAction = value;
	}

	/** Gets an collection of  MailAddress objects that must match the sender.
	*/
	public final MailAddressCollection getFromAddresses()
	{
		return fromAddresses;
	}
	
	public final void setFromAddresses(MailAddressCollection value)
	{
		fromAddresses = value;
	}

	/** 
	* Gets an array of strings that must match senders.
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection getFromConnectedAccounts()
	{
		return fromConnectedAccounts;
	}
	
	public final void setFromConnectedAccounts(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		fromConnectedAccounts = value;
	}

	/** 
	* Gets or sets a combination of ImportanceChoice values.
	*/
	public final int getImportance()
	{
		return importance;
	}
	
	public final void setImportance(int value)
	{
		importance = value;
	}

	/** Gets an array of item class strings
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection getItemClasses()
	{
		return itemClasses;
	}
	
	public final void setItemClasses(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		itemClasses = value;
	}

	/** Get array of string
	*/
	public final com.aspose.email.system.collections.specialized.StringCollection getMessageClassifications()
	{
		return messageClassifications;
	}
	
	public final void setMessageClassifications(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		messageClassifications = value;
	}

	/** Get collection of MailAddress objects
	*/
	public final MailAddressCollection getSentToAddresses()
	{
		return sentToAddresses;
	}
	
	public final void setSentToAddresses(MailAddressCollection value)
	{
		sentToAddresses = value;
	}

	/** 
	* Gets or sets a combination of SensitivityChoice values.
	*/
	public final int getSensitivity()
	{
		return sensitivity;
	}
	
	public final void setSensitivity(int value)
	{
		sensitivity = value;
	}

	/** 
	* Get within date range
	*/
	public final DateRange getWithinDateRange()
	{
		return withinDateRange;
	}
	
	public final void setWithinDateRange(DateRange value)
	{
		withinDateRange = value;
	}

	/** Gets a SizeRange object that represents the range of sizes that must match.
	*/
	public final SizeRange getWithinSizeRange()
	{
		return withinSizeRange;
	}
	
	public final void setWithinSizeRange(SizeRange value)
	{
		withinSizeRange = value;
	}

	/** Get rule predicate flags
	*/
	public final int getRulePredicateFlags()
	{
		return rulePredicateFlags;
	}
	
	public final void setRulePredicateFlags(int value)
	{
		rulePredicateFlags = value;
	}
}
