package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;

/**
 * Node for an Include line; its children hold the parsed content of the included file, or one
 * Include child per file when a wildcard matches several.
 */
public class HttpdIncludeNode extends HttpdNode {

  public HttpdIncludeNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public void clear() {
    super.clear();
    path = "";
  }

  @Override
  public String getType() {
    return NodeType.Include.toString();
  }

  /**
   * If the include directive references multiple files,
   * each file is added as an Include child of this node.
   * Otherwise if the data refer to a single file,
   * the parsed content of that file becomes the children of this node.
   * @throws OhsHttpdException
   */
  @Override
  public void setData(String data) throws OhsHttpdException {
    // The base parse runs first so matchDirective can then replace the children with those of the
    // included file or files.
    super.setData(data);
    matchDirective(data);
  }

  /**
   * Same as setData, but does not reparse the data.
   * We only do that from the top node (see {@link #refreshData()}).
   * @throws OhsHttpdException
   */
  @Override
  void assignData(String data) throws OhsHttpdException {
    super.assignData(data);
    matchDirective(data);
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * If serializeIncludes is set, the children are written back to the
   * included file. The include directive itself is returned as a line.
   */
  @Override
  public String serialize(int indentLevel, boolean serializeIncludes) throws OhsHttpdException {
    if (serializeIncludes) {
      // Writes the children back to the single included file before the Include line itself is
      // emitted; pathToInclude is set only when exactly one file matched.
      mgr.serializeHttpdConf(pathToInclude, getChildren(), true);
    }
    return super.serialize(indentLevel, serializeIncludes);
  }

  protected void matchDirective(String data) throws OhsHttpdException {
    Matcher matcher = directiveMarker.matcher(data);
    // matches() requires the whole data to fit the pattern, unlike the find() used by compound
    // nodes.
    if (matcher.matches()) {
      setPath(matcher.group(2));
      File[] matchedFiles = matchedFiles(getPath());
      // Exactly one match is read in as this node's children; zero or several matches make this a
      // container whose children are new Include nodes, none when nothing matched.
      if (matchedFiles.length == 1) {
        pathToInclude = matchedFiles[0];
        NodeTree nodeTree = mgr.parseHttpdConf(matchedFiles[0]);
        assignChildren(nodeTree);
      } else {
        includeContainer = true;
        for (File matchedFile : matchedFiles) {
          IHttpdNode node = NodeFactory.makeNode(mgr, getRootDir(), "Include",
                                                 "Include " + matchedFile.getAbsolutePath(),
                                                 null);
          node.setParent(this);
          getChildren().add(node);
        }
      }
    } else {
      setPath("");
    }
  }

  protected File[] matchedFiles(String path) {
    File[] matchedFiles = new File[1];
    File file = new File(path);
    if (!mgr.isAbsolutePath(file)) {
      file = new File(getRootDir(), path);
    }
    String fileName = file.getName();
    // Only the last path segment may hold a wildcard; "*.conf" becomes the regex ".*\.conf",
    // escaping dots first so they match literally.
    if (fileName.indexOf('*') >= 0) {
      fileName = fileName.replaceAll("\\.", "\\\\.");
      fileName = fileName.replaceAll("\\*", ".*");
      final Pattern pattern = Pattern.compile(fileName);
      File parent = file.getParentFile();
      // A bare relative name has no parent, so the listing falls back to the filesystem root.
      if (parent == null) {
        parent = new File("/");
      }
      matchedFiles = parent.listFiles(new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
          Matcher matcher = pattern.matcher(name);
          return matcher.matches();
        }
      });
      // listFiles returns null when the directory is missing or unreadable; an empty array keeps
      // callers from failing.
      if (matchedFiles == null) {
        matchedFiles = new File[0];
      }
    } else {
      // Without a wildcard the single file is returned whether or not it exists.
      matchedFiles[0] = file;
    }
    return matchedFiles;
  }

  private String path = "";

  /**
   * If the include tuple references a single file,
   * that file is saved here so the children can be
   * written back to it when the config file is written.
   */
  private File pathToInclude;
  /**
   * Set when an Include tuple references multiple files;
   * each matched file is then stored as an Include child of this node.
   */
  private boolean includeContainer = false;
}
