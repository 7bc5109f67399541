package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import javafx.scene.control.SelectionMode;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.util.Callback;

import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;

/**
 * A TreeView of EtcdTreeItems.
 *
 */
public class EtcdTree extends TreeView<EtcdDirectoryNode> {
    /*
     * Protected
     */
    protected final EtcdDialog dialog;

    /**
     * Creates a tree.
     * 
     * @param dialog    parent dialog
     */
    public EtcdTree(EtcdDialog dialog) {
        this.dialog = dialog;

        // Single selection
        getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

        // Cell factory
        setCellFactory(new Callback<TreeView<EtcdDirectoryNode>, TreeCell<EtcdDirectoryNode>>() {
            @Override
            public TreeCell<EtcdDirectoryNode> call(TreeView<EtcdDirectoryNode> param) {
                return new EtcdCell();
            }
        });
    }

    /**
     * Sets the root node of this tree.
     * 
     * @param root  root node
     */
    public void setRootNode(EtcdDirectoryNode root) {
        // Builds the whole item hierarchy recursively from the node tree at once; the previous
        // root and its items are replaced.
        EtcdTreeItem rootItem = new EtcdTreeItem(this, root);
        setRoot(rootItem);
        // Expanded so the first level of children is visible without a click.
        rootItem.setExpanded(true);
    }

    /**
     * @return the root node for this tree or null if none
     */
    public EtcdDirectoryNode getRootNode() {
        TreeItem<EtcdDirectoryNode> root = getRoot();
        return root == null ? null : root.getValue();
    }

    /*
     * Cell to display the directory with an appropriate image
     */
    private class EtcdCell extends TreeCell<EtcdDirectoryNode> {
        @Override
        protected void updateItem(EtcdDirectoryNode item, boolean empty) {
            super.updateItem(item, empty);
            // Cells are reused, so text and graphic must be cleared when the cell becomes empty;
            // item is only dereferenced when not empty.
            setText(empty ? null : item.getName());
            TreeItem<EtcdDirectoryNode> treeItem = getTreeItem();
            // The tree item may be null while a cell is being recycled, which is treated as
            // collapsed.
            boolean expanded = (treeItem != null && treeItem.isExpanded());
            Image image = empty ? null : getImage(item, expanded);
            setGraphic(image == null ? null : new ImageView(image));
        }

        /*
         * Return appropriate image
         */
        private Image getImage(EtcdDirectoryNode item, boolean expanded) {
            if (item.isDir()) {
                return expanded ? ComposerIcons.FOLDER_IMAGE : ComposerIcons.FOLDER_OPEN_IMAGE;
            } else {
                return ComposerIcons.CONFIG_NODE_IMAGE;
            }
            
        }
    }
}
