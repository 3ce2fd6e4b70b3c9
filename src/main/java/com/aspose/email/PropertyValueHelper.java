package com.aspose.email;

import com.aspose.email.internal.document.DocumentNode;
import com.aspose.email.internal.document.NodeContext;

class PropertyValueHelper
{
    static String getPropertyValue(DocumentNode node, String propertyName)
    {
        return getPropertyValue(node, propertyName, (NodeContext)null);
    }

    static String getPropertyValue(DocumentNode node, String propertyName, NodeContext context)
    {
        Arguments.requireNonNull(node, StringDecoder.decode(new byte[] {}));
        DocumentNode prop = context != null ? node.selectNode(propertyName, context) : node.selectNode(propertyName);
        return prop == null ? "" : prop.getValue();
    }
}
