#!/usr/bin/env bash
# Starts the app under Robolectric with the stubs server (see src/test/kotlin/start/StartApp.kt) and drives it:
#   tools/start.sh [--activity=CLASS | --graph=NAV_GRAPH] [--extra=KEY=VALUE ...] [tap:TEXT | type:FIELD=TEXT | scroll | back | wait:MILLIS | shot | graph:NAV_GRAPH] ...
# Run tools/build.sh once first. Screenshots: target/screenshots/start-N.png
set -euo pipefail
cd "$(dirname "$0")/.."
args=$(printf '%s\037' "$@")
mvn -q -B -ntp test-compile exec:exec@start -Dstart.args="$args"
