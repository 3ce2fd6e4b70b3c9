package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.util.Date;

final class ReadOnlyMailMessage extends MailMessage {
	public ReadOnlyMailMessage() {
	}

	@Override
	public final MailAddress getFrom() {
		return messageHeaders.getFrom();
	}

	@Override
	public final void setFrom(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddress getSender() {
		return messageHeaders.getSender();
	}

	@Override
	public final void setSender(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddressCollection getReplyToList() {
		return messageHeaders.getReplyToList();
	}

	@Override
	public final void setReplyToList(MailAddressCollection value) {
		throw new InvalidOperationException();
	}

	@Override
	public final MailAddressCollection getTo() {
		return messageHeaders.getTo();
	}

	@Override
	public final MailAddressCollection getBcc() {
		return messageHeaders.getBcc();
	}

	@Override
	public final MailAddressCollection getCC() {
		return messageHeaders.getCC();
	}

	@Override
	public final MailPriority getPriority() {
		return messageHeaders.getPriority();
	}

	@Override
	public final void setPriority(MailPriority value) {
		throw new InvalidOperationException();
	}

	@Override
	public final int getDeliveryNotificationOptions() {
		return deliveryNotificationOptions;
	}

	@Override
	public final void setDeliveryNotificationOptions(int value) {
		throw new InvalidOperationException();
	}

	@Override
	public final String getSubject() {
		if (messageHeaders.getSubject() != null) {
			return messageHeaders.getSubject();
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setSubject(String value) {
		throw new InvalidOperationException();
	}

	@Override
	final DateTime getDateTime() {
		return messageHeaders.getDate();
	}

	@Override
	public final Date getDate() {
		return DateTime.toJava(getDateTime());
	}

	@Override
	public final String getMessageId() {
		if (messageHeaders.getMessageId() != null) {
			return messageHeaders.getMessageId();
		}

		return StringFormatter.EMPTY;
	}

	@Override
	public final void setMessageId(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public final Encoding getHeadersTextEncoding() {
		return messageHeaders.getHeadersEncoding();
	}

	@Override
	public final void setHeadersTextEncoding(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public final HeaderCollection getHeaders() {
		return messageHeaders.getHeaders();
	}

	@Override
	public final String getHtmlBody() {
		if (htmlBody != null) {
			return htmlBody;
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setHtmlBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public final String getBody() {
		if (!StringFormatter.isNullOrEmpty(plainBody)) {
			return plainBody;
		}
		if (!StringFormatter.isNullOrEmpty(htmlBody)) {
			return HtmlConverter.toPlainText(htmlBody, getTextConversionSettings());
		}
		return StringFormatter.EMPTY;
	}

	@Override
	public final void setBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public final Encoding getBodyTextEncoding() {
		return bodyTextEncoding;
	}

	@Override
	public final void setBodyTextEncoding(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public final boolean isBodyHtml() {
		return bodyHtml;
	}

	@Override
	public final boolean isReadOnly() {
		return true;
	}

	@Override
	public final AttachmentCollection getAttachments() {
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
		return alternateViews;
	}
}
