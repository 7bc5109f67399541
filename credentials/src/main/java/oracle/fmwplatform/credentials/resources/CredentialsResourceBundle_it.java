/*
 * Supplies Italian text for the credential and wallet messages, keyed by FMWPLATFRM-120nn message
 * ids. java.util.ResourceBundle picks this class for Italian locales by the _it suffix on the
 * bundle name and answers getString lookups from its single static table, which getContents
 * exposes. Values containing {0} take one argument when the message is formatted, and a doubled
 * apostrophe such as dell''area is the MessageFormat escape for a single one.
 */
package oracle.fmwplatform.credentials.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle creates the bundle by reflection from its class name.
 */
public class CredentialsResourceBundle_it extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily on the first lookup and loads every key/value pair into
     * its own map, so later lookups do not re-read the array.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, and each row is read as a two-element pair of
        // key then value.
        return contents;
    }

    /**
     * ListResourceBundle rejects a null key or value in any row with a NullPointerException, and a
     * repeated key would keep only the later row. The first row's key is not a message id and its
     * value is empty. Rows 12023, 12024, 12025 and 12029 hold option names such as -alias,
     * identical in the Korean table, so those lookups return the same flag text in either locale.
     */
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
            ""
        },
        {
            "FMWPLATFRM-12001",
            "Impossibile creare il wallet {0}"
        },
        {
            "FMWPLATFRM-12002",
            "Eccezione durante il salvataggio dell''area di memorizzazione wallet {0}"
        },
        {
            "FMWPLATFRM-12003",
            "Credenziale con nome {0} rimossa dal wallet"
        },
        {
            "FMWPLATFRM-12004",
            "Problema durante il recupero delle credenziali dall''area di memorizzazione wallet {0}"
        },
        {
            "FMWPLATFRM-12005",
            "Wallet eliminato nella posizione {0}"
        },
        {
            "FMWPLATFRM-12006",
            "Impossibile eliminare il wallet {0}"
        },
        {
            "FMWPLATFRM-12007",
            "Impossibile individuare il wallet {0}"
        },
        {
            "FMWPLATFRM-12008",
            "Impossibile creare la credenziale nel wallet"
        },
        {
            "FMWPLATFRM-12009",
            "Impossibile eliminare la credenziale dal wallet"
        },
        {
            "FMWPLATFRM-12010",
            "Impossibile aprire il wallet {0}"
        },
        {
            "FMWPLATFRM-12011",
            "Percorso file non valido"
        },
        {
            "FMWPLATFRM-12012",
            "Impossibile caricare un wallet con un wallet corrente non salvato"
        },
        {
            "FMWPLATFRM-12013",
            "Impossibile eliminare una chiave con nome nullo"
        },
        {
            "FMWPLATFRM-12014",
            "Impossibile creare il nuovo wallet poiché esiste già"
        },
        {
            "FMWPLATFRM-12015",
            "Impossibile eliminare il wallet poiché non esiste nella posizione {0}"
        },
        {
            "FMWPLATFRM-12016",
            "Impossibile aggiungere una nuova credenziale con alias {0} duplicato"
        },
        {
            "FMWPLATFRM-12017",
            "Impossibile aggiornare la credenziale; l''alias {0} non esiste"
        },
        {
            "FMWPLATFRM-12018",
            "Quando si crea o aggiorna una credenziale l'alias è obbligatorio."
        },
        {
            "FMWPLATFRM-12019",
            "Durante la creazione o l'aggiornamento di una credenziale è necessario specificare la password."
        },
        {
            "FMWPLATFRM-12020",
            "L'area di memorizzazione credenziali non è stata inizializzata."
        },
        {
            "FMWPLATFRM-12021",
            "Il wallet non è stato inizializzato."
        },
        {
            "FMWPLATFRM-12022",
            "Impossibile modificare il nome utente per una credenziale di tipo solo password"
        },
        {
            "FMWPLATFRM-12023",
            "-walletDirectory"
        },
        {
            "FMWPLATFRM-12024",
            "-alias"
        },
        {
            "FMWPLATFRM-12025",
            "-password"
        },
        {
            "FMWPLATFRM-12026",
            "Impossibile trovare la chiave con il nome {0} da eliminare"
        },
        {
            "FMWPLATFRM-12027",
            "Credenziale aggiunta/aggiornata nel wallet con il nome alias credenziale {0}"
        },
        {
            "FMWPLATFRM-12028",
            "Impossibile creare un nuovo file wallet cifrato poiché un file wallet di login automatico esiste già nella stessa posizione {0}"
        },
        {
            "FMWPLATFRM-12029",
            "-passwordCover"
        },
        {
            "FMWPLATFRM-12030",
            "L'alias fornito contiene '@', un carattere riservato che non può essere usato"
        },
        {
            "FMWPLATFRM-12031",
            "Il tipo di area di memorizzazione di configurazione specificato non è valido per un provider area di memorizzazione del wallet"
        }
    };
}
