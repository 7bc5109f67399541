/*
 * Offers the directories of a host's topology so one can be chosen for the host, showing each with
 * its id and resolved product home. Only one directory can be selected, and clearing the choice is
 * allowed. The directory the host already uses is left out by reference comparison.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.envspec.model.topology.Directory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;

public class AssignDirectoryDialog extends SelectItemsDialog<Host, Directory> {
  public AssignDirectoryDialog(EditorPane pane) {
    super(pane);
  }

  @Override
  public String getTitle(Host host) {
    return "Select " + Element.Type.DIRECTORY.getLabel() + " for " + NameHelper.getQualifiedLabel(host);
  }

  @Override
  protected boolean allowMultiple() {
    return false;
  }

  @Override
  protected boolean allowClear() {
    return true;
  }

  @Override
  public List<Directory> getListItems(Host host) throws Exception {
    List<Directory> directories = new ArrayList<Directory>();
    for (Directory directory : host.getTopology().getDirectories()) {
      if (host.getDirectory() != directory) {
        directories.add(directory);
      }
    }
    return directories;
  }

  @Override
  protected String getLabel(Directory directory) {
    String id = directory.getId();
    String label = id == null ? "(no id)" : id;
    // The product home goes through the directory's own substitute before display. A null or empty
    // result leaves only the id, so "d1" with home "/u01/oracle" shows as "d1 /u01/oracle".
    String path = directory.substitute(directory.getProductHome());
    if (path != null && !path.isEmpty()) {
      label += " " + path;
    }
    return label;
  }

  @Override
  protected Image getIcon(Directory directory) {
    // Every entry gets the same topology icon.
    return ComposerIcons.TOPOLOGY_IMAGE;
  }
}
