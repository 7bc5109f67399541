/*
 * Maps each element type to the operator that supplies its label, icon, edit actions and drag
 * rules, and falls back to a plain Operator for anything unmapped. DEFAULT_MAP is filled once in
 * the static block, and callers look operators up by element through getOperator. Entries are
 * keyed by the type each operator reports, so the map holds at most one operator per type.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.HashMap;
import java.util.Map;

import oracle.fmwplatform.tools.topeditor.model.Element;

public class OperatorMap {

    private final Map<Element.Type, Operator> operatorMap;
    private final Operator defaultOperator;

    /**
     * Declared before the static block, so it is already built when the block adds operators to
     * it.
     */
    public static final OperatorMap DEFAULT_MAP = new OperatorMap();

    static {
        // Order matters only for duplicate types, where a later operator with the same getType
        // replaces an earlier one. OnsConnectInfoOperator and OnsConnectInfoAssignmentOperator,
        // for example, report different types, so both stay.
        DEFAULT_MAP.addOperator(new BlueprintOperator());
        DEFAULT_MAP.addOperator(new ClusterOperator());
        DEFAULT_MAP.addOperator(new ClusterServerOperator());
        DEFAULT_MAP.addOperator(new DatabaseOperator());
        DEFAULT_MAP.addOperator(new DatabaseAssignmentOperator());
        DEFAULT_MAP.addOperator(new DataSourceOperator());
        DEFAULT_MAP.addOperator(new DomainOperator());
        DEFAULT_MAP.addOperator(new HostOperator());
        DEFAULT_MAP.addOperator(new JdbcConnectInfoAssignmentOperator());
        DEFAULT_MAP.addOperator(new LocationOperator());
        DEFAULT_MAP.addOperator(new LocationAssignmentOperator());
        DEFAULT_MAP.addOperator(new MappedClusterOperator());
        DEFAULT_MAP.addOperator(new MappedDomainOperator());
        DEFAULT_MAP.addOperator(new MappedOracleHomeOperator());
        DEFAULT_MAP.addOperator(new MappedServerOperator());
        DEFAULT_MAP.addOperator(new MappedWebTierOperator());
        DEFAULT_MAP.addOperator(new NodeOperator());
        DEFAULT_MAP.addOperator(new NodeManagerOperator());
        DEFAULT_MAP.addOperator(new NodeManagerAssignmentOperator());
        DEFAULT_MAP.addOperator(new OnsConnectInfoOperator());
        DEFAULT_MAP.addOperator(new OnsConnectInfoAssignmentOperator());
        DEFAULT_MAP.addOperator(new OracleHomeOperator());
        DEFAULT_MAP.addOperator(new SchemaOperator());
        DEFAULT_MAP.addOperator(new ServerOperator());
        DEFAULT_MAP.addOperator(new ServerGroupOperator());
        DEFAULT_MAP.addOperator(new ServerGroupAssignmentOperator());
        DEFAULT_MAP.addOperator(new TopologyOperator());
        DEFAULT_MAP.addOperator(new VirtualHostAssignmentOperator());
        DEFAULT_MAP.addOperator(new VirtualHostOperator());
        DEFAULT_MAP.addOperator(new WebTierAssignmentOperator());
        DEFAULT_MAP.addOperator(new WebTierOperator());
    }

    public OperatorMap() {
        operatorMap = new HashMap<Element.Type, Operator>();
        // Each map owns its own fallback of type UNKNOWN, which has no edit actions, shows the
        // topology icon and cannot be dragged.
        defaultOperator = new Operator(Element.Type.UNKNOWN);
    }

    public void addOperator(Operator operator) {
        operatorMap.put(operator.getType(), operator);
    }

    public Operator getOperator(Element element) {
        // A null element, a null type or an unregistered type all resolve to defaultOperator, so
        // getOperator never returns null.
        Element.Type type = element == null ? null : element.getType();
        Operator operator = type == null ? null : operatorMap.get(type);
        return operator == null ? defaultOperator : operator;
    }
}
