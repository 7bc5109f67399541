/*
 * Supplies the Brazilian Portuguese text for the credential and wallet messages, keyed by the
 * codes FMWPLATFRM-12001 through FMWPLATFRM-12031. ResourceBundle finds this class through the
 * _pt_BR suffix on its base name, and ListResourceBundle then calls getContents to build its
 * key-to-text lookup. A key missing here is looked up further along the parent bundle chain. Only
 * the second element of each row is translated, and {0} placeholders stay in place for the
 * caller's arguments. The rows for 12023, 12024, 12025 and 12029 carry the same untranslated
 * dash-prefixed strings in every locale bundle shown.
 */
package oracle.fmwplatform.credentials.resources;

import java.util.ListResourceBundle;

/**
 *
 * The Brazilian Portuguese locale implementation for CredentialsResourceBundle.
 *
 */
public class CredentialsResourceBundle_pt_BR extends ListResourceBundle
{
    /**
     * Overrides the single hook ListResourceBundle needs. The base class calls it when it builds
     * its lookup rather than on each getString, so the rows are read once per loaded bundle
     * instance.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, with no copy, so every instance shares the same rows.
        // Each row must be a String key followed by a non-null value, or the base class fails with
        // a cast or null pointer error while building the lookup. A key that appears twice keeps
        // only the later row's text. For example, getString("FMWPLATFRM-12007") under pt_BR yields
        // the 12007 row's pattern, whose {0} is still left for the caller's formatting to replace.
        return contents;
    }

    /**
     * The List Resource Bundle with the Locale-specific strings
     */
    static final Object[][] contents =
    {
        // NOTE: the first element of each entry is a key
        // that should *NEVER* be localized! (i.e. do not translate whats
        // in between the quotes in the first element of each row)
        {
            // This key is used by the logging framework for the message
            // catalogue
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
        },
        {
         	"FMWPLATFRM-12001",
                 "Não é possível criar a wallet {0}"
        },
        {
         	"FMWPLATFRM-12002",
                 "Exceção ao salvar o armazenamento de wallets {0}"
        },
        {
         	"FMWPLATFRM-12003",
                 "Credencial removida da wallet com o nome de credencial {0}"
        },
        {
         	"FMWPLATFRM-12004",
                 "Problema ao recuperar credenciais do armazenamento de wallets {0}"
        },
        {
         	"FMWPLATFRM-12005",
                 "Wallet excluída no local {0}"
        },
        {
         	"FMWPLATFRM-12006",
                 "Não é possível excluir a wallet {0}"
        },
        {
         	"FMWPLATFRM-12007",
                 "Não é possível localizar a wallet {0}"
        },
        {
         	"FMWPLATFRM-12008",
                 "Não é possível criar credencial na wallet"
        },
        {
         	"FMWPLATFRM-12009",
                 "Não é possível excluir a credencial da wallet"
        },
        {
         	"FMWPLATFRM-12010",
                 "Não é possível abrir a wallet {0}"
        },
        {
         	"FMWPLATFRM-12011",
                 "Caminho de arquivo inválido"
        },
        {
         	"FMWPLATFRM-12012",
                 "Não é possível carregar uma wallet com uma wallet atual que não foi salva"
        },
        {
         	"FMWPLATFRM-12013",
                 "Não foi possível excluir a chave com o nome como nulo"
        },
        {
         	"FMWPLATFRM-12014",
                 "Não foi possível criar uma nova wallet porque ela já existe"
        },
        {
         	"FMWPLATFRM-12015",
                 "A wallet não pode ser excluída porque não existe no local {0}"
        },
        {
         	"FMWPLATFRM-12016",
                 "Não é possível adicionar uma nova credencial com o alias duplicado {0}"
        },
        {
         	"FMWPLATFRM-12017",
                 "Não é possível atualizar a credencial. O alias {0} não existe"
        },
        {
         	"FMWPLATFRM-12018",
                 "O alias é obrigatório ao criar ou atualizar a credencial."
         },
        {
         	"FMWPLATFRM-12019",
                 "A senha da credencial é obrigatória ao criar ou atualizar a credencial."
         },
        {
         	"FMWPLATFRM-12020",
                 "O armazenamento de credenciais não foi inicializado."
         },
        {
         	"FMWPLATFRM-12021",
                 "A wallet não foi inicializada."
         },
		{
         	"FMWPLATFRM-12022",
                 "Não é possível alterar o nome do usuário para uma credencial somente senha"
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
                 "Não foi possível localizar a chave com o nome {0} a ser excluída"
        },
		{
         	"FMWPLATFRM-12027",
                 "Credencial adicionada/atualizada para a wallet com o nome de alias {0} da credencial"
        },
		{
         	"FMWPLATFRM-12028",
                 "Não é possível criar um novo arquivo de wallet criptografado porque um arquivo de wallet de log-in automático já existe no mesmo local {0}"
        },
		{
         	"FMWPLATFRM-12029",
                 "-passwordCover"
        },
        {
         	"FMWPLATFRM-12030",
                 "O alias informado contém um caractere '@' que é reservado e não pode ser usado."
        },
        {
			"FMWPLATFRM-12031",
				"O tipo de armazenamento de configuração especificado é inválido para um provedor de armazenamento de wallet"
		}
    };
}
