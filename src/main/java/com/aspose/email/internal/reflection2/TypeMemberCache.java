/*
 * Resolves and caches reflection lookups for one Java class: its fields, constructors, methods,
 * interfaces, and properties built by pairing getter and setter methods. The constructor runs the
 * member collector once, and every public lookup then reads the raw reflection arrays it gathered.
 * Each lookup kind has its own lazily created result cache keyed by the requested name; a miss
 * builds member wrappers through a name filter and stores them, so later calls with the same name
 * return the stored list. Properties are derived from the unfiltered method list: two
 * predicate-filtered lists are pruned of overridden entries, setters are paired with getters, and
 * duplicates by name keep the most derived declaring type.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.TypeMatcher;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AmbiguousMatchException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

class TypeMemberCache {
    /**
     * Built during field initialisation, before the constructor body assigns type, so collect()
     * must only run after that assignment.
     */
    private MemberCollector collector = new MemberCollector(this);
    /**
     * All five caches stay null until their lookup method is first called, then live for the
     * lifetime of this object.
     */
    private ResultCache constructorCache;
    private ResultCache methodCache;
    private ResultCache fieldCache;
    private ResultCache propertyCache;
    private ResultCache interfaceCache;

    Class type;

    public TypeMemberCache(Class type) {
        this.type = type;
        collector.collect();
    }

    /**
     * A null or empty name becomes a wildcard filter, but the result is still stored under the
     * name as given, so null and "" get separate cache entries.
     */
    public List getFields(int flags, String name) {
        if (fieldCache == null) {
            fieldCache = new ResultCache(this);
        }
        List fields = fieldCache.get(name);
        if (fields == null) {
            boolean wildcard = StringFormatter.isNullOrEmpty(name);
            fields = this.collectFields(new MemberFilter(wildcard ? null : name, flags));
            fieldCache.put(name, fields);
        }
        return fields;
    }

    public List getConstructors(int flags, String name) {
        if (this.constructorCache == null) {
            this.constructorCache = new ResultCache(this);
        }
        List constructors = this.constructorCache.get(name);
        if (constructors == null) {
            boolean wildcard = StringFormatter.isNullOrEmpty(name);
            constructors = this.collectConstructors(new MemberFilter(wildcard ? null : name, flags));
            this.constructorCache.put(name, constructors);
        }
        return constructors;
    }

    public List getMethods(int flags, String name) {
        if (this.methodCache == null) {
            this.methodCache = new ResultCache(this);
        }
        List methods = this.methodCache.get(name);
        if (methods == null) {
            boolean wildcard = StringFormatter.isNullOrEmpty(name);
            methods = this.collectMethods(new MemberFilter(wildcard ? null : name, flags));
            this.methodCache.put(name, methods);
        }
        return methods;
    }

    /**
     * All properties are cached under the null key first, and a named request is answered by
     * filtering that full list rather than by rescanning methods.
     */
    public List getProperties(int flags, String name) {
        if (this.propertyCache == null) {
            this.propertyCache = new ResultCache(this);
        }
        List properties = this.propertyCache.get(name);
        if (properties == null) {
            // For a null name this entry is filled first and then overwritten with the
            // wildcard-filtered copy, which holds the same properties.
            List allProperties = this.propertyCache.get(null);
            if (allProperties == null) {
                allProperties = this.collectProperties(flags);
                this.propertyCache.put(null, allProperties);
            }
            boolean wildcard = StringFormatter.isNullOrEmpty(name);
            MemberFilter filter = new MemberFilter(wildcard ? null : name, flags);
            properties = this.filterProperties(filter, allProperties);
            this.propertyCache.put(name, properties);
        }
        return properties;
    }

    private List collectProperties(int flags) {
        // Passing null asks for every method, so the property scan always sees the complete method
        // list regardless of the name being resolved.
        List allMethods = this.getMethods(flags, null);
        List getters = this.filterMethods(allMethods, new PublicPropertyPredicate(this));
        List setters = this.filterMethods(allMethods, new ReadablePropertyPredicate(this));
        // Both lists are pruned separately, so a more derived override hides the base version
        // within each list before getters and setters are paired.
        getters = this.pruneOverrides(getters);
        setters = this.pruneOverrides(setters);
        return this.mergeProperties(getters, setters);
    }

    // of methods sharing a signature, the one declared on the more derived type is kept
    private List pruneOverrides(List list) {
        // Every method is compared with every other method in a nested loop; each candidate goes
        // through addIfNotHidden, which decides by signature whether it enters the result, so the
        // outcome depends on both loops and on list order.
        List result = new List();
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object methodMemberObject = iterator.next();
                MethodMember method = (MethodMember) methodMemberObject;
                Iterator innerIterator = list.iterator();
                while (true) {
                    if (innerIterator.hasNext()) {
                        Object otherMethodMemberObject = innerIterator.next();
                        MethodMember otherMethod = (MethodMember) otherMethodMemberObject;
                        if (sameSignature(method, otherMethod)) {
                            // Between two same-signature methods, the one on the subclass is
                            // offered; otherwise the inner one is, and addIfNotHidden may still
                            // reject it if a more derived match is already present.
                            if (method.getDeclaringType().isSubclassOf(otherMethod.getDeclaringType())) {
                                this.addIfNotHidden(result, method);
                            } else {
                                this.addIfNotHidden(result, otherMethod);
                            }
                            continue;
                        } else {
                            this.addIfNotHidden(result, otherMethod);
                        }
                    } else {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Skips methods already present, replaces the first same-signature entry only when the new
     * method's declaring type is a subclass of that entry's, and otherwise drops the new method;
     * with no match it simply appends.
     */
    private void addIfNotHidden(List list, MethodMember newMethod) {
        if (!list.containsItem(newMethod)) {
            MethodMember typeToReplace = null;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object methodMemberObject = iterator.next();
                MethodMember existingType = (MethodMember) methodMemberObject;
                if (this.sameSignature(existingType, newMethod)) {
                    typeToReplace = existingType;
                    break;
                }
            }
            if (typeToReplace != null) {
                if (newMethod.getDeclaringType().isSubclassOf(typeToReplace.getDeclaringType())) {
                    list.removeItem(typeToReplace);
                } else {
                    return;
                }
            }
            list.addItem(newMethod);
            return;
        }
    }
    /**
     * The comparison is one-directional: the first method must accept the second's parameter
     * types, and a method is never considered to share a signature with itself.
     */
    private boolean sameSignature(MethodMember method, MethodMember maybeOverride) {
        if (StringFormatter.areEqual(method.getName(), maybeOverride.getName())
                && TypeMatcher.methodAccepts(method.method, maybeOverride.method.getParameterTypes())
                && method != maybeOverride) {
            return true;
        }
        return false;
    }

    /**
     * Interfaces are filtered on their simple name, and the search starts from the cached class
     * itself.
     */
    public List getInterfaces(int flags, String name) {
        if (this.interfaceCache == null) {
            this.interfaceCache = new ResultCache(this);
        }

        List interfaces = this.interfaceCache.get(name);
        if (interfaces == null) {
            boolean wildcard = StringFormatter.isNullOrEmpty(name);
            MemberFilter filter = new MemberFilter(wildcard ? null : name, flags);
            interfaces = new List();
            this.collectInterfaces(filter, this.type, interfaces);
            this.interfaceCache.put(name, interfaces);
        }

        return interfaces;
    }

    /**
     * Each reflected field is wrapped with binding flags derived from its public and static
     * modifiers and from whether its declaring class is this type.
     */
    private List collectFields(MemberFilter filter) {
        List collected = new List();
        Field[] fields = this.collector.getFields();
        Field[] fieldsArray = fields;
        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            Field field = fieldsArray[i];
            if (filter.matches(field.getName())) {
                boolean isPublic = Modifier.isPublic(field.getModifiers());
                boolean isDeclared = field.getDeclaringClass().equals(this.type) ? false : true;
                boolean isStatic = Modifier.isStatic(field.getModifiers());
                int flags = ClassType.getBindingFlags(isPublic, isDeclared, isStatic);
                collected.addItem(new FieldMember(field, flags));
            }
        }

        return collected;
    }

    /**
     * Constructors and methods below are always flagged with the declared argument false, unlike
     * fields.
     */
    private List collectConstructors(MemberFilter filter) {
        List collected = new List();
        Constructor[] constructors = this.collector.getConstructors();
        Constructor[] constructorsArray = constructors;
        int length = constructors.length;

        for (int i = 0; i < length; ++i) {
            Constructor ctor = constructorsArray[i];
            if (filter.matches(ctor.getName())) {
                boolean isPublic = Modifier.isPublic(ctor.getModifiers());
                boolean isDeclared = false;
                boolean isStatic = Modifier.isStatic(ctor.getModifiers());
                int flags = ClassType.getBindingFlags(isPublic, isDeclared, isStatic);
                collected.addItem(new ConstructorMember(ctor, flags));
            }
        }

        return collected;
    }

    private List collectMethods(MemberFilter filter) {
        List collected = new List();
        Method[] methods = this.collector.getMethods();
        Method[] methodsArray = methods;
        int length = methods.length;

        for (int i = 0; i < length; ++i) {
            Method method = methodsArray[i];
            if (filter.matches(method.getName())) {
                boolean isPublic = Modifier.isPublic(method.getModifiers());
                boolean isDeclared = false;
                boolean isStatic = Modifier.isStatic(method.getModifiers());
                int flags = ClassType.getBindingFlags(isPublic, isDeclared, isStatic);
                collected.addItem(new MethodMember(method, flags));
            }
        }

        return collected;
    }

    /**
     * Each getter takes at most one matching setter; the matched setter is removed from the
     * working list, so whatever setters remain become setter-only properties.
     */
    private List mergeProperties(List getters, List setters) {
        List properties = new List();
        Iterator iterator = getters.iterator();

        while(iterator.hasNext()) {
            Object getterObject = iterator.next();
            MethodMember getter = (MethodMember)getterObject;
            List matchingSetters = this.findMatchingSetters(getter, setters);
            // Two setters matching the same getter abort the whole property scan instead of
            // picking one.
            if (matchingSetters.size() > 1) {
                throw new AmbiguousMatchException();
            }

            MethodMember mm = matchingSetters.size() == 1 ? (MethodMember) matchingSetters.get_Item(0) : null;
            if (mm != null) {
                // This removes from the list returned by pruneOverrides, a fresh list, so the
                // cached method list is untouched.
                setters.removeItem(mm);
            }

            // The property's flags are taken from the getter's getIndex value, and for setter-only
            // properties from the setter's.
            int flags = getter.getIndex();
            properties.addItem(new PropertyMember(getter, mm, flags));
        }

        iterator = setters.iterator();

        while(iterator.hasNext()) {
            MethodMember orphaned = (MethodMember)iterator.next();
            int flags = orphaned.getIndex();
            properties.addItem(new PropertyMember((MethodMember)null, orphaned, flags));
        }

        properties = this.dedupeProperties(properties);
        return properties;
    }

    /**
     * Keeps one property per name, passing each one not already present to addProperty to decide
     * between same-named entries.
     */
    private List dedupeProperties(List properties) {
        List deduped = new List();
        Iterator iterator = properties.iterator();

        while(iterator.hasNext()) {
            Object propertyObject = iterator.next();
            PropertyMember property = (PropertyMember)propertyObject;
            PropertyMember maybeOverride = property;
            if (!deduped.containsItem(property)) {
                this.addProperty(deduped, maybeOverride);
            }
        }

        return deduped;
    }

    private void addProperty(List list, PropertyMember newProperty) {
        if (!list.containsItem(newProperty)) {
            PropertyMember existingProperty = null;
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object testObject = iterator.next();
                PropertyMember test = (PropertyMember)testObject;
                if (test.getName().equals(newProperty.getName())) {
                    existingProperty = test;
                    break;
                }
            }

            // A property's declaring type is taken from its getter, or from its setter when it has
            // no getter; mergeProperties never builds one without either.
            SystemType oldType;
            if (existingProperty != null) {
                if (existingProperty.getGetter() != null) {
                    oldType = existingProperty.getGetter().getDeclaringType();
                } else {
                    oldType = existingProperty.getSetter().getDeclaringType();
                }

                SystemType newType;
                if (newProperty.getGetter() != null) {
                    newType = newProperty.getGetter().getDeclaringType();
                } else {
                    newType = newProperty.getSetter().getDeclaringType();
                }

                // The newer property wins only when its declaring type is a subclass of the
                // existing one's; an unrelated or base type leaves the first one in place.
                if (newType.isSubclassOf(oldType)) {
                    list.removeItem(existingProperty);
                    list.addItem(newProperty);
                }

                return;
            }

            list.addItem(newProperty);
        }
    }

    /**
     * Returns every setter that pairs with the getter, so the caller can detect ambiguity by the
     * count.
     */
    private List findMatchingSetters(MethodMember getter, List setters) {
        List list = new List();
        Iterator iterator = setters.iterator();

        while(iterator.hasNext()) {
            Object setterObject = iterator.next();
            MethodMember setter = (MethodMember)setterObject;
            if (this.isSetterFor(getter, setter)) {
                list.addItem(setter);
            }
        }

        return list;
    }

    private boolean isSetterFor(MethodMember getter, MethodMember setter) {
        String getterName = getter.getName();
        String setterName = setter.getName();
        // Names are compared from index 4 onward, so accessors whose names differ only in their
        // first four characters can pair.
        getterName = StringFormatter.substring(getterName, 4);
        setterName = StringFormatter.substring(setterName, 4);
        if (!StringFormatter.areEqual(getterName, setterName)) {
            return false;
        } else if (getter.getDeclaringType() != setter.getDeclaringType()) {
            return false;
        } else {
            ParameterInfo getterReturnType = getter.getProperty();
            ParameterInfo setterReturnType = setter.getProperty();
            // These checks throw rather than return false, so one same-named pair with a void
            // getter or a non-void setter fails the whole property lookup.
            if (TypeCast.typeOf(void.class).isEquivalentTo(getterReturnType.getParameterType())) {
                throw new NotSupportedException("bad getter signature");
            } else if (!TypeCast.typeOf(void.class).isEquivalentTo(setterReturnType.getParameterType())) {
                throw new NotSupportedException("bad setter signature");
            } else {
                // the setter takes the getter's parameters followed by the value
                ParameterInfo[] paramTypes = getter.getParameters();
                List types = new List();
                ParameterInfo[] test = paramTypes;
                int length = paramTypes.length;

                for(int i = 0; i < length; ++i) {
                    ParameterInfo t = test[i];
                    types.addItem(t.getParameterType());
                }

                // The expected setter parameters are the getter's parameters followed by its
                // return type; for example a getter taking (int) and returning String pairs only
                // with a setter accepting (int, String).
                types.addItem(getterReturnType.getParameterType());
                Object objType = types.toArray(new SystemType[0]);
                SystemType[] t = (SystemType[])objType;
                return TypeMatcher.typesMatch(setter, t);
            }
        }
    }

    /**
     * Keeps the order of the full property list and tests each entry's name against the filter.
     */
    private List filterProperties(MemberFilter filter, List allProperties) {
        List properties = new List();
        Iterator iterator = allProperties.iterator();

        while(iterator.hasNext()) {
            Object propertyObject = iterator.next();
            PropertyMember property = (PropertyMember)propertyObject;
            if (filter.matches(property.getName())) {
                properties.addItem(property);
            }
        }

        return properties;
    }

    /**
     * Walks the superclass chain first, then the type itself, then its direct interfaces
     * recursively, so interfaces reached through superclasses come before those declared lower
     * down.
     */
    private void collectInterfaces(MemberFilter filter, Class type, List members) {
        if (type.getSuperclass() != null) {
            this.collectInterfaces(filter, type.getSuperclass(), members);
        }

        // The starting class is included too when it is itself an interface, and an entry is
        // skipped when the list already contains an equal one, so an interface reached by several
        // paths appears once.
        if (type.isInterface() && filter.matches(type.getSimpleName())) {
            ClassType typeInfoEntry = new ClassType(type);
            if (!members.containsItem(typeInfoEntry)) {
                members.addItem(typeInfoEntry);
            }
        }

        // For an interface getSuperclass is null, so its super-interfaces are reached only through
        // this loop.
        Class[] interfaces = type.getInterfaces();
        Class[] interfacesArray = interfaces;
        int length = interfaces.length;

        for(int i = 0; i < length; ++i) {
            Class interfaze = interfacesArray[i];
            this.collectInterfaces(filter, interfaze, members);
        }

    }

    /**
     * Returns a new list holding, in their original order, the methods the predicate accepts; the
     * input list is not changed.
     */
    private List filterMethods(List methods, Predicate pred) {
        List filtered = new List();
        Iterator iterator = methods.iterator();

        while(iterator.hasNext()) {
            Object methodObject = iterator.next();
            MethodMember method = (MethodMember)methodObject;
            if (pred.invoke(method)) {
                filtered.addItem(method);
            }
        }

        return filtered;
    }
}
