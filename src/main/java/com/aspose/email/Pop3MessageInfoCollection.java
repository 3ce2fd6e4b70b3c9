package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Represents a collection of POP3 email messages.
 *
 */
public final class Pop3MessageInfoCollection extends Collection<Pop3MessageInfo> {
}
