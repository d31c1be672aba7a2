/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.caldemex.xlzg.pub.imp;

public interface ImpMarker {
}
