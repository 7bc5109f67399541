#!/bin/sh
# Stand-in for a domain's bin/startWebLogic.sh: runs the admin server (or $SERVER_NAME) stand-in
# process of domain_standin.py beside it.
exec python3 "$(dirname "$0")/domain_standin.py" server "${SERVER_NAME:-}"
