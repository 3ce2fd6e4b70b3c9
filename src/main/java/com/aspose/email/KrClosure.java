/*
 * Declares an empty class with no members or behaviour.
 */
package com.aspose.email;

class KrClosure {}
