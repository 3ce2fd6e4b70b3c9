package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A red-black tree of nodes ordered by key, the store of SortedDictionary. The helper compares a
 * key with a node and creates the node for a new key; the nodes themselves carry the data (a
 * subclass of Node) and swap it with swapValue when a removal moves a successor up.
 */
class RBTree implements Iterable<RBTree.Node>
{
	/**
	 * Compares keys with nodes and makes new nodes.
	 */
	interface INodeHelper
	{
		int compare(Object key, Node node);

		Node createNode(Object key);
	}

	/**
	 * A node of the tree; subclasses hold the key and the value.
	 */
	abstract static class Node
	{
		Node left;
		Node right;
		Node parent;
		boolean red = true;

		/**
		 * Exchanges the data (key and value) of this node with the other node's.
		 */
		public abstract void swapValue(Node other);

		/**
		 * The item that an enumeration of nodes yields: the node itself.
		 */
		public Object getItem()
		{
			return this;
		}
	}

	private final INodeHelper helper;
	private Node root;
	private int count;
	int version;

	RBTree(INodeHelper helper)
	{
		this.helper = helper;
	}

	int count()
	{
		return count;
	}

	void clear()
	{
		root = null;
		count = 0;
		version++;
	}

	/**
	 * Returns the node with the key, or null.
	 */
	Node find(Object key)
	{
		Node current = root;
		while (current != null)
		{
			int c = helper.compare(key, current);
			if (c == 0)
			{
				return current;
			}
			current = c < 0 ? current.left : current.right;
		}
		return null;
	}

	/**
	 * Inserts newNode (or, when null, a node the helper creates) under the key. When the key is
	 * already present the existing node is returned and nothing is inserted; otherwise the
	 * inserted node is returned.
	 */
	Node insert(Object key, Node newNode)
	{
		Node parent = null;
		Node current = root;
		int c = 0;
		while (current != null)
		{
			c = helper.compare(key, current);
			if (c == 0)
			{
				return current;
			}
			parent = current;
			current = c < 0 ? current.left : current.right;
		}
		Node node = newNode != null ? newNode : helper.createNode(key);
		node.left = null;
		node.right = null;
		node.parent = parent;
		node.red = true;
		if (parent == null)
		{
			root = node;
		}
		else if (c < 0)
		{
			parent.left = node;
		}
		else
		{
			parent.right = node;
		}
		count++;
		version++;
		fixAfterInsert(node);
		return node;
	}

	/**
	 * Removes the key; returns the node that then holds the removed data, or null when the key is
	 * not present.
	 */
	Node remove(Object key)
	{
		Node z = find(key);
		if (z == null)
		{
			return null;
		}
		if (z.left != null && z.right != null)
		{
			Node successor = z.right;
			while (successor.left != null)
			{
				successor = successor.left;
			}
			z.swapValue(successor);
			z = successor;
		}
		Node child = z.left != null ? z.left : z.right;
		if (child != null)
		{
			child.parent = z.parent;
			replaceInParent(z, child);
			if (!z.red)
			{
				fixAfterDelete(child);
			}
		}
		else if (z.parent == null)
		{
			root = null;
		}
		else
		{
			if (!z.red)
			{
				fixAfterDelete(z);
			}
			replaceInParent(z, null);
		}
		z.left = null;
		z.right = null;
		z.parent = null;
		count--;
		version++;
		return z;
	}

	private void replaceInParent(Node node, Node replacement)
	{
		if (node.parent == null)
		{
			root = replacement;
		}
		else if (node == node.parent.left)
		{
			node.parent.left = replacement;
		}
		else
		{
			node.parent.right = replacement;
		}
	}

	private static boolean isRed(Node n)
	{
		return n != null && n.red;
	}

	private void rotateLeft(Node x)
	{
		Node y = x.right;
		x.right = y.left;
		if (y.left != null)
		{
			y.left.parent = x;
		}
		y.parent = x.parent;
		replaceInParent(x, y);
		y.left = x;
		x.parent = y;
	}

	private void rotateRight(Node x)
	{
		Node y = x.left;
		x.left = y.right;
		if (y.right != null)
		{
			y.right.parent = x;
		}
		y.parent = x.parent;
		replaceInParent(x, y);
		y.right = x;
		x.parent = y;
	}

	private void fixAfterInsert(Node x)
	{
		while (x != root && isRed(x.parent))
		{
			Node p = x.parent;
			Node g = p.parent;
			if (p == g.left)
			{
				Node uncle = g.right;
				if (isRed(uncle))
				{
					p.red = false;
					uncle.red = false;
					g.red = true;
					x = g;
				}
				else
				{
					if (x == p.right)
					{
						x = p;
						rotateLeft(x);
						p = x.parent;
					}
					p.red = false;
					g.red = true;
					rotateRight(g);
				}
			}
			else
			{
				Node uncle = g.left;
				if (isRed(uncle))
				{
					p.red = false;
					uncle.red = false;
					g.red = true;
					x = g;
				}
				else
				{
					if (x == p.left)
					{
						x = p;
						rotateRight(x);
						p = x.parent;
					}
					p.red = false;
					g.red = true;
					rotateLeft(g);
				}
			}
		}
		root.red = false;
	}

