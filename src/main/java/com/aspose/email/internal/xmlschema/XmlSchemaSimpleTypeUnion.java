/*
 * Models an XML Schema union through three steps: read, validate and compile. read parses a union
 * element into member type names from the memberTypes attribute and inline simpleType children.
 * validate checks both sources and reports problems through the handler. compile resolves named
 * members first, then inline types, into resolvedItems and a parallel simpleTypes array. Both
 * validate and compile return the error total kept in the inherited count field, and both skip
 * repeated work using the validation id or the visit state stored on the object.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.common.EqualityHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.ArrayList;

import java.util.Iterator;

///// <summary>
///// Represents a W3C union.
///// </summary>
public class XmlSchemaSimpleTypeUnion extends XmlSchemaSimpleTypeBase
{
    /**
     * Holds the inline simpleType children collected by read; attach re-parents them to this
     * union, and validate and compile walk them after the named member types.
     */
    private XmlSchemaObjectCollection baseTypes = new XmlSchemaObjectCollection();
    /**
     * Holds the names from the memberTypes attribute, or null when the attribute is absent;
     * validate may overwrite invalid entries in place with QualifiedName.EMPTY.
     */
    private QualifiedName[] memberTypes;
    /**
     * Filled by compile with named member types in attribute order followed by inline base types;
     * an entry is null when its name could not be resolved.
     */
    private Object[] resolvedItems;
    /**
     * Has the same length and order as resolvedItems, with built-in types converted to their
     * simple type form; unresolved entries stay null.
     */
    private XmlSchemaSimpleType[] simpleTypes;

    ///// <summary>
    ///// Gets the base types for this W3C union.
    ///// </summary>
    public XmlSchemaObjectCollection getBaseTypes()
    {
        return this.baseTypes;
    }

    ///// <summary>
    ///// Gets a list of named member types of this W3C union.
    ///// </summary>
    public QualifiedName[] getMemberTypes()
    {
        return this.memberTypes;
    }

    Object[] getResolvedItems()
    {
        return this.resolvedItems;
    }

    @Override
    void attach(XmlSchemaObject parent)
    {
        super.attach(parent);
        Iterator iterator = this.getBaseTypes().iterator();
        while (iterator.hasNext())
        {
            ((XmlSchemaObject) iterator.next()).attach(this);
        }
    }

    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        // A matching validation id means this union was already validated in the current pass, so
        // no new errors are reported.
        if (EqualityHelper.areEqual(getValidationId(), context.getValidationId()))
        {
            return 0;
        }
        // count collects the error totals returned by child validations and is the method's
        // result.
        super.count = 0;
        int numActualBases = getBaseTypes().size();
        Iterator iterator = this.baseTypes.iterator();
        while (iterator.hasNext())
        {
            Object memberType = iterator.next();
            XmlSchemaSimpleType baseType = memberType instanceof XmlSchemaSimpleType ? (XmlSchemaSimpleType) memberType : null;
            if (baseType != null)
            {
                super.count += baseType.validate(h, context);
            }
            else
            {
                error(h, "baseTypes can't have objects other than a simpletype");
            }
        }

        if (getMemberTypes() != null)
        {
            for (int i = 0; i < getMemberTypes().length; i++)
            {
                // Entries that failed to parse in read, or that fail the QName check, are reported
                // and replaced, so later steps see QualifiedName.EMPTY instead of null.
                if (getMemberTypes()[i] != null && XmlSchemaUtil.checkQName(getMemberTypes()[i]))
                {
                    numActualBases += getMemberTypes().length;
                }
                else
                {
                    error(h, "Invalid membertype");
                    getMemberTypes()[i] = QualifiedName.EMPTY;
                }
            }
        }

        if (numActualBases == 0)
        {
            error(h, "Atleast one simpletype or membertype must be present");
        }

        XmlSchemaUtil.validateUnhandledAttributes(this.getUnhandledAttributes(), this, context.getSchemas(), h);
        // Storing a copy of the context id makes a repeat call in the same pass return 0 at the
        // top.
        this.setValidationId(context.getValidationId().copy());
        return super.count;
    }

    @Override
    int compile(ValidationHandler h, SchemaContext context)
    {
        // If this object is already compiled for the current visit state, the stored count is
        // returned without resolving again.
        if (isCompiled(context.visited.copy()))
        {
            return super.count;
        }

        ArrayList simpleTypes = new ArrayList();
        if (this.getMemberTypes() != null)
        {
            //resolve memberTypes
            for (QualifiedName memberTypeQName : getMemberTypes())
            {
                Object schemaType = null;
                // Names are resolved in this order: a simple type found in the context, then
                // anyType, then built-ins from the XSD or xpath-datatypes namespace. Anything else
                // is an error, unless its namespace is absent from the context.
                Object type = context.findSchemaType(memberTypeQName);
                XmlSchemaSimpleType st = type instanceof XmlSchemaSimpleType ? (XmlSchemaSimpleType) type : null;
                if (st != null)
                {
                    super.count += st.compile(h, context);
                    schemaType = st;
                }
                else if (QualifiedName.areEqual(memberTypeQName, XmlSchemaNames.ANY_TYPE_NAME))
                {
                    schemaType = XmlSchemaSimpleType.getAnySimpleType();
                }
                else if ("http://www.w3.org/2001/XMLSchema".equals(memberTypeQName.getNamespace())
                        || "http://www.w3.org/2003/11/xpath-datatypes".equals(memberTypeQName.getNamespace()))
                {
                    schemaType = XmlSchemaBuiltInType.fromName(memberTypeQName);
                    if (schemaType == null)
                    {
                        error(h, "Invalid schema type name was specified: " + memberTypeQName);
                    }
                }
                else
                {
                    // A name in a namespace the context reports as absent is left unresolved with
                    // no error, and its null slot is still added below.
                    if (!context.isNamespaceAbsent(memberTypeQName.getNamespace()))
                    {
                        error(h,
                                StringFormatter.concat(new Object[]{"Referenced base schema type ", memberTypeQName, " was not found in the corresponding schema."}));
                    }
                }

                // Adding even a null keeps positions aligned with memberTypes. For example,
                // {xs:int, p:missing} plus one inline type gives [int built-in, null, inline
                // type].
                simpleTypes.addItem(schemaType);
            }
        }
        if (getBaseTypes() != null)
        {
            //compile simpleTypes
            Iterator iterator = getBaseTypes().iterator();
            while (iterator.hasNext())
            {
                XmlSchemaSimpleType st = (XmlSchemaSimpleType) iterator.next();
                st.compile(h, context);
                simpleTypes.addItem(st);
            }
        }

        this.resolvedItems = simpleTypes.toArray();
        if (this.resolvedItems != null)
        {
            this.simpleTypes = new XmlSchemaSimpleType[this.resolvedItems.length];
            for (int i = 0; i < this.resolvedItems.length; i++)
            {
                Object baseItem = this.resolvedItems[i];

                XmlSchemaSimpleType bst = baseItem instanceof XmlSchemaSimpleType ? (XmlSchemaSimpleType) baseItem : null;
                if (bst == null)
                {
                    if (baseItem != null)
                    {
                        // A non-null item that is not a simple type came from the built-in branch
                        // above, so it is turned into a simple type by its type code.
                        bst = XmlSchemaDatatype.getBuiltInSimpleType(((XmlSchemaBuiltInType) baseItem).getTypeCode());
                    }
                }
                this.simpleTypes[i] = bst;
            }
        }

        // Copying the visit state onto this object is what isCompiled checks on the next call.
        context.visited.copyTo(super.visited);
        return super.count;
    }

    /**
     * Reads the union schema element from the XML reader.
     *
     * @param reader            the reader positioned on the 'union' element
     * @param validationHandler the handler that receives validation errors
     * @return the read union on successful parsing; null on failure.
     **/
    static XmlSchemaSimpleTypeUnion read(XmlSchemaReader reader, ValidationHandler validationHandler)
    {
        XmlSchemaSimpleTypeUnion union = new XmlSchemaSimpleTypeUnion();

        reader.moveToElement();

        if (!"http://www.w3.org/2001/XMLSchema".equals(reader.getNamespaceURI()) || !"union".equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaSimpleTypeUnion.Read, name=", reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        union.setLineNumber(reader.getLineNumber());
        union.setLinePosition(reader.getLinePosition());
        union.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String name = reader.getName();
            String ns = reader.getNamespaceURI();

            if ("id".equals(name))
            {
                union.setId(reader.getValue());
                continue;
            }

            if ("memberTypes".equals(name))
            {
                com.aspose.email.system.exceptions.Exception innerExcption = null;
                // Each token is converted by toQName, which reports failure through the
                // one-element array. The entry is stored even when an error is reported for it.
                String[] vals = XmlSchemaUtil.splitList(reader.getValue());
                union.memberTypes = new QualifiedName[vals.length];
                for (int i = 0; i < vals.length; i++)
                {
                    com.aspose.email.system.exceptions.Exception[] ret = {innerExcption};

                    union.memberTypes[i] = XmlSchemaUtil.toQName(reader, vals[i], ret);
                    innerExcption = ret[0];

                    if (innerExcption != null)//was exception
                    {
                        error(validationHandler, StringFormatter.concat(new String[]{"'", vals[i], "' is not a valid memberType"}), innerExcption);
                    }
                }
                continue;
            }

            // Because && binds before ||, this rejects any other unprefixed attribute except
            // xmlns, and any attribute in the XSD namespace; all other attributes are kept as
            // unhandled.
            if ("".equals(ns) && !"xmlns".equals(name) || "http://www.w3.org/2001/XMLSchema".equals(ns))
            {
                error(validationHandler, StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for union"}), null);
                continue;
            }

            XmlSchemaUtil.readUnhandledAttribute(reader, union);
        }

        reader.moveToElement();

        if (reader.isEmptyElement())
        {
            //empty element
            return union;
        }

        // level enforces child order: one optional annotation first, then any number of simpleType
        // elements. An annotation that appears after a simpleType falls through to
        // raiseInvalidElementError.
        int level = 1;//1-init,2-annotation or simpleType
        while (reader.readNextElement())
        {
            // 15: end element
            if (reader.getNodeType() == 15)
            {
                if (!"union".equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaSimpleTypeUnion.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }

            if (level <= 1 && "annotation".equals(reader.getLocalName()))
            {
                level = 2;

                XmlSchemaAnnotation annotation = XmlSchemaAnnotation.read(reader, validationHandler);
                if (annotation != null)
                    union.setAnnotation(annotation);
                continue;
            }

            if (level <= 2 && "simpleType".equals(reader.getLocalName()))
            {
                level = 2;
                {
                    XmlSchemaSimpleType simpleType = XmlSchemaSimpleType.read(reader, validationHandler);
                    if (simpleType != null)
                        union.baseTypes.add(simpleType);
                }
                continue;
            }

            reader.raiseInvalidElementError();
        }

        return union;
    }
}
