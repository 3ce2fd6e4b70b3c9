package com.aspose.email.internal.xmlschema;

/**
 * Something a navigator can walk (the counterpart of .NET's IXPathNavigable): its node store and
 * a navigator positioned on it.
 */
interface NavigatorSource
{
    /** The node the navigation starts from. */
    ContactStore getStore();

    /** A new navigator positioned on the store. */
    Navigator createNavigator();
}
