/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.event;

/**
 * Posted on EventBus when the user accepts the card photo.
 */
public class ConfirmPictureEvent {
}
