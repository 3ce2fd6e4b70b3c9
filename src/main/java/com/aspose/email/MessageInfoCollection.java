/*
 * Typed list of MessageInfo objects that adds no members of its own.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

public final class MessageInfoCollection extends List<MessageInfo> {
}
