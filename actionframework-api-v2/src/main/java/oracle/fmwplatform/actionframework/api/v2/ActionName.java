package oracle.fmwplatform.actionframework.api.v2;

/**
 * Used to associate an Action name to the 
 * ORACLE_HOME the Action is stored in.
 */
public class ActionName {
  
  //===================================
  // Instance Fields
  //===================================
  
    // name of the Action associated to the ORACLE_HOME
    private String name ;
    
    // ORACLE_HOME where the Action is stored
    private String oracleHome ;
    
    
  //===================================
  // Instance Constructor 
  //===================================
    
    public ActionName() {
    	// Both fields are null until set.
    	this(null, null);
    }
    
   /**
    * Either argument may be null; no check is done.
    */
   public ActionName(final String actionName, final String oracleHomeDir) {
        name = actionName ;
        oracleHome = oracleHomeDir ;
    }
    
  //===================================
  // Instance Methods
  //===================================
 
    public String getName() {
        return this.name ;
    }

    public void setName(String actionName) {
        this.name = actionName ;
    }
    
    public String getOracleHome() {
        return oracleHome ;
    }

    public void setOracleHome(String oracleHome) {
        this.oracleHome = oracleHome ;
    }

}
