package com.aspose.email.internal.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML document of rules (as embedded in the library's resources), loaded from a stream; the
 * rules are the elements selected by a name or an XPath.
 */
public class RuleSet extends XmlDocument {
	public RuleSet() {
		super();
	}

	/**
	 * The rule elements: a path (containing '/') is an XPath expression, a plain name selects every
	 * element of that name in the document.
	 */
	public List<Rule> getRules(String selector) {
		org.w3c.dom.Node root = getDomNode();
		List<Rule> rules = new ArrayList<Rule>();
		if (selector.indexOf('/') >= 0) {
			for (com.aspose.email.internal.xmlschema.ContactStore n : selectNodes(selector)) {
				rules.add(new Rule(n.getDomNode()));
			}
			return rules;
		}
		org.w3c.dom.Document doc = root instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) root : root.getOwnerDocument();
		org.w3c.dom.NodeList list = doc.getElementsByTagName(selector);
		for (int i = 0; i < list.getLength(); i++) {
			rules.add(new Rule(list.item(i)));
		}
		return rules;
	}
}