	private void fixAfterDelete(Node x)
	{
		while (x != root && !isRed(x))
		{
			if (x == x.parent.left)
			{
				Node sib = x.parent.right;
				if (isRed(sib))
				{
					sib.red = false;
					x.parent.red = true;
					rotateLeft(x.parent);
					sib = x.parent.right;
				}
				if (!isRed(sib.left) && !isRed(sib.right))
				{
					sib.red = true;
					x = x.parent;
				}
				else
				{
					if (!isRed(sib.right))
					{
						sib.left.red = false;
						sib.red = true;
						rotateRight(sib);
						sib = x.parent.right;
					}
					sib.red = x.parent.red;
					x.parent.red = false;
					if (sib.right != null)
					{
						sib.right.red = false;
					}
					rotateLeft(x.parent);
					x = root;
				}
			}
			else
			{
				Node sib = x.parent.left;
				if (isRed(sib))
				{
					sib.red = false;
					x.parent.red = true;
					rotateRight(x.parent);
					sib = x.parent.left;
				}
				if (!isRed(sib.right) && !isRed(sib.left))
				{
					sib.red = true;
					x = x.parent;
				}
				else
				{
					if (!isRed(sib.left))
					{
						sib.right.red = false;
						sib.red = true;
						rotateLeft(sib);
						sib = x.parent.left;
					}
					sib.red = x.parent.red;
					x.parent.red = false;
					if (sib.left != null)
					{
						sib.left.red = false;
					}
					rotateRight(x.parent);
					x = root;
				}
			}
		}
		x.red = false;
	}

	/**
	 * The source a NodeEnumerator walks: this tree.
	 */
	RBTree enumerationSource()
	{
		return this;
	}

	/**
	 * Returns a new enumerator over the nodes in key order.
	 */
	NodeEnumerator nodeEnumerator()
	{
		return new NodeEnumerator(this);
	}

	/**
	 * The nodes in key order, as an enumerable.
	 */
	RBTreeEnumerable nodes()
	{
		return new RBTreeEnumerable(this);
	}

	public Iterator<Node> iterator()
	{
		return nodeEnumerator();
	}

	/**
	 * Walks the nodes in key order. hasNext and advance look ahead without moving; next and
	 * moveNext move to the next node and make it current. Changing the tree during the walk makes
	 * the enumerator throw.
	 */
	static class NodeEnumerator extends Struct implements IEnumerator<Node>, Iterator<Node>, IDisposable
	{
		private RBTree tree;
		private int version;
		private ArrayDeque<Node> pennants;
		Node current;

		public NodeEnumerator()
		{
		}

		NodeEnumerator(RBTree tree)
		{
			this.tree = tree;
			this.version = tree.version;
		}

		private void check()
		{
			if (tree == null)
			{
				throw new InvalidOperationException("Enumerator is not attached to a tree.");
			}
			if (version != tree.version)
			{
				throw new InvalidOperationException("tree modified");
			}
		}

		private void start()
		{
			if (pennants == null)
			{
				pennants = new ArrayDeque<Node>();
				for (Node next = tree.root; next != null; next = next.left)
				{
					pennants.push(next);
				}
			}
		}

		/**
		 * Tells whether a next node exists, without moving.
		 */
		public boolean advance()
		{
			if (tree == null)
			{
				return false;
			}
			check();
			start();
			return !pennants.isEmpty();
		}

		public boolean hasNext()
		{
			return advance();
		}

		/**
		 * Moves to the next node and makes it current; returns false at the end.
		 */
		public boolean moveNext()
		{
			if (!advance())
			{
				current = null;
				return false;
			}
			Node node = pennants.pop();
			for (Node next = node.right; next != null; next = next.left)
			{
				pennants.push(next);
			}
			current = node;
			return true;
		}

		public Node next()
		{
			if (!moveNext())
			{
				throw new java.util.NoSuchElementException();
			}
			return current;
		}

		public Node getCurrent()
		{
			return current;
		}

		void resetEnumerator()
		{
			check();
			pennants = null;
		}

		public void reset()
		{
			resetEnumerator();
			current = null;
		}

		public void remove()
		{
			throw new NotSupportedException();
		}

		public void dispose()
		{
			tree = null;
			pennants = null;
		}

		public void CloneTo(NodeEnumerator that)
		{
			that.tree = this.tree;
			that.version = this.version;
			that.pennants = this.pennants == null ? null : new ArrayDeque<Node>(this.pennants);
			that.current = this.current;
		}

		@Override
		public void CloneTo(Object that)
		{
			CloneTo((NodeEnumerator) that);
		}

		@Override
		public NodeEnumerator Clone()
		{
			NodeEnumerator that = new NodeEnumerator();
			CloneTo(that);
			return that;
		}

		@Override
		public Object clone()
		{
			return Clone();
		}

		@Override
		public boolean equals(Object obj)
		{
			if (!(obj instanceof NodeEnumerator))
			{
				return false;
			}
			NodeEnumerator that = (NodeEnumerator) obj;
			return that.tree == tree && that.version == version && that.current == current;
		}

		@Override
		public int hashCode()
		{
			return (tree != null ? System.identityHashCode(tree) : 0) * 31 + version;
		}
	}
}
