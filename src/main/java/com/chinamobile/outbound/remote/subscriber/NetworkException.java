/*
 * Exception that carries a server result code beside its message; JsonSubscriber.onError checks
 * that code for "1009" to force a logout.
 */
package com.chinamobile.outbound.remote.subscriber;

public class NetworkException extends Exception {

  private final String mMessage;

  private final String mCode;

  public NetworkException(String code, String message) {
    super(message);
    mMessage = message;
    mCode = code;
  }

  public String getCode() {
    return mCode;
  }

  @Override
  public String getMessage() {
    return mMessage;
  }
}
