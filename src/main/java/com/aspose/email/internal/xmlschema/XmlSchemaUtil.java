package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Helpers the schema components share for reading attributes and checking names.
 */
final class XmlSchemaUtil
{
    private XmlSchemaUtil()
    {
    }

    /** True when the name's local part is a valid NCName (a name without a colon). */
    static boolean checkQName(QualifiedName name)
    {
        return name != null && isNCName(name.getName());
    }

    /** True for a non-empty XML name that holds no colon. */
    static boolean isNCName(String value)
    {
        if (value == null || value.length() == 0)
        {
            return false;
        }
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            boolean start = Character.isLetter(c) || c == '_';
            if (i == 0 ? !start : !(start || Character.isDigit(c) || c == '-' || c == '.' || c == '\u00B7'
                    || Character.getType(c) == Character.NON_SPACING_MARK || Character.getType(c) == Character.COMBINING_SPACING_MARK))
            {
                return false;
            }
        }
        return true;
    }

    /** The items of an XML list value: the parts between runs of white space. */
    static String[] splitList(String list)
    {
        List<String> items = new ArrayList<String>();
        if (list != null)
        {
            for (String part : list.split("[ \\t\\r\\n]+"))
            {
                if (part.length() > 0)
                {
                    items.add(part);
                }
            }
        }
        return items.toArray(new String[0]);
    }

    /**
     * Resolves a "prefix:local" (or "local") value against the namespace declarations in scope.
     * When the prefix is not declared, error[0] receives the failure and the name is returned
     * with an empty namespace.
     */
    static QualifiedName toQName(XmlSchemaReader reader, String value, com.aspose.email.system.exceptions.Exception[] error)
    {
        error[0] = null;
        int colon = value.indexOf(':');
        String prefix = colon < 0 ? "" : value.substring(0, colon);
        String local = colon < 0 ? value : value.substring(colon + 1);
        String ns = reader.lookupNamespace(prefix);
        if (ns == null)
        {
            if (prefix.length() > 0)
            {
                error[0] = new com.aspose.email.system.exceptions.ArgumentException(
                        StringFormatter.concat(new String[]{"Prefix '", prefix, "' is not declared"}));
            }
            ns = "";
        }
        return new QualifiedName(local, ns);
    }

    /**
     * Keeps the reader's current attribute on the component: a namespace declaration goes to its
     * namespaces, any other attribute to its unhandled attributes.
     */
    static void readUnhandledAttribute(XmlSchemaReader reader, XmlSchemaObject owner)
    {
        if ("xmlns".equals(reader.getPrefix()))
        {
            owner.getNamespaces().put(reader.getLocalName(), reader.getValue());
        }
        else if ("xmlns".equals(reader.getName()))
        {
            owner.getNamespaces().put("", reader.getValue());
        }
        else
        {
            owner.getUnhandledAttributes().put(new QualifiedName(reader.getLocalName(), reader.getNamespaceURI()), reader.getValue());
        }
    }

    /**
     * Reads the current attribute as an xs:boolean ("true", "false", "1", "0"). Any other value
     * gives false and puts a FormatException in error[0].
     */
    static Boolean readBoolAttribute(XmlSchemaReader reader, com.aspose.email.system.exceptions.Exception[] error)
    {
        error[0] = null;
        String value = reader.getValue() == null ? "" : reader.getValue().trim();
        if ("true".equals(value) || "1".equals(value))
        {
            return Boolean.TRUE;
        }
        if (!"false".equals(value) && !"0".equals(value))
        {
            error[0] = new com.aspose.email.system.exceptions.FormatException(
                    StringFormatter.concat(new String[]{"'", value, "' is not a valid boolean"}));
        }
        return Boolean.FALSE;
    }

    /**
     * Checks the attributes a component carries beyond its own: each must be in a namespace, and
     * not in the XML Schema namespace. Each offending attribute is reported on the component.
     */
    static void validateUnhandledAttributes(Map<QualifiedName, String> attributes, XmlSchemaObject owner, Collection<String> schemas,
            ValidationHandler h)
    {
        if (attributes == null)
        {
            return;
        }
        for (QualifiedName name : attributes.keySet())
        {
            String ns = name.getNamespace();
            if (ns.length() == 0 || XmlSchemaNames.NAMESPACE.equals(ns))
            {
                owner.error(h, StringFormatter.concat(new String[]{"Attribute '", name.toString(), "' is not allowed here"}));
            }
        }
    }
}
