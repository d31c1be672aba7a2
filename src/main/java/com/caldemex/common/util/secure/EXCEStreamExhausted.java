package com.caldemex.common.util.secure;

import java.io.IOException;

/**
 * Signals that the input stream has no more data; ChunkedStreamCodec catches
 * it to leave its block loop and write the trailer.
 */
public class EXCEStreamExhausted extends IOException {
}
