package com.aspose.email;

import com.aspose.email.system.Predicate;

/**
 * Matches the TNEF attachment entry that an attachment was read from (the entry whose index is
 * the attachment's TNEF index).
 */
class EntryMatchesAttachment extends Predicate {
	final AttachmentBase targetAttachment;
	final TnefMessage owner;

	EntryMatchesAttachment(TnefMessage message, AttachmentBase attachment) {
		super();
		this.owner = message;
		this.targetAttachment = attachment;
	}

	public boolean matchesEntry(AttachmentEntry entry) {
		if (entry.getIndex() == targetAttachment.tnefIndex)
			return true;
		return false;
	}

	@Override
	public boolean invoke(Object t) {
		return matchesEntry((AttachmentEntry) t);
	}
}
