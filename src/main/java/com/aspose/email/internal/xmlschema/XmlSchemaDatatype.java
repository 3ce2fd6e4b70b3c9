package com.aspose.email.internal.xmlschema;

import java.util.HashMap;
import java.util.Map;

/**
 * The simple-type objects of the built-in types, made once per type code.
 */
final class XmlSchemaDatatype
{
    private static final Map<Integer, XmlSchemaSimpleType> SIMPLE_TYPES = new HashMap<Integer, XmlSchemaSimpleType>();

    private XmlSchemaDatatype()
    {
    }

    /** The simple type of the built-in type with that code, or null for a code with none. */
    static synchronized XmlSchemaSimpleType getBuiltInSimpleType(int typeCode)
    {
        XmlSchemaSimpleType type = SIMPLE_TYPES.get(typeCode);
        if (type == null)
        {
            XmlSchemaBuiltInType builtIn = XmlSchemaBuiltInType.fromTypeCode(typeCode);
            if (builtIn == null)
            {
                return null;
            }
            type = new XmlSchemaSimpleType(builtIn.getName());
            SIMPLE_TYPES.put(typeCode, type);
        }
        return type;
    }
}
