package oracle.fmwplatform.wlst;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An embedded invoker is encapsulates a WLST run time, enabling you to execute
 * Jython or WLST commands.
 *
 * <p>
 * Each embedded invoker is associated with a particular WLS/FMW installation
 * (ORACLE_HOME) specified whenever you create an embedded invoker.
 *
 * <p>
 * An embedded invoker must be obtained from the {@code EmbeddedWLSTInvokerFactory} class.
 *
 * @see oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory
 */
public interface EmbeddedWLSTInvoker {
  // ===========================================================================
  // Runtime

  /**
   * Release any resources held by this instance. No additional calls
   * should be made to this instance afterwards.
   */
  void cleanup() throws InterpreterException, PyErrorException;

  /**
   * Executes a Jython statement.
   *
   * @param statement
   *            The Jython statement to be executed.
   */
  void exec(String statement)
    throws InterpreterException, PyErrorException;

  /**
   * Executes a Jython statement.
   *
   * @param statement
   *            The Jython statement to be executed.
   * @param loggedStatement
   *            The text logged in place of the statement.
   */
  void exec(String statement, String loggedStatement)
      throws InterpreterException, PyErrorException;

  /**
   * Executes a Jython script from the specified name.
   *
   * @param scriptPath
   *            The full or relative name of the script. If the script is in
   *            the client current working directory, no path is needed.
   */
  void execfile(String scriptPath)
      throws InterpreterException, PyErrorException;

  // ===========================================================================
  // General Jython interpreter

  /**
   * Returns a Jython object.
   */
  <T> T getAsJavaObject(String variableName, Class<T> variableClass)
      throws InterpreterException, PyErrorException;

  /**
   * Creates and sets a Jython variable to the specified object.
   */
  void set(String name, Object object)
      throws InterpreterException, PyErrorException;

  /**
   * Creates and sets a Jython variable to the specified object.
   */
  void set(String name, Object object, boolean secret)
      throws InterpreterException, PyErrorException;

  /**
   * Creates and sets a Jython variable to the specified object.
   */
  void setAsPyObject(String name, Object object)
      throws InterpreterException, PyErrorException;

  /**
   * Creates and sets a Jython variable to the specified object.
   */
  void setAsPyObject(String name, Object object, boolean secret)
      throws InterpreterException, PyErrorException;

  // ===========================================================================
  // WLST interpreter

  /**
   * Return the version of the WebLogic Server from the embedded invoker.
   *
   * @return The WebLogic version
   * @throws InterpreterException
   *             thrown if the version cannot be retrieved
   * @throws PyErrorException
   *             thrown if the version cannot be retrieved
   */
  public String getWebLogicVersion()
    throws InterpreterException, PyErrorException;

  /**
   * Reports whether this invoker currently holds a connection made through connect; it is a query
   * of the invoker's own state and does not connect.
   */
  public boolean isConnected()
      throws InterpreterException, PyErrorException;

  /**
   * The password is passed as a char array rather than a String, so the caller keeps the array and
   * can clear it after the call.
   */
  public void connect(String username, char[] password, String url)
        throws InterpreterException, PyErrorException;

  /**
   * Ends the connection opened by connect; the throws clause still lets it report interpreter or
   * Jython errors.
   */
  public void disconnect()
      throws InterpreterException, PyErrorException;

  /**
   * Returns the current management object at the location last reached with cd, as an untyped
   * Object that the caller must cast.
   */
  public Object getCmo()
      throws InterpreterException, PyErrorException;

  /**
   * Changes the current location in the bean tree; later calls to pwd, ls, getCmo and the
   * attribute methods use this location.
   */
  public void cd(String path)
      throws InterpreterException, PyErrorException;

  public String pwd()
      throws InterpreterException, PyErrorException;

  /**
   * With no path, the listing is of the current location set by cd.
   */
  public List<String> ls()
      throws InterpreterException, PyErrorException;

  public List<String> ls(String path)
      throws InterpreterException, PyErrorException;

  /**
   * Returns a map from attribute name to its value, each given as a String.
   */
  public Map<String,String> lsa()
      throws InterpreterException, PyErrorException;

  public Map<String,String> lsa(String path)
      throws InterpreterException, PyErrorException;

  public Map<String,String> lsAttributes()
      throws InterpreterException, PyErrorException;

  public Map<String,String> lsAttributes(String path)
      throws InterpreterException, PyErrorException;

  public List<String> lsc()
      throws InterpreterException, PyErrorException;

  public List<String> lsc(String path)
      throws InterpreterException, PyErrorException;

  public List<String> lsDirectories()
      throws InterpreterException, PyErrorException;

  public List<String> lsDirectories(String path)
      throws InterpreterException, PyErrorException;

  /**
   * Returns whether the named child exists under the current location.
   */
  public boolean lsChildDirectoryExists(String childDirectoryName)
    throws InterpreterException, PyErrorException;

