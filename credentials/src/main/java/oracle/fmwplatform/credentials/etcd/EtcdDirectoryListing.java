package oracle.fmwplatform.credentials.etcd;

/**
 * This class represents part of the content of an etcd response
 * for a call to get an etcd v2 directory or key hive given the fact
 * that the caller requested a recursive listing (v2/keys?recursive=true) and
 * used a the JacksonJsonProvider class:
 * <code>
 * 		{"action":"get",
 * 		 "node":{"key":"/oracle","dir":true,
 * 				 "modifiedIndex":6,
 * 				 "nodes"[
 * 							{...},....
 * 						  ]
 *      	     }
 * 		}
 * </code>
 *
 */
public class EtcdDirectoryListing {

	private String action;
	private EtcdDirectoryNode node;
	
	/**
	 * The JSON provider fills this object through these setters from the response fields "action"
	 * and "node".
	 */
	public void setAction(String action) {
		this.action = action;
	}
	public void setNode(EtcdDirectoryNode node) {
		this.node = node;
	}
	
	/**
	 * Holds the top directory node, whose child nodes carry the recursive listing.
	 */
	public EtcdDirectoryNode getNode()
	{
		return node;
	}
	
	public String getAction()
	{
		return action;
	}
}
