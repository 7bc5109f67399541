/*
 * Supplies the Simplified Chinese texts for the same utility messages. ResourceBundle.getBundle
 * finds it through the _zh_CN suffix and reads it through getContents, and a key missing here
 * falls back to the parent bundles of the lookup chain.
 */
package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

public class UtilResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Kept public and argument-free because getBundle instantiates the class by reflection.
     */
    public UtilResourceBundle_zh_CN() {
    }
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, which ListResourceBundle reads once on the first
        // lookup; if two rows share a key, the pattern from the later row is the one kept.
        return contents;
    }
    /**
     * Placeholder indexes must stay the same as in the other locales, because callers pass
     * arguments by position; "{0,number,integer}" rows expect numeric arguments.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
        {"FMWPLATFRM-14000","验证 {0} 元素-\"{1}\" 字段-\"{2}\" 值-\"{3}\": {4}"},
        {"FMWPLATFRM-14001","验证 {0} 元素-\"{1}\" 字段-\"{2}\": {3}"},
        {"FMWPLATFRM-14002","验证 {0} - 元素-\"{1}\": {2}"},
        {"FMWPLATFRM-14003","验证 {0}: {1}"},
        {"FMWPLATFRM-14004","{0}{1} 类加载器 ({2}) 是 {3}"},
        {"FMWPLATFRM-14005","{0}{1}类加载器 ({2}) 的类路径中具有 {3} 个元素:"},
        {"FMWPLATFRM-14006","{0}{1}.) {2}"},
        {"FMWPLATFRM-14007","无法获取文件 {0} 的规范路径, 因此降级为使用绝对路径: {1}"},
        {"FMWPLATFRM-14010","找到了空值, 但此字段不允许空值"},
        {"FMWPLATFRM-14011","值的长度小于 {0} 所需的最小大小"},
        {"FMWPLATFRM-14012","值的长度大于 {0} 允许的最大大小"},
        {"FMWPLATFRM-14013","位置 {0} 处出现模式不匹配情况"},
        {"FMWPLATFRM-14014","TextValidator 只能验证字符串值"},
        {"FMWPLATFRM-14015","{0} - 唯一性验证需要将集合作为输入"},
        {"FMWPLATFRM-14016", "发现了重复值 ({0})"},
        {"FMWPLATFRM-14017","用于验证的字段不能为空值"},
        {"FMWPLATFRM-14018","预期字段类型为 {0}, 但实际为 {1}"},
        {"FMWPLATFRM-14019","此验证程序只能处理 {0} 注释, 但使用了 {1}"},
        {"FMWPLATFRM-14020", "图形未定义顶点"},
        {"FMWPLATFRM-14021", "新维边 {0,number,integer}->{1,number,integer} 在图形中引入了循环"},
        {"FMWPLATFRM-14022", "图形中没有顶点 ID {0,number,integer}"},
        {"FMWPLATFRM-14024", "在图形中找不到顶点 {0}"}
    };

}
