package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 Represents an open local message store.
*/
public class MessageStore {

    /**
     @return Returns byte[] value of the property with tag 0x0FF90102 on the store or null if it is not found.        
    */
    final byte[] getStoreEntryId() {
        if (properties.containsKey(MapiPropertyTag.PR_RECORD_KEY)) {
            return properties.get_Item(MapiPropertyTag.PR_RECORD_KEY).getData();
        } else {
            return null;
        }
    }

    /**
     @return Returns byte[] value of the property with tag 0x35E00102 on the store or null if it is not found.        
    */
    final byte[] getRecordKey() {
        if (properties.containsKey(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID)) {
            return properties.get_Item(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID).getData();
        } else {
            return null;
        }
    }

    private final MapiStoreReader store;

    MessageStore(MapiStoreReader store) {
        Arguments.requireNonNull(store, StringDecoder.decode(new byte[]{}));

        this.store = store;
        com.aspose.email.system.collections.generic.IGenericEnumerator<MapiPropertyValue> values;

        values = store.enumerateRootNodes();
        while (values.hasNext()) {
            MapiPropertyValue value = values.next();
            if (value != null) {
                getProperties().add(value.getKey(), value.toDefaultProperty());
            }
        }

    }

    /**
     Gets the display name of the PST file or OST file.            
    */
    public final String getDisplayName() {
        String displayName;
        if (properties.containsKey(MapiPropertyTag.PR_DISPLAY_NAME_W)) {
            displayName = properties.get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W).getString();
        } else if (properties.containsKey(MapiPropertyTag.PR_DISPLAY_NAME_A)) {
            displayName = properties.get_Item(MapiPropertyTag.PR_DISPLAY_NAME_A).getString();
        } else {
            displayName = StringFormatter.Empty;
        }
        return displayName == null ? StringFormatter.Empty : displayName;
    }

    /**
     Gets user properties associated with the store.            
    */
    private final MapiPropertyCollection properties = new MapiPropertyCollection();

    public final MapiPropertyCollection getProperties() {
        return properties;
    }

    private final PropertyTag syncState = new PropertyTag(33L);

    /**
     Changes display name of the store.            
     @param displayName Display name of the store            
    */
    public final void changeDisplayName(String displayName) {
        String decodedText = StringDecoder.decode(new byte[]{});

        if (StringFormatter.isNullOrEmpty(displayName)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (getProperties() != null && getProperties().size() != 0) {
            long propertyTag;
            propertyTag = store.getFormat() == 0 ? MapiPropertyTag.PR_DISPLAY_NAME_W : MapiPropertyTag.PR_DISPLAY_NAME_A;

            if (! properties.containsKey(propertyTag)) {
                throw new InvalidOperationException(StringFormatter.concat(new String[]{}));
            }

            setProperty(MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_DISPLAY_NAME_W, Encoding.getUnicode().getBytes(displayName)));
        } else {
            throw new InvalidOperationException(StringFormatter.concat(new String[]{}));
        }
    }


    /**
     Changes or removes password for the given storage. If newPassword is null, password is removed from the storage.
     @param newPassword Password for the storage            
    */
    public final void changePassword(String newPassword) {
        long pwdHash = 0;

        if (newPassword != null) {
            pwdHash = MapiUtils.computeHash(Encoding.getASCII().getBytes(newPassword));
        }

        setProperty(new MapiProperty(MapiPropertyTag.PR_PST_PASSWORD, com.aspose.email.system.BitConverter.getBytesInt64((pwdHash & 0xFFFFFFFFL))));
    }

    /**
     Changes a storage property.            
     @param prop Property.
    */
    public final void setProperty(MapiProperty prop) {
        Arguments.requireNonNull(prop, StringDecoder.decode(new byte[]{}));

        if (properties.containsKey(prop.getTag())) {
            properties.get_Item(prop.getTag()).setDataCopy(prop.getData());
        } else {
            getProperties().add(prop.getTag(), prop);
        }

        MapiPropertyCollection myproperties = new MapiPropertyCollection();
        myproperties.add(prop.getTag(), prop);
        store.updateProperties(syncState, myproperties);
        store.flush();
    }

}
