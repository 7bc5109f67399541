/*
 * Supplies the Traditional Chinese texts for the utility messages. ResourceBundle.getBundle
 * selects it through the _zh_TW suffix, and parent bundles answer any key absent here.
 */
package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

public class UtilResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * getBundle needs a public no-argument constructor to create this bundle by reflection.
     */
    public UtilResourceBundle_zh_TW() {
    }
    @Override
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Patterns are MessageFormat strings, so with arguments "  ", 3 and "lib/a.jar",
     * FMWPLATFRM-14006 yields "  3.) lib/a.jar". A non-numeric argument for a {0,number,integer}
     * slot makes format throw IllegalArgumentException, and a literal apostrophe would have to be
     * written twice.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
        {"FMWPLATFRM-14000","驗證 {0} 元素-\"{1}\" 欄位-\"{2}\" 值-\"{3}\": {4}"},
        {"FMWPLATFRM-14001","驗證 {0} 元素-\"{1}\" 欄位-\"{2}\" : {3}"},
        {"FMWPLATFRM-14002","驗證 {0} - 元素-\"{1}\" : {2}"},
        {"FMWPLATFRM-14003","驗證 {0} : {1}"},
        {"FMWPLATFRM-14004","{0}{1} 類別載入器 ({2}) 是一個 {3}"},
        {"FMWPLATFRM-14005","{0}{1} 類別載入器 ({2}) 在其類別路徑中有 {3} 個元素:"},
        {"FMWPLATFRM-14006","{0}{1}.) {2}"},
        {"FMWPLATFRM-14007","無法取得檔案 {0} 的正規路徑, 因此正降級為使用絕對路徑: {1}"},
        {"FMWPLATFRM-14010","發現空值, 但此欄位不允許空值"},
        {"FMWPLATFRM-14011","值比要求的長度下限 {0} 短"},
        {"FMWPLATFRM-14012","值比允許的長度上限 {0} 長"},
        {"FMWPLATFRM-14013","位置 {0} 發生不相符的樣式問題"},
        {"FMWPLATFRM-14014","TextValidator 只能驗證「字串」值"},
        {"FMWPLATFRM-14015","{0} -  唯一驗證必須提供「集合」作為輸入值"},
        {"FMWPLATFRM-14016", "發現重複值 ({0})"},
        {"FMWPLATFRM-14017","要進行驗證的欄位不可為空值"},
        {"FMWPLATFRM-14018","欄位應為 {0} 類型, 但實際為 {1}"},
        {"FMWPLATFRM-14019","此驗證程式只能處理 {0} 註解, 但使用的是 {1}"},
        {"FMWPLATFRM-14020", "圖表未定義任何頂點"},
        {"FMWPLATFRM-14021", "新的邊緣 {0,number,integer}->{1,number,integer} 在圖表中導致迴圈"},
        {"FMWPLATFRM-14022", "頂點 ID {0,number,integer} 不存在於圖表中"},
        {"FMWPLATFRM-14024", "在圖表中找不到頂點 {0}"}
    };

}
