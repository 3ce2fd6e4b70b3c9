package com.aspose.email;

/**
 * The header of a page of a heap-on-node: the first page ({@link IndexPage}), a plain page
 * ({@link SmallPage}) or a page carrying the fill map of the following pages
 * ({@link NibbleTable}). The length is the offset of the page's allocation map.
 */
interface SizedPage {

    /**
     * Gets the offset of the allocation map within the page.
     */
    int getLength();

    /**
     * Sets the offset of the allocation map within the page.
     */
    void setLength(int value);

    /**
     * Gets the size of the header in bytes.
     */
    int getHeaderSize();
}
