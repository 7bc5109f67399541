/*
 * Registers the SAF error handling aliases, which sit under a JMS system resource path rather than
 * at a top-level node. The list entry ends at SAFErrorHandling${:s}, and each per-handling entry
 * adds a %SAFERRORHANDLING% segment. Callers reach them through the one lazily created instance
 * from getInstance. SafErrorDestination is the only key with separate offline and online entries.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class SafErrorHandlingAlias extends AbstractAlias {

   private static SafErrorHandlingAlias instance = null ;

   private SafErrorHandlingAlias () { 
   }

   /**
    * The method is synchronized, so calls that race on the first access create only one instance,
    * and every later call returns the stored one.
    */
   public static synchronized SafErrorHandlingAlias getInstance ( ) {
      if ( instance == null) {
         instance = new SafErrorHandlingAlias() ;
      }
      return ( instance ) ;
   }
   
   
   @Override
   protected void populateAliasMap() {
      
      // The ${Jms:JMS} and ${NO_NAME_0:%JMSSYSTEMRESOURCE%} tokens appear in every path in this
      // method, so a change to the resource part of the template has to be repeated in each entry.
      add ( AliasName.SAFErrorHandling_ListOfSafErrorHandlings    , new AliasEntry(AliasEntryType.ATTR, ""                             , AliasMode.BOTH   , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}"                      ,  AliasDataType.LIST_OF_STRINGS   ).setAliasGetMethod(AliasGetMethod.LSC   )) ;

      add ( AliasName.SAFErrorHandling_LogFormat                  , new AliasEntry(AliasEntryType.TP  , "LogFormat"                    , AliasMode.BOTH   , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%"    ,  AliasDataType.STRING            )) ;
      add ( AliasName.SAFErrorHandling_Name                       , new AliasEntry(AliasEntryType.ATTR, "Name"                         , AliasMode.BOTH   , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%"    ,  AliasDataType.STRING            )) ;
      add ( AliasName.SAFErrorHandling_Notes                      , new AliasEntry(AliasEntryType.TP  , "Notes"                        , AliasMode.BOTH   , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%"    ,  AliasDataType.STRING            )) ;
      add ( AliasName.SAFErrorHandling_Policy                     , new AliasEntry(AliasEntryType.TP  , "Policy"                       , AliasMode.BOTH   , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%"    ,  AliasDataType.STRING            )) ;
      
      // The OFFLINE entry reads SafErrorDestination as an attribute with LSA at the handling node.
      // The ONLINE entry adds a SAFErrorDestination child to the path and uses LSC_STRING. No
      // entry in this file passes a trailing string after the data type.
      add ( AliasName.SAFErrorHandling_SafErrorDestination        , new AliasEntry(AliasEntryType.TP  , "SafErrorDestination"           , AliasMode.OFFLINE, "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%"             ,  AliasDataType.STRING            ).setAliasGetMethod(AliasGetMethod.LSA          )) ;
      add ( AliasName.SAFErrorHandling_SafErrorDestination        , new AliasEntry(AliasEntryType.TP  , "SafErrorDestination"           , AliasMode.ONLINE , "[10,]"         , "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFErrorHandling${:s}/%SAFERRORHANDLING%/SAFErrorDestination"             ,  AliasDataType.STRING            ).setAliasGetMethod(AliasGetMethod.LSC_STRING          )) ;


      
   }

}
