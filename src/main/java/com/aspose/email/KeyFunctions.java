/*
 * Holds five shared KeyHandler instances created when the class loads; four forward to
 * RtfFormulaReader conversions and one forwards to UnitValueReader.read.
 */
package com.aspose.email;

class KeyFunctions
{
	static final KeyHandler fnKeyA = new KeyConvertTrimmedFunction();
	static final KeyHandler fnKeyB = new KeyConvertWithTypeFunction();
	static final KeyHandler fnKeyC = new KeyConvertCommaFunction();
	static final KeyHandler fnKeyD = new KeyConvertLowerFunction();
	static final KeyHandler fnKeyE = new KeyReadFunction();
}
