package oracle.fmwplatform.envspec.model.topology.products.wcc;

import com.fasterxml.jackson.annotation.JsonBackReference;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.model.topology.products.WCC;

/**
 * Description: Abstract class for various configuration types of WCC product
 */
public abstract class WCCConfiguration
    implements ContainerAware<WCC>, Substitutable {

    /**
     * Reference to WCC Object
     */
    private transient WCC parentContainer;

    /**
     * Protected default constructor
     */
    protected WCCConfiguration() {
        super();
    }

    /**
     * Method to get parent WCC reference from the configuration.
     * @return the parent WCC.
     */
    @Override
    public WCC getParent() {
        return parentContainer;
    }

    /**
     * Method to set parent WCC reference for the configuration.
     * @param parent WCC object.
     * @return ContainerAware reference of WCC
     */
    @Override
    @JsonBackReference("parent")
    public ContainerAware<WCC> setParent(WCC parent) {
        // Substitution depends on this link; until it is set, lookups run against a null parent.
        this.parentContainer = parent;
        return this;
    }

    /**
     * Method to get value of a variable defined from available sources.
     * @param key the name of the variable who's value needs to be found.
     * @return String value of the variable.
     */
    @Override
    public String getVariableValue(String key) {
        // Looks up only through the parent WCC; no local variables are supplied.
        return Substitute.getVariableValue(key, null, getParent());
    }

    /**
     * Method to substitute all named variable values in the passed in text.
     * @param input Input text.
     * @return String Substituted text. Original text is not modified.
     */
    @Override
    public String substitute(String input) {
        // Resolves against this configuration, which defers to the parent chain for variable
        // values.
        return Substitute.resolve(this, input);
    }

    /**
     * Method that can be implemented by various configuration types to give the configuration file path
     * @return configuration file path of a configuration.
     */
    public abstract String getConfigFilePath();

}
