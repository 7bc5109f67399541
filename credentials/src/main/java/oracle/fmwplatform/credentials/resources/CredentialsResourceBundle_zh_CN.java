/*
 * Holds the Simplified Chinese text for the same FMWPLATFRM-12001 to FMWPLATFRM-12031 message keys
 * as the other locale bundles. ResourceBundle selects it for the zh_CN locale by the class-name
 * suffix, and ListResourceBundle turns its rows into a key lookup through getContents. Any key
 * left out here falls back to the parent bundle's text. The keys and the {0} placeholders must
 * stay exactly as written so that lookups and argument substitution still line up.
 */
package oracle.fmwplatform.credentials.resources;

import java.util.ListResourceBundle;

/**
 *
 * The Simplified Chinese locale implementation for CredentialsResourceBundle.
 *
 */
public class CredentialsResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every message
     * request, so the array is only walked when the bundle builds its map.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array rather than a copy. Every row needs a String key and
        // a non-null value, or building the lookup fails. For example, the 12016 row keeps {0}
        // inside the Chinese sentence, so the caller's alias argument lands at that position in
        // the translated word order.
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
                 "无法创建 wallet {0}"
        },
        {
         	"FMWPLATFRM-12002",
                 "保存 wallet 存储{0}时出现异常"
        },
        {
         	"FMWPLATFRM-12003",
                 "已从 wallet 中删除身份证明名称为{0}的身份证明"
        },
        {
         	"FMWPLATFRM-12004",
                 "从 wallet 存储{0}检索身份证明时出现问题"
        },
        {
         	"FMWPLATFRM-12005",
                 "已删除位置{0}的 wallet"
        },
        {
         	"FMWPLATFRM-12006",
                 "无法删除 wallet {0}"
        },
        {
         	"FMWPLATFRM-12007",
                 "无法找到 wallet {0}"
        },
        {
         	"FMWPLATFRM-12008",
                 "无法在 wallet 中创建身份证明"
        },
        {
         	"FMWPLATFRM-12009",
                 "无法从 wallet 中删除身份证明"
        },
        {
         	"FMWPLATFRM-12010",
                 "无法打开 wallet {0}"
        },
        {
         	"FMWPLATFRM-12011",
                 "无效的文件路径"
        },
        {
         	"FMWPLATFRM-12012",
                 "无法使用尚未保存的当前 wallet 来加载 wallet"
        },
        {
         	"FMWPLATFRM-12013",
                 "无法删除名称为空值的关键字"
        },
        {
         	"FMWPLATFRM-12014",
                 "无法创建新 wallet, 因为 wallet 已存在"
        },
        {
         	"FMWPLATFRM-12015",
                 "无法删除 Wallet, 因为它在位置{0}中不存在"
        },
        {
         	"FMWPLATFRM-12016",
                 "无法使用重复别名{0}添加新身份证明"
        },
        {
         	"FMWPLATFRM-12017",
                 "无法更新身份证明, 别名{0}不存在"
        },
        {
         	"FMWPLATFRM-12018",
                 "创建或更新身份证明时需要别名。"
         },
        {
         	"FMWPLATFRM-12019",
                 "创建或更新身份证明时需要身份证明口令。"
         },
        {
         	"FMWPLATFRM-12020",
                 "身份证明存储尚未初始化。"
         },
        {
         	"FMWPLATFRM-12021",
                 "Wallet 尚未初始化。"
         },
		{
         	"FMWPLATFRM-12022",
                 "对于仅口令身份证明, 无法更改用户名"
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
                 "找不到要删除的名称为{0}的关键字"
        },
		{
         	"FMWPLATFRM-12027",
                 "已在 wallet 中添加/更新身份证明别名为{0}的身份证明"
        },
		{
         	"FMWPLATFRM-12028",
                 "无法创建新的加密 wallet 文件, 因为相同位置{0}中已存在自动登录 wallet 文件"
        },
		{
         	"FMWPLATFRM-12029",
                 "-passwordCover"
        },
        {
         	"FMWPLATFRM-12030",
                 "提供的别名包含 '@' 字符, 该字符是保留字符, 不能使用"
        },
        {
			"FMWPLATFRM-12031",
				"指定的配置存储类型对于 wallet 存储提供方无效"
		}
    };
}
