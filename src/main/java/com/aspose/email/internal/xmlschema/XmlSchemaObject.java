package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.Guid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base of every schema component: where it was read from, its parent, the attributes from
 * other namespaces it carries, and the state of the validate and compile passes (the running
 * error count and the ids of the passes it took part in).
 */
public abstract class XmlSchemaObject
{
    private int lineNumber;
    private int linePosition;
    private String sourceUri;
    private XmlSchemaObject parent;
    private final Map<QualifiedName, String> unhandledAttributes = new LinkedHashMap<QualifiedName, String>();
    private final Map<String, String> namespaces = new LinkedHashMap<String, String>();
    private Guid validationId = new Guid();

    /** Errors found by the current validate or compile pass. */
    int count;

    /** The id of the compile pass this object was last compiled in. */
    Guid visited = new Guid();

    public int getLineNumber()
    {
        return lineNumber;
    }

    public void setLineNumber(int value)
    {
        lineNumber = value;
    }

    public int getLinePosition()
    {
        return linePosition;
    }

    public void setLinePosition(int value)
    {
        linePosition = value;
    }

    public String getSourceUri()
    {
        return sourceUri;
    }

    public void setSourceUri(String value)
    {
        sourceUri = value;
    }

    public XmlSchemaObject getParent()
    {
        return parent;
    }

    /** Attributes in other namespaces, by name, in document order. */
    public Map<QualifiedName, String> getUnhandledAttributes()
    {
        return unhandledAttributes;
    }

    /** The namespace declarations (prefix to URI) written on this component. */
    public Map<String, String> getNamespaces()
    {
        return namespaces;
    }

    Guid getValidationId()
    {
        return validationId;
    }

    void setValidationId(Guid value)
    {
        validationId = value;
    }

    /** Sets the parent; components with children pass themselves on to them. */
    void attach(XmlSchemaObject parent)
    {
        this.parent = parent;
    }

    /** True when this object was already compiled in the pass with the given id. */
    boolean isCompiled(Guid compilationId)
    {
        return visited.equals(compilationId);
    }

    /** Checks the component; returns the number of errors found. */
    int validate(ValidationHandler h, SchemaContext context)
    {
        return count;
    }

    /** Resolves the names the component refers to; returns the number of errors found. */
    int compile(ValidationHandler h, SchemaContext context)
    {
        return count;
    }

    /** Reports an error about this object and counts it. */
    void error(ValidationHandler h, String message)
    {
        count++;
        raise(h, this, message, null, lineNumber, linePosition);
    }

    /** Reports an error met while reading, where no object stands yet. */
    static void error(ValidationHandler h, String message, Throwable inner)
    {
        raise(h, null, message, inner, 0, 0);
    }

    private static void raise(ValidationHandler h, Object sender, String message, Throwable inner, int line, int position)
    {
        if (h == null)
        {
            throw new com.aspose.email.system.exceptions.XmlException(message, inner, line, position);
        }
        h.handle(sender, message, inner);
    }
}
