package oracle.fmwplatform.tools.topeditor;

import java.util.Map;

import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * A topology written from the composer model, paired with the map from each written object back
 * to the composer element it came from.
 */
public class MappedTopology
{
  private final Topology topology;
  private final Map<Object, Element> elementMap;

  public MappedTopology( Topology topology, Map<Object, Element> elementMap)
  {
    this.topology = topology;
    // The map is kept as given, not copied, so later changes to it show through getElementMap.
    this.elementMap = elementMap;
  }

  public Topology getTopology()
  {
    return topology;
  }

  public Map<Object, Element> getElementMap()
  {
    return elementMap;
  }
}
