/*
 * Turns PEM text holding an RSA private key into an RSACryptoServiceProvider. The stream overload
 * wraps the Java stream, and the file overload opens a FileStream; both pass it to
 * parsePrivateKey. parsePrivateKey strips the header and footer text, Base64-decodes the rest and
 * walks the DER bytes in a fixed order: the sequence header, the version, then eight integers
 * whose lengths come from readDerLength. An unexpected sequence header or version makes it return
 * null instead of throwing.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.hashing.RsaKeyParameters;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.FileHelper;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.InputStream;

/**
 * <p>Reads RSA private keys from PEM data.</p>
 *
 */
public class PemReader
{
	/**
	 * <p>Creates RSACryptoServiceProvider from PEM data.</p>
	 *
	 * @param stream The input PEM data.
	 * @return Private key.
	 */
	public static RSACryptoServiceProvider getPrivateKey(InputStream stream)
	{
		return parsePrivateKey(com.aspose.email.system.io.Stream.fromJava(stream));
	}

	/**
	 * <p>Creates RSACryptoServiceProvider from PEM data.</p>
	 *
	 * @param stream The input PEM data.
	 * @return Private key.
	 */
	static RSACryptoServiceProvider parsePrivateKey(Stream stream)
	{
		// A null or zero-length stream is rejected before any text is read.
		if (stream == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (stream.getLength() == 0)
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		StreamReader reader = new StreamReader(stream);
		String str = reader.readToEnd();
		String header = StringDecoder.decode(new byte[] {});
		String footer = StringDecoder.decode(new byte[] {});
		// Both markers are removed wherever they occur, then carriage returns, line feeds and
		// spaces are trimmed from both ends, leaving the Base64 body.
		String pem = StringFormatter.trim(StringFormatter.replace(StringFormatter.replace(str, header, ""), footer, ""), new char[] { '\r', '\n', ' ' });
		byte[] pkcs = Base64Encoder.decode(pem);
		int length;

		com.aspose.email.internal.io.BinaryReader reader2 = new com.aspose.email.internal.io.BinaryReader(new com.aspose.email.system.io.MemoryStream(pkcs));
		try
		{
			// sequence tag followed by a one- or two-byte length
			int token = reader2.readUInt16();
			// The header length bytes are skipped without checking them against the buffer size.
			if ((token & 0xffff) == 0x8130)
			{
				reader2.readByte();
			}
			else if ((token & 0xffff) == 0x8230)
			{
				reader2.readInt16();
			}
			else
			{
				// Any other header makes the method return null, and the finally block still
				// disposes the reader.
				return null;
			}
			// version integer, must be 0
			token = reader2.readUInt16();
			if ((token & 0xffff) != 0x0102)
			{
				return null;
			}
			byte version = reader2.readByte();
			// Only version zero is accepted; any other version returns null.
			if ((version & 0xff) != 0x00)
			{
				return null;
			}

			// The eight integers must be read in this exact order, since each one starts where the
			// previous readBytes stopped.
			length = readDerLength(reader2);
			byte[] modulus = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] publicExponent = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] privateExponent = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] prime1 = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] prime2 = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] exponent1 = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] exponent2 = reader2.readBytes(length);

			length = readDerLength(reader2);
			byte[] coefficient = reader2.readBytes(length);

			RSACryptoServiceProvider provider = new RSACryptoServiceProvider();
			RsaKeyParameters arrRKP = new RsaKeyParameters();

			arrRKP.modulus = modulus;
			arrRKP.publicExponent = publicExponent;
			arrRKP.privateExponent = privateExponent;
			arrRKP.prime1 = prime1;
			arrRKP.prime2 = prime2;
			arrRKP.exponent1 = exponent1;
			arrRKP.exponent2 = exponent2;
			arrRKP.coefficient = coefficient;
			// The collected byte arrays are converted to parameters and imported, so the returned
			// provider holds the private key.
			provider.importParameters(arrRKP.toParameters());
			return provider;
		}
		finally
		{
			reader2.dispose();
		}
	}

	/**
	 * <p>Creates RSACryptoServiceProvider from PEM file.</p>
	 *
	 * @param filename The input PEM file.
	 * @return Private key.
	 */
	public static RSACryptoServiceProvider getPrivateKey(String filename)
	{
		if (filename == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		// The file is checked before opening, so a missing path throws FileNotFoundException.
		if (!FileHelper.fileExists(filename))
		{
			throw new com.aspose.email.system.exceptions.FileNotFoundException(StringDecoder.decode(new byte[] {}));
		}

		FileStream f = new FileStream(filename, 3);
		try
		{
			// The stream is disposed in finally, even when parsing throws or returns null.
			return parsePrivateKey(f);
		}
		finally
		{
			f.dispose();
		}
	}

	private static int readDerLength(BinaryReader reader)
	{
		int count;

		byte token = reader.readByte();

		// A byte other than the integer tag returns length zero, and the caller then reads an
		// empty array.
		if ((token & (byte)0xff) != (byte)0x02)
		{
			return 0;
		}

		token = reader.readByte();

		if ((token & (byte)0xff) == (byte)0x81)
		{
			count = reader.readByte() & 0xff; // data size in next byte       
		}
		else if ((token & (byte)0xff) == (byte)0x82)
		{
			byte high = reader.readByte();
			byte low = reader.readByte();
			byte[] modint = new byte[] { low, high, (byte)0x00, (byte)0x00 };
			// The low byte goes first, so high 0x01 and low 0x00 give a length of 256.
			count = com.aspose.email.system.BitConverter.toInt32(modint, 0); // data size in next two bytes
		}
		else
		{
			// In the short form the byte is the length itself, so 0x03 means three content bytes.
			count = token & 0xff; // we already have the data size          
		}

		// skip leading zero bytes of the integer
		while ((reader.readByte() & (byte)0xff) == (byte)0x00)
		{
			// Each leading zero lowers the count, so a 129-byte modulus with one leading 0x00
			// yields 128.
			count = count - 1;
		}

		// The loop has already read the first non-zero byte, so seeking back one byte from the
		// current position leaves it for readBytes.
		reader.getBaseStream().seek(-1, 1); // step back over the first non-zero byte
		return count;
	}
}
