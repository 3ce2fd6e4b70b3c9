/*
 * Reads the value of the first node that an expression selects under an XML node, resolving
 * prefixes through the namespace manager when one is given. The node argument is checked first,
 * and a missing match yields an empty string rather than null.
 */
package com.aspose.email;

import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.NamespaceManager;

class PropertyValueHelper
{
    static String getPropertyValue(XmlNode node, String propertyName)
    {
        return getPropertyValue(node, propertyName, (NamespaceManager)null);
    }

    static String getPropertyValue(XmlNode node, String propertyName, NamespaceManager context)
    {
        Arguments.requireNonNull(node, StringDecoder.decode(new byte[] {}));
        XmlNode prop = context != null ? node.selectSingleNode(propertyName, context) : node.selectSingleNode(propertyName);
        return prop == null ? "" : prop.getValue();
    }
}