  /**
   * Returns whether the named child exists under the given parent directory.
   */
  public boolean lsChildDirectoryExists(String parentDirectoryPath, String childDirectoryName)
    throws InterpreterException, PyErrorException;

  public Object getAttribute(String name)
      throws InterpreterException, PyErrorException;

  /**
   * Typed variant of getAttribute; the value is returned as type T, so a mismatched type can fail
   * at the caller or in the implementation.
   */
  public <T> T getAttribute(String name, Class<T> type)
      throws InterpreterException, PyErrorException;


  public void setAttribute(String name, String value)
      throws InterpreterException, PyErrorException;

  /**
   * Accepts any Object as the value, where the other overload takes only a String.
   */
  public void setAttribute(String name, Object value)
      throws InterpreterException, PyErrorException;

  /**
   * The value is given as an Object but is set as an int attribute, so it must be convertible to
   * an integer.
   */
  public void setAttributeAsInt(String name, Object value)
      throws InterpreterException, PyErrorException;

  /**
   * Creates a link between a source entity of one type and a destination entity of another;
   * unassign reverses it with the same four arguments.
   */
  void assign(String typeName, String sourceName, String destinationType, String destinationName)
      throws InterpreterException, PyErrorException;


  void unassign(String typeName, String sourceName, String destinationType, String destinationName)
      throws InterpreterException, PyErrorException;

  /**
   * Get a bean given a string representation.
   *
   * @param beanName
   *            The string representation of a bean
   * @return The bean corresponding to the name
   * @throws InterpreterException
   *             thrown if the operation failed
   * @throws PyErrorException
   *             thrown if the operation failed
   */
  public Object getMBean(String beanName)
    throws InterpreterException, PyErrorException;

  /**
   * Invokes an operation on a bean.
   *
   * @param bean
   *            The bean to invoke the operation on
   * @param operation
   *            The operation to invoke
   * @param parameters
   *            The parameters to pass to the operation
   */
  public Object invokeMBeanOperation(Object bean, String operation,
      Object... parameters) throws InterpreterException, PyErrorException;

  /**
   * Without a bean argument, the operation is invoked on a default bean chosen by the
   * implementation, not on an explicit bean.
   */
  public Object invokeMBeanOperation(String operation,
      Object... parameters) throws InterpreterException, PyErrorException;


  /**
   * Create a configuration bean.
   *
   * @param childName
   *            The name of the configuration bean
   * @param childType
   *            The type of the configuration bean
   * @throws InterpreterException
   *             thrown if the operation failed
   * @throws PyErrorException
   *             thrown if the operation failed
   */
  public Object create(String childName, String childType)
    throws InterpreterException, PyErrorException;

  /**
   * Same as create(childName, childType), with the base provider type of the new bean.
   */
  public Object create(String childName, String childType, String baseProviderType)
    throws InterpreterException, PyErrorException;

  /**
   * Delete a configuration bean
   *
   * @param beanName The name of the configuration bean to be deleted.
   * @param beanType The type of the configuration bean to be deleted.
   * @throws InterpreterException
   *             thrown if the operation failed
   * @throws PyErrorException
   *             thrown if the operation failed
   */
  public void delete(String beanName, String beanType)
    throws InterpreterException, PyErrorException;

  /**
   * Calls a named function in the interpreter with the given arguments and returns its result as
   * an untyped Object.
   */
  public Object execFunction(String functionName, Object... parameters)
      throws InterpreterException, PyErrorException;

  /**
   * Create a domain from a domain template.
   *
   * @param domainTemplate
   *            The name of the domain template to which the domain will
   *            be created from.
   * @param domainHome
   *            The directory path where the new domain will be created.
   * @param userName
   *            The initial admin user name
   * @param password
   *            The initial admin password
   * @throws InterpreterException
   *             thrown if the operation failed
   */
  void createDomain(String domainTemplate, String domainHome,
      String userName, char[] password)
          throws InterpreterException, PyErrorException;

  /**
   * Opens an existing domain for offline editing; later changes are saved with updateDomain and
   * then ended with closeDomain.
   */
  void readDomain(String domainHome)
      throws InterpreterException, PyErrorException;

  /**
   * Sets a named option for the domain or template operations that follow.
   */
  void setOption(String option, String value)
      throws InterpreterException, PyErrorException;

  /**
   * Writes the domain that is open to the given directory.
   */
  void writeDomain(String domain)
      throws InterpreterException, PyErrorException;

  void updateDomain()
      throws InterpreterException, PyErrorException;

  void closeDomain()
      throws InterpreterException, PyErrorException;

  /**
   * The one-argument form selects a template by name without a version.
   */
  void selectTemplate(String templateName)
      throws InterpreterException, PyErrorException;


  void selectTemplate(String templateName, String templateVersion)
        throws InterpreterException, PyErrorException;

