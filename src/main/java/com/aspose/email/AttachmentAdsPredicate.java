/*
 * Predicate that accepts an AttachmentEntry whose index equals the stored attachment's tnefIndex,
 * the reverse test of AdsAttachmentPredicate; invoke casts its argument to AttachmentEntry, so
 * other types throw ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class AttachmentAdsPredicate extends Predicate {
	final AttachmentBase attachment;
	final TnefMessage ownerStore;

	AttachmentAdsPredicate(TnefMessage message, AttachmentBase base) {
		super();
		this.ownerStore = message;
		this.attachment = base;
	}

	public boolean matchesAds(AttachmentEntry entry) {
		if (entry.getIndex() == attachment.tnefIndex)
			return true;
		return false;
	}

	@Override
	public boolean invoke(Object a) {
		return matchesAds((AttachmentEntry) a);
	}
}
