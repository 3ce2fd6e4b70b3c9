package com.aspose.email.system.collections;

/**
 * Supports the generation of hash code for custom objects.
 * 
 */
public interface IHashCodeProvider
{

    /**
     * Returns a hash code for an object based on a hashing algorithm you
     * specify.
     *
     * @param obj The object for which to get a hash code.
     * @return The hash code for obj.
     */
    int hashCode(Object obj);

}
