/*
 * Reads an OHS/httpd configuration into a NodeTree, rewrites its VirtualHost blocks from an
 * environment model's web tiers, and writes the tree back out. Parsing is line based: each trimmed
 * line is classed as a block start, a block end or a plain directive. A stack of open blocks
 * collects children and raw text until an end line turns the innermost one into a node.
 * editOhsConfiguration chains parseHttpdConf, searchNodes, buildVirtualHost with buildLocation,
 * and finally serializeHttpdConf, so the file is written only after every web tier has been
 * processed. Failures surface as OhsHttpdException.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Location;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.VirtualHost;
import oracle.fmwplatform.envspec.model.topology.WebTier;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.HttpdIncludeNode;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.IHttpdNode;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.NodeFactory;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.NodeTree;

/**
 * Implements editing capabilities for OHS HTTPD configuration files.
 */
public class OhsConfigManager {

    /**
     * Line ending for generated text and for the block text gathered while parsing.
     */
    private static final String EOL = System.lineSeparator();

    /**
     * Group 1 is the block type and group 2 its argument, either a quoted string or one or more
     * space-separated tokens. A leading '/' is excluded so that end markers never match.
     */
    private static final Pattern matchStartMarker = Pattern.compile("^\\s*<\\s*([^/\\s][^\\s]*)\\s*([\"].*[\"]|[^>]*?)\\s*>\\s*$");
    /**
     * Matches a closing line such as "</VirtualHost>"; the captured name is never compared with
     * the open block, so any end line closes the innermost open block.
     */
    private static final Pattern matchEndMarker = Pattern.compile("^\\s*<\\s*[/]([^\\s]*).*>\\s*$");
    /**
     * Needs a token followed by whitespace: "ServerName host" gives type "ServerName" and "# note"
     * gives "#", while a lone word such as "RewriteEngine" or a blank line does not match and
     * becomes a node with a null type.
     */
    private static final Pattern matchDirective = Pattern.compile("\\s*([^\\s]+)\\s+([^\\s]*).*");

    /**
     * rootDir for when a configuration file is built from a string and no other root directory is provided.
     */
    private String httpdConfRootDir = "./";

    /**
     * Update the ohs/httpd configuration file from the web tiers of the model's topology.
     */
    public void editOhsConfiguration(EnvironmentModel model, File ohsConfFile) throws OhsHttpdException {
        // A missing file parses to an empty tree because readFile returns an empty string, so the
        // configuration can be created from scratch.
        NodeTree nodeTree = parseHttpdConf(ohsConfFile);

        // Get the web tier configuration from the topology and add to the nodeTree.
        Topology topology = model.getTopology();
        if (topology == null) {
            throw new OhsHttpdException("Missing topology");
        }

        List<WebTier> webTiers = topology.getWebTiers();
        // A non-OHS tier aborts the whole edit before anything is written, since serialization
        // happens only after both loops finish.
        for (WebTier webTier : webTiers) {
            if (!WebTier.Type.OHS.equals(webTier.getType())) {
                throw new OhsHttpdException("WebTier type " + webTier.getType() + " not implemented");
            }

            List<VirtualHost> virtualHosts = webTier.getVirtualHosts();
            for (VirtualHost virtualHost : virtualHosts) {
                // The substituted address is both the search key and the block argument, e.g. an
                // address of "*:7777" is looked up by name among VirtualHost nodes, included files
                // too, and is written as "<VirtualHost *:7777>".
                String address = virtualHost.substitute(virtualHost.getServerAddress());
                List<NodeLocator> existingNodes = searchNodes(nodeTree,
                        "VirtualHost",
                        address,
                        true);

                if (existingNodes.size() > 0) {
                    // Every matching block, including one inside an included file, is regenerated
                    // in place with its own root directory rather than the main file's.
                    for (NodeLocator loc : existingNodes) {
                        buildVirtualHost(virtualHost, loc.getNode(), loc.getNode().getRootDir());
                    }
                } else {
                    // With no match, a new block is appended at the top level of the main file,
                    // rooted at that file's directory.
                    IHttpdNode node = buildVirtualHost(virtualHost, null, ohsConfFile.getParent());
                    nodeTree.add(node);
                }
            }
        }

        // Write the ohsConfFile.
        serializeHttpdConf(ohsConfFile, nodeTree, true);
    }

