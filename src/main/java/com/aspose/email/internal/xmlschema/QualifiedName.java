package com.aspose.email.internal.xmlschema;

/**
 * An XML qualified name: a local name and its namespace URI (the counterpart of .NET's
 * XmlQualifiedName). The empty name has both parts empty.
 */
public final class QualifiedName
{
    public static final QualifiedName EMPTY = new QualifiedName("", "");

    private final String name;
    private final String namespace;

    public QualifiedName(String name, String namespace)
    {
        this.name = name == null ? "" : name;
        this.namespace = namespace == null ? "" : namespace;
    }

    public String getName()
    {
        return name;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public boolean isEmpty()
    {
        return name.length() == 0 && namespace.length() == 0;
    }

    /** True when both are null or both parts are equal. */
    public static boolean areEqual(QualifiedName a, QualifiedName b)
    {
        if (a == b)
        {
            return true;
        }
        if (a == null || b == null)
        {
            return false;
        }
        return a.name.equals(b.name) && a.namespace.equals(b.namespace);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof QualifiedName && areEqual(this, (QualifiedName) other);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode() * 31 + namespace.hashCode();
    }

    /** "namespace:name", or the name alone when the namespace is empty. */
    @Override
    public String toString()
    {
        return namespace.length() == 0 ? name : namespace + ":" + name;
    }
}
