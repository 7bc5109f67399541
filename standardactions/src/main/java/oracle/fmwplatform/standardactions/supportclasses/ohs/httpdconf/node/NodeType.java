/*
 * Directive keywords that NodeFactory maps to their own node classes.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

/**
 * toString is not overridden, so each constant yields its declared name.
 */
public enum NodeType {
    Location("Location"),
    Include("Include"),
    VirtualHost("VirtualHost"),
    Directory("Directory"),
    FilesMatch("FilesMatch"),
    Files("Files"),
    IfDefine("IfDefine"),
    IfModule("IfModule"),
    DirectoryMatch("DirectoryMatch"),
    LocationMatch("LocationMatch");

    private String value;

    NodeType(String value) {
        this.value = value;
    }
}
