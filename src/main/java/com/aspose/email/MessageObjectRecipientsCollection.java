package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * The collection of message recipient.
 */
public final  class MessageObjectRecipientsCollection extends List {


}
