/*
 * Predicate that accepts an attachment whose tnefIndex equals the index of the stored
 * AttachmentEntry; invoke casts its argument to AttachmentBase, so any other type throws
 * ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class AdsAttachmentPredicate extends Predicate {
	final AttachmentEntry targetAds;
	final TnefMessage owner;

	AdsAttachmentPredicate(TnefMessage message, AttachmentEntry ads) {
		super();
		this.owner = message;
		this.targetAds = ads;
	}

	public boolean matchesAttachment(AttachmentBase attachment) {
		if (attachment.tnefIndex == targetAds.getIndex())
			return true;
		return false;
	}

	@Override
	public boolean invoke(Object t) {
		return matchesAttachment((AttachmentBase) t);
	}
}
