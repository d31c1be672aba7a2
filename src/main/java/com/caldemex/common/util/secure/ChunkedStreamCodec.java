package com.caldemex.common.util.secure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * The ChunkedStreamCodec class simplifies the creation of encoders or decoders
 * that deal with streams. This implimentation handles all of the tricky bits
 * about stream reading, except for the basic chunk level handling. Decendents
 * must implement methods to deal with this (and the comments here should guide
 * you in that direction).
 */
public abstract class ChunkedStreamCodec {
	/**
	 * This method returns the amount of data required to call the next block.
	 * By default, is just wraps a call to the getHeaderLength method.
	 */
	public int readTotalLength(PushbackInputStream input,
			OutputStream output) throws IOException {
		return getHeaderLength();
	}

	/**
	 * Reads the input block by block until the stream is exhausted, writing
	 * the header, the blocks and the trailer to the output.
	 */
	public void process(InputStream input, OutputStream output)
			throws IOException {
		PushbackInputStream sin = new PushbackInputStream(input);
		writeHeader(sin, output);
		try {
			for (;;) {
				int amt = readTotalLength(sin, output);
				// want to read as much as possible, but when EOF occurs, need
				// to read the rest.
				int bytesInChunk = 0;
				while ((getBlockSize() + bytesInChunk) < amt) {
					this.writeBlock(sin, output, getBlockSize());
					// the block size is queried once more after each full block
					getBlockSize();
					bytesInChunk += getBlockSize();
				}
				if ((getBlockSize() + bytesInChunk) == amt) {
					this.writeBlock(sin, output, getBlockSize());
					getBlockSize();
				} else {
					this.writeBlock(sin, output, amt - bytesInChunk);
				}
				finishBlock(sin, output);
			}
		} catch (EXCEStreamExhausted e) {
			// all done -- write out trailer, if any
			writeTrailer(sin, output);
		}
	}

	/**
	 * Runs the bytes of a string through process and returns the output
	 */
	public byte[] transformString(String stringData) throws IOException {
		byte[] byte_array = new byte[stringData.length()];
		stringData.getBytes(0, stringData.length(), byte_array, 0);
		InputStream input = new ByteArrayInputStream(byte_array);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		this.process(input, output);
		return output.toByteArray();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////

	public int readFully(InputStream in, byte b[], int off, int len)
			throws IOException {
		int i = 0;
		for (; i < len; i++) {
			int read = in.read();
			if (read == -1) {
				return (i == 0) ? -1 : i;
			} else {
				b[i + off] = (byte) read;
			}
		}
		return len;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * The following are abstract methods that need to be implemented to
	 * adequately describe the actual operations required for the chunks.
	 */

	/** length of data in the header */
	public abstract int getHeaderLength();

	/** blocksize */
	public abstract int getBlockSize();

	/** called before the first block */
	public void writeHeader(PushbackInputStream input, OutputStream output)
			throws IOException {
	}

	public abstract void writeBlock(PushbackInputStream input,
			OutputStream output, int len) throws IOException;

	/** called in the finalization stage */
	public void writeTrailer(PushbackInputStream input, OutputStream output)
			throws IOException {
	}

	public void finishBlock(PushbackInputStream input, OutputStream output)
			throws IOException {
	}

}
