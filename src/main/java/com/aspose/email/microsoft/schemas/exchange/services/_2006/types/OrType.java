package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

//
// <xs:complexType name="OrType">
//   <xs:complexContent >
//     <xs:extension base="t:MultipleOperandBooleanExpressionType">
//       <xs:group ref="t:ExistsOrExcludesOrIsEqualTo" minOccurs="0" maxOccurs="unbounded" />
//     </xs:extension>
//   </xs:complexContent>
// </xs:complexType>
//

/**
 * A series of expressions to be evaluated by a logical OR operator. The OrType evaluates upon a series of child expressions that are joined by a logical OR operator. If the OrType evaluates to true, any item that matches the condition passes through.
 */
public class OrType extends MultipleOperandBooleanExpressionType
{
	//
	// <xs:group ref="t:ExistsOrExcludesOrIsEqualTo" minOccurs="0" maxOccurs="unbounded" />
	//

	protected List existsOrExcludesOrIsEqualTo;

	/**
	 * Created empty on first access; zero or more expressions are allowed.
	 */
	public List getExistsOrExcludesOrIsEqualTo()
	{
		if(this.existsOrExcludesOrIsEqualTo == null)
		{
			this.existsOrExcludesOrIsEqualTo = new ArrayList();
		}
		return existsOrExcludesOrIsEqualTo;
	}

	/**
	 * Appends each element to what is already present instead of replacing; a null array throws
	 * NullPointerException.
	 */
	public void setItems(SearchExpressionType[] value)
	{
		for(SearchExpressionType search:value)
		{
			getExistsOrExcludesOrIsEqualTo().add(search);
		}

	}
}
