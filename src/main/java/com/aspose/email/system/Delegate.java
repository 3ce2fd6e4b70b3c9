package com.aspose.email.system;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.MulticastNotSupportedException;

/**
 * Represents the methods and data that are encapsulated or stored. This class must be inherited.
 */
public abstract class Delegate {

    /**
     * result, exception and outRefParams hold what the invoked method pushed, for the caller to
     * read back after the call.
     */
    private Object result;
    private RuntimeException exception;
    private Object[] outRefParams;


    /**
     * Gets the list of methods.
     * @return The list of delegates.
     */
    public Delegate[] getInvocationList() {
        // This base class holds a single target, so its list has exactly one entry.
        return new Delegate[]{this};
    }


    /**
     * Combines two delegates.
     * @param a The first delegate.
     * @param b The second delegate.
     * @return The delegate that represents the invocation list of the concatenated delegates.
     */
    public static Delegate combine(Delegate a, Delegate b) {
        // Null stands for the empty delegate. Combining with null returns the other operand
        // unchanged, and two nulls give null.
        if (a == null)
            if (b == null)
                return null;
            else
                return b;
        if (b == null)
            return a;

        // Both delegates must have exactly the same runtime type; being related by subclassing is
        // not enough.
        if (ObjectHelper.typeOf(a) != ObjectHelper.typeOf(b)) {
            throw new ArgumentException(StringFormatter.format("Incompatible Delegate Types. First is {0} second is {1}.", ObjectHelper.typeOf(a).getFullName(), ObjectHelper.typeOf(b).getFullName()));
        }
        return a.combineImpl(b);
    }


    /**
     * Concatenates the invocation lists of an array of delegates.
     * @param delegates Array of delegates containing the invocation list of concatenated delegates.
     * @return The delegate that represents the invocation list of the concatenated delegates.
     */
    public static Delegate combine(Delegate... delegates) {
        // Null entries in the array are skipped through the two-argument combine. A single-element
        // array returns that delegate without calling combineImpl.
        if (delegates == null)
            return null;

        Delegate resultDelegate = null;
        for (Delegate elem : delegates) {
            resultDelegate = combine(resultDelegate, elem);
        }
        return resultDelegate;
    }

    /**
     * Concatenates the invocation lists of two delegates.
     * @param a The first delegate.
     * @return The delegate that represents the invocation list of the concatenated delegates.
     */
    protected Delegate combineImpl(Delegate a) {
        // The base class holds only one target, so combining two non-null delegates throws unless
        // a subclass overrides this.
        throw new MulticastNotSupportedException(StringFormatter.empty);
    }

    /**
     * Removes the invocation list of a delegate from the invocation list of the specified delegate.
     * @param a The source delegate.
     * @param b The delegate that contains the invocation list to remove from the invocation list of source.
     * @return A new combined delegate with invocation list equal to (Invocation list of a) - (Invocation list of b), if this results in a empty invocation list it returns null.
     */
    public static Delegate remove(Delegate a, Delegate b) {
        if (a == null)
            return null;
        if (b == null)
            return a;

        if (ObjectHelper.typeOf(a) != ObjectHelper.typeOf(b))
            throw new ArgumentException(StringFormatter.format("Incompatible Delegate Types. First is {0} second is {1}.", ObjectHelper.typeOf(a).getFullName(), ObjectHelper.typeOf(b).getFullName()));

        return a.removeImpl(b);
    }

    /**
     * Removes the specified delegate from the invocation list of this delegate.
     * @param a The delegate to remove.
     * @return A new delegate with invocation list equal to this invocation list - the value parameter invocation list.
     */
    protected Delegate removeImpl(Delegate a) {
        // Removing an equal delegate leaves an empty list, which is represented as null.
        if (this.equals(a)) {
            return null;
        }
        return this;
    }

    /**
     * Removes all invocation lists of a delegate from the invocation list of the specified delegate.
     * @param a The source delegate.
     * @param b The delegate that contains the invocation lists to remove from the invocation list of source.
     * @return A new combined delegate with invocation lists equal to (Invocation list of a) - (Invocation list of b), if this results in a empty invocation list it returns null.
     */
    public static Delegate removeAll(Delegate a, Delegate b) {
        // Removes b repeatedly until a removal leaves the delegate unchanged. The loop also stops
        // once the result is null, because remove(null, b) returns null.
        Delegate oldDelegate;
        while (true) {
            oldDelegate = a;
            a = remove(a, b);
            if (Delegate.op_Inequality(a, oldDelegate) == false)
                break;
        }
        return oldDelegate;
    }


    public void pushResult(Object value)
    {
        result = value;
    }

    public void pushOutRefParams(Object... value)
    {
        outRefParams = value;
    }

    public Object peekOutRefParam(int paramPosition)
    {
        // Throws if nothing has been pushed or if paramPosition is outside the pushed values.
        return outRefParams[paramPosition];
    }

    public Object peekResult(){
        return result;
    }

    public void setException(RuntimeException exception)
    {
        this.exception = exception;
    }

    public void throwException()
    {
        // The stored exception is not cleared, so every later call throws it again.
        if (exception != null)
            throw exception;
    }

    /**
     * Null equals only null; otherwise the comparison defers to equals.
     */
    public static boolean op_Equality(Delegate a, Delegate b) {
        if (a == null) {
            if (b == null) {
                return true;
            } else {
                return false;
            }
        }
        if (b == null) return false;

        return a.equals(b);
    }

    public static boolean op_Inequality(Delegate a, Delegate b) {
        return !op_Equality(a, b);
    }


}
