/*
 * Supplies Brazilian Portuguese text for the same set of provisioning error ids, FMWPROV-11006
 * through FMWPROV-11033. Each value is a message pattern with numbered placeholders such as {0},
 * {1} and {2}, which the caller fills in by position. ResourceBundle.getBundle chooses this class
 * for a pt_BR locale by the suffix on the shared base name. Any key missing here is then searched
 * for in the parent bundles, following the standard lookup chain.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond getContents; lookup, key enumeration and caching all come from
 * ListResourceBundle and ResourceBundle.
 */
public class ProvisioningResourceBundle_pt_BR extends ListResourceBundle {
    
    /**
     * Rows are {key, value} pairs with non-null String keys; when a key repeats, the later row
     * wins as the lookup table is filled in array order. The first row's key is a class name
     * rather than a message id, and its value is an empty string. The placeholder numbers follow
     * the argument order, not the sentence order. For FMWPROV-11021 the arguments are server,
     * port, exception, so ("ms1", 7003, e) gives "Não é possível definir a porta de listening ms1
     * do servidor como 7003", followed by the exception text.
     */
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}
        ,
        {
            "FMWPROV-11006",
            "Não é possível abrir o arquivo de credenciais de esquema compartilhado com a senha informada e o local {0}. Informações de Exceção {1}"}
        ,
        {
            "FMWPROV-11007",
            "Credenciais de administração exigidas ao criar o domínio. Informações de exceção {0}"}
        ,
        {
            "FMWPROV-11008",
            "Não é possível ler o domínio recém-criado no local {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11009",
            "Erro ao criar o cluster {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11010",
            "Erro ao criar o servidor {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11011",
            "Erro ao designar o servidor {0} à máquina gerenciador de nós {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11012",
            "Erro ao designar o servidor {0} ao cluster {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11013",
            "Erro ao criar a máquina {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11014",
            "Erro ao criar o gerenciador de nós {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11015",
            "falha na criação do domínio com a exceção {0}"}
        ,
        {
            "FMWPROV-11016",
            "Não é possível criar o nó {0} no local {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11017",
            "Não é possível criar o atributo com o alias {0} no local {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11018",
            "Não é possível carregar os modelos selecionados. Informações de exceção: {0}"}
        ,
        {
            "FMWPROV-11019",
            "O servidor {0} não está mapeado para um gerenciador de nós de domínio"}
        ,
        {
            "FMWPROV-11020",
            "Não há modelo base selecionado para a ação de criação de domínio"}
        ,
        {
            "FMWPROV-11021",
            "Não é possível definir a porta de listening {0} do servidor como {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11022",
            "Não é possível definir o endereço de listening {0} do servidor como {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11023",
            "Não é possível definir o usuário {0} da origem de dados como {1}. Informações de exceção: {2}"}
        ,
        {
            "FMWPROV-11024",
            "É necessária a credencial de esquema para a origem de dados {0}"}
        ,
        {
            "FMWPROV-11025",
            "Não é possível remover o servidor {0} do domínio."}
        ,
        {
            "FMWPROV-11026",
            "Não é possível remover o cluster {0} do domínio."}
        ,
        {
            "FMWPROV-11027",
            "Não é possível remover a origem de dados {0} do domínio."}
        ,
        {
            "FMWPROV-11028",
            "A origem de dados {0} não existe após a aplicação do modelo de produto"}
        ,
        {
            "FMWPROV-11029",
            "Não é possível adicionar a lista de origens de dados ao domínio. Informações de exceção: {0}"}
        ,
        {
            "FMWPROV-11030",
            "Não é possível adicionar a lista de destinos à origem de dados {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11031",
            "Não é possível aplicar o modelo {0} ao domínio. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11032",
            "Não é possível designar o conjunto de grupos de servidores ao servidor {0}. Informações de exceção: {1}"}
        ,
        {
            "FMWPROV-11033",
            "O modelo não contém um modelo base para o Domínio {0}"}

        };

    /**
     * ListResourceBundle calls this, not the message code. Callers ask for a message with
     * getString or getObject and an FMWPROV key. A key that neither this bundle nor a parent holds
     * ends in MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself on each call, so every instance of this bundle reads
        // the same rows.
        return contents;
    }
}
