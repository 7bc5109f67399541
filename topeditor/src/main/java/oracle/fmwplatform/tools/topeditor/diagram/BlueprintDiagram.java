/*
 * Draws the navigator's current blueprint as a labelled vertical block of width 320, with one
 * child block for each child blueprint, all inside an invisible horizontal container. The model
 * argument is not read; the blueprint always comes from the navigator. Clicks on empty space
 * select the blueprint itself through getBackgroundElement.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.BlueprintNavigator;

public class BlueprintDiagram extends BaseDiagram {

    /**
     * Only the parent has a fixed width; child blocks take the width the parent offers for
     * children.
     */
    private static final int PARENT_WIDTH = 320;

    public BlueprintDiagram(BlueprintNavigator navigator) {
        super(navigator);
    }

    private BlueprintNavigator getBlueprintNavigator() {
        return (BlueprintNavigator) navigator;
    }

    @Override
    protected Element getBackgroundElement() {
        return getBlueprintNavigator().getBlueprint();
    }

    @Override
    public ElementShape buildMap(TopologyModel model) {
        BlueprintNavigator navigator = getBlueprintNavigator();
        Blueprint blueprint = navigator.getBlueprint();
        HorizontalBlock container = new HorizontalBlock(null, 0, 0, 0);
        setPrimaryContainerStyles(container);

        VerticalBlock parentBlock = mapBlock(new VerticalBlock(blueprint, PARENT_WIDTH));
        // The label is the blueprint type's label, then ": ", then the name from NameHelper.
        parentBlock.setLabel(Element.Type.BLUEPRINT.getLabel() + ": " + getLabel(blueprint));
        container.addChild(parentBlock);

        // The parent block is built even when there is no blueprint, but child blocks are added
        // only when there is one.
        if (blueprint != null) {
            for (Blueprint childBlueprint : blueprint.getChildBlueprints()) {
                VerticalBlock childBlock = mapBlock(new VerticalBlock(childBlueprint, parentBlock.getChildWidth()));
                childBlock.setLabel(getLabel(childBlueprint));
                parentBlock.addChild(childBlock);
            }
        }
        return container;
    }

    private String getLabel(Blueprint blueprint) {
        return NameHelper.getBlueprintLabel(blueprint);
    }
}
