/*
 * Collects an element's name, prefix, namespace and attributes from its start-tag text and returns
 * them as ElementData. After construction, setContext and init may be called; without init the
 * name falls back to the default name. The build method reads the reader to its end, splits the
 * matched pairs into namespace declarations and plain attributes, then resolves prefixes against
 * the declarations before the context. The schemaSet argument is not kept.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.io.LineReader;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds an element's data from its names and the attribute text of its start tag (read from a
 * reader: name="value" or name='value' pairs). Declarations (xmlns, xmlns:p) become namespace
 * items; a prefix without a namespace is resolved through the element's own declarations, then
 * through the document's context.
 */
final class ElementBuilder
{
    /**
     * Group 1 is the name, group 2 a double-quoted value and group 3 a single-quoted one; unquoted
     * pairs such as a=1 do not match and are dropped.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=<>/\"']+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    private final String defaultName;
    private final LineReader reader;
    private Map<String, String> context = new LinkedHashMap<String, String>();
    private String prefix = "";
    private String localName;
    private String namespaceUri = "";
    private String nodeName;

    /**
     * @param defaultName the name used when init is given none
     * @param reader      the attribute text of the start tag
     * @param schemaSet   the schemas of the document, or null (building an element's data does not
     *                    consult them; validation does)
     */
    ElementBuilder(String defaultName, LineReader reader, SchemaContext schemaSet)
    {
        this.defaultName = defaultName;
        this.reader = reader;
    }

    /** The prefix bindings of the document that prefixes are resolved against last. */
    void setContext(Map<String, String> value)
    {
        // The given map is stored as is, not copied, so later changes to it affect resolution;
        // null becomes an empty map so resolve can always call get.
        context = value == null ? new LinkedHashMap<String, String>() : value;
    }

    void init(String prefix, String localName, String namespaceUri, String nodeName)
    {
        this.prefix = prefix == null ? "" : prefix;
        this.localName = localName;
        this.namespaceUri = namespaceUri == null ? "" : namespaceUri;
        this.nodeName = nodeName;
    }

    ElementData build()
    {
        String text = reader.readToEnd();
        // Insertion-ordered maps keep the tag's order; a repeated name keeps its first position
        // but takes the last value.
        Map<String, String> declared = new LinkedHashMap<String, String>();
        Map<String, String> plain = new LinkedHashMap<String, String>();
        Matcher m = ATTRIBUTE.matcher(text == null ? "" : text);
        while (m.find())
        {
            String name = m.group(1);
            String value = decode(m.group(2) != null ? m.group(2) : m.group(3));
            if ("xmlns".equals(name))
            {
                declared.put("", value);
            }
            else if (name.startsWith("xmlns:"))
            {
                // Strips "xmlns:", so "xmlns:a" declares prefix "a".
                declared.put(name.substring(6), value);
            }
            else
            {
                plain.put(name, value);
            }
        }

        // Chooses nodeName first, then prefix plus localName, then the default; for example prefix
        // "p" and localName "item" give "p:item".
        String name = nodeName != null && nodeName.length() > 0 ? nodeName
                : localName != null && localName.length() > 0 ? (prefix.length() == 0 ? localName : prefix + ":" + localName)
                : defaultName;
        // When indexOf returns -1, adding 1 gives 0, so a name without a colon is its own local
        // name: "p:item" gives "item", "item" gives "item".
        String local = localName != null && localName.length() > 0 ? localName : name.substring(name.indexOf(':') + 1);
        String pfx = prefix.length() > 0 ? prefix : name.indexOf(':') < 0 ? "" : name.substring(0, name.indexOf(':'));
        // An explicit namespace from init wins over any declaration.
        String ns = namespaceUri.length() > 0 ? namespaceUri : resolve(pfx, declared);

        ElementData data = new ElementData(name, local, pfx, ns);
        for (Map.Entry<String, String> e : plain.entrySet())
        {
            String attrName = e.getKey();
            int colon = attrName.indexOf(':');
            String attrPrefix = colon < 0 ? "" : attrName.substring(0, colon);
            // Unprefixed attributes get no namespace, even when a default namespace is declared.
            String attrNs = attrPrefix.length() == 0 ? "" : resolve(attrPrefix, declared);
            data.getAttributeCollection().add(new AttributeData(attrName, attrPrefix, attrNs, e.getValue()));
        }
        // Namespace items are added after all attributes, in declaration order.
        for (Map.Entry<String, String> e : declared.entrySet())
        {
            data.getNamespaceCollection().add(new NamespaceData(e.getKey(), e.getValue()));
        }
        return data;
    }

    private static String decode(String s)
    {
        // Text without '&' is returned as is.
        if (s.indexOf('&') < 0)
        {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            String rep = null;
            // Requiring semi > i skips a lone '&' or "&;"; an unknown reference such as "&foo;" is
            // not replaced, so it is copied one character at a time.
            if (semi > i)
            {
                String ref = s.substring(i + 1, semi);
                if ("amp".equals(ref)) rep = "&";
                else if ("lt".equals(ref)) rep = "<";
                else if ("gt".equals(ref)) rep = ">";
                else if ("quot".equals(ref)) rep = "\"";
                else if ("apos".equals(ref)) rep = "'";
                else if (ref.startsWith("#"))
                {
                    try
                    {
                        boolean hex = ref.startsWith("#x") || ref.startsWith("#X");
                        int cp = hex ? Integer.parseInt(ref.substring(2), 16) : Integer.parseInt(ref.substring(1));
                        rep = new String(Character.toChars(cp));
                    }
                    catch (IllegalArgumentException ex)
                    {
                        rep = null;
                    }
                }
            }
            if (rep == null)
            {
                sb.append(c);
                i++;
            }
            else
            {
                sb.append(rep);
                i = semi + 1;
            }
        }
        return sb.toString();
    }

    private String resolve(String p, Map<String, String> declared)
    {
        // The xml prefix always maps to its fixed namespace, whatever the declarations say.
        if ("xml".equals(p))
        {
            return "http://www.w3.org/XML/1998/namespace";
        }
        String uri = declared.get(p);
        if (uri == null)
        {
            uri = context.get(p);
        }
        // An unbound prefix yields "" rather than null.
        return uri == null ? "" : uri;
    }
}
