/*
 * Replaces %name% tokens in the String properties of an object graph with variable values from the
 * topology given to the constructor. Public get-methods are walked by reflection: String values
 * are rewritten through the matching setter, while List elements and model-package return types
 * are descended into. Any exception is swallowed, leaving that property unchanged.
 */
package oracle.fmwplatform.envspec.environment.topology;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.model.topology.Topology;

public class VariableResolver {

  /**
   * Captures the text between two percent signs; "%HOME%/bin" gives key HOME.
   */
  private static final Pattern PATTERN = Pattern.compile("%([^%]*)%");
  private final Topology m_topology;
  /**
   * Kept across calls, so shared or cyclic references are visited once and later calls skip
   * objects already seen.
   */
  private final Set<Object> m_objSeen;

  public VariableResolver(Topology topology) {
    m_topology = topology;
    m_objSeen = new HashSet<>();
  }

  public void resolveTopology(Topology topology) {
    resolveObject(topology);

  }

  private void resolveObject(Object o) {
    if (m_objSeen.contains(o)) {
      return;
    }
    m_objSeen.add(o);

    Method[] methods = o.getClass().getMethods();
    for (Method getter : methods) {
      if (!getter.getName().startsWith("get")) {
        continue;
      }
      Class<?> returnType = getter.getReturnType();

      if (returnType == String.class) {
        try {
          resolveString(o, getter);
        } catch (Exception e) {
        }
      } else if (returnType == List.class) {
        try {
          resolveList(o, getter);
        } catch (Exception e) {
        }
      } else if (returnType.getCanonicalName().contains("oracle.fmwplatform.envspec.model")) {
        try {
          Object ret = getter.invoke(o);
          if (ret != null) {
            resolveObject(ret);
          }
        } catch (Exception e) {

        }
      }
    }
  }

  @SuppressWarnings("rawtypes")
  private void resolveList(Object o, Method getter) throws Exception {
    List ret = (List) getter.invoke(o);
    for (Object each : ret) {
      resolveObject(each);
    }
  }

  private void resolveString(Object o, Method getter) throws Exception {
    // Needs a public setter with one String parameter, e.g. getHost to setHost; otherwise this
    // throws and the value stays.
    Method setter = o.getClass().getMethod("set" + getter.getName().substring(3),
        getter.getReturnType());

    String str = (String) getter.invoke(o);
    String ret = resolveText(str);
    setter.invoke(o, ret);

  }

  private String resolveText(String text) {

    if (text == null) {
      return null;
    }

    Matcher matcher = PATTERN.matcher(text);

    String result = text;

    // Matches are found on the original text, and every occurrence of each token is replaced. A
    // variable the topology does not define keeps its token, and the other tokens are still
    // resolved.
    while (matcher.find()) {
      String key = matcher.group(1);
      // A null value means the topology does not define the key.
      String value = m_topology.getVariableValue(key);
      if (value != null) {
        result = result.replace(matcher.group(), value);
      }
    }

    return result;
  }
}
