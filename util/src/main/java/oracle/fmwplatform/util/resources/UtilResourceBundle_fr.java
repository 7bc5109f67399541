/*
 * Supplies French message patterns to Java's ListResourceBundle lookup. ListResourceBundle calls
 * getContents to read the static contents table and maps each message id to its pattern. Callers
 * then format that pattern with MessageFormat and pass arguments by placeholder index. Ids that
 * have no row here, such as 14008, 14009 and 14023, fall back to the parent bundle.
 */
package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Define Util Resource Bundle for French with Message Id keys
 * 
 */
public class UtilResourceBundle_fr extends ListResourceBundle 
{
  /**
   * Each row pairs a message id with its French pattern. Under MessageFormat a doubled quote, as
   * in l''élément, prints one apostrophe. The {0,number,integer} placeholders in 14021 and 14022
   * expect numeric arguments, so 3 and 5 give the text 3->5.
   */
  static final Object[][] contents = 
  { 
   { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},   
   { "FMWPLATFRM-14000", "Validation {0} de l''élément \"{1}\", champ \"{2}\", valeur \"{3}\" : {4}" }, 
   { "FMWPLATFRM-14001", "Validation {0} de l''élément \"{1}\", champ \"{2}\" : {3}" },
   { "FMWPLATFRM-14002", "Validation {0} - Elément \"{1}\" : {2}" },
   { "FMWPLATFRM-14003", "Validation {0}  : {1}" },
   { "FMWPLATFRM-14004", "Le chargeur de classe {0}{1} ({2}) est un élément {3}" },
   { "FMWPLATFRM-14005", "Le chargeur de classe {0}{1} ({2}) dispose de {3} éléments dans sa variable d''environnement classpath :" },
   { "FMWPLATFRM-14006", "{0}{1}.) {2}" },
   { "FMWPLATFRM-14007", "Echec de l''obtention du chemin canonique pour le fichier {0}. Retour à l''utilisation du chemin absolu : {1}" },
   { "FMWPLATFRM-14010", "Une valeur NULL a été trouvée, mais elle n'est pas autorisée pour ce champ" },
   { "FMWPLATFRM-14011", "La valeur est inférieure à la taille minimale requise de {0}" },
   { "FMWPLATFRM-14012", "La valeur est supérieure à la taille maximale autorisée de {0}" },         
   { "FMWPLATFRM-14013", "Une non-concordance de modèle est survenue à la position {0}" },
   { "FMWPLATFRM-14014", "Seules les valeurs de chaîne peuvent être validées par TextValidator" },
   {"FMWPLATFRM-14015", "{0} - La validation unique exige une collection en tant qu''entrée"},
   {"FMWPLATFRM-14016", "Des valeurs en double ont été détectées : ({0})"},
   {"FMWPLATFRM-14017", "Le champ pour la validation ne peut pas être NULL"},
   {"FMWPLATFRM-14018", "Le champ attendu doit être de type {0}, mais {1}"},
   {"FMWPLATFRM-14019", "Seules des annotations {0} peuvent être traitées par ce validateur, mais {1} a été utilisé"},
   {"FMWPLATFRM-14020", "Aucun vertex n'est défini pour le graphique"},
   {"FMWPLATFRM-14021", "Le nouveau bord {0,number,integer}->{1,number,integer} introduit une boucle dans le graphique"},
   {"FMWPLATFRM-14022", "L''ID de vertex {0,number,integer} n''existe pas dans le graphique"},
   {"FMWPLATFRM-14024", "Le vertex {0} est introuvable dans le graphique"}
  }; 
 
  /**
    * Returns the contents array for this bundle.
    *@return the contents array for this resource bundle
  */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned as it is, and ListResourceBundle reads it to fill its
    // own key lookup.
    return contents;
  }
}
