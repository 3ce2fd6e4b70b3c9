/*
 * A List subclass that adds no members of its own.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class TemplateSyntaxNodeList extends List {

	public TemplateSyntaxNodeList() {
		super();
	}
}
