/*
 * Holds the options that shape item responses: a base shape, body format choices, HTML handling
 * flags, an image URL template, a body size limit and extra property paths to include. Every field
 * uses a wrapper or reference type, so null means the option was never set. Accessors read and
 * write the fields directly, except for the array overload of setAdditionalProperties, which
 * builds the path container from loose elements.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class ItemResponseShapeType {
    protected DefaultShapeNamesType baseShape;
    /**
     * Boolean options are boxed, so their is-getters can return null; a caller that unboxes one
     * without checking gets a NullPointerException.
     */
    protected Boolean includeMimeContent;
    protected BodyTypeResponseType bodyType;
    protected BodyTypeResponseType uniqueBodyType;
    protected BodyTypeResponseType normalizedBodyType;
    protected Boolean filterHtmlContent;
    protected Boolean convertHtmlCodePageToUTF8;
    protected String inlineImageUrlTemplate;
    protected Boolean blockExternalImages;
    protected Boolean addBlankTargetToLinks;
    /**
     * Stored as given with no range check; null leaves the limit unset.
     */
    protected Integer maximumBodySize;
    protected NonEmptyArrayOfPathsToElementType additionalProperties;

    public DefaultShapeNamesType getBaseShape() {
        return this.baseShape;
    }

    public void setBaseShape(DefaultShapeNamesType baseShape) {
        this.baseShape = baseShape;
    }

    public Boolean isIncludeMimeContent() {
        return this.includeMimeContent;
    }

    public void setIncludeMimeContent(Boolean includeMimeContent) {
        this.includeMimeContent =  includeMimeContent;
    }

    public BodyTypeResponseType getBodyType() {
        return this.bodyType;
    }

    public void setBodyType(BodyTypeResponseType bodyType) {
        this.bodyType = bodyType;
    }

    public BodyTypeResponseType getUniqueBodyType() {
        return this.uniqueBodyType;
    }

    public void setUniqueBodyType(BodyTypeResponseType uniqueBodyType) {
        this.uniqueBodyType =  uniqueBodyType;
    }

    public BodyTypeResponseType getNormalizedBodyType() {
        return this.normalizedBodyType;
    }

    public void setNormalizedBodyType(BodyTypeResponseType normalizedBodyType) {
        this.normalizedBodyType =  normalizedBodyType;
    }

    public Boolean isFilterHtmlContent() {
        return this.filterHtmlContent;
    }

    public void setFilterHtmlContent(Boolean filterHtmlContent) {
        this.filterHtmlContent = filterHtmlContent;
    }

    public Boolean isConvertHtmlCodePageToUTF8() {
        return this.convertHtmlCodePageToUTF8;
    }

    public void setConvertHtmlCodePageToUTF8(Boolean convertHtmlCodePageToUTF8) {
        this.convertHtmlCodePageToUTF8 = convertHtmlCodePageToUTF8;
    }

    public String getInlineImageUrlTemplate() {
        return this.inlineImageUrlTemplate;
    }

    /**
     * Stored verbatim; the template is not parsed or validated here.
     */
    public void setInlineImageUrlTemplate(String inlineImageUrlTemplate) {
        this.inlineImageUrlTemplate =  inlineImageUrlTemplate;
    }

    public Boolean isBlockExternalImages() {
        return this.blockExternalImages;
    }

    public void setBlockExternalImages(Boolean blockExternalImages) {
        this.blockExternalImages =  blockExternalImages;
    }

    public Boolean isAddBlankTargetToLinks() {
        return this.addBlankTargetToLinks;
    }

    public void setAddBlankTargetToLinks(Boolean addBlankTargetToLinks) {
        this.addBlankTargetToLinks =  addBlankTargetToLinks;
    }

    public Integer getMaximumBodySize() {
        return this.maximumBodySize;
    }

    public void setMaximumBodySize(Integer maximumBodySize) {
        this.maximumBodySize =  maximumBodySize;
    }

    public NonEmptyArrayOfPathsToElementType getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperties(NonEmptyArrayOfPathsToElementType additionalProperties) {
        this.additionalProperties =  additionalProperties;
    }

    /**
     * Builds a fresh path container from the elements, which discards any earlier container
     * instead of adding to it.
     */
    public void setAdditionalProperties(BasePathToElementType[] value) {
        // A null array returns at once and leaves the current additionalProperties unchanged,
        // including any container set before.
        if (value == null) {
            return;
        }
        // An empty array still replaces the old value, here with an empty container.
        this.additionalProperties = new NonEmptyArrayOfPathsToElementType();
        for (BasePathToElementType item : value) {
            // Null elements are dropped and the rest keep their order, so {p, null, q} yields a
            // container holding p then q.
            if (item != null) {
                this.additionalProperties.add(item);
            }
        }
    }
}
