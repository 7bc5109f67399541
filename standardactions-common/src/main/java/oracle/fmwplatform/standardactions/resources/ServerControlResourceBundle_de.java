/*
 * Gives German texts for the same server control message IDs. ResourceBundle.getBundle chooses
 * this class when ServerControlResourceBundle loads its family under a German default locale. It
 * extends ListResourceBundle directly rather than the base class, so it has no static helpers of
 * its own and callers still go through ServerControlResourceBundle.get. Each of the 44
 * ServerControlMessageKeys constants has a row here. A key missing from this table would be looked
 * up in the base bundle that getBundle links in as its parent.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix and the package must stay as they are, because getBundle finds this class by
 * appending the locale to the base name.
 */
public class ServerControlResourceBundle_de extends ListResourceBundle {
  /**
   * getBundle creates this class reflectively, which requires this public no-argument constructor.
   */
  public ServerControlResourceBundle_de() {
    super();
  }

  /**
   * Returns the static table itself. ListResourceBundle builds its lookup from it on first use, so
   * a null key or value would surface as NullPointerException at that point.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Placeholders are bound by number, not by position, so the German word order can move them. For
   * example, with the arguments Server, ms1 and a cause, STOPPING_FAILED yields Server "ms1" cause
   * kann nicht gestoppt werden, with the cause before the verb. Each pattern must use the same
   * indices as the English one, since callers pass one argument list for every locale. The first
   * row repeats the marker key with an empty string.
   */
  static final Object[][] contents =
    { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
	// FMWPLATFRM-06501 - 06544
    { ServerControlMessageKeys.INVALID_ENVIRONMENTMODEL,"Der Parameter EnvironmentModel muss angegeben werden."},
    { ServerControlMessageKeys.INVALID_TARGETS,"Der Parameter EnvironmentModelTarget muss angegeben werden und mindestens ein gültiges EnvironmentModelTarget enthalten."},
    { ServerControlMessageKeys.INVALID_CREDENTIALS,"Damit die Aktion erfolgreich abgeschlossen werden kann, müssen für das EnvironmentModel gültige Zugangsdaten festgelegt sein."},
    { ServerControlMessageKeys.INVALID_TOPOLOGY,"Damit die Aktion erfolgreich abgeschlossen werden kann, muss für das EnvironmentModel eine gültige Topologie festgelegt sein."},
    { ServerControlMessageKeys.STOPPING,"{0} \"{1}\" wird gestoppt" },
    { ServerControlMessageKeys.STOPPING_ON,"{0} \"{1}\" auf {2} \"{3}\" wird gestoppt" },
    { ServerControlMessageKeys.STOPPED,"{0} \"{1}\" gestoppt" },
    { ServerControlMessageKeys.STOPPING_FAILED,"{0} \"{1}\" {2} kann nicht gestoppt werden" },
    { ServerControlMessageKeys.STARTING,"{0} \"{1}\" wird gestartet" },
    { ServerControlMessageKeys.STARTING_ON,"{0} \"{1}\" auf {2} \"{3}\" wird gestartet" },
    { ServerControlMessageKeys.STARTED,"{0} \"{1}\" gestartet" },
    { ServerControlMessageKeys.STARTING_FAILED,"{0} \"{1}\" {2} kann nicht gestartet werden" },
    { ServerControlMessageKeys.MISSING_SCOPE_TYPE,"Für Geltungsbereich \"{0}\" wurde kein ScopeType angegeben" },
    { ServerControlMessageKeys.INVALID_SCOPE_TYPE,"ScopeType muss entweder \"Server\" oder \"Cluster\" sein, stattdessen wurde \"{0}\" gefunden" },
    { ServerControlMessageKeys.NO_RESULT,"Die Aktion lieferte kein Ergebnis"},
	{ ServerControlMessageKeys.SERVER_BINDING_NOT_FOUND,"Für \"{0}\" konnte kein Server-Binding gefunden werden"},
	{ ServerControlMessageKeys.MISSING_TARGETID,"Ein EnvironmentModelTarget muss immer eine TargetId angeben"},
	{ ServerControlMessageKeys.TARGET_NOT_FOUND,"Die TargetId \"{0}\" konnte nicht als Domain, Host oder OracleHome in der Topologie gefunden werden"},
	{ ServerControlMessageKeys.ADMINSERVER_NOT_FOUND,"Der Admin-Server für Domain \"{0}\" kann nicht gefunden werden"},
	{ ServerControlMessageKeys.NO_DOMAINS_ON_HOST,"Keine Domains für Host \"{0}\" gefunden"},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECT_TIMEOUT,"Timeout beim Verbinden mit NodeManager \"{0}\": \"{1}\""},
	{ ServerControlMessageKeys.STARTING_ADMIN_SERVER_FAILED,"Der Admin-Server \"{0}\" für Domain \"{1}\" kann nicht gestartet werden: \"{2}\""},
	{ ServerControlMessageKeys.STARTED_ADMIN_SERVER,"Der Admin-Server \"{0}\" für Domain \"{1}\" wurde gestartet"},
	{ ServerControlMessageKeys.FIND_NODEMANAGER_FAILED,"Der NodeManager für Domain \"{0}\" kann nicht gefunden werden"},
	{ ServerControlMessageKeys.MISSING_TUNING_PARMATERS,"Die Optimierungsparameter für {0} \"{1}\" können nicht gefunden werden "},
	{ ServerControlMessageKeys.MISSING_CREDENTIAL,"Die entsprechenden Zugangsdaten für {0} können mit der Zugangsdatenreferenz \"{1}\" nicht gefunden werden"},
	{ ServerControlMessageKeys.ADMIN_SERVER_CONNECTED,"Verbunden mit Admin-Server \"{0}\""},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECTED,"Verbunden mit NodeManager"},
	{ ServerControlMessageKeys.ADMIN_SERVER_CONNECT_FAILED,"Verbinden mit Admin-Server nicht erfolgreich: {0}"},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECT_FAILED,"Verbinden mit NodeManager nicht erfolgreich: {0}"},
	{ ServerControlMessageKeys.SERVER_NOT_FOUND,"Server \"{0}\" für Domain \"{1}\" kann nicht gefunden werden"},
	{ ServerControlMessageKeys.SERVER_CONNECTED,"Verbunden mit Server \"{0}\""},
	{ ServerControlMessageKeys.SERVER_CONNECT_FAILED,"Verbinden mit Server \"{0}\" nicht erfolgreich: {1}"},
	{ ServerControlMessageKeys.SERVER_CONNECT_TIMEOUT,"Beim Warten auf Verfügbarkeit des Servers \"{0}\" ist ein Timeout aufgetreten"},
	{ ServerControlMessageKeys.SERVER_STARTING_SCRIPT,"Server \"{0}\" in Domain \"{1}\" wird über Skript \"{2}\" gestartet"},
	{ ServerControlMessageKeys.FAIL_WHEN_NO_NODEMANAGER,"\"{0}\" mit Zuordnung zu Host \"{1}\", der ohne NodeManager ausgeführt wird, kann nicht gestartet werden"},
	{ ServerControlMessageKeys.TARGET_NOT_FOUND_IN_DOMAIN,"{0} \"{1}\" für Domain \"{2}\" kann nicht gefunden werden"},
	{ ServerControlMessageKeys.ALREADY_STARTED,"{0} \"{1}\" bereits gestartet"},
	{ ServerControlMessageKeys.ALREADY_STOPPED,"{0} \"{1}\" bereits gestoppt"},
	{ ServerControlMessageKeys.STOPPED_ADMIN_SERVER,"Der Admin-Server \"{0}\" für Domain \"{1}\" wurde gestoppt"},
	{ ServerControlMessageKeys.ALREADY_STARTED_ADMIN_SERVER,"Der Admin-Server \"{0}\" für Domain \"{1}\" wurde bereits gestartet"},
	{ ServerControlMessageKeys.ALREADY_STOPPED_ADMIN_SERVER,"Der Admin-Server \"{0}\" für Domain \"{1}\" wurde bereits gestoppt"},
	{ ServerControlMessageKeys.MISSING_PORT,"Listening-Port des Node Managers {0} fehlt im Modell"},
	{ ServerControlMessageKeys.MISSING_ADDRESS,"Listening-Adresse des Node Managers {0} fehlt im Modell"}
    };
}
