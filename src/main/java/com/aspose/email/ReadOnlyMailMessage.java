/*
 * Holds a mail message loaded once from EML bytes and lets callers read it but not change it.
 * setMessageData parses the bytes with MailMessage.loadFromStream, hands the parsed header info to
 * setHeaderInfo and copies the body fields. The address, subject, date, priority, header and
 * encoding getters read contentDisposition, so they depend on setMessageData having run. Each
 * setter this class overrides throws InvalidOperationException, and isReadOnly reports true.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

final class ReadOnlyMailMessage extends MailMessage {
	public ReadOnlyMailMessage() {
	}

	/**
	 * Takes the headers and the bodies of the message written in the given EML data.
	 * @param data The message in the EML format.
	 */
	final void setMessageData(byte[] data) {
		// The parsed message is only a source of values; the finally block disposes it even when
		// copying a field throws.
		MailMessage source = MailMessage.loadFromStream(new MemoryStream(data));
		try {
			setHeaderInfo(source.contentDisposition);
			body = source.body;
			htmlBodyText = source.htmlBodyText;
			bodyEncoding = source.bodyEncoding;
			bodyEncodingRequired = source.bodyEncodingRequired;
		} finally {
			source.dispose();
		}
	}

	@Override
	public final MailAddress getFrom() {
		return contentDisposition.getFrom();
	}

	@Override
	public final void setFrom(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddress getSender() {
		return contentDisposition.getSender();
	}

	@Override
	public final void setSender(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddressCollection getReplyToList() {
		return contentDisposition.getReplyTo();
	}

	@Override
	public final void setReplyToList(MailAddressCollection value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddressCollection getTo() {
		return contentDisposition.getTo();
	}

	@Override
	public final MailAddressCollection getBcc() {
		return contentDisposition.getBcc();
	}

	@Override
	public final MailAddressCollection getCC() {
		return contentDisposition.getCc();
	}

	@Override
	public final MailPriority getPriority() {
		return contentDisposition.getPriority();
	}

	@Override
	public final void setPriority(MailPriority value) {
		throw new InvalidOperationException();
	}

	@Override
	public final int getDeliveryNotificationOptions() {
		// Returns the inherited bodyType field as it stands.
		return bodyType;
	}

	@Override
	public final void setDeliveryNotificationOptions(int value) {
		throw new InvalidOperationException();
	}

	@Override
	public final String getSubject() {
		// A null subject is reported as an empty string, so callers never receive null here.
		if (contentDisposition.getSubject() != null) {
			return contentDisposition.getSubject();
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setSubject(String value) {
		throw new InvalidOperationException();
	}

	@Override
	final DateTime getDateTime() {
		return contentDisposition.getDate();
	}

	@Override
	public final Date getDate() {
		return DateTime.toJava(getDateTime());
	}

	@Override
	public final String getMessageId() {
		// The value comes from getInReplyTo on the header info, and null becomes an empty string.
		if (contentDisposition.getInReplyTo() != null) {
			return contentDisposition.getInReplyTo();
		}

		return StringFormatter.EMPTY;
	}

	@Override
	public final void setMessageId(String value) {
		throw new InvalidOperationException();
	}

	@Override
	final Encoding getEncoding() {
		return contentDisposition.getCharset();
	}

	@Override
	final void setEncoding(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public final HeaderCollection getHeaders() {
		return contentDisposition.getHeaders();
	}

	@Override
	public final String getHtmlBody() {
		// A null HTML body is reported as an empty string.
		if (htmlBodyText != null) {
			return htmlBodyText;
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setHtmlBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public final String getBody() {
		// Falls back in order: the plain body if it is non-empty, otherwise the text from
		// getHtmlBodyText when the HTML body is non-empty, otherwise an empty string.
		if (!StringFormatter.isNullOrEmpty(body)) {
			return body;
		}
		if (!StringFormatter.isNullOrEmpty(htmlBodyText)) {
			return getHtmlBodyText();
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	final Encoding getBodyEncodingInternal() {
		return bodyEncoding;
	}

	@Override
	final void setBodyEncodingInternal(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public final boolean isBodyHtml() {
		// Reports the bodyEncodingRequired flag copied from the parsed source.
		return bodyEncodingRequired;
	}

	@Override
	public final boolean isReadOnly() {
		return true;
	}

	@Override
	public final AttachmentCollection getAttachments() {
		// After disposal this throws; otherwise the collection is created on first use, so a live
		// message never returns null.
		if ((disposed)) {
			throw new ObjectDisposedException(
					ObjectHelper.typeOf(this).getName());
		}

		if (attachments == null) {
			attachments = new AttachmentCollection();
		}
		return attachments;
	}

	@Override
	public final LinkedResourceCollection getLinkedResources() {
		if ((disposed)) {
			throw new ObjectDisposedException(
					(ObjectHelper.typeOf(this)).getName());
		}

		if (linkedResources == null) {
			linkedResources = new LinkedResourceCollection();
		}
		return linkedResources;
	}

	@Override
	public final AlternateViewCollection getAlternateViews() {
		// Unlike attachments and linked resources, this returns the field with no disposal check
		// and no lazy creation.
		return alternateViews;
	}
}
