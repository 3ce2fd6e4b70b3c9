package com.aspose.email.internal.xml;

import com.aspose.email.internal.xmlschema.ContactStore;

/**
 * One rule element of a {@link RuleSet}: its settings are the element's attributes (or, failing
 * those, its child elements' text).
 */
public class Rule extends ContactStore {
	public Rule(org.w3c.dom.Node node) {
		super(node);
	}

	/** The named setting of the rule; an empty string when the rule does not have it. */
	public String getValue(String name) {
		org.w3c.dom.Node node = getDomNode();
		if (node instanceof org.w3c.dom.Element) {
			org.w3c.dom.Element element = (org.w3c.dom.Element) node;
			if (element.hasAttribute(name)) {
				return element.getAttribute(name);
			}
			for (org.w3c.dom.Node c = element.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && name.equals(c.getNodeName())) {
					return c.getTextContent();
				}
			}
		}
		return "";
	}
}
