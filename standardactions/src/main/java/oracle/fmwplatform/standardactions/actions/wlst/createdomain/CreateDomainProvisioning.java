package oracle.fmwplatform.standardactions.actions.wlst.createdomain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Child-process entry point: reads a JSON request from stdin, runs update-domain, and sends the
 * JSON result to a local socket.
 */
public class CreateDomainProvisioning {
    private static PlatformLogger logger =
            PlatformLoggerFactory.getComponentLogger(CreateDomainProvisioning.class.getName(),
                                                     ProvisioningResourceBundle.class.getName());

    /**
     * Takes in a ProvisioningInfo object Json String on System.in. This is read in
     * and processed into a ProvisioningInfo object. Then the rest of the info is extracted from the ProvisioningInfo
     * so that the update-domain action can be run on the domain. A json string representing the ActionResult
     * of that action is sent to the local port specified in the ProvisioningInfo object.
     */
    public static void main(String[] args) {
        StringBuilder buf = new StringBuilder();
        ByteArrayOutputStream bytesIn = new ByteArrayOutputStream();
        byte[] inBuf = new byte[1024];
        int len;
        Socket sock = null;
        PrintStream out = null;

        try {
            // Reads until end of stream (read returns -1); a zero-length read would also end the
            // loop.
            len = System.in.read(inBuf);
            while (len > 0) {
                // Only the first len bytes are kept, because the buffer still holds bytes from
                // earlier reads.
                bytesIn.write(inBuf, 0, len);
                len = System.in.read(inBuf);
            }
            buf.append(bytesIn.toString("UTF-8"));

            // Empty input is logged and the process returns with nothing written, since no port is
            // known yet.
            if (buf.length() == 0) {
                String msg = ProvisioningResourceBundle.get("FMWPROV-12271");
                logger.severe(msg);
                return;
            }

            String actionReq = buf.toString();
            // Log the system classpath entries (the system class loader is no URLClassLoader
            // since Java 9, so they are read from java.class.path)
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                logger.info(entry);
            }

            // Unmarshall and decode requested action
            ObjectMapper mapper = RestActionInvoker.getObjectMapper();
            ProvisioningInfo info = mapper.readValue(actionReq, ProvisioningInfo.class);
            //Connect back to the caller on the communication port
            sock = new Socket("127.0.0.1", info.getCommPort());
            out = new PrintStream(sock.getOutputStream());

            String oracleHome = info.getOracleHome();
            logger.trace("read info.getOracleHome(): " + oracleHome);
            logger.trace("read info.getModel(): " + info.getModel());
            logger.trace("read info.getResourceRefs(): " + info.getResourceRefs());

            //Before we can do a mapper.readValue on the env model we have to add the envModelLocator
            //as an InjectableValue.
            EnvironmentModelFileLocator locator = new EnvironmentModelFileLocator(oracleHome, null);
            Map<String, Object> ctxAttrs = new HashMap<String, Object>();
            ctxAttrs.put("envModelLocator", locator);
            // The locator must be injected before any value that needs envModelLocator is
            // deserialized.
            addContextAttributes(mapper, ctxAttrs);

            //Unmarshall the resource references, if any.
            JavaType refMapType =
                    mapper.getTypeFactory().constructMapType(HashMap.class, ResourceReference.class, Versioned.class);
            Map<ResourceReference, Versioned> refs = mapper.readValue(info.getResourceRefs(), refMapType);
            //If refs are present, they must be added to the injectable values for deserialization
            if (refs != null) {
                // When references are present, the locator is rebuilt with them and re-registered,
                // so the model read below uses the ref-aware locator.
                locator = new EnvironmentModelFileLocator(oracleHome, refs);
                ctxAttrs.put("envModelLocator", locator);
                addContextAttributes(mapper, ctxAttrs);
            }

            // The model is read only after the final locator is injected; reading it earlier would
            // bind the locator without refs.
            EnvironmentModel model = mapper.readValue(info.getModel(), EnvironmentModel.class);
            List<ModelTarget> targets =
                    Collections.singletonList(ModelTargetFactory.createDomainTarget(info.getDomainName()));
            Properties extra = mapper.readValue(info.getDomainExtras(), Properties.class);
            ActionFactory factory = DefaultActionFactoryLocator.locateActionFactory();
            List<String> searchPaths = info.getSearchPaths();
            if (searchPaths != null) {
                for (String path : searchPaths) {
                    factory.addActionSearchPath(new File(path));
                }
            }

            // The action run is always update-domain, whatever the request holds.
            Action action = factory.getAction("update-domain", oracleHome);

            ActionResult result = action.run(model, targets, extra);

            writeResult(result, out);

        } catch (Exception e) {
            // Failures before the socket opened leave out null; writeResult then skips the write
            // and the error is only logged.
            try {
                logger.severe(Utility.formatException(e), e);
                writeResult(new ActionResult(ActionStatusCode.FAILURE, Utility.formatException(e)), out);
            } catch (JsonProcessingException e1) {
                logger.severe(Utility.formatException(e1), e1);
            }
        } finally {
            // out or sock may still be null here; the resulting exceptions are swallowed so that
            // both closes are attempted.
            try {
                out.close();
            } catch (Exception ex) {
            }
            try {
                sock.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * A new injectable set replaces the previous one wholesale, so ctxAttrs must hold every
     * attribute that is needed.
     */
    private static void addContextAttributes(ObjectMapper mapper, Map<String, Object> ctxAttrs) {
        if (ctxAttrs != null) {
            InjectableValues.Std injectableValues = new InjectableValues.Std();
            for (String key : ctxAttrs.keySet()) {
                injectableValues.addValue(key, ctxAttrs.get(key));
            }
            mapper.setInjectableValues(injectableValues);
        }
    }

    private static void writeResult(ActionResult result, PrintStream out) throws JsonProcessingException {
        // With no open stream the result is silently dropped.
        if (out != null) {
            // The same mapper configuration is used for the result as for the request, so the
            // caller can read it back; one line is one result.
            String strResult = RestActionInvoker.getObjectMapper().writeValueAsString(result);
            out.println(strResult);
        }
    }
}
