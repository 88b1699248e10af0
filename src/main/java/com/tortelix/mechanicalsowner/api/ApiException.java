/*
 * Unchecked exception holding an int code and a message, which HttpSubscriber passes on to
 * onFailure.
 */
package com.tortelix.mechanicalsowner.api;

public class ApiException extends RuntimeException {

  public int code;
  public String message;

  public ApiException(int code, String message) {
    this.code = code;
    this.message = message;
  }

}
