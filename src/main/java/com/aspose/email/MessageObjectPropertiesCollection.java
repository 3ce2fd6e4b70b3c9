package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.keyed.KeyedCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
     * Contains custom MAPI properties of message.  
     * 
*/
public final class MessageObjectPropertiesCollection extends KeyedCollection {
    /**
     * Returns the key for specified item. This method is protected.
     * 
     * @param item The item.
     * @return The key for item
*/
    protected final Long getKeyForItem(MessageObjectProperty item) {
        if (item == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        return item.getPropertyTag();
    }

    /**
     * Gets value of the MAPI property by property tag.
     * 
     * @param key Key (property tag) of object to be returned.
     * @return Val of the MAPI property by property tag. If there is no property with given tag this method
     * returns null.
*/
    public final MessageObjectProperty tryGetValue(long key) {
        try {
            return (MessageObjectProperty) get_Item(Long.valueOf(key));
        }
        catch (RuntimeException e) {
            DebugLog.debug(e.getMessage());
            return null;
        }
    }

    public final void add(MessageObjectProperty property) {
        addItem(property);
    }

    @Override
    protected final Object getKeyForItem(Object item) {
        return getKeyForItem((MessageObjectProperty) item);
    }
}
