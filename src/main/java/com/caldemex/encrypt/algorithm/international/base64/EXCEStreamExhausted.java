/*
 * An IOException subtype with no message, fields or members of its own.
 */
package com.caldemex.encrypt.algorithm.international.base64;

public class EXCEStreamExhausted extends java.io.IOException
{

}
