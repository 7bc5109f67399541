#!/bin/sh
# Stand-in for the installation's oracle_common/common/bin/unpack.sh (see packunpack.py beside it).
exec python3 "$(dirname "$0")/packunpack.py" unpack "$@"
