package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

public final class GetMessageTrackingReportOptions {
	public GetMessageTrackingReportOptions(String scope, String messageTrackingReportId) {
		setScope(scope);
		setMessageTrackingReportId(messageTrackingReportId);
	}

	private String scope;

	/**
	 * Scope of the tracking report. The combination of ScopeType and ScopeData possible values
	 * Type: Mailflow, Data: Specify “MailboxId”:”custom tag associated with the mailbox”. Return only mailflow events for the mailbox id
	 * Type: InternetMessageBasedSearch, Data: Specify “InternetMessageId”:”Internet Message Id of the message”. Return only mailflow events
	 * Type: {empty}, Data: {empty} search through all types of message tracking events
	 */
	public final String getScope() {
		return this.scope;
	}

	public final void setScope(String value) {
		if (StringFormatter.isNullOrEmpty(value))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		this.scope = value;
	}

	private int reportTemplate;

	/**
	 * ReportTemplate for the tracking report.
	 */
	public final int getReportTemplate() {
		return this.reportTemplate;
	}

	public final void setReportTemplate(int value) {
		this.reportTemplate = value;
	}

	private MailAddress recipientFilter;

	/**
	 * RecipientFilter for the tracking report.
	 */
	public final MailAddress getRecipientFilter() {
		return this.recipientFilter;
	}

	public final void setRecipientFilter(MailAddress value) {
		this.recipientFilter = value;
	}

	private String messageTrackingReportId;

	/**
	 * Message Tracking Report id.
	 */
	public final String getMessageTrackingReportId() {
		return this.messageTrackingReportId;
	}

	public final void setMessageTrackingReportId(String value) {
		if (StringFormatter.isNullOrEmpty(value))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		this.messageTrackingReportId = value;
	}

	private boolean returnQueueEvents;

	/**
	 * Whether to return queue events or not. Default is False.
	 */
	public final boolean getReturnQueueEvents() {
		return this.returnQueueEvents;
	}

	public final void setReturnQueueEvents(boolean value) {
		this.returnQueueEvents = value;
	}

	private String diagnosticsLevel;

	/**
	 * Diagnostics level of the tracking report.
	 */
	public final String getDiagnosticsLevel() {
		return this.diagnosticsLevel;
	}

	public final void setDiagnosticsLevel(String value) {
		this.diagnosticsLevel = value;
	}
}
