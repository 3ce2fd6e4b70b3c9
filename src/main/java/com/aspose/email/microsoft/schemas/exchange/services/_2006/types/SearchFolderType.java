/*
 * Extends FolderType with one more property, searchParameters, which stays null until set and is
 * stored and returned without copying or checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SearchFolderType extends FolderType
{
    protected SearchParametersType searchParameters;

    public SearchFolderType()
    {
    }

    public SearchParametersType getSearchParameters()
    {
        return this.searchParameters;
    }

    public void setSearchParameters(final SearchParametersType searchParameters)
    {
        this.searchParameters = searchParameters;
    }
}
