package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Represents information about the existing attachments for the email message stored in Microsoft Exchange Server.
 */
public final class ExchangeAttachmentInfoCollection extends Collection {

}
