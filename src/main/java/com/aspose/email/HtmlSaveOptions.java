/*
 * Save options for HTML output. They set the save type to HTML format and hold flags for embedding
 * resources and checking body content encoding, plus an integer of format options and an optional
 * resource handler.
 */
package com.aspose.email;

public class HtmlSaveOptions extends SaveOptions {
    /**
     * Resources are embedded unless the caller turns this off.
     */
    private boolean embedResources = true;
    /**
     * Zero means no extra format options are selected.
     */
    private int htmlFormatOptions = 0;
    private boolean checkBodyContentEncoding;
    /**
     * Null unless the caller supplies a handler.
     */
    private SaveResourceHandler saveResourceHandler;

    public HtmlSaveOptions() {
        this.setMailMessageSaveType(MailMessageSaveType.getHtmlFormat());
    }

    public boolean getEmbedResources() {
        return this.embedResources;
    }

    public void setEmbedResources(boolean embedResources) {
        this.embedResources = embedResources;
    }

    public int getHtmlFormatOptions() {
        return this.htmlFormatOptions;
    }

    public void setHtmlFormatOptions(int htmlFormatOptions) {
        this.htmlFormatOptions = htmlFormatOptions;
    }

    public boolean getCheckBodyContentEncoding() {
        return this.checkBodyContentEncoding;
    }

    public void setCheckBodyContentEncoding(boolean checkBodyContentEncoding) {
        this.checkBodyContentEncoding = checkBodyContentEncoding;
    }

    public SaveResourceHandler getSaveResourceHandler() {
        return this.saveResourceHandler;
    }

    public void setSaveResourceHandler(SaveResourceHandler saveResourceHandler) {
        this.saveResourceHandler = saveResourceHandler;
    }
}
