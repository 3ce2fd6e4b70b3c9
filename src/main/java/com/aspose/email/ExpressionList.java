/*
 * A list of Expression objects whose toArray returns an array built by casting each element in
 * order.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class ExpressionList extends List {
    @Override
    public Object[] toArray() {
        return toExpressionArray();
    }

    public ExpressionList() {
    }

    public Expression[] toExpressionArray() {
        Expression[] expressions = new Expression[this.size()];
        for (int i = 0; i < this.size(); i++) {
            expressions[i] = (Expression) this.get_Item(i);
        }
        return expressions;
    }
}
