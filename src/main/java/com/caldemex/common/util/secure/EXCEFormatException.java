/*
 * An IOException subtype that only carries a message string.
 */
package com.caldemex.common.util.secure;

import java.io.IOException;

public class EXCEFormatException extends IOException {
	public EXCEFormatException(String string) {
		super(string);
	}
}
