/*
 * Shared fixtures for the agent integration tests: the echo action's name, plus a home and an
 * agent URL read from system properties. They also provide a minimal request made of a model with
 * one host, a target for that host and a message property. echoRequest serializes these with
 * RestActionInvoker's own ObjectMapper, so the JSON has the shape the invoker sends. send and
 * readAll perform a raw HTTP exchange with the agent.
 */
package oracle.fmwplatform.actionframework.lcmagent.v2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.rest.InvokeActionReq;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.Topology;

/** What the agent's integration tests share: the container's URL and the echo action's request. */
final class AgentITSupport {
    static final String ECHO = "lcmagent-echo";
    static final String HOME = System.getProperty("standin.home");
    /**
     * Built once when the class loads; if lcmagent.port is unset, the URL ends in "null".
     */
    static final String BASE_URL = "https://localhost:" + System.getProperty("lcmagent.port");

    private AgentITSupport() {
    }

    static EnvironmentModel model() {
        // The host id set here must equal the id that targets() names, so the target can be found
        // in the model.
        EnvironmentModel model = EnvironmentModel.createEnvironmentModel(new Topology(), new Credentials());
        model.getTopology().addHost(new Host().setId("agent-host"));
        return model;
    }

    static List<ModelTarget> targets() {
        // Returns an immutable list with a single element.
        return Collections.singletonList(ModelTargetFactory.createHostTarget("agent-host"));
    }

    static Properties extra() {
        Properties extra = new Properties();
        // EchoAction replies with "echo " followed by this value, which the tests look for.
        extra.setProperty("message", "hello");
        return extra;
    }

    /** The body RestActionInvoker posts for the echo action. */
    static String echoRequest() throws IOException {
        // The model is first serialized to a JSON string and passed in as a string, so the request
        // JSON carries the model JSON nested inside it.
        InvokeActionReq req = new InvokeActionReq(RestActionInvoker.getObjectMapper().writeValueAsString(model()),
            targets(), extra(), null);
        // The resource references are the four-letter text "null", not a Java null.
        req.setResourceReferences("null");
        return RestActionInvoker.getObjectMapper().writeValueAsString(req);
    }

    /** Sends a request to the agent in its container and returns the status and the reply. */
    static String[] send(String method, String path, String body) throws IOException {
        // An https URL gives an HTTPS connection, so the JVM's default trust settings apply to the
        // agent's certificate.
        HttpURLConnection conn = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
        conn.setRequestMethod(method);
        if (body != null) {
            // Output is enabled only when there is a body; with a null body nothing is written.
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request and waits for the status line.
        int status = conn.getResponseCode();
        // For status 400 and above getInputStream throws, so the error stream is read instead.
        // Element 0 of the result is the status as text and element 1 is the body.
        try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            return new String[] {String.valueOf(status), readAll(in)};
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Reads to end of stream, then decodes the bytes as UTF-8.
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }
}
