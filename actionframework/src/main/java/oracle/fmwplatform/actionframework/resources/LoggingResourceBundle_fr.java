/*
 * Supplies the French text for the logging message IDs as a ListResourceBundle, which
 * ResourceBundle.getBundle picks through the _fr suffix on the base name for any French locale
 * that has no more specific bundle. The JDK calls getContents to build its lookup table, so the
 * static contents array is the only state. Each pair maps an ID such as FMWPLATFRM-06005 to a
 * pattern, and the caller fills that pattern's {n} slots when it formats the message.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * A key that contents does not list falls through to the parent bundle that getBundle chains to
 * this one. getObject throws MissingResourceException only when no bundle in that chain has the
 * key.
 */
public class LoggingResourceBundle_fr extends ListResourceBundle {
  
  /**
   * Returns the shared static array itself, so every call yields the same instance.
   * ListResourceBundle reads the array into a map the first time a lookup needs it, and a null key
   * or value in it would make that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
  
  static final Object[][] contents = 
    new Object[][] { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" } , 
                     { "FMWPLATFRM-02001", "Erreur dans EmbeddedWLSTInvoker" } , 
                     { "FMWPLATFRM-02002", "CFWLSTAction" } , 
                     { "FMWPLATFRM-02003", "invokeAction" } , 
                     { "FMWPLATFRM-02004", "Interpr\u00E9teur d\u00E9j\u00E0 ferm\u00E9" } , 
                     { "FMWPLATFRM-02005", "Erreur de nom Python" } , 
                     { "FMWPLATFRM-02006", "Erreur de conversion interne" } , 
                     { "FMWPLATFRM-02007", "Erreur Python g\u00E9n\u00E9rique : {0}" } , 
                     { "FMWPLATFRM-02008", "Erreur d'indentation Python" } , 
                     { "FMWPLATFRM-02009", "Erreur de syntaxe Python" } , 
                     { "FMWPLATFRM-020010", "Erreur de type Python" } , 
                     { "FMWPLATFRM-02011", "Echec de l'appel de l'interpr\u00E9teur" } , 
                     { "FMWPLATFRM-02012", "Exception d'interpr\u00E9teur g\u00E9n\u00E9rique" } , 
                     { "FMWPLATFRM-02013", "nettoyage wlstInvoker" } , 
                     { "FMWPLATFRM-02014", "Le module {0} n''est pas valide. Il doit correspondre \u00E0 l''expression r\u00E9guli\u00E8re {1}" } , 
                     { "FMWPLATFRM-02015", "methodName n'est pas au format <module>.<m\u00E9thode>" } , 
                     { "FMWPLATFRM-02016", "Import du module {0}" } , 
                     { "FMWPLATFRM-02017", "preInvocationValidation" } , 
                     { "FMWPLATFRM-03001", "Probl\u00E8me lors de la localisation du r\u00E9pertoire de base Oracle relatif \u00E0 l''action : {0}" } , 
                     { "FMWPLATFRM-03002", "Echec de l''ouverture du flux pour la ressource {0} \u00E0 l''emplacement {1} : {2}" } , 
                     { "FMWPLATFRM-06001", "Termin\u00E9" } , 
                     { "FMWPLATFRM-06002", "Echec" } , 
                     { "FMWPLATFRM-06003", "Action d\u00E9marr\u00E9e" } , 
                     { "FMWPLATFRM-06004", "Action termin\u00E9e" } , 
                     { "FMWPLATFRM-06005", "Appel du composant {0}" } , 
                     { "FMWPLATFRM-06006", "L''appel du composant {0} et la journalisation seront d\u00E9sormais effectu\u00E9s \u00E0 l''aide du journaliseur nomm\u00E9 {1}" } , 
                     { "FMWPLATFRM-06007", "Reprise de l''ex\u00E9cution apr\u00E8s le retour du composant {0}" } , 
                     { "FMWPLATFRM-06008", "Journalisez cet exemple de message tr\u00E8s important au niveau INFO." } , 
                     { "FMWPLATFRM-06009", "Lecture du domaine..." } , 
                     { "FMWPLATFRM-06010", "S\u00E9lection du mod\u00E8le..." } , 
                     { "FMWPLATFRM-06011", "Chargement du mod\u00E8le..." } , 
                     { "FMWPLATFRM-06012", "Mise \u00E0 jour du domaine..." } , 
                     { "FMWPLATFRM-06013", "Fermeture du domaine..." } , 
                     { "FMWPLATFRM-07002", "Impossible d''identifier un domaine pour la cible {0}." } , 
                     { "FMWPLATFRM-07003", "Une erreur est survenue lors de l'ex\u00E9cution de readDomain()." } , 
                     { "FMWPLATFRM-07004", "Une erreur est survenue lors de l'ex\u00E9cution de selectTemplate()." } , 
                     { "FMWPLATFRM-07005", "Une erreur est survenue lors de l'ex\u00E9cution de loadTemplates()." } , 
                     { "FMWPLATFRM-07006", "Une erreur est survenue lors de l'ex\u00E9cution de updateDomain()." } , 
                     { "FMWPLATFRM-07007", "Une erreur est survenue lors de l'ex\u00E9cution de closeDomain()." } , 
                     { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction termin\u00E9." } , 
                     { "FMWPLATFRM-07009", "Les param\u00E8tres envModel et les cibles sont obligatoires." } , 
                     { "FMWPLATFRM-07010", "La topologie d'attribut de l'\u00E9l\u00E9ment envModel est obligatoire." } , 
                     { "FMWPLATFRM-07011", "Le param\u00E8tre suppl\u00E9mentaire {0} est obligatoire." } , 
                     { "FMWPLATFRM-07012", "L'action ApplyTemplate est uniquement applicable pour une cible unique." } , 
                     { "FMWPLATFRM-07013", "L'action ApplyTemplate n\u00E9cessite la sp\u00E9cification de la cible." } , 
                     { "FMWPLATFRM-07014", "L'action ApplyTemplate n\u00E9cessite la sp\u00E9cification de l'attribut targetId sur la cible." } , 
                     { "FMWPLATFRM-07016", "L''action ApplyTemplate est uniquement applicable avec les cibles {0}." } 
    
  };

}
