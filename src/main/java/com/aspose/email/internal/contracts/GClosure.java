/*
 * Empty package-private class with no fields or methods.
 */
package com.aspose.email.internal.contracts;

class GClosure {
}