    /**
     * Fills node, or a new VirtualHost node when node is null, with a fixed header of ServerName,
     * ServerAdmin and two rewrite lines, then adds one child per Location. The node's data holds
     * only the header between the start and end markers, and any data an existing node held is
     * replaced; Location text lives in the children.
     */
    protected IHttpdNode buildVirtualHost(VirtualHost virtualHost, IHttpdNode node, String rootDir) throws OhsHttpdException {
        String serverAddress = virtualHost.substitute(virtualHost.getServerAddress());

        String directiveStart = "<VirtualHost " + serverAddress + ">" + EOL;
        String directiveEnd = "</VirtualHost>" + EOL;

        if (node == null) {
            node = NodeFactory.makeNode(this, rootDir, "VirtualHost", directiveStart + directiveEnd, null);
        }

        StringBuilder buf = new StringBuilder(directiveStart);

        node.clear();
        buf.append("ServerName ").append(virtualHost.substitute(virtualHost.getName())).append(EOL);
        buf.append("ServerAdmin ").append(virtualHost.substitute(virtualHost.getServerAdmin())).append(EOL);
        buf.append("RewriteEngine On").append(EOL);
        buf.append("RewriteOptions inherit").append(EOL);

        buf.append(directiveEnd);
        node.setData(buf.toString());

        // Locations share the VirtualHost's rootDir and are appended in the model's order.
        for (Location location : virtualHost.getLocations()) {
            IHttpdNode locNode = buildLocation(location, rootDir);
            node.addChild(locNode);
        }
        return node;
    }

    /**
     * Builds a complete Location block as one node whose data holds every line from start marker
     * to end marker; it is created with no child nodes.
     */
    protected IHttpdNode buildLocation(Location location, String rootDir) throws OhsHttpdException {

        String directiveStart = "<Location " + location.substitute(location.getUrlPattern()) + ">" + EOL;

        StringBuilder buf = new StringBuilder(directiveStart);

        buf.append("SetHandler ").append(location.getHandler()).append(EOL);

        // If a webLogicCluster is used,
        // then webLogicHost and webLogicPort are not used.
        String cluster = location.substitute(location.getWebLogicCluster());
        // A non-empty cluster such as "h1:7001,h2:7001" writes WebLogicCluster plus the two
        // WLProxySSL lines; a null or empty cluster writes the single host and port instead.
        if ((cluster != null) && (!cluster.isEmpty())) {
            buf.append("WebLogicCluster ").append(cluster).append(EOL);

            buf.append("WLProxySSL ").append(location.getWlProxySSL()).append(EOL);
            buf.append("WLProxySSLPassThrough ").append(location.getWlProxySSLPassThrough()).append(EOL);
        } else {
            buf.append("WebLogicHost ").append(location.substitute(location.getWebLogicHost())).append(EOL);
            buf.append("WeblogicPort ").append(location.substitute(location.getWebLogicPort())).append(EOL);
        }

        buf.append("</Location>").append(EOL);

        String data = buf.toString();

        IHttpdNode node = NodeFactory.makeNode(this, rootDir, "Location", data, null);
        node.setData(data);

        return node;
    }

    /**
     * Finds all the directives that match type, regardless of name.
     */
    public List<NodeLocator> searchNodes(NodeTree nodeTree, String type, boolean searchIncludes) {
        return searchNodes(nodeTree, type, null, searchIncludes);

    }

