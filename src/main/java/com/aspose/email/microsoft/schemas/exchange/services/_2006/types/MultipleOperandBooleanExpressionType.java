/*
 * Abstract search expression whose operands sit in an untyped list that the getter creates empty
 * on first call and hands out live for callers to fill.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public abstract class MultipleOperandBooleanExpressionType extends SearchExpressionType 
{

	/**
	 * Fields section
	 */
	protected List searchExpression;

	
	
	public List getSearchExpression() {
		if (searchExpression == null){
			searchExpression = new ArrayList();
		}
		return searchExpression;
	}
}
