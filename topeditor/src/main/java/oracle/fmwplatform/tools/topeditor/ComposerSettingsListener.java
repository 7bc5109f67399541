package oracle.fmwplatform.tools.topeditor;

/**
 * Told when the composer settings change the wallet in use.
 */
public interface ComposerSettingsListener
{
  /**
   * Called synchronously after each wallet load attempt, also when the load failed or was skipped.
   */
  void walletChanged();
}
