package com.welvarex.sdk.compress;

/**
 * Extra section of the liveness text payload ("extend_info"); it carries no fields and is sent
 * as an empty object.
 */
public class ExtendInfo {
}
