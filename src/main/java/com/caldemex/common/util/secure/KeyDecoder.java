package com.caldemex.common.util.secure;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Base64 decoder of key text (the standard alphabet, "-" and "_" also accepted; line breaks and
 * spaces skipped) built on {@link ChunkedStreamCodec}: each block is one 4-character atom giving up
 * to 3 bytes.
 */
public class KeyDecoder extends ChunkedStreamCodec {

    /** Characters handled per line chunk. */
    @Override
    public int getHeaderLength() {
        return 72;
    }

    /** Characters per atom. */
    @Override
    public int getBlockSize() {
        return 4;
    }

    /** The bytes the Base64 text stands for. */
    public byte[] decode(String text) throws IOException {
        return transformString(text);
    }

    @Override
    public void writeBlock(PushbackInputStream input, OutputStream output, int len) throws IOException {
        int[] values = new int[4];
        int count = 0;
        boolean padded = false;
        while (count < 4) {
            int c = input.read();
            if (c == -1) {
                break;
            }
            if (c == '\r' || c == '\n' || c == ' ' || c == '\t') {
                continue;
            }
            if (c == '=') {
                padded = true;
                continue;
            }
            if (padded) {
                throw new EXCEFormatException("Base64 data after padding");
            }
            int v = valueOf(c);
            if (v < 0) {
                throw new EXCEFormatException("Not a Base64 character: " + (char) c);
            }
            values[count++] = v;
        }
        if (count == 0) {
            throw new EXCEStreamExhausted();
        }
        if (count == 1) {
            throw new EXCEFormatException("Base64 atom too short");
        }
        output.write((values[0] << 2) | (values[1] >> 4));
        if (count >= 3) {
            output.write(((values[1] & 0x0f) << 4) | (values[2] >> 2));
        }
        if (count == 4) {
            output.write(((values[2] & 0x03) << 6) | values[3]);
        }
    }

    private static int valueOf(int c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        }
        if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        }
        if (c == '+' || c == '-') {
            return 62;
        }
        if (c == '/' || c == '_') {
            return 63;
        }
        return -1;
    }
}
