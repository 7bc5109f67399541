/*
 * Plain holder for a well-known address binding: a reference, a name, and a listen address and
 * port.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class CoherenceClusterWellKnownAddressBinding {
    private String coherenceWellKnownAddressRef;
    private String name;
    private String listenAddress;
    /**
     * The port is kept as text and is not parsed or range-checked here, so any string or null is
     * accepted.
     */
    private String listenPort;

    public void setCoherenceWellKnownAddressRef(String coherenceWellKnownAddressRef) {
        this.coherenceWellKnownAddressRef = coherenceWellKnownAddressRef;
    }

    public String getCoherenceWellKnownAddressRef() {
        return coherenceWellKnownAddressRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setListenAddress(String listenAddress) {
        this.listenAddress = listenAddress;
    }

    public String getListenAddress() {
        return listenAddress;
    }

    public void setListenPort(String listenPort) {
        this.listenPort = listenPort;
    }

    public String getListenPort() {
        return listenPort;
    }
}
