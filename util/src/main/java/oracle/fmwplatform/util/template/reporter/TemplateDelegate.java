package oracle.fmwplatform.util.template.reporter;

/**
 * Interface implemented by the fmwplatform proxies. Provides a method to get
 * the underlying target of the proxy
 */
public interface TemplateDelegate {

    /**
     * @return Get the target object of this proxy
     */
    public Object getDelegate();

    /**
     * Find an arbitrary field in the delegate object
     * @param field Field to look for
     * @return The value of the field, or null if the field doesn't exist. The
     * value is proxied the same way as method return values.
     */
    public Object getDelegateField(String field);
}
