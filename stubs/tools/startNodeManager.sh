#!/bin/sh
# Stand-in for a domain's bin/startNodeManager.sh: runs the node manager stand-in process of
# domain_standin.py beside it.
exec python3 "$(dirname "$0")/domain_standin.py" nodemanager
