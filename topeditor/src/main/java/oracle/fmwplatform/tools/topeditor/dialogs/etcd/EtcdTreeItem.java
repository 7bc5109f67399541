package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

import java.util.Comparator;
import java.util.List;

import javafx.scene.control.TreeItem;

import oracle.fmwplatform.credentials.etcd.EtcdDirectoryNode;

/**
 * A TreeItem used by EtcdTree to represent a directory node.
 * 
 *
 */
public class EtcdTreeItem extends TreeItem<EtcdDirectoryNode> {
    /*
     * The comparator used to sort subdirectories
     */
    private static final Comparator<TreeItem<EtcdDirectoryNode>> ITEM_COMPARATOR = new Comparator<TreeItem<EtcdDirectoryNode>>() {
        @Override
        public int compare(TreeItem<EtcdDirectoryNode> t1, TreeItem<EtcdDirectoryNode> t2) {
            // Directories sort before leaves; within each group names compare case-insensitively,
            // so "beta" precedes "Gamma".
            EtcdDirectoryNode item1 = t1.getValue();
            EtcdDirectoryNode item2 = t2.getValue();
            if (item1.isDir() != item2.isDir()) {
                return (item1.isDir() ? -1 : 1);
            }
            String name1 = item1.getName().toLowerCase();
            String name2 = item2.getName().toLowerCase();
            return name1.compareTo(name2);
        }
    };

    /**
     * Creates a new tree item with the given content.
     * 
     * @param tree      tree to receive the new item
     * @param item      item to associate with this node
     */
    public EtcdTreeItem(EtcdTree tree, EtcdDirectoryNode item) {
        // Children are built eagerly and recursively, so the full subtree is created here; deep
        // node trees mean deep recursion.
        setValue(item);

        /*
         * Create tree items for each subnode
         */
        List<EtcdDirectoryNode> nodes = item.getNodes();
        for (EtcdDirectoryNode node : nodes) {
            EtcdTreeItem childItem = new EtcdTreeItem(tree, node);
            getChildren().add(childItem);
        }

        /*
         * Sort directories before leaves, and alphabetical within directories and leaves.
         */
        getChildren().sort(ITEM_COMPARATOR);
    }

    /**
     * Insert a directory node into the tree at the appropriate location.
     * 
     * @param treeItem child directory
     */
    public void insertItem(TreeItem<EtcdDirectoryNode> treeItem) {
        getChildren().add(treeItem);
        // Re-sorts the whole child list so the new item lands in directory-first, alphabetical
        // position.
        getChildren().sort(ITEM_COMPARATOR);
    }
}
