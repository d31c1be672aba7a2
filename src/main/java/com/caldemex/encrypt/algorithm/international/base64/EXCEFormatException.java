/*
 * An IOException subtype that carries only a caller-supplied message.
 */
package com.caldemex.encrypt.algorithm.international.base64;

import java.io.IOException;

public class EXCEFormatException extends IOException
{

  public EXCEFormatException(String message)
  {
    super(message);
  }

}
