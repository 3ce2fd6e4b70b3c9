/*
 * An Expression node with a left and a right operand, fixed at construction; kind and length go to
 * the base constructor.
 */
package com.aspose.email;

class BinaryNode extends Expression {
    final Expression left;
    final Expression right;

    public BinaryNode(int kind, int length, Expression left, Expression right) {
        super(kind, length);

        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        return left;
    }

    public final Expression getRight() {
        return right;
    }
}
