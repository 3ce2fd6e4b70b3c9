/*
 * Registers the EMF+ record kinds for EmfPlusRecordType as 58 constants, numbered one apart from
 * 0x4001 to 0x403A in the order the names are added. Every value has bit 0x4000 set and high byte
 * 0x40, so BitHelper.getSecondByte returns 0x40 for any of them. All of them fit in the signed
 * Short type the enum registers with, whose maximum is 0x7FFF.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

final class EmfPlusRecordTypeDefinition extends Enum.SimpleEnum
{
	EmfPlusRecordTypeDefinition(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		// The header kind takes the lowest value, 0x4001; no constant uses 0x4000 itself.
		super.addConstant("EmfPlusHeader", 0x4001);
		super.addConstant("EmfPlusEndOfFile", 0x4002);
		super.addConstant("EmfPlusComment", 0x4003);
		super.addConstant("EmfPlusGetDC", 0x4004);
		super.addConstant("EmfPlusMultiFormatStart", 0x4005);
		super.addConstant("EmfPlusMultiFormatSection", 0x4006);
		super.addConstant("EmfPlusMultiFormatEnd", 0x4007);
		super.addConstant("EmfPlusObject", 0x4008);
		super.addConstant("EmfPlusClear", 0x4009);
		// Where a shape has both a fill and a draw kind, the fill comes first and the draw is one
		// higher, e.g. FillRects 0x400A and DrawRects 0x400B, or FillPath 0x4014 and DrawPath
		// 0x4015.
		super.addConstant("EmfPlusFillRects", 0x400A);
		super.addConstant("EmfPlusDrawRects", 0x400B);
		super.addConstant("EmfPlusFillPolygon", 0x400C);
		super.addConstant("EmfPlusDrawLines", 0x400D);
		super.addConstant("EmfPlusFillEllipse", 0x400E);
		super.addConstant("EmfPlusDrawEllipse", 0x400F);
		super.addConstant("EmfPlusFillPie", 0x4010);
		super.addConstant("EmfPlusDrawPie", 0x4011);
		super.addConstant("EmfPlusDrawArc", 0x4012);
		super.addConstant("EmfPlusFillRegion", 0x4013);
		super.addConstant("EmfPlusFillPath", 0x4014);
		super.addConstant("EmfPlusDrawPath", 0x4015);
		super.addConstant("EmfPlusFillClosedCurve", 0x4016);
		super.addConstant("EmfPlusDrawClosedCurve", 0x4017);
		super.addConstant("EmfPlusDrawCurve", 0x4018);
		super.addConstant("EmfPlusDrawBeziers", 0x4019);
		super.addConstant("EmfPlusDrawImage", 0x401A);
		super.addConstant("EmfPlusDrawImagePoints", 0x401B);
		super.addConstant("EmfPlusDrawString", 0x401C);
		super.addConstant("EmfPlusSetRenderingOrigin", 0x401D);
		super.addConstant("EmfPlusSetAntiAliasMode", 0x401E);
		super.addConstant("EmfPlusSetTextRenderingHint", 0x401F);
		super.addConstant("EmfPlusSetTextContrast", 0x4020);
		super.addConstant("EmfPlusSetInterpolationMode", 0x4021);
		super.addConstant("EmfPlusSetPixelOffsetMode", 0x4022);
		super.addConstant("EmfPlusSetCompositingMode", 0x4023);
		super.addConstant("EmfPlusSetCompositingQuality", 0x4024);
		// Save 0x4025 and Restore 0x4026 sit directly before the three container kinds 0x4027 to
		// 0x4029.
		super.addConstant("EmfPlusSave", 0x4025);
		super.addConstant("EmfPlusRestore", 0x4026);
		super.addConstant("EmfPlusBeginContainer", 0x4027);
		super.addConstant("EmfPlusBeginContainerNoParams", 0x4028);
		super.addConstant("EmfPlusEndContainer", 0x4029);
		// The seven world and page transform kinds run from 0x402A to 0x4030, followed at once by
		// the five clip kinds 0x4031 to 0x4035.
		super.addConstant("EmfPlusSetWorldTransform", 0x402A);
		super.addConstant("EmfPlusResetWorldTransform", 0x402B);
		super.addConstant("EmfPlusMultiplyWorldTransform", 0x402C);
		super.addConstant("EmfPlusTranslateWorldTransform", 0x402D);
		super.addConstant("EmfPlusScaleWorldTransform", 0x402E);
		super.addConstant("EmfPlusRotateWorldTransform", 0x402F);
		super.addConstant("EmfPlusSetPageTransform", 0x4030);
		super.addConstant("EmfPlusResetClip", 0x4031);
		super.addConstant("EmfPlusSetClipRect", 0x4032);
		super.addConstant("EmfPlusSetClipPath", 0x4033);
		super.addConstant("EmfPlusSetClipRegion", 0x4034);
		super.addConstant("EmfPlusOffsetClip", 0x4035);
		super.addConstant("EmfPlusDrawDriverString", 0x4036);
		super.addConstant("EmfPlusStrokeFillPath", 0x4037);
		super.addConstant("EmfPlusSerializableObject", 0x4038);
		super.addConstant("EmfPlusSetTSGraphics", 0x4039);
		// 0x403A - 0x4001 = 0x39 = 57 steps, which together with the first value gives the 58
		// constants.
		super.addConstant("EmfPlusSetTSClip", 0x403A);
	}
}
