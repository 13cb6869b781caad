package com.google.firebase.encoders;

/** Stand-in for firebase-encoders' EncodingException. */
public final class EncodingException extends RuntimeException {
}
