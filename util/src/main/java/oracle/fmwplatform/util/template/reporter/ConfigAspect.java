/*
 * ProxyHandler exposes proxied classes whose simple name ends in Aspect through this interface.
 */
package oracle.fmwplatform.util.template.reporter;

public interface ConfigAspect extends TemplateDelegate {
    public Object getValue(String property);
    public ConfigAspect[] getBeanValueArray(String property);
    public ConfigAspect getBeanValue(String property);
}
