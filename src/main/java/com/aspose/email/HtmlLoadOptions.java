/*
 * Load options for HTML input, fixing the message format to HTML and carrying an optional resource
 * path and a flag for adding a plain-text view.
 */
package com.aspose.email;

public class HtmlLoadOptions extends LoadOptions {
    /**
     * Null until set, since the constructor does not assign it.
     */
    private String pathToResources;
    private boolean addPlainTextView;

    public HtmlLoadOptions() {
        this.messageFormat = MessageFormat.getHtml();
    }

    public String getPathToResources() {
        return this.pathToResources;
    }

    public void setPathToResources(String pathToResources) {
        this.pathToResources = pathToResources;
    }

    public boolean shouldAddPlainTextView() {
        return this.addPlainTextView;
    }

    /**
     * Setter named like the getter, overloaded by its boolean parameter.
     */
    public void shouldAddPlainTextView(boolean addPlainTextView) {
        this.addPlainTextView = addPlainTextView;
    }
}
