/*
 * Provides the Japanese texts for server start/stop, connection and topology-validation messages,
 * keyed by FMWPLATFRM message ids, through the standard ListResourceBundle lookup. The {n}
 * placeholders are filled by index from the arguments the caller supplies.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix makes ResourceBundle.getBundle choose this class for Japanese locales; keys
 * missing here resolve through the parent base bundle instead.
 */
public class ServerControlResourceBundle_ja extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself; ListResourceBundle copies its rows into a lookup
    // table on the first key lookup.
    return contents;
  }

  /**
   * Each row is a {key, text} pair; a null key or text makes that first lookup throw, and with a
   * duplicate key the later row wins. Placeholders are matched by index, not position, so the
   * Japanese order can differ from the argument order: in 06506 the arguments (kind, name, host,
   * detail) render as {2}, then {0} "{1}", then "{3}". A literal single quote would need doubling
   * to survive MessageFormat.
   */
  static final Object[][] contents = {

    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
    {"FMWPLATFRM-06501", "EnvironmentModelパラメータを指定する必要があります。"},
    {
      "FMWPLATFRM-06502",
      "EnvironmentModelTargetパラメータを指定する必要があり、少なくとも1つの有効なEnvironmentModelTargetが含まれる必要があります。"
    },
    {"FMWPLATFRM-06503", "アクションを正常に完了するには、有効な資格証明セットをEnvironmentModelに設定する必要があります。"},
    {"FMWPLATFRM-06504", "アクションを正常に完了するには、有効なトポロジ・セットをEnvironmentModelに設定する必要があります。"},
    {"FMWPLATFRM-06505", "{0} \"{1}\"を停止中"},
    {"FMWPLATFRM-06506", "{2}で{0} \"{1}\"を停止中\"{3}\""},
    {"FMWPLATFRM-06507", "{0} \"{1}\"を停止しました"},
    {"FMWPLATFRM-06508", "{0} \"{1}\"を停止できません{2}"},
    {"FMWPLATFRM-06509", "{0} \"{1}\"を開始中"},
    {"FMWPLATFRM-06510", "{2}で{0} \"{1}\"を開始中\"{3}\""},
    {"FMWPLATFRM-06511", "{0} \"{1}\"を開始しました"},
    {"FMWPLATFRM-06512", "{0} \"{1}\"を開始できません{2}"},
    {"FMWPLATFRM-06513", "スコープ\"{0}\"にScopeTypeが指定されていませんでした"},
    {
      "FMWPLATFRM-06514",
      "ScopeTypeは\"サーバー\"または\"クラスタ\"である必要がありますが、かわりに\"{0}\"が見つかりました"
    },
    {"FMWPLATFRM-06515", "アクションから結果が生成されませんでした "},
    {"FMWPLATFRM-06516", "{0}のサーバー・バインディングが見つかりませんでした"},
    {"FMWPLATFRM-06517", "EnironmentModelTargetは常にTargetIdを指定する必要があります"},
    {"FMWPLATFRM-06518", "TargetId \"{0}\"は、トポロジ内でドメイン、ホストまたはOracleHomeとして見つかりませんでした"},
    {"FMWPLATFRM-06519", "ドメイン\"{0}\"の管理サーバーが見つかりません"},
    {"FMWPLATFRM-06520", "ホスト\"{0}\"でドメインは見つかりませんでした"},
    {
      "FMWPLATFRM-06521",
      "NodeManager\"{0}\"に接続しようとしてタイムアウトが発生しました: \"{1}\""
    },
    {"FMWPLATFRM-06522", "ドメイン\"{1}\"の管理サーバー\"{0}\"を開始できません: \"{2}\""},
    {"FMWPLATFRM-06523", "ドメイン\"{1}\"の管理サーバー\"{0}\"を開始しています"},
    {"FMWPLATFRM-06524", "ドメイン\"{0}\"のNodeManagerが見つかりません"},
    {"FMWPLATFRM-06525", "{0} \"{1}\"のチューニング・パラメータが見つかりません "},
    {"FMWPLATFRM-06526", "資格証明参照\"{1}\"付きの{0}の適切な資格証明が見つかりません"},
    {"FMWPLATFRM-06527", "管理サーバー\"{0}\"に接続しました"},
    {"FMWPLATFRM-06528", "NodeManagerに接続しました"},
    {"FMWPLATFRM-06529", "管理サーバーの接続に失敗しました : {0}"},
    {"FMWPLATFRM-06530", "NodeManagerの接続に失敗しました : {0}"},
    {"FMWPLATFRM-06531", "ドメイン\"{1}\"のサーバー\"{0}\"が見つかりません"},
    {"FMWPLATFRM-06532", "サーバー\"{0}\"に接続しました"},
    {"FMWPLATFRM-06533", "サーバー\"{0}\"の接続に失敗しました : {1}"},
    {"FMWPLATFRM-06534", "サーバー\"{0}\"が使用可能になるのを待機中にタイムアウトが発生しました"},
    {"FMWPLATFRM-06535", "スクリプト\"{2}\"からドメイン\"{1}\"のサーバー\"{0}\"を開始中"},
    {"FMWPLATFRM-06536", "NodeManagerなしで実行しているホスト\"{1}\"にマップされた\"{0}\"を開始できません"},
    {"FMWPLATFRM-06537", "ドメイン\"{2}\"の {0} \"{1}\"が見つかりません"},
    {"FMWPLATFRM-06538", "{0} \"{1}\"をすでに開始しました"},
    {"FMWPLATFRM-06539", "{0} \"{1}\"をすでに停止しました"},
    {"FMWPLATFRM-06540", "ドメイン\"{1}\"で管理サーバー\"{0}\"を停止しました"},
    {"FMWPLATFRM-06541", "すでにドメイン\"{1}\"で管理サーバー\"{0}\"を開始しました"},
    {"FMWPLATFRM-06542", "すでにドメイン\"{1}\"で管理サーバー\"{0}\"を停止しました"},
    {"FMWPLATFRM-06543", "モデルにノード・マネージャ{0}のリスニング・ポートがありません"},
    {"FMWPLATFRM-06544", "モデルにノード・マネージャ{0}のリスニング・アドレスがありません"}
  };
}
