package oracle.fmwplatform.credentials.etcd;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of an etcd v2 keys response, as read by the JacksonJsonProvider: a directory, with its
 * child nodes when listed recursively, or a key with its value:
 * <code>{"key":"/oracle/w1","value":"...","modifiedIndex":7,"createdIndex":7}</code>.
 * Fields that are not used here, such as the indexes and a key's ttl, are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EtcdDirectoryNode {

	private String key;
	/**
	 * This is a primitive, so a node whose JSON has no "dir" field is read as a key.
	 */
	private boolean dir;
	private String value;
	private List<EtcdDirectoryNode> nodes;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * The last part of the key, for example "w1" for "/oracle/w1"; "/" for the root, which has no
	 * key.
	 */
	public String getName() {
		// A key with a trailing slash, such as "/oracle/", gives an empty name.
		return (key == null) ? "/" : key.substring(key.lastIndexOf('/') + 1);
	}

	public boolean isDir() {
		return dir;
	}

	public void setDir(boolean dir) {
		this.dir = dir;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The child nodes; empty, never null, for a key or an empty directory.
	 */
	public List<EtcdDirectoryNode> getNodes() {
		if (nodes == null) {
			nodes = new ArrayList<EtcdDirectoryNode>();
		}
		return nodes;
	}

	public void setNodes(List<EtcdDirectoryNode> nodes) {
		// If null is set here, the next getNodes call replaces it with an empty list.
		this.nodes = nodes;
	}
}
