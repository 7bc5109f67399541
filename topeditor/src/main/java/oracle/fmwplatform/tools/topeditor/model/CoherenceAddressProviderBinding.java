/*
 * Plain holder for an address provider binding's reference, name and socket address bindings, with
 * no validation and no link to the model elements.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.List;

public class CoherenceAddressProviderBinding {
    private String coherenceAddressProviderRef;
    private String name;
    private List<CoherenceSocketAddressBinding> socketAddressBindings;

    public void setCoherenceAddressProviderRef(String coherenceAddressProviderRef) {
        this.coherenceAddressProviderRef = coherenceAddressProviderRef;
    }

    public String getCoherenceAddressProviderRef() {
        return coherenceAddressProviderRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through; fields
     * stay null until set.
     */
    public void setSocketAddressBindings(List<CoherenceSocketAddressBinding> socketAddressBindings) {
        this.socketAddressBindings = socketAddressBindings;
    }

    public List<CoherenceSocketAddressBinding> getSocketAddressBindings() {
        return socketAddressBindings;
    }
}
