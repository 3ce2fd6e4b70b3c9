package com.aspose.email.internal.xmlschema;

/**
 * A node that carries one element as user data, set by the code that builds the tree.
 */
interface UserDataHolder
{
    ElementBase getUserData();

    void setUserData(ElementBase value);
}
