package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;

class ResourceId {

    /// <summary>
    /// Gets Id 
    /// </summary>
    public String id;

    public final String getId() {
        return this.id;
    }

    final void setId(String value) {
        this.id = value;
    }

    /// <summary>
    /// Gets Key 
    /// </summary>	
    public String key;

    public final String getKey() {
        return this.key;
    }

    final void setKey(String value) {
        this.key = value;
    }

    private final String text;

    /// <summary>
    /// Initialize ResourceId structure with Id and Key 
    /// </summary>
    /// <param name="id">Id value to initialize</param>
    /// <param name="key">Key value to initialize</param>
    public ResourceId(String id, String key) {
        this.setId(id);
        this.setKey(key);
        this.text = buildString(this);
    }


    /// <summary>
    /// string representation of ResourceId
    /// </summary>
    /// <returns>String value of the ResourceId</returns>
    @Override
    public String toString() {
        return this.text;
    }

    /// <summary>
    /// parse string as ResourceId
    /// </summary>
    /// <param name="value">value to parse</param>
    /// <returns><see cref="ResourceId"/> object</returns>
    public static ResourceId parse(String value) {
        return parseId(value);
    }

    /// <summary>
    /// string representation of ResourceId
    /// </summary>
    /// <param name="value">ResourceId value</param>
    /// <returns>String value of the ResourceId</returns>
    public static String asString(ResourceId value) {
        return buildString(value);
    }

    /// <summary>
    /// string representation of ResourceId
    /// </summary>
    /// <param name="value">ResourceId value</param>
    /// <returns>String value of the ResourceId</returns>
    public static String buildString(ResourceId value) {
        if (value == null || StringFormatter.isNullOrEmpty(value.getId()))
            return null;

        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(value.getId().length()), value.getId(), value.getKey()});
    }

    /// <summary>
    /// Parse string as ResourceId
    /// </summary>
    /// <param name="value">string value to parse</param>
    /// <returns>ResourceId object</returns>
    public static ResourceId parseId(String value) {
        if (value == null) {
            value = "";
        }

        if ("".equals(StringFormatter.trim(value))) {
            return null;
        }

        // the id length precedes ':', followed by the id and then the key
        int pos = StringFormatter.indexOf(value, ':');

        int[] index = {0};
        boolean success = IntFormatter.tryParse(StringFormatter.substring(value, 0, pos), index);

        if (success && index[0] >= 0 && index[0] < value.length()) {
            return new ResourceId(StringFormatter.substring(value, pos + 1, index[0]), StringFormatter.substringFrom(value, pos + 1 + index[0]));
        } else {
            return new ResourceId(value, null);
        }
    }

}
