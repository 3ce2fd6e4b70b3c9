/*
 * Walks a template syntax tree and writes its output to a text sink: text nodes are written as
 * they are, expression nodes are evaluated and their values written, and conditional groups choose
 * which branch of nodes to write. Evaluation dispatches on the node's runtime type to literals,
 * variables held in a scope, reflective member reads and method calls, routines registered by
 * name, string concatenation, comparisons and indexing. Errors raised while evaluating are caught
 * in evaluate, written to the sink with a line and column unless silent is set, and turn the value
 * into null. Because of this, one faulty expression does not stop the rest of the output.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.io.TextSink;
import com.aspose.email.internal.reflection2.FieldMemberBase;
import com.aspose.email.internal.reflection2.MethodMemberBase;
import com.aspose.email.internal.reflection2.PropertyMemberBase;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.Exception;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

class ExpressionEvaluator
{
	/**
	 * When true, writeError writes nothing, so a failing expression only becomes null in the
	 * output.
	 */
	private boolean silent;
	/**
	 * Maps a routine name to a TemplateRoutine with case-insensitive invariant keys, so a call
	 * spelled in any letter case finds the same routine; callers fill it through getRoutines.
	 */
	private final Dictionary routines = new Dictionary(StringComparerBase.getInvariantIgnoreCase());
	private final Scope variables = new Scope();

	/**
	 * The node most recently passed to evaluate, used to give an unpositioned runtime exception a
	 * line and column.
	 */
	private Expression currentNode;

	final Dictionary getRoutines()
	{
		return routines;
	}

	final void clearVariables()
	{
		variables.clear();
	}

	final void setVariable(String name, Object value)
	{
		variables.define(name, value);
	}

	/**
	 * An undefined name does not throw; it returns a formatted text built from the name, and that
	 * text is written into the output instead.
	 */
	final Object getVariable(String name)
	{
		if (variables.contains(name))
		{
			return variables.lookup(name);
		}
		else
		{
			return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { name });
		}
	}

	/**
	 * Writes the nodes in list order; each element is cast to Node2.
	 */
	final void writeNodes(TextSink sink, TemplateSyntaxNodeList nodes)
	{
		Iterator iterator = nodes.iterator();
		while (iterator.hasNext())
		{
			writeNode(sink, (Node2)iterator.next());
		}
	}

	/**
	 * Text is checked first, then expressions, then conditionals; a node of any other type writes
	 * nothing.
	 */
	protected final void writeNode(TextSink sink, Node2 node)
	{
		TextNode textNode;
		if ((textNode = TypeCast.asType(node, TextNode.class)) != null)
		{
			writeValue(sink, textNode.getText());
		}
		else if (TypeCast.isInstance2(node, Expression.class))
		{
			writeEvaluated(sink, (Expression)node);
		}
		else if (TypeCast.isInstance2(node, NestedGroup.class))
		{
			writeConditional(sink, (NestedGroup)node);
		}
	}
	protected final void writeEvaluated(TextSink sink, Expression expression)
	{
		writeValue(sink, evaluate(sink, expression));
	}

	final Object evaluate(TextSink sink, Expression expression)
	{
		// Nested evaluate calls reassign this field, so after sub-expressions have run it points
		// at the last node whose evaluation started.
		currentNode = expression;
		try
		{
			NamedTextNode textNode;
			if ((textNode = TypeCast.asType(expression, NamedTextNode.class)) != null)
			{
				return textNode.getText();
			}
			else
			{
				NamedRange namedRange;
				if ((namedRange = TypeCast.asType(expression, NamedRange.class)) != null)
				{
					return getVariable(namedRange.getName());
				}
				else
				{
					LabeledResult labeled;
					if ((labeled = TypeCast.asType(expression, LabeledResult.class)) != null)
					{
						// Member access evaluates the inner expression first and then reads the
						// labelled property or field from its value.
						return getMemberValue(evaluate(sink, labeled.getDelegate()), labeled.getLabel());
					}
					else
					{
						ExpressionNode expressionNode;
						if ((expressionNode = TypeCast.asType(expression, ExpressionNode.class)) != null)
						{
							// Method call: the target comes from getElementType, the arguments are
							// evaluated left to right, and invokeMethod matches the method by the
							// arguments' runtime types.
							return invokeMethod(evaluate(sink, expressionNode.getElementType()), expressionNode.getLabel(), evaluateArguments(sink, expressionNode.getElements()));
						}
						else
						{
							IntegerLiteral integerLiteral;
							if ((integerLiteral = TypeCast.asType(expression, IntegerLiteral.class)) != null)
							{
								return TypeCast.boxInt(integerLiteral.getValue());
							}
							else
							{
								DoubleLiteral doubleLiteral;
								if ((doubleLiteral = TypeCast.asType(expression, DoubleLiteral.class)) != null)
								{
									return TypeCast.boxDouble(doubleLiteral.getValue());
								}
								else
								{
									TreeNode treeNode;
									if ((treeNode = TypeCast.asType(expression, TreeNode.class)) != null)
									{
										Object tempVar = expression;
										TreeNode castTreeNode = (TreeNode)((tempVar instanceof TreeNode) ? tempVar : null);
										// castTreeNode is the same object as treeNode; both names
										// are used for the lookup.
										if (!routines.containsKey(castTreeNode.getName()))
										{
											String message = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { treeNode.getName() });
											// An unknown routine name raises a positioned error at
											// the node, which the catch below writes before
											// returning null.
											throw new PositionedException(message, treeNode.getLine(), treeNode.getColumn());
										}
										else
										{
											return ((TemplateRoutine)routines.get_Item(treeNode.getName())).invoke(evaluateArguments(sink, treeNode.getChildren()));
										}
									}
									else
									{
										ChildNodeList childNodes;
										if ((childNodes = TypeCast.asType(expression, ChildNodeList.class)) != null)
										{
											// Concatenation evaluates each child in order and
											// appends its value, including a null from a child
											// that failed.
											MutableText builder = new MutableText();
											Iterator iterator = childNodes.getChildren().iterator();
											while (iterator.hasNext())
											{
												builder.append(evaluate(sink, (Expression)iterator.next()));
											}
											return builder.toString();
										}
										else
										{
											if (TypeCast.isInstance2(expression, SpanRange.class))
											{
												// A SpanRange is a binary operator whose getLength
												// holds the operator code.
												return evaluateComparison(sink, TypeCast.asType(expression, SpanRange.class));
											}
											else if (TypeCast.isInstance2(expression, BinaryNode.class))
											{
												return evaluateIndexer(sink, TypeCast.asType(expression, BinaryNode.class));
											}
											else
											{
												// Unknown node types fail with a message that
												// includes the runtime type name.
												throw new PositionedException(StringFormatter.concat(new String[] { StringDecoder.decode(new byte[]{}), ObjectHelper.typeOf(expression).getName() }), expression.getLine(), expression.getColumn());
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (PositionedException positioned)
		{
			// An error thrown in this frame is written with its own position; errors from nested
			// evaluations were already caught and written by those calls.
			writeException(sink, positioned);
			return null;
		}
		catch (RuntimeException e)
		{
			// Any other runtime exception is wrapped with the position of currentNode, which may
			// be a sub-expression rather than this node.
			writeException(sink, new PositionedException(e.getMessage(), currentNode.getLine(), currentNode.getColumn()));
			return null;
		}
	}

	/**
	 * For arrays, the index must be a boxed Integer, for example index 1 on a three-element array
	 * returns getValue(1). Any other target is handed to invokeMethod with a fixed method name and
	 * the index as its single argument.
	 */
	protected final Object evaluateIndexer(TextSink sink, BinaryNode node)
	{
		Object target = evaluate(sink, node.getLeft());
		Object index = evaluate(sink, node.getRight());
		Array array;
		if ((array = TypeCast.asType(target, Array.class)) != null)
		{
			if (TypeCast.isInstance2(index, Integer.class))
			{
				return array.getValue(((Integer)TypeCast.checkNotNull(index, int.class)).intValue());
			}
			else
			{
				throw new PositionedException(StringDecoder.decode(new byte[]{}), node.getLine(), node.getColumn());
			}
		}
		else
		{
			return invokeMethod(target, StringDecoder.decode(new byte[]{}), new Object[] { index });
		}
	}

	protected final Object evaluateComparison(TextSink sink, SpanRange range)
	{
		// operator codes: 19 or, 20 and, 21 equal, 22 not equal, 23 less, 24 greater, 25 less or equal, 26 greater or equal
		switch (range.getLength())
		{
			case 19:
			{
				Object startValue;
				if (TruthConverter.isTruthy(startValue = evaluate(sink, range.getStart())))
				{
					return TypeCast.boxBoolean(true);
				}
				Object endValue;
				return TypeCast.boxBoolean(TruthConverter.isTruthy(endValue = evaluate(sink, range.getEnd())));
			}
			case 20:
			{
				Object startValue;
				if (!TruthConverter.isTruthy(startValue = evaluate(sink, range.getStart())))
				{
					return TypeCast.boxBoolean(false);
				}
				Object endValue;
				return TypeCast.boxBoolean(TruthConverter.isTruthy(endValue = evaluate(sink, range.getEnd())));
			}
			case 21:
			{
				// Equality uses the left value's equals, so a boxed Integer 1 and a Double 1.0
				// compare unequal. A null left value makes equals throw, and the enclosing
				// evaluate catches and reports that.
				return TypeCast.boxBoolean(evaluate(sink, range.getStart()).equals(evaluate(sink, range.getEnd())));
			}
			case 22:
			{
				return TypeCast.boxBoolean(!evaluate(sink, range.getStart()).equals(evaluate(sink, range.getEnd())));
			}
			case 23:
			{
				Object startValue = evaluate(sink, range.getStart());
				Object endValue = evaluate(sink, range.getEnd());
				Comparable startComparable = TypeCast.asType(startValue, Comparable.class);
				Comparable endComparable = TypeCast.asType(endValue, Comparable.class);
				// If either side is not Comparable, including null, the result is false rather
				// than an error. 2 < 5 gives compareTo -1 and so true, while an Integer against a
				// Double makes compareTo throw ClassCastException, which evaluate reports.
				if (startComparable != null && endComparable != null)
				{
					return TypeCast.boxBoolean(startComparable.compareTo(endComparable) < 0);
				}
				return TypeCast.boxBoolean(false);
			}
			case 24:
			{
				Object startValue = evaluate(sink, range.getStart());
				Object endValue = evaluate(sink, range.getEnd());
				Comparable startComparable = TypeCast.asType(startValue, Comparable.class);
				Comparable endComparable = TypeCast.asType(endValue, Comparable.class);
				if (startComparable != null && endComparable != null)
				{
					return TypeCast.boxBoolean(startComparable.compareTo(endComparable) > 0);
				}
				return TypeCast.boxBoolean(false);
			}
			case 25:
			{
				Object startValue = evaluate(sink, range.getStart());
				Object endValue = evaluate(sink, range.getEnd());
				Comparable startComparable = TypeCast.asType(startValue, Comparable.class);
				Comparable endComparable = TypeCast.asType(endValue, Comparable.class);
				if (startComparable != null && endComparable != null)
				{
					return TypeCast.boxBoolean(startComparable.compareTo(endComparable) <= 0);
				}
				return TypeCast.boxBoolean(false);
			}
			case 26:
			{
				Object startValue = evaluate(sink, range.getStart());
				Object endValue = evaluate(sink, range.getEnd());
				Comparable startComparable = TypeCast.asType(startValue, Comparable.class);
				Comparable endComparable = TypeCast.asType(endValue, Comparable.class);
				if (startComparable != null && endComparable != null)
				{
					return TypeCast.boxBoolean(startComparable.compareTo(endComparable) >= 0);
				}
				return TypeCast.boxBoolean(false);
			}
			default:
			{
				// An unknown operator code raises a positioned error with an empty message.
				throw new PositionedException(StringFormatter.concat(new String[] {}), range.getLine(), range.getColumn());
			}
		}
	}

	/**
	 * Each failing argument becomes null after its error is written, so the call still proceeds
	 * with that null in place.
	 */
	protected final Object[] evaluateArguments(TextSink sink, Expression[] expressions)
	{
		Object[] values = new Object[expressions.length];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = evaluate(sink, expressions[i]);
		}
		return values;
	}

	protected static Object getMemberValue(Object target, String member)
	{
		// a value holder wraps a type whose static members are looked up
		if (TypeCast.isInstance2(target, ValueHolder.class))
		{
			SystemType declaringType;
			PropertyMemberBase property;
			if ((property = (declaringType = TypeCast.asType(target, ValueHolder.class).getValue()).findProperty(member, 4121)) != null)
			{
				// Static lookups pass a null instance, since the wrapped type is the target rather
				// than an object of it.
				return property.getValue(null, null);
			}
			else
			{
				FieldMemberBase field;
				if ((field = declaringType.findField(member, 1049)) != null)
				{
					return field.getValue(null);
				}
				else
				{
					throw new InvalidOperationException(StringFormatter.concat(new String[] { StringDecoder.decode(new byte[]{}), member, StringDecoder.decode(new byte[]{}), declaringType.getName(), "'" }));
				}
			}
		}
		else
		{
			PropertyMemberBase property;
			if ((property = ObjectHelper.typeOf(target).findProperty(member, 4117)) != null)
			{
				return property.getValue(target, null);
			}
			else
			{
				FieldMemberBase field;
				if ((field = ObjectHelper.typeOf(target).findField(member, 1045)) != null)
				{
					return field.getValue(target);
				}
				else
				{
					throw new InvalidOperationException(StringFormatter.concat(new String[] { StringDecoder.decode(new byte[]{}), member, StringDecoder.decode(new byte[]{}), ObjectHelper.typeOf(target).getName(), "'" }));
				}
			}
		}
	}

	static Object invokeMethod(Object target, String method, Object[] args)
	{
		// Overload selection uses each argument's runtime type, so the parameter types must match
		// those of the evaluated values.
		SystemType[] argTypes = new SystemType[args.length];
		for (int i = 0; i < args.length; i++)
		{
			argTypes[i] = ObjectHelper.typeOf(args[i]);
		}
		// a value holder wraps a type whose static methods are invoked
		if (TypeCast.isInstance2(target, ValueHolder.class))
		{
			SystemType declaringType;
			MethodMemberBase methodMember;
			if ((methodMember = (declaringType = TypeCast.asType(target, ValueHolder.class).getValue()).findMethod(method, 25, null, argTypes, null)) == null)
			{
				throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { method, declaringType.getName() }));
			}
			// A static method is invoked with a null instance; an instance method is invoked on
			// the target itself.
			return methodMember.invoke(null, args);
		}
		else
		{
			MethodMemberBase methodMember;
			if ((methodMember = ObjectHelper.typeOf(target).findMethod(method, 21, null, argTypes, null)) == null)
			{
				throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { method, ObjectHelper.typeOf(target).getName() }));
			}
			return methodMember.invoke(target, args);
		}
	}

	protected final void writeConditional(TextSink sink, NestedGroup conditional)
	{
		boolean condition;
		try
		{
			Object value;
			// The condition comes from getDefaultValue. evaluate already catches runtime
			// exceptions, so a failed condition usually arrives here as null and is judged by
			// TruthConverter.
			condition = TruthConverter.isTruthy(value = evaluate(sink, conditional.getDefaultValue()));
		}
		catch (RuntimeException e)
		{
			// If evaluation still throws, an error is written at the position given by getFirst
			// and getSecond, and neither branch is written.
			writeError(sink, StringFormatter.concat(new String[] {}), conditional.getFirst(), conditional.getSecond());
			return;
		}
		if (condition)
		{
			// the nodes up to the else part are the group's attributes
			writeNodes(sink, conditional.getAttributes());
		}
		else
		{
			// an else-if part is a further conditional; a plain else part holds its nodes as attributes
			NamedGroup otherwise = conditional.getGroup();
			// An else-if chain is followed by recursion through writeNode; a null group writes
			// nothing.
			if (otherwise instanceof NestedGroup)
			{
				writeNode(sink, otherwise);
			}
			else if (otherwise != null)
			{
				writeNodes(sink, otherwise.getAttributes());
			}
		}
	}

	static void writeValue(TextSink sink, Object value)
	{
		if (value == null)
		{
			// A null value, such as the result of a failed evaluation, is replaced by a fixed text
			// so that something is still written.
			sink.write(StringDecoder.decode(new byte[]{}));
		}
		else
		{
			sink.write(value);
		}
	}

	private void writeException(TextSink sink, Exception exception)
	{
		PositionedException positioned;
		if ((positioned = TypeCast.asType(exception, PositionedException.class)) != null)
		{
			writeError(sink, positioned.getMessage(), positioned.getLine(), positioned.getColumn());
		}
		else
		{
			writeError(sink, exception.getMessage(), 0, 0);
		}
	}

	private void writeError(TextSink sink, String message, int line, int column)
	{
		if (!silent)
		{
			// The format receives the line, the column and the message in that order.
			sink.write(StringDecoder.decode(new byte[]{}), TypeCast.boxInt(line), TypeCast.boxInt(column), message);
		}
	}
}
