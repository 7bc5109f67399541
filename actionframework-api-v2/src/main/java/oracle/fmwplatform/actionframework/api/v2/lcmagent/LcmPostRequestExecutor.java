/*
 * Runs one named action for a remote caller. It reads a JSON InvokeActionReq from the input
 * stream, rebuilds the resource references and the environment model with Jackson, runs the action
 * from the local action factory and writes an InvokeActionResp back. The action name is not read
 * from the request body; it comes from the third program argument. A missing body, name or Oracle
 * home produces a FAILURE result instead of an exception. Any exception during processing also
 * becomes a FAILURE result, whose detail prefers a PyAttributeErrorException found in the cause
 * chain.
 */
package oracle.fmwplatform.actionframework.api.v2.lcmagent;

import com.fasterxml.jackson.core.io.JsonEOFException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.actionframework.api.v2.rest.InvokeActionReq;
import oracle.fmwplatform.actionframework.api.v2.rest.InvokeActionResp;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.wlst.PyAttributeErrorException;

/**
 *
 * Executor for processing POST REST requests: reads an action invocation request
 * and runs the named action locally.
 */
public class LcmPostRequestExecutor extends LcmRestRequestExecutor {
    /**
     * Name of the action to run, set only through setActionName from main; an empty name is
     * answered with the 03110 failure.
     */
    private String actionName;

    /**
     * Expects the host as args[0], the port as args[1] and the action name as args[2]. The
     * superclass constructor runs before the name is set, and the socket is closed when
     * invokeAction returns.
     */
    public static void main(String[] args) throws IOException {
      logger.entering();
        try (Socket socket = new Socket(InetAddress.getByName(args[0]), Integer.parseInt(args[1]))) {
            LcmPostRequestExecutor act = new LcmPostRequestExecutor();
            act.setActionName(args[2]);
            act.invokeAction(socket.getInputStream(), socket.getOutputStream());
        } catch (IOException ex) {
            logger.throwing(ex);
            throw ex;
        }
      logger.exiting();
    }

