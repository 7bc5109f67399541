/*
 * Supplies the French texts for the provisioning message keys. ResourceBundle.getBundle loads this
 * class when the language of the default locale is French and gives it the base
 * ProvisioningResourceBundle as parent for any key not listed here. Most of these texts contain
 * apostrophes, and they are written doubled. ProvisioningResourceBundle.get(key, args) passes the
 * text through MessageFormat, which treats a single apostrophe as the start of quoted literal
 * text.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * French keys and values for i18n messages associated with provisioning.
 */

public class ProvisioningResourceBundle_fr extends ListResourceBundle {

    /**
     * Called by ListResourceBundle to fill its lookup map when a key is first requested. A null
     * key or text in any row would stop that load with a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table shared by all instances of this class, without building a new
        // array on each call.
        return contents;
    }

    /**
     * MessageFormat turns each doubled apostrophe into one. With the French bundle active, get
     * with key FMWPROV-11025 and argument "ms1" yields "Impossible d'enlever le serveur ms1 du
     * domaine." A lone apostrophe before a placeholder would instead quote it, and {0} would be
     * printed literally. Placeholder numbers must match the base table, since callers pass one
     * argument list for every language; FMWPROV-11011, for example, keeps {0} server, {1} machine,
     * {2} exception information.
     */
    static final Object[][] contents =
        { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
         { "FMWPROV-11006",
          "Impossible d''ouvrir le fichier des informations d''identification de sch\u00e9ma partag\u00e9 avec le mot de passe fourni et l''emplacement {0}. Informations d''exception : {1}" },
         { "FMWPROV-11007",
          "Informations d''identification d''administration requises lors de la cr\u00e9ation d''un domaine. Informations d''exception : {0}" },
         { "FMWPROV-11008",
          "Impossible de lire le domaine qui vient d''\u00eatre cr\u00e9\u00e9 \u00e0 l''emplacement {0}. Informations d''exception : {1}" },
         { "FMWPROV-11009",
          "Erreur lors de la cr\u00e9ation du cluster {0}. Informations d''exception : {1}" },
         { "FMWPROV-11010",
          "Erreur lors de la cr\u00e9ation du serveur {0}. Informations d''exception : {1}" },
         { "FMWPROV-11011",
          "Erreur lors de l''affectation du serveur {0} \u00e0 la machine de gestionnaire de noeud {1}. Informations d''exception : {2}" },
         { "FMWPROV-11012",
          "Erreur lors de l''affectation du serveur {0} au cluster {1}. Informations d''exception : {2}" },
         { "FMWPROV-11013",
          "Erreur lors de la cr\u00e9ation de la machine {0}. Informations d''exception : {1}" },
         { "FMWPROV-11014",
          "Erreur lors de la cr\u00e9ation du gestionnaire de noeud {0}. Informations d''exception : {1}" },
         { "FMWPROV-11015", "\u00e9chec de la cr\u00e9ation du domaine avec l''exception {0}" },
         { "FMWPROV-11016",
          "Impossible de cr\u00e9er le noeud {0} \u00e0 l''emplacement {1}. Informations d''exception : {2}" },
         { "FMWPROV-11017",
          "Impossible de cr\u00e9er un attribut avec l''alias {0} \u00e0 l''emplacement {1}. Informations d''exception : {2}" },
         { "FMWPROV-11018",
          "Impossible de charger les mod\u00e8les s\u00e9lectionn\u00e9s. Informations d''exception : {0}" },
         { "FMWPROV-11019", "Le serveur {0} n''est pas mapp\u00e9 \u00e0 un gestionnaire de noeud de domaine" },
         { "FMWPROV-11020",
          "Aucun mod\u00e8le de base n'est s\u00e9lectionn\u00e9 pour l'action de cr\u00e9ation de domaine" },
         { "FMWPROV-11021",
          "Impossible de d\u00e9finir le port d''\u00e9coute du serveur {0} sur {1}. Informations d''exception : {2}" },
         { "FMWPROV-11022",
          "Impossible de d\u00e9finir l''adresse d''\u00e9coute du serveur {0} sur {1}. Informations d''exception : {2}" },
         { "FMWPROV-11023",
          "Impossible de d\u00e9finir l''utilisateur de la source de donn\u00e9es {0} sur {1}. Informations d''exception : {2}" },
         { "FMWPROV-11024",
          "Les informations d''identification de sch\u00e9ma sont requises pour la source de donn\u00e9es {0}" },
         { "FMWPROV-11025", "Impossible d''enlever le serveur {0} du domaine." },
         { "FMWPROV-11026", "Impossible d''enlever le cluster {0} du domaine." },
         { "FMWPROV-11027", "Impossible d''enlever la source de donn\u00e9es {0} du domaine." },
         { "FMWPROV-11028",
          "La source de donn\u00e9es {0} n''existe pas apr\u00e8s l''application du mod\u00e8le de produit" },
         { "FMWPROV-11029",
          "Impossible d''ajouter la liste des sources de donn\u00e9es au domaine. Informations d''exception : {0}" },
         { "FMWPROV-11030",
          "Impossible d''ajouter la liste des cibles \u00e0 la source de donn\u00e9es {0}. Informations d''exception : {1}" },
         { "FMWPROV-11031",
          "Impossible d''appliquer le mod\u00e8le {0} au domaine. Informations d''exception : {1}" },
         { "FMWPROV-11032",
          "Impossible d''affecter l''ensemble de groupes de serveurs au serveur {0}. Informations d''exception : {1}" },
         { "FMWPROV-11033", "Le mod\u00e8le ne contient pas un mod\u00e8le de base pour le domaine {0}" }, };
}
