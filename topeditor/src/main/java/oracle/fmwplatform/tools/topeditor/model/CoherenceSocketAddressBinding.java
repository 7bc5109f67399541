/*
 * Holds the four text fields of a socket address binding, with a getter and setter each; nothing
 * is checked or defaulted, so every field is null until it is set.
 */
package oracle.fmwplatform.tools.topeditor.model;

/**
 * Plain holder for one socket address binding. The port is a String, never range-checked here.
 */
public class CoherenceSocketAddressBinding {
    private String coherenceSocketAddressRef;
    private String name;
    private String address;
    private String port;

    public void setCoherenceSocketAddressRef(String coherenceSocketAddressRef) {
        this.coherenceSocketAddressRef = coherenceSocketAddressRef;
    }

    public String getCoherenceSocketAddressRef() {
        return coherenceSocketAddressRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stores any text as given, including an empty or non-numeric value.
     */
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }
}
