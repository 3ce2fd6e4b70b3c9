/*
 * Untyped list whose elements MessageObject casts to MessageObjectAttachmentEntity when it
 * iterates; it adds no members.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

public final class MessageObjectAttachmentsCollection extends List {
}
