package oracle.fmwplatform.credentials.etcd;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Link;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

/**
 * This class contains various utility methods needed by the {@link EtcdWallet} class.
 * Most of these are simply helpers to Jersey for making HTTP calls.
 *
 */
public class EtcdHelper {
	
	private static final String KEYS_PATH = "/v2/keys";
	
	/**
	 * A PUT of a value succeeds with either 201 or 200; every other status is an error.
	 */
	private static final Set<Integer> CREATE_OK_KEYS;
	static
	{
		CREATE_OK_KEYS = new HashSet<Integer>();
		CREATE_OK_KEYS.add(Response.Status.CREATED.getStatusCode());//etcd gives this for new key/values
		CREATE_OK_KEYS.add(Response.Status.OK.getStatusCode());//etcd gives this for updated key/values
	}
	
	/**
	 * Sets the given value to the key/directory node of the etcd v2 api service.
	 *
	 * @param url the base url where the etcd v2 api responds
	 * @param keyPath the key name or path of the key, i.e../test/key1
	 * @param value the new key value being set (update) or created
	 * @throws IOException if this operation fails for any reason
	 */
	public static void setValue(String url, String keyPath, String value) throws IOException
	{
		// Each call builds its own client and closes it in finally, so no connection or state is
		// kept between calls.
		String path = makePath(url, KEYS_PATH, keyPath);
		Link link = Link.fromUri(path).build();
		Client client = ClientBuilder.newClient();
		try
		{
			WebTarget target = client.register(JacksonJsonProvider.class).target(link);
			MultivaluedMap<String, String> formData = new MultivaluedHashMap<String, String>();
			// The value travels as the form field "value" in the PUT body, which is how the v2 API
			// takes it.
			formData.add("value", value);
			Invocation request = target.request(MediaType.APPLICATION_FORM_URLENCODED_TYPE).buildPut(Entity.form(formData));
			Response response = request.invoke();
			// Any other status raises an IOException that carries only the code; the response body
			// is not read.
			if(!CREATE_OK_KEYS.contains(response.getStatus()))
			{
				throw new IOException("Status code " + response.getStatus());
			}
		}
		finally
		{
			client.close();
		}
	}
	
	/**
	 * Read the value off the given key/directory node of the etcd v2 api service.
	 *
	 * @param url the base url where the etcd v2 api responds
	 * @param keyPath the key name or path of the key, i.e../test/key1
	 * @return String the value read from the given key/directory node
	 * @throws IOException if this operation fails for any reason
	 */
	public static String getValue(String url, String keyPath) throws IOException
	{
		String result = null;
		String path = makePath(url, KEYS_PATH, keyPath);
		Link link = Link.fromUri(path).build();
		Client client = ClientBuilder.newClient();
		try
		{
			WebTarget target = client.register(JacksonJsonProvider.class).target(link);
			Invocation request = target.request(MediaType.APPLICATION_JSON_TYPE).buildGet();
			Response response = request.invoke();
			if(response.getStatus() == Response.Status.OK.getStatusCode())
			{
				EtcdDirectoryListing listing = response.readEntity(EtcdDirectoryListing.class);
				// A directory node has no value, so for a directory this returns null.
				result =  listing.getNode().getValue();
			}
			else
			{
				throw new IOException("Status code " + response.getStatus());
			}
		}
		finally
		{
			client.close();
		}

		return result;
	}
	
	/**
	 * Delete the value of the given key/directory node of the etcd v2 api service.
	 *
	 * @param url the base url where the etcd v2 api responds
	 * @param keyPath the key name or path of the key, i.e../test/key1
	 * @param isDirectory true if an empty directory with the given keyPath is to be deleted.
	 * If false, a key is to be deleted irespective of whether it has a value assigned.
	 * @throws IOException if this operation fails for any reason
	 */
	public static void deleteValue(String url, String keyPath, boolean isDirectory) throws IOException
	{
		String path = makePath(url, KEYS_PATH, keyPath);
		Link link = Link.fromUri(path).build();
		Client client = ClientBuilder.newClient();
		try
		{
			WebTarget target = client.register(JacksonJsonProvider.class).target(link);
			if(isDirectory)
			{
				// Without dir=true the v2 API will not delete a directory. Because recursive is
				// not sent, only an empty directory can be removed.
				target = target.queryParam("dir", "true");
			}
			Invocation request = target.request(MediaType.APPLICATION_JSON_TYPE).buildDelete();
			Response response = request.invoke();
			// Only 200 counts as deleted; a missing key or a non-empty directory ends in an
			// IOException.
			if(response.getStatus() != Response.Status.OK.getStatusCode())
			{
				throw new IOException("Status code " + response.getStatus());
			}
		}
		finally
		{
			client.close();
		}
	}
	
