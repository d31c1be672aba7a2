/*
 * Declares no members, so implementing it adds no behavior to a type.
 */
package com.caldemex.zhanyetong.common;

public interface CommonMarker {
}
