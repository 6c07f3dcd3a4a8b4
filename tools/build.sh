#!/usr/bin/env bash
# The one command: on a clean clone installs what the build needs (Debian's aapt and framework-res), puts the AARs'
# classes on the class paths (tools/aar.sh), runs aapt over the resources (tools/res.sh), then Maven.
# Extra arguments go to Maven, e.g. tools/build.sh -Dtest=SomeTest ; default goal: test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
tools/aar.sh
tools/res.sh
if [ $# -eq 0 ]; then set -- test; fi
mvn -B -ntp -Dstyle.color=never "$@"
