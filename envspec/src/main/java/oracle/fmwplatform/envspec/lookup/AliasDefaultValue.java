package oracle.fmwplatform.envspec.lookup;

import java.util.Map;

import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;

/**
 * Implementations must leave the caller's MBean tree position unchanged, since the navigation
 * state belongs to the caller's embedded WLST session. Returning null is a valid answer and means
 * no value is set, so the attribute keeps the WLST default.
 */
public interface AliasDefaultValue {
    /**
     * Get the DefaultValue for the value of this attribute on the specified MBean path.  A null
     * return value for default value means use the WLST default value of the attribute.
     * <p>
     * Note that the MBean tree navigation is in the caller's context.  The implementation of this
     * method should reset the navigation to the original location before returning
     * </p>
     * @param wlstInvoker Embedded WLST instance that is already connected to the server
     * @param forName input for which data structure to use
     * @param forAlias for the alias for which the default value comes
     * @param forOnline is for online operation
     * @param inputs the set of inputs that have already been interpreted by for example OPSS
     * @return the default value or null if no default value to set (the WLST default value will be used)
     */
    public String getDefaultValue(EmbeddedWLSTInvoker wlstInvoker,
                                  AliasName forName,
                                  String forAlias, 
                                  boolean forOnline,
                                  Map<String,String> inputs);
}
