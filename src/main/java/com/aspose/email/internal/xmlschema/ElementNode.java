package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.io.LineReader;

/**
 * <p>Element node.</p>
 */
public class ElementNode extends ElementBase
{
    /**
     * Both collections are built once from the node data at construction and are owned by this
     * element.
     */
    NodeCollection attributes;

    NodeCollection namespaceDecls;

    private ElementData nodeData;

    /**
     * <p>Creates a new instance of Element node.</p>
     * 
     * @param prefix Prefix
     * @param localName Local name
     * @param namespaceURI Namespace URI
     * @param nodeName Node name
     * @param doc Context document
     */
    protected ElementNode(String prefix, String localName, String namespaceURI, String nodeName, Document doc)
    {
        super(doc);
        // Reads from an empty LineReader, so the data comes only from the given names. The context
        // is set before init so that init uses it.
        ElementBuilder builder = new ElementBuilder(getNameTable(), new LineReader(""), doc.getSchemaSet());
        builder.setContext(doc.getContext());
        builder.init(prefix, localName, namespaceURI, nodeName);
        nodeData = builder.build();
        initCollections();
    }

    ElementNode(ElementData nodeData, Document doc)
    {
        super(doc);
        // The given ElementData is shared, not copied.
        this.nodeData = nodeData;
        initCollections();
    }

    private void initCollections()
    {
        attributes = new NodeCollection(this);
        namespaceDecls = new NodeCollection(this);
        // Each ElementNode gets fresh attribute and namespace nodes made from the data. Attributes
        // are built before namespace declarations.
        for (ItemData item : (Iterable<ItemData>) getNodeData().getAttributeCollection().getItems())
        {
            AttributeData attr = (AttributeData)item;
            AttributeNode attrNode =
                new AttributeNode(attr.getName(), attr.getValue(), attr.getPrefix(), attr.getNamespaceUri(), getOwnerDocument());
            attributes.add(attrNode);
        }
        for (ItemData item : (Iterable<ItemData>) getNodeData().getNamespaceCollection().getItems())
        {
            NamespaceData ns = (NamespaceData)item;
            NamespaceNode nsNode =
                new NamespaceNode(ns.getPrefix(), ns.getValue(), ns.getNamespaceUri(), ns.getName(), getOwnerDocument());
            namespaceDecls.add(nsNode);
        }
    }

    ElementData getNodeData()
    {
        return nodeData;
    }

    /**
     * @return Attribute list
     */
    public NodeCollection getAttributeNodes()
    {
        return attributes;
    }

    /**
     * @return Namespace URI
     */
    public String getDataNamespaceUri()
    {
        return nodeData.getNamespaceUri();
    }

    @Override
    public boolean isElement()
    {
        return true;
    }

    /**
     * @return Node name
     */
    @Override
    public String getNodeName()
    {
        // getNodeName and getLocalName both return the data's name. The data's local name is
        // available from getDataLocalName.
        return nodeData.getName();
    }

    /**
     * @return Node name
     */
    @Override
    public String getLocalName()
    {
        return nodeData.getName();
    }

    /**
     * @return 1
     */
    @Override
    public int getNodeType()
    {
        return 1;
    }

    /**
     * @return Local name
     */
    public String getDataLocalName()
    {
        return nodeData.getLocalName();
    }

    /**
     * @return Prefix
     */
    public String getPrefix()
    {
        return nodeData.getPrefix();
    }

    /**
     * <p>Clones the node.</p>
     * 
     * @param deep Shows if entire subtree will be cloned
     * @return Clone value
     */
    @Override
    public ContactStore cloneNode(boolean deep)
    {
        // Both shallow and deep clones share this node's ElementData and build their own attribute
        // and namespace nodes from it.
        return new ElementNode(nodeData, getOwnerDocument());
    }

    /**
     * Nothing happens on the way down. Element data reaches the visitor only in visitEnd.
     */
    @Override
    public void visitStart(NodeVisitor nv)
    {
    }

    /**
     * <p>Passes the node's data to the visitor on the way up.</p>
     * 
     * @param nv Node visitor
     */
    @Override
    public void visitEnd(NodeVisitor nv)
    {
        // Arguments in order: name, data local name, prefix, data namespace URI.
        nv.visitElement(getLocalName(), getDataLocalName(), getPrefix(), getDataNamespaceUri());
    }
}
