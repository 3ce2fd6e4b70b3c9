/*
 * Builds one configuration item from XML. readFrom walks the reader's nodes, maps each element's
 * local name to its position in keys, and stores the element's value through the matching private
 * setter. It stops at the end element named encodedString85. The constructor and setters are
 * private, so readFrom is the only way an item is created or filled.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

final class ConfigurationItem
{
    private String name;
    private String value;
    private String type;
    /**
     * Stays null unless the element at keys position 3 appears.
     */
    private IGenericEnumerable values;
    /**
     * These flags stay false when their elements are absent.
     */
    private boolean enabled;
    private boolean visible;
    private boolean readOnly;
    private boolean required;
    
    private void setName(String value)
    {
        this.name = value;
    }

    private void setValue(String value)
    {
        this.value = value;
    }

    private void setType(String value)
    {
        this.type = value;
    }
    
    private void setValues(IGenericEnumerable value)
    {
        this.values = value;
    }

    private void setEnabled(boolean value)
    {
        this.enabled = value;
    }

    private void setVisible(boolean value)
    {
        this.visible = value;
    }

    private void setReadOnly(boolean value)
    {
        this.readOnly = value;
    }

    private void setRequired(boolean value)
    {
        this.required = value;
    }

    private ConfigurationItem() {}

    static ConfigurationItem readFrom(XmlNodeReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
        ConfigurationItem result = new ConfigurationItem();
        
        // The reader is advanced before anything is checked, so on entry it should sit on the
        // item's own start element; the loop ends on the matching end element of type 10.
        do {
            reader.advance();
            
            if (reader.getNodeType() == 1)
            {
                // A local name whose index is not 0 through 7 matches no case, so that element is
                // skipped.
                switch (keys.indexOf(reader.getLocalName()))
                {
                    case 0:
                        result.setName((String)reader.readOptionalObject(String.class));
                        break;

                    case 1:
                        result.setValue((String)reader.readOptionalObject(String.class));
                        break;

                    case 2:
                        result.setType((String)reader.readOptionalObject(String.class));
                        break;

                    case 3:
                        // For the list entry, the reader steps to the first child and collects
                        // each consecutive start element matching encodedString89. The list may be
                        // empty, and it replaces any list stored earlier.
                        List list = new List();
                        reader.advance();
                        while (reader.isStartElementOfType(10, EncodedStrings2.encodedString89))
                        {
                            list.addItem((String)reader.readOptionalObject(String.class));
                            reader.advance();
                        }
                        result.setValues(list);
                        break;

                    case 4:
                        result.setEnabled(((Boolean)reader.readOptionalObject(Boolean.class)));
                        break;

                    case 5:
                        result.setVisible(((Boolean)reader.readOptionalObject(Boolean.class)));
                        break;

                    case 6:
                        result.setReadOnly(((Boolean)reader.readOptionalObject(Boolean.class)));
                        break;

                    case 7:
                        result.setRequired(((Boolean)reader.readOptionalObject(Boolean.class)));
                        break;
                    } 
            }
        }
        while(!reader.isEndElementOfType(10,EncodedStrings2.encodedString85));

        
        return result;
    }

    /**
     * Entry order fixes the case numbers in readFrom: position 0 feeds the name and 3 the values
     * list. Reordering entries changes which setter each element reaches.
     */
    private static final StringLookup keys = new StringLookup(
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{})
        );
}
