package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit's detected face (the on-device model does not run under the host): only
 * its type is used.
 */
public class Face {
}
