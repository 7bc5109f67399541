/*
 * Stand-in for the error that the WLST host's commands raise. Not the real host: wlstModule.py
 * raises it for bad input (no such path, no domain read, refused connection, ...), so the embedded
 * interpreter hands it on to Java as the cause of a PyGenericErrorException.
 */
package weblogic.management.scripting.utils;

public class WLSTException extends Exception {
  private static final long serialVersionUID = 1L;

  public WLSTException(String message) {
    super(message);
  }
}
