/*
 * Reads a list of configuration items by advancing through nodes and handing each start element
 * named encodedString85 to ConfigurationItem.readFrom, collecting the results until the end
 * element encodedString84.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

final class ConfigurationItemList
{
    /**
     * A fresh instance starts with an empty list, so getItems never returns null for it.
     */
    ConfigurationItemList()
    {
        this.setItems(new List());
    }

    private List items;

    final List getItems()
    {
        return this.items;
    }

    private void setItems(List value)
    {
        this.items = value;
    }

    static ConfigurationItemList readFrom(XmlNodeReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
        ConfigurationItemList result = new ConfigurationItemList();
        
        do {
            reader.advance();
            
            if(reader.getNodeType()==1 && EncodedStrings2.encodedString85.equals(reader.getLocalName()))
            {
                ConfigurationItem item = ConfigurationItem.readFrom(reader);
                
                result.getItems().addItem(item);
            }
        }
        while(!reader.isEndElementOfType(10,EncodedStrings2.encodedString84));

        
        return result;
    }


}
