"""
Writes the user config and key files that WLST connect and nmConnect read in place of a user
name and password. The action framework calls createUserConfigFile once for each user and
password it connects with.
"""
from java.lang import String

import wlstModule as wlst


def createUserConfigFile(configFile, keyFile, user, password):
    # The framework hands the password in as a Java char[].
    password = str(String(password))
    wlst.storeUserConfig(configFile, keyFile, user, password)
