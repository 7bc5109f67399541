/*
 * Supplies French texts for the server control messages as key and text pairs for
 * java.util.ResourceBundle. A single static array holds the pairs, and getContents passes it to
 * ListResourceBundle, which turns it into its key lookup the first time a key is requested.
 * ResourceBundle.getBundle chooses this class for French locales. Keys missing here are sought in
 * the parent bundle, if present, and getString throws MissingResourceException when no bundle in
 * the chain has the key. The keys match the Spanish and Italian bundles one for one, so every
 * message has a French text.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what makes ResourceBundle.getBundle select this class for French locales. The
 * implicit public no-argument constructor lets the bundle loader instantiate it.
 */
public class ServerControlResourceBundle_fr extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when it loads its lookup table. A null key or value in any row
     * would make that load throw NullPointerException.
     */
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy, so all instances share it.
        return contents;
    }

    /**
     * Keys FMWPLATFRM-06501 to 06544 appear once each, after a first row that maps a logging class
     * name to an empty value. In Java source \' is just an apostrophe, so the literal
     * "d\'\'arrêter" holds two apostrophes at run time. In a java.text.MessageFormat pattern, a
     * doubled apostrophe stands for one. Formatting 06508 with "Server", "ms1" and "x" therefore
     * yields Impossible d'arrêter Server "ms1" x. Placeholders {0} to {3} take the caller's
     * arguments by position.
     */
    static final Object[][] contents =
    {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        {"FMWPLATFRM-06501", "Le paramètre EnvironmentModel doit être indiqué."},
        {
        "FMWPLATFRM-06502",
        "Le paramètre EnvironmentModelTarget doit être indiqué et contenir au moins un élément EnvironmentModelTarget valide."},
        {
        "FMWPLATFRM-06503",
        "Des informations d\'identification valides doivent être définies sur l\'élément EnvironmentModel pour que l\'action soit effectuée."},
        {
        "FMWPLATFRM-06504",
        "Une topologie valide doit être définie sur l\'élément EnvironmentModel pour que l\'action soit effectuée."},
        {"FMWPLATFRM-06505", "Arrêt de {0} \"{1}\""},
        {"FMWPLATFRM-06506", "Arrêt de {0} \"{1}\" sur {2} \"{3}\""},
        {"FMWPLATFRM-06507", "{0} \"{1}\" : arrêté"},
        {"FMWPLATFRM-06508", "Impossible d\'\'arrêter {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06509", "Démarrage de {0} \"{1}\""},
        {"FMWPLATFRM-06510", "Démarrage de {0} \"{1}\" sur {2} \"{3}\""},
        {"FMWPLATFRM-06511", "{0} \"{1}\" : démarré"},
        {"FMWPLATFRM-06512", "Impossible de démarrer {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06513", "Aucun élément ScopeType n\'\'a été indiqué pour la portée \"{0}\""},
        {
        "FMWPLATFRM-06514",
        "L\'\'élément ScopeType doit être défini sur \"Server\" ou \"Cluster\", mais il est actuellement défini sur \"{0}\""},
        {"FMWPLATFRM-06515", "L'action n'a généré aucun résultat "},
        {"FMWPLATFRM-06516", "Authentification de serveur introuvable pour \"{0}\""},
        {"FMWPLATFRM-06517", "EnironmentModelTarget doit toujours spécifier TargetId"},
        {
        "FMWPLATFRM-06518",
        "TargetId \"{0}\" introuvable en tant que domaine, hôte ou répertoire de base Oracle dans la topologie"},
        {
        "FMWPLATFRM-06519",
        "Le serveur d\'\'administration est introuvable pour le domaine \"{0}\""},
        {"FMWPLATFRM-06520", "Aucun domaine trouvé pour l\'\'hôte \"{0}\""},
        {
        "FMWPLATFRM-06521",
        "Expiration lors de la tentative de connexion à NodeManager \"{0}\" : \"{1}\""},
        {
        "FMWPLATFRM-06522",
        "Impossible de démarrer le serveur d\'\'administration \"{0}\" pour le domaine \"{1}\" : \"{2}\""},
        {
        "FMWPLATFRM-06523",
        "Le serveur d\'\'administration \"{0}\" a démarré pour le domaine \"{1}\""},
        {
        "FMWPLATFRM-06524",
        "NodeManager introuvable pour le domaine \"{0}\""},
        {
        "FMWPLATFRM-06525",
        "Les paramètres de réglage sont introuvables pour {0} \"{1}\" "},
        {
        "FMWPLATFRM-06526",
        "Les informations d\'\'identification appropriées pour {0} sont introuvables avec la référence d\'\'informations d\'\'identification \"{1}\""},
        {
        "FMWPLATFRM-06527",
        "Connecté au serveur d\'\'administration \"{0}\""},
        {
        "FMWPLATFRM-06528",
        "Connecté à NodeManager"},
        {
        "FMWPLATFRM-06529",
        "Echec de la connexion au serveur d\'\'administration : {0}"},
        {
        "FMWPLATFRM-06530",
        "Echec de la connexion à NodeManager : {0}"},
        {
        "FMWPLATFRM-06531",
        "Le serveur \"{0}\" pour le domaine \"{1}\" est introuvable"},
        {
        "FMWPLATFRM-06532",
        "Connecté au serveur \"{0}\""},
        {
        "FMWPLATFRM-06533",
        "Echec de la connexion au serveur \"{0}\" : {1}"},
        {
        "FMWPLATFRM-06534",
        "Expiration lors de l\'\'attente de la disponibilité du serveur \"{0}\""},
        {
        "FMWPLATFRM-06535",
        "Démarrage du serveur \"{0}\" sur le domaine \"{1}\" via le script \"{2}\""},
        {
        "FMWPLATFRM-06536",
        "Impossible de démarrer l\'\'élément \"{0}\" mappé à l\'\'hôte \"{1}\" en cours d\'\'exécution sans NodeManager"},
        {
        "FMWPLATFRM-06537",
        "{0} \"{1}\" introuvable pour le domaine \"{2}\""},
        {
        "FMWPLATFRM-06538",
        "{0} \"{1}\" : déjà démarré"},
        {
        "FMWPLATFRM-06539",
        "{0} \"{1}\" : déjà arrêté"},
        {
        "FMWPLATFRM-06540",
        "Le serveur d\'\'administration \"{0}\" a été arrêté pour le domaine \"{1}\""},
        {
        "FMWPLATFRM-06541",
        "Le serveur d\'\'administration \"{0}\" a déjà démarré pour le domaine \"{1}\""},
        {
        "FMWPLATFRM-06542",
        "Le serveur d\'\'administration \"{0}\" est déjà arrêté pour le domaine \"{1}\""},
        {
        "FMWPLATFRM-06543",
        "Port d\'\'écoute manquant pour le gestionnaire de noeud {0} dans le modèle"},
        {
        "FMWPLATFRM-06544",
        "Adresse d\'\'écoute manquante pour le gestionnaire de noeud {0} dans le modèle"},
    };

}
