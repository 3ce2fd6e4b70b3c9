package com.aspose.email.internal.xmlschema;

import java.util.HashMap;
import java.util.Map;

/**
 * A built-in simple type of XML Schema (xs:string, xs:int, ...) or of the XPath data types
 * (anyAtomicType, untypedAtomic, yearMonthDuration, dayTimeDuration), with its type code as .NET's
 * XmlTypeCode numbers them.
 */
public final class XmlSchemaBuiltInType
{
    /** Local names by type code; codes below 10 are node kinds, not simple types. */
    private static final String[] NAMES = {
        null, null, null, null, null, null, null, null, null, null,
        "anyAtomicType", "untypedAtomic", "string", "boolean", "decimal", "float", "double",
        "duration", "dateTime", "time", "date", "gYearMonth", "gYear", "gMonthDay", "gDay",
        "gMonth", "hexBinary", "base64Binary", "anyURI", "QName", "NOTATION", "normalizedString",
        "token", "language", "NMTOKEN", "Name", "NCName", "ID", "IDREF", "ENTITY", "integer",
        "nonPositiveInteger", "negativeInteger", "long", "int", "short", "byte",
        "nonNegativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte",
        "positiveInteger", "yearMonthDuration", "dayTimeDuration"
    };

    private static final Map<QualifiedName, XmlSchemaBuiltInType> BY_NAME = new HashMap<QualifiedName, XmlSchemaBuiltInType>();

    static
    {
        for (int code = 10; code < NAMES.length; code++)
        {
            String ns = code == 10 || code == 11 || code >= 53 ? XmlSchemaNames.XPATH_DATATYPES_NAMESPACE : XmlSchemaNames.NAMESPACE;
            XmlSchemaBuiltInType type = new XmlSchemaBuiltInType(new QualifiedName(NAMES[code], ns), code);
            BY_NAME.put(type.name, type);
        }
    }

    private final QualifiedName name;
    private final int typeCode;

    private XmlSchemaBuiltInType(QualifiedName name, int typeCode)
    {
        this.name = name;
        this.typeCode = typeCode;
    }

    public QualifiedName getName()
    {
        return name;
    }

    public int getTypeCode()
    {
        return typeCode;
    }

    /** The built-in type of that name, or null when there is none. */
    static XmlSchemaBuiltInType fromName(QualifiedName name)
    {
        return name == null ? null : BY_NAME.get(name);
    }

    /** The built-in type with that type code, or null. */
    static XmlSchemaBuiltInType fromTypeCode(int typeCode)
    {
        if (typeCode < 10 || typeCode >= NAMES.length)
        {
            return null;
        }
        String ns = typeCode == 10 || typeCode == 11 || typeCode >= 53 ? XmlSchemaNames.XPATH_DATATYPES_NAMESPACE : XmlSchemaNames.NAMESPACE;
        return BY_NAME.get(new QualifiedName(NAMES[typeCode], ns));
    }
}
