package oracle.fmwplatform.envspec.validation;

/**
 * The {@code EnvSpecValidationExpressions} are a collection of {@code public static final String}
 * predefined regular expressions that are used in environment specification validation.
 *
 */
public class EnvSpecValidationExpressions {

  /*
   *  Task/Action validation rules.
   */
  public static final String ActionName =  "^[a-z][a-z-]*$";

  /*
   *  Credential Alias validation rules.
   */
  public static final String CredentialAlias =  "^[^=*?%@]*$";

  /*
   *  Configuration name (domain naming) validation rules.
   */
  public static final String DomainName =  "^(?!^_cloned$)[A-Za-z-_][A-Za-z0-9-_]*$";

  /*
   *  Entity (Database, WLS) unique name validation rules.
   *  characters . = * ? % / are not allowed.
   */

  public static final String EntityName =  "^(?!^_cloned$)[^.=*?%/]*$";

  /*
   *  Entity (Database, WLS) id ( getId() ) validation rules.
   *  Double quotes are the only constraint applied.
   */
  public static final String EntityId = "[^\"]*";

  /*
   *  Model name validation rules.
   */
  public static final String ModelName =  "^[\\w][\\w-.]+$";


  /*
   *  Model variable name validation rules.
   */
  public static final String VariableName = "^[\\w][\\w-.]+$";

  /*
   *  RCU location (connect string) validation rules.
   */
  public static final String RcuConnectString =
    "^\\w[\\w-]*(\\.[\\w-]+)*(:[0-9]{1,5})?(/[0-9A-Za-z-_.]*)*$";

}
