package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class NodeList2 extends List {

	public NodeList2() {
		super();
	}
}
