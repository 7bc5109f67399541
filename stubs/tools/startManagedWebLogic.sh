#!/bin/sh
# Stand-in for a domain's bin/startManagedWebLogic.sh SERVER [ADMIN_URL]: runs the managed server
# stand-in process of domain_standin.py beside it ($SERVER_NAME when no server is given).
exec python3 "$(dirname "$0")/domain_standin.py" server "${1:-$SERVER_NAME}"
