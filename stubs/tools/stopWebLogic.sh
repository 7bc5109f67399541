#!/bin/sh
# Stand-in for a domain's bin/stopWebLogic.sh: asks the admin server (or $SERVER_NAME) stand-in to stop.
exec python3 "$(dirname "$0")/domain_standin.py" stop "${SERVER_NAME:-}"
