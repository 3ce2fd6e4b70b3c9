/*
 * Holds eleven static final KeyData instances, each one of the adapter classes that forward to an
 * RtfFormulaReader conversion, created once when the class loads so callers can share one function
 * object instead of allocating one per use.
 */
package com.aspose.email;

class CacheFunctions
{
	static final KeyData fnStringA = new ConvertPlainFunction();
	static final KeyData fnStringB = new ConvertSimpleFunction();
	static final KeyData fnStringC = new ConvertWithTypeFunction();
	static final KeyData fnStringD = new ConvertBackslashFunction();
	static final KeyData fnStringE = new ConvertSpaceFunction();
	static final KeyData fnStringF = new ConvertBareFunction();
	static final KeyData fnStringG = new ConvertCommaFunction();
	static final KeyData fnStringH = new ConvertUpperFunction();
	static final KeyData fnStringI = new ConvertLowerFunction();
	static final KeyData fnStringJ = new ConvertTypedFunction();
	static final KeyData fnStringK = new ConvertEndFunction();
}
