/*
 * Provides the Traditional Chinese text for the FMWPLATFRM-12001 to FMWPLATFRM-12031 message keys
 * used by the credential and wallet code. ResourceBundle picks this class for the zh_TW locale
 * from the suffix on the base name. ListResourceBundle then reads the rows through getContents
 * into its lookup, and it falls back to the parent bundle for absent keys. Keys and {0}
 * placeholders must be left exactly as they are in the other locale bundles, while only the text
 * is localized.
 */
package oracle.fmwplatform.credentials.resources;

import java.util.ListResourceBundle;

/**
 *
 * The Traditional Chinese locale implementation for CredentialsResourceBundle.
 *
 */
public class CredentialsResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * This is the only method the base class requires. It is called once when the lookup map is
     * built, so per-message retrieval never goes through it.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the single static array shared by all instances. A null key or value, or a
        // non-String key, would make the base class throw while loading. For example, the 12028
        // row moves {0} to the start of the sentence, and formatting still places the location
        // there because only the placeholder index matters.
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
                 "無法建立公事包 {0}"
        },
        {
         	"FMWPLATFRM-12002",
                 "儲存公事包存放區 {0} 時發生異常狀況"
        },
        {
         	"FMWPLATFRM-12003",
                 "已移除公事包中證明資料名稱為 {0} 的證明資料"
        },
        {
         	"FMWPLATFRM-12004",
                 "從公事包存放區 {0} 擷取證明資料時發生問題"
        },
        {
         	"FMWPLATFRM-12005",
                 "已刪除位於 {0} 的公事包"
        },
        {
         	"FMWPLATFRM-12006",
                 "無法刪除公事包 {0}"
        },
        {
         	"FMWPLATFRM-12007",
                 "找不到公事包 {0}"
        },
        {
         	"FMWPLATFRM-12008",
                 "無法在公事包中建立證明資料"
        },
        {
         	"FMWPLATFRM-12009",
                 "無法刪除公事包中的證明資料"
        },
        {
         	"FMWPLATFRM-12010",
                 "無法開啟公事包 {0}"
        },
        {
         	"FMWPLATFRM-12011",
                 "無效的檔案路徑"
        },
        {
         	"FMWPLATFRM-12012",
                 "目前的公事包尚未儲存, 因此無法載入公事包"
        },
        {
         	"FMWPLATFRM-12013",
                 "無法刪除名稱為空值的索引鍵"
        },
        {
         	"FMWPLATFRM-12014",
                 "公事包已經存在, 因此無法建立新公事包"
        },
        {
         	"FMWPLATFRM-12015",
                 "位置 {0} 並無公事包存在, 因此不能刪除公事包"
        },
        {
         	"FMWPLATFRM-12016",
                 "不能新增重複之別名 {0} 的新證明資料"
        },
        {
         	"FMWPLATFRM-12017",
                 "不能更新證明資料, 別名 {0} 不存在"
        },
        {
         	"FMWPLATFRM-12018",
                 "建立或更新證明資料時必須輸入 ALIAS."
         },
        {
         	"FMWPLATFRM-12019",
                 "建立或更新證明資料時必須輸入證明資料密碼."
         },
        {
         	"FMWPLATFRM-12020",
                 "證明資料存放區尚未起始."
         },
        {
         	"FMWPLATFRM-12021",
                 "公事包尚未起始."
         },
		{
         	"FMWPLATFRM-12022",
                 "不能變更僅限密碼證明資料的使用者名稱"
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
                 "找不到名稱為 {0} 的金鑰, 因此無法刪除"
        },
		{
         	"FMWPLATFRM-12027",
                 "已新增/更新證明資料別名名稱為 {0} 的證明資料至公事包"
        },
		{
         	"FMWPLATFRM-12028",
                 "位置 {0} 已經存在自動登入公事包檔案, 因此不能再建立新的加密公事包檔案"
        },
		{
         	"FMWPLATFRM-12029",
                 "-passwordCover"
        },
        {
         	"FMWPLATFRM-12030",
                 "提供的別名包含 '@' 字元, 這是保留字元, 因此不可使用"
        },
        {
			"FMWPLATFRM-12031",
				"指定的組態存放區類型對某個公事包存放區提供者而言無效"
		}
    };
}