    /**
     * Finds all the directives that match type and optionally name.
     * Returns a List of found nodes. This List will be empty if 'type' is not found.
     *
     * @param nodeTree Nodes to search.
     * @param type Type to match. Not case sensitive. null is treated as an empty string.
     * @param name Name to match. null matches any name.
     * @param searchIncludes If true, then Included files are also searched.
     * @return Non-null List.
     */
    public List<NodeLocator> searchNodes(NodeTree nodeTree, String type, String name, boolean searchIncludes) {
        List<NodeLocator> foundNodes = new ArrayList<>();

        // A null tree is the recursion's base case for nodes without children.
        if (nodeTree == null) {
            return foundNodes;
        }
        // With a null type, only nodes whose type is the empty string match, because
        // equalsIgnoreCase returns false against a null node type.
        if (type == null) {
            type = "";
        }

        // index is the position within this nodeTree, not within the whole document, e.g. the
        // second child of a VirtualHost gets index 1 in that VirtualHost's child tree.
        int index = 0;
        // Depth-first and pre-order: a matching node is listed before any matches among its own
        // children.
        for (IHttpdNode node : nodeTree) {
            if (type.equalsIgnoreCase(node.getType()) &&
                (name == null || node.equalsName(name))) {
                foundNodes.add(new NodeLocator(nodeTree, index, node));
            }

            // Children of an include node are searched only when searchIncludes is set, while
            // children of every other node are always searched.
            if (node instanceof HttpdIncludeNode) {
                // Included files are only searched on request.
                if (searchIncludes) {
                    foundNodes.addAll(searchNodes(node.getChildren(), type, name, searchIncludes));
                }
            } else {
                foundNodes.addAll(searchNodes(node.getChildren(), type, name, searchIncludes));
            }
            ++index;
        }
        return foundNodes;
    }

