/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.aspose.email;

class YdClosure {}
