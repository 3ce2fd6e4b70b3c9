/*
 * Tree node that carries a display object and keeps a reference to the owning form.
 */
package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
final class PstFileNode extends DefaultMutableTreeNode {
	private EmlMainFormTrial trial;
	PstFileNode(EmlMainFormTrial parent, Object obj){
		super(obj);
		this.trial = parent;
	}
}
