/*
 * Parses an endpoint settings XML element into four string fields and copies the requested ones
 * into a GetUserSettingsResponse. readFrom must run first to fill the fields. copyTo then asks
 * buildEntries for a key-to-value map and keeps only the keys the caller listed whose values are
 * non-empty. getAllKeys builds the same map on a blank instance, so callers learn the supported
 * keys without any parsed data.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

final class EndpointSettingsReader
{
    private String endpoint;
    private String alias;
    private String protocol;
    private String sessionToken;

    // Maps element local names to the case numbers used in readFrom.
    private static final StringLookup tagIndex = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

    /**
     * Pairs each field with its setting key (0, 1, 2 and 89). The map is rebuilt on every call, so
     * it always reflects the current field values.
     */
    private Dictionary<Integer, String> buildEntries()
    {
        Dictionary<Integer, String> items = new Dictionary<Integer, String>();
        items.addItem(0, endpoint);
        items.addItem(1, alias);
        items.addItem(2, protocol);
        items.addItem(89, sessionToken);

        return items;
    }

    final void readFrom(XmlNodeReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
        // Advances node by node until the closing endpoint settings element is seen. An unknown
        // child element is skipped whole, so tags nested inside it are never matched against
        // tagIndex.
        while (true)
        {
            reader.advance();
            if (reader.getNodeType() == 1)
            {
                switch (tagIndex.indexOf(reader.getLocalName()))
                {
                    case 0:
                        endpoint = reader.readElementString();
                        break;
                    case 1:
                        alias = reader.readElementString();
                        break;
                    case 2:
                        protocol = reader.readElementString();
                        break;
                    case 3:
                        sessionToken = reader.readElementString();
                        break;
                    default:
                        reader.skipElement();
                        break;
                }
            }

            if (reader.isEndElementOfType(0, XmlElementNames.endpointSettingsElement))
            {
                break;
            }
        }
    }

    final void copyTo(List<Integer> keys, GetUserSettingsResponse result) {
        Dictionary<Integer, String> items = buildEntries();
        for (KeyValuePair<Integer, String> entry : items)
        {
            if (keys.containsItem(entry.getKey()))
            {
                String value = entry.getValue();
                // Null and empty values are both dropped, so a requested key with no text leaves
                // the response unchanged. For example, keys [1, 89] with alias "x" and a null
                // session token set only key 1.
                if (!StringFormatter.isNullOrEmpty(value))
                {
                    result.getSettings().set_Item(entry.getKey(), value);
                }
            }
        }
    }

    static IGenericEnumerable<Integer> getAllKeys()
    {
        EndpointSettingsReader loader = new EndpointSettingsReader();
        return loader.buildEntries().getKeys();
    }
}
