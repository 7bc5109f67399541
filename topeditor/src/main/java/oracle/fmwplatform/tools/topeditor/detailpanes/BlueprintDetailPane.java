/*
 * Tabbed detail pane for blueprints, with an Attributes tab and a Templates tab chosen by the
 * selected element's type. Its title joins the blueprint name and version and passes the result
 * through NameHelper with the blueprint type.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.Map;

import javafx.beans.property.Property;
import javafx.scene.control.Tab;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class BlueprintDetailPane extends TabbedDetailPane
{	
	public BlueprintDetailPane(EditorPane pane)
	{
		super(pane);
		
		// The title listens to one more property, the version, stored under key 1; key 0 is read
		// as the name part.
		addTitleLabel(new TitleLabel(this)
		{
			@Override
			protected void addListenProperties(Element element, Map<Integer, Property<String>> lastProperties)
			{
				super.addListenProperties(element, lastProperties);
				Blueprint blueprint = (Blueprint)element;
				lastProperties.put(1, blueprint.versionProperty());
			}
			
			@Override
			protected String getText(Map<Integer, Property<String>> propertyMap)
			{
				// Example: name "t1" and version "1.2" give "t1 1.2", while a null version gives
				// just "t1", before NameHelper qualifies the label.
				String version = getValue(propertyMap, 1);
				String suffix = (version == null ? "" : (" " + version));
				String label = getValue(propertyMap, 0) + suffix;
				return NameHelper.getQualifiedLabel(Element.Type.BLUEPRINT, label);
			}
		});
		
		Tab attributesTab = addDetailPane(new BlueprintAttributesDetailPane(pane), "Attributes");
		Tab templatesTab = addDetailPane(new BlueprintTemplatesDetailPane(pane), "Templates");
		
		// Showing a blueprint element picks the Attributes tab, and a template element picks the
		// Templates tab.
		mapType(Element.Type.BLUEPRINT, attributesTab);
		mapType(Element.Type.TEMPLATE, templatesTab);
	}
}
