package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * <p>Represents collections of appenders.</p>
 *
 */
public class AppenderCollection extends Collection {

    /**
     * <p>Adds appender to collection.</p>
     *
     * @param appender   Appender to add.
     * @return Returns index of appender.
     */
    public final int addAppender(IAppender appender) {
        get_Items().addItem(appender);
        return get_Items().indexOfItem(appender);
    }

    /**
     * <p>Add range of appenders.</p>
     *
     * @param appenders   Collection of appenders.
     */
    public final void addRange(java.lang.Iterable appenders) {
        if (appenders != null) {
            for (IAppender appender : (java.lang.Iterable<IAppender>) appenders) {
                get_Items().addItem(appender);
            }
        }
    }
}
