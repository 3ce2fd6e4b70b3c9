/*
 * Models a mail message item on top of ItemType, holding sender and recipient data, receipt and
 * response flags, conversation data and approval and voting details in nullable fields. The To, Cc
 * and Bcc lists can be set either as an ArrayOfRecipientsType wrapper or built from an
 * EmailAddressType array. They can be read back as the wrapper, as a new array, or as one indexed
 * entry. The Boolean flags return null when unset through their isIs accessors, while the
 * primitive is methods turn null into false through toPrimitive, including for flags inherited
 * from ItemType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.List;

public class MessageType extends ItemType {

	/**
	 * Fields section
	 */
	protected SingleRecipientType sender;

	/**
	 * The three recipient lists stay null until a setter runs, and their array and indexed getters
	 * then return null instead of an empty result.
	 */
	protected ArrayOfRecipientsType toRecipients;

	protected ArrayOfRecipientsType ccRecipients;

	protected ArrayOfRecipientsType bccRecipients;

	/**
	 * A null Boolean means the flag was never set, which is distinct from an explicit false until
	 * read through a primitive accessor.
	 */
	protected Boolean isReadReceiptRequested;

	protected Boolean isDeliveryReceiptRequested;

	/**
	 * The setter stores the caller's array reference and the getter hands back that same
	 * reference, so edits made outside this object are visible inside it.
	 */
	protected byte[] conversationIndex;

	protected String conversationTopic;

	protected SingleRecipientType from;

	protected String internetMessageId;

	protected Boolean isRead;

	protected Boolean isResponseRequested;

	protected String references;

	protected ArrayOfRecipientsType replyTo;

	protected SingleRecipientType receivedBy;

	protected SingleRecipientType receivedRepresenting;

	protected ApprovalRequestDataType approvalRequestData;

	protected VotingInformationType votingInformation;

	
	/**
	 * Property for sender.
	 */
	public SingleRecipientType getSender() {
		return sender;
	}
	/**
	 * Property for sender.
	 */
	public void setSender(SingleRecipientType value) {
		sender = value;
	}

	/**
	 * Property for ToRecipients.
	 */
	public ArrayOfRecipientsType getToRecipients() {
		return toRecipients;
	}

	/**
	 * Returns null when no list is set; otherwise copies the mailbox list into a new array, which
	 * has length zero for an empty list.
	 */
	public EmailAddressType[] getToRecipientsArray() {
		if (toRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = toRecipients.getMailbox();
			return mailboxes.toArray(new EmailAddressType[0]);
		}
	}

	/**
	 * Indexes straight into the mailbox list, so an index outside 0 to size minus one throws
	 * IndexOutOfBoundsException; returns null only when no list exists.
	 */
	public EmailAddressType getToRecipients(int i) {
		if (toRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = toRecipients.getMailbox();
			return mailboxes.get(i);
		}
	}

	public void setToRecipients(ArrayOfRecipientsType value) {
		toRecipients = value;
	}

	/**
	 * Replaces any existing list with a fresh wrapper and skips null entries, so {a, null, b}
	 * yields two recipients; a null array throws NullPointerException in the loop.
	 */
	public void setToRecipients(EmailAddressType[] mailboxes) {
		toRecipients = new ArrayOfRecipientsType();
		for (EmailAddressType address : mailboxes) {
			if (address != null)
				toRecipients.add(address);
		}
	}

	/**
	 * Property for ccRecipients.
	 */
	public ArrayOfRecipientsType getCcRecipients() {
		return ccRecipients;
	}

	/**
	 * Same behaviour as the To array getter, applied to the Cc list.
	 */
	public EmailAddressType[] getCcRecipientsArray() {
		if (ccRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = ccRecipients.getMailbox();
			return mailboxes.toArray(new EmailAddressType[0]);
		}
	}

	public EmailAddressType getCcRecipients(int i) {
		if (ccRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = ccRecipients.getMailbox();
			return mailboxes.get(i);
		}
	}

	public void setCcRecipients(ArrayOfRecipientsType value) {
		ccRecipients = value;
	}

	/**
	 * Same behaviour as the To array setter: it discards the old Cc list and drops null entries.
	 */
	public void setCcRecipients(EmailAddressType[] mailboxes) {
		ccRecipients = new ArrayOfRecipientsType();
		for (EmailAddressType address : mailboxes) {
			if (address != null)
				ccRecipients.add(address);
		}
	}

	/**
	 * Property for BccRecipients.
	 */
	public ArrayOfRecipientsType getBccRecipients() {
		return bccRecipients;
	}

	/**
	 * Same behaviour as the To array getter, applied to the Bcc list.
	 */
	public EmailAddressType[] getBccRecipientsArray() {
		if (bccRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = bccRecipients.getMailbox();
			return mailboxes.toArray(new EmailAddressType[0]);
		}
	}

	public EmailAddressType getBccRecipients(int i) {
		if (bccRecipients == null)
			return null;
		else {
			List<EmailAddressType> mailboxes = bccRecipients.getMailbox();
			return mailboxes.get(i);
		}
	}

	public void setBccRecipients(ArrayOfRecipientsType value) {
		bccRecipients = value;
	}

	/**
	 * Same behaviour as the To array setter: it discards the old Bcc list and drops null entries.
	 */
	public void setBccRecipients(EmailAddressType[] mailboxes) {
		bccRecipients = new ArrayOfRecipientsType();
		for (EmailAddressType address : mailboxes) {
			if (address != null)
				bccRecipients.add(address);
		}
	}

	/**
	 * Property for isReadReceiptRequested.
	 */
	public Boolean isIsReadReceiptRequested() {
		return isReadReceiptRequested;
	}
	/**
	 * Property for isReadReceiptRequested.
	 */
	public void setIsReadReceiptRequested(Boolean value) {
		isReadReceiptRequested = value;
	}

	/**
	 * Property for isDeliveryReceiptRequested.
	 */
	public Boolean isIsDeliveryReceiptRequested() {
		return isDeliveryReceiptRequested;
	}
	/**
	 * Property for isDeliveryReceiptRequested.
	 */
	public void setIsDeliveryReceiptRequested(Boolean value) {
		isDeliveryReceiptRequested = value;
	}

	/**
	 * Property for conversationIndex.
	 */
	public byte[] getConversationIndex() {
		return conversationIndex;
	}
	/**
	 * Property for conversationIndex.
	 */
	public void setConversationIndex(byte[] value) {
		conversationIndex = value;
	}

	/**
	 * Property for conversationTopic.
	 */
	public String getConversationTopic() {
		return conversationTopic;
	}
	/**
	 * Property for conversationTopic.
	 */
	public void setConversationTopic(String value) {
		conversationTopic = value;
	}

	/**
	 * Property for from.
	 */
	public SingleRecipientType getFrom() {
		return from;
	}
	/**
	 * Property for from.
	 */
	public void setFrom(SingleRecipientType value) {
		from = value;
	}

	/**
	 * Property for internetMessageId.
	 */
	public String getInternetMessageId() {
		return internetMessageId;
	}
	/**
	 * Property for internetMessageId.
	 */
	public void setInternetMessageId(String value) {
		internetMessageId = value;
	}

	/**
	 * Property for isRead.
	 */
	public Boolean isIsRead() {
		return isRead;
	}
	/**
	 * Property for isRead.
	 */
	public void setIsRead(Boolean value) {
		isRead = value;
	}

	/**
	 * Property for isResponseRequested.
	 */
	public Boolean isIsResponseRequested() {
		return isResponseRequested;
	}
	/**
	 * Property for isResponseRequested.
	 */
	public void setIsResponseRequested(Boolean value) {
		isResponseRequested = value;
	}

	/**
	 * Property for references.
	 */
	public String getReferences() {
		return references;
	}
	/**
	 * Property for references.
	 */
	public void setReferences(String value) {
		references = value;
	}

	/**
	 * Property for replyTo.
	 */
	public ArrayOfRecipientsType getReplyTo() {
		// Unlike the three recipient lists, reply-to has only the wrapper accessors, with no array
		// or indexed helpers.
		return replyTo;
	}
	/**
	 * Property for replyTo.
	 */
	public void setReplyTo(ArrayOfRecipientsType value) {
		replyTo = value;
	}

	/**
	 * Property for receivedBy.
	 */
	public SingleRecipientType getReceivedBy() {
		return receivedBy;
	}
	/**
	 * Property for receivedBy.
	 */
	public void setReceivedBy(SingleRecipientType value) {
		receivedBy = value;
	}

	/**
	 * Property for receivedRepresenting.
	 */
	public SingleRecipientType getReceivedRepresenting() {
		return receivedRepresenting;
	}
	/**
	 * Property for receivedRepresenting.
	 */
	public void setReceivedRepresenting(SingleRecipientType value) {
		receivedRepresenting = value;
	}

	/**
	 * Property for approvalRequestData.
	 */
	public ApprovalRequestDataType getApprovalRequestData() {
		return approvalRequestData;
	}
	/**
	 * Property for approvalRequestData.
	 */
	public void setApprovalRequestData(ApprovalRequestDataType value) {
		approvalRequestData = value;
	}

	/**
	 * Property for votingInformation.
	 */
	public VotingInformationType getVotingInformation() {
		return votingInformation;
	}
	/**
	 * Property for votingInformation.
	 */
	public void setVotingInformation(VotingInformationType value) {
		votingInformation = value;
	}

	/**
	 * Presence is taken from the inherited dateTimeSent field being non-null; no separate
	 * specified flag is kept.
	 */
	public boolean getDateTimeSentSpecified() {
		if (this.dateTimeSent != null)
			return true;
		else
			return false;
	}

	/**
	 * Same presence test as above, applied to the inherited dateTimeReceived field.
	 */
	public boolean getDateTimeReceivedSpecified() {
		if (this.dateTimeReceived != null)
			return true;
		else
			return false;
	}

	/**
	 * Maps null to false, so unset and explicit false give the same answer here.
	 */
	private boolean toPrimitive(Boolean value) {
		if (value == null)
			return false;
		else
			return value.booleanValue();
	}

	/**
	 * Use isIsRead when unset must be told apart from false; this method collapses both to false.
	 */
	public boolean isRead() {
		return toPrimitive(isIsRead());
	}

	/**
	 * These flag readers call accessors inherited from ItemType and apply the same null-to-false
	 * rule.
	 */
	public boolean isSubmitted() {
		return toPrimitive(isIsSubmitted());
	}

	public boolean isDraft() {
		return toPrimitive(isIsDraft());
	}

	public boolean isFromMe() {
		return toPrimitive(isIsFromMe());
	}

	public boolean isResend() {
		return toPrimitive(isIsResend());
	}

	public boolean isUnmodified() {
		return toPrimitive(isIsUnmodified());
	}

	/**
	 * The primitive argument is autoboxed, so this always stores a non-null value; clearing the
	 * flag back to unset needs setIsRead(null).
	 */
	public void setRead(boolean value) {
		setIsRead(value);
	}

	/**
	 * Checks the inherited isDraft field directly, so an explicit false still counts as specified.
	 */
	public boolean isDraftSpecified() {
		if (this.isDraft != null)
			return true;
		else
			return false;
	}

	/**
	 * Returns null when either the categories wrapper or its string list is absent; otherwise
	 * copies the strings into a new array.
	 */
	@Override
	public String[] getCategoriesArray() {
		if (getCategories() != null && getCategories().getString() != null)
			return getCategories().getString().toArray(new String[0]);
		else
			return null;
	}


}
