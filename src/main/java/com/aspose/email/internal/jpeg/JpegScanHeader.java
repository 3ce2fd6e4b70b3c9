/*
 * Holds one JPEG scan header and reads or writes its segment. readScanHeader reads the segment
 * after its marker, matches each component selector against the frame's components and stores the
 * byte after each selector as that component's horizontal factor; writeScanHeader emits marker,
 * length, component bytes and three trailing bytes taken from id, quantTableId and
 * samplingFactors. samplingFactors packs two 4-bit values, the high nibble read by
 * getHorizontalSampling and the low by getVerticalSampling.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;

public class JpegScanHeader
{
	public byte samplingFactors;
	public int[] componentIds;
	public byte quantTableId;
	public byte id;
	private int[] quantTable;
	private int dcTableId;
	private int acTableId;
	private int maxBlocks;

	/**
	 * Allocates componentIds of the given length, filled with zeros.
	 */
	public JpegScanHeader(byte spectrialScanStart, byte spectrialScanEnd, int successiveApproximation,
						  int bitLowOffset, int componentCount)
	{
		this(spectrialScanStart, spectrialScanEnd, successiveApproximation, bitLowOffset, new int[componentCount]);
	}

	/**
	 * spectrialScanStart goes into id, spectrialScanEnd into quantTableId, and the two ints into
	 * the high and low nibbles of samplingFactors.
	 */
	public JpegScanHeader(byte spectrialScanStart, byte spectrialScanEnd, int successiveApproximation,
						  int bitLowOffset, int[] components)
	{
		quantTable = new int[10];
		quantTableId = 0x3F;

		setHorizontalSampling(successiveApproximation);
		setVerticalSampling(bitLowOffset);
		id = spectrialScanStart;
		quantTableId = spectrialScanEnd;
		componentIds = components;
	}

	public JpegScanHeader()
	{
		quantTable = new int[10];
		quantTableId = 0x3F;
	}

	public int getHorizontalSampling()
	{
		// With samplingFactors 0x21 the high nibble gives 2.
		return TypeCast.castToInt32(Byte.valueOf(TypeCast.castToByte(Integer.valueOf(TypeCast.castToInt32(Byte.valueOf(samplingFactors),
				6) >> 4), 9)), 6);
	}

	public void setHorizontalSampling(int value)
	{
		// ORs value << 4 into the byte without clearing the old high nibble, so the result is
		// exact only on a zero high nibble such as the constructor's.
		samplingFactors = TypeCast.castToByte(Integer.valueOf(TypeCast.castToInt32(Byte.valueOf(samplingFactors), 6)
				| value << 4), 9);
	}

	public int getVerticalSampling()
	{
		return TypeCast.castToInt32(Byte.valueOf(TypeCast.castToByte(Integer.valueOf(TypeCast.castToInt32(Byte.valueOf(samplingFactors),
				6) & 0xF), 9)), 6);
	}

	public void setVerticalSampling(int value)
	{
		// Clears the low nibble and ORs value in; value is not masked, so it must stay within 0 to
		// 15 to leave the high nibble intact.
		samplingFactors = TypeCast.castToByte(Integer.valueOf(TypeCast.castToInt32(Byte.valueOf(samplingFactors), 6) & 0xF0
				| value), 9);
	}

	public int[] getQuantTable()
	{
		return quantTable;
	}

	public void setQuantTable(int[] value)
	{
		quantTable = value;
	}

	public int getDcTable()
	{
		return dcTableId;
	}

	public void setDcTable(int value)
	{
		dcTableId = value;
	}

	public int getAcTable()
	{
		return acTableId;
	}

	public void setAcTable(int value)
	{
		acTableId = value;
	}

	public int getMaxBlocks()
	{
		return maxBlocks;
	}

	public void setMaxBlocks(int value)
	{
		maxBlocks = value;
	}

	public static JpegScanHeader readScanHeader(JpegStreamReader dataReader, FrameHeader frameHeader)
	{
		JpegScanHeader scanHeader = new JpegScanHeader();
		int componentsInScan, componentSelector;
		int i;
		int j;
		int[] temp = new int[1];
		// Skips the two length bytes; the marker must already be consumed.
		dataReader.skipBytes(2);
		dataReader.readByte(temp);
		componentsInScan = temp[0];

		scanHeader.componentIds = new int[componentsInScan];

		for (i = 0; i < componentsInScan; i++)
		{
			dataReader.readByte(temp);
			componentSelector = temp[0];

			boolean found = false;
			int componentIndex = 0;

			for (int k = 0; k < frameHeader.getComponents().length; ++k)
			{
				// component ids are compared as unsigned bytes
				if ((frameHeader.getComponents()[k].getComponentId() & 0xFF) == componentSelector)
				{
					found = true;
					componentIndex = k;
					break;
				}
			}

			// A selector that names no frame component aborts the whole read.
			if (!found)
			{
				throw new ImageException(StringFormatter.EMPTY,
						new ImageFormatException("Corrupted Jpeg scan component id definition. Cannot load image."));
			}

			// Stores the selector as read, not the index of the matching component.
			scanHeader.componentIds[i] = componentSelector;
			dataReader.readByte(temp);
			j = temp[0];

			frameHeader.getComponents()[componentIndex].setHorizontalFactor((byte) (j & 0xFF));
		}
		dataReader.readByte(temp);
		int spectralEnd = temp[0];

		dataReader.readByte(temp);
		int spectrScanEnd = temp[0];

		dataReader.readByte(temp);
		int coef = temp[0];

		// The three trailing bytes land in id, quantTableId and samplingFactors, the same order
		// writeScanHeader emits them in.
		scanHeader.id = (byte) spectralEnd;
		scanHeader.quantTableId = (byte) spectrScanEnd;
		scanHeader.samplingFactors = (byte) coef;

		return scanHeader;
	}

	public static void writeScanHeader(ImageOutput dataWriter, FrameHeader frameHeader, JpegScanHeader header)
	{
		dataWriter.writeByte((byte) 0xFF);
		dataWriter.writeByte((byte) 0xDA);
		// 2 length bytes, 1 count byte, 2 bytes per component and 3 trailing bytes: three
		// components give 12.
		dataWriter.writeUInt16(6 + 2 * header.componentIds.length & 0xFFFF);
		dataWriter.writeByte((byte) header.componentIds.length);      //Specifies the number of image components in the scan.
		for (int i = 0; i < header.componentIds.length; i++)
		{
			// Here each componentIds entry is used as an index into the frame's component array.
			dataWriter.writeByte(frameHeader.getComponents()[header.componentIds[i]].getComponentId());

			// Vertical factor in the high nibble, horizontal in the low.
			dataWriter.writeByte((byte) (((frameHeader.getComponents()[header.componentIds[i]].getVerticalFactor() & 0xFF) << 4) +
					(frameHeader.getComponents()[header.componentIds[i]].getHorizontalFactor() & 0xFF)));
		}
		dataWriter.writeByte(header.id);
		dataWriter.writeByte(header.quantTableId);
		dataWriter.writeByte(header.samplingFactors);
	}
}
