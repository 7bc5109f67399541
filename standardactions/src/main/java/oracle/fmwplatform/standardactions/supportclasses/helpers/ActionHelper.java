/*
 * Static helpers for actions. One writes a command line to the trace log, but only when finer
 * logging is enabled. The other turns a caught exception into an ActionResult by walking its cause
 * chain. The first cause that matches a known naming failure, or an exception whose simple class
 * name is NMConnectException or NMException, decides the status code.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

import java.util.List;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.util.Utility;

public class ActionHelper {

    /**
     * Logs the command line at trace level when finer logging is enabled.
     *
     * @param commands
     * @param logger
     */
    public static void printCommandLine(List<String> commands, ActionsLogger logger) {
        // The check keeps the join loop from running at all when finer logging is off.
        if (logger.isFinerEnabled()) {
            StringBuilder buffer = new StringBuilder();
            for (String parm : commands) {
                // Each argument is followed by one space, so the arguments a and b give "a b "
                // with a trailing space.
                buffer.append(parm).append(" ");
            }
            // The builder is passed as the only format parameter.
            logger.logTrace("Command -> ", new Object[]{buffer});
        }
    }

    /**
     * Determine, as best as possible, and meaningful ActionResult from a caught Exception
     * creates ActionResult from exception
     * @param exception
     * @return created ActionResult
     */
    public static ActionResult getActionResultFromException(Exception exception) {
        ActionResult result = new ActionResult();
        // A null exception yields a result from the no-argument constructor, with no status code
        // set here.
        if (exception == null) {
            return result;
        }
        // Only causes are inspected, never the top exception itself, so a top-level
        // AuthenticationException with no cause ends as plain FAILURE.
        Throwable cause = exception.getCause();
        while (cause != null) {
            // AuthenticationException is a subclass of NamingException, so this test must come
            // first or authentication errors would be reported as network failures.
            if (cause instanceof javax.naming.AuthenticationException) {
                result.setStatusCode(ActionStatusCode.FAILURE_SECURITY);
                result.setStatusDetail(Utility.formatException(cause));
                return result;
            }
            if (cause instanceof javax.naming.CommunicationException || 
                cause instanceof javax.naming.NamingException || 
                cause.getClass().getSimpleName().equals("NMConnectException") ) {
                result.setStatusCode(ActionStatusCode.FAILURE_NETWORK);
                result.setStatusDetail(Utility.formatException(cause));
                return result;
            }
            if (cause.getClass().getSimpleName().equals("NMException") &&
                cause.getMessage().contains("denied")) {
                result.setStatusCode(ActionStatusCode.FAILURE_SECURITY);
                result.setStatusDetail(Utility.formatException(cause));
                return result;
            }
            cause = cause.getCause();
        }
        // With no matching cause, the detail formats the original exception, not the deepest
        // cause.
        result.setStatusCode(ActionStatusCode.FAILURE);
        result.setStatusDetail(Utility.formatException(exception));
        return result;
    }

}
