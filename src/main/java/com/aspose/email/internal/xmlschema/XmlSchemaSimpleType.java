/*
 * Models an xs:simpleType and reads one from schema markup. read fills in id, name, final,
 * annotation and union content. attach must run after the content is set, so that the content's
 * parent points back to this type. validate and compile delegate to that content; compile is
 * guarded by the context's pass id, so a repeat call in one pass reuses the stored error count.
 * Built-in types come from the package constructor with a qualified name and no content.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * An xs:simpleType: its name (empty for an inline type), its final setting and its content (a
 * union here; the built-in types carry no content).
 */
public class XmlSchemaSimpleType extends XmlSchemaAnnotated
{
    /**
     * One shared xs:anySimpleType instance, built when the class loads.
     */
    private static final XmlSchemaSimpleType ANY_SIMPLE_TYPE = new XmlSchemaSimpleType(XmlSchemaNames.ANY_SIMPLE_TYPE_NAME);

    private QualifiedName qualifiedName;
    private String name;
    private String finalValue;
    private XmlSchemaSimpleTypeBase content;

    public XmlSchemaSimpleType()
    {
        // A type built here has an empty qualified name and a null name; read sets only the name
        // field, so the qualified name stays empty.
        this.qualifiedName = QualifiedName.EMPTY;
    }

    XmlSchemaSimpleType(QualifiedName name)
    {
        this.qualifiedName = name;
        this.name = name.getName();
    }

    /** xs:anySimpleType, the base of every simple type. */
    static XmlSchemaSimpleType getAnySimpleType()
    {
        return ANY_SIMPLE_TYPE;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        // Changes only the local name; the qualified name keeps its constructed value.
        name = value;
    }

    public QualifiedName getQualifiedName()
    {
        return qualifiedName;
    }

    public String getFinal()
    {
        return finalValue;
    }

    public XmlSchemaSimpleTypeBase getContent()
    {
        return content;
    }

    public void setContent(XmlSchemaSimpleTypeBase value)
    {
        content = value;
    }

    @Override
    void attach(XmlSchemaObject parent)
    {
        super.attach(parent);
        if (content != null)
        {
            // setContent does not do this, so content set after attach keeps its earlier parent.
            content.attach(this);
        }
    }

    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        // Each validation restarts the count at zero, so the result is just the content's errors.
        count = 0;
        if (content != null)
        {
            count += content.validate(h, context);
        }
        return count;
    }

    @Override
    int compile(ValidationHandler h, SchemaContext context)
    {
        // If this type is already marked with the current pass id, the count from the earlier call
        // is returned and the content is not compiled twice.
        if (isCompiled(context.visited.copy()))
        {
            return count;
        }
        if (content != null)
        {
            // This adds to the count left by validate rather than resetting it.
            count += content.compile(h, context);
        }
        // Records the pass id in visited, which isCompiled compares against on the next call.
        context.visited.copyTo(visited);
        return count;
    }

    /**
     * Reads a 'simpleType' element: the attributes id, name and final, an optional annotation
     * and the content. Only union content is read; restriction and list are reported as
     * unsupported and skipped.
     *
     * @return the read type; null when the reader is not on a simpleType
     */
    static XmlSchemaSimpleType read(XmlSchemaReader reader, ValidationHandler validationHandler)
    {
        XmlSchemaSimpleType simpleType = new XmlSchemaSimpleType();
        reader.moveToElement();
        if (!XmlSchemaNames.NAMESPACE.equals(reader.getNamespaceURI()) || !"simpleType".equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaSimpleType.Read, name=", reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        simpleType.setLineNumber(reader.getLineNumber());
        simpleType.setLinePosition(reader.getLinePosition());
        simpleType.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String name = reader.getName();
            String ns = reader.getNamespaceURI();
            if ("id".equals(name))
            {
                simpleType.setId(reader.getValue());
                continue;
            }
            if ("name".equals(name))
            {
                simpleType.name = reader.getValue();
                continue;
            }
            if ("final".equals(name))
            {
                simpleType.finalValue = reader.getValue();
                continue;
            }
            // After id, name and final are taken by name, an unprefixed attribute other than
            // xmlns, or any XML Schema attribute, is reported and dropped. Others are kept as
            // unhandled. These reading errors are not added to count.
            if ("".equals(ns) && !"xmlns".equals(name) || XmlSchemaNames.NAMESPACE.equals(ns))
            {
                error(validationHandler, StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for simpleType"}), null);
                continue;
            }
            XmlSchemaUtil.readUnhandledAttribute(reader, simpleType);
        }

        reader.moveToElement();
        if (reader.isEmptyElement())
        {
            return simpleType;
        }

        // level enforces order: an annotation is accepted only first, and at most one content
        // element after it. For example, with annotation, union, annotation, the second annotation
        // finds level 3 and is raised as invalid; a second union is treated the same way.
        int level = 1;//1-init,2-annotation,3-content
        while (reader.readNextElement())
        {
            // A node of type 15 stops the loop; a local name other than simpleType there is
            // reported, but reading still stops.
            if (reader.getNodeType() == 15)
            {
                if (!"simpleType".equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaSimpleType.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }
            if (level <= 1 && "annotation".equals(reader.getLocalName()))
            {
                level = 2;
                XmlSchemaAnnotation annotation = XmlSchemaAnnotation.read(reader, validationHandler);
                if (annotation != null)
                    simpleType.setAnnotation(annotation);
                continue;
            }
            if (level <= 2 && "union".equals(reader.getLocalName()))
            {
                level = 3;
                XmlSchemaSimpleTypeUnion union = XmlSchemaSimpleTypeUnion.read(reader, validationHandler);
                // If read returns null, content keeps its earlier value, but level is still 3.
                if (union != null)
                    simpleType.content = union;
                continue;
            }
            if (level <= 2 && ("restriction".equals(reader.getLocalName()) || "list".equals(reader.getLocalName())))
            {
                level = 3;
                // Restriction and list are reported and skipped, so content stays null, yet they
                // still take the content slot and a later union is invalid.
                error(validationHandler, StringFormatter.concat(new String[]{"simpleType content '", reader.getLocalName(), "' is not supported"}), null);
                reader.skip();
                continue;
            }
            reader.raiseInvalidElementError();
        }
        return simpleType;
    }
}
