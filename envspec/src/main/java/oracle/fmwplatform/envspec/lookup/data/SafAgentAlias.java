/*
 * Registers the aliases for SAF agents. Each add call in populateAliasMap pairs an AliasName key
 * with an AliasEntry, which records the entry type (ATTR or TP), the attribute name, the
 * AliasMode, a path template and a data type. Callers reach the registered entries through the one
 * lazily created instance from getInstance. Entries sit at three depths: the agent list at the
 * /SAFAgent${:s} node, per-agent settings under a %SAFAGENT% segment, and message log file
 * settings one level below that. Where the offline and online paths or names differ, a key is
 * added twice, once for each AliasMode.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * This class holds only the singleton plumbing and the populateAliasMap override; add and the
 * storage behind it come from AbstractAlias.
 */
public class SafAgentAlias extends AbstractAlias {

   /**
    * Holds the one shared instance. It stays null until the first getInstance call, and nothing in
    * this class resets it afterwards.
    */
   private static SafAgentAlias instance = null ;

   /**
    * The constructor is private, so getInstance is the only way to get an object, and the
    * one-instance rule holds.
    */
   private SafAgentAlias () { 
   }

   /**
    * The method lock makes the null check and the creation one step, so two threads arriving at
    * the same time cannot each build an instance. Every call after the first returns the object
    * already stored in the field. Each call still takes the class lock, even after the instance
    * exists.
    */
   public static synchronized SafAgentAlias getInstance ( ) {
      if ( instance == null) {
         instance = new SafAgentAlias() ;
      }
      return ( instance ) ;
   }
   
   
   /**
    * Adds every SAF agent entry in the order written. Each AliasEntry gets its arguments in this
    * order: entry type, attribute name, mode, the "[10,]" string that every entry here shares,
    * path template and data type. Some entries add a trailing string after the data type. Changing
    * a path template here changes the path stored for that alias in every mode the entry covers.
    */
   @Override
   protected void populateAliasMap() {
      
      // This list entry has an empty attribute name, and its path stops at the agent collection
      // node, without the %SAFAGENT% segment that the other entries add. It is read as
      // LIST_OF_STRINGS through the LSC get method.
      add ( AliasName.SAFAgent_ListOfSafAgents                     , new AliasEntry(AliasEntryType.ATTR, ""                                           , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}"                                                  ,  AliasDataType.LIST_OF_STRINGS   ).setAliasGetMethod(AliasGetMethod.LSC          )) ;
      // From here the per-agent settings share the path /SAFAgent${:s}/%SAFAGENT%/, so all of them
      // depend on the %SAFAGENT% token. Most of them pass a trailing string, such as "-1", after
      // the data type.
      add ( AliasName.SAFAgent_AcknowledgeInterval                 , new AliasEntry(AliasEntryType.TP  , "AcknowledgeInterval"                        , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_BytesMaximum                        , new AliasEntry(AliasEntryType.TP  , "BytesMaximum"                               , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_BytesThresholdHigh                  , new AliasEntry(AliasEntryType.TP  , "BytesThresholdHigh"                         , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_BytesThresholdLow                   , new AliasEntry(AliasEntryType.TP  , "BytesThresholdLow"                          , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_ConversationIdleTimeMaximum         , new AliasEntry(AliasEntryType.TP  , "ConversationIdleTimeMaximum"                , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "0"            )) ;
      add ( AliasName.SAFAgent_DefaultRetryDelayBase               , new AliasEntry(AliasEntryType.TP  , "DefaultRetryDelayBase"                      , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "20000"        )) ;
      add ( AliasName.SAFAgent_DefaultRetryDelayMaximum            , new AliasEntry(AliasEntryType.TP  , "DefaultRetryDelayMaximum"                   , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "180000"       )) ;
      // This is the only DOUBLE entry in the file, so its trailing "1.0" carries a decimal point,
      // unlike the LONG and INTEGER strings around it.
      add ( AliasName.SAFAgent_DefaultRetryDelayMultiplier         , new AliasEntry(AliasEntryType.TP  , "DefaultRetryDelayMultiplier"                , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.DOUBLE, "1.0"          )) ;
      add ( AliasName.SAFAgent_DefaultTimeToLive                   , new AliasEntry(AliasEntryType.TP  , "DefaultTimeToLive"                          , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "0"            )) ;
      add ( AliasName.SAFAgent_DeploymentOrder                     , new AliasEntry(AliasEntryType.TP  , "DeploymentOrder"                            , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "1000"         )) ;
      add ( AliasName.SAFAgent_ForwardingPausedAtStartup           , new AliasEntry(AliasEntryType.TP  , "ForwardingPausedAtStartup"                  , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.BOOLEAN, "false"      )) ;
      add ( AliasName.SAFAgent_IncomingPausedAtStartup             , new AliasEntry(AliasEntryType.TP  , "IncomingPausedAtStartup"                    , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.BOOLEAN, "false"      )) ;
      add ( AliasName.SAFAgent_LoggingEnabled                      , new AliasEntry(AliasEntryType.TP  , "LoggingEnabled"                             , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.BOOLEAN, "true"       )) ;
      // This entry is INTEGER rather than LONG. Its trailing "2147483647" is exactly
      // Integer.MAX_VALUE, so it still fits an int, and any larger string here would not.
      add ( AliasName.SAFAgent_MaximumMessageSize                  , new AliasEntry(AliasEntryType.TP  , "MaximumMessageSize"                         , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.INTEGER, "2147483647" )) ;
      add ( AliasName.SAFAgent_MessageBufferSize                   , new AliasEntry(AliasEntryType.TP  , "MessageBufferSize"                          , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_MessageCompressionOptions           , new AliasEntry(AliasEntryType.TP  , "MessageCompressionOptions"                  , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.STRING, "GZIP_DEFAULT_COMPRESSION" )) ;
      // This entry passes no trailing string, unlike the MessageCompressionOptions entry just
      // above it, which has the same STRING type.
      add ( AliasName.SAFAgent_MessageCompressionOptionsOverride   , new AliasEntry(AliasEntryType.TP  , "MessageCompressionOptionsOverride"                       , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING)) ;
      add ( AliasName.SAFAgent_MessagesMaximum                     , new AliasEntry(AliasEntryType.TP  , "MessagesMaximum"                            , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_MessagesThresholdHigh               , new AliasEntry(AliasEntryType.TP  , "MessagesThresholdHigh"                      , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      add ( AliasName.SAFAgent_MessagesThresholdLow                , new AliasEntry(AliasEntryType.TP  , "MessagesThresholdLow"                       , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "-1"           )) ;
      // Name, PagingDirectory, ServiceType and Store use the ATTR entry type, while most of their
      // neighbours use TP. None of these four passes a trailing string.
      add ( AliasName.SAFAgent_Name                                , new AliasEntry(AliasEntryType.ATTR, "Name"                                       , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING)) ;
      add ( AliasName.SAFAgent_Notes                               , new AliasEntry(AliasEntryType.TP  , "Notes"                                      , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING)) ;
      add ( AliasName.SAFAgent_PagingDirectory                     , new AliasEntry(AliasEntryType.ATTR, "PagingDirectory"                            , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING)) ;
      add ( AliasName.SAFAgent_ReceivingPausedAtStartup            , new AliasEntry(AliasEntryType.TP  , "ReceivingPausedAtStartup"                   , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.BOOLEAN, "false"      )) ;
      add ( AliasName.SAFAgent_ServiceType                         , new AliasEntry(AliasEntryType.ATTR, "ServiceType"                                , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING)) ;
      // Store is the only per-agent setting in this block that calls setAliasGetMethod, and it
      // sets LSA.
      add ( AliasName.SAFAgent_Store                               , new AliasEntry(AliasEntryType.ATTR, "Store"                                      , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                            , AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA          )) ;
      add ( AliasName.SAFAgent_StoreMessageCompressionEnabled      , new AliasEntry(AliasEntryType.TP  , "StoreMessageCompressionEnabled"             , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.BOOLEAN, "false"      )) ;
      // SAFAgent_Targets is added twice, and only the AliasMode tells the two apart. This OFFLINE
      // entry reads the Target attribute with LSA from /SAFAgent/%SAFAGENT%/, a path without the
      // ${:s} token. The ONLINE entry below lists /SAFAgents/%SAFAGENT%/Targets with LSC and an
      // empty attribute name. Editing one mode's path leaves the other untouched.
      add ( AliasName.SAFAgent_Targets                             , new AliasEntry(AliasEntryType.ATTR, "Target"                                     , AliasMode.OFFLINE, "[10,]"         , "/SAFAgent/%SAFAGENT%/"                                                 ,  AliasDataType.LIST_OF_STRINGS   ).setAliasGetMethod(AliasGetMethod.LSA          )) ;
      add ( AliasName.SAFAgent_Targets                             , new AliasEntry(AliasEntryType.ATTR, ""                                           , AliasMode.ONLINE , "[10,]"         , "/SAFAgents/%SAFAGENT%/Targets"                                         ,  AliasDataType.LIST_OF_STRINGS   ).setAliasGetMethod(AliasGetMethod.LSC          )) ;
      
      // WindowInterval and WindowSize come after the Targets pair. Like the earlier settings, they
      // use BOTH mode and the shared /SAFAgent${:s}/%SAFAGENT%/ path.
      add ( AliasName.SAFAgent_WindowInterval                      , new AliasEntry(AliasEntryType.TP  , "WindowInterval"                             , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "0"            )) ;
      add ( AliasName.SAFAgent_WindowSize                          , new AliasEntry(AliasEntryType.TP  , "WindowSize"                                 , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                      , AliasDataType.LONG , "10"           )) ;

      // SAFAgent JMSMessageLogFile
      add ( AliasName.SAFAgent_JMSMessageLogFile                   , new AliasEntry(AliasEntryType.TP  , "JmssafMessageLogFile"                       , AliasMode.OFFLINE, "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                             , AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS )) ;
      // The log file key is also added once per mode. The OFFLINE entry above spells the child
      // Jmssaf, and this ONLINE one spells it JMSSAF. Both are BOOLEAN, use LSC_EXISTS and pass no
      // trailing string.
      add ( AliasName.SAFAgent_JMSMessageLogFile                   , new AliasEntry(AliasEntryType.TP  , "JMSSAFMessageLogFile"                       , AliasMode.ONLINE , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/"                                     , AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS )) ;
      // The log file settings below go one level deeper. The ${Jmssaf:JMSSAF} token contains both
      // spellings used by the two entries above, and ${NO_NAME_0:%SAFAGENT%} contains the
      // %SAFAGENT% token again. Because of this, a single BOTH-mode template stands in for the
      // separate offline and online entries used at the level above.
      add ( AliasName.SAFAgent_JMSMessageLogFile_BufferSizeKb      , new AliasEntry(AliasEntryType.TP  , "BufferSizeKb"                               , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.INTEGER, "8"          )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_DateFormatPattern , new AliasEntry(AliasEntryType.TP  , "DateFormatPattern"                            , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.STRING               )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_FileCount         , new AliasEntry(AliasEntryType.TP  , "FileCount"                                  , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.INTEGER, "7"          )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_FileMinSize       , new AliasEntry(AliasEntryType.TP  , "FileMinSize"                                , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.INTEGER, "500"        )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_FileName          , new AliasEntry(AliasEntryType.TP  , "FileName"                                   , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.STRING)) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_FileTimeSpan      , new AliasEntry(AliasEntryType.TP  , "FileTimeSpan"                               , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.INTEGER, "24"         )) ;
      // This entry is LONG with a trailing "3600000", unlike the INTEGER FileTimeSpan just above
      // it.
      add ( AliasName.SAFAgent_JMSMessageLogFile_FileTimeSpanFactor                , new AliasEntry(AliasEntryType.TP  , "FileTimeSpanFactor"                               , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.LONG, "3600000"   )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_LogFileRotationDir , new AliasEntry(AliasEntryType.TP  , "LogFileRotationDir"                                   , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.STRING       )) ;
      // The log file Name is a TP entry read with LSA, whereas the agent-level Name entry is ATTR
      // and calls no setAliasGetMethod.
      add ( AliasName.SAFAgent_JMSMessageLogFile_Name               , new AliasEntry(AliasEntryType.TP  , "Name"                                           , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/" , AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA          )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_Notes              , new AliasEntry(AliasEntryType.TP  , "Notes"                                            , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/" , AliasDataType.STRING )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_NumberOfFilesLimited               , new AliasEntry(AliasEntryType.TP  , "NumberOfFilesLimited"                               , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/" , AliasDataType.BOOLEAN, "true" )) ;
      add ( AliasName.SAFAgent_JMSMessageLogFile_RotateLogOnStartup                , new AliasEntry(AliasEntryType.TP  , "RotateLogOnStartup"                                 , AliasMode.BOTH   , "[10,]"         , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.BOOLEAN, "true"       )) ;
      // Its trailing "00:00" is kept with the STRING type rather than one of the number types used
      // for the other log file values.
      add ( AliasName.SAFAgent_JMSMessageLogFile_RotationTime                      , new AliasEntry(AliasEntryType.TP  , "RotationTime"                                       , AliasMode.BOTH   , "[10,]" , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.STRING           , "00:00"    )) ;
      // RotationType ends the table and passes no trailing string. It uses the same log file path
      // template as every entry from BufferSizeKb on.
      add ( AliasName.SAFAgent_JMSMessageLogFile_RotationType                      , new AliasEntry(AliasEntryType.TP  , "RotationType"                                       , AliasMode.BOTH   , "[10,]" , "/SAFAgent${:s}/%SAFAGENT%/${Jmssaf:JMSSAF}MessageLogFile/${NO_NAME_0:%SAFAGENT%}/"              , AliasDataType.STRING           )) ;

      
      
   }

}
