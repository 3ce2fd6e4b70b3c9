package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;

/**
 * <p>
 * Java class for ChangeDescriptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="ChangeDescriptionType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://schemas.microsoft.com/exchange/services/2006/types}Path"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public abstract class ChangeDescriptionType
{

	/**
	 * The raw JAXBElement keeps the element name alongside the value. Several path subtypes share
	 * the Path element group, so the element name decides which one is written.
	 */
	protected JAXBElement path;

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link BasePathToElementType }{@code >} {@link JAXBElement }
	 *         {@code <}{@link PathToExtendedFieldType }{@code >} {@link JAXBElement }{@code <}{@link PathToIndexedFieldType }{@code >}
	 *         {@link JAXBElement }{@code <}{@link PathToUnindexedFieldType }{@code >}
	 * 
	 */
	public JAXBElement getPath()
	{
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link BasePathToElementType }{@code >}
	 *            {@link JAXBElement }{@code <}{@link PathToExtendedFieldType }{@code >} {@link JAXBElement }{@code <}
	 *            {@link PathToIndexedFieldType }{@code >} {@link JAXBElement }{@code <}{@link PathToUnindexedFieldType }
	 *            {@code >}
	 * 
	 */
	public void setPath(JAXBElement value)
	{
		// The cast is a no-op on an already typed argument. Any path element kind is accepted
		// without checking its content type.
		this.path = value;
	}

}
