package com.aspose.email.internal.reflection;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection2.MethodMemberBase;
import com.aspose.email.internal.reflection2.ParameterInfo;
import com.aspose.email.system.Array;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers for matching arguments and types against method and constructor parameters.
 */
public final class TypeMatcher
{
    /**
     * Check if constructor parameters match with arguments
     *
     * @param constructor - jdk constructor
     * @param args - jdk constructor arguments
     *
     * @return true if arguments match with parameters
     */
    public static boolean argsMatch(Constructor constructor, Object ... args)
    {
        // Arity is checked first, so varargs constructors only match when the arguments are passed
        // as one array in the last slot.
        final Class[] types = constructor.getParameterTypes();
        if (args.length != types.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // A null argument carries no runtime class, so it matches any reference parameter but
            // never a primitive one.
            if (args[i] == null) {
                // primitive type can not be assigned to null
                if (!types[i].isPrimitive()) {
                    continue;
                } else {
                    return false;
                }
            } else if (!isCompatible(args[i].getClass(), types[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if the given types match the parameters of the method
     *
     * @param method - method
     * @param types - parameter types
     * @return true if types match with parameters
     */
    public static boolean typesMatch(MethodMemberBase method, SystemType ... types)
    {
        // Unlike argsMatch, no widening or boxing is allowed here; each type must equal the
        // parameter type exactly.
        final ParameterInfo[] parameters = method.getParameters();
        if (types.length != parameters.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++)
        {
            if (!isAssignable(types[i].getUnderlyingClass(),
                    parameters[i].getParameterType().getUnderlyingClass())) {
                return false;
            }
        }
        return true;
    }


    /**
     *
     *
     * @param method - jdk method
     * @param clss - method paramaeter types
     *
     * @return true if types match with parameters
     */
    public static boolean methodAccepts(Method method, Class ... clss)
    {
        // Matching is exact per position, so passing Integer for an int parameter, or a subclass
        // for a superclass parameter, returns false.
        final Class[] paramTypes = method.getParameterTypes();
        if (clss.length != paramTypes.length) {
            return false;
        }
        for (int i = 0; i < clss.length; i++) {
            if (!isAssignable(clss[i], paramTypes[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if 'actual' type is compatible
     * with 'target' one (synonimous for 'isAssignable'):
     *
     * @param actual - actual type
     * @param target - target type
     *
     * @return true if is compatible
     */
    public static boolean isCompatible(Class actual, Class target)
    {
        // Checks run from cheapest to broadest: plain assignability, boxing either way, the Array
        // wrapper against Java arrays in either direction, then primitive widening. For example,
        // Integer against long fails the first four checks but passes isConvertible, since Integer
        // unboxes to int and int widens to long.
        return target.isAssignableFrom(actual) ||
                (actual.isPrimitive() && target.isAssignableFrom(toWrapper(actual))) ||
                (target.isPrimitive() && isWrapperAssignable(actual, target)) ||
                (target.isArray() && Array.class.isAssignableFrom(actual)) ||
                (actual.isArray() && Array.class.isAssignableFrom(target)) ||
                isConvertible(actual, target);
    }

    /**
     * Convert a primitive class to the relevant code
     *
     * @param clazz - class to convert
     * @return the code or -1 if it is not a primitive
     */
    private static byte primitiveCode(Class clazz)
    {
        // The codes are the row and column indexes of the widening table, so their order must
        // match it. Boolean and void get -1, so they never widen.
        byte result = -1;

        if (clazz.equals(Character.TYPE))
        {
            result = 0;
        }
        else if (clazz.equals(Byte.TYPE))
        {
            result = 1;
        }
        else if (clazz.equals(Short.TYPE))
        {
            result = 2;
        }
        else if (clazz.equals(Integer.TYPE))
        {
            result = 3;
        }
        else if (clazz.equals(Long.TYPE))
        {
            result = 4;
        }
        else if (clazz.equals(Double.TYPE))
        {
            result = 5;
        }
        else if (clazz.equals(Float.TYPE))
        {
            result = 6;
        }
        return result;
    }

    /**
     * Check if the value held by bitFrom can be implicitly converted to bitTo
     *
     * @param bitFrom - actual type
     * @param bitTo - target type
     *
     * @return true if can be converted
     */
    public static boolean isConvertible(Class bitFrom, Class bitTo)
    {
        boolean result = false;

        // For a reference target this only repeats the equality already covered by
        // isAssignableFrom in isCompatible.
        if (!bitTo.isPrimitive()) {
            // must be the same
            result = (bitTo.equals(bitFrom));
        } else {
            // A wrapper source is unboxed before the table lookup. toPrimitive returns null for
            // any non-wrapper class, and that case stays false.
            if (!bitFrom.isPrimitive()) {
                bitFrom = toPrimitive(bitFrom);
            }
            if (bitFrom != null) {
                final byte widen = primitiveCode(bitTo);
                final byte from = primitiveCode(bitFrom);
                if (widen != -1 && from != -1) {
                    // The row is the source and the column the target; for example widening[1][3]
                    // is true because byte widens to int.
                    result = widening[from][widen];
                }
            }
        }
        return result;
    }

    /**
     * Check if the two types are equal
     *
     * @param from - actual type
     * @param to - target type
     * @return true if equal
     */
    public static boolean isAssignable(Class from, Class to){
        // Despite its name this is strict equality, with no subclass or boxing rule.
        return ObjectHelper.equalsObjects(from, to);
    }

    /**
     * Encoding of widening of primitive conversions.
     */
    private static boolean[][] widening = new boolean[][]
                                  //To:      char   byte   short  int    long   double float
            /*from char   */          {{true,  false, false, true, true, true, true},
            /*from byte   */           {false, true, true, true, true, true, true},
            /*from short  */           {false, false, true, true, true, true, true},
            /*from int    */           {false, false, false, true, true, true, true},
            /*from long   */           {false, false, false, false, true, true, true},
            /*from double */           {false, false, false, false, false, true, false},
            /*from float  */           {false, false, false, false, false, true, true}};

    /**
     * A map of primitive types and their corresponding wrapper classes
     */
    private static final HashMap primitiveToWrapper = new HashMap();
    /**
     * A map of wrapper classes and their corresponding primitive types
     */
    private static final HashMap wrapperToPrimitive = new HashMap();

    /**
     * The reverse map is built from the forward one, so a pair added to primitiveToWrapper also
     * becomes available to toPrimitive.
     */
    static
    {
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Void.TYPE, Void.class);

        Iterator keys = primitiveToWrapper.entrySet().iterator();
        while (keys.hasNext())
        {
            Map.Entry next = (Map.Entry) keys.next();
            wrapperToPrimitive.put(next.getValue(), next.getKey());
        }

    }

    /**
     * To get equivalent Wrapper Class for the given primitive classes
     * e.g. int.class will return java.lang.Integer
     *
     * @param clazz - class
     * @return wrapper class
     */
    public static Class toWrapper(Class clazz)
    {
        // Returns null for any class that is not a primitive, so callers in isCompatible only pass
        // primitives.
        return (Class) primitiveToWrapper.get(clazz);
    }

    /**
     * To get equivalent primitive class for the given Wrapper Class
     * e.g. java.lang.Integer will return int.class
     *
     * @param clazz - class
     * @return primitive class
     */
    public static Class toPrimitive(Class clazz)
    {
        return (Class) wrapperToPrimitive.get(clazz);
    }

    /**
     * Check Wrapper class is assignable to primitive class
     *
     * @param bitFrom - from class
     * @param bitTo - to class
     *
     * @return true if assignable
     */
    public static boolean isWrapperAssignable(Class bitFrom, Class bitTo)
    {
        // True only when bitFrom is exactly the wrapper of the primitive bitTo, such as Integer
        // for int.
        return ObjectHelper.equalsObjects(bitFrom, toWrapper(bitTo));
    }
}
