/*
 * Gathers the fields, constructors and methods of the owner's class once, when collect() runs, and
 * keeps them in arrays for TypeMemberCache to filter. Fields and methods come from a recursive
 * walk that stops below Object and records ancestors before descendants, so a method met later can
 * replace a matching one met earlier. Constructors are only those the class itself declares. The
 * getters fall back to the public-member reflection calls only while an array is still null.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.reflection.TypeMatcher;
import com.aspose.email.system.collections.generic.List;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

class MemberCollector {
    Field[] fields;
    Constructor[] constructors;
    Method[] methods;

    final TypeMemberCache owner;

    MemberCollector(TypeMemberCache paramTypeInfo) {
        owner = paramTypeInfo;
    }

    /**
     * TypeMemberCache calls this from its constructor, so the arrays are already filled before any
     * getter runs there.
     */
    void collect() {
        List allFields = new List();
        List allMethods = new List();
        this.collectHierarchy(owner.type, allFields, allMethods);
        fields = (Field[])allFields.toArray(new Field[0]);
        constructors = owner.type.getDeclaredConstructors();
        methods = (Method[])allMethods.toArray(new Method[0]);
    }

    // walks from the topmost superclass down so that overriding methods replace the overridden ones
    private void collectHierarchy(Class type, List fieldDest, List methodDest) {
        if (type.getSuperclass() != null) {
            if (type.getSuperclass() != Object.class) {
                this.collectHierarchy(type.getSuperclass(), fieldDest, methodDest);
            }
        }


        Field[] declaredFields = type.getDeclaredFields();
        int fieldCount = declaredFields.length;

        for(int i = 0; i < fieldCount; ++i) {
            Field declaredField = declaredFields[i];
            // The owner's own fields are kept whatever their access; an ancestor's private fields
            // are skipped.
            if (type.equals(this.owner.type)) {
                fieldDest.addItem(declaredField);
            } else {
                boolean hidden = Modifier.isPrivate(declaredField.getModifiers());
                if (!hidden) {
                    fieldDest.addItem(declaredField);
                }
            }
        }

        Method[] declaredMethods = type.getDeclaredMethods();
        int methodCount = declaredMethods.length;

        for(int i = 0; i < methodCount; ++i) {
            Method declaredMethod = declaredMethods[i];
            // Private methods of ancestors and bridge methods are left out.
            boolean hidden = Modifier.isPrivate(declaredMethod.getModifiers()) && !type.equals(this.owner.type);
            if (!hidden && !declaredMethod.isBridge()) {
                Method[] testItem = new Method[]{null};
                // The match was just found in this same list, so its removal must succeed; a
                // failed removal is reported as IllegalStateException before the newer method is
                // added in its place.
                if (this.findOverridden(declaredMethod, methodDest, testItem) && !methodDest.removeItem(testItem[0])) {
                    throw new IllegalStateException();
                }

                methodDest.addItem(declaredMethod);
            }
        }

    }

    /**
     * Returns the first collected method that sameSignature accepts and passes it back through the
     * one-element array.
     */
    private boolean findOverridden(Method method, List methodDest, Method[] testItem) {
        Iterator iterator = methodDest.iterator();
        Object maybeOverrideObj;

        while(iterator.hasNext()) {
            maybeOverrideObj = iterator.next();
            Method maybeOverride = (Method)maybeOverrideObj;
            if (this.sameSignature(maybeOverride, method)) {
                testItem[0] = maybeOverride;
                return true;
            }
        }
        return false;
    }

    private boolean sameSignature(Method method, Method maybeOverride) {
        // The names must be equal, and the already-collected method must accept the new method's
        // parameter types.
        return method.getName().equals(maybeOverride.getName()) && TypeMatcher.methodAccepts(method, maybeOverride.getParameterTypes());
    }

    Field[] getFields() {
        if (fields == null) {
            fields = owner.type.getFields();
        }

        return fields;
    }

    Constructor[] getConstructors() {
        if (constructors == null) {
            constructors = owner.type.getConstructors();
        }

        return constructors;
    }

    Method[] getMethods() {
        if (methods == null) {
            methods = owner.type.getMethods();
        }

        return methods;
    }
}
