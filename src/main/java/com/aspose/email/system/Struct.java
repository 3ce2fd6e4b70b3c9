package com.aspose.email.system;

/**
 * This class should be a base class for all value-types classes.
 */
public abstract class Struct extends ValueType {
}
