package oracle.fmwplatform.actionframework.api.v2.rest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.envspec.builder.jackson.JacksonIOUtils;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * Runs an action on a remote host through the agent servlet listening at an https base URL
 * (https://host:port): POSTs an InvokeActionReq to AGENT_PATH + actionName and returns the
 * ActionResult of the InvokeActionResp that the agent replies with.
 */
public class RestActionInvoker {

  /** Where the agent's web application maps its servlet (see the agent's web.xml). */
  public static final String AGENT_PATH = "/lcmagent/actions/";

  /**
   * Created lazily under the class lock in getObjectMapper. It is shared by every invoker and by
   * the agent side.
   */
  private static ObjectMapper objectMapper;

  private final String baseUrl;
  private final SSLSocketFactory socketFactory;

//-------------------- RestActionInvoker() --------------------------
/**
 * Creates an invoker for the agent at the given base URL; the server certificate is checked
 * against the default trust store (javax.net.ssl.trustStore, else the JDK's).
 *
 * @param url https base URL of the agent, e.g. https://host:port
 * @throws KeyStoreException if the trust store cannot be used
 */
public RestActionInvoker(String url) throws KeyStoreException {
  baseUrl = url;
  try {
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    // A null KeyStore makes the factory use the default trust store.
    tmf.init((KeyStore) null);
    SSLContext context = SSLContext.getInstance("TLS");
    // No key managers are given, so no client certificate is presented. A null SecureRandom
    // selects the default source.
    context.init(null, tmf.getTrustManagers(), null);
    socketFactory = context.getSocketFactory();
  } catch (KeyStoreException e) {
    // KeyStoreException passes through unchanged. Only the other security exceptions are wrapped
    // below, so callers catch a single type.
    throw e;
  } catch (GeneralSecurityException e) {
    throw new KeyStoreException(e);
  }
}

//--------------------------- runAction() --------------------------
/**
 * Runs the action on the agent's host.
 *
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home on the agent's host; null for the agent's own.
 * @return ActionResult returned by the agent.
 * @throws ActionInvocationException if the agent cannot be reached or its reply read.
 */
public ActionResult runAction(String actionName, EnvironmentModel envModel, List<ModelTarget> targets,
    Properties extra, String oracleHome) throws ActionInvocationException {
  return runAction(actionName, envModel, targets, extra, oracleHome, null);
}

//--------------------------- runAction() --------------------------
/**
 * Runs the action of the given ActionType on the agent's host.
 *
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home on the agent's host; null for the agent's own.
 * @param actionType describes the action type.
 * @return ActionResult returned by the agent.
 * @throws ActionInvocationException if the agent cannot be reached or its reply read.
 */
public ActionResult runAction(String actionName, EnvironmentModel envModel, List<ModelTarget> targets,
    Properties extra, String oracleHome, ActionType actionType) throws ActionInvocationException {
  ObjectMapper mapper = getObjectMapper();
  try {
    // The model is embedded as a JSON string, not as a nested object. The agent parses it back
    // with readValue on that string.
    InvokeActionReq request = new InvokeActionReq(mapper.writeValueAsString(envModel), targets, extra, oracleHome);
    request.setActionType(actionType);
    // No resolved references are sent: the agent resolves them in its own Oracle home.
    request.setResourceReferences(mapper.writeValueAsString(null));
    HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + AGENT_PATH + actionName).openConnection();
    // Only an https connection gets the trust-store-based factory. A plain http base URL is opened
    // without TLS.
    if (conn instanceof HttpsURLConnection) {
      ((HttpsURLConnection) conn).setSSLSocketFactory(socketFactory);
    }
    conn.setRequestMethod("POST");
    conn.setRequestProperty("Content-Type", "application/json");
    conn.setDoOutput(true);
    // The request body is closed before the reply is read. This completes the POST before
    // getInputStream is called.
    try (OutputStream out = conn.getOutputStream()) {
      mapper.writeValue(out, request);
    }
    // getInputStream() throws for an error status, so only a reply of the agent is read here.
    try (InputStream in = conn.getInputStream()) {
      // The reply's status detail is not checked here. An agent-side failure comes back as a
      // normal ActionResult, not as an exception.
      return mapper.readValue(in, InvokeActionResp.class).getActionResult();
    }
  } catch (IOException e) {
    // Connection, HTTP status and JSON errors all arrive here as IOException and are wrapped in
    // ActionInvocationException.
    throw new ActionInvocationException(e);
  }
}

//--------------------------- getObjectMapper() --------------------------
/**
 * The JSON mapper shared by the agent's messages (InvokeActionReq, InvokeActionResp,
 * ListActionsResp) and the models they carry: the environment specification's JSON mapper. Null
 * properties are left out, since a null ActionResult target carries no type id to read it back by;
 * a resource reference map key is written as "class|name|version".
 *
 * @return the shared ObjectMapper
 */
public static synchronized ObjectMapper getObjectMapper() {
  // The method is synchronized, so concurrent first calls still build exactly one mapper.
  if (objectMapper == null) {
    SimpleModule refKeys = new SimpleModule("ResourceReferenceKeys");
    refKeys.addKeySerializer(ResourceReference.class, new JsonSerializer<ResourceReference>() {
      @Override
      public void serialize(ResourceReference ref, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // A null version is written as an empty field. For example, class a.B, name x and no
        // version give the key "a.B|x|".
        String version = ref.getVersion() == null ? "" : ref.getVersion();
        gen.writeFieldName(ref.getClassType().getName() + "|" + ref.getName() + "|" + version);
      }
    });
    refKeys.addKeyDeserializer(ResourceReference.class, new KeyDeserializer() {
      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public Object deserializeKey(String key, DeserializationContext ctxt) throws IOException {
        // With a limit of 3, only the first two bars split the key. A name containing '|' would
        // move the rest into the version. "a.B|x|" splits into a.B, x and an empty string.
        String[] parts = key.split("\\|", 3);
        ResourceReference ref = new ResourceReference();
        try {
          // Class.forName(String) resolves the class with this class's own loader. A class visible
          // only to another loader is reported as a weird key.
          ref.setClassType(Class.forName(parts[0]));
        } catch (ClassNotFoundException e) {
          // This hands the key to Jackson's problem handlers. With none registered, Jackson
          // throws, and the whole map fails to deserialize.
          return ctxt.handleWeirdKey(ResourceReference.class, key, "not class|name|version");
        }
        ref.setName(parts.length > 1 ? parts[1] : null);
        // An empty version reads back as null, so a null version survives the round trip.
        ref.setVersion(parts.length > 2 && !parts[2].isEmpty() ? parts[2] : null);
        return ref;
      }
    });
    // Inclusion and key handling are set on the mapper that getJsonMapper returns. The result is
    // then cached for all later calls.
    objectMapper = JacksonIOUtils.getJsonMapper()
        .setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL)
        .registerModule(refKeys);
  }
  return objectMapper;
}
}
