/*
 * Stand-in for the WLST host's configuration bean proxies. Not the real host: the objects of the
 * stand-in's domain store (wlstModule.py) implement this, so Java callers can reach getName() by
 * reflection on what get()/getMBean()/cd() hand back.
 */
package weblogic.management.scripting.utils;

public interface StoreBean {
  String getName();
}
