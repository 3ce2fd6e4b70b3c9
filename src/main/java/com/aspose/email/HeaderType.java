package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;

/** <summary>
 *             Email message headers types.
 *             </summary>*/
final public class HeaderType
{
		private final Guid state = new Guid();
	
	private static final Dictionary headerNames;
	
	/**
	 * Gets the in reply to.
	 */
	private static final HeaderType InReplyTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the X mailer.
	 */
	private static final HeaderType XMailer = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the X confirm reading to.
	 */
	private static final HeaderType XConfirmReadingTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the references.
	 */
	private static final HeaderType References = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets to.
	 */
	private static final HeaderType To = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the subject.
	 */
	private static final HeaderType Subject = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the reply to.
	 */
	private static final HeaderType ReplyTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the sender.
	 */
	private static final HeaderType Sender = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the return path.
	 */
	private static final HeaderType ReturnPath = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the received.
	 */
	private static final HeaderType Received = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the newsgroups.
	 */
	private static final HeaderType Newsgroups = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the MIME version.
	 */
	private static final HeaderType MIMEVersion = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the message ID.
	 */
	private static final HeaderType MessageID = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the followup to.
	 */
	private static final HeaderType FollowupTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets from.
	 */
	private static final HeaderType From = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the date.
	 */
	private static final HeaderType Date = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the content transfer encoding.
	 */
	private static final HeaderType ContentTransferEncoding = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the type of the content.
	 */
	private static final HeaderType ContentType = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the comments.
	 */
	private static final HeaderType Comments = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the CC.
	 */
	private static final HeaderType CC = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the BCC.
	 */
	private static final HeaderType Bcc = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the approved by.
	 */
	private static final HeaderType ApprovedBy = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the apparently to.
	 */
	private static final HeaderType ApparentlyTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the importance.
	 */
	private static final HeaderType Importance = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the sensitivity.
	 */
	private static final HeaderType Sensitivity = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the dispostion notification to.
	 */
	private static final HeaderType DispositionNotificationTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Gets the Return Receipt To.
	 */
	private static final HeaderType ReturnReceiptTo = new HeaderType(new Guid(StringDecoder.decode(new byte[]{})));
	
	static
	{
		headerNames = new Dictionary();
		
		headerNames.addItem(XMailer, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ApparentlyTo, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ApprovedBy, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Bcc, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(CC, "CC");
		headerNames.addItem(Comments, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ContentTransferEncoding, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ContentType, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Date, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(FollowupTo, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(From, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(InReplyTo, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(MessageID, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(MIMEVersion, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Newsgroups, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Received, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(References, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ReplyTo, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(ReturnPath, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Sender, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Subject, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(To, "");
		headerNames.addItem(XConfirmReadingTo, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Importance, StringDecoder.decode(new byte[]{}));
		headerNames.addItem(Sensitivity, StringDecoder.decode(new byte[]{}));
	}
	
	private HeaderType(Guid state)
	{
		state.copyTo(this.state);
	}
	
	/**
	 * Returns a value indicating whether the current instance is equal to a specified object. 
	 * 
	 * @param obj An object to compare with this instance.
	 */	
	@Override
	public final boolean equals(Object obj)
	{
		HeaderType instance;
		if ((instance = TypeCast.asType(obj, HeaderType.class)) == null)
		{
			return false;
		}
		
		return Guid.areEqual(this.state, instance.state);
	}
	
	@Override
	public final int hashCode()
	{
		return this.state.hashCode();
	}
	
	@Override
	public final String toString()
	{
		String[] name = { null };
		boolean found = HeaderType.headerNames.tryGetValue(this, name);
		if (found)
		{
			return name[0];
		}
		
		return StringFormatter.concatObjects(new Object[] { StringDecoder.decode(new byte[]{}), this.state, "]" });
	}
	/**
	 * Gets the apparently to.
	 */
	public static HeaderType getApparentlyTo() {
		return ApparentlyTo;
	}

	/**
	 * Gets the approved by.
	 */
	public static HeaderType getApprovedBy() {
		return ApprovedBy;
	}

	/**
	 * Gets the BCC.
	 */
	public static HeaderType getBcc() {
		return Bcc;
	}

	/**
	 * Gets the CC.
	 */
	public static HeaderType getCC() {
		return CC;
	}

	/**
	 * Gets the dispostion notification to.
	 */
	public static HeaderType getDispositionNotificationTo() {
		return DispositionNotificationTo;
	}

	/**
	 * Gets the Return Receipt To.
	 */
	public static HeaderType getReturnReceiptTo() {
		return ReturnReceiptTo;
	}

	/**
	 * Gets the comments.
	 */
	public static HeaderType getComments() {
		return Comments;
	}

	/**
	 * Gets the type of the content.
	 */
	public static HeaderType getContentType() {
		return ContentType;
	}

	/**
	 * Gets the content transfer encoding.
	 */
	public static HeaderType getContentTransferEncoding() {
		return ContentTransferEncoding;
	}

	/**
	 * Gets the date.
	 */
	public static HeaderType getDate() {
		return Date;
	}

	/**
	 * Gets from.
	 */
	public static HeaderType getFrom() {
		return From;
	}

	/**
	 * Gets the followup to.
	 */
	public static HeaderType getFollowupTo() {
		return FollowupTo;
	}

	/**
	 * Gets the in reply to.
	 */
	public static HeaderType getInReplyTo() {
		return InReplyTo;
	}

	/**
	 * Gets the message ID.
	 */
	public static HeaderType getMessageID() {
		return MessageID;
	}

	/**
	 * Gets the MIME version.
	 */
	public static HeaderType getMIMEVersion() {
		return MIMEVersion;
	}

	/**
	 * Gets the newsgroups.
	 */
	public static HeaderType getNewsgroups() {
		return Newsgroups;
	}

	/**
	 * Gets the received.
	 */
	public static HeaderType getReceived() {
		return Received;
	}

	/**
	 * Gets the return path.
	 */
	public static HeaderType getReturnPath() {
		return ReturnPath;
	}

	/**
	 * Gets the sender.
	 */
	public static HeaderType getSender() {
		return Sender;
	}

	/**
	 * Gets the reply to.
	 */
	public static HeaderType getReplyTo() {
		return ReplyTo;
	}

	/**
	 * Gets the subject.
	 */
	public static HeaderType getSubject() {
		return Subject;
	}

	/**
	 * Gets to.
	 */
	public static HeaderType getTo() {
		return To;
	}

	/**
	 * Gets the references.
	 */
	public static HeaderType getReferences() {
		return References;
	}

	/**
	 * Gets the X mailer.
	 */
	public static HeaderType getXMailer() {
		return XMailer;
	}

	/**
	 * Gets the X confirm reading to.
	 */
	public static HeaderType getXConfirmReadingTo() {
		return XConfirmReadingTo;
	}

	/**
	 * Gets the importance.
	 */
	public static HeaderType getImportance() {
		return Importance;
	}

	/**
	 * Gets the sensitivity.
	 */
	public static HeaderType getSensitivity() {
		return Sensitivity;
	}

	public static String toString(HeaderType value)
	{
		return value.toString();
	}

}