    @Override
    public void invokeAction(InputStream in, OutputStream out) throws IOException {
      logger.entering();
        // This PrintWriter has no automatic flushing, so the finally block flushes and closes it
        // to make sure the response reaches the socket.
        PrintWriter socWriter = new PrintWriter(out);
        BufferedReader requestReader = new BufferedReader(new InputStreamReader(in));
        try {
          StringBuilder buff = new StringBuilder();
          // Reads in chunks of 4096 chars. For example, a 10000-char request takes at least three
          // reads, all appended to buff before parsing.
          char c[] = new char[4096];
          int count = 0;
          // Reads until the reader reports it is not ready and the text read so far is not a
          // truncated JSON value, so a request that arrives in separate pieces is read whole.
          while (( count = requestReader.read(c)) > 0 ) {
            buff.append(c, 0, count);
            // Example: if the text read so far is {"a":1 and nothing more is ready,
            // isTruncatedJson returns true and the loop blocks in the next read. Once {"a":1} is
            // complete and nothing more is ready, the loop stops. A read result of -1 at end of
            // stream also ends the loop.
            if ( !requestReader.ready() && !isTruncatedJson(buff.toString()) ) {
              //
              // nothing to read yet
              //
              break;
            }
          }

          ObjectMapper mapper = RestActionInvoker.getObjectMapper();
          // An empty name takes precedence: it gets the 03110 message even when the body is also
          // empty. Only a named action with no body gets 03109.
          if (buff.length() == 0 || actionName.isEmpty()) {
            ActionResult result = new ActionResult(ActionStatusCode.FAILURE,
                ActionLoggingResourceBundle.get(actionName.isEmpty()
                ? "FMWPLATFRM-03110" : "FMWPLATFRM-03109"));
            InvokeActionResp actionResp = new InvokeActionResp(result);

            mapper.writeValue(socWriter,actionResp);
            return;
          }
          //
          // Deserialize InvokeActionReq object
          //
          InvokeActionReq actionReq = mapper.readValue(buff.toString(), InvokeActionReq.class);
          String oracleHome = actionReq.getOracleHome();
          // A missing Oracle home in the request falls back to the actions.root directory captured
          // by the constructor. An empty string from the request is not replaced and fails the
          // next check.
          if (oracleHome == null) {
            oracleHome = defaultActionRoot;
          }
          // If neither the request nor actions.root gives a non-empty home, the caller gets the
          // 03113 failure and no action is looked up.
          if (oracleHome == null || oracleHome.isEmpty()) {
            ActionResult result = new ActionResult(ActionStatusCode.FAILURE,
                ActionLoggingResourceBundle.get("FMWPLATFRM-03113"));
            InvokeActionResp actionResp = new InvokeActionResp(result);

            mapper.writeValue(socWriter,actionResp);
            return;
          }

          // Although seems useless, but this step set environment context for Jackson for deserialization
          EnvironmentModelFileLocator locator = new EnvironmentModelFileLocator(oracleHome, null);
          // The locator is registered with Jackson under the injectable key envModelLocator, so
          // any deserializer that asks for that key can resolve files under oracleHome.
          Map<String, Object>  ctxAttrs = new HashMap<>();
          ctxAttrs.put("envModelLocator", locator);
          addContextAttributes(mapper, ctxAttrs);

          Map<ResourceReference, Versioned> refs;
          //
          // Deserialize Resource Reference
          //
          JavaType refMapType = mapper.getTypeFactory().constructMapType(HashMap.class, ResourceReference.class, Versioned.class);
          // Resource references are read as a HashMap from ResourceReference to Versioned, while
          // the locator without references is still injected.
          refs = mapper.readValue(actionReq.getResourceReferences(), refMapType);
          //
          // Create EnvironmentModel object (supply it to Actions as part of ActionContext)
          //
          if (refs != null) {
            // The locator is rebuilt with the references and injected again before the model is
            // read, so the model's deserialization sees them. Because addContextAttributes
            // replaces the whole injectable set, the same map is passed again with the updated
            // key.
            locator = new EnvironmentModelFileLocator(oracleHome, refs);
            ctxAttrs.put("envModelLocator", locator);
            addContextAttributes(mapper, ctxAttrs);
          }
          EnvironmentModel model = mapper.readValue(actionReq.getEnvironmentModel(), EnvironmentModel.class);
          //
          // Invoke Action 
          //
          // Obtain an Action factory (this is a local ActionFactory)
          //
          ActionFactory actionFactory = DefaultActionFactoryLocator.locateActionFactory();
          //
          // Get extra parameters
          //
          Properties extra = actionReq.getExtra();
          //
          // ActionType
          //
          ActionType actionType = actionReq.getActionType();
          //
          // Get Action from local handler
          //
          Action action = actionFactory.getAction(actionName, oracleHome, actionType);
          // The action receives the rebuilt model, the request's targets and its extra properties.
          // Its ActionResult, success or failure, is wrapped unchanged in the response.
          ActionResult result = action.run(model, actionReq.getTargets(), extra);
          InvokeActionResp actionResp = new InvokeActionResp(result);

          mapper.writeValue(socWriter,actionResp);
        } catch (Exception e) {
          logger.log(Level.SEVERE, Utility.formatException(e), e);
          // Walks the cause chain to the first PyAttributeErrorException. Example: if a wrapper
          // exception is caused by a PyAttributeErrorException, the Python error's text is
          // reported. If none is found, the loop ends with null and the original exception is
          // reported.
          Exception pyException = e;
          while ( pyException != null) {
            if ((pyException instanceof PyAttributeErrorException) == false) {
              // keep looking
              pyException = (Exception) pyException.getCause();
              continue;
            }
            break;
          }
          // pyException is either null or some python exceptions
          if (pyException != null)
            e = pyException;
          ActionResult result = new ActionResult();
          result.setStatusCode(ActionStatusCode.FAILURE);
          result.setStatusDetail(Utility.formatException(e));
          InvokeActionResp actionResp = new InvokeActionResp(result);
          RestActionInvoker.getObjectMapper().writeValue(socWriter, actionResp);
        } finally {
          // This also runs after the early FAILURE returns above. Closing the writer and the
          // reader closes the socket streams they wrap.
          socWriter.flush();
          socWriter.close();
          requestReader.close();
        }
      logger.exiting();
    }

    private void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Returns true only when Jackson reaches end of input inside a value, as with {"x":[1,2.
     * Complete JSON, or text that is malformed in any other way, returns false, so the read loop
     * stops instead of waiting for more.
     */
    private static boolean isTruncatedJson(String text) {
        try {
            RestActionInvoker.getObjectMapper().readTree(text);
            return false;
        } catch (JsonEOFException e) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
