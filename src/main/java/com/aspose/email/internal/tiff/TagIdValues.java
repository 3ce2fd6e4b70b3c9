/*
 * Maps each TagId name to its numeric tag code after passing the type and underlying type on to
 * SimpleEnum. There are 89 constants, from SubFileType at 254 to IccProfile at 34675.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class TagIdValues extends SimpleEnum
{
	TagIdValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		// Codes rise but with gaps, for example FillOrder at 266 is followed by DocumentName at
		// 269, so a tag cannot be found by offsetting from the first code.
		addConstant("SubFileType", 254L);
		addConstant("OsubfileType", 255L);
		addConstant("ImageWidth", 256L);
		addConstant("ImageLength", 257L);
		addConstant("BitsPerSample", 258L);
		addConstant("Compression", 259L);
		addConstant("Photometric", 262L);
		addConstant("Thresholding", 263L);
		addConstant("CellWidth", 264L);
		addConstant("CellLength", 265L);
		addConstant("FillOrder", 266L);
		addConstant("DocumentName", 269L);
		addConstant("ImageDescription", 270L);
		addConstant("Make", 271L);
		addConstant("Model", 272L);
		addConstant("StripOffsets", 273L);
		addConstant("Orientation", 274L);
		addConstant("SamplesPerPixel", 277L);
		addConstant("RowsPerStrip", 278L);
		addConstant("StripByteCounts", 279L);
		addConstant("MinSampleValue", 280L);
		addConstant("MaxSampleValue", 281L);
		addConstant("Xresolution", 282L);
		addConstant("Yresolution", 283L);
		addConstant("PlanarConfig", 284L);
		addConstant("PageName", 285L);
		addConstant("Xposition", 286L);
		addConstant("Yposition", 287L);
		addConstant("FreeOffsets", 288L);
		addConstant("FreeByteCounts", 289L);
		addConstant("GrayResponseUnit", 290L);
		addConstant("GrayResponseCurve", 291L);
		addConstant("T4Options", 292L);
		addConstant("T6Options", 293L);
		addConstant("ResolutionUnit", 296L);
		addConstant("PageNumber", 297L);
		addConstant("ColorResponseUnit", 300L);
		addConstant("TransferFunction", 301L);
		addConstant("Software", 305L);
		addConstant("DateTime", 306L);
		addConstant("Artist", 315L);
		addConstant("HostComputer", 316L);
		addConstant("Predictor", 317L);
		addConstant("WhitePoint", 318L);
		addConstant("PrimaryChromaticities", 319L);
		addConstant("ColorMap", 320L);
		addConstant("HalftoneHints", 321L);
		// The tile codes form a block of four consecutive values, 322 to 325: width, length,
		// offsets, byte counts.
		addConstant("TileWidth", 322L);
		addConstant("TileLength", 323L);
		addConstant("TileOffsets", 324L);
		addConstant("TileByteCounts", 325L);
		addConstant("BadFaxLines", 326L);
		addConstant("CleanFaxData", 327L);
		addConstant("ConsecutiveBadFaxLines", 328L);
		addConstant("SubIfd", 330L);
		addConstant("InkSet", 332L);
		addConstant("InkNames", 333L);
		addConstant("NumberOfInks", 334L);
		addConstant("DotRange", 336L);
		addConstant("TargetPrinter", 337L);
		addConstant("ExtraSamples", 338L);
		addConstant("SampleFormat", 339L);
		addConstant("SminSampleValue", 340L);
		addConstant("SmaxSampleValue", 341L);
		addConstant("TransferRange", 342L);
		addConstant("ClipPath", 343L);
		addConstant("Xclippathunits", 344L);
		addConstant("Yclippathunits", 345L);
		addConstant("Indexed", 346L);
		addConstant("JpegTables", 347L);
		addConstant("OpiProxy", 351L);
		// The Jpeg-prefixed codes start at 512 and skip 516, going from JpegRestartInterval at 515
		// to JpegLosslessPredictors at 517.
		addConstant("JpegProc", 512L);
		addConstant("JpegInerchangeFormat", 513L);
		addConstant("JpegInterchangeFormatLength", 514L);
		addConstant("JpegRestartInterval", 515L);
		addConstant("JpegLosslessPredictors", 517L);
		addConstant("JpegPointTransform", 518L);
		addConstant("JpegQTables", 519L);
		addConstant("JpegDCtables", 520L);
		addConstant("JpegACtables", 521L);
		// The Ycbcr codes and ReferenceBlackWhite fill 529 through 532 with no gaps.
		addConstant("YcbcrCoefficients", 529L);
		addConstant("YcbcrSubSampling", 530L);
		addConstant("YcbcrPositioning", 531L);
		addConstant("ReferenceBlackWhite", 532L);
		// From here the codes leave the 200s to 500s range: XmlPacket is 700, and each of the last
		// four is above 32767 but still fits the Integer underlying type.
		addConstant("XmlPacket", 700L);
		addConstant("OpiImageid", 32781L);
		addConstant("Refpts", 32953L);
		addConstant("Copyright", 33432L);
		addConstant("IccProfile", 34675L);
	}
}
