package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for ConfigurationRequestDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="ConfigurationRequestDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <any/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class ConfigurationRequestDetailsType
{

	/**
	 * The list starts as null and is created lazily by getAny. Read it through the getter rather
	 * than the field so it is never null.
	 */
	protected List any;

	/**
	 * Gets the value of the any property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a {@code set}
	 * method for the any property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * 
	 * 
	 */
	public List getAny()
	{
		// Creating the list on first access means an empty list and a never-touched list look the
		// same to callers. The returned list is live, which is why there is no setter.
		if (any == null)
		{
			any = new ArrayList();
		}
		return this.any;
	}

}