    /**
     * Builds a NodeTree from text, passing rootDir to each node it creates; a null rootDir falls
     * back to httpdConfRootDir.
     */
    public NodeTree parseHttpdString(String httpdString, String rootDir) throws OhsHttpdException {
        NodeTree nodeTree = new NodeTree();

        if (rootDir == null) {
            rootDir = this.httpdConfRootDir;
        }

        try{
            try(BufferedReader in = new BufferedReader(new StringReader(httpdString))) {
                String line;
                // Holds the blocks still open, with the innermost on top; that block receives the
                // children and text of the lines that follow.
                Stack<DirectiveInfo> markerStack = new Stack<>();
                while ((line = in.readLine()) != null) {
                    // Trimming drops the original indentation, so node data holds unindented
                    // lines.
                    line = line.trim();

                    Matcher matcher = matchStartMarker.matcher(line);
                    if (matcher.matches()) {
                        DirectiveInfo directiveInfo = new DirectiveInfo(matcher.group(1), matcher.group(2));
                        // A block's text begins with its own start line; inner lines and the end
                        // line are appended as they are read.
                        directiveInfo.addData(line).addData(EOL);
                        markerStack.push(directiveInfo);
                    } else {
                        matcher = matchEndMarker.matcher(line);
                        // An end line with no open block closes nothing and falls through to the
                        // directive branch, e.g. a stray "</VirtualHost>" becomes a node with a
                        // null type.
                        if (matcher.matches() && !markerStack.isEmpty()) {
                            DirectiveInfo directiveInfo = markerStack.pop();
                            directiveInfo.addData(line).addData(EOL);

                            IHttpdNode node = NodeFactory.makeNode(this,
                                                                   rootDir,
                                                                   directiveInfo.getType(),
                                                                   directiveInfo.getData(),
                                                                   directiveInfo.getChildren());

                            // A closed nested block becomes a child of its enclosing block, and
                            // its full text is appended to the parent's text, so a parsed parent's
                            // data holds its whole block including nested ones.
                            if (markerStack.size() > 0) {
                                DirectiveInfo parent = markerStack.peek();
                                parent.addChild(node);
                                parent.addData(directiveInfo.getData());
                            } else {
                                nodeTree.add(node);
                            }
                        } else {
                            matcher = matchDirective.matcher(line);
                            IHttpdNode node = matcher.matches() ? NodeFactory.makeNode(this, rootDir, matcher.group(1), line, null) :
                                                                  NodeFactory.makeNode(this, rootDir, null,       line, null);
                            if (markerStack.size() > 0) {
                                DirectiveInfo parent = markerStack.peek();
                                parent.addChild(node);
                                // Plain lines inside a block become children and are also appended
                                // to the parent's text with a line ending, while the child node
                                // itself stores the line without one.
                                parent.addData(line).addData(EOL);
                            } else {
                                nodeTree.add(node);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw makeOhsHttpdException(e);
        }
        return nodeTree;
    }

    public NodeTree parseHttpdConf(String httpdConf, String rootDir) throws OhsHttpdException {
        if (rootDir == null) {
            rootDir = this.httpdConfRootDir;
        }

        File httpdFile = new File(httpdConf);
        // A leading slash or backslash also counts as absolute; e.g. "conf/httpd.conf" with
        // rootDir "/u01/ohs" reads "/u01/ohs/conf/httpd.conf", while "/etc/httpd.conf" is used as
        // given.
        if (!isAbsolutePath(httpdFile)) {
            httpdFile = new File(rootDir, httpdConf);
        }

        return parseHttpdConf(httpdFile);
    }

    /**
     * Parses with the file's parent directory as rootDir, or "." when the path has no parent.
     */
    public NodeTree parseHttpdConf(File httpdConf) throws OhsHttpdException {
        try{
            String lines = readFile(httpdConf.getAbsolutePath());
            File parent = httpdConf.getParentFile();
            String root = parent == null ? "." : parent.getAbsolutePath();
            return parseHttpdString(lines, root);
        } catch (OhsHttpdException e) {
            // makeOhsHttpdException returns an OhsHttpdException unchanged, so the original
            // exception passes through.
            throw makeOhsHttpdException(e);
        }
    }

    /**
     * Creates missing parent directories, then overwrites the file; FileWriter uses the platform
     * default charset, the same one readFile decodes with.
     */
    public void serializeHttpdConf(File file, NodeTree nodeTree, boolean serializeIncludes) throws OhsHttpdException {
        makePath(file);
        try{
            try(FileWriter out = new FileWriter(file)) {
                serializeHttpdConf(out, nodeTree, serializeIncludes);
            }
        }  catch (IOException e) {
            throw makeOhsHttpdException(e);
        }
    }

    /**
     * Writes each top-level node's serialized text in order; the writer is neither flushed nor
     * closed here, so the caller owns it.
     */
    public void serializeHttpdConf(Writer out, NodeTree nodeTree, boolean serializeIncludes) throws OhsHttpdException {
        try{
            for (IHttpdNode node : nodeTree) {
                out.write(node.serialize(0, serializeIncludes));
            }
        }  catch (IOException e) {
            throw makeOhsHttpdException(e);
        }
    }

    public String serializeHttpdConf(NodeTree nodeTree, boolean serializeIncludes) throws OhsHttpdException {
        StringWriter writer = new StringWriter();
        serializeHttpdConf(writer, nodeTree, serializeIncludes);
        writer.flush();
        return writer.toString();
    }

    /**
     * A missing file yields an empty string instead of an error, while any other IOException is
     * wrapped.
     */
    public String readFile(String path) throws OhsHttpdException {
        try {
            byte[] encoded = Files.readAllBytes(Paths.get(path));
            return new String(encoded, Charset.defaultCharset());
        } catch (NoSuchFileException e) {
            return "";
        } catch (IOException e) {
            throw makeOhsHttpdException(e);
        }
    }

    /**
     * Any other throwable is wrapped with its class name prefixed and kept as the cause, e.g. an
     * IOException "Permission denied" becomes "java.io.IOException: Permission denied".
     */
    public OhsHttpdException makeOhsHttpdException(Throwable e) {
        if (e instanceof OhsHttpdException) {
            return (OhsHttpdException) e;
        } else {
            return new OhsHttpdException(e.getClass().getName() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Determines if a File.getPath() is absolute.
     * @return Returns true if the File is absolute or its path starts with '/' or '\'.
     */
    public boolean isAbsolutePath(File file){
        // File.isAbsolute() is false on Windows for a path such as "\conf" that has no drive
        // letter, so leading separators are checked as well.
        String path = file.getPath();
        return file.isAbsolute() || path.startsWith("/") || path.startsWith("\\");
    }

    /**
     * Makes the parent directories of a file if they don't exist.
     */
    public void makePath(File file) {
        // A file with no parent needs no directories; a failed mkdirs is not reported here and
        // surfaces when the file is opened for writing.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
