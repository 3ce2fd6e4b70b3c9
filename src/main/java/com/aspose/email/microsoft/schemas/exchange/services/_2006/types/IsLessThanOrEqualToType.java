/*
 * Adds no members; only its class sets it apart from other two-operand expressions.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class IsLessThanOrEqualToType extends TwoOperandExpressionType {
}
