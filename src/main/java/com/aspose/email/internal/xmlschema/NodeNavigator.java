package com.aspose.email.internal.xmlschema;

/**
 * A navigator over document nodes that can hand out the node it stands on (the counterpart of
 * .NET's IHasXmlNode).
 */
interface NodeNavigator
{
    ContactStore getCurrentNode();
}
