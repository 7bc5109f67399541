/*
 * Specialises the editor pane for topology documents by supplying its navigators, type label and
 * directory, and by plugging topology reading, writing and validation into the EditorPane base.
 * New content starts as a TopologyModel with an empty id and version 1.0. Opening a file reads a
 * Topology object, checks whether a home location is needed, and only then converts it into the
 * pane's model. Saving writes to a file only, and getDerivedElementName builds a name from the
 * model's id and version.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.io.File;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.tools.topeditor.ConfigStoreLocation;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.TopologyValidator;
import oracle.fmwplatform.tools.topeditor.io.TopologyReader;
import oracle.fmwplatform.tools.topeditor.io.TopologyWriter;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.DataSourceNavigator;
import oracle.fmwplatform.tools.topeditor.navigators.DomainNavigator;
import oracle.fmwplatform.tools.topeditor.navigators.NavigatorTabPane;
import oracle.fmwplatform.tools.topeditor.navigators.TopologyNavigator;

public class TopologyEditorPane extends EditorPane
{	
	public TopologyEditorPane(ComposerPane composerPane)
	{
		super(composerPane);
	}
	
	@Override
	protected NavigatorTabPane createNavigatorPane()
	{
		// Tabs appear in this order, and initialize runs only after all three navigators are
		// registered.
		NavigatorTabPane tabPane = new NavigatorTabPane(this);
		tabPane.addNavigator(new TopologyNavigator(this), "Model");
		tabPane.addNavigator(new DomainNavigator(this), "Domains");
		tabPane.addNavigator(new DataSourceNavigator(this), "Data Sources");
		tabPane.initialize();
		return tabPane;		
	}
	
	@Override
	public String getTypeLabel()
	{
		return ComposerFileType.TOPOLOGY.getLabel();
	}
	
	@Override
	public void createNewContent()
	{
		TopologyModel model = new TopologyModel("");
		model.setVersion("1.0");
		setModel(model);
	}
	
	@Override
	public void openFile(File file) throws Exception
	{
		Topology topology = TopologyReader.readTopologyObject(file);
		// When isOracleHomeRequired is true and requireOracleHome returns false, the open fails
		// before setModel, so the current model stays in place.
		if (TopologyReader.isOracleHomeRequired(topology) && !requireOracleHome())
			throw new Exception("No Oracle Home selected");
		
		setModel(TopologyReader.convertObject(topology));
	}
	
	@Override
	protected String getTypeDirectory()
	{
		return ComposerFileType.TOPOLOGY.getDirectoryName();
	}

	@Override
	protected void save(File file) throws Exception
	{
		// Writes the model currently held by the pane to the given file.
		TopologyModel topologyModel = getTopologyModel();
		TopologyWriter.write(topologyModel, file);
	}
		
	@Override
	public void save(ConfigStoreLocation path) throws Exception
	{
		// saving a topology to a config store is not supported
	}
		
	@Override
	protected List<Problem> getProblems() throws FMWEnvSpecException
	{
		TopologyModel topologyModel = getTopologyModel();
		// With no model loaded, validation is skipped and an empty, immutable list is returned.
		if (topologyModel != null)
			return TopologyValidator.validate(topologyModel);
		
		return Collections.emptyList();
	}
	
	@Override
	public String getDerivedElementName()
	{
		// Falls back to "no-name" and "0" where isEmpty reports a part empty; for example id "t1"
		// with version "2.1" gives "t1-2.1", and id "t1" with an empty version gives "t1-0".
		String name = getTopologyModel().getId();
		String saveName = isEmpty(name) ? "no-name" : name;
		
		String version = getTopologyModel().getVersion();
		String saveVersion = isEmpty(version) ? "0" : version;
		return saveName + "-" + saveVersion;
	}
}