  /**
   * Loads the templates chosen with selectTemplate; it must follow the selectTemplate calls.
   */
  void loadTemplates()
      throws InterpreterException, PyErrorException;

  void readTemplate(String domainTemplate)
      throws InterpreterException, PyErrorException;

  void addTemplate(String domainTemplate)
      throws InterpreterException, PyErrorException;

  void writeTemplate(String domainTemplate)
      throws InterpreterException, PyErrorException;

  void closeTemplate()
      throws InterpreterException, PyErrorException;

  /**
   * The methods from custom through jndi switch the current bean tree; each one changes what cd,
   * ls and getCmo see.
   */
  void custom() throws InterpreterException, PyErrorException;

  void domainConfig() throws InterpreterException, PyErrorException;

  void domainCustom() throws InterpreterException, PyErrorException;

  void domainRuntime() throws InterpreterException, PyErrorException;

  void serverConfig() throws InterpreterException, PyErrorException;

  void serverRuntime() throws InterpreterException, PyErrorException;

  void edit() throws InterpreterException, PyErrorException;

  /**
   * startEdit, save, activate and stopEdit or cancelEdit make up one edit session; the changes
   * take effect only after activate.
   */
  void startEdit() throws InterpreterException, PyErrorException;

  void stopEdit() throws InterpreterException, PyErrorException;

  void cancelEdit() throws InterpreterException, PyErrorException;

  void save() throws InterpreterException, PyErrorException;

  void activate() throws InterpreterException, PyErrorException;

  void jndi() throws InterpreterException, PyErrorException;

  /**
   * Start a server instance.
   */
  boolean start(String name)
      throws InterpreterException, PyErrorException;

  /**
   * Start a server instance.
   */
  boolean start(String name, String server, boolean block)
      throws InterpreterException, PyErrorException;

  /**
   * Returns true when the shutdown succeeds.
   */
  boolean shutdown(String name)
      throws InterpreterException, PyErrorException;

  /**
   * The timeOut argument is an int, and block is a boolean as in start.
   */
  boolean shutdown(String name, String entityType, boolean ignoreSessions,
      int timeOut, boolean force, boolean block)
      throws InterpreterException, PyErrorException;

  /**
   * Returns the state of the named server as a String.
   */
  String state(String managedServer)
      throws InterpreterException, PyErrorException;

  String state(String name, String entityType)
      throws InterpreterException, PyErrorException;

  void stopNodeManager()
      throws InterpreterException, PyErrorException;

  /**
   * Returns whether the named partition exists, so that startPartition and shutdownPartition can
   * be guarded with it.
   */
  boolean partitionExists(String partitionName)
    throws InterpreterException, PyErrorException;

  void startPartition(String partitionName)
    throws InterpreterException, PyErrorException;

  void shutdownPartition(String partitionName)
    throws InterpreterException, PyErrorException;

  // ===========================================================================
  // Node Manager Interpreter

  /**
   * Start a server through Node Manager.
   *
   * @param serverName
   *            The name of the server to start.
   */
  void nmStart(String serverName)
      throws InterpreterException, PyErrorException;

  /**
   * Start a server of a specific domain through Node Manager.
   *
   * @param serverName
   *            The name of the server to start.
   * @param domainDir
   *            The domain directory used to load the keystore configuration.
   * @param props
   *            The properties for the Node Manager.
   * @throws InterpreterException
   *             thrown if the operation failed
   */
  void nmStart(String serverName, String domainDir, Properties props)
      throws InterpreterException, PyErrorException;

  /**
   * Connect to Node Manager.
   *
   * @param username
   *            The name of the username used to authenticate to the
   *            Node Manager.
   * @param password
   *            The password of the user authenticating to Node Manager.
   * @param host
   *            The DNS name or IP address of the server that is running
   *            Node Manager.
   * @param port
   *            The listen port of the Node Manager.
   * @param domainName
   *            The name of the domain that Node Manager manages.
   * @param domainDir
   *            The absolute pathname of the domain directory.
   * @param nmType
   *            The type of connection that will be established with
   *            Node Manager.
   * @throws InterpreterException
   *             thrown if the operation failed
   * @throws PyErrorException
   *             thrown if the operation failed
   */
  void nmConnect(String username, char[] password, String host, Integer port,
        String domainName, String domainDir, String nmType)
          throws InterpreterException, PyErrorException;

  /**
   * Disconnect from Node Manager.
   *
   * @throws InterpreterException
   *             thrown if the operation failed
   */
  void nmDisconnect()
      throws InterpreterException, PyErrorException;

  // ===========================================================================
  // Embedded interpreter

  /**
   * Encrypts the value.
   *
   * @param value The value to be encrypted
   * @param domainDir The location of where the encryption key is located.
   * @return String The encrypted value
   * @throws InterpreterException thrown if the operation failed
   * @throws PyErrorException thrown if the operation failed
   */
  String encrypt(String value, String domainDir) throws InterpreterException, PyErrorException;
}
