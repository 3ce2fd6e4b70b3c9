/*
 * Abstract base type with no fields or methods; it cannot be instantiated directly.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public abstract class SearchExpressionType
{
    public SearchExpressionType() {
    }
}
