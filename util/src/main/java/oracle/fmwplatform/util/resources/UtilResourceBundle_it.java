package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Define Util Resource Bundle for Italian with Message Id keys
 * 
 */
public class UtilResourceBundle_it extends ListResourceBundle 
{
  /**
   * Italian patterns for the same message ids. The doubled quote in L''ID keeps one literal
   * apostrophe under MessageFormat. The {0,number,integer} placeholders in 14021 and 14022 take numeric
   * arguments. No row exists for ids 14008, 14009 or 14023, so lookups of those ids fall back to
   * the parent bundle.
   */
  static final Object[][] contents = 
  {
  { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
  {"FMWPLATFRM-14000", "Convalida {0} Elemento-\"{1}\" Campo-\"{2}\" Valore-\"{3}\": {4}" },
  {"FMWPLATFRM-14001", "Convalida {0} Elemento-\"{1}\" Campo-\"{2}\": {3}" },
  {"FMWPLATFRM-14002", "Convalida {0} - Elemento-\"{1}\": {2}" },
  {"FMWPLATFRM-14003", "Convalida {0}: {1}" },
  {"FMWPLATFRM-14004", "{0}{1} Classloader ({2}) è {3}" },
  {"FMWPLATFRM-14005", "{0}{1} Nel classpath del classloader ({2}) sono presenti {3} elementi:" },
  {"FMWPLATFRM-14006", "{0}{1}.) {2}" },
  {"FMWPLATFRM-14007", "Recupero del percorso canonico non riuscito per il file {0}; il downgrade viene eseguito con il percorso assoluto: {1}" },
  {"FMWPLATFRM-14010", "È stato trovato un valore nullo non consentito per questo campo" },
  {"FMWPLATFRM-14011", "Il valore è più breve della dimensione minima richiesta {0}" },
  {"FMWPLATFRM-14012", "Il valore è più lungo della dimensione massima consentita {0}" },         
  {"FMWPLATFRM-14013", "Mancata corrispondenza dei pattern alla posizione {0}" },
  {"FMWPLATFRM-14014", "TextValidator può convalidare solo i valori stringa" },
  {"FMWPLATFRM-14015", "{0} - La convalida univoca richiede una raccolta come input" },
  {"FMWPLATFRM-14016", "Sono stati trovati valori duplicati ({0})" },
  {"FMWPLATFRM-14017", "Il campo per la convalida non può essere nullo" },
  {"FMWPLATFRM-14018", "Previsto campo di tipo {0}, ma specificato {1}" },
  {"FMWPLATFRM-14019", "Questo validator può elaborare solo annotazioni {0}, ma è stata usata {1}" },
  {"FMWPLATFRM-14020", "Grafico privo di vertici definiti" },
  {"FMWPLATFRM-14021", "Il nuovo asse {0,number,integer}->{1,number,integer} crea un loop nel grafico" },
  {"FMWPLATFRM-14022", "L''ID vertice {0,number,integer} non esiste nel grafico" },
  {"FMWPLATFRM-14024", "Vertice {0} non trovato nel grafico" }
  };
   
  /**
   * Returns the contents array for this bundle.
   * @return the contents array for this resource bundle
   */
  @Override
  public Object[][] getContents()
  {
    // The caller gets the shared static array itself, not a copy, so writing into it alters the
    // messages for all users.
    return contents;
  }
}
