package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Contains a collection of ExchangeCalendarEvent objects.
 *
 */
public final class ExchangeCalendarEventCollection extends Collection {

}
