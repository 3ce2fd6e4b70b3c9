package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Request shape for folders: a base shape plus optional extra property paths.
 */
public class FolderResponseShapeType {
	protected DefaultShapeNamesType baseShape;
	protected NonEmptyArrayOfPathsToElementType additionalProperties;

	/**
	 * Gets the value of the baseShape property.
	 * 
	 * @return possible object is {@link DefaultShapeNamesType }
	 * 
	 */
	public DefaultShapeNamesType getBaseShape() {
		return baseShape;
	}

	/**
	 * Sets the value of the baseShape property.
	 * 
	 * @param value
	 *            allowed object is {@link DefaultShapeNamesType }
	 * 
	 */
	public void setBaseShape(DefaultShapeNamesType value) {
		this.baseShape = value;
	}

	/**
	 * Gets the value of the additionalProperties property.
	 * 
	 * @return possible object is {@link NonEmptyArrayOfPathsToElementType }
	 * 
	 */
	public NonEmptyArrayOfPathsToElementType getAdditionalProperties() {
		return additionalProperties;
	}

	/**
	 * Sets the value of the additionalProperties property.
	 * 
	 * @param value
	 *            allowed object is {@link NonEmptyArrayOfPathsToElementType }
	 * 
	 */
	public void setAdditionalProperties(NonEmptyArrayOfPathsToElementType value) {
		this.additionalProperties = value;
	}

	public void setAdditionalProperties(BasePathToElementType[] value) {
		// Replaces the previous property list; a null array throws NullPointerException after the
		// old value is gone.
		this.additionalProperties = new NonEmptyArrayOfPathsToElementType();
		for (BasePathToElementType item : value) {
			// Each element is wrapped in the element of its path kind.
			this.additionalProperties.add(item);
		}
	}

}
