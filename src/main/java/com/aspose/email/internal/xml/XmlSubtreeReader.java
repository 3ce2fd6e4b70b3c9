package com.aspose.email.internal.xml;

/**
 * Reads one element and its descendants from a parent {@link XmlReader}; depths count from that
 * element. Closing it leaves the parent on the element's last node.
 */
public class XmlSubtreeReader extends XmlReader {
	private final XmlReader parent;

	XmlSubtreeReader(XmlReader parent, int start, int end, int depth) {
		this.parent = parent;
		this.nodes = parent.nodes;
		this.first = start;
		this.limit = end;
		this.depthBase = depth;
		this.index = start - 1;
	}

	@Override
	public void close() {
		if (!closed) {
			closed = true;
			parent.subtreeClosed(limit - 1);
		}
	}
}
