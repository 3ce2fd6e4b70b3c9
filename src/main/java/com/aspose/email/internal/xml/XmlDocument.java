package com.aspose.email.internal.xml;

import com.aspose.email.internal.xmlschema.Document;

/**
 * An XML document (the same as xmlschema.Document, under the .NET name).
 */
public class XmlDocument extends Document {
	public XmlDocument() {
		super();
	}
}
