/*
 * Finds the preferred family that a fontconfig XML string gives for one alias. As the inherited
 * XmlParser reports elements, their lowercase names are pushed onto and popped from a path stack,
 * and toString joins that stack into a slash path that onText checks. Text equal to the requested
 * family under /fontconfig/alias/family sets matched, and the first later text under
 * /fontconfig/alias/prefer/family becomes the result.
 */
package com.aspose.email.internal.fontfamily;

import com.aspose.email.internal.io.LineReader;
import com.aspose.email.internal.xml.XmlParser;
import com.aspose.email.system.collections.generic.List;

class FontConfigHandler extends XmlParser implements XmlParser.Handler {

    private List path = new List();
    private String family = null;
    private String resultFamily = null;
    private boolean matched = false;
    private boolean foundAlias = false;
    private boolean foundPrefer = false;

    FontConfigHandler(String family) {
        this.family = family;
    }

    public void parse(String xml) {
        // Only the path is reset here; matched and resultFamily carry over, so parsing again with
        // the same handler keeps the first result.
        this.path.clear();
        process(new LineReader(xml), this);
    }

    public String getResultFamily() {
        return this.resultFamily;
    }

    private void recordFamily(String familyName) {
        if (this.resultFamily == null)
            this.resultFamily = familyName;
    }

    private boolean pathEquals(String expectedPath) {
        return (expectedPath.equals(toString()));
    }

    private boolean isAliasPath() {
        return pathEquals("/fontconfig/alias/family");
    }

    private boolean isPreferPath() {
        return pathEquals("/fontconfig/alias/prefer/family");
    }

    @Override
    public void onStart(XmlParser parser) {
    }

    @Override
    public void onEnd(XmlParser parser) {
    }

    @Override
    public void onElementStart(String name, XmlParser.Attributes attributes) {
        this.path.add(name.toLowerCase());
    }

    @Override
    public void onElementEnd(String name) {
        this.path.removeAt(this.path.size() - 1);
    }

    @Override
    public void onAttribute(String name, String value) {
    }

    @Override
    public void onText(String text) {
        // Only the config text is lowercased, so the family given to the constructor must already
        // be lowercase to match. Once set, matched stays true for the rest of the parse.
        if (isAliasPath() && (text.toLowerCase().equals(this.family))) {
            this.matched = true;
        } else if (isPreferPath()) {
            if (this.matched) {
                recordFamily(text);
            }
        }
    }

    @Override
    public void onComment(String text) {
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With fontconfig, alias and family open, this gives "/fontconfig/alias/family"; an empty
        // stack gives "".
        for (String element : (Iterable<String>) this.path) {
            stringBuilder.append("/").append(element);
        }
        return stringBuilder.toString();
    }
}