	/**
	 * Creates a new dir to the etcd v2 api service.
	 *
	 * @param url the base url where the etcd v2 api responds
	 * @param keyPath the key name or path of the new dir, i.e../test/key1
	 * @throws IOException if this operation fails for any reason
	 */
	public static void createDirectory(String url, String keyPath) throws IOException
	{
		String path = makePath(url, KEYS_PATH, keyPath);
		Link link = Link.fromUri(path).build();
		Client client = ClientBuilder.newClient();
		try
		{
			WebTarget target = client.register(JacksonJsonProvider.class).target(link);
			MultivaluedMap<String, String> formData = new MultivaluedHashMap<String, String>();
			// The form field dir=true makes the PUT create a directory rather than a key with a
			// value.
			formData.add("dir", "true");
			Invocation request = target.request(MediaType.APPLICATION_FORM_URLENCODED_TYPE).buildPut(Entity.form(formData));
			Response response = request.invoke();
			// Only 201 is accepted, so any other status for this path throws.
			if(response.getStatus() != Response.Status.CREATED.getStatusCode())
			{
				throw new IOException("Status code " + response.getStatus());
			}
		}
		finally
		{
			client.close();
		}
	}
	
	/**
	 * Reads the directory listing of the given keyPath (inclusive)
	 *
	 * @param url the base url where the etcd v2 api responds
	 * @param keyPath the keyPath to read
	 * @return the directory listing of the given keyPath (inclusive)
	 * @throws IOException if this operation fails for any reason, for example
	 * the given keyPath is not a directory.
	 */
	public static EtcdDirectoryListing readDirectory(String url, String keyPath) throws IOException
	{
		String path = makePath(url, KEYS_PATH, keyPath);
		Link link = Link.fromUri(path).build();
		Client client = ClientBuilder.newClient();
		try
		{
			// With recursive=true the whole subtree comes back as nested nodes, not just the
			// direct children.
			WebTarget target = client.register(JacksonJsonProvider.class).target(link).queryParam("recursive", "true");
			Invocation request = target.request(MediaType.APPLICATION_JSON_TYPE).buildGet();
			Response response = request.invoke();
			if(response.getStatus() == Response.Status.OK.getStatusCode())
			{
				// The entity is read before the finally block closes the client, because reading
				// it after the close would fail.
				return response.readEntity(EtcdDirectoryListing.class);
			}
			else
			{
				throw new IOException("Status code " + response.getStatus());
			}
		}
		finally
		{
			client.close();
		}
	}
	
	/**
	 * A helper method to ensure a nice formatted path in a URL is created when node-based paths are used.
	 *
	 * @param nodes the nodes making up the given path
	 * @return the path that has all the node names well formatted with the path divider (i.e. '/')
	 */
	public static String makePath(String... nodes)
	{
		// Null nodes are skipped, and a slash is added only when neither side has one. For
		// example, makePath("test", "key1") gives "/test/key1", while "a/" and "/b" give "a//b".
		StringBuilder buf = new StringBuilder();
		boolean firstNode = true;
		// This starts as true so that the first node never gets a separator in front of it.
		boolean lastNodeHasSlash = true;
		for(String node : nodes)
		{
			// The slash test looks at the node before it is trimmed, so a node with leading spaces
			// always gets a separator.
			if(node != null && !lastNodeHasSlash && !node.startsWith("/"))
			{
				buf.append("/");
			}
			if(node != null)
			{
				node = node.trim();
				if(firstNode)
				{
					firstNode = false;
					// Any first node starting with "http", https included, is taken as a full URL
					// and left without a leading slash.
					if(!node.startsWith("/") && !node.startsWith("http"))
					{
						node = "/" + node;
					}
				}
				buf.append(node);
				lastNodeHasSlash = node.endsWith("/");
			}
		}
		return buf.toString();
	}
}
