package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.Guid;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The state shared by the schema components during one validate and compile run: the ids of the
 * current passes, the named types that references resolve to and the target namespaces of the
 * schemas in the set.
 */
public class SchemaContext
{
    /** The id of the current compile pass; a component compiled in it holds the same id. */
    final Guid visited = Guid.newGuid();

    private Guid validationId = Guid.newGuid();
    private final Map<QualifiedName, XmlSchemaObject> types = new HashMap<QualifiedName, XmlSchemaObject>();
    private final Set<String> schemas = new LinkedHashSet<String>();

    public Guid getValidationId()
    {
        return validationId;
    }

    /** Starts a new validation pass, so every component is checked again. */
    public void beginValidation()
    {
        validationId = Guid.newGuid();
    }

    /** The target namespaces of the schemas in the set. */
    public Collection<String> getSchemas()
    {
        return Collections.unmodifiableSet(schemas);
    }

    /** Adds a schema's target namespace ("" for none) to the set. */
    public void addSchema(String targetNamespace)
    {
        schemas.add(targetNamespace == null ? "" : targetNamespace);
    }

    /** Registers a named type under its qualified name. */
    public void addType(QualifiedName name, XmlSchemaObject type)
    {
        types.put(name, type);
    }

    /** The type registered under that name, or null. */
    public Object findSchemaType(QualifiedName name)
    {
        return name == null ? null : types.get(name);
    }

    /** True when no schema in the set has that target namespace. */
    public boolean isNamespaceAbsent(String ns)
    {
        return !schemas.contains(ns == null ? "" : ns);
    }
}
